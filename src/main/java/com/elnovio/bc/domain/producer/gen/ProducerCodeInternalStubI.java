/*
 * Adds to ProducerCodeStubI the setters and Key accessors for its links, along with the
 * TAccountOwnerInternal and RetireableInternal contracts.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.entity.ProdCodeTAcctContainer;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public interface ProducerCodeInternalStubI extends TAccountOwnerInternal, ProducerCodeStubI, RetireableInternal
{
  public abstract void setLoadCommandID(Long value);
  public abstract String getCodeDenorm();
  public abstract void setCodeDenorm(String value);
  /**
   * The commission plan is reachable here only by Key; this interface declares no entity getter or
   * setter for it.
   */
  public abstract Key getCommissionPlanID();
  public abstract void setCommissionPlanID(Key value);
  public abstract ProdCodeTAcctContainer getHiddenTAccountContainer();
  public abstract void setHiddenTAccountContainer(ProdCodeTAcctContainer value);
  public abstract Key getHiddenTAccountContainerID();
  public abstract void setHiddenTAccountContainerID(Key value);
  /**
   * Producer can be set by entity or by Key, while this interface declares no entity getter for
   * it.
   */
  public abstract void setProducer(Producer value);
  public abstract Key getProducerID();
  public abstract void setProducerID(Key value);
}
