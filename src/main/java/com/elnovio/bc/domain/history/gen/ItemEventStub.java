/*
 * Implements ItemEvent's accessors as thin calls into the AbstractEditableBeanProxy field store,
 * each keyed by a property reference from ItemEventStubI that is resolved with get() on every
 * call. Columns, typekeys and monetary amounts are cast from getFieldValue. Link properties have
 * an entity form read through getFieldValue and a Key form read through getRawFieldValue, and both
 * setter forms write to the same property. Currency and SOAP pre-population are not handled by
 * these fields but forwarded to the InCurrencySilo entity delegate. The class is abstract and
 * declares no fields of its own.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public abstract class ItemEventStub extends AbstractEditableBeanProxy implements ItemEventInternalStubI {

  public Long getLoadCommandID() {
        // A null field value passes through the cast as null; a stored value of another type would
        // throw ClassCastException.
        return (Long)this.getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
        this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public Date getEventDate() {
        return (Date)this.getFieldValue(EVENTDATE_PROP.get());
  }

  public void setEventDate(Date value) {
        this.setFieldValue(EVENTDATE_PROP.get(), value);
  }

  /**
   * Reads the combined monetary property; its amount and currency parts have their own properties
   * and accessors below, and this class copies no values between the three.
   */
  public MonetaryAmount getGrossAmountChanged() {
        return (MonetaryAmount)this.getFieldValue(GROSSAMOUNTCHANGED_PROP.get());
  }

  public void setGrossAmountChanged(MonetaryAmount value) {
        this.setFieldValue(GROSSAMOUNTCHANGED_PROP.get(), value);
  }

  public BigDecimal getGrossAmountChanged_amt() {
        return (BigDecimal)this.getFieldValue(GROSSAMOUNTCHANGED_AMT_PROP.get());
  }

  /**
   * Reachable only through ItemEventInternalStubI, since ItemEventStubI declares the getter but
   * not this setter.
   */
  public void setGrossAmountChanged_amt(BigDecimal value) {
        this.setFieldValue(GROSSAMOUNTCHANGED_AMT_PROP.get(), value);
  }

  public Currency getGrossAmountChanged_cur() {
        return (Currency)this.getFieldValue(GROSSAMOUNTCHANGED_CUR_PROP.get());
  }

  public void setGrossAmountChanged_cur(Currency value) {
        this.setFieldValue(GROSSAMOUNTCHANGED_CUR_PROP.get(), value);
  }

  /**
   * Same three-property layout as GrossAmountChanged: the combined amount here, then the amount
   * and currency parts in the next four accessors.
   */
  public MonetaryAmount getCmsnReserveChanged() {
        return (MonetaryAmount)this.getFieldValue(CMSNRESERVECHANGED_PROP.get());
  }

  public void setCmsnReserveChanged(MonetaryAmount value) {
        this.setFieldValue(CMSNRESERVECHANGED_PROP.get(), value);
  }

  public BigDecimal getCmsnReserveChanged_amt() {
        return (BigDecimal)this.getFieldValue(CMSNRESERVECHANGED_AMT_PROP.get());
  }

  public void setCmsnReserveChanged_amt(BigDecimal value) {
        this.setFieldValue(CMSNRESERVECHANGED_AMT_PROP.get(), value);
  }

  public Currency getCmsnReserveChanged_cur() {
        return (Currency)this.getFieldValue(CMSNRESERVECHANGED_CUR_PROP.get());
  }

  public void setCmsnReserveChanged_cur(Currency value) {
        this.setFieldValue(CMSNRESERVECHANGED_CUR_PROP.get(), value);
  }

  public ItemEventType getEventType() {
        return (ItemEventType)this.getFieldValue(EVENTTYPE_PROP.get());
  }

  public void setEventType(ItemEventType value) {
        this.setFieldValue(EVENTTYPE_PROP.get(), value);
  }

  public PolicyRole getTransferRole() {
        return (PolicyRole)this.getFieldValue(TRANSFERROLE_PROP.get());
  }

  public void setTransferRole(PolicyRole value) {
        this.setFieldValue(TRANSFERROLE_PROP.get(), value);
  }

  /**
   * Returns the linked Transaction through getFieldValue; getTransactionID reads the same property
   * raw instead.
   */
  public Transaction getTransaction() {
        return (Transaction)this.getFieldValue(TRANSACTION_PROP.get());
  }

  public void setTransaction(Transaction value) {
        this.setFieldValue(TRANSACTION_PROP.get(), value);
  }

  /**
   * Reads the link's stored value with getRawFieldValue and casts it to Key, giving the foreign
   * key rather than the Transaction entity that getTransaction returns.
   */
  public Key getTransactionID() {
        return (Key) this.getRawFieldValue(TRANSACTION_PROP.get());
  }

  /**
   * Uses the same setFieldValue call and property as setTransaction, so the field takes either an
   * entity or a Key, and the later call wins.
   */
  public void setTransactionID(Key value) {
        this.setFieldValue(TRANSACTION_PROP.get(), value);
  }

  /**
   * InvoiceItem, PolicyCommission, FromPolicyCommission, ToPolicyCommission, FromInvoice and
   * ToInvoice each follow the same entity-and-Key accessor pattern as Transaction.
   */
  public InvoiceItem getInvoiceItem() {
        return (InvoiceItem)this.getFieldValue(INVOICEITEM_PROP.get());
  }

  public void setInvoiceItem(InvoiceItem value) {
        this.setFieldValue(INVOICEITEM_PROP.get(), value);
  }

  public Key getInvoiceItemID() {
        return (Key) this.getRawFieldValue(INVOICEITEM_PROP.get());
  }

  public void setInvoiceItemID(Key value) {
        this.setFieldValue(INVOICEITEM_PROP.get(), value);
  }

  public PolicyCommission getPolicyCommission() {
        return (PolicyCommission)this.getFieldValue(POLICYCOMMISSION_PROP.get());
  }

  public void setPolicyCommission(PolicyCommission value) {
        this.setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }

  public Key getPolicyCommissionID() {
        return (Key) this.getRawFieldValue(POLICYCOMMISSION_PROP.get());
  }

  public void setPolicyCommissionID(Key value) {
        this.setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }

  /**
   * From and To commission links are separate properties from PolicyCommission, so setting one
   * leaves the others unchanged.
   */
  public PolicyCommission getFromPolicyCommission() {
        return (PolicyCommission)this.getFieldValue(FROMPOLICYCOMMISSION_PROP.get());
  }

  public void setFromPolicyCommission(PolicyCommission value) {
        this.setFieldValue(FROMPOLICYCOMMISSION_PROP.get(), value);
  }

  public Key getFromPolicyCommissionID() {
        return (Key) this.getRawFieldValue(FROMPOLICYCOMMISSION_PROP.get());
  }

  public void setFromPolicyCommissionID(Key value) {
        this.setFieldValue(FROMPOLICYCOMMISSION_PROP.get(), value);
  }

  public PolicyCommission getToPolicyCommission() {
        return (PolicyCommission)this.getFieldValue(TOPOLICYCOMMISSION_PROP.get());
  }

  public void setToPolicyCommission(PolicyCommission value) {
        this.setFieldValue(TOPOLICYCOMMISSION_PROP.get(), value);
  }

  public Key getToPolicyCommissionID() {
        return (Key) this.getRawFieldValue(TOPOLICYCOMMISSION_PROP.get());
  }

  public void setToPolicyCommissionID(Key value) {
        this.setFieldValue(TOPOLICYCOMMISSION_PROP.get(), value);
  }

  /**
   * FromInvoice and ToInvoice are likewise two independent links, each with its own property
   * reference.
   */
  public Invoice getFromInvoice() {
        return (Invoice)this.getFieldValue(FROMINVOICE_PROP.get());
  }

  public void setFromInvoice(Invoice value) {
        this.setFieldValue(FROMINVOICE_PROP.get(), value);
  }

  public Key getFromInvoiceID() {
        return (Key) this.getRawFieldValue(FROMINVOICE_PROP.get());
  }

  public void setFromInvoiceID(Key value) {
        this.setFieldValue(FROMINVOICE_PROP.get(), value);
  }

  public Invoice getToInvoice() {
        return (Invoice)this.getFieldValue(TOINVOICE_PROP.get());
  }

  public void setToInvoice(Invoice value) {
        this.setFieldValue(TOINVOICE_PROP.get(), value);
  }

  public Key getToInvoiceID() {
        return (Key) this.getRawFieldValue(TOINVOICE_PROP.get());
  }

  public void setToInvoiceID(Key value) {
        this.setFieldValue(TOINVOICE_PROP.get(), value);
  }

  @Override
  public Currency getCurrency() {
    // Not read from CURRENCY_PROP: the value comes from the InCurrencySilo delegate returned by
    // getEntityDelegate, cast to InCurrencySiloInternal, which throws ClassCastException if the
    // delegate lacks that interface.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Forwards to the same delegate as getCurrency; this method itself makes no setFieldValue call.
   */
  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Only the delegate's beforeSOAPPopulate runs, and this method passes the properties map on as
   * received.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }
}
