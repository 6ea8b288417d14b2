package gw.plugin.parameter;

import com.google.common.collect.Lists;

import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * Default system parameters: producers have no auto payment threshold (null), and every payment
 * reversal reason except the application's own bookkeeping ones (internal, modification, moved)
 * counts against the payer.
 */
public class SystemParametersImpl implements ISystemParameters {

  public MonetaryAmount getProducerAutoPaymentThreshold(Producer producer) {
    return null;
  }

  public PaymentReversalReason[] getPejorativePaymentReversalReasons() {
    List<PaymentReversalReason> reasons = Lists.newArrayList(PaymentReversalReason.TYPE.get().getTypeKeys(false));
    reasons.remove(PaymentReversalReason.TC_INTERNAL.get());
    reasons.remove(PaymentReversalReason.TC_MODIFICATION.get());
    reasons.remove(PaymentReversalReason.TC_MOVED.get());
    return reasons.toArray(new PaymentReversalReason[reasons.size()]);
  }
}
