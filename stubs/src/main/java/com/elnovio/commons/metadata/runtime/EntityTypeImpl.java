/* Stand-in for the host platform: an entity type, with its supertype, subtypes, delegates,
   properties and bean class (see EntityTypeRegistry for where each comes from). */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.internal.loader.typeinfo.CustomTypeInfo;
import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;
import com.elnovio.commons.metadata.internal.typeinfo2.TypeInfoData;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEntityTypeInfo;
import gw.entity.TypeKey;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EntityTypeImpl implements IEntityTypeInternal, JavaBacked {
  private final String _name;
  private final Class<?> _interface;
  private EntityTypeImpl _supertype;
  private boolean _delegate;
  private Class<?> _implClass;
  private Map<String, EntityPropertyInfoImpl> _properties;
  private Map<String, EntityPropertyInfoImpl> _associative;
  private EntityTypeInfoImpl _typeInfo;

  EntityTypeImpl(String relativeName, Class<?> entityInterface) {
    _name = relativeName;
    _interface = entityInterface;
  }

  public String getName() {
    return "entity." + _name;
  }

  public String getRelativeName() {
    return _name;
  }

  public String getDisplayName() {
    return _name;
  }

  public Class<?> getBackingClass() {
    return _interface;
  }

  public Class<?> getRuntimeInterface() {
    return _interface;
  }

  public IEntityType getSupertype() {
    return _supertype;
  }

  public List<IEntityType> getAllSubtypes() {
    List<IEntityType> subtypes = new ArrayList<IEntityType>();
    for (IEntityType type : EntityTypeRegistry.getAllEntityTypes()) {
      for (IEntityType t = type.getSupertype(); t != null; t = t.getSupertype()) {
        if (t == this) {
          subtypes.add(type);
          break;
        }
      }
    }
    return subtypes;
  }

  public IEntityType getRootType() {
    return _supertype == null ? this : _supertype.getRootType();
  }

  /** This type's key in the subtype typelist named after its root type, or null. */
  public SubtypeKey getSubtypeTypeKey() {
    TypeListImpl list = TypeListImpl.forName(getRootType().getRelativeName());
    return list == null ? null : (SubtypeKey) list.getTypeKey(_name);
  }

  public boolean isAbstract() {
    return _implClass == null || Modifier.isAbstract(_implClass.getModifiers()) || _delegate;
  }

  /** An entity that other entities implement as an interface, rather than a stored entity. */
  public boolean isDelegate() {
    return _delegate;
  }

  public boolean isRetireable() {
    return Retireable.class.isAssignableFrom(_interface);
  }

  public boolean isPersistent() {
    return !_delegate;
  }

  public boolean isCustomerExtension() {
    return false;
  }

  public IEntityPropertyInfo getIDProperty() {
    return properties().get("ID");
  }

  public EntityNodeBase getMetadataNode() {
    return _supertype == null ? new EntityNodeBase(this) : new SubtypeNode(this);
  }

  /** True when the given type is this type, a subtype of it, or implements it as a delegate. */
  public boolean isAssignableFrom(IType type) {
    return type instanceof JavaBacked && _interface.isAssignableFrom(((JavaBacked) type).getBackingClass());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public Iterator<IEntityPropInfoInternal> getEntityProperties() {
    return (Iterator) new ArrayList<EntityPropertyInfoImpl>(properties().values()).iterator();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public Iterator<IEntityPropInfoInternal> getEntityRowProperties() {
    List<EntityPropertyInfoImpl> row = new ArrayList<EntityPropertyInfoImpl>();
    for (EntityPropertyInfoImpl property : properties().values()) {
      if (!property.isArray()) {
        row.add(property);
      }
    }
    return (Iterator) row.iterator();
  }

  public synchronized IEntityTypeInfo getTypeInfo() {
    if (_typeInfo == null) {
      _typeInfo = new EntityTypeInfoImpl(this);
    }
    return _typeInfo;
  }

  /** The entity property of that name (including the associative-array properties named after
      typekey codes), or null. */
  public IEntityPropertyInfo getEntityProperty(String name) {
    IEntityPropertyInfo property = properties().get(name);
    return property != null ? property : associativeProperties().get(name);
  }

  /** The class that implements beans of this type (its XImpl, else its XStub); null when abstract. */
  public Class<?> getBeanClass() {
    return isAbstract() ? null : _implClass;
  }

  /** The class implementing this type whether or not it can be instantiated (for a delegate, its delegate implementation). */
  public Class<?> getImplementationClass() {
    return _implClass;
  }

  /** Creates a new bean of this type in the bundle. */
  public Object newInstance(Bundle bundle) {
    if (getBeanClass() == null) {
      throw new IllegalArgumentException("Entity type " + _name + " is abstract");
    }
    BeanProxy bean = BeanProxy.newBeanInstanceForImport(this, bundle);
    bean.doInitNew();
    return bean;
  }

  void setSupertype(EntityTypeImpl supertype) {
    _supertype = supertype;
  }

  void setDelegate() {
    _delegate = true;
  }

  void setBeanClass(Class<?> c) {
    _implClass = c;
  }

  /** Entity properties by name: the supertype's, this type's own, then those of its delegates. */
  synchronized Map<String, EntityPropertyInfoImpl> properties() {
    if (_properties == null) {
      initialize(_implClass);
      Map<String, EntityPropertyInfoImpl> properties = new LinkedHashMap<String, EntityPropertyInfoImpl>();
      if (_supertype != null) {
        properties.putAll(_supertype.properties());
      }
      for (EntityTypeRegistry.DeclaredProperty declared : EntityTypeRegistry.declaredProperties(getName())) {
        properties.put(declared.name, EntityPropertyInfoImpl.create(this, declared));
      }
      if (_supertype == null && !_delegate) {
        addPlatformColumns(properties);
      }
      for (IEntityType t : EntityTypeRegistry.getAllEntityTypes()) {
        EntityTypeImpl delegate = (EntityTypeImpl) t;
        if (delegate._delegate && delegate != this && delegate._interface.isAssignableFrom(_interface)) {
          for (Map.Entry<String, EntityPropertyInfoImpl> e : delegate.properties().entrySet()) {
            properties.putIfAbsent(e.getKey(), e.getValue());
          }
        }
      }
      _properties = properties;
    }
    return _properties;
  }

  /** Initializes the bean class (and so its superclasses), whose *_PROP constants declare the columns a host bean
      class adds to its entity (e.g. Activity.CloseUser, StandardWorkItem.Target). */
  private static void initialize(Class<?> beanClass) {
    try {
      if (beanClass != null) {
        Class.forName(beanClass.getName(), true, beanClass.getClassLoader());
      }
    } catch (ClassNotFoundException | LinkageError e) {
      // a class the build left out declares nothing
    }
  }

  /** The columns the platform gives every stored entity, where the generated constants leave them out. */
  private void addPlatformColumns(Map<String, EntityPropertyInfoImpl> properties) {
    addPlatformColumn(properties, "ID", PropertyKind.COLUMN, Key.class);
    addPlatformColumn(properties, "PublicID", PropertyKind.COLUMN, String.class);
    if (Versionable.class.isAssignableFrom(_interface)) {
      addPlatformColumn(properties, "BeanVersion", PropertyKind.COLUMN, Integer.class);
    }
    if (Editable.class.isAssignableFrom(_interface)) {
      addPlatformColumn(properties, "CreateTime", PropertyKind.COLUMN, Date.class);
      addPlatformColumn(properties, "UpdateTime", PropertyKind.COLUMN, Date.class);
      EntityTypeImpl user = (EntityTypeImpl) EntityTypeRegistry.getEntityType("User");
      if (user != null) {
        addPlatformColumn(properties, "CreateUser", PropertyKind.LINK, user.getBackingClass());
        addPlatformColumn(properties, "UpdateUser", PropertyKind.LINK, user.getBackingClass());
      }
    }
    if (isRetireable()) {
      addPlatformColumn(properties, "Retired", PropertyKind.COLUMN, Long.class);
    }
    TypeListImpl subtypes = TypeListImpl.forName(_name);
    if (subtypes != null && subtypes.getTypeKey(_name) != null) {
      addPlatformColumn(properties, "Subtype", PropertyKind.TYPEKEY, subtypes.getBackingClass());
    }
  }

  private void addPlatformColumn(Map<String, EntityPropertyInfoImpl> properties, String name, PropertyKind kind, Class<?> javaType) {
    if (!properties.containsKey(name)) {
      properties.put(name, EntityPropertyInfoImpl.create(this, name, kind, javaType));
    }
  }

  /** The associative-array properties: for each getter "get<Array>By<Key>(IAssociativeArrayPropertyInfo)"
      of the entity, one property per code of the typelist of the element's key property. */
  synchronized Map<String, EntityPropertyInfoImpl> associativeProperties() {
    if (_associative == null) {
      Map<String, EntityPropertyInfoImpl> associative = new LinkedHashMap<String, EntityPropertyInfoImpl>();
      if (_supertype != null) {
        associative.putAll(_supertype.associativeProperties());
      }
      for (Class<?> c : new Class<?>[] {_interface, _implClass}) {
        for (Method m : methods(c)) {
          String name = m.getName();
          int by = name.lastIndexOf("By");
          if (!name.startsWith("get") || by < 4 || m.getParameterTypes().length != 1
              || m.getParameterTypes()[0] != IAssociativeArrayPropertyInfo.class) {
            continue;
          }
          EntityPropertyInfoImpl array = properties().get(name.substring(3, by));
          if (!(array instanceof ArrayPropertyInfoImpl)) {
            continue;
          }
          EntityTypeImpl element = (EntityTypeImpl) ((ArrayPropertyInfoImpl) array).getComponentEntityType();
          TypekeyPropertyInfoImpl key = element.keyProperty(name.substring(by + 2));
          if (key == null) {
            continue;
          }
          for (TypeKey code : key.getFeatureType().getTypeKeys(true)) {
            associative.putIfAbsent(code.getCode(), new AssociativeArrayPropertyInfoImpl(this, (ArrayPropertyInfoImpl) array, key, code.getCode()));
          }
        }
      }
      _associative = associative;
    }
    return _associative;
  }

  /** The public methods of the class; none when it is missing or names a class the build left out. */
  private static Method[] methods(Class<?> c) {
    try {
      return c == null ? new Method[0] : c.getMethods();
    } catch (LinkageError e) {
      return new Method[0];
    }
  }

  /** The typekey property named so, else the one whose typelist is named so. */
  private TypekeyPropertyInfoImpl keyProperty(String name) {
    EntityPropertyInfoImpl property = properties().get(name);
    if (property instanceof TypekeyPropertyInfoImpl) {
      return (TypekeyPropertyInfoImpl) property;
    }
    for (EntityPropertyInfoImpl p : properties().values()) {
      if (p instanceof TypekeyPropertyInfoImpl && ((TypekeyPropertyInfoImpl) p).getFeatureType().getRelativeName().equals(name)) {
        return (TypekeyPropertyInfoImpl) p;
      }
    }
    return null;
  }

  /** What the type-info generators of this type, its supertypes and its delegates add for it: each
      named by @CustomTypeInfo on an entity interface, or the "<Entity>TypeInfoHelper" class next to
      the entity's stubs. */
  List<TypeInfoData> generated() {
    List<TypeInfoData> data = new ArrayList<TypeInfoData>();
    for (IEntityType t : EntityTypeRegistry.getAllEntityTypes()) {
      if (((EntityTypeImpl) t)._interface.isAssignableFrom(_interface)) {
        for (Class<?> generatorClass : ((EntityTypeImpl) t).generatorClasses()) {
          try {
            CustomTypeInfoGenerator generator = (CustomTypeInfoGenerator) generatorClass.getDeclaredConstructor().newInstance();
            data.add(generator.generate(getMetadataNode()));
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot run type-info generator " + generatorClass.getName(), e);
          }
        }
      }
    }
    return data;
  }

  private List<Class<?>> generatorClasses() {
    List<Class<?>> classes = new ArrayList<Class<?>>();
    CustomTypeInfo annotation = _interface.getAnnotation(CustomTypeInfo.class);
    if (annotation != null) {
      classes.add(annotation.value());
    }
    String stubPackage = stubPackage();
    Class<?> helper = stubPackage == null ? null : ClasspathScanner.load(stubPackage + "." + _name + "TypeInfoHelper");
    if (helper != null && CustomTypeInfoGenerator.class.isAssignableFrom(helper) && !classes.contains(helper)) {
      classes.add(helper);
    }
    return classes;
  }

  /** The package of the generated stub interface the entity interface extends, if any. */
  private String stubPackage() {
    for (Class<?> i : _interface.getInterfaces()) {
      if (i.getSimpleName().equals(_name + "StubI")) {
        return i.getPackage().getName();
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return getName();
  }
}
