/*
 * Joins the public NoteSearchCriteria accessors with NotInCurrencySiloInternal and adds key-level
 * accessors for the DateCriterionChoice, Account, Policy and Producer links.
 */
package com.elnovio.bc.domain.note.gen;

public interface NoteSearchCriteriaCoreExtInternalMethodsStubI
  extends com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, NoteSearchCriteriaCoreExtMethodsStubI
{
  /**
   * Each ID pair reads and writes the Key of the link that the matching entity accessors use.
   */
  public gw.pl.persistence.core.Key getDateCriterionChoiceID();
  public void setDateCriterionChoiceID(gw.pl.persistence.core.Key key);
  public gw.pl.persistence.core.Key getAccountID();
  public void setAccountID(gw.pl.persistence.core.Key key);
  public gw.pl.persistence.core.Key getPolicyID();
  public void setPolicyID(gw.pl.persistence.core.Key key);
  public gw.pl.persistence.core.Key getProducerID();
  public void setProducerID(gw.pl.persistence.core.Key key);
}
