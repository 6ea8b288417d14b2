/* Stand-in for the host platform: what the messaging dispatch needs to know about primary objects (the beans whose messages are sent in order) and resyncs. */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public interface MessagingHelper {
  /** The primary object type of the destination, or null when it has none. */
  IEntityType getPrimaryObjectType(int destID);

  boolean canFindPrimaryObjectByName(IEntityType rootEntityType);

  KeyableBean findPrimaryObjectByName(IEntityType entityType, String name);

  ILinkPropertyInfo getPrimaryObjectColumn(IEntityType rootEntityType);

  List<IEntityType> getAlternativePrimaryObjectTypes();

  IEntityType getDefaultPrimaryObjectType();

  String getSafeOrderObjectName(KeyableBean safeOrderObject);

  /** Raises a resync event on the primary object with the id, for the destination. */
  void resyncPrimaryObject(int destID, long entityID) throws NoBatchServerException, TimeoutException;
}
