/*
 * Base for outgoing payments. It raises an OutgoingPaymentStatusChanged event on every insert, and
 * on update only when the status field changed. It also sets the three delivery fields in one
 * call.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.OutgoingPaymentStub;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.bc.payment.entity.OutgoingPayment;

import java.util.Collections;
import java.util.List;

public abstract class OutgoingPaymentImpl extends OutgoingPaymentStub
    implements OutgoingPaymentInternal {

  protected List<EventDescriptor> generateAdditionalInsertEvents() {
    return Collections.singletonList(new EventDescriptor("OutgoingPaymentStatusChanged", this));
  }

  protected List<EventDescriptor> generateAdditionalUpdateEvents() {
    // An update that leaves the status unchanged produces no extra event.
    if (isFieldChanged(OutgoingPayment.STATUS_PROP.get())) {
      return Collections.singletonList(new EventDescriptor("OutgoingPaymentStatusChanged", this));
    } else {
      return Collections.emptyList();
    }
  }

  protected void setDeliveryInfo(String mailTo, String mailToAddress, String payTo) {
    setMailTo(mailTo);
    setMailToAddress(mailToAddress);
    setPayTo(payTo);
  }
}
