/*
 * Implements the ChargeSlicingOverrides accessors on top of AbstractEditableRetireableBeanProxy:
 * each getter casts the generic field value and each setter stores it under the same property
 * reference. The fields hold a down payment percentage and an installment cap. The down payment,
 * first installment and one-time charge each take a PaymentScheduledAfter choice paired with a day
 * offset from a reference date.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.invoice.entity.ChargeSlicingModifier;
import gw.bc.payment.typekey.PaymentScheduledAfter;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

abstract public class ChargeSlicingOverridesStub extends AbstractEditableRetireableBeanProxy implements ChargeSlicingOverridesInternalStubI {

  @Override
  public Long getLoadCommandID() {
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public ChargeSlicingModifier getChargeSlicingModifier() {
    return (ChargeSlicingModifier)getFieldValue(CHARGESLICINGMODIFIER_PROP.get());
  }

  @Override
  public void setChargeSlicingModifier(ChargeSlicingModifier value) {
    setFieldValue(CHARGESLICINGMODIFIER_PROP.get(), value);
  }

  @Override
  public Key getChargeSlicingModifierID() {
    // getRawFieldValue yields the stored Key of the modifier link, while getChargeSlicingModifier
    // returns the linked entity from the same field.
    return (Key)getRawFieldValue(CHARGESLICINGMODIFIER_PROP.get());
  }

  @Override
  public void setChargeSlicingModifierID(Key value) {
    // Shares its setFieldValue target with setChargeSlicingModifier, so either setter replaces the
    // same link.
    setFieldValue(CHARGESLICINGMODIFIER_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getDownPaymentPercent() {
      // The percent is a BigDecimal, and this accessor enforces no scale or range.
      return (BigDecimal) getFieldValue(DOWNPAYMENTPERCENT_PROP.get());
    }

  @Override
  public void setDownPaymentPercent(BigDecimal value) {
      setFieldValue(DOWNPAYMENTPERCENT_PROP.get(), value);
    }

  @Override
  public Integer getMaximumNumberOfInstallments() {
      // A boxed Integer, so the cap can come back null.
      return (Integer) getFieldValue(MAXIMUMNUMBEROFINSTALLMENTS_PROP.get());
    }

  @Override
  public void setMaximumNumberOfInstallments(Integer value) {
      setFieldValue(MAXIMUMNUMBEROFINSTALLMENTS_PROP.get(), value);
    }

  @Override
  public PaymentScheduledAfter getDownPaymentAfter() {
      return (PaymentScheduledAfter) getFieldValue(DOWNPAYMENTAFTER_PROP.get());
    }

  @Override
  public void setDownPaymentAfter(PaymentScheduledAfter value) {
      setFieldValue(DOWNPAYMENTAFTER_PROP.get(), value);
    }

  @Override
  public Integer getDaysFromReferenceDateToDownPayment() {
      // Each day offset is read together with its matching After typekey, but the accessors store
      // the two independently, so nothing here keeps a pair consistent.
      return (Integer) getFieldValue(DAYSFROMREFERENCEDATETODOWNPAYMENT_PROP.get());
    }

  @Override
  public void setDaysFromReferenceDateToDownPayment(Integer value) {
      setFieldValue(DAYSFROMREFERENCEDATETODOWNPAYMENT_PROP.get(), value);
    }

  @Override
  public PaymentScheduledAfter getFirstInstallmentAfter() {
      return (PaymentScheduledAfter) getFieldValue(FIRSTINSTALLMENTAFTER_PROP.get());
    }

  @Override
  public void setFirstInstallmentAfter(PaymentScheduledAfter value) {
      setFieldValue(FIRSTINSTALLMENTAFTER_PROP.get(), value);
    }

  @Override
  public Integer getDaysFromReferenceDateToFirstInstallment() {
      return (Integer) getFieldValue(DAYSFROMREFERENCEDATETOFIRSTINSTALLMENT_PROP.get());
    }

  @Override
  public void setDaysFromReferenceDateToFirstInstallment(Integer value) {
      setFieldValue(DAYSFROMREFERENCEDATETOFIRSTINSTALLMENT_PROP.get(), value);
    }

  @Override
  public PaymentScheduledAfter getOneTimeChargeAfter() {
      return (PaymentScheduledAfter) getFieldValue(ONETIMECHARGEAFTER_PROP.get());
    }

  @Override
  public void setOneTimeChargeAfter(PaymentScheduledAfter value) {
      setFieldValue(ONETIMECHARGEAFTER_PROP.get(), value);
    }

  @Override
  public Integer getDaysFromReferenceDateToOneTimeCharge() {
      return (Integer) getFieldValue(DAYSFROMREFERENCEDATETOONETIMECHARGE_PROP.get());
    }

  @Override
  public void setDaysFromReferenceDateToOneTimeCharge(Integer value) {
      // Like every setter in this class, it stores the value without any check.
      setFieldValue(DAYSFROMREFERENCEDATETOONETIMECHARGE_PROP.get(), value);
    }
  
}
