/* Stand-in for the host platform: the properties and constructors a type-info generator adds. */
package com.elnovio.commons.metadata.internal.typeinfo2;

import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;

import java.util.Collections;
import java.util.List;

public class TypeInfoData {
  private final List<PropertyInfoBuilder> _properties;
  private final List<ConstructorInfoBuilder> _constructors;

  private TypeInfoData(List<PropertyInfoBuilder> properties, List<ConstructorInfoBuilder> constructors) {
    _properties = properties;
    _constructors = constructors;
  }

  public static TypeInfoData empty() {
    return new TypeInfoData(Collections.<PropertyInfoBuilder>emptyList(), Collections.<ConstructorInfoBuilder>emptyList());
  }

  public static TypeInfoData fromProperties(List<PropertyInfoBuilder> properties) {
    return new TypeInfoData(properties, Collections.<ConstructorInfoBuilder>emptyList());
  }

  public static TypeInfoData fromConstructors(List<ConstructorInfoBuilder> constructors) {
    return new TypeInfoData(Collections.<PropertyInfoBuilder>emptyList(), constructors);
  }

  public List<PropertyInfoBuilder> getProperties() {
    return _properties;
  }

  public List<ConstructorInfoBuilder> getConstructors() {
    return _constructors;
  }
}
