/*
 * Implements each PaymentPlan field accessor by reading and writing its property reference through
 * getFieldValue and setFieldValue, which are inherited via PlanImpl, and casts reads to the
 * declared type. The installment fee can be reached three ways: as a MonetaryAmount, and as
 * separate amount and currency fields. Charge slicing modifiers form an array property that is
 * changed only by adding or removing elements, and a single entry can be read through an
 * associative array property. The currency delegate is fetched again on every call.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.ChargeSlicingModifier;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;

import java.util.Map;

/**
 * Generated base of the PaymentPlan entity. Fields are read and written through the bean proxy,
 * and the currency members are forwarded to the InCurrencySilo delegate.
 */
public abstract  class PaymentPlanStub extends com.elnovio.bc.domain.plan.impl.PlanImpl implements PaymentPlanInternalStubI{
    /**
     * Returns the Boolean wrapper rather than boolean, so unboxing a null value would throw a
     * NullPointerException.
     */
    public java.lang.Boolean isUserVisible() {
      return (java.lang.Boolean) getFieldValue(USERVISIBLE_PROP.get());
    }
   
    public void setUserVisible(java.lang.Boolean value) {
      setFieldValue(USERVISIBLE_PROP.get(), value);
    }
     
    public gw.bc.system.typekey.Periodicity getPeriodicity() {
      return (gw.bc.system.typekey.Periodicity) getFieldValue(PERIODICITY_PROP.get());
    }
   
    public void setPeriodicity(gw.bc.system.typekey.Periodicity value) {
      setFieldValue(PERIODICITY_PROP.get(), value);
    }
     
    public java.lang.Integer getDaysBeforePolicyExpirationForInvoicingBlackout() {
      return (java.lang.Integer) getFieldValue(DAYSBEFOREPOLICYEXPIRATIONFORINVOICINGBLACKOUT_PROP.get());
    }
   
    /**
     * The day count is not range-checked here; any Integer, including null or a negative number,
     * is passed to the proxy unchanged.
     */
    public void setDaysBeforePolicyExpirationForInvoicingBlackout(java.lang.Integer value) {
      setFieldValue(DAYSBEFOREPOLICYEXPIRATIONFORINVOICINGBLACKOUT_PROP.get(), value);
    }
     
    public gw.bc.payment.typekey.InvoicingBlackoutType getInvoicingBlackoutType() {
      return (gw.bc.payment.typekey.InvoicingBlackoutType) getFieldValue(INVOICINGBLACKOUTTYPE_PROP.get());
    }
   
    public void setInvoicingBlackoutType(gw.bc.payment.typekey.InvoicingBlackoutType value) {
      setFieldValue(INVOICINGBLACKOUTTYPE_PROP.get(), value);
    }
     
    public gw.bc.payment.typekey.InvoiceItemPlacementCutoffType getInvoiceItemPlacementCutoffType() {
      return (gw.bc.payment.typekey.InvoiceItemPlacementCutoffType) getFieldValue(INVOICEITEMPLACEMENTCUTOFFTYPE_PROP.get());
    }
   
    public void setInvoiceItemPlacementCutoffType(gw.bc.payment.typekey.InvoiceItemPlacementCutoffType value) {
      setFieldValue(INVOICEITEMPLACEMENTCUTOFFTYPE_PROP.get(), value);
    }
     
    public java.lang.Boolean isReporting() {
      return (java.lang.Boolean) getFieldValue(REPORTING_PROP.get());
    }
   
    public void setReporting(java.lang.Boolean value) {
      setFieldValue(REPORTING_PROP.get(), value);
    }
     
    /**
     * Uses INSTALLMENTFEE_PROP, while the amount and currency parts below use their own
     * references, INSTALLMENTFEE_AMT_PROP and INSTALLMENTFEE_CUR_PROP. This stub does nothing
     * itself to keep the three in step.
     */
    public gw.pl.currency.MonetaryAmount getInstallmentFee() {
      return (gw.pl.currency.MonetaryAmount) getFieldValue(INSTALLMENTFEE_PROP.get());
    }
   
    public void setInstallmentFee(gw.pl.currency.MonetaryAmount value) {
      setFieldValue(INSTALLMENTFEE_PROP.get(), value);
    }
     
    public java.math.BigDecimal getInstallmentFee_amt() {
      return (java.math.BigDecimal) getFieldValue(INSTALLMENTFEE_AMT_PROP.get());
    }
   
    public void setInstallmentFee_amt(java.math.BigDecimal value) {
      setFieldValue(INSTALLMENTFEE_AMT_PROP.get(), value);
    }
     
    public gw.pl.currency.typekey.Currency getInstallmentFee_cur() {
      return (gw.pl.currency.typekey.Currency) getFieldValue(INSTALLMENTFEE_CUR_PROP.get());
    }
   
    public void setInstallmentFee_cur(gw.pl.currency.typekey.Currency value) {
      setFieldValue(INSTALLMENTFEE_CUR_PROP.get(), value);
    }
     
    public java.lang.Boolean isSkipFeeForDownPayment() {
      return (java.lang.Boolean) getFieldValue(SKIPFEEFORDOWNPAYMENT_PROP.get());
    }
   
    public void setSkipFeeForDownPayment(java.lang.Boolean value) {
      setFieldValue(SKIPFEEFORDOWNPAYMENT_PROP.get(), value);
    }
     
    /**
     * No rounding, scaling or range check is applied; the value comes back exactly as the proxy
     * holds it.
     */
    public java.math.BigDecimal getDownPaymentPercent() {
      return (java.math.BigDecimal) getFieldValue(DOWNPAYMENTPERCENT_PROP.get());
    }
   
    public void setDownPaymentPercent(java.math.BigDecimal value) {
      setFieldValue(DOWNPAYMENTPERCENT_PROP.get(), value);
    }
     
