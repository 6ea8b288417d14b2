/*
 * Backs the zero-commission-earned marker, an editable, retireable entity that stores a load
 * command ID. It links to a base payment item, a written-off charge and an item commission. Link
 * and column accessors resolve their property info from ZeroCmsnEarnedMarkerStubI and delegate to
 * the inherited field-access methods. Each link is readable either as its entity or as a raw Key.
 * No field of this class holds the currency: getCurrency, setCurrency and beforeSOAPPopulate all
 * go through the delegate registered for InCurrencySilo.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public abstract class ZeroCmsnEarnedMarkerStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy implements ZeroCmsnEarnedMarkerInternalStubI {

  //__________________________________________________________________________
  // FIELD PROPERTY METHODS
  public Long getLoadCommandID() {
    // Returned as a boxed Long, so callers that unbox it must handle null.
    return (Long) getFieldValue(ZeroCmsnEarnedMarkerStubI.LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long value) {
    setFieldValue(ZeroCmsnEarnedMarkerStubI.LOADCOMMANDID_PROP.get(), value);
  }
  public gw.bc.payment.entity.BasePaymentItem getBasePaymentItem() {
    return (gw.bc.payment.entity.BasePaymentItem) getFieldValue(ZeroCmsnEarnedMarkerStubI.BASEPAYMENTITEM_PROP.get());
  }
  public void setBasePaymentItem(gw.bc.payment.entity.BasePaymentItem value) {
    setFieldValue(ZeroCmsnEarnedMarkerStubI.BASEPAYMENTITEM_PROP.get(), value);
  }
  /**
   * Reads the link's stored Key without the entity cast that getBasePaymentItem applies.
   * setBasePaymentItemID and setBasePaymentItem both write this one property.
   */
  public gw.pl.persistence.core.Key getBasePaymentItemID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ZeroCmsnEarnedMarkerStubI.BASEPAYMENTITEM_PROP.get());
  }
  public void setBasePaymentItemID(gw.pl.persistence.core.Key value) {
    setFieldValue(ZeroCmsnEarnedMarkerStubI.BASEPAYMENTITEM_PROP.get(), value);
  }
  public gw.bc.accounting.transaction.entity.ChargeWrittenOff getChargeWrittenOff() {
    return (gw.bc.accounting.transaction.entity.ChargeWrittenOff) getFieldValue(ZeroCmsnEarnedMarkerStubI.CHARGEWRITTENOFF_PROP.get());
  }
  public void setChargeWrittenOff(gw.bc.accounting.transaction.entity.ChargeWrittenOff value) {
    setFieldValue(ZeroCmsnEarnedMarkerStubI.CHARGEWRITTENOFF_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getChargeWrittenOffID() {
    // Same raw-Key read as the other ID getters, here for the ChargeWrittenOff link.
    return (gw.pl.persistence.core.Key) getRawFieldValue(ZeroCmsnEarnedMarkerStubI.CHARGEWRITTENOFF_PROP.get());
  }
  public void setChargeWrittenOffID(gw.pl.persistence.core.Key value) {
    setFieldValue(ZeroCmsnEarnedMarkerStubI.CHARGEWRITTENOFF_PROP.get(), value);
  }
  public gw.bc.invoice.entity.ItemCommission getItemCommission() {
    return (gw.bc.invoice.entity.ItemCommission) getFieldValue(ZeroCmsnEarnedMarkerStubI.ITEMCOMMISSION_PROP.get());
  }
  public void setItemCommission(gw.bc.invoice.entity.ItemCommission value) {
    setFieldValue(ZeroCmsnEarnedMarkerStubI.ITEMCOMMISSION_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getItemCommissionID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ZeroCmsnEarnedMarkerStubI.ITEMCOMMISSION_PROP.get());
  }
  public void setItemCommissionID(gw.pl.persistence.core.Key value) {
    setFieldValue(ZeroCmsnEarnedMarkerStubI.ITEMCOMMISSION_PROP.get(), value);
  }

  //__________________________________________________________________________
  // METHODS
  // Currency handling is delegated to the InCurrencySilo entity delegate.

  public gw.pl.currency.typekey.Currency getCurrency() {
    // Looks up the delegate by the InCurrencySilo class and casts it to InCurrencySiloInternal.
    // The cast throws ClassCastException if the registered delegate does not implement that
    // interface.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
    }
  
  /**
   * Uses the same delegate lookup and cast as getCurrency, then passes the value to the delegate's
   * setCurrency.
   */
  public void setCurrency(gw.pl.currency.typekey.Currency value) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(value);
    }
  
  /**
   * Overrides the inherited hook and hands the SOAP parameter map to the currency delegate.
   * super.beforeSOAPPopulate is not called on this path.
   */
  @Override
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> params) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(params);
  }
  
}
