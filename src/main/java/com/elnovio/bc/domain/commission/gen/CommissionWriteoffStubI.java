/*
 * Declares the public view of the commission writeoff entity: its type reference, the cached
 * metadata for its distribution-item array, and a getter for that array. The add and remove calls
 * are declared only in the internal interface.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionWriteoffStubI extends Writeoff {
  public static EntityTypeReference<CommissionWriteoff> TYPE = new EntityIntrinsicTypeReference("entity.CommissionWriteoff");

  /**
   * Built from TYPE, so it must stay below it. The stub class passes get() of this reference to
   * its array field calls.
   */
  public static EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONWRITEOFFDISTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionWriteoffDistItems");


  public CommissionWriteoffDistItem[] getCommissionWriteoffDistItems();
}
