/*
 * Internal setters for the amount and currency columns that together form an authority limit's
 * monetary amount, plus raw Key access to its profile link. The public stub exposes only getters
 * for these two parts.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface AuthorityLimitInternalStubI extends NotInCurrencySiloInternal, AuthorityLimitStubI, RetireableInternal {
   void setLimitAmount_amt(BigDecimal value);

   void setLimitAmount_cur(Currency value);

   Key getProfileID();

   void setProfileID(Key value);
}
