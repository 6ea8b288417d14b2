/*
 * Tells the messaging layer which entity types can be the primary object of a message, which
 * Message link column holds each one, and how to look one up by name or fire a resync for it. Two
 * maps built in the constructor drive the lookups. Account, Producer, PolicyPeriod and Contact are
 * all valid primary types, but only the first three can be found by name. The resync methods and
 * firePrimaryObjectResyncEvent first ask the inherited getPrimaryObjectType for the destination's
 * type and act only when it matches. init registers a new instance through PLDependencies.
 */
package com.elnovio.bc.system.integration.messaging.dispatch;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.domain.account.impl.AccountInternal;
import com.elnovio.bc.domain.producer.impl.ProducerInternal;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.ResyncEvent;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelperImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.messaging.entity.MessageCoreExt;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class BCMessagingHelperImpl extends MessagingHelperImpl implements BCMessagingHelper {
  private static final Logger LOGGER = BCLoggerCategory.MESSAGING;
  /**
   * Maps each primary object type to the Message link property that points at it. The findable map
   * below holds the same entries minus Contact, which has no name lookup in
   * findPrimaryObjectByName.
   */
  private final Map<IEntityType, ILinkPropertyInfo> _allPrimaryObjectsTypeToPropertyMap = Maps.newHashMap();
  private final Map<IEntityType, ILinkPropertyInfo> _findablePrimaryObjectsTypeToPropertyMap = Maps.newHashMap();


  public BCMessagingHelperImpl() {
    _allPrimaryObjectsTypeToPropertyMap.put(Account.TYPE.get(), MessageCoreExt.ACCOUNT_PROP.get());
    _allPrimaryObjectsTypeToPropertyMap.put(Producer.TYPE.get(), MessageCoreExt.PRODUCER_PROP.get());
    _allPrimaryObjectsTypeToPropertyMap.put(PolicyPeriod.TYPE.get(), MessageCoreExt.POLICYPERIOD_PROP.get());
    _allPrimaryObjectsTypeToPropertyMap.put(Contact.TYPE.get(), MessageCoreExt.CONTACT_PROP.get());

    _findablePrimaryObjectsTypeToPropertyMap.put(Account.TYPE.get(), MessageCoreExt.ACCOUNT_PROP.get());
    _findablePrimaryObjectsTypeToPropertyMap.put(Producer.TYPE.get(), MessageCoreExt.PRODUCER_PROP.get());
    _findablePrimaryObjectsTypeToPropertyMap.put(PolicyPeriod.TYPE.get(), MessageCoreExt.POLICYPERIOD_PROP.get());
  }

  @Override
  public boolean canFindPrimaryObjectByName(IEntityType rootEntityType) {
    if (rootEntityType == null) {
      return false;
    }
    // Only the findable map is checked, so Contact gives false even though getPrimaryObjectColumn
    // returns its column.
    return _findablePrimaryObjectsTypeToPropertyMap.containsKey(rootEntityType);
  }

  @Override
  public ILinkPropertyInfo getPrimaryObjectColumn(IEntityType rootEntityType) {
    if (rootEntityType == null) {
      return null;
    }
    return _allPrimaryObjectsTypeToPropertyMap.get(rootEntityType);
  }

  @Override
  public List<IEntityType> getAlternativePrimaryObjectTypes() {
    // Returns a fresh list copied from the key set, so callers may change it, and its order
    // follows the HashMap and is not fixed.
    return Lists.newArrayList(_allPrimaryObjectsTypeToPropertyMap.keySet());
  }

  @Override
  public IEntityType getDefaultPrimaryObjectType() {
    // Returns null, so no type is treated as the default primary object type.
    return null;
  }

  @Override
  public KeyableBean findPrimaryObjectByName(IEntityType entityType, String name) {
    LOGGER.trace("Attempting to find a Primary Object of type \"" + entityType.getDisplayName()
      + "\" with the name \"" + name + "\"");
    // isAssignableFrom also accepts subtypes, and the first match wins in the order Account,
    // Producer, PolicyPeriod. The name is read as an account number, producer name or policy
    // number, in line with the name paths BCMessageFinderDB reads from messages. Any other type,
    // such as Contact, gives null.
    if (Account.TYPE.get().isAssignableFrom(entityType)) {
      return AccountInternal.finder.getAccountFromNumber(name);
    } else if (Producer.TYPE.get().isAssignableFrom(entityType)) {
      return ProducerInternal.finder.getProducerFromName(name);
    } else if (PolicyPeriod.TYPE.get().isAssignableFrom(entityType)) {
      return PolicyPeriod.finder.getPolicyPeriodFromNumber(name);
    }
    return null;
  }

  @Override
  public String getSafeOrderObjectName(KeyableBean safeOrderObject) {
    LOGGER.trace("Attempting to get the name of a Primary Object for: \"" + safeOrderObject + "\"");
    return safeOrderObject.getDisplayName();
  }

  @Override
  protected void firePrimaryObjectResyncEvent(EventAware keyableBean, int destID, Key primaryObjectId) {
    // The event name comes from the destination's primary type, not from the bean passed in. The
    // event is attached to keyableBean and carries the destination ID and the primary object's
    // key. A missing type, or one matching none of the three, adds no event.
    IEntityType type = getPrimaryObjectType(destID);
    if (type == null) {
      return;
    }
    if (Account.TYPE.get().isAssignableFrom(type)) {
      InternalMethods.asEventAwareInternal(keyableBean)
        .addEvent(new ResyncEvent("AccountResync", destID, primaryObjectId));
    } else if (Producer.TYPE.get().isAssignableFrom(type)) {
      InternalMethods.asEventAwareInternal(keyableBean)
        .addEvent(new ResyncEvent("ProducerResync", destID, primaryObjectId));
    } else if (PolicyPeriod.TYPE.get().isAssignableFrom(type)) {
      InternalMethods.asEventAwareInternal(keyableBean)
        .addEvent(new ResyncEvent("PolicyPeriodResync", destID, primaryObjectId));
    }
  }

  public static void init() {
    PLDependencies.setMessagingHelper(new BCMessagingHelperImpl());
  }

  public void resyncAccount(int destID, long entityID)
    throws NoBatchServerException, TimeoutException {
    IEntityType type = getPrimaryObjectType(destID);
    // Resyncs only when the destination's primary type is Account or a subtype; otherwise it
    // returns quietly, which is the documented no-op. resyncProducer and resyncPolicyPeriod follow
    // the same pattern for their own types.
    if (type == null || !(Account.TYPE.get().isAssignableFrom(type))) {
      return;
    }
    resyncPrimaryObject(destID, entityID);
  }

  public void resyncProducer(int destID, long entityID)
    throws NoBatchServerException, TimeoutException {
    IEntityType type = getPrimaryObjectType(destID);
    if (type == null || !(Producer.TYPE.get().isAssignableFrom(type))) {
      return;
    }
    resyncPrimaryObject(destID, entityID);
  }

  public void resyncPolicyPeriod(int destID, long entityID)
    throws NoBatchServerException, TimeoutException {
    IEntityType type = getPrimaryObjectType(destID);
    if (type == null || !(PolicyPeriod.TYPE.get().isAssignableFrom(type))) {
      return;
    }
    resyncPrimaryObject(destID, entityID);
  }
}
