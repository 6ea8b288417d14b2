/* Stand-in for the host platform: the type info of a Java class, read by reflection (bean getters
   as properties, public methods and constructors). */
package com.elnovio.commons.metadata.runtime;

import com.google.common.primitives.Primitives;

import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes a Java class's public members by reflection: no-argument instance getters (get<Name>, or
 * is<Name> returning a boolean) other than getClass become properties. A property is writable when
 * a set<Name> method takes the getter's return type. Properties are collected once, keeping the
 * first method found per name. Methods and constructors match by parameter count and boxed
 * assignability of each argument type backed by a Java class; other argument types match anything.
 * Runtime exceptions and errors from the invoked member are rethrown unwrapped, and checked ones
 * are wrapped in a RuntimeException.
 */
public class JavaTypeInfo implements ITypeInfo {
  private final Class<?> _class;
  private Map<String, IPropertyInfo> _properties;

  public JavaTypeInfo(Class<?> c) {
    _class = c;
  }

  public synchronized List<? extends IPropertyInfo> getProperties() {
    if (_properties == null) {
      Map<String, IPropertyInfo> properties = new LinkedHashMap<String, IPropertyInfo>();
      for (Method m : _class.getMethods()) {
        String name = propertyName(m);
        if (name != null && !properties.containsKey(name)) {
          properties.put(name, new JavaPropertyInfo(name, m, setter(m, name)));
        }
      }
      _properties = properties;
    }
    return new ArrayList<IPropertyInfo>(_properties.values());
  }

  public IPropertyInfo getProperty(CharSequence name) {
    getProperties();
    return _properties.get(name.toString());
  }

  public IMethodInfo getMethod(CharSequence name, IType... params) {
    return findMethod(_class, name.toString(), params);
  }

  public IConstructorInfo getCallableConstructor(IType... params) {
    for (final Constructor<?> c : _class.getConstructors()) {
      if (matches(c.getParameterTypes(), params)) {
        return new IConstructorInfo() {
          public gw.lang.reflect.IConstructorHandler getConstructor() {
            return args -> {
              try {
                return c.newInstance(args);
              } catch (InvocationTargetException e) {
                throw rethrow(e);
              } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
              }
            };
          }
        };
      }
    }
    return null;
  }

  /** The public method of the class with this name whose parameters accept the given types, or null. */
  public static IMethodInfo findMethod(Class<?> c, final String name, IType... params) {
    for (final Method m : c.getMethods()) {
      if (m.getName().equals(name) && matches(m.getParameterTypes(), params)) {
        final IMethodCallHandler handler = (ctx, args) -> invoke(m, ctx, args);
        return new IMethodInfo() {
          public String getName() { return name; }
          public IMethodCallHandler getCallHandler() { return handler; }
          public String toString() { return m.toString(); }
        };
      }
    }
    return null;
  }

  static Object invoke(Method m, Object ctx, Object... args) {
    try {
      return m.invoke(ctx, args);
    } catch (InvocationTargetException e) {
      throw rethrow(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static RuntimeException rethrow(InvocationTargetException e) {
    Throwable cause = e.getCause();
    if (cause instanceof RuntimeException) {
      return (RuntimeException) cause;
    }
    if (cause instanceof Error) {
      throw (Error) cause;
    }
    return new RuntimeException(cause);
  }

  static boolean matches(Class<?>[] types, IType[] params) {
    if (types.length != params.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      if (params[i] instanceof JavaBacked
          && !Primitives.wrap(types[i]).isAssignableFrom(Primitives.wrap(((JavaBacked) params[i]).getBackingClass()))) {
        return false;
      }
    }
    return true;
  }

  private static String propertyName(Method m) {
    if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0 || m.getReturnType() == void.class
        || m.getName().equals("getClass")) {
      return null;
    }
    String n = m.getName();
    if (n.startsWith("get") && n.length() > 3) {
      return n.substring(3);
    }
    if (n.startsWith("is") && n.length() > 2 && Primitives.wrap(m.getReturnType()) == Boolean.class) {
      return n.substring(2);
    }
    return null;
  }

  private Method setter(Method getter, String name) {
    try {
      return _class.getMethod("set" + name, getter.getReturnType());
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /** A bean property read and written through its getter and setter. */
  private static class JavaPropertyInfo implements IPropertyInfo, IPropertyAccessor {
    private final String _name;
    private final Method _getter;
    private final Method _setter;

    JavaPropertyInfo(String name, Method getter, Method setter) {
      _name = name;
      _getter = getter;
      _setter = setter;
    }

    public String getName() { return _name; }
    public String getDisplayName() { return _name; }
    public IType getFeatureType() { return TypeSystem.get(Primitives.wrap(_getter.getReturnType())); }
    public IPropertyAccessor getAccessor() { return this; }
    public boolean isReadable() { return true; }
    public boolean isWritable() { return _setter != null; }
    public boolean isScriptable() { return true; }

    public Object getValue(Object ctx) {
      return invoke(_getter, ctx);
    }

    public void setValue(Object ctx, Object value) {
      if (_setter == null) {
        throw new UnsupportedOperationException("Property " + _name + " is read-only");
      }
      invoke(_setter, ctx, value);
    }

    @Override
    public String toString() {
      return _name;
    }
  }
}
