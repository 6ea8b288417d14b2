/*
 * Extends the base group implementation by forwarding each extension method to a delegate obtained
 * with getExtensionDelegate(GroupCoreExtMethodsImpl.class). The class declares no fields:
 * defaulting and event handling live in that delegate. Each call casts the delegate to the
 * interface it needs, so the delegate must be a GroupCoreExtMethodsImpl that also implements
 * GroupCoreExtInternalMethods and EventAwareInternal, or the cast throws ClassCastException.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.GroupCoreExtInternal;
import com.elnovio.bc.domain.community.impl.GroupCoreExtInternalMethods;
import com.elnovio.bc.domain.community.impl.GroupCoreExtMethodsImpl;
import com.elnovio.pl.domain.community.impl.GroupImpl;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;

import java.util.List;

public class GroupCoreExtStub extends GroupImpl implements GroupCoreExtInternal {
  public GroupCoreExtStub() {
    super();
  }

  public void setDefaultRootGroup() {
    ((GroupCoreExtInternalMethods)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).setDefaultRootGroup();
  }

  public void setDefaultSecurityZone() {
    ((GroupCoreExtInternalMethods)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).setDefaultSecurityZone();
  }

  public void setDefaultGroupType() {
    ((GroupCoreExtInternalMethods)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).setDefaultGroupType();
  }

  /**
   * Unlike the other forwarders, this one casts to the concrete delegate class and calls its
   * addEvent(String) overload.
   */
  public void addEvent(String eventName) {
    ((GroupCoreExtMethodsImpl)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).addEvent(eventName);
  }

  /**
   * The BeanEvent overload goes through the EventAwareInternal view of the same delegate.
   */
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The three generate methods pass back the delegate's raw Lists as they come; this class neither
   * copies nor filters them.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(GroupCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
