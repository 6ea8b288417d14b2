/* Stand-in for the host platform: the type info of an entity type: its entity properties, what its
   type-info generators add, and the methods of its interface, bean class and enhancements. */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.internal.typeinfo2.TypeInfoData;

import gw.entity.IEntityTypeInfo;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EntityTypeInfoImpl implements IEntityTypeInfo {
  private final EntityTypeImpl _type;
  private final JavaTypeInfo _interfaceInfo;
  private Map<String, IPropertyInfo> _generatedProperties;
  private List<ConstructorInfoBuilder> _constructors;

  EntityTypeInfoImpl(EntityTypeImpl type) {
    _type = type;
    _interfaceInfo = new JavaTypeInfo(type.getBackingClass());
  }

  public List<? extends IPropertyInfo> getProperties() {
    List<IPropertyInfo> properties = new ArrayList<IPropertyInfo>(_type.properties().values());
    properties.addAll(generatedProperties().values());
    return properties;
  }

  /** Property names match case-insensitively when no property has the exact name. */
  public IPropertyInfo getProperty(CharSequence name) {
    IPropertyInfo property = _type.getEntityProperty(name.toString());
    if (property == null) {
      property = generatedProperties().get(name.toString());
    }
    if (property == null) {
      property = _interfaceInfo.getProperty(name);
    }
    for (Iterator<IEntityPropInfoInternal> it = _type.getEntityProperties(); property == null && it.hasNext(); ) {
      IEntityPropInfoInternal p = it.next();
      if (p.getName().equalsIgnoreCase(name.toString())) {
        property = p;
      }
    }
    return property;
  }

  public IMethodInfo getMethod(CharSequence name, IType... params) {
    IMethodInfo method = JavaTypeInfo.findMethod(_type.getBackingClass(), name.toString(), params);
    if (method == null && _type.getImplementationClass() != null) {
      method = JavaTypeInfo.findMethod(_type.getImplementationClass(), name.toString(), params);
    }
    if (method == null) {
      method = EntityEnhancements.findMethod(_type, name.toString(), params);
    }
    return method;
  }

  /** The generated constructor whose parameters accept the given types, or null. */
  public IConstructorInfo getCallableConstructor(IType... params) {
    generatedProperties();
    for (ConstructorInfoBuilder constructor : _constructors) {
      List<ParameterInfoBuilder> parameters = constructor.getParameters();
      boolean matches = parameters.size() == params.length;
      for (int i = 0; matches && i < params.length; i++) {
        matches = parameters.get(i).getType().isAssignableFrom(params[i]);
      }
      if (matches) {
        return constructor.build();
      }
    }
    return null;
  }

  private synchronized Map<String, IPropertyInfo> generatedProperties() {
    if (_generatedProperties == null) {
      Map<String, IPropertyInfo> properties = new LinkedHashMap<String, IPropertyInfo>();
      List<ConstructorInfoBuilder> constructors = new ArrayList<ConstructorInfoBuilder>();
      for (TypeInfoData data : _type.generated()) {
        for (PropertyInfoBuilder builder : data.getProperties()) {
          IPropertyInfo property = builder.build();
          properties.putIfAbsent(property.getName(), property);
        }
        constructors.addAll(data.getConstructors());
      }
      _constructors = constructors;
      _generatedProperties = properties;
    }
    return _generatedProperties;
  }
}
