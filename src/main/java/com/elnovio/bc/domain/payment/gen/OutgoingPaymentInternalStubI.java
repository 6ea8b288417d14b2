/*
 * Gathers the internal write access for an outgoing payment, including subtype, load command,
 * mail-to, pay-to and denormalized pay-to. It combines the public stub contract with internal
 * currency-silo, receipt, event, retirement and validation interfaces.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.payment.typekey.OutgoingPayment;

public interface OutgoingPaymentInternalStubI extends InCurrencySiloInternal, OutgoingPaymentStubI, PaymentReceiptInternal, EventAwareInternal, RetireableInternal, ValidatableInternal {

  /**
   * Takes the OutgoingPayment typekey imported here, not the entity of the same name.
   */
  void setSubtype(OutgoingPayment arg);

  void setLoadCommandID(Long arg);

  void setMailTo(String arg);

  void setMailToAddress(String arg);

  void setPayTo(String arg);

  String getPayToDenorm();

  void setPayToDenorm(String arg);

}
