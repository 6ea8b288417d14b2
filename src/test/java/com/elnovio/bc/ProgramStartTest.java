package com.elnovio.bc;

import com.elnovio.bc.domain.accounting.impl.AccountingServiceLocator;
import com.elnovio.bc.domain.plan.impl.PlanServiceLocator;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.api.webservice.bc.messagingTools.BCMessagingToolsImpl;
import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.systemTools.SystemRunlevel;
import gw.plugin.Plugins;
import gw.plugin.numbergenerator.INumberGenerator;
import gw.plugin.numbergenerator.NumberGeneratorImpl;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The start and the operator entry points as the host calls them. */
public class ProgramStartTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void startReachesMultiuserWithTheProjectsDependencies() {
    // Reaching MULTIUSER here means ensureStarted brought the server through its whole start
    // before these checks.
    assertEquals(SystemRunlevel.MULTIUSER, InitTab.getCurrentRunlevel());
    assertTrue(BCDependencies.accounting() instanceof AccountingServiceLocator);
    assertTrue(BCDependencies.plan() instanceof PlanServiceLocator);
    assertTrue(Plugins.get(INumberGenerator.class) instanceof NumberGeneratorImpl);
  }

  @Test(expected = BadIdentifierException.class)
  public void maintenanceToolsRefuseAnUnknownType() throws Exception {
    // An unknown batch process type is refused as an identifier, not ignored.
    new BCMaintenanceToolsImpl().startBatchProcess("NoSuchProcess");
  }

  @Test(expected = BadIdentifierException.class)
  public void messagingToolsRefuseAnUnknownAccount() throws Exception {
    // The public ID matches no account, so the resync is refused before anything is sent.
    new BCMessagingToolsImpl().resyncAccount(1, "no:such:account");
  }

  @Test
  public void upgradeManagerOrdersTheProjectsTriggersByVersionAndRefusesTooOldADatabase() {
    UpgradeManager manager = DatabaseDependencies.getUpgradeManager();
    // getTriggers takes the database's major and minor version. The list for 7.0 holds every
    // trigger for 8.0 and at least one more, so a lower starting version gets more triggers.
    List<String> fromSeven = names(manager.getTriggers(7, 0));
    List<String> fromEight = names(manager.getTriggers(8, 0));
    List<String> all = names(manager.getTriggers(3, 0));
    assertTrue(fromSeven.containsAll(fromEight));
    assertTrue(fromSeven.size() > fromEight.size());
    assertTrue(all.size() > fromSeven.size());
    // The triggers for 7.0 are exactly the tail of the list for 3.0. Those needed from a later
    // version therefore come after the earlier ones, in the same order.
    assertEquals(all.subList(all.size() - fromSeven.size(), all.size()), fromSeven);
    // Major version 99 is past every trigger, so nothing is left to run.
    assertTrue(manager.getTriggers(99, 0).isEmpty());
    try {
      // Major version 2 is refused whatever the minor version, here 9.
      manager.getTriggers(2, 9);
      fail("a database below major version 3 was accepted for upgrade");
    } catch (IllegalArgumentException expected) {
      // BCUpgradeManager takes databases from major version 3 on
    }
  }

  /**
   * Keeps the triggers' order and lists only their class names, so list equality above compares
   * which classes run and in what order.
   */
  private static List<String> names(List<BeforeUpgradeVersionTrigger> triggers) {
    List<String> names = new ArrayList<String>();
    for (BeforeUpgradeVersionTrigger trigger : triggers) {
      names.add(trigger.getClass().getName());
    }
    return names;
  }
}
