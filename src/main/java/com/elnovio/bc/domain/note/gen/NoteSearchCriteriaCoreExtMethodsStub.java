/*
 * Gives NoteSearchCriteria its extension fields by reading and writing them through the AspectBase
 * field accessors, each keyed by a property reference from NoteSearchCriteriaCoreExtMethodsStubI.
 * The class is abstract and is built around an owner bean. The constructor casts that owner to
 * BeanProxy, and getOwner casts it back. Each entity link has two views over one property: the
 * typed getter reads through getFieldValue, the ID getter reads through getRawFieldValue, and both
 * setters write through setFieldValue.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.note.entity.NoteSearchCriteria;

public abstract class NoteSearchCriteriaCoreExtMethodsStub extends com.elnovio.pl.system.entity.aspect.AspectBase implements NoteSearchCriteriaCoreExtInternalMethodsStubI
{
  /**
   * At run time the owner must be a BeanProxy; any other NoteSearchCriteria makes this cast throw
   * ClassCastException.
   */
  protected NoteSearchCriteriaCoreExtMethodsStub(NoteSearchCriteria owner) {super((BeanProxy) owner);}
  /**
   * Narrows the inherited owner back to the type the constructor accepted.
   */
  public NoteSearchCriteria getOwner() {return (NoteSearchCriteria) super.getOwner();}

  public java.lang.Boolean isSortAscending()
  {
    // get() runs on every access rather than being cached in this class; the cast expects the
    // stored SortAscending value to be a Boolean or null.
    return (java.lang.Boolean)this.getFieldValue(SORTASCENDING_PROP.get());
  }
  public void setSortAscending(java.lang.Boolean value)
  {
    this.setFieldValue(SORTASCENDING_PROP.get(), value);
  }
  public gw.bc.note.typekey.RelatedTo getRelatedToEntity()
  {
    return (gw.bc.note.typekey.RelatedTo)this.getFieldValue(RELATEDTOENTITY_PROP.get());
  }
  public void setRelatedToEntity(gw.bc.note.typekey.RelatedTo value)
  {
    this.setFieldValue(RELATEDTOENTITY_PROP.get(), value);
  }
  public gw.pl.custom.entity.DateCriterionChoice getDateCriterionChoice()
  {
    return (gw.pl.custom.entity.DateCriterionChoice)this.getFieldValue(DATECRITERIONCHOICE_PROP.get());
  }
  public void setDateCriterionChoice(gw.pl.custom.entity.DateCriterionChoice value)
  {
    this.setFieldValue(DATECRITERIONCHOICE_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getDateCriterionChoiceID()
  {
    // Reads the DateCriterionChoice property through getRawFieldValue and returns it as a Key,
    // while getDateCriterionChoice reads the same property through getFieldValue.
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(DATECRITERIONCHOICE_PROP.get());
  }
  public void setDateCriterionChoiceID(gw.pl.persistence.core.Key value)
  {
    // Writes through the same property that setDateCriterionChoice uses, so setting either the
    // entity or its ID replaces one shared value; the Account, Policy and Producer pairs below
    // follow the same pattern.
    this.setFieldValue(DATECRITERIONCHOICE_PROP.get(), value);
  }
  public gw.bc.account.entity.Account getAccount()
  {
    return (gw.bc.account.entity.Account)this.getFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccount(gw.bc.account.entity.Account value)
  {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getAccountID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccountID(gw.pl.persistence.core.Key value)
  {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  public gw.bc.account.entity.Policy getPolicy()
  {
    return (gw.bc.account.entity.Policy)this.getFieldValue(POLICY_PROP.get());
  }
  public void setPolicy(gw.bc.account.entity.Policy value)
  {
    this.setFieldValue(POLICY_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getPolicyID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(POLICY_PROP.get());
  }
  public void setPolicyID(gw.pl.persistence.core.Key value)
  {
    this.setFieldValue(POLICY_PROP.get(), value);
  }
  public gw.bc.producer.entity.Producer getProducer()
  {
    return (gw.bc.producer.entity.Producer)this.getFieldValue(PRODUCER_PROP.get());
  }
  public void setProducer(gw.bc.producer.entity.Producer value)
  {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getProducerID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(PRODUCER_PROP.get());
  }
  public void setProducerID(gw.pl.persistence.core.Key value)
  {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
}
