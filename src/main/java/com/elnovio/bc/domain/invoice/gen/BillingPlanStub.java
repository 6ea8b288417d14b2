/*
 * Implements billing-plan settings as thin accessors over field storage reached through
 * getFieldValue and setFieldValue. Each getter passes a resolved property handle to getFieldValue
 * and casts the result to its declared type. Each setter passes the same handle and the new value
 * to setFieldValue, with no validation, conversion or derived value in between. Monetary settings
 * can be read and written as a whole MonetaryAmount or as separate _amt and _cur fields, each
 * behind its own handle. Currency and SOAP population are not stored here; they are forwarded to
 * the entity's InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanImpl;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.typekey.AggregationType;
import gw.bc.invoice.typekey.AvailableDisbAmtType;
import gw.bc.invoice.typekey.LowBalanceMethod;
import gw.bc.invoice.typekey.StatementType;
import gw.bc.system.typekey.DayOfMonthLogic;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.util.Map;

public abstract class BillingPlanStub extends PlanImpl implements BillingPlanInternalStubI
{
    /**
     * The handle's get() is called on every access rather than kept in a field. The cast throws
     * ClassCastException if the stored value is not an Integer. A null result passes the cast but
     * throws NullPointerException if a caller unboxes it into an int.
     */
    public Integer getDelayDisbursement() {
        return (Integer) getFieldValue(DELAYDISBURSEMENT_PROP.get());
    }
    public void setDelayDisbursement(Integer aValue) {
        setFieldValue(DELAYDISBURSEMENT_PROP.get(), aValue );
    }

    /**
     * This reads the whole fee. The _amt and _cur accessors below use their own handles, and
     * nothing in this class copies a value written through one of the three into the others.
     */
    public MonetaryAmount getInvoiceFee() {
        return (MonetaryAmount) getFieldValue(INVOICEFEE_PROP.get());
    }
    public void setInvoiceFee(MonetaryAmount aValue) {
        setFieldValue(INVOICEFEE_PROP.get(), aValue );
    }

    public BigDecimal getInvoiceFee_amt() {
        return (BigDecimal) getFieldValue(INVOICEFEE_AMT_PROP.get());
    }
    /**
     * This setter is declared by BillingPlanInternalStubI. Like every setter here it passes the
     * value through as given, so a null or negative amount reaches setFieldValue unchanged.
     */
    public void setInvoiceFee_amt(BigDecimal aValue) {
        setFieldValue(INVOICEFEE_AMT_PROP.get(), aValue);
    }

    public Currency getInvoiceFee_cur() {
        return (Currency) getFieldValue(INVOICEFEE_CUR_PROP.get());
    }
    public void setInvoiceFee_cur(Currency aValue) {
        setFieldValue(INVOICEFEE_CUR_PROP.get(), aValue);
    }

    /**
     * Boolean settings use the is prefix with a boxed Boolean. A caller writing if
     * (plan.isSkipInstallmentFees()) throws NullPointerException when the stored value is null.
     */
    public Boolean isSkipInstallmentFees() {
        return (Boolean) getFieldValue(SKIPINSTALLMENTFEES_PROP.get());
    }
    public void setSkipInstallmentFees(Boolean aValue) {
        setFieldValue(SKIPINSTALLMENTFEES_PROP.get(), aValue );
    }

    public MonetaryAmount getPaymentReversalFee() {
        return (MonetaryAmount) getFieldValue(PAYMENTREVERSALFEE_PROP.get());
    }
    public void setPaymentReversalFee(MonetaryAmount aValue) {
        setFieldValue(PAYMENTREVERSALFEE_PROP.get(), aValue );
    }

    public BigDecimal getPaymentReversalFee_amt() {
        return (BigDecimal) getFieldValue(PAYMENTREVERSALFEE_AMT_PROP.get());
    }
    public void setPaymentReversalFee_amt(BigDecimal aValue) {
        setFieldValue(PAYMENTREVERSALFEE_AMT_PROP.get(), aValue);
    }

    public Currency getPaymentReversalFee_cur() {
        return (Currency) getFieldValue(PAYMENTREVERSALFEE_CUR_PROP.get());
    }
    public void setPaymentReversalFee_cur(Currency aValue) {
        setFieldValue(PAYMENTREVERSALFEE_CUR_PROP.get(), aValue);
    }

    /**
     * The threshold follows the same three-way layout as the fees. Reading the whole
     * MonetaryAmount and reading the _amt and _cur fields are separate lookups, each with its own
     * handle.
     */
    public MonetaryAmount getLowBalanceThreshold() {
        return (MonetaryAmount) getFieldValue(LOWBALANCETHRESHOLD_PROP.get());
    }
    public void setLowBalanceThreshold(MonetaryAmount aValue) {
        setFieldValue(LOWBALANCETHRESHOLD_PROP.get(), aValue );
    }

    public BigDecimal getLowBalanceThreshold_amt() {
        return (BigDecimal) getFieldValue(LOWBALANCETHRESHOLD_AMT_PROP.get());
    }
    public void setLowBalanceThreshold_amt(BigDecimal aValue) {
        setFieldValue(LOWBALANCETHRESHOLD_AMT_PROP.get(), aValue);
    }

    public Currency getLowBalanceThreshold_cur() {
        return (Currency) getFieldValue(LOWBALANCETHRESHOLD_CUR_PROP.get());
    }
    public void setLowBalanceThreshold_cur(Currency aValue) {
        setFieldValue(LOWBALANCETHRESHOLD_CUR_PROP.get(), aValue);
    }

    /**
     * Intervals are boxed Integers with no unit or range enforced in this class, so a value such
     * as 0 or -5 is stored and returned as given.
     */
    public Integer getPaymentDueInterval() {
        return (Integer) getFieldValue(PAYMENTDUEINTERVAL_PROP.get());
    }
    public void setPaymentDueInterval(Integer aValue) {
        setFieldValue(PAYMENTDUEINTERVAL_PROP.get(), aValue );
    }

    public Integer getNonResponsivePmntDueInterval() {
        return (Integer) getFieldValue(NONRESPONSIVEPMNTDUEINTERVAL_PROP.get());
    }
    public void setNonResponsivePmntDueInterval(Integer aValue) {
        setFieldValue(NONRESPONSIVEPMNTDUEINTERVAL_PROP.get(), aValue );
    }

    /**
     * The cast accepts any stored DayOfMonthLogic typekey, and also null. No default is put in
     * place when the field is unset.
     */
    public DayOfMonthLogic getPaymentDueDayLogic() {
        return (DayOfMonthLogic) getFieldValue(PAYMENTDUEDAYLOGIC_PROP.get());
    }
    public void setPaymentDueDayLogic(DayOfMonthLogic aValue) {
        setFieldValue(PAYMENTDUEDAYLOGIC_PROP.get(), aValue );
    }

    public MonetaryAmount getReviewDisbursementOver() {
        return (MonetaryAmount) getFieldValue(REVIEWDISBURSEMENTOVER_PROP.get());
    }
    public void setReviewDisbursementOver(MonetaryAmount aValue) {
        setFieldValue(REVIEWDISBURSEMENTOVER_PROP.get(), aValue );
    }

    public BigDecimal getReviewDisbursementOver_amt() {
        return (BigDecimal) getFieldValue(REVIEWDISBURSEMENTOVER_AMT_PROP.get());
    }
    public void setReviewDisbursementOver_amt(BigDecimal aValue) {
        setFieldValue(REVIEWDISBURSEMENTOVER_AMT_PROP.get(), aValue);
    }

    public Currency getReviewDisbursementOver_cur() {
        return (Currency) getFieldValue(REVIEWDISBURSEMENTOVER_CUR_PROP.get());
    }
    public void setReviewDisbursementOver_cur(Currency aValue) {
        setFieldValue(REVIEWDISBURSEMENTOVER_CUR_PROP.get(), aValue);
    }

    public MonetaryAmount getDisbursementOver() {
        return (MonetaryAmount) getFieldValue(DISBURSEMENTOVER_PROP.get());
    }
    public void setDisbursementOver(MonetaryAmount aValue) {
        setFieldValue(DISBURSEMENTOVER_PROP.get(), aValue );
    }

    public BigDecimal getDisbursementOver_amt() {
        return (BigDecimal) getFieldValue(DISBURSEMENTOVER_AMT_PROP.get());
    }
    public void setDisbursementOver_amt(BigDecimal aValue) {
        setFieldValue(DISBURSEMENTOVER_AMT_PROP.get(), aValue);
    }

    public Currency getDisbursementOver_cur() {
        return (Currency) getFieldValue(DISBURSEMENTOVER_CUR_PROP.get());
    }
    public void setDisbursementOver_cur(Currency aValue) {
        setFieldValue(DISBURSEMENTOVER_CUR_PROP.get(), aValue);
    }

    /**
     * Typekey settings follow the same one-handle, one-cast pattern, and an unset field comes back
     * as whatever getFieldValue returns for it.
     */
    public AvailableDisbAmtType getAvailableDisbAmtType() {
        return (AvailableDisbAmtType) getFieldValue(AVAILABLEDISBAMTTYPE_PROP.get());
    }
    public void setAvailableDisbAmtType(AvailableDisbAmtType aValue) {
        setFieldValue(AVAILABLEDISBAMTTYPE_PROP.get(), aValue );
    }

    public Boolean isSuppressLowBalInvoices() {
        return (Boolean) getFieldValue(SUPPRESSLOWBALINVOICES_PROP.get());
    }
    public void setSuppressLowBalInvoices(Boolean aValue) {
        setFieldValue(SUPPRESSLOWBALINVOICES_PROP.get(), aValue );
    }

    public Integer getRequestInterval() {
        return (Integer) getFieldValue(REQUESTINTERVAL_PROP.get());
    }
    public void setRequestInterval(Integer aValue) {
        setFieldValue(REQUESTINTERVAL_PROP.get(), aValue );
    }

    public Integer getDraftInterval() {
        return (Integer) getFieldValue(DRAFTINTERVAL_PROP.get());
    }
    public void setDraftInterval(Integer aValue) {
        setFieldValue(DRAFTINTERVAL_PROP.get(), aValue );
    }

    public DayOfMonthLogic getDraftDayLogic() {
        return (DayOfMonthLogic) getFieldValue(DRAFTDAYLOGIC_PROP.get());
    }
    public void setDraftDayLogic(DayOfMonthLogic aValue) {
        setFieldValue(DRAFTDAYLOGIC_PROP.get(), aValue );
    }

    public Integer getChangeDeadlineInterval() {
        return (Integer) getFieldValue(CHANGEDEADLINEINTERVAL_PROP.get());
    }
    public void setChangeDeadlineInterval(Integer aValue) {
        setFieldValue(CHANGEDEADLINEINTERVAL_PROP.get(), aValue );
    }

    /**
     * Aggregation, low-balance method and statement type are plain typekey fields. Changing one
     * here does not touch any of the monetary or interval settings above.
     */
    public AggregationType getAggregation() {
        return (AggregationType) getFieldValue(AGGREGATION_PROP.get());
    }
    public void setAggregation(AggregationType aValue) {
        setFieldValue(AGGREGATION_PROP.get(), aValue );
    }

    public LowBalanceMethod getLowBalanceMethod() {
        return (LowBalanceMethod) getFieldValue(LOWBALANCEMETHOD_PROP.get());
    }
    public void setLowBalanceMethod(LowBalanceMethod aValue) {
        setFieldValue(LOWBALANCEMETHOD_PROP.get(), aValue );
    }

    public StatementType getStatement() {
        return (StatementType) getFieldValue(STATEMENT_PROP.get());
    }
    public void setStatement(StatementType aValue) {
        setFieldValue(STATEMENT_PROP.get(), aValue );
    }

    public Boolean isAllowModOfManDisb() {
        return (Boolean) getFieldValue(ALLOWMODOFMANDISB_PROP.get());
    }
    public void setAllowModOfManDisb(Boolean aValue) {
        setFieldValue(ALLOWMODOFMANDISB_PROP.get(), aValue );
    }

    public Boolean isCreateApprActForAutoDisb() {
        return (Boolean) getFieldValue(CREATEAPPRACTFORAUTODISB_PROP.get());
    }
    public void setCreateApprActForAutoDisb(Boolean aValue) {
        setFieldValue(CREATEAPPRACTFORAUTODISB_PROP.get(), aValue );
    }

    public Boolean isSendAutoDisbAwaitingApproval() {
        return (Boolean) getFieldValue(SENDAUTODISBAWAITINGAPPROVAL_PROP.get());
    }
    public void setSendAutoDisbAwaitingApproval(Boolean aValue) {
        setFieldValue(SENDAUTODISBAWAITINGAPPROVAL_PROP.get(), aValue );
    }

    /**
     * This is the last stored boolean setting. The members below it do not read this plan's own
     * fields.
     */
    public Boolean isWesternMethod() {
        return (Boolean) getFieldValue(WESTERNMETHOD_PROP.get());
    }
    public void setWesternMethod(Boolean aValue) {
        setFieldValue(WESTERNMETHOD_PROP.get(), aValue );
    }

    /**
     * Currency is not read from this plan's fields. It comes from the object returned by
     * getEntityDelegate(InCurrencySilo.class), cast to InCurrencySiloInternal. A delegate of any
     * other type makes the cast throw ClassCastException.
     */
    public Currency getCurrency() {
        return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
    }
    /**
     * This uses the same delegate lookup as getCurrency, so both sides of the property go through
     * the silo rather than a field of this class. The delegate is looked up again on each call.
     */
    public void setCurrency(Currency aValue) {
        ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(aValue);
    }

    /**
     * Hands the map unchanged to the silo delegate and does nothing else. Any preparation of the
     * plan before SOAP population is therefore whatever that delegate does.
     */
    public void beforeSOAPPopulate(Map<IPropertyInfo, Object> map) {
        ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(map);
    }

}
