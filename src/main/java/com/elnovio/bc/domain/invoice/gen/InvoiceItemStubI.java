package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.InvoiceItemCommissionRateOverride;
import gw.bc.accounting.entity.Reversible;
import gw.bc.history.entity.ItemEvent;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemState;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.BasePaymentItem;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Typed view of the InvoiceItem entity. Each property is listed as a static reference, built from
 * TYPE and the property's name, next to its accessors. Only Description, EventDate,
 * InstallmentNumber, Comments, BillToday, CustomPaymentGroup, ExceptionComments and Invoice have
 * setters in this interface. Every other property is read-only here.
 */
public interface InvoiceItemStubI extends InCurrencySilo, Reversible, ItemState, EventAware, Retireable {
  /**
   * Every property reference below passes TYPE to its cache, so TYPE must stay declared before
   * them. Java initializes interface fields in textual order and rejects a forward reference by
   * simple name. The string is the lookup key for the entity type.
   */
  public static final EntityTypeReference<InvoiceItem> TYPE = new EntityIntrinsicTypeReference("entity.InvoiceItem");
  /**
   * Property names are passed as plain strings, so the compiler does not catch a name that differs
   * from the entity's property. The raw cast skips the generic check, so the info type in angle
   * brackets is not verified at runtime.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * LoadCommandID stores an ID which can be used to identify a group of
   * InvoiceItems created together as part of a single command.
   */
  public Long getLoadCommandID();
  /**
   * Amount is exposed three ways: this monetary-amount reference, the Amount_amt column holding
   * its number, and the Amount_cur typekey holding its currency. PaidAmount, GrossAmountWrittenOff
   * and the commission and promise amounts below use the same three-part layout.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");

  /**
   * The amount of this invoice item.  For InvoiceItemType.TC_CHARGEBILLED, this 
   * will be the amount of the checked charge billed transactions.  For 
   * InvoiceItemType.TC_CHARGEDUE, this will be the sum of the Onsets.  Note 
   * that this field is a MonetaryAmount, which is not compatible for entity
   * queries.  Query on Amount_amt instead.
   */
  public MonetaryAmount getAmount();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");

  /**
   * BigDecimal equality depends on scale, so 10.0 and 10.00 are not equal under equals. Compare
   * numbers with compareTo.
   */
  public BigDecimal getAmount_amt();
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");

  /**
   * Currency half of Amount. Read it together with getAmount_amt; the number means nothing without
   * it.
   */
  public Currency getAmount_cur();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");

  /**
   * A description of this invoice item.  For 
   * InvoiceItemType.TC_CHARGEBILLED, this will be the amount of the charge 
   * pattern priority from the parent charge.  For InvoiceItemType.TC_CHARGEDUE, 
   * this is a user entered description.
   */
  public String getDescription();

  /**
   * A description of this invoice item.  For 
   * InvoiceItemType.TC_CHARGEBILLED, this will be the amount of the charge 
   * pattern priority from the parent charge.  For InvoiceItemType.TC_CHARGEDUE, 
   * this is a user entered description.
   */
  public void setDescription(String value);
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVENTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EventDate");

  /**
   * In To-day-based Billing, the date used might be different to when the 
   * Transaction was created.  For Non-Today-based billing, this is the same as
   * the Invoice's Event Date.
   */
  public Date getEventDate();

