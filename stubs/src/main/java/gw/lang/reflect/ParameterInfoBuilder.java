/* Stand-in for the host platform: describes one parameter of a generated constructor. */
package gw.lang.reflect;

public class ParameterInfoBuilder {
  private String _name;
  private IType _type;

  public ParameterInfoBuilder withName(String name) {
    _name = name;
    return this;
  }

  public ParameterInfoBuilder withType(IType type) {
    _type = type;
    return this;
  }

  public ParameterInfoBuilder withType(Class<?> type) {
    _type = TypeSystem.get(type);
    return this;
  }

  public String getName() {
    return _name;
  }

  public IType getType() {
    return _type;
  }
}
