/* Stand-in for the host platform: the runtime types of common Java classes. */
package gw.lang.reflect.java;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Date;

public class JavaTypes {
  public static IType BOOLEAN() {
    return TypeSystem.get(Boolean.class);
  }

  public static IType DATE() {
    return TypeSystem.get(Date.class);
  }

  public static IType STRING() {
    return TypeSystem.get(String.class);
  }
}
