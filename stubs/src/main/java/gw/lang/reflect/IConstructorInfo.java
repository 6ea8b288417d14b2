/* Stand-in for the host platform: one constructor of a type. */
package gw.lang.reflect;

public interface IConstructorInfo {
  IConstructorHandler getConstructor();
}