  /**
   * In To-day-based Billing, the date used might be different to when the 
   * Transaction was created.  For Non-Today-based billing, this is the same as
   * the Invoice's Event Date.
   */
  public void setEventDate(Date value);
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INSTALLMENTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "InstallmentNumber");

  /**
   * The installment number of this invoice item.  For 
   * InvoiceItemType.TC_CHARGEBILLED, this will be the installment number of the
   * charge pattern priority from the parent charge.  For 
   * InvoiceItemType.TC_CHARGEDUE, this is a user entered number.  Note that a
   * installment number is not technically required in an InvoiceItem.
   */
  public Integer getInstallmentNumber();

  /**
   * The installment number of this invoice item.  For 
   * InvoiceItemType.TC_CHARGEBILLED, this will be the installment number of the
   * charge pattern priority from the parent charge.  For 
   * InvoiceItemType.TC_CHARGEDUE, this is a user entered number.  Note that a
   * installment number is not technically required in an InvoiceItem.
   */
  public void setInstallmentNumber(Integer value);
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMMENTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Comments");

  /**
   * The optional description of this invoice item.
   */
  public String getComments();

  /**
   * The optional description of this invoice item.
   */
  public void setComments(String value);
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BILLTODAY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BillToday");

  /**
   * Whether or not this invoice item can be billed today.  If true, then the 
   * invoice item will be billed today.  If false, then a later 
   * BillingInstruction must be executed (i.e. Non-Today-based billing) to
   * generate the final {@link Invoice}.
   */
  public Boolean isBillToday();

  /**
   * Whether or not this invoice item can be billed today.  If true, then the 
   * invoice item will be billed today.  If false, then a later 
   * BillingInstruction must be executed (i.e. Non-Today-based billing) to
   * generate the final {@link Invoice}.
   */
  public void setBillToday(Boolean value);
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CUSTOMPAYMENTGROUP_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CustomPaymentGroup");

  /**
   * A custom payment group to which this invoice item will be assigned.
   */
  public String getCustomPaymentGroup();

  /**
   * A custom payment group to which this invoice item will be assigned.
   */
  public void setCustomPaymentGroup(String value);
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HASBEENPAYMENTEXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "HasBeenPaymentException");

  /**
   * The return type is a Boolean object and so permits null. Unboxing null in a condition throws
   * NullPointerException, so test with Boolean.TRUE.equals rather than relying on auto-unboxing.
   */
  public Boolean isHasBeenPaymentException();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CANBEPAIDMOREBYAGENCYBILL_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CanBePaidMoreByAgencyBill");

  public Boolean isCanBePaidMoreByAgencyBill();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CANBEPROMISEDMOREBYAGENCYBILL_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CanBePromisedMoreByAgencyBill");

  public Boolean isCanBePromisedMoreByAgencyBill();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTEXCEPTIONDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentExceptionDate");

  public Date getPaymentExceptionDate();
  /**
   * PaymentExceptionLock has no getter in this interface. Only its date is exposed, through
   * getPaymentExceptionLockDate.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYMENTEXCEPTIONLOCK_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaymentExceptionLock");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTEXCEPTIONLOCKDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentExceptionLockDate");

  public Date getPaymentExceptionLockDate();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEEXCEPTIONDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PromiseExceptionDate");

  public Date getPromiseExceptionDate();
  /**
   * As with the payment lock, the promise lock typekey has no getter here. Only its date is
   * exposed.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PROMISEEXCEPTIONLOCK_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PromiseExceptionLock");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEEXCEPTIONLOCKDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PromiseExceptionLockDate");

  public Date getPromiseExceptionLockDate();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTIONCOMMENTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ExceptionComments");

  public String getExceptionComments();
  /**
   * The only exception-related property with a setter here. The flags, dates and locks above are
   * read-only through this interface.
   */
  public void setExceptionComments(String value);
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HASCHARGEBILLEDTRANSACTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "HasChargeBilledTransaction");

  public Boolean isHasChargeBilledTransaction();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HASCHARGEDUETRANSACTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "HasChargeDueTransaction");

  public Boolean isHasChargeDueTransaction();
  /**
   * TYPE_PROP refers to the Type typekey property. TYPE is the entity type reference every
   * property is built from; mixing them up still compiles.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Type");

  /**
   * The invoice item type is used to "hint" to the UI as to what type of
   * InvoiceItem this is, but functionality should not depend on this Typekey.
   * Whether this is a gross or net invoice item is decided based upon the
   * charge roles involved.
   */
  public InvoiceItemType getType();
  /**
   * Charge is read-only here. Of the links, only Invoice has a setter in this interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Charge");

  /**
   * The parent {@link Charge} of this invoice item.
   */
  public Charge getCharge();
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Invoice");

  /**
   * Returns the {@link Invoice} which this InvoiceItem is on.
   */
  public Invoice getInvoice();

  /**
   * Sets the {@link Invoice} which this InvoiceItem is on.
   */
  public void setInvoice(Invoice value);
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");

  /**
   * The {@link PolicyPeriod} which is related to this InvoiceItem.
   */
  public PolicyPeriod getPolicyPeriod();
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEMFORWHICHTHISISTHEONSET_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "InvoiceItemForWhichThisIsTheOnset");

  public InvoiceItem getInvoiceItemForWhichThisIsTheOnset();
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDINVOICEITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReversedInvoiceItem");

  public InvoiceItem getReversedInvoiceItem();
  /**
   * Among the array properties, only PaymentItems and ItemEvents have getters here.
   * AgencyPromiseItems, ItemCommissions, CommissionWriteoffDistItems, GrossWriteoffs and
   * CommissionRateOverrides are declared only as references.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PAYMENTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "PaymentItems");

  public BasePaymentItem[] getPaymentItems();
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> AGENCYPROMISEITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "AgencyPromiseItems");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ITEMCOMMISSIONS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ItemCommissions");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ITEMEVENTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ItemEvents");

  public ItemEvent[] getItemEvents();
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONWRITEOFFDISTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionWriteoffDistItems");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> GROSSWRITEOFFS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "GrossWriteoffs");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONRATEOVERRIDES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionRateOverrides");

  /**
   * Overrides are read one entry at a time. The caller passes the associative-array property that
   * selects the entry, not a role value.
   */
  public InvoiceItemCommissionRateOverride getCommissionRateOverridesByRole(IAssociativeArrayPropertyInfo prop);
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PAIDAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PaidAmount");

  /**
   * The sum of all of the {@link PaymentItem}(s) and 
   * {@link AgencyPromiseItem}(s) that are linked to this InvoiceItem
   */
  public MonetaryAmount getPaidAmount();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAIDAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaidAmount_amt");

  public BigDecimal getPaidAmount_amt();
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAIDAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaidAmount_cur");

  public Currency getPaidAmount_cur();
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> GROSSAMOUNTWRITTENOFF_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "GrossAmountWrittenOff");

  /**
   * The amount which writes off gross charges for my {@link #getAmount Amount}.  
   * Note that this field is a MonetaryAmount, which is not compatible for entity
   * queries.  Query on GrossAmountWrittenOff_amt instead.
   */
  public MonetaryAmount getGrossAmountWrittenOff();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROSSAMOUNTWRITTENOFF_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "GrossAmountWrittenOff_amt");

  public BigDecimal getGrossAmountWrittenOff_amt();
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> GROSSAMOUNTWRITTENOFF_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "GrossAmountWrittenOff_cur");

  public Currency getGrossAmountWrittenOff_cur();
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROSSSETTLED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "GrossSettled");

  /**
   * If true then this InvoiceItem's amount has been fully settled either with
   * payments or write-offs.
   */
  public Boolean isGrossSettled();
  /**
   * Retirement, audit time and user, bean version and ID columns. No accessors for these are
   * declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Reversed");
  /**
   * The commission and promise amounts follow the same amount, _amt and _cur layout as Amount, but
   * declare no accessors here.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYPAIDCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryPaidCommission");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYPAIDCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryPaidCommission_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYPAIDCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryPaidCommission_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryCmsnPayableAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryCmsnPayableAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryCmsnPayableAmount_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYCOMMISSIONAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryCommissionAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCOMMISSIONAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryCommissionAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYCOMMISSIONAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryCommissionAmount_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryWrittenOffCommission");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryWrittenOffCommission_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryWrittenOffCommission_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PROMISEDCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PromisedCommission");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEDCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PromisedCommission_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PROMISEDCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PromisedCommission_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PROMISEDANDPAIDAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PromisedAndPaidAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEDANDPAIDAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PromisedAndPaidAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PROMISEDANDPAIDAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PromisedAndPaidAmount_cur");
  /**
   * LineItemNumber is declared only as a reference, with no getter in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LINEITEMNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LineItemNumber");
  /**
   * Besides this column, each monetary amount carries its own _cur column. Nothing in these types
   * ties them to one another.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * These names are compile-time constants, so Java copies their values into every class that uses
   * them. After a value changes, those classes must be recompiled to see the new text.
   */
  public static final String INVOICEITEMADDED_EVENT = "InvoiceItemAdded";
  public static final String INVOICEITEMCHANGED_EVENT = "InvoiceItemChanged";
  public static final String INVOICEITEMREMOVED_EVENT = "InvoiceItemRemoved";
}
