/* Stand-in for the host platform: one messaging event raised on a bean (its name and the bean). */
package com.elnovio.pl.system.integration.messaging.events;

import gw.pl.persistence.core.entity.KeyableBean;

public class EventDescriptor {
  private final String _name;
  private final KeyableBean _bean;

  public EventDescriptor(String name, KeyableBean bean) {
    _name = name;
    _bean = bean;
  }

  public String getName() {
    return _name;
  }

  public KeyableBean getBean() {
    return _bean;
  }

  @Override
  public String toString() {
    return _name + " on " + _bean;
  }
}
