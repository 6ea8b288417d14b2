/*
 * Extends ReversibleChargeSearchCriteriaStubI with setters for the amount and currency parts of
 * MinAmount and MaxAmount, and with Key-typed accessors for the account, the charge pattern and
 * the policy period. It also adds the internal forms of NotInCurrencySilo and Versionable.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface ReversibleChargeSearchCriteriaInternalStubI extends NotInCurrencySiloInternal, ReversibleChargeSearchCriteriaStubI, VersionableInternal {
  void setMaxAmount_amt(BigDecimal value);

  void setMaxAmount_cur(Currency value);

  void setMinAmount_amt(BigDecimal value);

  void setMinAmount_cur(Currency value);

  Key getAccountID();

  void setAccountID(Key value);

  Key getChargePatternID();

  void setChargePatternID(Key value);

  Key getPolicyPeriodID();

  void setPolicyPeriodID(Key value);
}
