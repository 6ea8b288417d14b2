/*
 * Shared base for data model upgrades that passes the major version to its parent and offers
 * helpers for building trigger lists. Subclasses get an empty after-upgrade change list by
 * default.
 */
package com.elnovio.bc.system.database.upgrade;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeBase;

import gw.api.database.upgrade.DatamodelChangeWithoutArchivedDocumentChange;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public abstract class BCDataModelUpgradeBase extends DatamodelUpgradeBase {
  protected BCDataModelUpgradeBase(int majorVersion) {
    super(majorVersion);
  }

  protected List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> applyNoArchiveSupportToTriggers( List<BeforeUpgradeVersionTrigger> triggerList) {
    // Lists.transform returns a lazy view, so every read of an element calls make again rather
    // than reusing a stored wrapper. Each trigger comes back wrapped so it applies without
    // archived document changes.
    return Lists.transform(triggerList,
      new Function<BeforeUpgradeVersionTrigger, IDatamodelChange<? extends BeforeUpgradeVersionTrigger>>() {
        public IDatamodelChange<? extends BeforeUpgradeVersionTrigger> apply(@Nullable BeforeUpgradeVersionTrigger trigger) {
          return DatamodelChangeWithoutArchivedDocumentChange.make(trigger);
        }
      });
  }

  public List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> getAfterUpgradeDatamodelChanges() {
    return Collections.emptyList();
  }

  /**
   * Yields a fixed-size list holding the single trigger that drops the named work item table at
   * the given minor version.
   */
  protected List<BeforeUpgradeVersionTrigger> resetWorkItemTable(int minorVersionWhenTriggerIsApplicable, String batchProcessType, String workItemTableName) {
    BeforeUpgradeVersionTrigger dropTable = dropTableBeforeUpgrade(minorVersionWhenTriggerIsApplicable, workItemTableName);
    return Arrays.asList(dropTable);
  }
}
