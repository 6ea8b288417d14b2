/*
 * Implements the DirectSuspPmntItemSearchCriteriaInternalStubI accessors on top of
 * AbstractVersionableBeanProxy. Each getter passes the matching property info from the interface
 * constants to getFieldValue and casts the result. Each setter passes that property info, together
 * with the new value, to setFieldValue. Because the class is abstract, a concrete subclass is
 * needed before any of it can be used.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

@SuppressWarnings(value={"unchecked", "deprecation"})
abstract public class DirectSuspPmntItemSearchCriteriaStub extends AbstractVersionableBeanProxy implements DirectSuspPmntItemSearchCriteriaInternalStubI {

    // A null stored value comes back as null, since casting null never fails; a stored value of
    // another type would raise ClassCastException here.
    public java.util.Date getEarliestDate() {
      return (java.util.Date)getFieldValue(EARLIESTDATE_PROP.get());
    }

    public void setEarliestDate(final java.util.Date value) {
      setFieldValue(EARLIESTDATE_PROP.get(), value);
    }

    public java.util.Date getLatestDate() {
      return (java.util.Date)getFieldValue(LATESTDATE_PROP.get());
    }

    public void setLatestDate(final java.util.Date value) {
      setFieldValue(LATESTDATE_PROP.get(), value);
    }

    public Currency getCurrency() {
        return (Currency) getFieldValue(CURRENCY_PROP.get());
    }

    public void setCurrency(final Currency value) {
        setFieldValue(CURRENCY_PROP.get(), value);
    }

    public MonetaryAmount getMinAmount() {
        return (MonetaryAmount)getFieldValue(MINAMOUNT_PROP.get());
    }

    // Writes MinAmount as a whole property; nothing in this method itself updates the separate
    // _amt or _cur properties written by the setters below.
    public void setMinAmount(final MonetaryAmount value) {
        setFieldValue(MINAMOUNT_PROP.get(), value);
    }

    public BigDecimal getMinAmount_amt() {
        return (BigDecimal)getFieldValue(MINAMOUNT_AMT_PROP.get());
    }

    // Reachable only through the internal interface; callers holding the public
    // DirectSuspPmntItemSearchCriteriaStubI type cannot call this setter.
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

}
