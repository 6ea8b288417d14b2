/*
 * Adds internal accessors for a written-off charge context's Writeoff link, as both the entity and
 * its Key, to the internal charge invoicing context contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingCtxInternal;

import gw.bc.accounting.entity.Writeoff;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargeWrittenOffCtxInternalStubI
    extends ChargeWrittenOffCtxStubI, ChargeInvoicingCtxInternal {

  public Writeoff getWriteoff();
  public void setWriteoff(Writeoff value);
  
  public Key getWriteoffID();
  public void setWriteoffID(Key value);

}
