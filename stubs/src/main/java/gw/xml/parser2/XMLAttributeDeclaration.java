/* Stand-in for the host platform: declares one attribute of an element kind: its name, value type, whether it is
 * required, its default (as text) and description. */
package gw.xml.parser2;

public final class XMLAttributeDeclaration<T> {
  private final String _name;
  private final Class<T> _type;
  private final boolean _required;
  private final String _defaultValue;
  private final String _description;

  XMLAttributeDeclaration(String name, Class<T> type, boolean required, String defaultValue, String description) {
    _name = name;
    _type = type;
    _required = required;
    _defaultValue = defaultValue;
    _description = description;
  }

  public String getAttributeName() {
    return _name;
  }

  public boolean isRequired() {
    return _required;
  }

  public String getDefaultValue() {
    return _defaultValue;
  }

  public String getDescription() {
    return _description;
  }

  /** The value that attribute text stands for (null for null). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  T parse(String text) {
    if (text == null || _type == String.class) {
      return _type.cast(text);
    }
    if (_type.isEnum()) {
      return (T) Enum.valueOf((Class) _type, text);
    }
    if (_type == Boolean.class) {
      return _type.cast(Boolean.valueOf(text));
    }
    if (_type == Integer.class) {
      return _type.cast(Integer.valueOf(text));
    }
    throw new IllegalArgumentException("Attribute " + _name + " of type " + _type.getName() + " cannot be read from text");
  }
}
