/*
 * Builds a map from keys to beans once per cache state: subclasses supply the elements and a key
 * function, and lookups hand out read-only copies. A BeanCacheState iterates getCacheElements(),
 * stores each element under createKeyForCacheElement(element), and wraps every returned bean in a
 * fresh read-only bean over the same row.
 */
package com.elnovio.bc.system.cache;

import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.api.system.IntegerParameterKey;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Caches beans by a key derived from each bean; lookups return read-only copies of the cached beans.
 */
public abstract class BCRarelyChangingBeanDataCache extends RarelyChangingBeanDataCache {

  protected BCRarelyChangingBeanDataCache(EntityTypeReference<?> beanClass,
                                          IntegerParameterKey refreshParameter) {
    // The raw cast makes the wildcard type reference fit the superclass constructor.
    super((EntityTypeReference) beanClass, refreshParameter);
  }

  /**
   * Gets a read-only copy of the cached bean for the key passed, or null if there is none.
   */
  public KeyableBean getCacheValue(Object key) {
    // The cast assumes that the cache state is the BeanCacheState produced by createCacheState
    // below.
    return (((BeanCacheState) getCacheState()).getBean(key));
  }

  public Collection getCacheValues() {
    return (((BeanCacheState) getCacheState()).getBeans());
  }

  protected abstract Iterator getCacheElements();

  protected abstract Object createKeyForCacheElement(KeyableBean cacheElement);

  protected final Object createCacheState() throws Exception {
    return new BeanCacheState();
  }

  private class BeanCacheState {

    /**
     * If two elements produce equal keys, the element iterated later replaces the earlier one.
     */
    private final HashMap _beansByKey = new HashMap();

    public BeanCacheState() {
      // Calls the subclass's abstract methods during construction, so subclasses must be able to
      // answer them whenever a state is created.
      Iterator cacheElements = getCacheElements();
      while (cacheElements.hasNext()) {
        KeyableBean cacheElement = (KeyableBean) cacheElements.next();
        _beansByKey.put(createKeyForCacheElement(cacheElement),
            cacheElement);
      }
    }

    public KeyableBean getBean(Object key) {
      KeyableBean bean = (KeyableBean) _beansByKey.get(key);
      // Returns null for an unknown key; otherwise every call returns a new copy, never the stored
      // bean.
      return bean == null ? null : createCopyForCache(bean);
    }

    public Collection getBeans() {
      Collection values = _beansByKey.values();
      // Builds a new list of copies, so callers never get the stored beans or the map's value
      // view.
      ArrayList copies = new ArrayList(values.size());
      for (Iterator iter = values.iterator(); iter.hasNext(); ) {
        KeyableBean bean = (KeyableBean) iter.next();
        copies.add(createCopyForCache(bean));
      }
      return copies;
    }

    private KeyableBean createCopyForCache(KeyableBean cacheElement) {
      EntityRow row = ((BeanProxy) cacheElement).getDataObject();
      // Builds a read-only bean over the cached bean's row, which requires every cached element to
      // be a BeanProxy.
      return (KeyableBean) BeanProxy.newBeanInstanceForRead(row);
    }

  }
}
