/*
 * Extends the negative writeoff search criteria contract with setters for the amount and currency
 * parts of MinAmount and MaxAmount, plus a Key-based getter and setter for the account reference.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface NegWriteoffSearchCritInternalStubI extends NotInCurrencySiloInternal, NegWriteoffSearchCritStubI, VersionableInternal {
   void setMinAmount_amt(BigDecimal value);

   void setMinAmount_cur(Currency value);

   void setMaxAmount_amt(BigDecimal value);

   void setMaxAmount_cur(Currency value);

   Key getAccountID();

   void setAccountID(Key value);
}
