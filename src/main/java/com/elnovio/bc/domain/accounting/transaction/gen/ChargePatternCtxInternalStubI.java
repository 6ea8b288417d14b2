/*
 * Declares the internal accessor contract for a charge-pattern context entity. It has setters and
 * getters for the charge pattern, transaction and T-account container links, and each link is
 * offered both as the linked entity and as its Key. It also has a setter for the load command ID,
 * whose getter is declared in ChargePatternCtxStubI. ChargePatternCtxStub implements the contract
 * over a generic field store.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargePatternCtxInternalStubI
    extends InCurrencySiloInternal, ChargePatternCtxStubI, TransactionContextInternal, EditableInternal {

  public void setLoadCommandID(Long value);

  public ChargePattern getChargePattern();
  public void setChargePattern(ChargePattern value);
  
  public Key getChargePatternID();
  public void setChargePatternID(Key value);

  public ChargePatternTxn getTransaction();
  public void setTransaction(ChargePatternTxn value);
  
  public Key getTransactionID();
  public void setTransactionID(Key value);

  public TAccountContainer getTAccountContainer();
  public void setTAccountContainer(TAccountContainer value);
  
  public Key getTAccountContainerID();
  public void setTAccountContainerID(Key value);

}
