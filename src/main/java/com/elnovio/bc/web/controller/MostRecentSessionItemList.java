/*
 * Keeps recently used entities in a capped in-memory set and mirrors them to the current user's
 * settings. Construction loads the saved IDs through the factory. Each public add stores the item
 * and then writes the whole list back in its own bundle commit. The factory decides the entity
 * type, detail page and settings field.
 */
package com.elnovio.bc.web.controller;

import com.elnovio.bc.util.MruSet;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.community.entity.UserSettingsCoreExt;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.List;

/**
 * A class modeling the most-recently-used (MRU) session items in BillingCenter.
 * The MRU list is persisted in the information stored in the user's UserSettings.
 * @see UserSettingsCoreExt
 */
public class MostRecentSessionItemList<T extends KeyableBean> {

  private final MruSet<SessionItem<T>> mruSessionItems;

  protected final SessionItemFactory<T> sessionItemFactory;

  public MostRecentSessionItemList(int maxNumberOfItems, SessionItemFactory<T> sessionItemFactory) {
    mruSessionItems = new MruSet<SessionItem<T>>(maxNumberOfItems);
    this.sessionItemFactory = sessionItemFactory;
    loadMRUListFromUserSettings();
  }

  /**
   * Wraps the entity in a session item keyed by its ID, then saves; items with equal IDs count as
   * the same entry.
   */
  public void add(T entity) {
    add(sessionItemFactory.createSessionItem(entity));
  }

  /**
   * Empties only the in-memory set and saves nothing, so the stored IDs remain until the next add
   * rewrites them.
   */
  public void clear() {
    mruSessionItems.clear();
  }

  public boolean contains(SessionItem<T> sessionItem) {
    return mruSessionItems.contains(sessionItem);
  }

  public SessionItem<T> getMostRecentItem() {
    return mruSessionItems.mostRecentItem();
  }

  public List<SessionItem<T>> toList() {
    return mruSessionItems.toList();
  }

  private void add(SessionItem<T> sessionItem) {
    mruSessionItems.add(sessionItem);
    saveList();
  }

  private void saveList() {
    List<SessionItem<T>> orderedSessionItems = mruSessionItems.toList();
    // Stored in the reverse of toList's order, because loading adds saved entries back in the
    // order they appear in the string.
    Collections.reverse(orderedSessionItems);

    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // Unlike the load path, this uses getOrCreate, so a user without settings gets them before the
    // IDs are written.
    UserSettingsCoreExt userSettings = (UserSettingsCoreExt) user.getOrCreateUserSettings();
    Bundle bundle = new EntityBundleImpl();
    userSettings = (UserSettingsCoreExt) bundle.add(userSettings);
    sessionItemFactory.saveSessionItems(userSettings, orderedSessionItems);
    bundle.commit();
  }

  /**
   * Get the entities referenced by the MRU list stored in the current user's preferences.
   * Entries whose corresponding entity can't be loaded are skipped.
   */
  private void loadMRUListFromUserSettings() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    UserSettingsCoreExt userSettings = (UserSettingsCoreExt) user.getUserSettings();
    List<SessionItem<T>> sessionItems = sessionItemFactory.loadSessionItems(userSettings);
    for(SessionItem<T> sessionItem : sessionItems) {
      mruSessionItems.add(sessionItem);
    }
  }
}
