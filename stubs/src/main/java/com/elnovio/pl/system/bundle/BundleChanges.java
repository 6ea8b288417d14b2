/* Stand-in for the host platform: a summary of what a bundle changes, as seen by the owners of arrays. */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class BundleChanges {
  private final EntityBundleImpl _bundle;

  BundleChanges(EntityBundleImpl bundle) {
    _bundle = bundle;
  }

  /**
   * For the owner's array: the elements that joined it (new, or moved in), the ones still in it
   * with other changes, and the ones that left it (removed, or moved out).
   */
  public ArrayChanges getArrayChangeSummary(KeyableBean owner, IArrayPropertyInfo array) {
    IArrayPropInfoInternal info = (IArrayPropInfoInternal) array;
    String link = info.getAssociatedProperty().getName();
    ArrayChanges<KeyableBean> changes = new ArrayChanges<KeyableBean>();
    for (KeyableBean bean : _bundle.beansOfRootType(info.getComponentEntityType().getRootType())) {
      if (!info.getComponentEntityType().isAssignableFrom(bean.getIntrinsicType())) {
        continue;
      }
      BeanProxy element = (BeanProxy) bean;
      Map<String, Object> original = element.getOriginalData();
      boolean wasIn = original != null && owner.getID().equals(keyOf(original.get(link)));
      boolean isIn = owner.getID().equals(keyOf(element.getDataObject().getValues().get(link)))
          && !_bundle.isForDelete(element.getID()) && !element.isRetired();
      if (isIn && !wasIn) {
        changes._added.add(element);
      } else if (wasIn && !isIn) {
        changes._removed.add(element);
      } else if (isIn && element.isAnyLocalFieldChanged()) {
        changes._updated.add(element);
      }
    }
    return changes;
  }

  private static Object keyOf(Object value) {
    return value instanceof KeyableBean ? ((KeyableBean) value).getID() : value;
  }

  public static class ArrayChanges<T extends KeyableBean> {
    private final List<T> _added = new ArrayList<T>();
    private final List<T> _updated = new ArrayList<T>();
    private final List<T> _removed = new ArrayList<T>();

    public Collection<T> getAddedElements() {
      return _added;
    }

    public Collection<T> getUpdatedElements() {
      return _updated;
    }

    public Collection<T> getRemovedElements() {
      return _removed;
    }

    public boolean hasAdditions() {
      return !_added.isEmpty();
    }

    public boolean hasUpdates() {
      return !_updated.isEmpty();
    }
  }
}
