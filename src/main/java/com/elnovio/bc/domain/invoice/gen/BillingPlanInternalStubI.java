/*
 * Adds setters for the amount and currency halves of five monetary billing-plan settings, on top
 * of the read contract of BillingPlanStubI and the internal currency-silo and plan contracts.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;

import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public interface BillingPlanInternalStubI extends InCurrencySiloInternal, BillingPlanStubI, PlanInternal
{
    /**
     * The setters come in _amt and _cur pairs. The stub implements each one by writing only its
     * own property handle, so setting one half leaves the other half as it was.
     */
    public void setInvoiceFee_amt(BigDecimal aValue);
    public void setInvoiceFee_cur(Currency aValue);

    public void setPaymentReversalFee_amt(BigDecimal aValue);
    public void setPaymentReversalFee_cur(Currency aValue);

    public void setLowBalanceThreshold_amt(BigDecimal aValue);
    public void setLowBalanceThreshold_cur(Currency aValue);

    public void setReviewDisbursementOver_amt(BigDecimal aValue);
    public void setReviewDisbursementOver_cur(Currency aValue);

    public void setDisbursementOver_amt(BigDecimal aValue);
    public void setDisbursementOver_cur(Currency aValue);

}
