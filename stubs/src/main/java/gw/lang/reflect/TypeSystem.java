/* Stand-in for the host platform: finds runtime types by class or name. "entity.X" names an entity
   type, "typekey.X" a typelist, anything else a Java class. */
package gw.lang.reflect;

import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;
import com.elnovio.commons.metadata.runtime.JavaClassType;
import com.elnovio.commons.metadata.runtime.TypeListImpl;

import gw.entity.TypeKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypeSystem {
  private static final Map<Class<?>, IType> JAVA_TYPES = new ConcurrentHashMap<Class<?>, IType>();

  public static IType get(Class<?> c) {
    IType type = EntityTypeRegistry.getEntityType(c);
    if (type == null && TypeKey.class.isAssignableFrom(c)) {
      type = TypeListImpl.forClass(c);
    }
    return type != null ? type : JAVA_TYPES.computeIfAbsent(c, JavaClassType::new);
  }

  public static IType getByFullName(String name) {
    IType type = getByFullNameIfValid(name);
    if (type == null) {
      throw new IllegalArgumentException("No type " + name);
    }
    return type;
  }

  public static IType getByFullNameIfValid(String name) {
    if (name.startsWith("entity.")) {
      return EntityTypeRegistry.getEntityType(name);
    }
    if (name.startsWith("typekey.")) {
      return TypeListImpl.forName(name.substring("typekey.".length()));
    }
    try {
      return get(Class.forName(name));
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** An entity or typelist by its relative name, else a class by its full name; ClassNotFoundException when none. */
  public static IType getByRelativeName(String name) throws ClassNotFoundException {
    IType type = EntityTypeRegistry.getEntityType(name);
    if (type == null) {
      type = TypeListImpl.forName(name);
    }
    if (type == null) {
      type = getByFullNameIfValid(name);
    }
    if (type == null) {
      throw new ClassNotFoundException(name);
    }
    return type;
  }
}
