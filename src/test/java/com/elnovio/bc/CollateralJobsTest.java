/*
 * Moves account cash into collateral and measures requirements and letters of credit against it.
 * It also draws cash back out, segregates cash to single requirements, and runs the queues that
 * change compliance and letter status over time. Accounts come from
 * AdjustmentJobsTest.fundedAccount, and amounts and reloads use that class's helpers as well. A
 * clerk is logged in once for the whole class and logged out after it. Each test sets up data in a
 * bundle, commits it, and reads results through reload. Time-based queue runs move a TestingClock
 * and set it back to now in a finally block.
 */
package com.elnovio.bc;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.accounting.ChargePatternKey;
import gw.api.tools.TestingClock;
import gw.api.util.DateUtil;
import gw.api.web.accounting.WriteOffFactory;
import gw.api.web.collateral.CollateralDrawdownUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Date;

import static com.elnovio.bc.AdjustmentJobsTest.fundedAccount;
import static com.elnovio.bc.AdjustmentJobsTest.logInClerk;
import static com.elnovio.bc.AdjustmentJobsTest.reload;
import static com.elnovio.bc.AdjustmentJobsTest.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Collateral, its requirements and letters of credit and the queues that keep them, run from the start. */
public class CollateralJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
    // Logs in one clerk for every test in the class, after the server is up.
    logInClerk("collateral-clerk", "100000");
  }

  @AfterClass
  public static void logOut() {
    // Clearing the service token ends that login, so classes that run later do not act as this
    // clerk.
    PLDependencies.getCommonDependencies().setServiceToken(null);
  }

  /** An account funded with the given amount, of which cash is moved to its collateral. */
  private static Account accountWithCollateralCash(String name, String funds, String cash) {
    // For example, funds of 1000 with cash of 600 leave 400 unapplied and 600 in collateral.
    Account account = fundedAccount(name, funds);
    Bundle bundle = new EntityBundleImpl();
    ((Account) bundle.add(account)).getCollateral().transferDefaultUnappliedToCollateral(usd(cash));
    bundle.commit();
    return account;
  }

  /**
   * Adds the account to the caller's bundle, so several requirements and letters built together
   * are committed together by the caller. The name joins the type code and the required amount.
   */
  private static CollateralRequirement newRequirement(Bundle bundle, Account account, CollateralRequirementType type, String required) {
    Collateral collateral = ((Account) bundle.add(account)).getCollateral();
    CollateralRequirement requirement = BCEntities.create(CollateralRequirement.TYPE, Currency.TC_USD.get(), bundle);
    requirement.setCollateral(collateral);
    requirement.setRequirementType(type);
    requirement.setRequirementName(type.getCode() + " " + required);
    requirement.setRequired(usd(required));
    collateral.addToRequirements(requirement);
    return requirement;
  }

  private static Date daysFromToday(int days) {
    // Unlike the other test class, this counts from DateTimeUtil's today.
    return DateTimeUtil.addDays(DateTimeUtil.getTodaysDate(), days, true);
  }

  private static void runQueue(String type) throws Exception {
    // Runs one batch process at the real or test-clock date and prints its result.
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess(type));
  }

  @Test
  public void cashMovesFromUnappliedToTheAccountsCollateral() {
    Account account = fundedAccount("Collateral Cash Account", "1000");
    // Read in a separate bundle from the transfer below.
    Collateral collateral = ((Account) new EntityBundleImpl().add(account)).getCollateral();
    assertEquals(account, collateral.getAccount());
    // Funding the account puts nothing into collateral.
    assertEquals(usd("0"), collateral.getTotalCashValue());

    Bundle bundle = new EntityBundleImpl();
    ((Account) bundle.add(account)).getCollateral().transferDefaultUnappliedToCollateral(usd("600"));
    bundle.commit();

    Account after = reload(account);
    // 1000 - 600 = 400 left unapplied.
    assertEquals(usd("400"), after.getUnappliedAmount());
    assertEquals(usd("600"), after.getCollateral().getTotalCashValue());
    // With no letters of credit, total collateral equals the cash.
    assertEquals(usd("600"), after.getCollateral().getTotalCollateralValue());
  }

  @Test
  public void requirementsAreMetFromCashAndLettersOfCreditAndPendingOnesWait() {
    // 600 in collateral cash is available for the requirements.
    Account account = accountWithCollateralCash("Collateral Requirements Account", "1000", "600");
    Bundle bundle = new EntityBundleImpl();
    CollateralRequirement cash = newRequirement(bundle, account, CollateralRequirementType.TC_CASH.get(), "400");
    // A zero requirement counts as met with nothing allocated.
    CollateralRequirement zero = newRequirement(bundle, account, CollateralRequirementType.TC_CASH.get(), "0");
    CollateralRequirement later = newRequirement(bundle, account, CollateralRequirementType.TC_CASH.get(), "100");
    // Not effective for three more days, so it stays pending.
    later.setEffectiveDate(daysFromToday(3));
    CollateralRequirement loc = newRequirement(bundle, account, CollateralRequirementType.TC_LOC.get(), "300");
    // The letter is added to the collateral and then filled in, all in the same bundle, so
    // everything commits at once.
    LetterOfCredit letter = BCEntities.create(LetterOfCredit.TYPE, Currency.TC_USD.get(), bundle);
    ((Account) bundle.add(account)).getCollateral().addToLetterOfCredits(letter);
    letter.setBankName("Requirements Bank");
    letter.setAmount(usd("250"));
    letter.setStatus(LetterOfCreditStatus.TC_CURRENT.get());
    bundle.commit();

    assertEquals(ComplianceStatus.TC_COMPLIANT.get(), reload(cash).getCompliance());
    // The 400 requirement is fully allocated from the 600 cash.
    assertEquals(usd("400"), reload(cash).getCashAllocated());
    assertEquals(ComplianceStatus.TC_COMPLIANT.get(), reload(zero).getCompliance());
    assertEquals(usd("0"), reload(zero).getCashAllocated());
    assertEquals(ComplianceStatus.TC_PENDING.get(), reload(later).getCompliance());
    assertEquals(usd("250"), reload(loc).getLOCAllocated());
    // The 250 letter covers only 250 of the 300 required.
    assertEquals(ComplianceStatus.TC_NOTCOMPLIANT.get(), reload(loc).getCompliance());
    Collateral collateral = reload(account).getCollateral();
    // One unmet requirement makes the collateral as a whole non-compliant.
    assertEquals(ComplianceStatus.TC_NOTCOMPLIANT.get(), collateral.getCompliance());
    assertEquals(usd("250"), collateral.getTotalLOCValue());
    // 700 matches 400 + 0 + 300, leaving out the 100 that is not yet effective.
    assertEquals(usd("700"), collateral.getTotalRequirementValue());
    assertEquals("600 cash against 700 of open requirements", usd("0"), collateral.getTrueExcess());
  }

  @Test
  public void drawdownReturnsCashToUnappliedWithinWhatIsAvailable() {
    Account account = accountWithCollateralCash("Collateral Drawdown Account", "1000", "600");
    Bundle bundle = new EntityBundleImpl();
    CollateralDrawdownUtil screen = new CollateralDrawdownUtil(((Account) bundle.add(account)).getCollateral());
    // One cent over the 600 in collateral cash.
    screen.setAmount(usd("600.01"));
    assertFalse("more than the collateral holds", screen.isAmountValid());
    screen.setAmount(usd("50"));
    assertTrue(screen.isAmountValid());
    // The shortfall must be calculated before it can be read; with 50 of 600 there is none.
    screen.calculateShortfall();
    assertEquals(usd("0"), screen.getShortfall());
    // Creates the drawdown in the screen's bundle; the commit below saves it.
    screen.createDrawdownAndCharge();
    bundle.commit();

    Account after = reload(account);
    // 600 - 50 = 550 stays in collateral.
    assertEquals(usd("550"), after.getCollateral().getTotalCashValue());
    // 400 + 50 = 450 goes back to unapplied.
    assertEquals(usd("450"), after.getUnappliedAmount());
  }

  @Test
  public void segregatedRequirementsTakeTheirCashFromTheExcessTransferItAndReleaseIt() {
    Account account = accountWithCollateralCash("Segregated Collateral Account", "1000", "600");
    Bundle bundle = new EntityBundleImpl();
    CollateralRequirement first = newRequirement(bundle, account, CollateralRequirementType.TC_CASH.get(), "200");
    first.setSegregated(true);
    CollateralRequirement second = newRequirement(bundle, account, CollateralRequirementType.TC_CASH.get(), "150");
    second.setSegregated(true);
    // Committing lets each segregated requirement take its own cash from the collateral's 600.
    bundle.commit();

    assertEquals(usd("200"), reload(first).getTotalCashValue());
    assertEquals(ComplianceStatus.TC_COMPLIANT.get(), reload(first).getCompliance());
    assertEquals(usd("150"), reload(second).getTotalCashValue());
    Collateral collateral = reload(account).getCollateral();
    // 600 - 200 - 150 = 250 is left unsegregated.
    assertEquals(usd("250"), collateral.getTotalCashValue());
    // 200 + 150 = 350 sits at the requirements.
    assertEquals(usd("350"), collateral.getTotalCashValueAtRequirements());

    Bundle transfer = new EntityBundleImpl();
    ((CollateralRequirement) transfer.add(second)).transferSegregatedCashToThisRequirement(
        (CollateralRequirement) transfer.add(first), usd("50"));
    transfer.commit();
    assertEquals(usd("150"), reload(first).getTotalCashValue());
    assertEquals(usd("200"), reload(second).getTotalCashValue());
    // A transfer between requirements leaves the unsegregated 250 untouched.
    assertEquals(usd("250"), reload(account).getCollateral().getTotalCashValue());

    Bundle release = new EntityBundleImpl();
    ((CollateralRequirement) release.add(second)).setSegregated(false);
    release.commit();
    assertEquals(usd("0"), reload(second).getTotalCashValue());
    // 250 + 200 = 450.
    assertEquals(usd("450"), reload(account).getCollateral().getTotalCashValue());
    // Only the first requirement's 150 is still segregated.
    assertEquals(usd("150"), reload(account).getCollateral().getTotalCashValueAtRequirements());
  }

  @Test
  public void billingPaysASegregatedRequirementsChargeFromUnappliedWhenItsCashAlreadyCoversIt() throws Exception {
    Account account = accountWithCollateralCash("Segregated Charge Account", "1000", "250");
    Bundle first = new EntityBundleImpl();
    CollateralRequirement holding = newRequirement(first, account, CollateralRequirementType.TC_CASH.get(), "250");
    holding.setSegregated(true);
    // Committed on its own first, so this requirement takes all 250 of the collateral cash before
    // the second one exists.
    first.commit();
    Bundle second = new EntityBundleImpl();
    CollateralRequirement charged = newRequirement(second, account, CollateralRequirementType.TC_CASH.get(), "200");
    charged.setSegregated(true);
    // With no cash left, the 200 requirement gets a charge, saved here in its own bundle.
    second.commit();
    // Reads the first item of that requirement's first charge.
    InvoiceItem item = reload(charged).getCharges().get(0).getInvoiceItems()[0];
    assertEquals(usd("200"), item.getAmount());
    // the holding requirement's cash moves over before the charge is billed
    Bundle transfer = new EntityBundleImpl();
    ((CollateralRequirement) transfer.add(charged)).transferSegregatedCashToThisRequirement(
        (CollateralRequirement) transfer.add(holding), usd("250"));
    // All 250 moves over, which already covers the 200 required.
    transfer.commit();

    TestingClock clock = new TestingClock();
    try {
      // One day after the invoice's event date, so the Invoice queue bills it.
      clock.setDateTime(DateUtil.addDays(item.getInvoice().getEventDate(), 1));
      runQueue("Invoice");
    } finally {
      clock.setDateTime(new Date());
    }
    assertEquals(InvoiceStatus.TC_BILLED.get(), reload(item.getInvoice()).getStatus());
    // The item is fully settled.
    assertEquals(usd("0"), reload(item).getGrossUnsettledAmount());
    // The account had 750 unapplied after 250 went to collateral; paying the 200 item leaves 550.
    assertEquals(usd("550"), reload(account).getUnappliedAmount());
    // 250 moved over + 200 paid = 450 across the requirement and the collateral.
    assertEquals(usd("450"), reload(charged).getTotalCashValue().add(reload(account).getCollateral().getTotalCashValue()));
  }

  @Test
  public void queuesMakeRequirementsEffectiveAndCloseExpiredOnesAndExpireLetters() throws Exception {
    Account account = accountWithCollateralCash("Collateral Queues Account", "1000", "600");
    Bundle bundle = new EntityBundleImpl();
    CollateralRequirement expiring = newRequirement(bundle, account, CollateralRequirementType.TC_CASH.get(), "100");
    // Expires tomorrow.
    expiring.setExpirationDate(daysFromToday(1));
    CollateralRequirement later = newRequirement(bundle, account, CollateralRequirementType.TC_CASH.get(), "700");
    // Effective in two days, and needs 700 against 600 cash.
    later.setEffectiveDate(daysFromToday(2));
    LetterOfCredit letter = BCEntities.create(LetterOfCredit.TYPE, Currency.TC_USD.get(), bundle);
    ((Account) bundle.add(account)).getCollateral().addToLetterOfCredits(letter);
    letter.setBankName("Queues Bank");
    letter.setAmount(usd("250"));
    // The letter expires in two days.
    letter.setExpirationDate(daysFromToday(2));
    letter.setStatus(LetterOfCreditStatus.TC_CURRENT.get());
    bundle.commit();

    // At the real date, none of the three queues has anything to change yet.
    runQueue("CollEffective");
    runQueue("CollExpiration");
    runQueue("LetterOfCredit");
    assertEquals(ComplianceStatus.TC_PENDING.get(), reload(later).getCompliance());
    assertEquals(ComplianceStatus.TC_COMPLIANT.get(), reload(expiring).getCompliance());
    assertEquals(LetterOfCreditStatus.TC_CURRENT.get(), reload(letter).getStatus());

    TestingClock clock = new TestingClock();
    try {
      // Three days ahead, past every date set above.
      clock.setDateTime(daysFromToday(3));
      runQueue("CollEffective");
      runQueue("CollExpiration");
      runQueue("LetterOfCredit");
    } finally {
      clock.setDateTime(new Date());
    }
    assertEquals(ComplianceStatus.TC_NOTCOMPLIANT.get(), reload(later).getCompliance());
    // The expired requirement is closed and releases its allocated cash.
    assertEquals(ComplianceStatus.TC_CLOSED.get(), reload(expiring).getCompliance());
    assertEquals(usd("0"), reload(expiring).getCashAllocated());
    assertEquals(LetterOfCreditStatus.TC_EXPIRED.get(), reload(letter).getStatus());
    Collateral collateral = reload(account).getCollateral();
    assertEquals(ComplianceStatus.TC_NOTCOMPLIANT.get(), collateral.getCompliance());
    // Once the letter expires, it no longer counts toward collateral value.
    assertEquals(usd("0"), collateral.getTotalLOCValue());
    // Only the 700 requirement is left open.
    assertEquals(usd("700"), collateral.getTotalRequirementValue());
  }

  @Test
  public void legacyLetterOfCreditQueueRecomputesTheCollateralOfRequirements() throws Exception {
    Account account = accountWithCollateralCash("Legacy Collateral Account", "1000", "100");
    Bundle bundle = new EntityBundleImpl();
    CollateralRequirement requirement = newRequirement(bundle, account, CollateralRequirementType.TC_LOC.get(), "300");
    LetterOfCredit letter = BCEntities.create(LetterOfCredit.TYPE, Currency.TC_USD.get(), bundle);
    ((Account) bundle.add(account)).getCollateral().addToLetterOfCredits(letter);
    letter.setBankName("Legacy Bank");
    letter.setAmount(usd("250"));
    letter.setStatus(LetterOfCreditStatus.TC_CURRENT.get());
    bundle.commit();
    // Before the legacy edit, the 250 letter covers 250 of the 300 required.
    assertEquals(usd("250"), reload(requirement).getLOCAllocated());
    assertEquals(ComplianceStatus.TC_NOTCOMPLIANT.get(), reload(requirement).getCompliance());

    // A letter's amount written as older data has it, without the collateral recomputing.
    Bundle legacy = new EntityBundleImpl();
    ((LetterOfCredit) legacy.add(letter)).setFieldValue("Amount", usd("400"));
    // The 400 written by setFieldValue is saved, yet the collateral total stays 250.
    legacy.commit();
    assertEquals(usd("250"), reload(account).getCollateral().getTotalLOCValue());

    // The queue recomputes from the letter's stored 400.
    runQueue("LegacyLetterOfCredit");
    assertEquals(usd("400"), reload(account).getCollateral().getTotalLOCValue());
    // The allocation stops at the requirement's 300, even with 400 available.
    assertEquals(usd("300"), reload(requirement).getLOCAllocated());
    assertEquals(ComplianceStatus.TC_COMPLIANT.get(), reload(requirement).getCompliance());
  }

  @Test
  public void writeoffStagingQueueExecutesAStagedChargeWriteoff() throws Exception {
    Account account = fundedAccount("Staged Write-off Account", null);
    Bundle billing = new EntityBundleImpl();
    // The instruction is created with the account's currency.
    AccountGeneral instruction = BCEntities.createWithSameCurrencyAs(AccountGeneral.TYPE, (Account) billing.add(account));
    instruction.setBillingInstructionDate(DateTimeUtil.getTodaysDate());
    instruction.setAccount((Account) billing.add(account));
    instruction.buildCharge(usd("80"), ChargePatternKey.ACCOUNTLATEFEE.get());
    // Executed first and committed after, in two steps.
    instruction.execute();
    billing.commit();

    // A write-off as the staging-table load leaves it: loaded, not yet executed.
    Bundle staging = new EntityBundleImpl();
    // The factory builds the write-off in the staging bundle, and its fields are then set directly
    // by name.
    ChargeGrossWriteoff staged = (ChargeGrossWriteoff) new WriteOffFactory(staging).createChargePatternWriteOff((Account) staging.add(account));
    staged.setFieldValue("ChargePattern", ChargePatternKey.ACCOUNTLATEFEE.get());
    staged.setFieldValue("Amount", usd("30"));
    staged.setReason(WriteoffReason.TC_MINORADJUSTMENT.get());
    staged.setFieldValue("LoadCommandID", 1L);
    staging.commit();
    // Nothing is written off before the queue runs.
    assertEquals(usd("80"), reload(account).getRemainingBalance());

    // 80 - 30 = 50.
    runQueue("WriteoffStaging");
    assertEquals(usd("50"), reload(account).getRemainingBalance());
    // Running the queue a second time must not write off the same 30 again.
    runQueue("WriteoffStaging");
    assertEquals("executed once", usd("50"), reload(account).getRemainingBalance());
  }
}
