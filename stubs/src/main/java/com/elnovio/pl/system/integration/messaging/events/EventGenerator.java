/* Stand-in for the host platform: gathers the messaging events of a bundle: for each inserted,
 * updated or removed bean that raises events, its insert, update or remove events. Before that it
 * locks the root entities the events refer to (the application's hooks). */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.graph.LinkFactory;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;

public abstract class EventGenerator {
  protected EventGenerator(LinkFactory linkFactory) {
  }

  protected abstract void acquireLocks(SortedSet beans);

  protected abstract SortedSet getReferencedRootEntities(Collection eventDescriptors);

  public List<EventDescriptor> getEvents(Bundle bundle) {
    List<EventDescriptor> events = new ArrayList<EventDescriptor>();
    for (KeyableBean bean : bundle.getInsertedBeans()) {
      if (bean instanceof EventAwareInternal) {
        events.addAll(((EventAwareInternal) bean).generateInsertEvents());
      }
    }
    for (KeyableBean bean : bundle.getUpdatedBeans()) {
      if (bean instanceof EventAwareInternal) {
        events.addAll(((EventAwareInternal) bean).generateUpdateEvents());
      }
    }
    for (KeyableBean bean : bundle.getRemovedBeans()) {
      if (bean instanceof EventAwareInternal) {
        events.addAll(((EventAwareInternal) bean).generateRemoveEvents());
      }
    }
    acquireLocks(getReferencedRootEntities(events));
    return events;
  }
}
