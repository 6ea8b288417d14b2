/*
 * Extends DirectSuspPmntItemSearchCriteriaStubI with setters for the separate number and currency
 * parts of the minimum and maximum amounts, which the public interface exposes only as getters.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

@SuppressWarnings(value={"unchecked", "deprecation"})
public interface DirectSuspPmntItemSearchCriteriaInternalStubI extends NotInCurrencySiloInternal, DirectSuspPmntItemSearchCriteriaStubI, VersionableInternal {

    void setMinAmount_amt(final BigDecimal value);

    void setMinAmount_cur(final Currency value);

    void setMaxAmount_amt(final BigDecimal value);

    void setMaxAmount_cur(final Currency value);
}
