/*
 * Extends InvoiceStubI and the currency-silo, event, retire and validation internals with an
 * invoice's internal mutators. These cover setters for subtype, status, resend count and amounts,
 * adding and removing invoice items, and linking an invoice stream.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.Invoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface InvoiceInternalStubI extends InCurrencySiloInternal, InvoiceStubI, EventAwareInternal, RetireableInternal, ValidatableInternal {

  public void setSubtype(Invoice arg);

  public void setLoadCommandID(Long arg);

  public String getInvoiceNumberDenorm();

  public void setInvoiceNumberDenorm(String arg);

  public Integer getNumResends();

  public void setNumResends(Integer arg);

  public void setStatus(InvoiceStatus arg);

  public void addToInvoiceItems(InvoiceItem invoiceItem);

  public void removeFromInvoiceItems(InvoiceItem invoiceItem);

  /**
   * Amount and AmountDue each have three setters: a whole MonetaryAmount, or its BigDecimal and
   * its Currency given on their own.
   */
  public void setAmount(MonetaryAmount arg);

  public void setAmount_amt(BigDecimal arg);

  public void setAmount_cur(Currency arg);

  public void setAmountDue(MonetaryAmount arg);

  public void setAmountDue_amt(BigDecimal arg);

  public void setAmountDue_cur(Currency arg);

  /**
   * The stream link is exposed both as the entity and as its Key, so it can be read or set as a
   * Key without holding the InvoiceStream object.
   */
  public void setInvoiceStream(InvoiceStream invoiceStream);

  public Key getInvoiceStreamID();

  public void setInvoiceStreamID(Key key);

}
