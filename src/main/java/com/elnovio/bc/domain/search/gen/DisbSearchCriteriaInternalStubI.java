/*
 * Extends DisbSearchCriteriaStubI with setters for the subtype, which takes a DisbSearchCriteria
 * typekey, and for the number and currency parts of the minimum and maximum amounts. It combines
 * these with the internal silo and versionable contracts.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.search.typekey.DisbSearchCriteria;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

@SuppressWarnings(value={"unchecked", "deprecation"})
public interface DisbSearchCriteriaInternalStubI extends NotInCurrencySiloInternal, DisbSearchCriteriaStubI, VersionableInternal {

    void setSubtype(final DisbSearchCriteria value);

    void setMinAmount_amt(final BigDecimal value);

    void setMinAmount_cur(final Currency value);

    void setMaxAmount_amt(final BigDecimal value);

    void setMaxAmount_cur(final Currency value);
}
