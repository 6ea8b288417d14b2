package com.elnovio.bc;

import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.InitTab;

import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.api.webservice.bc.messagingTools.BCMessagingToolsImpl;
import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.systemTools.SystemRunlevel;
import gw.plugin.Plugins;
import gw.plugin.numbergenerator.INumberGenerator;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start (S1-S3, S5) and the operator entry points (O1, O2, O5, O6) as the host calls them. */
public class ProgramStartTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void startReachesMultiuserWithTheProjectsDependencies() {
    assertEquals(SystemRunlevel.MULTIUSER, InitTab.getCurrentRunlevel());
    assertNotNull(BCDependencies.accounting());
    assertNotNull(BCDependencies.plan());
    assertNotNull(Plugins.get(INumberGenerator.class));
  }

  @Test
  public void maintenanceToolsStartAWorkQueueByItsType() throws Exception {
    BCMaintenanceToolsImpl tools = new BCMaintenanceToolsImpl();
    assertTrue(tools.getBatchProcessNames().contains("InvoiceDue"));
    String result = tools.startBatchProcess("invoicedue");
    assertTrue(result, result.startsWith("InvoiceDue"));
  }

  @Test(expected = BadIdentifierException.class)
  public void maintenanceToolsRefuseAnUnknownType() throws Exception {
    new BCMaintenanceToolsImpl().startBatchProcess("NoSuchProcess");
  }

  @Test(expected = BadIdentifierException.class)
  public void messagingToolsRefuseAnUnknownAccount() throws Exception {
    new BCMessagingToolsImpl().resyncAccount(1, "no:such:account");
  }

  @Test
  public void consistencyChecksCarryTheirSql() {
    List<SQLCheck> checks = ConsistencyCheckList.build().getChecks();
    assertTrue(checks.size() > 100);
    for (SQLCheck check : checks) {
      assertTrue(check.toString(), check.getSQL().toUpperCase().contains("SELECT"));
    }
  }

  @Test
  public void dataDistributionRunsThroughTheMaintenanceTools() throws Exception {
    String result = new BCMaintenanceToolsImpl().startBatchProcess("DataDistribution");
    assertTrue(result, result.startsWith("DataDistribution"));
  }

  @Test
  public void stagingLoadRunsTheProjectsCallbacksWithTheirSql() {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    assertFalse(ServerDependencies.getLoaderCallbackLoader().load(true, new PrintStream(text)).isEmpty());
    assertTrue(text.toString(), text.toString().toUpperCase().contains("INSERT"));
  }

  @Test
  public void upgradeManagerListsTheProjectsTriggers() {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    DatabaseDependencies.getUpgradeManager().print(7, 0, new PrintStream(text));
    assertFalse(DatabaseDependencies.getUpgradeManager().getTriggers(7, 0).isEmpty());
    assertTrue(text.toString(), text.toString().contains("Trigger"));
  }
}
