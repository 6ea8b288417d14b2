/*
 * Implements the transaction context as an aspect attached to an owning bean proxy rather than as
 * a bean of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

public abstract class TransactionContextStub extends AspectBase implements TransactionContextInternalStubI {

  /**
   * The owner must be a BeanProxy at runtime, or this cast throws ClassCastException; getOwner
   * narrows the same object back.
   */
  protected TransactionContextStub(gw.bc.accounting.transaction.entity.TransactionContext owner){
    super((BeanProxy<?>) owner);
  }
  
  @Override
  public gw.bc.accounting.transaction.entity.TransactionContext getOwner(){
    return (gw.bc.accounting.transaction.entity.TransactionContext)super.getOwner();
  }

}
