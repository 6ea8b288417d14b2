package com.elnovio.bc.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeBase;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the manager for all the upgrades. It contains all the upgrades
 * that the BC applications is aware of.
 */
public class BCUpgradeManager extends UpgradeManager {
  /**
   * Registers a new BCUpgradeManager with DatabaseDependencies.
   */
  public static void init() {
    DatabaseDependencies.setUpgradeManager(new BCUpgradeManager());
  }

  /**
   * Databases below application major schema version 3 are not accepted for upgrade.
   */
  public int getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade() {
     return 3;
  }

  /**
   * Returns a new list each call, ordered Drake, Doughnut, Elmo.
   */
  public List<DatamodelUpgradeBase> getUpgradesForApplication() {
    List<DatamodelUpgradeBase> list = new ArrayList<DatamodelUpgradeBase>();
    list.add(new BCDrakeUpgrade());
    list.add(new BCDoughnutUpgrade());
    list.add(new BCElmoUpgrade());
    return list;
  }
}
