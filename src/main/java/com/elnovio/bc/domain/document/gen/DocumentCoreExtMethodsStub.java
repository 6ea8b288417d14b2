/*
 * Stores a Document's account, policy and producer links as aspect fields on the owning bean. Each
 * link has two views: the entity getter reads the field value and casts it to the entity type,
 * while the ID getter reads the raw stored value as a Key. Both setters for a link write the same
 * property, so setting by entity or by key replaces the same link. Property descriptors are
 * fetched through get() on every access.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.producer.entity.Producer;
import gw.pl.document.entity.Document;
import gw.pl.persistence.core.Key;

/**
 * Modifies the following interface(s): {@link gw.pl.document.entity.Document}
 */
abstract public class DocumentCoreExtMethodsStub extends AspectBase implements DocumentCoreExtInternalMethodsStubI {
  
  protected DocumentCoreExtMethodsStub(Document owner) {
    // The owner must be a BeanProxy, otherwise this cast throws ClassCastException.
    super((BeanProxy) owner);
  }

  /**
   * Note: This has been overridden here to specialize the returned type.
   * @see gw.pl.document.entity.Document
   */
  @Override
  public Document getOwner() {
    return (Document) super.getOwner();
  }
  @Override
  public Account getAccount() {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccount(final Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  @Override
  public Key getAccountID() {
    // Returns the raw stored value of the account link cast to Key, unlike getAccount, which casts
    // the field value to Account.
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccountID(final Key value) {
    // Writes a Key into the same property setAccount writes an Account into, so the two setters
    // overwrite each other.
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  @Override
  public Policy getPolicy() {
    return (Policy) getFieldValue(POLICY_PROP.get());
  }

  @Override
  public void setPolicy(final Policy value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  @Override
  public Key getPolicyID() {
    // Same raw Key read as getAccountID, applied to the policy link.
    return (Key) getRawFieldValue(POLICY_PROP.get());
  }

  @Override
  public void setPolicyID(final Key value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  @Override
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  @Override
  public void setProducer(final Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  @Override
  public Key getProducerID() {
    // Same raw Key read as getAccountID, applied to the producer link.
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  @Override
  public void setProducerID(final Key value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }
}
