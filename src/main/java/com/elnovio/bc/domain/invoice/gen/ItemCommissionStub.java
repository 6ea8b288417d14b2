/*
 * Gives an ItemCommission entity object its properties by mapping each getter and setter onto
 * stored fields through shared property references, and hands its reversal and currency behaviour
 * to separate delegates. Plain properties, links, arrays and monetary amounts all go through the
 * base class's field methods (getFieldValue, getRawFieldValue, setFieldValue, addArrayElement,
 * removeArrayElement), keyed by property-reference constants. Those constants have the same names
 * as the ones declared in ItemCommissionStubI. The Reversible and InCurrencySilo methods hold no
 * state here: each call looks up the delegate registered for that interface with getEntityDelegate
 * and forwards to it.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.Reversible;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

/**
 * Abstract, so a subclass has to supply whatever the ItemCommissionInternalStubI contract needs
 * beyond the accessors and delegating methods below.
 */
@SuppressWarnings({
    "all",
    "serial",
    "cast",
    "deprecation",
    "rawtypes",
    "unchecked",
    "unused"
})
public abstract class ItemCommissionStub extends AbstractEditableRetireableBeanProxy implements ItemCommissionInternalStubI
{
  @Override
  public Long getLoadCommandID() {
    // Each getter calls get() on the property reference to obtain the property info, then casts
    // the stored value; a stored value of another type fails with ClassCastException at this cast.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value) {
    // Writes go through the same property info the getter reads, so a value set here is what
    // getLoadCommandID then returns.
    setFieldValue(LOADCOMMANDID_PROP.get(), 
                  value);
  }

  @Override
  public Boolean isActive() {
    return (Boolean) getFieldValue(ACTIVE_PROP.get());
  }

  @Override
  public void setActive(Boolean value) {
    setFieldValue(ACTIVE_PROP.get(), 
                  value);
  }

  @Override
  public InvoiceItem getInvoiceItem() {
    // For a link property, getFieldValue yields the linked entity object, cast to InvoiceItem.
    return (InvoiceItem) getFieldValue(INVOICEITEM_PROP.get());
  }

  @Override
  public void setInvoiceItem(InvoiceItem value) {
    setFieldValue(INVOICEITEM_PROP.get(), 
                  value);
  }

  @Override
  public Key getInvoiceItemID() {
    // Reads the raw stored value of the same InvoiceItem link and returns it as a Key, not as the
    // linked entity.
    return (Key) getRawFieldValue(INVOICEITEM_PROP.get());
  }

  @Override
  public void setInvoiceItemID(Key value) {
    // The ID setter writes a Key into the same INVOICEITEM_PROP field that setInvoiceItem writes
    // an entity into. Whichever of the two setters runs last decides the link.
    setFieldValue(INVOICEITEM_PROP.get(), 
                  value);
  }

  @Override
  public ItemCommission getReversedItemCommission() {
    return (ItemCommission) getFieldValue(REVERSEDITEMCOMMISSION_PROP.get());
  }

  @Override
  public void setReversedItemCommission(ItemCommission value) {
    setFieldValue(REVERSEDITEMCOMMISSION_PROP.get(), 
                  value);
  }

  @Override
  public Key getReversedItemCommissionID() {
    // Same raw-Key pattern as getInvoiceItemID, applied to the self-link that points at another
    // ItemCommission.
    return (Key) getRawFieldValue(REVERSEDITEMCOMMISSION_PROP.get());
  }

  @Override
  public void setReversedItemCommissionID(Key value) {
    setFieldValue(REVERSEDITEMCOMMISSION_PROP.get(), 
                  value);
  }

  @Override
  public ZeroCmsnEarnedMarker[] getZeroCmsnEarnedMarkers() {
    // For an array property, getFieldValue returns the whole array of related ZeroCmsnEarnedMarker
    // rows, cast to the typed array.
    return (ZeroCmsnEarnedMarker[]) getFieldValue(ZEROCMSNEARNEDMARKERS_PROP.get());
  }

