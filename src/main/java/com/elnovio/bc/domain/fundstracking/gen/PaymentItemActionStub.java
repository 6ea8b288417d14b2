/*
 * Implements payment item actions as an editable bean proxy. Link and action-kind accessors read
 * and write the bean's field storage through the property references from PaymentItemActionStubI.
 * Currency access and SOAP pre-population are not handled here; they are forwarded to the
 * InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.payment.typekey.PaymentItemActionKind;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

@SuppressWarnings("all")
public abstract class PaymentItemActionStub extends AbstractEditableBeanProxy implements PaymentItemActionInternalStubI {
  public PaymentItemGroup getPaymentItemGroup() {
    return (PaymentItemGroup)getFieldValue(PAYMENTITEMGROUP_PROP.get());
  }

  public void setPaymentItemGroup(PaymentItemGroup fieldValue) {
    setFieldValue(PAYMENTITEMGROUP_PROP.get(), fieldValue);
  }

  /**
   * Reads the raw stored value of the same link property that getPaymentItemGroup uses and casts
   * it to Key, so it returns the identifier instead of the PaymentItemGroup entity.
   */
  public Key getPaymentItemGroupID() {
    return (Key)getRawFieldValue(PAYMENTITEMGROUP_PROP.get());
  }

  /**
   * Writes a Key into the same property the entity setter writes, so when both are called the
   * value from the later call is the one kept.
   */
  public void setPaymentItemGroupID(Key fieldValue) {
    setFieldValue(PAYMENTITEMGROUP_PROP.get(), fieldValue);
  }

  public DirectBillPaymentItem getDirectBillPaymentItem() {
    return (DirectBillPaymentItem)getFieldValue(DIRECTBILLPAYMENTITEM_PROP.get());
  }

  public void setDirectBillPaymentItem(DirectBillPaymentItem fieldValue) {
    setFieldValue(DIRECTBILLPAYMENTITEM_PROP.get(), fieldValue);
  }

  /**
   * Same raw-Key read as getPaymentItemGroupID, applied to the direct bill payment item link.
   */
  public Key getDirectBillPaymentItemID() {
    return (Key)getRawFieldValue(DIRECTBILLPAYMENTITEM_PROP.get());
  }

  public void setDirectBillPaymentItemID(Key fieldValue) {
    setFieldValue(DIRECTBILLPAYMENTITEM_PROP.get(), fieldValue);
  }

  public CollateralPaymentItem getCollateralPaymentItem() {
    return (CollateralPaymentItem)getFieldValue(COLLATERALPAYMENTITEM_PROP.get());
  }

  public void setCollateralPaymentItem(CollateralPaymentItem fieldValue) {
    setFieldValue(COLLATERALPAYMENTITEM_PROP.get(), fieldValue);
  }

  /**
   * Same raw-Key read as getPaymentItemGroupID, applied to the collateral payment item link.
   */
  public Key getCollateralPaymentItemID() {
    return (Key)getRawFieldValue(COLLATERALPAYMENTITEM_PROP.get());
  }

  public void setCollateralPaymentItemID(Key fieldValue) {
    setFieldValue(COLLATERALPAYMENTITEM_PROP.get(), fieldValue);
  }

  public PaymentItemActionKind getActionKind() {
    return (PaymentItemActionKind)getFieldValue(ACTIONKIND_PROP.get());
  }

  public void setActionKind(PaymentItemActionKind fieldValue) {
    setFieldValue(ACTIONKIND_PROP.get(), fieldValue);
  }

  /**
   * Currency is not read from this bean's field storage. The InCurrencySilo delegate, cast to its
   * internal interface, supplies the value.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Forwards the SOAP field-value map unchanged to the same currency delegate; this class adds no
   * handling of its own.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> fieldValues) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(fieldValues);
  }

}
