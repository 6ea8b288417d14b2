/*
 * Adds the internal accessors for a credit transaction's CreditContext link, in entity and Key
 * forms. They sit on top of its public interface and the internal transaction contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.CreditContext;
import gw.pl.persistence.core.Key;

public interface CreditTransactionInternalStubI
    extends CreditTransactionStubI,
            TransactionInternal {
  CreditContext getCreditContext();

  void setCreditContext(CreditContext value);

  Key getCreditContextID();

  void setCreditContextID(Key value);

  }
