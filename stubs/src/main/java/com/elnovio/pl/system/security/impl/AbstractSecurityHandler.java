/* Stand-in for the host platform: a security handler whose subclass fills the map of permission key
 * to permission handler once, on first use. */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.SecurityHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.User;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSecurityHandler implements SecurityHandler {
  private Map<PermissionKeys.PermissionKey, PermissionHandler> _handlers;

  protected abstract void addHandlersToMap(Map handlerMap);

  protected abstract String getEntityName();

  protected abstract IType getBeanClass();

  protected void addPermissionToMap(Map handlerMap, PermissionKeys.PermissionKey key, PermissionHandler handler) {
    handlerMap.put(key, handler);
  }

  public boolean hasPermission(User user, Object bean, PermissionKeys.PermissionKey key) {
    PermissionHandler handler = getHandlers().get(key);
    return handler != null && handler.isPermitted(user, bean);
  }

  private synchronized Map<PermissionKeys.PermissionKey, PermissionHandler> getHandlers() {
    if (_handlers == null) {
      Map<PermissionKeys.PermissionKey, PermissionHandler> handlers = new HashMap<PermissionKeys.PermissionKey, PermissionHandler>();
      addHandlersToMap(handlers);
      _handlers = handlers;
    }
    return _handlers;
  }

  @Override
  public String toString() {
    return getEntityName() + " security handler";
  }
}
