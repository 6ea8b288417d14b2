/*
 * Publishes the generated TAccountOwnerPattern stub to Gosu without adding any members.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.TAccountOwnerPatternStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface TAccountOwnerPattern extends TAccountOwnerPatternStubI
{
  
}
