/*
 * Declares a temporary row that pairs a policy T-account ID with an account T-account ID and
 * carries a T-account name, outside any currency silo and keyable by ID. TYPE names the entity and
 * each *_PROP reference pairs TYPE with one column name; TmpPolicyTAccountStub calls get() on them
 * to address each field.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.transaction.entity.TmpPolicyTAccount;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TmpPolicyTAccountStubI extends NotInCurrencySilo, KeyableBean  {
  
  public static final EntityTypeReference<TmpPolicyTAccount> TYPE =
    new EntityIntrinsicTypeReference<TmpPolicyTAccount>("entity.TmpPolicyTAccount");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PLCYTACCOUNTID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "PlcyTAccountID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCTTACCOUNTID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "AcctTAccountID");
  
  /**
   * A plain column reference like the two IDs above, though the stub reads and writes this one
   * through the ForCodegen field calls.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TACCOUNTNAME_PROP = 
    new ColumnPropertyInfoCache(TYPE, "TAccountName");
  
  /**
   * ID and PublicID are keyable-bean columns with no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  public Long getPlcyTAccountID();
  public void setPlcyTAccountID(Long value);

  public Long getAcctTAccountID();
  public void setAcctTAccountID(Long value);

  public String getTAccountName();
  public void setTAccountName(String value);
}
