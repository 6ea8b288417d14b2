/*
 * Adds the mutating and key-level members of a credit context on top of its public interface.
 * These are setters for subtype and load command ID, plus entity and Key accessors for the credit,
 * account and transaction links. It also mixes in the internal currency-silo, transaction-context
 * and editable contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.typekey.CreditContext;
import gw.pl.persistence.core.Key;

public interface CreditContextInternalStubI
    extends InCurrencySiloInternal,
            CreditContextStubI,
            TransactionContextInternal,
            EditableInternal {
  void setSubtype(CreditContext value);

  void setLoadCommandID(Long value);

  Credit getCredit();

  void setCredit(Credit value);

  /**
   * Each link appears twice, once as an entity and once as its Key. In CreditContextStub both
   * forms map to the same property.
   */
  Key getCreditID();

  void setCreditID(Key value);

  Account getAccount();

  void setAccount(Account value);

  Key getAccountID();

  void setAccountID(Key value);

  CreditTransaction getTransaction();

  void setTransaction(CreditTransaction value);

  Key getTransactionID();

  void setTransactionID(Key value);

  }
