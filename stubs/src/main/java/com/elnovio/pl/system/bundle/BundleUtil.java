/* Stand-in for the host platform: copies a bean with the beans it owns through its arrays. */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The copies are new beans; links between beans of the graph point at the copies, links out of it
 * keep their targets.
 */
public class BundleUtil {
  /** Copies the bean and its array members, except members of the given types, into the bean's bundle. */
  public static KeyableBean createNewBeanGraphExcludingTypes(KeyableBean root, IEntityType... excludedTypes) {
    return copyGraph(root, root.getBundle(), Arrays.asList(excludedTypes), false);
  }

  /** Copies the bean, and those of its array members that are of the given types, into the bundle. */
  public static KeyableBean createNewBeanGraphIncludingTypes(KeyableBean root, Bundle bundle, IEntityType... includedTypes) {
    return copyGraph(root, bundle, Arrays.asList(includedTypes), true);
  }

  private static KeyableBean copyGraph(KeyableBean root, Bundle bundle, List<IEntityType> types, boolean include) {
    Map<Key, BeanProxy> copies = new LinkedHashMap<Key, BeanProxy>();
    collect((BeanProxy<?>) root, bundle, types, include, copies);
    for (BeanProxy copy : copies.values()) {
      for (Map.Entry<String, Object> entry : copy.getDataObject().getValues().entrySet()) {
        Object value = entry.getValue();
        Key target = value instanceof KeyableBean ? ((KeyableBean) value).getID() : value instanceof Key ? (Key) value : null;
        if (target != null && copies.containsKey(target) && !"ID".equals(entry.getKey())) {
          entry.setValue(copies.get(target));
        }
      }
    }
    return copies.get(root.getID());
  }

  private static void collect(BeanProxy<?> bean, Bundle bundle, List<IEntityType> types, boolean include, Map<Key, BeanProxy> copies) {
    copies.put(bean.getID(), (BeanProxy) bean.createNewBeanFromData(bundle, false));
    for (Iterator<IEntityPropInfoInternal> it = bean.getIntrinsicType().getEntityProperties(); it.hasNext(); ) {
      IEntityPropInfoInternal property = it.next();
      if (property.isArray()) {
        for (KeyableBean element : bean.getArrayElements((IArrayPropertyInfo) property)) {
          if (matches(element.getIntrinsicType(), types) == include && !copies.containsKey(element.getID())) {
            collect((BeanProxy<?>) element, bundle, types, include, copies);
          }
        }
      }
    }
  }

  private static boolean matches(IEntityType type, List<IEntityType> types) {
    for (IEntityType candidate : types) {
      if (candidate.isAssignableFrom(type)) {
        return true;
      }
    }
    return false;
  }
}
