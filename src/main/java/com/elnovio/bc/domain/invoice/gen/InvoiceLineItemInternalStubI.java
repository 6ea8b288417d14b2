/*
 * Gives internal write access to an invoice line item: setters for its amount and paid amount as
 * separate number and currency parts, a charge setter, and key accessors for its charge, invoice,
 * invoice item and policy period links.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.accounting.entity.Charge;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface InvoiceLineItemInternalStubI extends NotInCurrencySiloInternal, InvoiceLineItemStubI, VersionableInternal {
  /**
   * The amount is set as a number and a currency through two calls, so changing both takes both
   * setters.
   */
  public void setAmount_amt(BigDecimal value);

  public void setAmount_cur(Currency value);

  public void setPaidAmount_amt(BigDecimal value);

  public void setPaidAmount_cur(Currency value);

  public void setCharge(Charge value);

  public Key getChargeID();

  public void setChargeID(Key value);

  public Key getInvoiceID();

  public void setInvoiceID(Key value);

  public Key getInvoiceItemID();

  public void setInvoiceItemID(Key value);

  public Key getPolicyPeriodID();

  public void setPolicyPeriodID(Key value);
}
