/*
 * Gives a Group event handling through an aspect and keeps no state of its own. Each event method
 * looks up the owner's EventAware delegate on every call and forwards to it. Plain event names
 * need only the public EventAware view. BeanEvent objects and the insert, update and remove event
 * lists need the EventAwareInternal view, so the delegate must implement both.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.messaging.entity.EventAware;

import java.util.List;

/**
 * BC extension of Group. Events of the group go to the owner's EventAware delegate.
 */
public abstract class GroupCoreExtMethodsStub extends AspectBase implements GroupCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected GroupCoreExtMethodsStub(Group owner) {
    super((BeanProxy) owner);
  }

  @Override
  public Group getOwner() {
    // Narrows the owner held by AspectBase to Group; the cast throws ClassCastException if that
    // owner is not a Group.
    return (Group) super.getOwner();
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
