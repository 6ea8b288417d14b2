package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.AgencyBillMoneyRcvdStubI;

import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;

/**
 * Represents a money received, whether a Check or Cash, or otherwise an amount of money from the producer.
 */
@PublishInGosu
public interface AgencyBillMoneyRcvd extends AgencyBillMoneyRcvdStubI {
    /**
     * Moves this {@link gw.bc.domain.payment.AgencyBillMoneyRcvd} to a new {@link gw.bc.domain.producer
     * .Producer}.  Will reverse all previous agency distributions and create one for the new {@link gw.bc.domain.producer.Producer}.
     * Will move distributed and suspended amounts as well.  Also moves the MoneyReceived transactions to the new producer.
     * @param newProducer the producer to move this AgencyBillMoneyRcvd to
     */
    public void moveToProducer(Producer newProducer);

    /**
     * The {@link gw.bc.domain.producer.agencybill.AgencyCyclePayment} which groups this {@link gw.bc.domain.payment
     * .AgencyBillMoneyRcvd} with other {@link gw.bc.domain.payment.AgencyBillMoneyRcvd} objects targeted
     * at the same {@link gw.bc.domain.producer.Producer}.
     * @return the AgencyCyclePayment which groups this PaymentMoneyReceived with other PaymentMoneyReceiveds targeted
     * at the same producer
     */
    public AgencyCyclePayment getAgencyCyclePayment();
}
