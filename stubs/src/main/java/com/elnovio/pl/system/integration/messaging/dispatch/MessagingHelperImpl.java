/* Stand-in for the host platform: the messaging helper. The destinations come from the application's
 * messaging configuration, the resource config/messaging/destinations.properties (destination id =
 * entity name of its primary object); without it there are none. A resync loads the primary object
 * in a new bundle, has the application raise its resync event on it (firePrimaryObjectResyncEvent)
 * and commits: the commit has the message generator make the messages. */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.util.DataFiles;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessagingHelperImpl implements MessagingHelper {
  private static final String DESTINATIONS = "config/messaging/destinations.properties";
  private final Map<Integer, IEntityType> _primaryObjectTypes = new ConcurrentHashMap<Integer, IEntityType>();

  protected MessagingHelperImpl() {
    Properties destinations = DataFiles.properties(DESTINATIONS);
    for (String id : destinations.stringPropertyNames()) {
      _primaryObjectTypes.put(Integer.valueOf(id),
          (IEntityType) TypeSystem.getByFullName("entity." + destinations.getProperty(id).trim()));
    }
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
    bundle.commit();
  }

  protected abstract void firePrimaryObjectResyncEvent(EventAware keyableBean, int destID, Key primaryObjectId);
}
