/*
 * Converts between entities and the pipe-delimited ID strings kept in user settings. Loading
 * splits the stored string and parses each piece into a key of the subclass's entity type. It then
 * loads the beans in one call and wraps each one in a session item; entries that fail to parse or
 * load are logged and skipped. Saving joins each item's ID with the delimiter. Subclasses supply
 * the entity type, the detail-page factory and the settings accessors.
 */
package com.elnovio.bc.web.controller;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.web.navigation.BCConstructors;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.bc.community.entity.UserSettingsCoreExt;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public abstract class SessionItemFactory<T extends KeyableBean> {

  protected static final char ITEM_DELIMITER = '|';
  protected abstract IEntityType entityType();

  protected abstract BCConstructors.DetailDestinationFactory<T> detailConstructor();

  protected abstract String getMostRecentEntityIds(UserSettingsCoreExt userSettings);
  protected abstract void setMostRecentEntityIds(UserSettingsCoreExt userSettings, String mostRecentEntityIds);

  public final SessionItem<T> createSessionItem(T entity) {
    return new SessionItem<T>(detailConstructor(), entity.getID());
  }

  public final List<SessionItem<T>> loadSessionItems(UserSettingsCoreExt userSettings) {
    // User settings may not exist yet on the load path; in that case the MRU list simply starts
    // empty.
    if (userSettings == null) {
      return ImmutableList.of();
    }
    String mruString = getMostRecentEntityIds(userSettings);

    // Commons Lang split returns null for a null string and drops empty pieces, so "12||7" gives
    // "12" and "7".
    String[] itemEntries = StringUtils.split(mruString, ITEM_DELIMITER);
    Set<Key> keysInHistory = parseKeys(itemEntries);
    return createSessionItemsForIdsWithBeans(keysInHistory);
  }

  public final void saveSessionItems(
      UserSettingsCoreExt userSettings, Iterable<SessionItem<T>> sessionItems) {
    Iterable<String> serializedSessionItems = Iterables.transform(sessionItems, SessionItem.SERIALIZE);

    // For items with IDs 7 and 12, in that order, this stores "7|12".
    String mruString = StringUtils.join(serializedSessionItems.iterator(), ITEM_DELIMITER);
    setMostRecentEntityIds(userSettings, mruString);
  }

  private List<SessionItem<T>> createSessionItemsForIdsWithBeans(Set<Key> keysInHistory) {
    List<T> beans = PLDependencies.getCommonDependencies().getEntitySource().loadBeans(keysInHistory);

    List<SessionItem<T>> sessionItems = Lists.newArrayList();
    for (T bean : beans) {
      sessionItems.add(createSessionItem(bean));
      // Keys still left in the set after the loop have no loaded bean and are logged below.
      keysInHistory.remove(bean.getID());
    }
    logWarningsForKeysThatDoNotMapToBeans(keysInHistory);
    return sessionItems;
  }

  private void logWarningsForKeysThatDoNotMapToBeans(Set<Key> keys) {
    for (Key key : keys) {
      logWarning(key.getValue(), null);
    }
  }

  private Set<Key> parseKeys(String[] itemEntries) {
    // A linked set keeps first-seen order and drops repeats. For example, " 12|7|x|12" yields keys
    // 12 and 7, and x is logged as unparseable.
    Set<Key> keys = Sets.newLinkedHashSet();
    if (itemEntries != null) {
      for (String itemId : itemEntries) {
        try {
          long parsedItemId = Long.parseLong(itemId.trim());
          keys.add(new Key(entityType(), parsedItemId));
        } catch (NumberFormatException e) {
          logWarning(itemId, e);
        }
      }
    }
    return keys;
  }

  private void logWarning(Object itemId, Exception e) {
    PLLoggerCategory.UI.warn("MostRecentSessionItemList.loadMRUListFromUserSettings() cannot load entity " + itemId, e);
  }
}
