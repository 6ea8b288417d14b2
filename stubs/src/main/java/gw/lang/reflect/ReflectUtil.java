/* Stand-in for the host platform: constructs objects and calls static methods by class name. */
package gw.lang.reflect;

import com.google.common.primitives.Primitives;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectUtil {
  public static Object construct(String className, Object... args) {
    IConstructorInfo constructor = TypeSystem.getByFullName(className).getTypeInfo().getCallableConstructor(typesOf(args));
    if (constructor == null) {
      throw new IllegalArgumentException("No constructor of " + className + " takes " + args.length + " arguments");
    }
    return constructor.getConstructor().newInstance(args);
  }

  /** Calls the public static method of that name whose parameters accept the arguments. */
  public static Object invokeStaticMethod(String className, String methodName, Object... args) {
    Class<?> c;
    try {
      c = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("No class " + className, e);
    }
    for (Method m : c.getMethods()) {
      if (Modifier.isStatic(m.getModifiers()) && m.getName().equals(methodName) && accepts(m.getParameterTypes(), args)) {
        try {
          return m.invoke(null, args);
        } catch (InvocationTargetException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          }
          throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("No static method " + className + "." + methodName + " for " + args.length + " arguments");
  }

  private static IType[] typesOf(Object[] args) {
    IType[] types = new IType[args.length];
    for (int i = 0; i < args.length; i++) {
      types[i] = args[i] == null ? null : TypeSystem.get(args[i].getClass());
    }
    return types;
  }

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      if (args[i] != null && !Primitives.wrap(types[i]).isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }
}
