/* Stand-in for the host platform: one method of a type. */
package gw.lang.reflect;

public interface IMethodInfo {
  String getName();

  IMethodCallHandler getCallHandler();
}
