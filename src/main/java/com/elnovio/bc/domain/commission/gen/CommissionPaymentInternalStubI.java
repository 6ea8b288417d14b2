/*
 * Adds setters and key-level accessors to the commission payment contract and joins it with the
 * internal in-currency-silo, approvable and retireable contracts.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.commission.typekey.CommissionPayment;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface CommissionPaymentInternalStubI extends InCurrencySiloInternal, CommissionPaymentStubI, ApprovableInternal, RetireableInternal {
  public void setSubtype(CommissionPayment subtype);
  
  public void setLoadCommandID(Long loadCommandID);
  
  /**
   * The amount can be set by its parts, value and currency, each on its own.
   */
  public void setAmount_amt(BigDecimal amount);
  
  public void setAmount_cur(Currency amount);
  
  public Boolean isPaid();
  
  public void setPaid(Boolean paid);
  
  /**
   * Producer and producer payment links can be read and written as raw Keys as well as beans.
   */
  public Key getProducerID();
  
  public void setProducerID(Key producerID);
  
  public void setProducerPayment(ProducerPayment producerPayment);
  
  public Key getProducerPaymentID();
  
  public void setProducerPaymentID(Key producerPaymentID);
}
