/*
 * Aspect methods that read and write five search-criteria properties of a DocumentSearchCriteria
 * owner: a RelatedTo typekey and links to a DateCriterionChoice, an Account, a Policy and a
 * Producer. Each accessor resolves a property reference with get() and passes it to the field
 * accessors inherited from AspectBase. No value is held in this class; all state lives in the
 * owner.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.note.typekey.RelatedTo;
import gw.bc.producer.entity.Producer;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.persistence.core.Key;

public abstract class DocumentSearchCriteriaCoreExtMethodsStub extends AspectBase implements DocumentSearchCriteriaCoreExtInternalMethodsStubI {
  /**
   * The owner is cast to BeanProxy for the base constructor, so an owner that is not a BeanProxy
   * fails here with a ClassCastException.
   */
  protected DocumentSearchCriteriaCoreExtMethodsStub(DocumentSearchCriteria owner) {
    super((BeanProxy) owner);
  }

  public DocumentSearchCriteria getOwner() {
    return (DocumentSearchCriteria) super.getOwner();
  }

  public RelatedTo getRelatedToEntity() {
    return (RelatedTo) getFieldValue(RELATEDTOENTITY_PROP.get());
  }

  public void setRelatedToEntity(RelatedTo value) {
    setFieldValue(RELATEDTOENTITY_PROP.get(), value);
  }

  public DateCriterionChoice getDateCriterionChoice() {
    return (DateCriterionChoice) getFieldValue(DATECRITERIONCHOICE_PROP.get());
  }

  public void setDateCriterionChoice(DateCriterionChoice value) {
    setFieldValue(DATECRITERIONCHOICE_PROP.get(), value);
  }

  /**
   * Returns the raw stored value as a Key, not the entity that getDateCriterionChoice yields;
   * getAccountID, getPolicyID and getProducerID work the same way for their links.
   */
  public Key getDateCriterionChoiceID() {
    return (Key) getRawFieldValue(DATECRITERIONCHOICE_PROP.get());
  }

  /**
   * Writes the same property as setDateCriterionChoice, so the entity setter and this key setter
   * overwrite each other; the Account, Policy and Producer pairs behave alike.
   */
  public void setDateCriterionChoiceID(Key value) {
    setFieldValue(DATECRITERIONCHOICE_PROP.get(), value);
  }

  public Account getAccount() {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public Key getAccountID() {
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public Policy getPolicy() {
    return (Policy) getFieldValue(POLICY_PROP.get());
  }

  public void setPolicy(Policy value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  public Key getPolicyID() {
    return (Key) getRawFieldValue(POLICY_PROP.get());
  }

  public void setPolicyID(Key value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  public Key getProducerID() {
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  public void setProducerID(Key value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }
}
