/*
 * Declares a temporary row holding a modifier ID and a charge ID as plain Long columns, outside
 * any currency silo and keyable by ID. TYPE names the entity, each *_PROP reference pairs TYPE
 * with one column name, and TmpModifierStub calls get() on these to reach the matching field.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.transaction.entity.TmpModifier;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TmpModifierStubI extends NotInCurrencySilo, KeyableBean  {
  
  public static final EntityTypeReference<TmpModifier> TYPE =
    new EntityIntrinsicTypeReference<TmpModifier>("entity.TmpModifier");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MODIFIERID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "ModifierID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHARGEID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "ChargeID");
  
  /**
   * ID and PublicID are the keyable bean's own columns; TmpModifierStub defines no accessors for
   * them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  public Long getModifierID();
  public void setModifierID(Long value);

  public Long getChargeID();
  public void setChargeID(Long value);
}
