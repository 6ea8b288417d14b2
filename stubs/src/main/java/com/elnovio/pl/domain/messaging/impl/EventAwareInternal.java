/* Stand-in for the host platform: the host-internal side of a bean that raises messaging events. */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.system.entity.BeanEvent;

import gw.pl.messaging.entity.EventAware;

import java.util.List;

public interface EventAwareInternal extends EventAware {
  void addEvent(BeanEvent event);

  /** The events raised on the bean since it was read. */
  BeanEvent[] getEvents();

  /** The events of the bean being inserted: its standard "Added" event and the ones raised on it. */
  List generateInsertEvents();

  List generateUpdateEvents();

  List generateRemoveEvents();
}
