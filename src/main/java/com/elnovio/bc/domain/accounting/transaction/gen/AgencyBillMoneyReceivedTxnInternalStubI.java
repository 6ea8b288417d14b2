/*
 * Internal view of the agency-bill money-received transaction. It adds entity and Key accessors
 * for its AgencyBillMoneyReceivedContext link to the public interface and the money-received
 * transaction internals.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.MoneyReceivedTransactionInternal;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;

public interface AgencyBillMoneyReceivedTxnInternalStubI extends AgencyBillMoneyReceivedTxnStubI, MoneyReceivedTransactionInternal {

  public AgencyBillMoneyReceivedContext getAgencyBillMoneyReceivedContext();
  public void setAgencyBillMoneyReceivedContext(AgencyBillMoneyReceivedContext value);
  public gw.pl.persistence.core.Key getAgencyBillMoneyReceivedContextID();
  public void setAgencyBillMoneyReceivedContextID(gw.pl.persistence.core.Key value);
}
