/*
 * Implements the payment item group accessors on top of a bean proxy, reading and writing each
 * field through the property references declared in PaymentItemGroupStubI. Each getter resolves
 * its reference with get() and casts the stored value. Array members go through addArrayElement
 * and removeArrayElement rather than a setter. Currency handling and SOAP population are not
 * stored on this bean; they are forwarded to the entity delegate registered for InCurrencySilo.
 * The class is abstract, so a concrete subclass supplies the remaining entity behaviour.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

@SuppressWarnings("deprecation")
public abstract class PaymentItemGroupStub
  extends AbstractEditableBeanProxy
  implements PaymentItemGroupInternalStubI
{

  /**
   * The whole monetary value; the _amt and _cur accessors below read the amount and currency parts
   * through their own property references.
   */
  public MonetaryAmount getTotalAmountDenorm() {
    return (MonetaryAmount)getFieldValue(TOTALAMOUNTDENORM_PROP.get());
  }

  public void setTotalAmountDenorm(MonetaryAmount value) {
    setFieldValue(TOTALAMOUNTDENORM_PROP.get(),value);
  }

  public BigDecimal getTotalAmountDenorm_amt() {
    return (BigDecimal)getFieldValue(TOTALAMOUNTDENORM_AMT_PROP.get());
  }

  public void setTotalAmountDenorm_amt(BigDecimal value) {
    setFieldValue(TOTALAMOUNTDENORM_AMT_PROP.get(),value);
  }

  public Currency getTotalAmountDenorm_cur() {
    return (Currency)getFieldValue(TOTALAMOUNTDENORM_CUR_PROP.get());
  }

  public void setTotalAmountDenorm_cur(Currency value) {
    setFieldValue(TOTALAMOUNTDENORM_CUR_PROP.get(),value);
  }

  public Date getEventDate() {
    return (Date)getFieldValue(EVENTDATE_PROP.get());
  }

  public void setEventDate(Date value) {
    setFieldValue(EVENTDATE_PROP.get(),value);
  }

  public UnappliedFund getUnappliedFund() {
    return (UnappliedFund)getFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  public void setUnappliedFund(UnappliedFund value) {
    setFieldValue(UNAPPLIEDFUND_PROP.get(),value);
  }

  /**
   * Uses getRawFieldValue on the same link property as getUnappliedFund, so it yields the stored
   * Key rather than the linked UnappliedFund entity.
   */
  public Key getUnappliedFundID() {
    return (Key)getRawFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  /**
   * Writes the same UNAPPLIEDFUND_PROP as setUnappliedFund, so setting the ID and setting the
   * entity change one link.
   */
  public void setUnappliedFundID(Key value) {
    setFieldValue(UNAPPLIEDFUND_PROP.get(),value);
  }

  public PaymentItemGroupReason getReason() {
    return (PaymentItemGroupReason)getFieldValue(REASON_PROP.get());
  }

  public void setReason(PaymentItemGroupReason value) {
    setFieldValue(REASON_PROP.get(),value);
  }

  /**
   * The array is read as a whole; changes go through the add and remove methods below, not through
   * a setter.
   */
  public PaymentItemAction[] getPaymentItemActions() {
    return (PaymentItemAction[])getFieldValue(PAYMENTITEMACTIONS_PROP.get());
  }

  public void addToPaymentItemActions(PaymentItemAction value) {
    addArrayElement(PAYMENTITEMACTIONS_PROP.get(),value);
  }

  public void removeFromPaymentItemActions(PaymentItemAction value) {
    removeArrayElement(PAYMENTITEMACTIONS_PROP.get(),value);
  }

  /**
   * Currency belongs to the InCurrencySilo delegate, so both getter and setter cast that delegate
   * to its internal interface and forward the call.
   */
  public Currency getCurrency() {
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency value) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Forwards the incoming property map unchanged to the InCurrencySilo delegate; the raw Class
   * cast is why unchecked warnings are suppressed.
   */
  @SuppressWarnings({"UnusedDeclaration","unchecked"})
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal)getEntityDelegate((Class)InCurrencySilo.class)).beforeSOAPPopulate(values);
  }

}
