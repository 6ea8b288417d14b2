/*
 * An internal-side interface for InvoiceStream that combines InvoiceStreamStubI with three
 * internal interfaces. It adds setters, Key-based link accessors, and add and remove methods for
 * the Invoices collection.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.pl.persistence.core.Key;

/**
 * Stub for entity InvoiceStream
 */
@SuppressWarnings("unchecked")
public interface InvoiceStreamInternalStubI extends 
    InCurrencySiloInternal,  
    InvoiceStreamStubI,  
    RetireableInternal,  
    ValidatableInternal  {

  /**
   * Subtype, LoadCommandID and CreationOrder get only a setter in this interface.
   */
  public void setSubtype(gw.bc.invoice.typekey.InvoiceStream value);
  public void setLoadCommandID(java.lang.Long value);
  public void setCreationOrder(java.lang.Integer value);
  /**
   * Account and Producer links offer both an entity form and a Key form of get and set.
   */
  public gw.bc.account.entity.Account getAccount();
  public void setAccount(gw.bc.account.entity.Account value);
  public Key getAccountID();
  public void setAccountID(Key value);
  public gw.bc.producer.entity.Producer getProducer();
  public void setProducer(gw.bc.producer.entity.Producer value);
  public Key getProducerID();
  public void setProducerID(Key value);
  /**
   * Policy and UnappliedFund get only a setter plus Key get and set here.
   */
  public void setPolicy(gw.bc.account.entity.Policy value);
  public Key getPolicyID();
  public void setPolicyID(Key value);
  public void setUnappliedFund(gw.bc.accounting.entity.UnappliedFund value);
  public Key getUnappliedFundID();
  public void setUnappliedFundID(Key value);
  public void setPeriodicity(gw.bc.system.typekey.Periodicity value);
  /**
   * Both overriding anchor dates are plain date fields with get and set.
   */
  public java.util.Date getOverridingFirstAnchorDate();
  public void setOverridingFirstAnchorDate(java.util.Date value);
  public java.util.Date getOverridingSecondAnchorDate();
  public void setOverridingSecondAnchorDate(java.util.Date value);
  /**
   * OverridingPaymentInstrument is reachable here only by its Key.
   */
  public Key getOverridingPaymentInstrumentID();
  public void setOverridingPaymentInstrumentID(Key value);
  /**
   * Invoices is a collection, changed one element at a time rather than by replacing the whole
   * set.
   */
  public void addToInvoices(gw.bc.invoice.entity.Invoice value);
  public void removeFromInvoices(gw.bc.invoice.entity.Invoice value);

}
