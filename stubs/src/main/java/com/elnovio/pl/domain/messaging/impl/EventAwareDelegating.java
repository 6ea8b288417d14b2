/* Stand-in for the host platform: a bean class's EventAware methods, handed on to the bean's EventAware delegate. */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.system.entity.BeanEvent;

import gw.pl.messaging.entity.EventAware;

import java.util.List;

public interface EventAwareDelegating extends EventAwareInternal {
  <D> D getEntityDelegate(Class<D> entityInterface);

  private EventAwareInternal events() {
    return (EventAwareInternal) getEntityDelegate(EventAware.class);
  }

  default void addEvent(String eventName) {
    events().addEvent(eventName);
  }

  default void addEvent(BeanEvent event) {
    events().addEvent(event);
  }

  default BeanEvent[] getEvents() {
    return events().getEvents();
  }

  default List generateInsertEvents() {
    return events().generateInsertEvents();
  }

  default List generateUpdateEvents() {
    return events().generateUpdateEvents();
  }

  default List generateRemoveEvents() {
    return events().generateRemoveEvents();
  }
}
