/*
 * Read-only contract for a MultiTAccount entity on top of TAccount: its type reference, column
 * references for Description and CreationOrder, and a getter for each.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface MultiTAccountStubI extends TAccount {

  EntityTypeReference<MultiTAccount> TYPE = new EntityIntrinsicTypeReference("entity.MultiTAccount");


  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");
  /**
   * Both references are built with TYPE, the MultiTAccount reference, not a TAccount one.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONORDER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationOrder");




  public String getDescription();

  public Integer getCreationOrder();

}
