package gw.plugin.parameter;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/**
 * Interface for accessing system parameters.
 */
@PublishInGosu
public interface ISystemParameters extends InternalPlugin {

    /**
     * Return the payment threshold for producers.
     *
     * @param producer the producer
     * @return the auto payment threshold for the producer
     */
    public MonetaryAmount getProducerAutoPaymentThreshold(Producer producer);

    /**
     * Returns the payment reversal reasons that are considered pejorative.
     *
     * @return array of pejorative PaymentReversalReasons
     */
    public PaymentReversalReason[] getPejorativePaymentReversalReasons();


}