    public java.lang.Integer getMaximumNumberOfInstallments() {
      return (java.lang.Integer) getFieldValue(MAXIMUMNUMBEROFINSTALLMENTS_PROP.get());
    }
   
    public void setMaximumNumberOfInstallments(java.lang.Integer value) {
      setFieldValue(MAXIMUMNUMBEROFINSTALLMENTS_PROP.get(), value);
    }
     
    /**
     * Each scheduled payment kind pairs a PaymentScheduledAfter typekey with an Integer day
     * offset. The down payment, the first installment and the one-time charge each have their own
     * pair.
     */
    public gw.bc.payment.typekey.PaymentScheduledAfter getDownPaymentAfter() {
      return (gw.bc.payment.typekey.PaymentScheduledAfter) getFieldValue(DOWNPAYMENTAFTER_PROP.get());
    }
   
    public void setDownPaymentAfter(gw.bc.payment.typekey.PaymentScheduledAfter value) {
      setFieldValue(DOWNPAYMENTAFTER_PROP.get(), value);
    }
     
    public java.lang.Integer getDaysFromReferenceDateToDownPayment() {
      return (java.lang.Integer) getFieldValue(DAYSFROMREFERENCEDATETODOWNPAYMENT_PROP.get());
    }
   
    public void setDaysFromReferenceDateToDownPayment(java.lang.Integer value) {
      setFieldValue(DAYSFROMREFERENCEDATETODOWNPAYMENT_PROP.get(), value);
    }
     
    public gw.bc.payment.typekey.PaymentScheduledAfter getFirstInstallmentAfter() {
      return (gw.bc.payment.typekey.PaymentScheduledAfter) getFieldValue(FIRSTINSTALLMENTAFTER_PROP.get());
    }
   
    public void setFirstInstallmentAfter(gw.bc.payment.typekey.PaymentScheduledAfter value) {
      setFieldValue(FIRSTINSTALLMENTAFTER_PROP.get(), value);
    }
     
    public java.lang.Integer getDaysFromReferenceDateToFirstInstallment() {
      return (java.lang.Integer) getFieldValue(DAYSFROMREFERENCEDATETOFIRSTINSTALLMENT_PROP.get());
    }
   
    public void setDaysFromReferenceDateToFirstInstallment(java.lang.Integer value) {
      setFieldValue(DAYSFROMREFERENCEDATETOFIRSTINSTALLMENT_PROP.get(), value);
    }
     
    public gw.bc.payment.typekey.PaymentScheduledAfter getOneTimeChargeAfter() {
      return (gw.bc.payment.typekey.PaymentScheduledAfter) getFieldValue(ONETIMECHARGEAFTER_PROP.get());
    }
   
    public void setOneTimeChargeAfter(gw.bc.payment.typekey.PaymentScheduledAfter value) {
      setFieldValue(ONETIMECHARGEAFTER_PROP.get(), value);
    }
     
    public java.lang.Integer getDaysFromReferenceDateToOneTimeCharge() {
      return (java.lang.Integer) getFieldValue(DAYSFROMREFERENCEDATETOONETIMECHARGE_PROP.get());
    }
   
    public void setDaysFromReferenceDateToOneTimeCharge(java.lang.Integer value) {
      setFieldValue(DAYSFROMREFERENCEDATETOONETIMECHARGE_PROP.get(), value);
    }
     
    /**
     * Casts the proxy's value to the array type. To change membership, use the add and remove
     * methods, which work through the array property info.
     */
    public gw.bc.invoice.entity.ChargeSlicingModifier[] getChargeSlicingModifiers() {
      return (gw.bc.invoice.entity.ChargeSlicingModifier[]) (ChargeSlicingModifier[]) getFieldValue(CHARGESLICINGMODIFIERS_PROP.get());
    }
   
    /**
     * Casts the reference's property info to IArrayPropertyInfo because addArrayElement and
     * removeArrayElement need that type. The cast holds only while CHARGESLICINGMODIFIERS_PROP
     * describes an array property.
     */
    public void addToChargeSlicingModifiers(gw.bc.invoice.entity.ChargeSlicingModifier value) {
       this.addArrayElement((IArrayPropertyInfo) CHARGESLICINGMODIFIERS_PROP.get(), value);
    }
     
    public void removeFromChargeSlicingModifiers(gw.bc.invoice.entity.ChargeSlicingModifier value) {
       this.removeArrayElement((IArrayPropertyInfo) CHARGESLICINGMODIFIERS_PROP.get(), value);
    }
     
    /**
     * Takes the associative property from the caller rather than using a fixed reference, so the
     * caller chooses which billing instruction type's entry is read. The result is cast to a
     * single ChargeSlicingModifier.
     */
    public gw.bc.invoice.entity.ChargeSlicingModifier getChargeSlicingModifiersByBillingInstructionType(IAssociativeArrayPropertyInfo property) {
       return (gw.bc.invoice.entity.ChargeSlicingModifier) this.getAssociativeArrayValue(property);
    }
     
    /**
     * Fetches the InCurrencySilo delegate and casts it to InCurrencySiloInternal on each call.
     * That internal view is the one that offers setCurrency and beforeSOAPPopulate, which the two
     * methods below use.
     */
    public gw.pl.currency.typekey.Currency getCurrency() {
      return ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
    }
   
    public void setCurrency(gw.pl.currency.typekey.Currency value) {
      ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
    }
     
    
    /**
     * Hands the property-to-value map unchanged to the currency delegate's beforeSOAPPopulate and
     * does nothing else.
     */
    public void beforeSOAPPopulate(Map<IPropertyInfo, Object> propertyValues) {
      ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(propertyValues);
    }
    
  }
