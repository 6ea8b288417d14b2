/*
 * Copies extension field values from one bean to another by walking the target's entity
 * properties. A field is copied only when it is an extension, is not an array, exists under the
 * same name on the source type, and the target property's type accepts the source property's type;
 * any other field is skipped silently.
 */
package com.elnovio.bc.system.entity;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;

import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;

/**
 * Contains methods for copying bean extension fields between beans.
 */
public class BeanExtensionCopier {

  public static void copyExtensionFields(KeyableBean from, KeyableBean to) {
    Iterator<IEntityPropInfoInternal> iter = to.getIntrinsicType().getEntityProperties();
    while (iter.hasNext()) {
      IEntityPropInfoInternal prop = iter.next();
      if (prop.isExtension()) {
        if (!prop.isArray()) {
          // A source type with no property of that name gives null here, and the field is left
          // unchanged.
          IPropertyInfo fromProp = from.getIntrinsicType().getTypeInfo().getProperty(prop.getName());
          if (fromProp != null
              && prop.getFeatureType().isAssignableFrom(fromProp.getFeatureType())) {
            prop.getAccessor().setValue(to, fromProp.getAccessor().getValue(from));
          }
        }
      }
    }
  }
}
