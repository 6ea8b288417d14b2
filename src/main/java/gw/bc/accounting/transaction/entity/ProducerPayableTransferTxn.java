/*
 * Publishes the generated payable transfer transaction stub to Gosu, naming the debit-side and
 * credit-side producers, the receiver's statement, and a per-producer amount.
 */
package gw.bc.accounting.transaction.entity;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerStatement;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface ProducerPayableTransferTxn extends com.elnovio.bc.domain.accounting.transaction.gen.ProducerPayableTransferTxnStubI {
  public Producer getDebitsPayableOf();

  public Producer getCreditsPayableOf();

  public ProducerStatement getPayableReceiverStatement();

  /**
   * Takes a Producer, so the amount reported can depend on which side of the transfer is asked
   * about.
   */
  public MonetaryAmount getTransferAmount(Producer producer);
}
