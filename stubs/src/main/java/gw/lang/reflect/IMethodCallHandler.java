/* Stand-in for the host platform: invokes a method on an object. */
package gw.lang.reflect;

public interface IMethodCallHandler {
  Object handleCall(Object ctx, Object... args);
}
