/*
 * Entity interface that redeclares getShortDisplayName as an override.
 */
package gw.bc.accounting.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface MultiTAccount extends com.elnovio.bc.domain.accounting.gen.MultiTAccountStubI {

  @java.lang.Override
  java.lang.String getShortDisplayName();

}
