/*
 * Lists the internal members of a direct bill money received context. There is a setter for the
 * load command ID, and entity and Key getters and setters for the account, the DirectBillMoneyRcvd
 * record and the DirectBillMoneyReceivedTxn transaction. It joins the public context interface
 * with the internal currency-silo, transaction-context and editable contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.account.entity.Account;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.pl.persistence.core.Key;

public interface DirectBillMoneyReceivedContextInternalStubI
    extends InCurrencySiloInternal,
            DirectBillMoneyReceivedContextStubI,
            TransactionContextInternal,
            EditableInternal {
  void setLoadCommandID(Long value);

  Account getAccount();

  void setAccount(Account value);

  Key getAccountID();

  void setAccountID(Key value);

  DirectBillMoneyRcvd getDirectBillMoneyRcvd();

  void setDirectBillMoneyRcvd(DirectBillMoneyRcvd value);

  Key getDirectBillMoneyRcvdID();

  void setDirectBillMoneyRcvdID(Key value);

  /**
   * The transaction link is typed as DirectBillMoneyReceivedTxn, so the entity setter accepts only
   * that type. The Key setter takes any Key.
   */
  DirectBillMoneyReceivedTxn getTransaction();

  void setTransaction(DirectBillMoneyReceivedTxn value);

  Key getTransactionID();

  void setTransactionID(Key value);

  }
