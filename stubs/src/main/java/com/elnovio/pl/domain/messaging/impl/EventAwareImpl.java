/* Stand-in for the host platform: the event delegate of a bean: keeps the events raised on the bean
 * and gives, for an insert, update or remove, the standard event (<Entity>Added, Changed, Removed)
 * followed by the raised ones; a bean only touched (no field changed) has no Changed event. */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public class EventAwareImpl extends AspectBase implements EventAwareInternal {
  private final List<BeanEvent> _events = new ArrayList<BeanEvent>();

  public EventAwareImpl(EventAware owner) {
    super(owner);
  }

  public void addEvent(String eventName) {
    addEvent(new BeanEvent(eventName));
  }

  public void addEvent(BeanEvent event) {
    _events.add(event);
  }

  public BeanEvent[] getEvents() {
    return _events.toArray(new BeanEvent[_events.size()]);
  }

  public List generateInsertEvents() {
    return events("Added");
  }

  public List generateUpdateEvents() {
    List<EventDescriptor> events = events("Changed");
    if (((BeanProxy) getOwner()).getChangedFields().isEmpty()) {
      events.remove(0);
    }
    return events;
  }

  public List generateRemoveEvents() {
    return events("Removed");
  }

  private List<EventDescriptor> events(String change) {
    KeyableBean bean = (KeyableBean) getOwner();
    List<EventDescriptor> events = new ArrayList<EventDescriptor>();
    events.add(new EventDescriptor(bean.getIntrinsicType().getRelativeName() + change, bean));
    for (BeanEvent event : _events) {
      events.add(new EventDescriptor(event.getName(), bean));
    }
    return events;
  }
}
