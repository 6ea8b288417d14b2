/* Stand-in for the host platform: builds a property added to a type by a custom type-info generator. */
package gw.lang.reflect;

public class PropertyInfoBuilder {
  private String _name;
  private IType _type;
  private String _description;
  private IPropertyAccessor _accessor;

  public PropertyInfoBuilder withName(String name) {
    _name = name;
    return this;
  }

  public PropertyInfoBuilder withType(IType type) {
    _type = type;
    return this;
  }

  public PropertyInfoBuilder withDescription(String description) {
    _description = description;
    return this;
  }

  public PropertyInfoBuilder withAccessor(IPropertyAccessor accessor) {
    _accessor = accessor;
    return this;
  }

  /**
   * build takes no argument in this stub, unlike the host platform's builder, whose build is given
   * the feature info of the type that will own the property.
   */
  public IPropertyInfo build() {
    final String name = _name;
    final IType type = _type;
    final String description = _description;
    final IPropertyAccessor accessor = _accessor;
    return new IPropertyInfo() {
      public String getName() { return name; }
      public String getDisplayName() { return description != null ? description : name; }
      public IType getFeatureType() { return type; }
      public IPropertyAccessor getAccessor() { return accessor; }
      public boolean isReadable() { return accessor != null; }
      public boolean isWritable() { return accessor != null; }
      public boolean isScriptable() { return true; }
      public String toString() { return name; }
    };
  }
}
