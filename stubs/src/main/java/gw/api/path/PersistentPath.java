/* Stand-in for the host platform: a chain of properties from a root bean to a leaf value (links until the last). */
package gw.api.path;

import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.List;

public class PersistentPath<A, B> {
  private final List<PropertyReference> _elements;

  PersistentPath(List<PropertyReference> elements) {
    _elements = Collections.unmodifiableList(elements);
  }

  public List<PropertyReference> asList() {
    return _elements;
  }

  /** The leaf value reached from the root; a null link on the way throws NullPointerException. */
  @SuppressWarnings("unchecked")
  public B getLeafValue(A root) {
    Object value = root;
    for (PropertyReference element : _elements) {
      if (value == null) {
        throw new NullPointerException("Null link on the path " + _elements);
      }
      value = ((KeyableBean) value).getFieldValue((gw.entity.IEntityPropertyInfo) element.getPropertyInfo());
    }
    return (B) value;
  }
}
