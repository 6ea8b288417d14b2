/*
 * Declares a temporary row pairing a T-account ID with a BigDecimal balance, outside any currency
 * silo and keyable by ID. TYPE names the entity, and each *_PROP reference pairs TYPE with one
 * column name so TmpTAccountStub can reach the matching field through get().
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.transaction.entity.TmpTAccount;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TmpTAccountStubI extends NotInCurrencySilo, KeyableBean  {
  
  public static final EntityTypeReference<TmpTAccount> TYPE =
    new EntityIntrinsicTypeReference<TmpTAccount>("entity.TmpTAccount");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TACCOUNTID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "TAccountID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BALANCE_PROP = 
    new ColumnPropertyInfoCache(TYPE, "Balance");
  
  /**
   * ID and PublicID are keyable-bean columns with no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  public Long getTAccountID();
  public void setTAccountID(Long value);

  public java.math.BigDecimal getBalance();
  public void setBalance(java.math.BigDecimal value);
}
