/*
 * Refers to one recently used entity by its key and by the detail-page factory for its type,
 * loading the entity only when asked. Equality compares ID values, so a set holds one item per ID.
 */
package com.elnovio.bc.web.controller;

import com.google.common.base.Function;
import com.elnovio.bc.web.navigation.BCConstructors;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Destination;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class SessionItem<T extends KeyableBean> {

  /**
   * Turns an item into the decimal text of its ID value, the form that SessionItemFactory joins
   * with pipes.
   */
  public static final Function<SessionItem<?>, String> SERIALIZE = new Function<SessionItem<?>, String>() {
    public String apply(SessionItem<?> sessionItem) {
      return String.valueOf(sessionItem.entityId.getValue());
    }
  };

  private final BCConstructors.DetailDestinationFactory<T> detailConstructor;
  private final Key entityId;

  SessionItem(BCConstructors.DetailDestinationFactory<T> detailConstructor, Key entityId) {
    this.detailConstructor = detailConstructor;
    this.entityId = entityId;
  }

  public Destination getDestination() {
    return detailConstructor.getDestination(getEntity());
  }

  /**
   * Loads the bean from the entity source on every call with no caching, so each getDestination
   * call also does a load.
   */
  public T getEntity() {
    return (T) PLDependencies.getCommonDependencies().getEntitySource().loadBean(entityId);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof SessionItem && entityId.getValue() == ((SessionItem)obj).entityId.getValue();
  }

  @Override
  public int hashCode() {
    return entityId.hashCode();
  }

}
