/*
 * Entity interface for collection agencies that adds a boolean isAssigned check to its generated
 * stub interface.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.CollectionAgencyStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CollectionAgency extends CollectionAgencyStubI {
  public boolean isAssigned();
}
