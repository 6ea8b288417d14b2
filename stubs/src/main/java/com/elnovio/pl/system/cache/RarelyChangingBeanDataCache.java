/* Stand-in for the host platform: a cache of data built from beans of one type; the state is built on first use and
 * built again once it is older than the refresh parameter (in seconds; 0 builds it on every use). */
package com.elnovio.pl.system.cache;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.system.IntegerParameterKey;
import gw.pl.persistence.type.EntityTypeReference;

public abstract class RarelyChangingBeanDataCache<T> implements Startable {
  private final EntityTypeReference<?> _beanType;
  private final IntegerParameterKey _refreshParameter;
  private T _state;
  private long _builtAt;

  protected RarelyChangingBeanDataCache(EntityTypeReference<?> beanType, IntegerParameterKey refreshParameter) {
    _beanType = beanType;
    _refreshParameter = refreshParameter;
  }

  protected abstract T createCacheState() throws Exception;

  protected synchronized T getCacheState() {
    long now = PLDependencies.getSystemClock().currentTimeMillis();
    if (_state == null || now - _builtAt >= _refreshParameter.getValue() * 1000L) {
      try {
        _state = createCacheState();
      } catch (Exception e) {
        throw new IllegalStateException("Cannot build the cache of " + _beanType.get(), e);
      }
      _builtAt = now;
    }
    return _state;
  }

  public synchronized void start() throws Exception {
    _state = createCacheState();
    _builtAt = PLDependencies.getSystemClock().currentTimeMillis();
  }

  public synchronized void stop() throws Exception {
    _state = null;
  }
}
