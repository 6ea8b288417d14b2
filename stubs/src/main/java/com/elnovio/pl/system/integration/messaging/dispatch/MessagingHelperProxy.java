/* Stand-in for the host platform: the messaging helper as other cluster members see it; a call that
 * only the batch server may run is forwarded to it. The program runs as one server, which is the
 * batch server, so a forwarded call runs here on the implementation. */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class MessagingHelperProxy implements MessagingHelper {
  private final MessagingHelper _impl;

  protected MessagingHelperProxy(MessagingHelper impl) {
    _impl = impl;
  }

  protected abstract Class getImplementingClass();

  protected abstract Method getMethodFromName(String methName, Class[] parms) throws NoSuchMethodException;

  protected boolean isBatchServer() {
    return true;
  }

  protected Object forwardCall(String methName, Class[] parms, Object[] args) throws NoBatchServerException, TimeoutException {
    try {
      return getMethodFromName(methName, parms).invoke(_impl, args);
    } catch (NoSuchMethodException | IllegalAccessException e) {
      throw new IllegalStateException("Cannot forward " + methName + " to " + getImplementingClass().getName(), e);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof NoBatchServerException) {
        throw (NoBatchServerException) e.getCause();
      }
      if (e.getCause() instanceof TimeoutException) {
        throw (TimeoutException) e.getCause();
      }
      throw new IllegalStateException(e.getCause());
    }
  }

  public IEntityType getPrimaryObjectType(int destID) {
    return _impl.getPrimaryObjectType(destID);
  }

  public boolean canFindPrimaryObjectByName(IEntityType rootEntityType) {
    return _impl.canFindPrimaryObjectByName(rootEntityType);
  }

  public KeyableBean findPrimaryObjectByName(IEntityType entityType, String name) {
    return _impl.findPrimaryObjectByName(entityType, name);
  }

  public ILinkPropertyInfo getPrimaryObjectColumn(IEntityType rootEntityType) {
    return _impl.getPrimaryObjectColumn(rootEntityType);
  }

  public List<IEntityType> getAlternativePrimaryObjectTypes() {
    return _impl.getAlternativePrimaryObjectTypes();
  }

  public IEntityType getDefaultPrimaryObjectType() {
    return _impl.getDefaultPrimaryObjectType();
  }

  public String getSafeOrderObjectName(KeyableBean safeOrderObject) {
    return _impl.getSafeOrderObjectName(safeOrderObject);
  }

  public void resyncPrimaryObject(int destID, long entityID) throws NoBatchServerException, TimeoutException {
    _impl.resyncPrimaryObject(destID, entityID);
  }
}
