/*
 * Declares lookups for three billing-wide settings: a producer's auto-payment threshold, the
 * pejorative payment reversal reasons, and the rounding mode.
 */
package com.elnovio.bc.system.dependency;

import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

import java.math.RoundingMode;
import java.util.Set;

/**
 * Interface for global settings used by BillingCenter.
 */
public interface GlobalSettings {
  MonetaryAmount getProducerAutoPaymentThreshold(Producer producer);

  Set<PaymentReversalReason> getPejorativePaymentReversalReasons();

  RoundingMode getRoundingMode();
}
