/* Stand-in for the host platform: the messaging helper. The host reads its destinations from its
 * messaging configuration; here a destination exists once registerDestination names its primary
 * object type. A resync loads the primary object in a new bundle, has the application raise its
 * resync event on it (firePrimaryObjectResyncEvent), has the message generator make the messages
 * and commits. */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import gw.entity.IEntityType;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessagingHelperImpl implements MessagingHelper {
  private final Map<Integer, IEntityType> _primaryObjectTypes = new ConcurrentHashMap<Integer, IEntityType>();

  public void registerDestination(int destID, IEntityType primaryObjectType) {
    _primaryObjectTypes.put(destID, primaryObjectType);
  }

  public IEntityType getPrimaryObjectType(int destID) {
    return _primaryObjectTypes.get(destID);
  }

  public void resyncPrimaryObject(int destID, long entityID) throws NoBatchServerException, TimeoutException {
    IEntityType type = getPrimaryObjectType(destID);
    if (type == null) {
      return;
    }
    Bundle bundle = new EntityBundleImpl();
    KeyableBean primaryObject = bundle.loadBean(new Key(type, entityID));
    if (primaryObject == null) {
      throw new IllegalArgumentException("No " + type.getRelativeName() + " with id " + entityID);
    }
    firePrimaryObjectResyncEvent((EventAware) primaryObject, destID, primaryObject.getID());
    ((BeanProxy) primaryObject).touch();
    PLDependencies.getMessageGenerator().generateMessages(bundle);
    bundle.commit();
  }

  protected abstract void firePrimaryObjectResyncEvent(EventAware keyableBean, int destID, Key primaryObjectId);
}
