/* Stand-in for the host platform: a named event raised on a bean, turned into messages after commit. */
package com.elnovio.pl.system.entity;

public class BeanEvent {
  private final String _name;

  public BeanEvent(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  @Override
  public String toString() {
    return _name;
  }
}
