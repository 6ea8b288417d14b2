/*
 * Adds Key-level accessors for the document search criteria's date-criterion choice, account,
 * policy and producer links, next to the methods of DocumentSearchCriteriaCoreExtMethodsStubI it
 * extends. Each ID pair reads and writes the stored key of a link instead of the linked entity.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

import gw.pl.persistence.core.Key;

/**
 * Modifies the following interface(s): {@link gw.pl.document.entity.DocumentSearchCriteria}
 */
public interface DocumentSearchCriteriaCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, DocumentSearchCriteriaCoreExtMethodsStubI {
  
  public Key getDateCriterionChoiceID();
  public void setDateCriterionChoiceID(Key value);
  
  public Key getAccountID();
  public void setAccountID(Key value);
  
  public Key getPolicyID();
  public void setPolicyID(Key value);
  
  public Key getProducerID();
  public void setProducerID(Key value);
}
