/*
 * Internal view of the agency-bill money-received context. It adds setters, and entity and Key
 * accessors for the Producer, PaymentMoneyReceived and Transaction links, to the public interface,
 * the currency-silo internals, the transaction-context internals and the editable internals.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;

public interface AgencyBillMoneyReceivedContextInternalStubI extends InCurrencySiloInternal, AgencyBillMoneyReceivedContextStubI, TransactionContextInternal, EditableInternal {

  /**
   * Pairs with the getter declared on AgencyBillMoneyReceivedContextStubI; there is no setter for
   * LoadCommandID outside this internal interface.
   */
  public void setLoadCommandID(Long value);

  /**
   * Each link has four accessors: the entity, the entity as a Key, and a setter for each form, all
   * writing the same stored link.
   */
  public Producer getProducer();
  public void setProducer(Producer value);
  public gw.pl.persistence.core.Key getProducerID();
  public void setProducerID(gw.pl.persistence.core.Key value);

  public PaymentMoneyReceived getPaymentMoneyReceived();
  public void setPaymentMoneyReceived(PaymentMoneyReceived value);
  public gw.pl.persistence.core.Key getPaymentMoneyReceivedID();
  public void setPaymentMoneyReceivedID(gw.pl.persistence.core.Key value);

  /**
   * Narrows the context's transaction link to AgencyBillMoneyReceivedTxn rather than a general
   * transaction type.
   */
  public AgencyBillMoneyReceivedTxn getTransaction();
  public void setTransaction(AgencyBillMoneyReceivedTxn value);
  public gw.pl.persistence.core.Key getTransactionID();
  public void setTransactionID(gw.pl.persistence.core.Key value);
}
