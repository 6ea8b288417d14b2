/*
 * Issues a producer payment for the given amount through the producer's default payment
 * instrument, and fills in delivery details from the producer's primary contact.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.OutgoingProducerPmntStub;

import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.contact.entity.Address;
import gw.pl.currency.MonetaryAmount;

public class OutgoingProducerPmntImpl extends OutgoingProducerPmntStub implements OutgoingProducerPmntInternal {
  public void issue(ProducerPayment producerPayment, MonetaryAmount amount) {
    setProducerPayment(producerPayment);
    setAmount(amount);
    setPaymentInstrument(producerPayment.getProducer().getDefaultPaymentInstrument());

    String mailTo;
    String mailToAddress;
    final ProducerContact contact = producerPayment.getProducer().getPrimaryContact();
    // With no primary contact, mail goes to the producer name with no address. Otherwise the
    // contact's display name is used, and the address is the display name of its primary address,
    // or null if there is none.
    if (contact == null) {
      mailTo = producerPayment.getProducer().getName();
      mailToAddress = null;
    } else {
      mailTo = contact.getDisplayName();
      final Address address = contact.getContact().getPrimaryAddress();
      mailToAddress = address == null ? null : address.getDisplayName();
    }
    // Pay-to is always the producer name, whichever contact was found.
    setDeliveryInfo(mailTo, mailToAddress, producerPayment.getProducer().getName());
  }
}
