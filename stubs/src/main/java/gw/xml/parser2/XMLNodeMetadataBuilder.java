/* Stand-in for the host platform: declares the attributes of an element kind (attribute(name, type)...build()). */
package gw.xml.parser2;

public class XMLNodeMetadataBuilder {

  public static <T> AttributeBuilder<T> attribute(String name, Class<T> type) {
    return new AttributeBuilder<T>(name, type);
  }

  public static final class AttributeBuilder<T> {
    private final String _name;
    private final Class<T> _type;
    private boolean _required;
    private String _defaultValue;
    private String _description;

    AttributeBuilder(String name, Class<T> type) {
      _name = name;
      _type = type;
    }

    public AttributeBuilder<T> required() {
      _required = true;
      return this;
    }

    public AttributeBuilder<T> withDefault(String defaultValue) {
      _defaultValue = defaultValue;
      return this;
    }

    public AttributeBuilder<T> withDescription(String description) {
      _description = description;
      return this;
    }

    public XMLAttributeDeclaration<T> build() {
      return new XMLAttributeDeclaration<T>(_name, _type, _required, _defaultValue, _description);
    }
  }
}
