/* Stand-in for the host platform: makes the services of this server, keyed by their interface; the application adds
 * its own in constructProductSpecificServices, which runs once on the first request. */
package com.elnovio.pl.system.service;

import java.util.HashMap;
import java.util.Map;

public abstract class LocalServiceFactory {
  private final Map<Class<?>, Object> _services = new HashMap<Class<?>, Object>();
  private boolean _constructed;

  protected abstract void constructProductSpecificServices();

  protected synchronized <T> void addService(Class<T> serviceInterface, T service) {
    _services.put(serviceInterface, service);
  }

  public synchronized <T> T getService(Class<T> serviceInterface) {
    if (!_constructed) {
      _constructed = true;
      constructProductSpecificServices();
    }
    Object service = _services.get(serviceInterface);
    if (service == null) {
      throw new IllegalArgumentException("No service " + serviceInterface.getName());
    }
    return serviceInterface.cast(service);
  }
}
