/*
 * Defines the public read contract of the account invoice policy period snapshot, together with
 * the property references the stub uses to reach its fields. TYPE names the entity, and each
 * *_PROP constant pairs TYPE with one property name. The cache holding each pair matches the kind
 * of property: column, link, monetary amount or typekey. Apart from the two whole-amount setters,
 * the accessors here only read; the other setters and the raw key accessors are in the internal
 * interface. By extending InCurrencySilo and Retireable, the snapshot can be passed wherever those
 * types are expected.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface AccountInvoicePolicyPeriodSnapshotStubI extends InCurrencySilo, Retireable {
  /**
   * Built from the entity name string; every property reference below is keyed by this type, so
   * all field access in the stub depends on it.
   */
  public static final EntityTypeReference<AccountInvoicePolicyPeriodSnapshot> TYPE = new EntityIntrinsicTypeReference( "entity.AccountInvoicePolicyPeriodSnapshot" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  /**
   * A monetary amount is declared three times: once as a whole MonetaryAmount property, once as a
   * column for the BigDecimal amount and once as a typekey for the Currency; the remaining balance
   * below follows the same pattern.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> OUTSTANDINGAMOUNT_PROP = new MonetaryAmountPropertyInfoCache( TYPE, "OutstandingAmount" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OUTSTANDINGAMOUNT_AMT_PROP = new ColumnPropertyInfoCache( TYPE, "OutstandingAmount_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> OUTSTANDINGAMOUNT_CUR_PROP = new TypekeyPropertyInfoCache( TYPE, "OutstandingAmount_cur" );
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> REMAININGBALANCE_PROP = new MonetaryAmountPropertyInfoCache( TYPE, "RemainingBalance" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REMAININGBALANCE_AMT_PROP = new ColumnPropertyInfoCache( TYPE, "RemainingBalance_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REMAININGBALANCE_CUR_PROP = new TypekeyPropertyInfoCache( TYPE, "RemainingBalance_cur" );
  /**
   * Link properties back both the entity getters and the raw Key getters in the stub, which read
   * the same property with getRawFieldValue.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTINVOICE_PROP = new LinkPropertyInfoCache( TYPE, "AccountInvoice" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache( TYPE, "PolicyPeriod" );
  /**
   * The references from here on cover the retired value, create and update times and users, bean
   * version, ID, public ID and currency; none of the stub's accessors use them, and getCurrency
   * goes through the currency silo delegate instead of CURRENCY_PROP.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "CreateUser" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( TYPE, "Currency" );

  public Long getLoadCommandID();

  public MonetaryAmount getOutstandingAmount();

  public void setOutstandingAmount(final MonetaryAmount value);

  public BigDecimal getOutstandingAmount_amt();

  public Currency getOutstandingAmount_cur();

  public MonetaryAmount getRemainingBalance();

  public void setRemainingBalance(final MonetaryAmount value);

  public BigDecimal getRemainingBalance_amt();

  public Currency getRemainingBalance_cur();

  public AccountInvoice getAccountInvoice();

  public PolicyPeriod getPolicyPeriod();
}
