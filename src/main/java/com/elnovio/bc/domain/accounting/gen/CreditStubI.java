/*
 * Declares the Credit entity's public accessor contract and the metadata references that
 * implementations use to reach each stored property. TYPE names the entity, and each *_PROP
 * constant pairs TYPE with one property name; CreditStub calls get() on these constants to read
 * and write the bean. The interface also extends the currency-silo, reversal, approval, retirement
 * and validation entity interfaces. CreditStub serves the members of the currency-silo, reversal,
 * approval and validation interfaces through delegates rather than through these constants.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.activity.entity.CreditApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface CreditStubI
    extends gw.bc.accounting.entity.InCurrencySilo, gw.bc.accounting.entity.Reversible, gw.pl.approval.entity.Approvable, gw.pl.persistence.core.entity.Retireable, gw.pl.validation.entity.Validatable
{

  /**
   * Interface fields are implicitly public static final, so these references are built once, when
   * the interface is initialized, and every implementation shares them.
   */
  public static final EntityTypeReference<Credit> TYPE = new EntityIntrinsicTypeReference<Credit>("entity.Credit");
  /**
   * Each constant's class matches the kind of property it names: column, link, monetary amount,
   * typekey or array. Its generic type tells callers which property-info interface get() yields.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = new LinkPropertyInfoCache(TYPE, "UnappliedFund");
  /**
   * Amount has its own monetary-amount reference, while Amount_amt and Amount_cur are a column and
   * a typekey, so the whole value and each of its two parts can be reached separately.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREDITDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CreditDate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CREDITTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "CreditType");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDLINK_PROP = new LinkPropertyInfoCache(TYPE, "ReversedLink");
  /**
   * No getter declared below reads RetiredValue, CreateTime, UpdateTime, CreateUser, UpdateUser,
   * BeanVersion, ID, PublicID, ApprovalDate, ApprovalStatus, RequestingUser, Reversed or Currency.
   * CreditStub reads ApprovalDate, ApprovalStatus, RequestingUser, Reversed and Currency through
   * delegates rather than these references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ApprovalDate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = new LinkPropertyInfoCache(TYPE, "RequestingUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP = new ColumnPropertyInfoCache(TYPE, "Reversed");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");

    /**
     * LoadCommandID, Amount_amt, Amount_cur and ReversedLink have only getters here; this
     * interface declares no setter for them.
     */
    public Long getLoadCommandID();

    public Account getAccount();
    public void setAccount(Account _value);

    public UnappliedFund getUnappliedFund();
    public void setUnappliedFund(UnappliedFund _value);

    public MonetaryAmount getAmount();
    public void setAmount(MonetaryAmount _value);

    public BigDecimal getAmount_amt();

    public Currency getAmount_cur();

    public Date getCreditDate();
    public void setCreditDate(Date _value);

    public CreditType getCreditType();
    public void setCreditType(CreditType _value);

    /**
     * Offers reading the whole activity array and looking up one entry by selector; this interface
     * declares no add or remove.
     */
    public CreditApprActivity[] getActivitiesCreatedByAppr();
    public CreditApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo _selector);

    public Credit getReversedLink();

}
