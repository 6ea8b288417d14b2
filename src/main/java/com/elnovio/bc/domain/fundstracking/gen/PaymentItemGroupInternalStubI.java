/*
 * Declares the write side of the payment item group entity: setters for the denormalized total
 * (whole amount, amount part, currency part), the event date and the unapplied fund link, plus
 * adding and removing payment item actions. It joins the read-only PaymentItemGroupStubI with the
 * currency-silo and editable internal interfaces.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("deprecation")
public interface PaymentItemGroupInternalStubI extends InCurrencySiloInternal, PaymentItemGroupStubI, EditableInternal {

  abstract void setTotalAmountDenorm(MonetaryAmount TotalAmountDenorm);

  abstract void setTotalAmountDenorm_amt(BigDecimal TotalAmountDenorm);

  abstract void setTotalAmountDenorm_cur(Currency TotalAmountDenorm);

  abstract void setEventDate(Date EventDate);

  abstract void setUnappliedFund(UnappliedFund UnappliedFund);

  /**
   * Implemented in PaymentItemGroupStub as the raw link value, so the linked fund need not be
   * loaded.
   */
  abstract Key getUnappliedFundID();

  abstract void setUnappliedFundID(Key UnappliedFundID);

  abstract void addToPaymentItemActions(PaymentItemAction PaymentItemActions);

  abstract void removeFromPaymentItemActions(PaymentItemAction PaymentItemActions);
}
