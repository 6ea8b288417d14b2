/*
 * Generated base for note extensions: link and typekey accessors read and write the owning note's
 * fields through the shared property references of NoteCoreExtMethodsStubI, and event methods
 * forward to the note's EventAware delegate. Entity getters return the linked entity via
 * getFieldValue, while ID getters return the raw Key via getRawFieldValue; both setters for a link
 * write the same property, one taking an entity and the other a Key.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.note.typekey.RelatedTo;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.messaging.entity.EventAware;
import gw.pl.note.entity.Note;
import gw.pl.persistence.core.Key;

import java.util.List;

public abstract class NoteCoreExtMethodsStub extends AspectBase implements NoteCoreExtInternalMethodsStubI {
  protected NoteCoreExtMethodsStub(final Note owner) {
    // The owner must be a BeanProxy or this cast throws ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public Note getOwner() {
    return (Note) super.getOwner();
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
    // Reads the raw stored value, which this cast expects to be a Key, rather than the resolved
    // Account.
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccountID(final Key value) {
    // Writes the same Account property as setAccount, but with a Key instead of an entity.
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
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  @Override
  public void setProducerID(final Key value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  @Override
  public TroubleTicket getTroubleTicket() {
    return (TroubleTicket) getFieldValue(TROUBLETICKET_PROP.get());
  }

  @Override
  public void setTroubleTicket(final TroubleTicket value) {
    setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  @Override
  public Key getTroubleTicketID() {
    return (Key) getRawFieldValue(TROUBLETICKET_PROP.get());
  }

  @Override
  public void setTroubleTicketID(final Key value) {
    setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  @Override
  public RelatedTo getRelatedTo() {
    // RelatedTo is a typekey field, so unlike the links it has no ID variant.
    return (RelatedTo) getFieldValue(RELATEDTO_PROP.get());
  }

  @Override
  public void setRelatedTo(final RelatedTo value) {
    setFieldValue(RELATEDTO_PROP.get(), value);
  }

  /**
   * Event methods fetch the delegate registered for EventAware on each call; this String overload
   * needs only the public interface, while the others cast to EventAwareInternal.
   */
  public void addEvent(final String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  public void addEvent(final BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * Each generate method returns the delegate's raw List as is.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
