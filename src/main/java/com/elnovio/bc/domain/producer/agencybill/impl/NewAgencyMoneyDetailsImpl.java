/*
 * Holds the details of agency money being entered for a producer and turns them into a payment
 * money setup. initNew stamps the received date, and getAmount never returns null.
 * createMoneySetupFromMoneyDetails requires a producer. It builds a new payment setup in the
 * caller's bundle, syncs the receipt fields onto its money, then copies the prefill, amount,
 * instrument, received date and description across.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.producer.agencybill.gen.NewAgencyMoneyDetailsStub;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

public class NewAgencyMoneyDetailsImpl extends NewAgencyMoneyDetailsStub implements NewAgencyMoneyDetailsInternal {
   @Override
   public void initNew() {
     super.initNew();
     // A new record starts dated at the moment it is created.
     setReceivedDate(DateTimeUtil.getNow());
   }

   /**
    * Gets the monetary amount for this money received.
    *
    * @return the monetary amount for this money received.
    */
   @Override
   public MonetaryAmount getAmount() {
     MonetaryAmount amount = super.getAmount();
     if (amount == null) {
       // A missing amount becomes zero in the producer's currency, so this needs a producer set,
       // or getProducer().getCurrency() throws NullPointerException.
       amount = MonetaryAmountsInternal.zeroOf(getProducer().getCurrency());
     }
     return amount;
   }

   @Override
   public AgencyBillPaymentMoneySetup createMoneySetupFromMoneyDetails(Bundle bundle) {
     Producer producer = getProducer();
     // Fails fast with NullPointerException before the factory receives a null producer.
     Preconditions.checkNotNull(producer);
     AgencyBillPaymentMoneySetup moneySetup = AgencyBillMoneySetupFactory.createNewPaymentMoney(producer, bundle);
     // The explicit setters below run after sync, so their values are the ones left on the money.
     moneySetup.getMoney().sync(this);
     moneySetup.setPrefill(getPrefill());
     // Goes through getAmount, so an unset amount is copied as zero rather than null.
     moneySetup.getMoney().setAmount(getAmount());
     moneySetup.getMoney().setPaymentInstrument(getPaymentInstrument());
     moneySetup.getMoney().setReceivedDate(getReceivedDate());
     moneySetup.getMoney().setDescription(getDescription());
     return moneySetup;
   }
}
