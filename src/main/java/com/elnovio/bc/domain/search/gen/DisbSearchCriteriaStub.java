/*
 * Implements the DisbSearchCriteriaInternalStubI accessors on AbstractVersionableBeanProxy. The
 * criteria cover a subtype plus filters on issue dates, payment method, status, currency, amount
 * bounds, reason and several text fields. Each accessor resolves its property info through the
 * inherited constant's get(), then reads or writes that field and casts what comes back. String
 * properties go through getFieldValueForCodegen and setFieldValueForCodegen, while typed values
 * use getFieldValue and setFieldValue. The class is abstract, so only subclasses can be
 * instantiated.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.search.typekey.DisbSearchCriteria;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

@SuppressWarnings(value={"unchecked", "deprecation"})
abstract public class DisbSearchCriteriaStub extends AbstractVersionableBeanProxy implements DisbSearchCriteriaInternalStubI {

    // The subtype is stored like any other field, through SUBTYPE_PROP, and its setter can be
    // reached only through the internal interface.
    public DisbSearchCriteria getSubtype() {
        return (DisbSearchCriteria)getFieldValue(SUBTYPE_PROP.get());
    }

    public void setSubtype(final DisbSearchCriteria value) {
        setFieldValue(SUBTYPE_PROP.get(), value);
    }

    public java.util.Date getEarliestIssueDate() {
        return (java.util.Date)getFieldValue(EARLIESTISSUEDATE_PROP.get());
    }

    public void setEarliestIssueDate(final java.util.Date value) {
        setFieldValue(EARLIESTISSUEDATE_PROP.get(), value);
    }

    public java.util.Date getLatestIssueDate() {
        return (java.util.Date)getFieldValue(LATESTISSUEDATE_PROP.get());
    }

    public void setLatestIssueDate(final java.util.Date value) {
        setFieldValue(LATESTISSUEDATE_PROP.get(), value);
    }

    public PaymentMethod getMethod() {
        return (PaymentMethod)getFieldValue(METHOD_PROP.get());
    }

    public void setMethod(final PaymentMethod value) {
        setFieldValue(METHOD_PROP.get(), value);
    }

    // Like every String property in this class, the token uses the ForCodegen variants of the
    // field accessors rather than getFieldValue and setFieldValue, and its getter and setter use
    // the same variant.
    public String getToken() {
        return (String)getFieldValueForCodegen(TOKEN_PROP.get());
    }

    public void setToken(final String value) {
        setFieldValueForCodegen(TOKEN_PROP.get(), value);
    }

    // A null status comes back as null; a stored value of another type raises ClassCastException
    // at this cast.
    public gw.bc.disbursement.typekey.DisbursementStatus getStatus() {
        return (gw.bc.disbursement.typekey.DisbursementStatus)getFieldValue(STATUS_PROP.get());
    }

    public void setStatus(final gw.bc.disbursement.typekey.DisbursementStatus value) {
        setFieldValue(STATUS_PROP.get(), value);
    }

    public String getCheckNumber() {
        return (String)getFieldValueForCodegen(CHECKNUMBER_PROP.get());
    }

    public void setCheckNumber(final String value) {
        setFieldValueForCodegen(CHECKNUMBER_PROP.get(), value);
    }

    public Currency getCurrency() {
        return (Currency) getFieldValue(CURRENCY_PROP.get());
    }

    public void setCurrency(final Currency value) {
        setFieldValue(CURRENCY_PROP.get(), value);
    }

    // MinAmount and its _amt and _cur parts are separate properties with separate setters, and
    // nothing in these methods copies a change from one to the others.
    public MonetaryAmount getMinAmount() {
        return (MonetaryAmount)getFieldValue(MINAMOUNT_PROP.get());
    }

    public void setMinAmount(final MonetaryAmount value) {
        setFieldValue(MINAMOUNT_PROP.get(), value);
    }

    public BigDecimal getMinAmount_amt() {
        return (BigDecimal)getFieldValue(MINAMOUNT_AMT_PROP.get());
    }

    public void setMinAmount_amt(final BigDecimal value) {
        setFieldValue(MINAMOUNT_AMT_PROP.get(), value);
    }

    public Currency getMinAmount_cur() {
        return (Currency)getFieldValue(MINAMOUNT_CUR_PROP.get());
    }

    public void setMinAmount_cur(final Currency value) {
        setFieldValue(MINAMOUNT_CUR_PROP.get(), value);
    }

    public MonetaryAmount getMaxAmount() {
        return (MonetaryAmount)getFieldValue(MAXAMOUNT_PROP.get());
    }

    public void setMaxAmount(final MonetaryAmount value) {
        setFieldValue(MAXAMOUNT_PROP.get(), value);
    }

    public BigDecimal getMaxAmount_amt() {
        return (BigDecimal)getFieldValue(MAXAMOUNT_AMT_PROP.get());
    }

    public void setMaxAmount_amt(final BigDecimal value) {
        setFieldValue(MAXAMOUNT_AMT_PROP.get(), value);
    }

    public Currency getMaxAmount_cur() {
        return (Currency)getFieldValue(MAXAMOUNT_CUR_PROP.get());
    }

    public void setMaxAmount_cur(final Currency value) {
        setFieldValue(MAXAMOUNT_CUR_PROP.get(), value);
    }

    public String getPayee() {
        return (String)getFieldValueForCodegen(PAYEE_PROP.get());
    }

    public void setPayee(final String value) {
        setFieldValueForCodegen(PAYEE_PROP.get(), value);
    }

    // This Reason is the disbursement typekey, referenced by its full name, not the CreditType
    // that serves as the reason in the credit search criteria.
    public gw.bc.disbursement.typekey.Reason getReason() {
        return (gw.bc.disbursement.typekey.Reason)getFieldValue(REASON_PROP.get());
    }

    public void setReason(final gw.bc.disbursement.typekey.Reason value) {
        setFieldValue(REASON_PROP.get(), value);
    }
}
