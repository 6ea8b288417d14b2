/*
 * Adds Key-level accessors for a Document's account, policy and producer links alongside the
 * entity-typed accessors it extends. Each ID pair reads and writes the stored key of a link rather
 * than the linked entity.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

import gw.pl.persistence.core.Key;

/**
 * Modifies the following interface(s): {@link gw.pl.document.entity.Document}
 */
public interface DocumentCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, DocumentCoreExtMethodsStubI {
  
  public Key getAccountID();
  public void setAccountID(Key value);
  
  public Key getPolicyID();
  public void setPolicyID(Key value);
  
  public Key getProducerID();
  public void setProducerID(Key value);
}
