/* Stand-in for the host platform: a transformer that gives a bean's value of one property. */
package com.elnovio.commons.collections.functors;

import gw.internal.ext.org.apache.commons.collections.Transformer;
import gw.lang.reflect.IPropertyInfo;

public class PropertyTransformer implements Transformer {
  private final IPropertyInfo _property;

  public PropertyTransformer(IPropertyInfo property) {
    _property = property;
  }

  public Object transform(Object bean) {
    return _property.getAccessor().getValue(bean);
  }
}
