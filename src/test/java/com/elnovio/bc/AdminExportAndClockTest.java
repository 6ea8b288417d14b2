/*
 * Checks two operator-facing features against a running server: the admin data export and the
 * testing clock. The export test reads the factory's data sets in order, writes the first one into
 * a StringBuilder and looks for known records in the XML. The clock test moves the clock to the
 * start of next year and runs a delinquency step on that date. It checks the year of the stored
 * inception date, then sets the clock back to wall time. newDelinquencyProcess commits the process
 * first, because the step later reloads it by ID.
 */
package com.elnovio.bc;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessImpl;
import com.elnovio.bc.system.exim.BCExportDataSetFactoryImpl;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.ExportDataSet;
import com.elnovio.pl.system.exim.ExportDataSetFactoryImpl;

import gw.api.database.Query;
import gw.api.testhelper.delinquency.DelinquencySimulationHelper;
import gw.api.tools.TestingClock;
import gw.api.util.DateUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountType;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.invoice.entity.BillingPlan;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The admin data export and the testing clock, as an operator calls them after the start. */
public class AdminExportAndClockTest {

  /**
   * Runs once before any test in the class, since every test needs the server's dependencies and
   * database.
   */
  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void adminExportWritesTheDefaultAdminDataAsXml() throws Exception {
    ExportDataSetFactoryImpl factory = PLDependencies.getExportDataSetFactory();
    assertTrue(factory instanceof BCExportDataSetFactoryImpl);
    List<String> names = new ArrayList<String>();
    for (ExportDataSet set : factory.getExportDataSets()) {
      names.add(set.getShortName());
    }
    // List.toString gives the bracketed form, so this checks both names and their order; the
    // export below relies on "admin" being at index 0.
    assertEquals("[admin, holidays]", names.toString());

    StringBuilder xml = new StringBuilder();
    // The export appends the chosen set's XML to the builder rather than returning a string.
    factory.export(factory.getExportDataSets().get(0), xml);
    String text = xml.toString();
    // The whole XML is the failure message, so a failed check shows what was actually written.
    assertTrue(text, text.startsWith("<import set=\"admin\">"));
    assertTrue(text, text.contains("<User public-id=\"user:sys\">"));
    assertTrue(text, text.contains("<Name>Default Root Group</Name>"));
    assertTrue(text, text.contains("<BillingPlan public-id=\"billingplan:default\">"));
    assertTrue(text, text.contains("<Currency>usd</Currency>"));
    assertTrue(text, text.contains("<ImmediateCharge public-id=\"chargepattern:LateFee\">"));
  }

  @Test
  public void testingClockMovesTheProjectsDateAndIsSetBack() {
    DelinquencyProcess process = newDelinquencyProcess();
    TestingClock clock = new TestingClock();
    // The year is taken before the clock moves, so the expectations are relative: if the current
    // year is Y, the clock must read January 1 of Y+1.
    int year = year(DateUtil.currentDate());
    try {
      clock.trimToStartOfNextYear();
      Calendar now = Calendar.getInstance();
      now.setTime(DateUtil.currentDate());
      assertEquals(year + 1, now.get(Calendar.YEAR));
      assertEquals(Calendar.JANUARY, now.get(Calendar.MONTH));
      assertEquals(1, now.get(Calendar.DAY_OF_MONTH));

      // The simulation helper runs a process step in its own bundle, on the moved clock's date.
      new DelinquencySimulationHelper(null).invokeInEditableBundle(process, "inception");
      // The process is loaded again by ID in a fresh bundle, so the inception date comes from the
      // database as the helper's bundle committed it, not from the test's stale object.
      Date inception = ((DelinquencyProcess) new EntityBundleImpl().loadBean(process.getID())).getInceptionDate();
      assertEquals(year + 1, year(inception));
    } finally {
      // Restores the clock in finally, so a failed assertion cannot leave the shared server
      // running in next year for later tests.
      clock.setDateTime(new Date());
    }
    // A tolerance of 60000 ms (one minute) allows for the time the test itself took.
    assertTrue(Math.abs(DateUtil.currentDate().getTime() - System.currentTimeMillis()) < 60000L);
  }

  private static DelinquencyProcess newDelinquencyProcess() {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName("Delinquent Account");
    account.setAccountType(AccountType.TC_INSURED.get());
    // The first billing plan in the database is added to this bundle so the new account can
    // reference it.
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    DelinquencyProcess process = BCEntities.create(DelinquencyProcess.TYPE, Currency.TC_USD.get(), bundle);
    ((DelinquencyProcessImpl) process).setTarget(account);
    // One commit stores both the account and the process; the test later finds the process by its
    // ID.
    bundle.commit();
    return process;
  }

  /**
   * Reads the year in the default calendar and time zone, the same ones the test uses for its
   * expectations.
   */
  private static int year(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    return c.get(Calendar.YEAR);
  }
}
