/* Stand-in for the host platform: makes category loggers that write through SLF4J under a dotted name. */
package gw.pl.logging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class LoggerFactory {
  private LoggerFactory() {
  }

  /** The logger for the category "name" under parent (a top-level category when parent is null). */
  public static Logger getLogger(Logger parent, String name) {
    org.slf4j.Logger target = org.slf4j.LoggerFactory.getLogger(parent == null ? name : parent.getName() + "." + name);
    return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {Logger.class},
        (proxy, method, args) -> {
          try {
            return method.invoke(target, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
  }
}
