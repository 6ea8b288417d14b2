/*
 * Gives a User BC fields and behaviour through an aspect. The authority profile link and the
 * history array are read and written as fields of the owner through their property references.
 * History entries and events are forwarded to delegates looked up from the owner by interface on
 * each call, so nothing is cached here. Calls not declared on the public delegate interfaces cast
 * to the matching Internal interfaces, so each delegate must implement both.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.history.entity.UserHistory;
import gw.bc.history.typekey.HistoryEventType;
import gw.entity.IArrayPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.List;

/**
 * BC extension of User: its authority profile and history are fields of the owning user; history
 * and event calls go to the owner's delegates.
 */
public abstract class UserCoreExtMethodsStub extends AspectBase implements UserCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected UserCoreExtMethodsStub(User owner) {
    super((BeanProxy) owner);
  }

  @Override
  public User getOwner() {
    // Narrows the owner held by AspectBase to User; the cast throws ClassCastException if that
    // owner is not a User.
    return (User) super.getOwner();
  }

  public AuthorityLimitProfile getAuthorityProfile() {
    return (AuthorityLimitProfile) getFieldValue(AUTHORITYPROFILE_PROP.get());
  }

  public void setAuthorityProfile(AuthorityLimitProfile value) {
    setFieldValue(AUTHORITYPROFILE_PROP.get(), value);
  }

  /**
   * The stored Key of the AuthorityProfile link; setting it writes the same field as setAuthorityProfile.
   */
  public Key getAuthorityProfileID() {
    return (Key) getRawFieldValue(AUTHORITYPROFILE_PROP.get());
  }

  public void setAuthorityProfileID(Key value) {
    setFieldValue(AUTHORITYPROFILE_PROP.get(), value);
  }

  /**
   * The array is read through getFieldValue. Entries are added or removed through addArrayElement
   * and removeArrayElement below, not by setting this array.
   */
  public UserHistory[] getHistory() {
    return (UserHistory[]) getFieldValue(HISTORY_PROP.get());
  }

  public void addToHistory(UserHistory value) {
    // HISTORY_PROP is cast to IArrayPropertyInfo, so it must be an array property or this throws
    // ClassCastException; removeFromHistory relies on the same cast.
    addArrayElement((IArrayPropertyInfo) HISTORY_PROP.get(), value);
  }

  public void removeFromHistory(UserHistory value) {
    removeArrayElement((IArrayPropertyInfo) HISTORY_PROP.get(), value);
  }

  public HistoryCoreExt addHistoryFromGosu(Date eventDate, HistoryEventType type, String description, Transaction transaction, String refNumber, Boolean countsAsActivity) {
    // All six arguments pass through unchanged, and the result is whatever the
    // HistoryEventContainer delegate creates.
    return ((HistoryEventContainer) getEntityDelegate(HistoryEventContainer.class)).addHistoryFromGosu(eventDate, type, description, transaction, refNumber, countsAsActivity);
  }

  public HistoryCoreExt[] getHistoryEvents() {
    // Uses the same delegate as addHistoryFromGosu, cast to HistoryEventContainerInternal because
    // getHistoryEvents is not reached through the public view.
    return ((HistoryEventContainerInternal) getEntityDelegate(HistoryEventContainer.class)).getHistoryEvents();
  }

  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  /**
   * A delegate that implements only EventAware makes this cast, and the same cast in the four
   * methods below, throw ClassCastException.
   */
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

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
