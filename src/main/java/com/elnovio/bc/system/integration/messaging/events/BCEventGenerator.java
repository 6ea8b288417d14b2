/*
 * Event generator whose no-argument constructor falls back to a database-backed link factory, and
 * whose lock and root-entity hooks do no work.
 */
package com.elnovio.bc.system.integration.messaging.events;

import com.elnovio.pl.system.graph.DBLinkFactory;
import com.elnovio.pl.system.graph.LinkFactory;
import com.elnovio.pl.system.integration.messaging.events.EventGenerator;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

class BCEventGenerator extends EventGenerator {

  protected BCEventGenerator() {
    this(new DBLinkFactory());
  }

  protected BCEventGenerator(LinkFactory linkFactory) {
    super(linkFactory);
  }

  protected void acquireLocks(SortedSet beans) {
    // Nothing more needed here
  }

  /**
   * Each call returns a new empty set, so no root entities are ever reported.
   */
  protected SortedSet getReferencedRootEntities(Collection eventDescriptors) {
    // Nothing more needed here
    return new TreeSet();
  }
}
