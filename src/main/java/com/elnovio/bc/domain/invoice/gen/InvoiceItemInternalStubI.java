/*
 * Extends InvoiceItemStubI with the internal mutators of an invoice item. These cover amount
 * setters, agency-bill payment and promise exception flags, dates and locks, links to charge,
 * invoice, policy period and related items, and add/remove pairs for child arrays. The interface
 * also joins the currency-silo, reversible, item-state, event and retire internals, so one
 * implementation must satisfy all of them together.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.bc.domain.invoice.impl.ItemStateInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InvoiceItemCommissionRateOverride;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.history.entity.ItemEvent;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.bc.producer.agencybill.typekey.ExceptionLock;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public interface InvoiceItemInternalStubI extends InCurrencySiloInternal, ReversibleInternal, InvoiceItemStubI, ItemStateInternal, EventAwareInternal, RetireableInternal {

  public void setLoadCommandID(Long arg);

  /**
   * Each money field here (Amount, PaidAmount, GrossAmountWrittenOff) has three setters: a whole
   * MonetaryAmount, or its BigDecimal and its Currency given on their own.
   */
  public void setAmount(MonetaryAmount arg);

  public void setAmount_amt(BigDecimal arg);

  public void setAmount_cur(Currency arg);

  public void setHasBeenPaymentException(Boolean arg);

  public void setCanBePaidMoreByAgencyBill(Boolean arg);

  public void setCanBePromisedMoreByAgencyBill(Boolean arg);

  public void setPaymentExceptionDate(Date arg);

  /**
   * Payment and promise exceptions each take a date, an ExceptionLock value and a lock date
   * through separate setters, so nothing in these signatures ties setting a lock to setting its
   * date.
   */
  public ExceptionLock getPaymentExceptionLock();

  public void setPaymentExceptionLock(ExceptionLock arg);

  public void setPaymentExceptionLockDate(Date arg);

  public void setPromiseExceptionDate(Date arg);

  public ExceptionLock getPromiseExceptionLock();

  public void setPromiseExceptionLock(ExceptionLock arg);

  public void setPromiseExceptionLockDate(Date arg);

  public void setHasChargeBilledTransaction(Boolean arg);

  public void setHasChargeDueTransaction(Boolean arg);

  public void setType(InvoiceItemType arg);

  /**
   * Each single link from here through setReversedInvoiceItemID has an entity setter plus a Key
   * getter and setter; the invoice link appears only as getInvoiceID and setInvoiceID in this
   * interface.
   */
  public void setCharge(Charge charge);

  public Key getChargeID();

  public void setChargeID(Key key);

  public Key getInvoiceID();

  public void setInvoiceID(Key key);

  public void setPolicyPeriod(PolicyPeriod policyPeriod);

  public Key getPolicyPeriodID();

  public void setPolicyPeriodID(Key key);

  public void setInvoiceItemForWhichThisIsTheOnset(InvoiceItem invoiceItem);

  public Key getInvoiceItemForWhichThisIsTheOnsetID();

  public void setInvoiceItemForWhichThisIsTheOnsetID(Key key);

  public void setReversedInvoiceItem(InvoiceItem invoiceItem);

  public Key getReversedInvoiceItemID();

  public void setReversedInvoiceItemID(Key key);

  /**
   * Child collections change one element at a time through matching addTo and removeFrom methods;
   * payment items and item events have these but no array getter in this interface.
   */
  public void addToPaymentItems(BasePaymentItem basePaymentItem);

  public void removeFromPaymentItems(BasePaymentItem basePaymentItem);

  public AgencyPromiseItem[] getAgencyPromiseItems();

  public void addToAgencyPromiseItems(AgencyPromiseItem agencyPromiseItem);

  public void removeFromAgencyPromiseItems(AgencyPromiseItem agencyPromiseItem);

  public ItemCommission[] getItemCommissions();

  public void addToItemCommissions(ItemCommission itemCommission);

  public void removeFromItemCommissions(ItemCommission itemCommission);

  public void addToItemEvents(ItemEvent itemEvent);

  public void removeFromItemEvents(ItemEvent itemEvent);

  public CommissionWriteoffDistItem[] getCommissionWriteoffDistItems();

  public void addToCommissionWriteoffDistItems(CommissionWriteoffDistItem commissionWriteoffDistItem);

  public void removeFromCommissionWriteoffDistItems(CommissionWriteoffDistItem commissionWriteoffDistItem);

  public ItemGrossWriteoff[] getGrossWriteoffs();

  public void addToGrossWriteoffs(ItemGrossWriteoff itemGrossWriteoff);

  public void removeFromGrossWriteoffs(ItemGrossWriteoff itemGrossWriteoff);

  public InvoiceItemCommissionRateOverride[] getCommissionRateOverrides();

  public void addToCommissionRateOverrides(InvoiceItemCommissionRateOverride invoiceItemCommissionRateOverride);

  public void removeFromCommissionRateOverrides(InvoiceItemCommissionRateOverride invoiceItemCommissionRateOverride);

  @Override
  public InvoiceItemCommissionRateOverride  getCommissionRateOverridesByRole(IAssociativeArrayPropertyInfo arg);

  public void setPaidAmount(MonetaryAmount arg);

  public void setPaidAmount_amt(BigDecimal arg);

  public void setPaidAmount_cur(Currency arg);

  public void setGrossAmountWrittenOff(MonetaryAmount arg);

  public void setGrossAmountWrittenOff_amt(BigDecimal arg);

  public void setGrossAmountWrittenOff_cur(Currency arg);

  /**
   * GrossSettled, like the other Boolean flags here, takes a boxed Boolean, so null is an accepted
   * argument at the type level.
   */
  public void setGrossSettled(Boolean arg);

}
