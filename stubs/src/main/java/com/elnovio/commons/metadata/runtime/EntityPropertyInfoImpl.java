/* Stand-in for the host platform: a property of an entity type. Its value lives in the bean
   (read and written through the bean's getFieldValue/setFieldValue). */
package com.elnovio.commons.metadata.runtime;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Primitives;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public abstract class EntityPropertyInfoImpl implements IEntityPropInfoInternal, IPropertyAccessor {
  /** The columns the platform adds to every entity. */
  private static final Set<String> PLATFORM_COLUMNS = ImmutableSet.of(
      "ID", "PublicID", "CreateTime", "CreateUser", "UpdateTime", "UpdateUser", "BeanVersion", "Retired",
      "RetiredValue", "Subtype", "LoadCommandID", "ArchivePartition");

  /** The Java types of the platform columns, for the entities that declare them without a getter. */
  private static final Map<String, Class<?>> PLATFORM_COLUMN_TYPES = ImmutableMap.<String, Class<?>>builder()
      .put("ID", Key.class).put("PublicID", String.class).put("BeanVersion", Integer.class)
      .put("CreateTime", Date.class).put("UpdateTime", Date.class).put("Retired", Long.class)
      .put("RetiredValue", Long.class).put("LoadCommandID", Long.class).put("ArchivePartition", Long.class).build();

  private static final Set<String> NOT_LOADED = ImmutableSet.of(
      "ID", "BeanVersion", "CreateTime", "CreateUser", "UpdateTime", "UpdateUser");

  private final EntityTypeImpl _owner;
  private final String _name;
  private final Class<?> _javaType;

  protected EntityPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    _owner = owner;
    _name = name;
    _javaType = javaType;
  }

  /** A property as its constant declared it; its Java type is that of its getter on the declaring
      class, the entity interface, the entity's internal stub interface or the bean class. */
  static EntityPropertyInfoImpl create(EntityTypeImpl owner, EntityTypeRegistry.DeclaredProperty declared) {
    Class<?> internal = declared.declarer == null ? null
        : ClasspathScanner.load(declared.declarer.getPackage().getName() + "." + owner.getRelativeName() + "InternalStubI");
    Class<?> javaType = getterType(declared.name, declared.declarer, owner.getBackingClass(), internal, owner.getImplementationClass());
    if (javaType == null) {
      javaType = declared.name.endsWith("_amt") ? BigDecimal.class : PLATFORM_COLUMN_TYPES.get(declared.name);
    }
    if (javaType == null && (declared.name.equals("CreateUser") || declared.name.equals("UpdateUser"))) {
      EntityTypeImpl user = (EntityTypeImpl) EntityTypeRegistry.getEntityType("User");
      javaType = user == null ? null : user.getBackingClass();
    }
    return create(owner, declared.name, declared.kind, javaType);
  }

  static EntityPropertyInfoImpl create(EntityTypeImpl owner, String name, PropertyKind kind, Class<?> javaType) {
    switch (kind) {
      case LINK: {
        String foreignKey = OneToOneLinkPropertyInfoImpl.foreignKey(owner, name, javaType);
        return EdgeLinkPropertyInfoImpl.joinTableName(owner, name) != null ? new EdgeLinkPropertyInfoImpl(owner, name, javaType)
            : foreignKey != null ? new OneToOneLinkPropertyInfoImpl(owner, name, javaType, foreignKey)
            : new LinkPropertyInfoImpl(owner, name, javaType);
      }
      case TYPEKEY:
        return new TypekeyPropertyInfoImpl(owner, name, javaType);
      case ARRAY:
        return new ArrayPropertyInfoImpl(owner, name, javaType);
      case MONETARY_AMOUNT:
        return new MonetaryAmountPropertyInfoImpl(owner, name);
      default:
        return new ColumnPropertyInfoImpl(owner, name, javaType);
    }
  }

  /** The return type of the first get<Name>/is<Name> getter found on the classes, or null. */
  private static Class<?> getterType(String name, Class<?>... classes) {
    for (Class<?> c : classes) {
      if (c == null) {
        continue;
      }
      String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (String getter : new String[] {"get" + capitalized, "is" + capitalized}) {
        try {
          Method m = c.getMethod(getter);
          return Primitives.wrap(m.getReturnType());
        } catch (NoSuchMethodException | LinkageError e) {
          // try the next form (or class, when this one names a class the build left out)
        }
      }
    }
    return null;
  }

  /** The Java type of the property's getter, or null when no getter declares it. */
  protected Class<?> getJavaType() {
    return _javaType;
  }

  public String getName() {
    return _name;
  }

  public String getDisplayName() {
    return _name;
  }

  public IEntityType getOwnersType() {
    return _owner;
  }

  public abstract IType getFeatureType();

  public IPropertyAccessor getAccessor() {
    return this;
  }

  public Object getValue(Object ctx) {
    return ((Bean) ctx).getFieldValue(this);
  }

  public void setValue(Object ctx, Object value) {
    ((Bean) ctx).setFieldValue(this, value);
  }

  public boolean isReadable() {
    return true;
  }

  public boolean isWritable() {
    return true;
  }

  public boolean isScriptable() {
    return true;
  }

  public String getColumnName() {
    return _name;
  }

  public Object getDefaultValue() {
    return null;
  }

  public boolean isArray() {
    return false;
  }

  public boolean isLink() {
    return false;
  }

  public boolean isColumn() {
    return false;
  }

  public boolean isTypekey() {
    return false;
  }

  public IArrayPropInfoInternal asArray() {
    return (IArrayPropInfoInternal) this;
  }

  public ILinkPropInfoInternal asLink() {
    return (ILinkPropInfoInternal) this;
  }

  public boolean isAutogenerated() {
    return PLATFORM_COLUMNS.contains(_name);
  }

  public boolean isExtension() {
    return false;
  }

  public boolean isCustomerExtension() {
    return false;
  }

  public boolean isDenorm() {
    return _name.contains("Denorm");
  }

  public boolean isExportable() {
    return true;
  }

  /** Staging loads fill every stored field but the ones the platform maintains itself. */
  public boolean isLoadable() {
    return !isArray() && !NOT_LOADED.contains(_name);
  }

  public boolean allowNullSOAPValue() {
    return true;
  }

  /** No datamodel tags are known here. */
  public Map<String, String> getDatamodelTags() {
    return Collections.emptyMap();
  }

  public FieldNodeBase getFieldNode() {
    return new FieldNodeBase(this);
  }

  /** The property's name: the program's SQL text names a column with it. */
  @Override
  public String toString() {
    return _name;
  }
}
