/*
 * Declares the typed view of the BillingPlan entity: one entity type reference, one property
 * reference per persisted property, and abstract accessors for each. Every property reference is
 * built from TYPE and a property name string, so TYPE has to be initialized first; interface
 * constants initialize in declaration order, and TYPE sits above them in the class-information
 * block. Money-valued properties appear three times, as a MonetaryAmount property plus its _amt
 * column and _cur typekey. Only the MonetaryAmount form has a setter. Stubs read field values
 * through such references, as ChargeSlicingModifierStub does with get().
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.typekey.AggregationType;
import gw.bc.invoice.typekey.AvailableDisbAmtType;
import gw.bc.invoice.typekey.LowBalanceMethod;
import gw.bc.invoice.typekey.StatementType;
import gw.bc.plan.entity.Plan;
import gw.bc.system.typekey.DayOfMonthLogic;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Combines the Plan contract with InCurrencySilo; the accessors below add only billing-plan
 * settings on top of what those supertypes declare.
 */
public interface BillingPlanStubI extends InCurrencySilo, Plan {

  /*GENERATED-class_information-BEGIN*/
  
  public static final EntityTypeReference<BillingPlan> TYPE = new EntityIntrinsicTypeReference<BillingPlan>( "entity.BillingPlan" );
  
  /*GENERATED-class_information-END*/

  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  DELAYDISBURSEMENT_PROP			= new ColumnPropertyInfoCache( TYPE, "DelayDisbursement" );
  /**
   * InvoiceFee is exposed three ways: this reference addresses the whole MonetaryAmount, while the
   * next two address its amount column and currency typekey, so code can address either stored
   * part on its own.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>  INVOICEFEE_PROP				= new MonetaryAmountPropertyInfoCache( TYPE, "InvoiceFee" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  INVOICEFEE_AMT_PROP			= new ColumnPropertyInfoCache( TYPE, "InvoiceFee_amt" );
  /**
   * Currency parts use TypekeyPropertyInfoCache rather than ColumnPropertyInfoCache because a
   * currency is a typekey value, matching the Currency return type of getInvoiceFee_cur.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  INVOICEFEE_CUR_PROP			= new TypekeyPropertyInfoCache( TYPE, "InvoiceFee_cur" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  SKIPINSTALLMENTFEES_PROP			= new ColumnPropertyInfoCache( TYPE, "SkipInstallmentFees" );
  /**
   * The same amount, column and currency trio repeats for PaymentReversalFee, LowBalanceThreshold,
   * ReviewDisbursementOver and DisbursementOver; keep all three references in step when renaming
   * or adding such a property.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>  PAYMENTREVERSALFEE_PROP			= new MonetaryAmountPropertyInfoCache( TYPE, "PaymentReversalFee" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  PAYMENTREVERSALFEE_AMT_PROP			= new ColumnPropertyInfoCache( TYPE, "PaymentReversalFee_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  PAYMENTREVERSALFEE_CUR_PROP			= new TypekeyPropertyInfoCache( TYPE, "PaymentReversalFee_cur" );
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>  LOWBALANCETHRESHOLD_PROP			= new MonetaryAmountPropertyInfoCache( TYPE, "LowBalanceThreshold" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  LOWBALANCETHRESHOLD_AMT_PROP			= new ColumnPropertyInfoCache( TYPE, "LowBalanceThreshold_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  LOWBALANCETHRESHOLD_CUR_PROP			= new TypekeyPropertyInfoCache( TYPE, "LowBalanceThreshold_cur" );
  /**
   * Interval properties are plain Integer columns; nothing in this interface fixes their unit or
   * range.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  PAYMENTDUEINTERVAL_PROP				= new ColumnPropertyInfoCache( TYPE, "PaymentDueInterval" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  NONRESPONSIVEPMNTDUEINTERVAL_PROP			= new ColumnPropertyInfoCache( TYPE, "NonResponsivePmntDueInterval" );
  /**
   * Day-of-month logic is a typekey, so it uses the typekey cache and its accessor returns
   * DayOfMonthLogic; DraftDayLogic below has the same shape.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  PAYMENTDUEDAYLOGIC_PROP			= new TypekeyPropertyInfoCache( TYPE, "PaymentDueDayLogic" );
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>  REVIEWDISBURSEMENTOVER_PROP			= new MonetaryAmountPropertyInfoCache( TYPE, "ReviewDisbursementOver" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  REVIEWDISBURSEMENTOVER_AMT_PROP			= new ColumnPropertyInfoCache( TYPE, "ReviewDisbursementOver_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  REVIEWDISBURSEMENTOVER_CUR_PROP			= new TypekeyPropertyInfoCache( TYPE, "ReviewDisbursementOver_cur" );
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>  DISBURSEMENTOVER_PROP			= new MonetaryAmountPropertyInfoCache( TYPE, "DisbursementOver" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  DISBURSEMENTOVER_AMT_PROP				= new ColumnPropertyInfoCache( TYPE, "DisbursementOver_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  DISBURSEMENTOVER_CUR_PROP			= new TypekeyPropertyInfoCache( TYPE, "DisbursementOver_cur" );
  /**
   * AvailableDisbAmtType, Aggregation, LowBalanceMethod and Statement are typekeys as well; their
   * accessors return the matching typekey classes imported above.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  AVAILABLEDISBAMTTYPE_PROP		= new TypekeyPropertyInfoCache( TYPE, "AvailableDisbAmtType" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  SUPPRESSLOWBALINVOICES_PROP		= new ColumnPropertyInfoCache( TYPE, "SuppressLowBalInvoices" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  REQUESTINTERVAL_PROP				= new ColumnPropertyInfoCache( TYPE, "RequestInterval" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  DRAFTINTERVAL_PROP					= new ColumnPropertyInfoCache( TYPE, "DraftInterval" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  DRAFTDAYLOGIC_PROP					= new TypekeyPropertyInfoCache( TYPE, "DraftDayLogic" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  CHANGEDEADLINEINTERVAL_PROP		= new ColumnPropertyInfoCache( TYPE, "ChangeDeadlineInterval" );
  /**
   * The property name and the Java type differ here: the property is Aggregation but its values
   * are AggregationType, and Statement likewise holds StatementType; the string, not the Java
   * type, identifies the property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  AGGREGATION_PROP					= new TypekeyPropertyInfoCache( TYPE, "Aggregation" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  LOWBALANCEMETHOD_PROP					= new TypekeyPropertyInfoCache( TYPE, "LowBalanceMethod" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>  STATEMENT_PROP						= new TypekeyPropertyInfoCache( TYPE, "Statement" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  ALLOWMODOFMANDISB_PROP				= new ColumnPropertyInfoCache( TYPE, "AllowModOfManDisb" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  CREATEAPPRACTFORAUTODISB_PROP			= new ColumnPropertyInfoCache( TYPE, "CreateApprActForAutoDisb" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  SENDAUTODISBAWAITINGAPPROVAL_PROP			= new ColumnPropertyInfoCache( TYPE, "SendAutoDisbAwaitingApproval" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>  WESTERNMETHOD_PROP				= new ColumnPropertyInfoCache( TYPE, "WesternMethod" );
  
  /**
   * Declared apart from the block above; this interface declares no getter or setter for Currency,
   * only this reference.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency" );
  
  /**
   * Accessors use boxed types, so null can be returned; assigning an Integer getter's null result
   * to an int throws NullPointerException on unboxing.
   */
  public abstract Integer getDelayDisbursement();
  public abstract void setDelayDisbursement(Integer value);
  /**
   * Sets and reads the whole MonetaryAmount; the _amt and _cur getters that follow have no
   * setters, so InvoiceFee changes only through setInvoiceFee.
   */
  public abstract MonetaryAmount getInvoiceFee();
  public abstract void setInvoiceFee(MonetaryAmount value);
  public abstract BigDecimal getInvoiceFee_amt();// This is generated for MonetaryAmount fields
  public abstract Currency  getInvoiceFee_cur();// This is generated for MonetaryAmount fields
  /**
   * Boolean accessors use the is-prefix even though they return boxed Boolean, so null can be
   * returned and is distinct from false.
   */
  public abstract Boolean isSkipInstallmentFees();
  public abstract void setSkipInstallmentFees(Boolean value);
  public abstract MonetaryAmount getPaymentReversalFee();
  public abstract void setPaymentReversalFee(MonetaryAmount value);
  public abstract BigDecimal getPaymentReversalFee_amt();// This is generated for MonetaryAmount fields
  public abstract Currency  getPaymentReversalFee_cur();// This is generated for MonetaryAmount fields
  public abstract MonetaryAmount getLowBalanceThreshold();
  public abstract void setLowBalanceThreshold(MonetaryAmount value);
  public abstract BigDecimal getLowBalanceThreshold_amt();// This is generated for MonetaryAmount fields
  public abstract Currency  getLowBalanceThreshold_cur();// This is generated for MonetaryAmount fields
  public abstract Integer getPaymentDueInterval();
  public abstract void setPaymentDueInterval(Integer value);
  public abstract Integer getNonResponsivePmntDueInterval();
  public abstract void setNonResponsivePmntDueInterval(Integer value);
  public abstract DayOfMonthLogic getPaymentDueDayLogic();
  public abstract void setPaymentDueDayLogic(DayOfMonthLogic value);
  public abstract MonetaryAmount getReviewDisbursementOver();
  public abstract void setReviewDisbursementOver(MonetaryAmount value);
  public abstract BigDecimal getReviewDisbursementOver_amt();// This is generated for MonetaryAmount fields
  public abstract Currency  getReviewDisbursementOver_cur();// This is generated for MonetaryAmount fields
  public abstract MonetaryAmount getDisbursementOver();
  public abstract void setDisbursementOver(MonetaryAmount value);
  public abstract BigDecimal getDisbursementOver_amt();// This is generated for MonetaryAmount fields
  public abstract Currency  getDisbursementOver_cur();// This is generated for MonetaryAmount fields
  public abstract AvailableDisbAmtType getAvailableDisbAmtType();
  public abstract void setAvailableDisbAmtType(AvailableDisbAmtType value);
  public abstract Boolean isSuppressLowBalInvoices();
  public abstract void setSuppressLowBalInvoices(Boolean value);
  public abstract Integer getRequestInterval();
  public abstract void setRequestInterval(Integer value);
  public abstract Integer getDraftInterval();
  public abstract void setDraftInterval(Integer value);
  public abstract DayOfMonthLogic getDraftDayLogic();
  public abstract void setDraftDayLogic(DayOfMonthLogic value);
  public abstract Integer getChangeDeadlineInterval();
  public abstract void setChangeDeadlineInterval(Integer value);
  public abstract AggregationType getAggregation();
  public abstract void setAggregation(AggregationType value);
  public abstract LowBalanceMethod getLowBalanceMethod();
  public abstract void setLowBalanceMethod(LowBalanceMethod value);
  public abstract StatementType getStatement();
  public abstract void setStatement(StatementType value);
  public abstract Boolean isAllowModOfManDisb();
  public abstract void setAllowModOfManDisb(Boolean value);
  public abstract Boolean isCreateApprActForAutoDisb();
  public abstract void setCreateApprActForAutoDisb(Boolean value);
  public abstract Boolean isSendAutoDisbAwaitingApproval();
  public abstract void setSendAutoDisbAwaitingApproval(Boolean value);
  /**
   * Adding a property takes both a reference above, keyed by the property name string, and its
   * accessor pair here.
   */
  public abstract Boolean isWesternMethod();
  public abstract void setWesternMethod(Boolean value);
  
}