  @Override
  public void addToZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker value) {
    // Array membership changes one element at a time through addArrayElement and
    // removeArrayElement. There is no setter that replaces the whole array.
    addArrayElement(ZEROCMSNEARNEDMARKERS_PROP.get(), 
                    value);
  }

  @Override
  public void removeFromZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker value) {
    removeArrayElement(ZEROCMSNEARNEDMARKERS_PROP.get(), 
                       value);
  }

  @Override
  public ItemCommissionWriteoff[] getCommissionWriteoffApprovables() {
    // Same array pattern as the ZeroCmsnEarnedMarkers accessors, for ItemCommissionWriteoff rows.
    return (ItemCommissionWriteoff[]) getFieldValue(COMMISSIONWRITEOFFAPPROVABLES_PROP.get());
  }

  @Override
  public void addToCommissionWriteoffApprovables(ItemCommissionWriteoff value) {
    addArrayElement(COMMISSIONWRITEOFFAPPROVABLES_PROP.get(), 
                    value);
  }

  @Override
  public void removeFromCommissionWriteoffApprovables(ItemCommissionWriteoff value) {
    removeArrayElement(COMMISSIONWRITEOFFAPPROVABLES_PROP.get(), 
                       value);
  }

  @Override
  public PayableCriteria getPayableCriteria() {
    return (PayableCriteria) getFieldValue(PAYABLECRITERIA_PROP.get());
  }

  @Override
  public void setPayableCriteria(PayableCriteria value) {
    setFieldValue(PAYABLECRITERIA_PROP.get(), 
                  value);
  }

  @Override
  public MonetaryAmount getPaidCommission() {
    // A monetary property is reachable in three forms: this combined MonetaryAmount, plus the _amt
    // and _cur accessors that follow. Each form uses its own property reference.
    return (MonetaryAmount) getFieldValue(PAIDCOMMISSION_PROP.get());
  }

  @Override
  public void setPaidCommission(MonetaryAmount value) {
    setFieldValue(PAIDCOMMISSION_PROP.get(), 
                  value);
  }

  @Override
  public java.math.BigDecimal getPaidCommission_amt() {
    // Only the BigDecimal amount part of PaidCommission, read through PAIDCOMMISSION_AMT_PROP
    // rather than PAIDCOMMISSION_PROP.
    return (java.math.BigDecimal) getFieldValue(PAIDCOMMISSION_AMT_PROP.get());
  }

  @Override
  public void setPaidCommission_amt(java.math.BigDecimal value) {
    setFieldValue(PAIDCOMMISSION_AMT_PROP.get(), 
                  value);
  }

  @Override
  public gw.pl.currency.typekey.Currency getPaidCommission_cur() {
    // Only the currency part of PaidCommission, typed as a Currency typekey.
    return (gw.pl.currency.typekey.Currency) getFieldValue(PAIDCOMMISSION_CUR_PROP.get());
  }

  @Override
  public void setPaidCommission_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(PAIDCOMMISSION_CUR_PROP.get(), 
                  value);
  }

  @Override
  public MonetaryAmount getCmsnPayableAmount() {
    // CmsnPayableAmount, CommissionAmount and WrittenOffCommission below repeat the
    // combined/_amt/_cur triple used for PaidCommission.
    return (MonetaryAmount) getFieldValue(CMSNPAYABLEAMOUNT_PROP.get());
  }

  @Override
  public void setCmsnPayableAmount(MonetaryAmount value) {
    setFieldValue(CMSNPAYABLEAMOUNT_PROP.get(), 
                  value);
  }

  @Override
  public java.math.BigDecimal getCmsnPayableAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(CMSNPAYABLEAMOUNT_AMT_PROP.get());
  }

  @Override
  public void setCmsnPayableAmount_amt(java.math.BigDecimal value) {
    setFieldValue(CMSNPAYABLEAMOUNT_AMT_PROP.get(), 
                  value);
  }

  @Override
  public gw.pl.currency.typekey.Currency getCmsnPayableAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(CMSNPAYABLEAMOUNT_CUR_PROP.get());
  }

  @Override
  public void setCmsnPayableAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(CMSNPAYABLEAMOUNT_CUR_PROP.get(), 
                  value);
  }

  @Override
  public MonetaryAmount getCommissionAmount() {
    return (MonetaryAmount) getFieldValue(COMMISSIONAMOUNT_PROP.get());
  }

  @Override
  public void setCommissionAmount(MonetaryAmount value) {
    setFieldValue(COMMISSIONAMOUNT_PROP.get(), 
                  value);
  }

  @Override
  public java.math.BigDecimal getCommissionAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(COMMISSIONAMOUNT_AMT_PROP.get());
  }

  @Override
  public void setCommissionAmount_amt(java.math.BigDecimal value) {
    setFieldValue(COMMISSIONAMOUNT_AMT_PROP.get(), 
                  value);
  }

  @Override
  public gw.pl.currency.typekey.Currency getCommissionAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(COMMISSIONAMOUNT_CUR_PROP.get());
  }

  @Override
  public void setCommissionAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(COMMISSIONAMOUNT_CUR_PROP.get(), 
                  value);
  }

  @Override
  public MonetaryAmount getWrittenOffCommission() {
    return (MonetaryAmount) getFieldValue(WRITTENOFFCOMMISSION_PROP.get());
  }

  @Override
  public void setWrittenOffCommission(MonetaryAmount value) {
    setFieldValue(WRITTENOFFCOMMISSION_PROP.get(), 
                  value);
  }

  @Override
  public java.math.BigDecimal getWrittenOffCommission_amt() {
    return (java.math.BigDecimal) getFieldValue(WRITTENOFFCOMMISSION_AMT_PROP.get());
  }

  @Override
  public void setWrittenOffCommission_amt(java.math.BigDecimal value) {
    setFieldValue(WRITTENOFFCOMMISSION_AMT_PROP.get(), 
                  value);
  }

  @Override
  public gw.pl.currency.typekey.Currency getWrittenOffCommission_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(WRITTENOFFCOMMISSION_CUR_PROP.get());
  }

  @Override
  public void setWrittenOffCommission_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(WRITTENOFFCOMMISSION_CUR_PROP.get(), 
                  value);
  }

  @Override
  public PolicyRole getPolicyRole() {
    return (PolicyRole) getFieldValue(POLICYROLE_PROP.get());
  }

  @Override
  public void setPolicyRole(PolicyRole value) {
    setFieldValue(POLICYROLE_PROP.get(), 
                  value);
  }

  @Override
  public PolicyCommission getPolicyCommission() {
    return (PolicyCommission) getFieldValue(POLICYCOMMISSION_PROP.get());
  }

  @Override
  public void setPolicyCommission(PolicyCommission value) {
    setFieldValue(POLICYCOMMISSION_PROP.get(), 
                  value);
  }

  @Override
  public Key getPolicyCommissionID() {
    // Same raw-Key pattern as the other link ID getters, for the PolicyCommission link.
    return (Key) getRawFieldValue(POLICYCOMMISSION_PROP.get());
  }

  @Override
  public void setPolicyCommissionID(Key value) {
    setFieldValue(POLICYCOMMISSION_PROP.get(), 
                  value);
  }

  @Override
  public Boolean isReversed() {
    // getEntityDelegate is called fresh on every access with Reversible.class as the key. The
    // result is cast to ReversibleInternal, so the registered delegate has to implement that type
    // or this cast fails.
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).isReversed();
  }

  @Override
  public void setReversed(Boolean value) {
    ((ReversibleInternal) getEntityDelegate(Reversible.class)).setReversed(value);
  }

  @Override
  public boolean canReverse() {
    // canReverse and isReversal cast the delegate only to the Reversible interface, while the
    // other reversal methods here cast it to ReversibleInternal.
    return ((Reversible) getEntityDelegate(Reversible.class)).canReverse();
  }

  @Override
  public boolean isReversal() {
    return ((Reversible) getEntityDelegate(Reversible.class)).isReversal();
  }

  @Override
  public Reversible internalReverse() {
    // Returns whatever Reversible the delegate produces for the reversal; this class does not
    // touch its own fields here.
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).internalReverse();
  }

  @Override
  public Reversible getReversalInstance() {
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).getReversalInstance();
  }

  @Override
  public Currency getCurrency() {
    // Currency is read from the InCurrencySilo delegate rather than through a property reference
    // on this object.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> propInfos) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(propInfos);
  }
}
