/*
 * Ties the shared session-item logic to producers. Keys use the Producer entity type, and items
 * open the producer detail destination. The pipe-delimited IDs are kept in the last-producers
 * field of the user settings.
 */
package com.elnovio.bc.web.controller;

import com.elnovio.bc.web.navigation.BCConstructors;

import gw.bc.community.entity.UserSettingsCoreExt;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;

public class ProducerSessionItemFactory extends SessionItemFactory<Producer> {

  protected IEntityType entityType() {
    return Producer.TYPE.get();
  }

  protected BCConstructors.DetailDestinationFactory<Producer> detailConstructor() {
    return BCConstructors.ProducerDetailForward;
  }

  protected String getMostRecentEntityIds(UserSettingsCoreExt userSettings) {
    return userSettings.getLastProducers();
  }

  protected void setMostRecentEntityIds(UserSettingsCoreExt userSettings, String mostRecentProducerIds) {
    userSettings.setLastProducers(mostRecentProducerIds);
  }
}
