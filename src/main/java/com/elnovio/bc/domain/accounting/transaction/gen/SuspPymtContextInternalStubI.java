/*
 * Collects the internal contract for SuspPymtContext: the public view plus InCurrencySiloInternal,
 * TransactionContextInternal and EditableInternal. It declares setters for the subtype and load
 * command ID, and paired entity and Key accessors for the SuspensePayment and Transaction links.
 * In this file, SuspPymtContext in setSubtype is the imported typekey, not the entity of the same
 * simple name.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.transaction.entity.SuspPymtTransaction;
import gw.bc.accounting.transaction.typekey.SuspPymtContext;
import gw.bc.payment.entity.SuspensePayment;
import gw.pl.persistence.core.Key;

public interface SuspPymtContextInternalStubI extends InCurrencySiloInternal, SuspPymtContextStubI, TransactionContextInternal, EditableInternal {
  void setSubtype(SuspPymtContext value);

  void setLoadCommandID(Long value);

  SuspensePayment getSuspensePayment();

  void setSuspensePayment(SuspensePayment value);

  Key getSuspensePaymentID();

  void setSuspensePaymentID(Key value);

  SuspPymtTransaction getTransaction();

  void setTransaction(SuspPymtTransaction value);

  Key getTransactionID();

  void setTransactionID(Key value);
}
