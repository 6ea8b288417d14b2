/*
 * Extends the producer contract for internal use with setters, raw Key accessors for links, and
 * add and remove methods for array properties. It joins ProducerStubI with internal views for
 * accounting, documents, history, notes, holds, events, retirement and validation, so one
 * implementing object must satisfy all of them. Money totals for commissions appear as three
 * setters each: the whole amount, its numeric part and its currency.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.bc.domain.document.impl.DocumentContainerInternal;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal;
import com.elnovio.bc.domain.note.impl.NoteContainerInternal;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.accounting.entity.ProducerTAcctContainer;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerCurrencyGroup;
import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public interface ProducerInternalStubI extends TAccountOwnerInternal, DocumentContainerInternal, HistoryEventContainerInternal, NoteContainerInternal, ProducerStubI, HoldRelatedEntityInternal, EventAwareInternal, RetireableInternal, ValidatableInternal {


  public void setLoadCommandID(Long value);

  public String getNameDenorm();
  public void setNameDenorm(java.lang.String value);



  /**
   * The hidden T-account container can be set as an entity, and read or set as a persistence Key.
   */
  public ProducerTAcctContainer getHiddenTAccountContainer();
  public void setHiddenTAccountContainer(ProducerTAcctContainer value);
  public gw.pl.persistence.core.Key getHiddenTAccountContainerID();
  public void setHiddenTAccountContainerID(gw.pl.persistence.core.Key value);


  /**
   * The security zone appears here only through Key accessors, as do the account rep, default
   * payment instrument, agency bill plan and reporting group further down.
   */
  public gw.pl.persistence.core.Key getSecurityZoneID();
  public void setSecurityZoneID(gw.pl.persistence.core.Key value);


  /**
   * Array properties get add and remove pairs rather than setters, so callers change membership
   * one element at a time.
   */
  public void addToAgencyBillCycles(gw.bc.producer.agencybill.entity.AgencyBillCycle value);
  public void removeFromAgencyBillCycles(gw.bc.producer.agencybill.entity.AgencyBillCycle value);


  public void addToStatements(gw.bc.producer.entity.ProducerStatement value);
  public void removeFromStatements(gw.bc.producer.entity.ProducerStatement value);


  public void addToInvoiceStreams(gw.bc.invoice.entity.InvoiceStream value);
  public void removeFromInvoiceStreams(gw.bc.invoice.entity.InvoiceStream value);



  public void setPrimaryContact(ProducerContact value);
  public gw.pl.persistence.core.Key getPrimaryContactID();
  public void setPrimaryContactID(gw.pl.persistence.core.Key value);



  public gw.pl.persistence.core.Key getAccountRepID();
  public void setAccountRepID(gw.pl.persistence.core.Key value);




  /**
   * Owned payment instruments are the only array in this interface that also declares a getter.
   */
  public PaymentInstrument[] getOwnedPaymentInstruments();
  public void addToOwnedPaymentInstruments(PaymentInstrument value);
  public void removeFromOwnedPaymentInstruments(PaymentInstrument value);



  public gw.pl.persistence.core.Key getDefaultPaymentInstrumentID();
  public void setDefaultPaymentInstrumentID(gw.pl.persistence.core.Key value);


  public void setProducerPaymentRecurrable(ProducerPaymentRecurrable value);
  public gw.pl.persistence.core.Key getProducerPaymentRecurrableID();
  public void setProducerPaymentRecurrableID(gw.pl.persistence.core.Key value);


  public gw.pl.persistence.core.Key getAgencyBillPlanID();
  public void setAgencyBillPlanID(gw.pl.persistence.core.Key value);



  public gw.pl.persistence.core.Key getReportingGroupID();
  public void setReportingGroupID(gw.pl.persistence.core.Key value);




  /**
   * Each commission total has three setters, for the whole MonetaryAmount and for its amount and
   * currency parts separately, the same split used for money fields elsewhere in this package.
   */
  public void setTotalCommissionReserve(MonetaryAmount value);
  public void setTotalCommissionReserve_amt(BigDecimal value);
  public void setTotalCommissionReserve_cur(Currency value);


  public void setTotalCommissionPayable(MonetaryAmount value);
  public void setTotalCommissionPayable_amt(BigDecimal value);
  public void setTotalCommissionPayable_cur(Currency value);


  public void setTotalCommissionExpense(MonetaryAmount value);
  public void setTotalCommissionExpense_amt(BigDecimal value);
  public void setTotalCommissionExpense_cur(Currency value);



  /**
   * The leading underscore is part of the property name; the currency group link has an entity
   * setter plus a Key getter and setter.
   */
  public void set_ProducerCurrencyGroup(ProducerCurrencyGroup value);
  public gw.pl.persistence.core.Key get_ProducerCurrencyGroupID();
  public void set_ProducerCurrencyGroupID(gw.pl.persistence.core.Key value);
}
