/* Stand-in for the host platform: the registry of entity types, read from the project's generated
   files and the host stand-in's entity interfaces.

   Where the metadata comes from:
   - every interface named "*StubI", and every interface in a "gw.*.entity" package, is loaded; one
     that declares a static TYPE = new EntityIntrinsicTypeReference("entity.X") defines entity X, and
     the type argument of that field (EntityTypeReference<X>) is its entity interface;
   - each *_PROP constant (new ColumnPropertyInfoCache(TYPE, "Name") and the Link, Typekey, Array and
     MonetaryAmount kinds) declares a property of the entity its first argument names; *_DYNPROP
     constants declared next to a TYPE declare properties of that entity; so do the constants of an
     entity's bean class (initialized before its properties are read: Activity.CloseUser ...); a
     stored entity also gets the platform columns (ID, PublicID, Subtype ...) its constants leave out;
   - a property's Java type is the return type of its getter (get<Name>/is<Name>) on the class that
     declares the constant, the entity interface or the bean class;
   - the supertype is the nearest entity the interface extends that is a subtype bean (or whose
     subtype typelist names the entity); the other entities it extends are delegates it implements;
     every entity of a subtype tree is a code of the typelist named after its root;
   - an edge link (see EdgeLinkPropertyInfoImpl) adds the entity of its join table;
   - the bean class of entity X is the project's XImpl (or XCoreExtImpl, for a host entity the
     project extends) in com.elnovio.bc.domain.**, else the host stand-in's XImpl in
     com.elnovio.pl.domain.**, else the generated XStub; none when abstract.

   Public API for the bean, bundle, query and database stand-ins:
   - getEntityType(String): "entity.X" or "X" to its type, or null;
   - getEntityType(Class): an entity interface, bean class or class implementing an entity interface
     to its (most specific) type, or null;
   - getAllEntityTypes();
   - EntityTypeImpl.getBeanClass(): the class to instantiate for a type (null when abstract);
     getImplementationClass(): the same whether or not abstract (a delegate's implementation);
     newInstance(Bundle): a new bean of the type, made through the bean stand-in. */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IEntityType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EntityTypeRegistry {
  private static final String METADATA_PACKAGE = "com.elnovio.commons.metadata.";

  /** Entity name ("entity.X") to the properties declared for it, in declaration order. */
  private static final Map<String, Map<String, DeclaredProperty>> DECLARED = new ConcurrentHashMap<String, Map<String, DeclaredProperty>>();

  private static volatile Registry _registry;
  private static boolean _loading;

  private EntityTypeRegistry() {
  }

  /** Called by every *_PROP constant as it is created. */
  public static void declareProperty(String entityName, String propertyName, PropertyKind kind) {
    Class<?> declarer = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
        .walk(frames -> frames.map(StackWalker.StackFrame::getDeclaringClass)
            .filter(c -> !c.getName().startsWith(METADATA_PACKAGE)).findFirst()).orElse(null);
    declare(entityName, propertyName, kind, declarer);
  }

  private static void declare(String entityName, String propertyName, PropertyKind kind, Class<?> declarer) {
    Map<String, DeclaredProperty> properties = DECLARED.computeIfAbsent(entityName,
        n -> Collections.synchronizedMap(new LinkedHashMap<String, DeclaredProperty>()));
    properties.putIfAbsent(propertyName, new DeclaredProperty(propertyName, kind, declarer));
  }

  public static IEntityType getEntityType(String name) {
    return registry().byName.get(name.startsWith("entity.") ? name.substring("entity.".length()) : name);
  }

  public static IEntityType getEntityType(Class<?> c) {
    Registry r = registry();
    return r.byClass.computeIfAbsent(c, EntityTypeRegistry::mostSpecific).orElse(null);
  }

  public static Set<IEntityType> getAllEntityTypes() {
    return new LinkedHashSet<IEntityType>(registry().byName.values());
  }

  static List<DeclaredProperty> declaredProperties(String entityName) {
    Map<String, DeclaredProperty> properties = DECLARED.get(entityName);
    if (properties == null) {
      return Collections.emptyList();
    }
    synchronized (properties) {
      return new ArrayList<DeclaredProperty>(properties.values());
    }
  }

  private static Registry registry() {
    Registry r = _registry;
    if (r == null) {
      synchronized (EntityTypeRegistry.class) {
        r = _registry;
        if (r == null) {
          if (_loading) {
            throw new IllegalStateException("Entity types are used while they are being loaded");
          }
          _loading = true;
          try {
            r = load();
          } finally {
            _loading = false;
          }
          _registry = r;
        }
      }
    }
    return r;
  }

  /** The most specific entity type whose interface the class implements. */
  private static Optional<EntityTypeImpl> mostSpecific(Class<?> c) {
    EntityTypeImpl best = null;
    for (EntityTypeImpl type : _registry.byName.values()) {
      Class<?> i = type.getBackingClass();
      if (i.isAssignableFrom(c) && (best == null || best.getBackingClass().isAssignableFrom(i)
          || (best.isDelegate() && !type.isDelegate() && !i.isAssignableFrom(best.getBackingClass())))) {
        best = type;
      }
    }
    return Optional.ofNullable(best);
  }

  private static Registry load() {
    Registry r = new Registry();
    Map<Class<?>, EntityTypeImpl> byDeclarer = new HashMap<Class<?>, EntityTypeImpl>();
    for (String className : ClasspathScanner.classNames()) {
      if (!className.endsWith("StubI") && !(className.startsWith("gw.") && className.contains(".entity."))) {
        continue;
      }
      Class<?> c = ClasspathScanner.load(className);
      if (c == null || !c.isInterface()) {
        continue;
      }
      EntityTypeImpl type = declaredType(c, r);
      if (type != null) {
        byDeclarer.put(c, type);
        declareDynamicProperties(c, type);
      }
    }
    for (EntityTypeImpl type : r.byName.values()) {
      r.byClass.put(type.getBackingClass(), Optional.of(type));
      byDeclarer.putIfAbsent(type.getBackingClass(), type);
    }
    Class<?> subtypeBean = SubtypeBean.class;
    for (EntityTypeImpl type : r.byName.values()) {
      for (EntityTypeImpl ancestor : entityAncestors(type, byDeclarer)) {
        if (type.getSupertype() == null && (subtypeBean.isAssignableFrom(ancestor.getBackingClass())
            || inSubtypeList(type, ancestor, byDeclarer))) {
          type.setSupertype(ancestor);
        } else {
          ancestor.setDelegate();
        }
      }
    }
    declareSubtypeKeys(r, subtypeBean);
    Map<String, List<String>> impls = implClassNames();
    for (EntityTypeImpl type : r.byName.values()) {
      type.setBeanClass(findBeanClass(type, impls));
      if (type.getBeanClass() != null) {
        r.byClass.putIfAbsent(type.getBeanClass(), Optional.of(type));
      }
    }
    for (EntityTypeImpl type : new ArrayList<EntityTypeImpl>(r.byName.values())) {
      for (DeclaredProperty declared : declaredProperties(type.getName())) {
        String join = declared.kind == PropertyKind.LINK ? EdgeLinkPropertyInfoImpl.joinTableName(type, declared.name) : null;
        if (join != null) {
          r.byName.putIfAbsent(join, new EdgeLinkPropertyInfoImpl.JoinTableType(join, type, declared.name));
        }
      }
    }
    return r;
  }

  /** The entity whose TYPE constant the interface declares, created on first sight. */
  private static EntityTypeImpl declaredType(Class<?> c, Registry r) {
    Field field;
    Object value;
    try {
      field = c.getDeclaredField("TYPE");
      value = Modifier.isStatic(field.getModifiers()) ? field.get(null) : null;
    } catch (NoSuchFieldException | IllegalAccessException | LinkageError e) {
      return null;
    }
    if (!(value instanceof EntityIntrinsicTypeReference)) {
      return null;
    }
    String name = ((EntityIntrinsicTypeReference<?>) value).getName().substring("entity.".length());
    Class<?> entityInterface = c;
    Type t = field.getGenericType();
    if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
      entityInterface = (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
    }
    EntityTypeImpl type = r.byName.get(name);
    if (type == null) {
      type = new EntityTypeImpl(name, entityInterface);
      r.byName.put(name, type);
    }
    return type;
  }

  private static void declareDynamicProperties(Class<?> c, EntityTypeImpl type) {
    for (Field f : c.getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers()) && DynPropertyInfo.class.isAssignableFrom(f.getType())
          || Modifier.isStatic(f.getModifiers()) && f.getName().endsWith("_DYNPROP")) {
        try {
          Object value = f.get(null);
          if (value instanceof DynPropertyInfo) {
            DynPropertyInfo<?> dyn = (DynPropertyInfo<?>) value;
            declare(type.getName(), dyn.getName(), dyn.getKind(), c);
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /** Every entity of a subtype tree is a code of the typelist named after the tree's root (made when
      no typekey class declares it). */
  private static void declareSubtypeKeys(Registry r, Class<?> subtypeBean) {
    for (EntityTypeImpl type : r.byName.values()) {
      EntityTypeImpl root = (EntityTypeImpl) type.getRootType();
      if (root.isDelegate() || root == type && !subtypeBean.isAssignableFrom(type.getBackingClass())) {
        continue;
      }
      TypeListImpl list = TypeListImpl.forName(root.getRelativeName());
      if (list == null) {
        TypeListImpl.declare(root.getRelativeName(), GenericSubtypeKey.class);
      } else if (!SubtypeKey.class.isAssignableFrom(list.getBackingClass())) {
        continue;
      }
      TypeListImpl.declareCode(root.getRelativeName(), root.getRelativeName());
      TypeListImpl.declareCode(root.getRelativeName(), type.getRelativeName());
    }
  }

  /** True when the subtype typelist of the ancestor (or of an entity above it) has a key for the type. */
  private static boolean inSubtypeList(EntityTypeImpl type, EntityTypeImpl ancestor, Map<Class<?>, EntityTypeImpl> byDeclarer) {
    TypeListImpl list = TypeListImpl.forName(ancestor.getRelativeName());
    if (list != null && list.getTypeKey(type.getRelativeName()) != null) {
      return true;
    }
    for (EntityTypeImpl above : entityAncestors(ancestor, byDeclarer)) {
      if (inSubtypeList(type, above, byDeclarer)) {
        return true;
      }
    }
    return false;
  }

  /** The nearest entities above the type's interface, not counting the type itself. */
  private static List<EntityTypeImpl> entityAncestors(EntityTypeImpl type, Map<Class<?>, EntityTypeImpl> byDeclarer) {
    List<EntityTypeImpl> found = new ArrayList<EntityTypeImpl>();
    Set<Class<?>> seen = new HashSet<Class<?>>();
    Deque<Class<?>> queue = new ArrayDeque<Class<?>>();
    Collections.addAll(queue, type.getBackingClass().getInterfaces());
    while (!queue.isEmpty()) {
      Class<?> c = queue.removeFirst();
      if (!seen.add(c)) {
        continue;
      }
      EntityTypeImpl ancestor = byDeclarer.get(c);
      if (ancestor == type || ancestor == null) {
        Collections.addAll(queue, c.getInterfaces());
      } else if (!found.contains(ancestor)) {
        found.add(ancestor);
      }
    }
    return found;
  }

  /** Simple name to class names, for the "*Impl" classes of the project's and the host's domain packages. */
  private static Map<String, List<String>> implClassNames() {
    Map<String, List<String>> names = new HashMap<String, List<String>>();
    for (String className : ClasspathScanner.classNames()) {
      if (className.endsWith("Impl") || className.endsWith("Stub")) {
        if (className.startsWith("com.elnovio.bc.domain.") || className.startsWith("com.elnovio.pl.domain.")) {
          String simple = className.substring(className.lastIndexOf('.') + 1);
          names.computeIfAbsent(simple, n -> new ArrayList<String>()).add(className);
        }
      }
    }
    for (List<String> candidates : names.values()) {
      candidates.sort((a, b) -> Boolean.compare(!a.startsWith("com.elnovio.bc."), !b.startsWith("com.elnovio.bc.")));
    }
    return names;
  }

  private static Class<?> findBeanClass(EntityTypeImpl type, Map<String, List<String>> impls) {
    String n = type.getRelativeName();
    for (String simple : new String[] {n + "CoreExtImpl", n + "Impl", n + "Stub"}) {
      for (String className : impls.getOrDefault(simple, Collections.<String>emptyList())) {
        Class<?> c = ClasspathScanner.load(className, false);
        if (c != null && !c.isInterface() && type.getBackingClass().isAssignableFrom(c)) {
          return c;
        }
      }
    }
    return null;
  }

  /** One property as its constant declared it. */
  static final class DeclaredProperty {
    final String name;
    final PropertyKind kind;
    final Class<?> declarer;

    DeclaredProperty(String name, PropertyKind kind, Class<?> declarer) {
      this.name = name;
      this.kind = kind;
      this.declarer = declarer;
    }
  }

  private static final class Registry {
    final Map<String, EntityTypeImpl> byName = new LinkedHashMap<String, EntityTypeImpl>();
    final Map<Class<?>, Optional<EntityTypeImpl>> byClass = new ConcurrentHashMap<Class<?>, Optional<EntityTypeImpl>>();
  }
}
