/*
 * Combines the payment stub interface with the internal distribution interface. It adds write
 * access to the write-off amount's parts and to the applied promise, settable either as an entity
 * or as a Key.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import gw.pl.persistence.core.Key;

public interface AgencyCyclePaymentInternalStubI extends AgencyCyclePaymentStubI,com.elnovio.bc.domain.producer.agencybill.impl.AgencyCycleDistInternal {

  
  void setWriteOffAmount_amt(java.math.BigDecimal value);
  
  void setWriteOffAmount_cur(gw.pl.currency.typekey.Currency value);
  
  void setAppliedFromPromise(gw.bc.producer.agencybill.entity.AgencyCyclePromise value);
  
  Key getAppliedFromPromiseID();
  
  void setAppliedFromPromiseID(Key value);

}
