/* Stand-in for the host platform: builds a constructor added to a type by a custom type-info generator. */
package gw.lang.reflect;

import java.util.Arrays;
import java.util.List;

public class ConstructorInfoBuilder {
  private ParameterInfoBuilder[] _parameters = new ParameterInfoBuilder[0];
  private String _description;
  private IConstructorHandler _handler;

  public ConstructorInfoBuilder withParameters(ParameterInfoBuilder... parameters) {
    _parameters = parameters;
    return this;
  }

  public ConstructorInfoBuilder withDescription(String description) {
    _description = description;
    return this;
  }

  public ConstructorInfoBuilder withConstructorHandler(IConstructorHandler handler) {
    _handler = handler;
    return this;
  }

  public List<ParameterInfoBuilder> getParameters() {
    return Arrays.asList(_parameters);
  }

  /**
   * The built info keeps only the handler and, as toString, the description; the parameters are
   * dropped, whereas the platform's built constructor info reports them.
   */
  public IConstructorInfo build() {
    final IConstructorHandler handler = _handler;
    final String description = _description;
    return new IConstructorInfo() {
      public IConstructorHandler getConstructor() { return handler; }
      public String toString() { return description; }
    };
  }
}
