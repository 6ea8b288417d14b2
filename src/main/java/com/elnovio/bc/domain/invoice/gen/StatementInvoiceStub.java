/*
 * Stores a statement invoice's own fields on top of InvoiceImpl. Each accessor delegates to
 * getFieldValue, getRawFieldValue, setFieldValue, addArrayElement or removeArrayElement, using a
 * property reference from StatementInvoiceStubI that is resolved with get() on each call. The
 * snapshot items form an array property changed one element at a time, and the agency bill cycle
 * is a link readable as an entity or as a Key. Four money fields each expose a whole
 * MonetaryAmount plus separate amount and currency properties. Subclasses supply the rest, since
 * the class is abstract.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.InvoiceImpl;

import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.entity.IArrayPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

@SuppressWarnings( { "PMD.ImmutableField", "PMD.UnusedImports" } )
public abstract class StatementInvoiceStub  extends InvoiceImpl implements StatementInvoiceInternalStubI {
  @Override
  @SuppressWarnings({"unchecked","cast"})
  public SnapshotInvoiceItem[] getSnapshotInvoiceItems() {
    // Returns the array produced by getFieldValue for the array property, cast to
    // SnapshotInvoiceItem[]; a value of another array type would make the cast throw
    // ClassCastException.
    return (SnapshotInvoiceItem[]) (SnapshotInvoiceItem[]) getFieldValue(SNAPSHOTINVOICEITEMS_PROP.get());
  }
  
  @Override
  public void addToSnapshotInvoiceItems( SnapshotInvoiceItem value ) {
    // The property reference is cast to IArrayPropertyInfo to match what addArrayElement is given;
    // elements are added and removed one at a time instead of replacing the whole array.
    addArrayElement((IArrayPropertyInfo) SNAPSHOTINVOICEITEMS_PROP.get(), value);
  }
  
  @Override
  public void removeFromSnapshotInvoiceItems( SnapshotInvoiceItem value ) {
    removeArrayElement((IArrayPropertyInfo) SNAPSHOTINVOICEITEMS_PROP.get(), value);
  }
  
  @Override
  public AgencyBillCycle getAgencyBillCycle() {
    return (AgencyBillCycle) getFieldValue(AGENCYBILLCYCLE_PROP.get());
  }
  
  @Override
  public void setAgencyBillCycle(AgencyBillCycle value) {
    setFieldValue(AGENCYBILLCYCLE_PROP.get(), value);
  }
  
  @Override
  public Key getAgencyBillCycleID() {
    // Reads the same link as getAgencyBillCycle through getRawFieldValue, cast to Key;
    // setAgencyBillCycleID writes that same property, so it and setAgencyBillCycle overwrite each
    // other.
    return (Key) getRawFieldValue(AGENCYBILLCYCLE_PROP.get());
  }
  
  @Override
  public void setAgencyBillCycleID(Key value) {
    setFieldValue(AGENCYBILLCYCLE_PROP.get(), value);
  }
  
  @Override
  public MonetaryAmount getNetAmountPaid() {
    // NetAmountPaid is stored under three property references, the whole amount plus its _amt and
    // _cur parts, and each is read and written through its own reference; how a write to one
    // affects the others is up to setFieldValue.
    return (MonetaryAmount) getFieldValue(NETAMOUNTPAID_PROP.get());
  }
  
  @Override
  public void setNetAmountPaid( MonetaryAmount value ) {
    setFieldValue(NETAMOUNTPAID_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getNetAmountPaid_amt() {
    return (BigDecimal) getFieldValue(NETAMOUNTPAID_AMT_PROP.get());
  }
  
  @Override
  public void setNetAmountPaid_amt( BigDecimal value ) {
    setFieldValue(NETAMOUNTPAID_AMT_PROP.get(), value);
  }
  
  @Override
  public Currency getNetAmountPaid_cur() {
    return (Currency) getFieldValue(NETAMOUNTPAID_CUR_PROP.get());
  }
  
  @Override
  public void setNetAmountPaid_cur( Currency value ) {
    setFieldValue(NETAMOUNTPAID_CUR_PROP.get(), value);
  }
  
  @Override
  public MonetaryAmount getNetAmount() {
    return (MonetaryAmount) getFieldValue(NETAMOUNT_PROP.get());
  }
  
  @Override
  public void setNetAmount( MonetaryAmount value ) {
    setFieldValue(NETAMOUNT_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getNetAmount_amt() {
    return (BigDecimal) getFieldValue(NETAMOUNT_AMT_PROP.get());
  }
  
  @Override
  public void setNetAmount_amt( BigDecimal value ) {
    setFieldValue(NETAMOUNT_AMT_PROP.get(), value);
  }
  
  @Override
  public Currency getNetAmount_cur() {
    return (Currency) getFieldValue(NETAMOUNT_CUR_PROP.get());
  }
  
  @Override
  public void setNetAmount_cur( Currency value ) {
    setFieldValue(NETAMOUNT_CUR_PROP.get(), value);
  }
  
  @Override
  public MonetaryAmount getNetAmountWrittenOff() {
    return (MonetaryAmount) getFieldValue(NETAMOUNTWRITTENOFF_PROP.get());
  }
  
  @Override
  public void setNetAmountWrittenOff( MonetaryAmount value ) {
    setFieldValue(NETAMOUNTWRITTENOFF_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getNetAmountWrittenOff_amt() {
    return (BigDecimal) getFieldValue(NETAMOUNTWRITTENOFF_AMT_PROP.get());
  }
  
  @Override
  public void setNetAmountWrittenOff_amt( BigDecimal value ) {
    setFieldValue(NETAMOUNTWRITTENOFF_AMT_PROP.get(), value);
  }
  
  @Override
  public Currency getNetAmountWrittenOff_cur() {
    return (Currency) getFieldValue(NETAMOUNTWRITTENOFF_CUR_PROP.get());
  }
  
  @Override
  public void setNetAmountWrittenOff_cur( Currency value ) {
    setFieldValue(NETAMOUNTWRITTENOFF_CUR_PROP.get(), value);
  }
  
  @Override
  public MonetaryAmount getCommissionPayable() {
    return (MonetaryAmount) getFieldValue(COMMISSIONPAYABLE_PROP.get());
  }
  
  @Override
  public void setCommissionPayable( MonetaryAmount value ) {
    setFieldValue(COMMISSIONPAYABLE_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getCommissionPayable_amt() {
    return (BigDecimal) getFieldValue(COMMISSIONPAYABLE_AMT_PROP.get());
  }
  
  @Override
  public void setCommissionPayable_amt( BigDecimal value ) {
    setFieldValue(COMMISSIONPAYABLE_AMT_PROP.get(), value);
  }
  
  @Override
  public Currency getCommissionPayable_cur() {
    return (Currency) getFieldValue(COMMISSIONPAYABLE_CUR_PROP.get());
  }
  
  @Override
  public void setCommissionPayable_cur( Currency value ) {
    setFieldValue(COMMISSIONPAYABLE_CUR_PROP.get(), value);
  }
  
  // Returns a Boolean rather than a boolean, so a null field comes back as null, and unboxing it
  // without a check would throw NullPointerException.
  @Override
  public Boolean isAllInvoiceItemsExactlyPaid() {
    return (Boolean) getFieldValue(ALLINVOICEITEMSEXACTLYPAID_PROP.get());
  }
  
  @Override
  public void setAllInvoiceItemsExactlyPaid(Boolean value) {
    setFieldValue(ALLINVOICEITEMSEXACTLYPAID_PROP.get(), value);
  }
}
