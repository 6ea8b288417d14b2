/* Stand-in for the host platform: one element of a page-configuration XML tree: element name, attributes (kept as
 * text, in order) and child elements. Subclasses are the element kinds of a schema; their attributes are declared
 * with XMLNodeMetadataBuilder. */
package gw.xml.parser2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PLXMLNode {
  private String _elementName;
  private final Map<String, String> _attributes = new LinkedHashMap<String, String>();
  private final List<PLXMLNode> _children = new ArrayList<PLXMLNode>();
  private PLXMLNode _parent;

  /** An element named by getDefaultElementName(). */
  public PLXMLNode() {
    _elementName = getDefaultElementName();
  }

  public PLXMLNode(String elementName) {
    _elementName = elementName;
  }

  /** The element name of this kind of node: the class name without its "Node" suffix. */
  public String getDefaultElementName() {
    String name = getClass().getSimpleName();
    return name.endsWith("Node") ? name.substring(0, name.length() - 4) : name;
  }

  public String getElementName() {
    return _elementName;
  }

  public void setElementName(String elementName) {
    _elementName = elementName;
  }

  public boolean containsAttribute(String name) {
    return _attributes.containsKey(name);
  }

  public String getAttributeValue(String name) {
    return _attributes.get(name);
  }

  /** The declared attribute's value, or its default when the element does not set it. */
  public <T> T getAttributeValue(XMLAttributeDeclaration<T> attribute) {
    String text = _attributes.get(attribute.getAttributeName());
    return attribute.parse(text != null ? text : attribute.getDefaultValue());
  }

  public void setAttributeValue(String name, String value) {
    _attributes.put(name, value);
  }

  public <T> void setAttributeValue(XMLAttributeDeclaration<T> attribute, T value) {
    _attributes.put(attribute.getAttributeName(), value == null ? null : value.toString());
  }

  public void removeAttributeValue(String name) {
    _attributes.remove(name);
  }

  public PLXMLNode getParent() {
    return _parent;
  }

  public List<PLXMLNode> getChildren() {
    return Collections.unmodifiableList(_children);
  }

  /** The first child element of that name, or null. */
  public PLXMLNode getChildElement(String elementName) {
    for (PLXMLNode child : _children) {
      if (child.getElementName().equals(elementName)) {
        return child;
      }
    }
    return null;
  }

  public void addChild(PLXMLNode child) {
    addChild(child, _children.size());
  }

  public void addChild(PLXMLNode child, int index) {
    if (child._parent != null) {
      child._parent.removeChild(child);
    }
    _children.add(index, child);
    child._parent = this;
  }

  public void removeChild(PLXMLNode child) {
    if (_children.remove(child)) {
      child._parent = null;
    }
  }
}
