/* Stand-in for the host platform: the methods an entity gets from the program's enhancements. An
   enhancement is a class of public static methods whose first parameter is the enhanced bean; the
   entity's type info offers each as a method of the entity. Which classes enhance which entity ships
   with the program as a plain data file (config/typesystem/enhancements.properties, one
   "Entity=class" a line); an enhancement of a supertype applies to its subtypes. */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.pl.system.util.DataFiles;
import gw.entity.IEntityType;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Properties;

final class EntityEnhancements {
  private static final String FILE = "config/typesystem/enhancements.properties";

  private static volatile Properties _enhancements;

  private EntityEnhancements() {
  }

  /** The enhancement method of the entity (or a supertype) with this name taking the given types after the bean, or null. */
  static IMethodInfo findMethod(EntityTypeImpl type, final String name, IType... params) {
    for (IEntityType t = type; t != null; t = t.getSupertype()) {
      String enhancement = enhancements().getProperty(t.getRelativeName());
      if (enhancement != null) {
        for (final Method m : load(enhancement).getMethods()) {
          Class<?>[] types = m.getParameterTypes();
          if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && types.length == params.length + 1
              && types[0].isAssignableFrom(type.getBackingClass())
              && JavaTypeInfo.matches(Arrays.copyOfRange(types, 1, types.length), params)) {
            final IMethodCallHandler handler = (bean, args) -> {
              Object[] all = new Object[args.length + 1];
              all[0] = bean;
              System.arraycopy(args, 0, all, 1, args.length);
              return JavaTypeInfo.invoke(m, null, all);
            };
            return new IMethodInfo() {
              public String getName() { return name; }
              public IMethodCallHandler getCallHandler() { return handler; }
              public String toString() { return m.toString(); }
            };
          }
        }
      }
    }
    return null;
  }

  private static Class<?> load(String name) {
    try {
      return Class.forName(name.trim());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("No enhancement class " + name, e);
    }
  }

  private static Properties enhancements() {
    if (_enhancements == null) {
      _enhancements = DataFiles.properties(FILE);
    }
    return _enhancements;
  }
}
