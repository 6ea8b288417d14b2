/*
 * Exposes the stored fields, foreign keys and child arrays of an invoice item as typed getters and
 * setters. Each accessor casts the result of a lookup keyed by a property descriptor. Plain
 * columns go through getFieldValue and setFieldValue, and the four String columns use the
 * ForCodegen variants. Key-only reads use getRawFieldValue, and child arrays change through
 * addArrayElement and removeArrayElement, all inherited from the bean proxy superclass. Reversal,
 * item state, currency and messaging events are not stored here: those methods fetch a delegate
 * with getEntityDelegate for the matching interface on every call and forward to it. The class
 * declares no fields of its own.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.bc.domain.invoice.impl.ItemStateInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.InvoiceItemCommissionRateOverride;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.Reversible;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.history.entity.ItemEvent;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.ItemState;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.bc.producer.agencybill.typekey.ExceptionLock;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Left abstract, so only concrete subclasses are instantiated. The *_PROP descriptors it reads are
 * not declared in this class, so they are inherited from its supertypes, and each is fetched with
 * get() at the point of use.
 */
abstract public class InvoiceItemStub extends AbstractEditableRetireableBeanProxy implements InvoiceItemInternalStubI
{
  /**
   * Every simple getter has the same shape: resolve the descriptor, read the value and cast it to
   * the declared type. A stored value of another runtime type would raise ClassCastException here,
   * while null passes through the cast unchanged.
   */
  public Long getLoadCommandID()
  {
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * Setters hand the value straight to setFieldValue with no checks of their own, so null handling
   * and validity are left to the superclass.
   */
  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value );
  }

  /**
   * Amount is exposed three ways: as a MonetaryAmount here, and as its number and currency through
   * getAmount_amt and getAmount_cur. Each accessor reads or writes only its own descriptor, and
   * this class converts nothing between the three views.
   */
  public MonetaryAmount getAmount()
  {
    return (MonetaryAmount)getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(MonetaryAmount value)
  {
    setFieldValue(AMOUNT_PROP.get(), value );
  }

  /**
   * Returns the bare BigDecimal with no currency attached. For example, an amount of 125.50 comes
   * back as 125.50 alone, and its currency has to be read separately through getAmount_cur.
   */
  public BigDecimal getAmount_amt()
  {
    return (BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(BigDecimal value)
  {
    setFieldValue(AMOUNT_AMT_PROP.get(), value );
  }

  public Currency getAmount_cur()
  {
    return (Currency)getFieldValue(AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(Currency value)
  {
    setFieldValue(AMOUNT_CUR_PROP.get(), value );
  }

  /**
   * String columns use getFieldValueForCodegen and setFieldValueForCodegen instead of the plain
   * pair. The same holds for Comments, CustomPaymentGroup and ExceptionComments, while every
   * non-String column uses the plain pair.
   */
  public String getDescription()
  {
    return (String)getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value)
  {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value );
  }

  public Date getEventDate()
  {
    return (Date)getFieldValue(EVENTDATE_PROP.get());
  }

  public void setEventDate(Date value)
  {
    setFieldValue(EVENTDATE_PROP.get(), value );
  }

  /**
   * Returned boxed, so a caller that unboxes to int must check for null first.
   */
  public Integer getInstallmentNumber()
  {
    return (Integer)getFieldValue(INSTALLMENTNUMBER_PROP.get());
  }

  public void setInstallmentNumber(Integer value)
  {
    setFieldValue(INSTALLMENTNUMBER_PROP.get(), value );
  }

  public String getComments()
  {
    return (String)getFieldValueForCodegen(COMMENTS_PROP.get());
  }

  public void setComments(String value)
  {
    setFieldValueForCodegen(COMMENTS_PROP.get(), value );
  }

  /**
   * The is-prefixed accessors return Boolean rather than boolean. Unboxing a null result, as in if
   * (item.isBillToday()), would throw NullPointerException, so compare with Boolean.TRUE when the
   * field may be empty.
   */
  public Boolean isBillToday()
  {
    return (Boolean)getFieldValue(BILLTODAY_PROP.get());
  }

  public void setBillToday(Boolean value)
  {
    setFieldValue(BILLTODAY_PROP.get(), value );
  }

  public String getCustomPaymentGroup()
  {
    return (String)getFieldValueForCodegen(CUSTOMPAYMENTGROUP_PROP.get());
  }

  public void setCustomPaymentGroup(String value)
  {
    setFieldValueForCodegen(CUSTOMPAYMENTGROUP_PROP.get(), value );
  }

  public Boolean isHasBeenPaymentException()
  {
    return (Boolean)getFieldValue(HASBEENPAYMENTEXCEPTION_PROP.get());
  }

  public void setHasBeenPaymentException(Boolean value)
  {
    setFieldValue(HASBEENPAYMENTEXCEPTION_PROP.get(), value );
  }

  public Boolean isCanBePaidMoreByAgencyBill()
  {
    return (Boolean)getFieldValue(CANBEPAIDMOREBYAGENCYBILL_PROP.get());
  }

  public void setCanBePaidMoreByAgencyBill(Boolean value)
  {
    setFieldValue(CANBEPAIDMOREBYAGENCYBILL_PROP.get(), value );
  }

  public Boolean isCanBePromisedMoreByAgencyBill()
  {
    return (Boolean)getFieldValue(CANBEPROMISEDMOREBYAGENCYBILL_PROP.get());
  }

  public void setCanBePromisedMoreByAgencyBill(Boolean value)
  {
    setFieldValue(CANBEPROMISEDMOREBYAGENCYBILL_PROP.get(), value );
  }

  public Date getPaymentExceptionDate()
  {
    return (Date)getFieldValue(PAYMENTEXCEPTIONDATE_PROP.get());
  }

  public void setPaymentExceptionDate(Date value)
  {
    setFieldValue(PAYMENTEXCEPTIONDATE_PROP.get(), value );
  }

  /**
   * The payment exception is kept as separate date, lock and lock-date columns, mirrored by the
   * promise exception columns below. Each setter writes only its own descriptor, so setting one
   * leaves the others as they were.
   */
  public ExceptionLock getPaymentExceptionLock()
  {
    return (ExceptionLock)getFieldValue(PAYMENTEXCEPTIONLOCK_PROP.get());
  }

  public void setPaymentExceptionLock(ExceptionLock value)
  {
    setFieldValue(PAYMENTEXCEPTIONLOCK_PROP.get(), value );
  }

  public Date getPaymentExceptionLockDate()
  {
    return (Date)getFieldValue(PAYMENTEXCEPTIONLOCKDATE_PROP.get());
  }

  public void setPaymentExceptionLockDate(Date value)
  {
    setFieldValue(PAYMENTEXCEPTIONLOCKDATE_PROP.get(), value );
  }

  public Date getPromiseExceptionDate()
  {
    return (Date)getFieldValue(PROMISEEXCEPTIONDATE_PROP.get());
  }

  public void setPromiseExceptionDate(Date value)
  {
    setFieldValue(PROMISEEXCEPTIONDATE_PROP.get(), value );
  }

  public ExceptionLock getPromiseExceptionLock()
  {
    return (ExceptionLock)getFieldValue(PROMISEEXCEPTIONLOCK_PROP.get());
  }

  public void setPromiseExceptionLock(ExceptionLock value)
  {
    setFieldValue(PROMISEEXCEPTIONLOCK_PROP.get(), value );
  }

  public Date getPromiseExceptionLockDate()
  {
    return (Date)getFieldValue(PROMISEEXCEPTIONLOCKDATE_PROP.get());
  }

  public void setPromiseExceptionLockDate(Date value)
  {
    setFieldValue(PROMISEEXCEPTIONLOCKDATE_PROP.get(), value );
  }

  public String getExceptionComments()
  {
    return (String)getFieldValueForCodegen(EXCEPTIONCOMMENTS_PROP.get());
  }

  public void setExceptionComments(String value)
  {
    setFieldValueForCodegen(EXCEPTIONCOMMENTS_PROP.get(), value );
  }

  public Boolean isHasChargeBilledTransaction()
  {
    return (Boolean)getFieldValue(HASCHARGEBILLEDTRANSACTION_PROP.get());
  }

  public void setHasChargeBilledTransaction(Boolean value)
  {
    setFieldValue(HASCHARGEBILLEDTRANSACTION_PROP.get(), value );
  }

  public Boolean isHasChargeDueTransaction()
  {
    return (Boolean)getFieldValue(HASCHARGEDUETRANSACTION_PROP.get());
  }

  public void setHasChargeDueTransaction(Boolean value)
  {
    setFieldValue(HASCHARGEDUETRANSACTION_PROP.get(), value );
  }

  public InvoiceItemType getType()
  {
    return (InvoiceItemType)getFieldValue(TYPE_PROP.get());
  }

  public void setType(InvoiceItemType value)
  {
    setFieldValue(TYPE_PROP.get(), value );
  }

  /**
   * Charge, Invoice, PolicyPeriod and the two InvoiceItem links are each exposed twice: an entity
   * accessor that goes through getFieldValue, and an ID accessor over the same descriptor.
   */
  public Charge getCharge()
  {
    return (Charge)getFieldValue(CHARGE_PROP.get());
  }

  public void setCharge(Charge value)
  {
    setFieldValue(CHARGE_PROP.get(), value );
  }

  /**
   * Reads CHARGE_PROP, the same descriptor getCharge uses, but with getRawFieldValue, and casts
   * the result to Key rather than to the Charge that getFieldValue yields.
   */
  public Key getChargeID()
  {
    return(Key)getRawFieldValue(CHARGE_PROP.get());
  }

  /**
   * Uses the same setFieldValue call and descriptor as setCharge, only with a Key instead of an
   * entity. So setCharge and setChargeID both write the one CHARGE_PROP field.
   */
  public void setChargeID(Key value)
  {
    setFieldValue(CHARGE_PROP.get(), value );
  }

  /**
   * Same entity-and-key pairing as Charge, over INVOICE_PROP. getInvoiceID reads the raw value,
   * and setInvoiceID writes the field that setInvoice writes.
   */
  public Invoice getInvoice()
  {
    return (Invoice)getFieldValue(INVOICE_PROP.get());
  }

  public void setInvoice(Invoice value)
  {
    setFieldValue(INVOICE_PROP.get(), value );
  }

  public Key getInvoiceID()
  {
    return(Key)getRawFieldValue(INVOICE_PROP.get());
  }

  public void setInvoiceID(Key value)
  {
    setFieldValue(INVOICE_PROP.get(), value );
  }

  public PolicyPeriod getPolicyPeriod()
  {
    return (PolicyPeriod)getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(PolicyPeriod value)
  {
    setFieldValue(POLICYPERIOD_PROP.get(), value );
  }

  public Key getPolicyPeriodID()
  {
    return(Key)getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(Key value)
  {
    setFieldValue(POLICYPERIOD_PROP.get(), value );
  }

  /**
   * Links this item to another InvoiceItem through its own descriptor. Its ID twin below reads the
   * key raw, in the same way as getChargeID.
   */
  public InvoiceItem getInvoiceItemForWhichThisIsTheOnset()
  {
    return (InvoiceItem)getFieldValue(INVOICEITEMFORWHICHTHISISTHEONSET_PROP.get());
  }

  public void setInvoiceItemForWhichThisIsTheOnset(InvoiceItem value)
  {
    setFieldValue(INVOICEITEMFORWHICHTHISISTHEONSET_PROP.get(), value );
  }

  public Key getInvoiceItemForWhichThisIsTheOnsetID()
  {
    return(Key)getRawFieldValue(INVOICEITEMFORWHICHTHISISTHEONSET_PROP.get());
  }

  public void setInvoiceItemForWhichThisIsTheOnsetID(Key value)
  {
    setFieldValue(INVOICEITEMFORWHICHTHISISTHEONSET_PROP.get(), value );
  }

  /**
   * Another InvoiceItem link, kept in REVERSEDINVOICEITEM_PROP. It is a plain column, separate
   * from isReversed and getReversalInstance further down, which ask the Reversible delegate
   * instead.
   */
  public InvoiceItem getReversedInvoiceItem()
  {
    return (InvoiceItem)getFieldValue(REVERSEDINVOICEITEM_PROP.get());
  }

  public void setReversedInvoiceItem(InvoiceItem value)
  {
    setFieldValue(REVERSEDINVOICEITEM_PROP.get(), value );
  }

  public Key getReversedInvoiceItemID()
  {
    return(Key)getRawFieldValue(REVERSEDINVOICEITEM_PROP.get());
  }

  public void setReversedInvoiceItemID(Key value)
  {
    setFieldValue(REVERSEDINVOICEITEM_PROP.get(), value );
  }

  /**
   * Child arrays are read whole as a typed array through getFieldValue. Because Java arrays are
   * covariant, the cast also accepts an array whose component type is a subtype of
   * BasePaymentItem.
   */
  public BasePaymentItem[] getPaymentItems()
  {
    return (BasePaymentItem[])getFieldValue(PAYMENTITEMS_PROP.get());
  }

  /**
   * addArrayElement and removeArrayElement need the descriptor as IArrayPropertyInfo, and the cast
   * throws ClassCastException if PAYMENTITEMS_PROP.get() returns any other kind of property info.
   * The same pattern repeats for the six other arrays below.
   */
  public void addToPaymentItems(BasePaymentItem value)
  {
    addArrayElement((IArrayPropertyInfo)PAYMENTITEMS_PROP.get(), value);
  }

  /**
   * Removal takes the element itself, not an index. What happens when the value is absent or null
   * is decided by removeArrayElement.
   */
  public void removeFromPaymentItems(BasePaymentItem value)
  {
    removeArrayElement((IArrayPropertyInfo)PAYMENTITEMS_PROP.get(), value);
  }

  public AgencyPromiseItem[] getAgencyPromiseItems()
  {
    return (AgencyPromiseItem[])getFieldValue(AGENCYPROMISEITEMS_PROP.get());
  }

  public void addToAgencyPromiseItems(AgencyPromiseItem value)
  {
    addArrayElement((IArrayPropertyInfo)AGENCYPROMISEITEMS_PROP.get(), value);
  }

  public void removeFromAgencyPromiseItems(AgencyPromiseItem value)
  {
    removeArrayElement((IArrayPropertyInfo)AGENCYPROMISEITEMS_PROP.get(), value);
  }

  public ItemCommission[] getItemCommissions()
  {
    return (ItemCommission[])getFieldValue(ITEMCOMMISSIONS_PROP.get());
  }

  public void addToItemCommissions(ItemCommission value)
  {
    addArrayElement((IArrayPropertyInfo)ITEMCOMMISSIONS_PROP.get(), value);
  }

  public void removeFromItemCommissions(ItemCommission value)
  {
    removeArrayElement((IArrayPropertyInfo)ITEMCOMMISSIONS_PROP.get(), value);
  }

  public ItemEvent[] getItemEvents()
  {
    return (ItemEvent[])getFieldValue(ITEMEVENTS_PROP.get());
  }

  public void addToItemEvents(ItemEvent value)
  {
    addArrayElement((IArrayPropertyInfo)ITEMEVENTS_PROP.get(), value);
  }

  public void removeFromItemEvents(ItemEvent value)
  {
    removeArrayElement((IArrayPropertyInfo)ITEMEVENTS_PROP.get(), value);
  }

  public CommissionWriteoffDistItem[] getCommissionWriteoffDistItems()
  {
    return (CommissionWriteoffDistItem[])getFieldValue(COMMISSIONWRITEOFFDISTITEMS_PROP.get());
  }

  public void addToCommissionWriteoffDistItems(CommissionWriteoffDistItem value)
  {
    addArrayElement((IArrayPropertyInfo)COMMISSIONWRITEOFFDISTITEMS_PROP.get(), value);
  }

  public void removeFromCommissionWriteoffDistItems(CommissionWriteoffDistItem value)
  {
    removeArrayElement((IArrayPropertyInfo)COMMISSIONWRITEOFFDISTITEMS_PROP.get(), value);
  }

  public ItemGrossWriteoff[] getGrossWriteoffs()
  {
    return (ItemGrossWriteoff[])getFieldValue(GROSSWRITEOFFS_PROP.get());
  }

  public void addToGrossWriteoffs(ItemGrossWriteoff value)
  {
    addArrayElement((IArrayPropertyInfo)GROSSWRITEOFFS_PROP.get(), value);
  }

  public void removeFromGrossWriteoffs(ItemGrossWriteoff value)
  {
    removeArrayElement((IArrayPropertyInfo)GROSSWRITEOFFS_PROP.get(), value);
  }

  public InvoiceItemCommissionRateOverride[] getCommissionRateOverrides()
  {
    return (InvoiceItemCommissionRateOverride[])getFieldValue(COMMISSIONRATEOVERRIDES_PROP.get());
  }

  public void addToCommissionRateOverrides(InvoiceItemCommissionRateOverride value)
  {
    addArrayElement((IArrayPropertyInfo)COMMISSIONRATEOVERRIDES_PROP.get(), value);
  }

  public void removeFromCommissionRateOverrides(InvoiceItemCommissionRateOverride value)
  {
    removeArrayElement((IArrayPropertyInfo)COMMISSIONRATEOVERRIDES_PROP.get(), value);
  }

  /**
   * Unlike the other accessors, it ignores COMMISSIONRATEOVERRIDES_PROP and uses the descriptor
   * the caller passes, so the caller picks which associative entry to read. The result is cast to
   * a single InvoiceItemCommissionRateOverride rather than an array, and null passes through if
   * that entry is empty.
   */
  public InvoiceItemCommissionRateOverride getCommissionRateOverridesByRole(IAssociativeArrayPropertyInfo property)
  {
    return(InvoiceItemCommissionRateOverride)getAssociativeArrayValue(property);
  }

  /**
   * Follows the same three-view layout as Amount: the whole MonetaryAmount here, the BigDecimal in
   * getPaidAmount_amt and the Currency in getPaidAmount_cur, each on its own descriptor.
   */
  public MonetaryAmount getPaidAmount()
  {
    return (MonetaryAmount)getFieldValue(PAIDAMOUNT_PROP.get());
  }

  public void setPaidAmount(MonetaryAmount value)
  {
    setFieldValue(PAIDAMOUNT_PROP.get(), value );
  }

  public BigDecimal getPaidAmount_amt()
  {
    return (BigDecimal)getFieldValue(PAIDAMOUNT_AMT_PROP.get());
  }

  public void setPaidAmount_amt(BigDecimal value)
  {
    setFieldValue(PAIDAMOUNT_AMT_PROP.get(), value );
  }

  public Currency getPaidAmount_cur()
  {
    return (Currency)getFieldValue(PAIDAMOUNT_CUR_PROP.get());
  }

  public void setPaidAmount_cur(Currency value)
  {
    setFieldValue(PAIDAMOUNT_CUR_PROP.get(), value );
  }

  /**
   * Same three-view layout again. Writing the whole amount here does not pass through
   * getGrossAmountWrittenOff_amt or getGrossAmountWrittenOff_cur in this class.
   */
  public MonetaryAmount getGrossAmountWrittenOff()
  {
    return (MonetaryAmount)getFieldValue(GROSSAMOUNTWRITTENOFF_PROP.get());
  }

  public void setGrossAmountWrittenOff(MonetaryAmount value)
  {
    setFieldValue(GROSSAMOUNTWRITTENOFF_PROP.get(), value );
  }

  public BigDecimal getGrossAmountWrittenOff_amt()
  {
    return (BigDecimal)getFieldValue(GROSSAMOUNTWRITTENOFF_AMT_PROP.get());
  }

  public void setGrossAmountWrittenOff_amt(BigDecimal value)
  {
    setFieldValue(GROSSAMOUNTWRITTENOFF_AMT_PROP.get(), value );
  }

  public Currency getGrossAmountWrittenOff_cur()
  {
    return (Currency)getFieldValue(GROSSAMOUNTWRITTENOFF_CUR_PROP.get());
  }

  public void setGrossAmountWrittenOff_cur(Currency value)
  {
    setFieldValue(GROSSAMOUNTWRITTENOFF_CUR_PROP.get(), value );
  }

  /**
   * A stored flag only: nothing here derives it from the paid or written-off amounts.
   */
  public Boolean isGrossSettled()
  {
    return (Boolean)getFieldValue(GROSSSETTLED_PROP.get());
  }

  public void setGrossSettled(Boolean value)
  {
    setFieldValue(GROSSSETTLED_PROP.get(), value );
  }

  /**
   * From here on, nothing is read from this proxy's own fields. Each method calls
   * getEntityDelegate(Reversible.class) anew and forwards to it. The setter, internalReverse and
   * getReversalInstance are called on a ReversibleInternal cast, while canReverse and isReversal
   * use the Reversible type directly.
   */
  public Boolean isReversed()
  {
    return ((ReversibleInternal)getEntityDelegate(Reversible.class)).isReversed();
  }

  /**
   * Forwards the boxed value unchanged, so setReversed and isReversed share whatever state the
   * delegate holds.
   */
  public void setReversed(Boolean value)
  {
    ((ReversibleInternal)getEntityDelegate(Reversible.class)).setReversed(value);
  }

  /**
   * Returns a primitive boolean, unlike isReversed, so the answer here can never be null.
   */
  public boolean canReverse()
  {
    return ((Reversible)getEntityDelegate(Reversible.class)).canReverse();
  }

  public boolean isReversal()
  {
    return ((Reversible)getEntityDelegate(Reversible.class)).isReversal();
  }

  /**
   * Returns whatever Reversible the delegate produces. This class neither keeps it nor writes
   * REVERSEDINVOICEITEM_PROP itself.
   */
  public Reversible internalReverse()
  {
    return ((ReversibleInternal)getEntityDelegate(Reversible.class)).internalReverse();
  }

  /**
   * Asks the delegate. Compare getReversedInvoiceItem above, which reads a column of this item
   * instead.
   */
  public Reversible getReversalInstance()
  {
    return ((ReversibleInternal)getEntityDelegate(Reversible.class)).getReversalInstance();
  }

  /**
   * The item-state figures from here to sync are all forwarded to the ItemState delegate through
   * an ItemStateInternal cast. They have the same MonetaryAmount, _amt and _cur split as the
   * stored amounts, but the split belongs to the delegate, not to this class.
   */
  public MonetaryAmount getPrimaryPaidCommission()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryPaidCommission();
  }

  public void setPrimaryPaidCommission(MonetaryAmount value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryPaidCommission(value);
  }

  /**
   * The number half of the paid commission, fetched from the delegate on its own. It is not taken
   * from getPrimaryPaidCommission in this class.
   */
  public BigDecimal getPrimaryPaidCommission_amt()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryPaidCommission_amt();
  }

  public void setPrimaryPaidCommission_amt(BigDecimal value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryPaidCommission_amt(value);
  }

  public Currency getPrimaryPaidCommission_cur()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryPaidCommission_cur();
  }

  public void setPrimaryPaidCommission_cur(Currency value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryPaidCommission_cur(value);
  }

  public MonetaryAmount getPrimaryCmsnPayableAmount()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryCmsnPayableAmount();
  }

  public void setPrimaryCmsnPayableAmount(MonetaryAmount value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryCmsnPayableAmount(value);
  }

  public BigDecimal getPrimaryCmsnPayableAmount_amt()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryCmsnPayableAmount_amt();
  }

  public void setPrimaryCmsnPayableAmount_amt(BigDecimal value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryCmsnPayableAmount_amt(value);
  }

  public Currency getPrimaryCmsnPayableAmount_cur()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryCmsnPayableAmount_cur();
  }

  public void setPrimaryCmsnPayableAmount_cur(Currency value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryCmsnPayableAmount_cur(value);
  }

  public MonetaryAmount getPrimaryCommissionAmount()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryCommissionAmount();
  }

  public void setPrimaryCommissionAmount(MonetaryAmount value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryCommissionAmount(value);
  }

  public BigDecimal getPrimaryCommissionAmount_amt()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryCommissionAmount_amt();
  }

  public void setPrimaryCommissionAmount_amt(BigDecimal value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryCommissionAmount_amt(value);
  }

  public Currency getPrimaryCommissionAmount_cur()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryCommissionAmount_cur();
  }

  public void setPrimaryCommissionAmount_cur(Currency value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryCommissionAmount_cur(value);
  }

  public MonetaryAmount getPrimaryWrittenOffCommission()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryWrittenOffCommission();
  }

  public void setPrimaryWrittenOffCommission(MonetaryAmount value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryWrittenOffCommission(value);
  }

  public BigDecimal getPrimaryWrittenOffCommission_amt()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryWrittenOffCommission_amt();
  }

  public void setPrimaryWrittenOffCommission_amt(BigDecimal value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryWrittenOffCommission_amt(value);
  }

  public Currency getPrimaryWrittenOffCommission_cur()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPrimaryWrittenOffCommission_cur();
  }

  public void setPrimaryWrittenOffCommission_cur(Currency value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPrimaryWrittenOffCommission_cur(value);
  }

  /**
   * Promised commission follows the same delegated three-view pattern as the primary commission
   * figures above.
   */
  public MonetaryAmount getPromisedCommission()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPromisedCommission();
  }

  public void setPromisedCommission(MonetaryAmount value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPromisedCommission(value);
  }

  public BigDecimal getPromisedCommission_amt()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPromisedCommission_amt();
  }

  public void setPromisedCommission_amt(BigDecimal value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPromisedCommission_amt(value);
  }

  public Currency getPromisedCommission_cur()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPromisedCommission_cur();
  }

  public void setPromisedCommission_cur(Currency value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPromisedCommission_cur(value);
  }

  /**
   * Again delegated in three views. This class computes no sum of promised and paid here; it
   * returns what the delegate reports.
   */
  public MonetaryAmount getPromisedAndPaidAmount()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPromisedAndPaidAmount();
  }

  public void setPromisedAndPaidAmount(MonetaryAmount value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPromisedAndPaidAmount(value);
  }

  public BigDecimal getPromisedAndPaidAmount_amt()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPromisedAndPaidAmount_amt();
  }

  public void setPromisedAndPaidAmount_amt(BigDecimal value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPromisedAndPaidAmount_amt(value);
  }

  public Currency getPromisedAndPaidAmount_cur()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getPromisedAndPaidAmount_cur();
  }

  public void setPromisedAndPaidAmount_cur(Currency value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setPromisedAndPaidAmount_cur(value);
  }

  /**
   * Returned boxed from the delegate, so a null result must be checked before unboxing.
   */
  public Integer getLineItemNumber()
  {
    return ((ItemStateInternal)getEntityDelegate(ItemState.class)).getLineItemNumber();
  }

  public void setLineItemNumber(Integer value)
  {
    ((ItemStateInternal)getEntityDelegate(ItemState.class)).setLineItemNumber(value);
  }

  /**
   * Hands another ItemState to the delegate's sync through the public ItemState cast. What is
   * copied, and in which direction, is decided by that delegate.
   */
  public void sync(ItemState itemState)
  {
    ((ItemState)getEntityDelegate(ItemState.class)).sync(itemState);
  }

  /**
   * Currency comes from the InCurrencySilo delegate, not from a column here. The amount currencies
   * above, such as getAmount_cur, are separate descriptors read directly.
   */
  public Currency getCurrency()
  {
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency value)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Passes the map of incoming property values to the currency delegate. Java hands over the same
   * map reference, so any change the delegate makes to it is visible to the caller afterwards.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }

  /**
   * Two addEvent overloads: a String name goes through the public EventAware cast, and a BeanEvent
   * through EventAwareInternal. The compiler picks the overload from the argument's static type.
   */
  public void addEvent(String event)
  {
    ((EventAware)getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public void addEvent(BeanEvent event)
  {
    ((EventAwareInternal)getEntityDelegate(EventAware.class)).addEvent(event);
  }

  /**
   * Returns the delegate's BeanEvent array as the delegate gives it.
   */
  public BeanEvent[] getEvents()
  {
    return((EventAwareInternal)getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * The insert, update and remove event lists all come from the same EventAware delegate as raw
   * List. Callers must cast each element themselves, and a wrong cast fails only when the element
   * is read.
   */
  public List generateInsertEvents()
  {
    return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents()
  {
    return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  /**
   * Like its two siblings, it fetches the delegate afresh and forwards, so this class holds no
   * event state between calls.
   */
  public List generateRemoveEvents()
  {
    return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
