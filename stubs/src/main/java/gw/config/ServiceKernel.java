/* Stand-in for the host platform: the service kernel, one instance of each service interface.
 * How the launcher drives it: it builds one kernel with new ServiceKernel(), hands it to
 * new BCCommonsServiceKernelInit().init(kernel) (the platform part defines the base services, the
 * application then redefines some), and afterwards asks
 * kernel.getService(IGosuInitializationHooks.class) for the hooks and calls initialize() on them. */
package gw.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ServiceKernel {
  private final Map<Class<?>, Object> _services = new LinkedHashMap<Class<?>, Object>();

  /** Defines a service for the first time; a second definition is an error (use redefineService). */
  public synchronized <T> void defineService(Class<T> serviceInterface, T implementation) {
    if (_services.containsKey(serviceInterface)) {
      throw new IllegalStateException("Service already defined: " + serviceInterface.getName());
    }
    _services.put(serviceInterface, serviceInterface.cast(implementation));
  }

  /** Replaces the implementation of a service that is already defined. */
  public synchronized <T> void redefineService(Class<T> serviceInterface, T implementation) {
    if (!_services.containsKey(serviceInterface)) {
      throw new IllegalStateException("Service not defined, cannot redefine: " + serviceInterface.getName());
    }
    _services.put(serviceInterface, serviceInterface.cast(implementation));
  }

  public synchronized <T> T getService(Class<T> serviceInterface) {
    Object service = _services.get(serviceInterface);
    if (service == null) {
      throw new IllegalStateException("Service not defined: " + serviceInterface.getName());
    }
    return serviceInterface.cast(service);
  }
}
