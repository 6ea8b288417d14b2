/* Stand-in for the host platform: creates an instance from constructor arguments. */
package gw.lang.reflect;

public interface IConstructorHandler {
  Object newInstance(Object... args);
}
