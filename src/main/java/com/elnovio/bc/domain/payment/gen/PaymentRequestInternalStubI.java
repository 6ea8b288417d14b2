package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

/**
 * The internal "proxy" interface for PaymentRequest. Adds the internal setters and the raw key
 * accessors of the link fields.
 */
public interface PaymentRequestInternalStubI extends InCurrencySiloInternal, PaymentRequestStubI, EventAwareInternal, RetireableInternal, ValidatableInternal
{
  void setLoadCommandID(Long param);
  /**
   * These key accessors read the link column itself through getRawFieldValue, not the linked
   * entity; each setter writes the same property as the entity setter.
   */
  Key getPaymentInstrumentID();
  void setPaymentInstrumentID(Key param);
  /**
   * Setters for the two parts of Amount, kept internal while the public interface only reads them.
   */
  void setAmount_amt(BigDecimal param);
  void setAmount_cur(Currency param);
  Key getAccountID();
  void setAccountID(Key param);
  Key getInvoiceID();
  void setInvoiceID(Key param);
}
