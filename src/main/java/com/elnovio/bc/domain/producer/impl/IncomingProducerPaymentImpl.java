package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;
import com.elnovio.bc.domain.producer.gen.IncomingProducerPaymentStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.accounting.transaction.entity.ProducerPaymentRecd;
import gw.bc.payment.typekey.PaymentReversalReason;

import java.util.Date;

/**
 * Represents a payment received from a {@link gw.bc.producer.entity.Producer}.
 */
public class IncomingProducerPaymentImpl
    extends IncomingProducerPaymentStub
    implements IncomingProducerPaymentInternal
{
  /**
   * Create a new incoming producer payment.
   *
   * @return The transaction that records the incoming Producer Payment.
   */
  @Override
  public ProducerPaymentRecd recordPayment()
  {
    return BCDependencies.accounting().getTransactionFactory()
        .producerPaymentRecd( getBundle(), this );
  }

  /**
   * Handle a reversal for a reported incoming Producer Payment.
   *
   * @param payment   Transaction to reverse
   * @param reason    Reason why Payment is being reversed
   */
  @Override
  public void handlePaymentReversal( ProducerPaymentRecd payment, PaymentReversalReason reason )
  {
    // The reversal date and reason are recorded on this payment before its transaction is
    // reversed.
    final Date now = DateTimeUtil.getNow();
    setReversalDate( now );
    setReversalReason( reason );

    // The statement of the reversing transaction is cleared after reverse(), so the reversal is
    // not attached to a statement.
    ProducerPaymentRecd reversal = (ProducerPaymentRecd) payment.reverse();    
    ((ProducerTransactionImpl) reversal).setStatement( null );
  }
}
