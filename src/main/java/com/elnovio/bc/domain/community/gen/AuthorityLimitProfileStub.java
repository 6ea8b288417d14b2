/*
 * Holds a name, a description, an array of AuthorityLimit entries and a custom user link on an
 * editable, retireable bean proxy, and forwards event calls to the EventAware delegate. This class
 * offers no setter for the Limits array: it changes only through addToLimits and removeFromLimits,
 * which hand one element at a time to the proxy's array helpers, and getLimits reads the whole
 * array back.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.community.entity.AuthorityLimit;
import gw.entity.IArrayPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Proxy for a named set of authority limits, optionally made for one user. Events go to the
 * EventAware delegate.
 */
public abstract class AuthorityLimitProfileStub extends AbstractEditableRetireableBeanProxy implements AuthorityLimitProfileInternalStubI {
  public String getName() {
    // Name and Description use the ForCodegen read and write methods, while the Limits array and
    // the user link use plain getFieldValue and setFieldValue.
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  public String getDescription() {
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  public AuthorityLimit[] getLimits() {
    // The cast assumes the field holds an AuthorityLimit array; any other array type fails here
    // with ClassCastException.
    return (AuthorityLimit[]) getFieldValue(LIMITS_PROP.get());
  }

  public void addToLimits(AuthorityLimit value) {
    // LIMITS_PROP is cast to IArrayPropertyInfo because the array helpers take that type; a
    // property of another kind fails the cast.
    addArrayElement((IArrayPropertyInfo) LIMITS_PROP.get(), value);
  }

  public void removeFromLimits(AuthorityLimit value) {
    removeArrayElement((IArrayPropertyInfo) LIMITS_PROP.get(), value);
  }

  public User getCustomUser() {
    return (User) getFieldValue(CUSTOMUSER_PROP.get());
  }

  public void setCustomUser(User value) {
    setFieldValue(CUSTOMUSER_PROP.get(), value);
  }

  /**
   * The stored Key of the CustomUser link; setting it writes the same field as setCustomUser.
   */
  public Key getCustomUserID() {
    return (Key) getRawFieldValue(CUSTOMUSER_PROP.get());
  }

  /**
   * Writes the same field as setCustomUser, but with a Key instead of a User.
   */
  public void setCustomUserID(Key value) {
    setFieldValue(CUSTOMUSER_PROP.get(), value);
  }

  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  public List generateInsertEvents() {
    // The generators return a raw List, so callers cast the elements themselves.
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
