/*
 * Runs the host's consistency checks, batch reports, staging loader, upgrade manager, message
 * store and several page helpers against a started server, checking each one's effect through
 * queries, raw SQL or captured text. start() has to run before any test so the server is up and
 * the service token belongs to the system services user. Each test commits its own data in fresh
 * bundles, with account numbers distinct per test, and reads results back in new bundles. Where
 * counts are compared, a value is read first so rows committed by other tests do not change the
 * outcome.
 */
package com.elnovio.bc;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.web.controller.BCWebSession;
import com.elnovio.bc.web.controller.MostRecentSessionItemList;
import com.elnovio.bc.web.controller.SessionItem;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageFinderDB;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;

import gw.api.database.Query;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.api.database.Relop;
import gw.api.util.LocaleUtil;
import gw.api.web.account.AccountSearchConverter;
import gw.api.web.document.DocumentsHelper;
import gw.api.web.invoice.InvoicingOverrider;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.web.payment.DirectBillPaymentView;
import gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.api.web.quickjump.AccountNavigationCommandWithAutoComplete;
import gw.api.web.quickjump.CreateDocumentOnAccountNavigationCommand;
import gw.api.web.transaction.FundsTransferUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountType;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.typekey.DBPmntAggregateCriteria;
import gw.bc.payment.typekey.DBPmntGroupingCriteria;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.document.DocumentContentsInfo;
import gw.document.DocumentCreationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.Plugins;
import gw.plugin.document.IDocumentProduction;
import gw.plugin.document.IDocumentTemplateDescriptor;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static com.elnovio.bc.TestData.issuePolicy;
import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Host hooks, operator tools and web helpers, run from the start. */
public class SystemToolsTest {

  @BeforeClass
  public static void start() throws Exception {
    // ensureStarted is synchronized and guarded by a flag, so the host starts only once per run
    // even if other test classes call it too.
    StartedServer.ensureStarted();
    // Queries, commits and page helpers all run under the current service token, so a default
    // identity has to be set before any test.
    actAs(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId());
  }

  /** The user the pages run as. */
  private static void actAs(Key user) {
    // The previous token is not saved; a caller that switches users restores the default by
    // calling actAs again with the system services user.
    PLDependencies.getCommonDependencies().setServiceToken(PLDependencies.getServiceTokenManager().createAuthenticatedToken(user));
  }

  /**
   * Builds the same account as TestData.newAccount but also sets the account number, which the
   * quick jump, search converter, message finder and staging queries look up.
   */
  private static Account newAccount(String number) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName("System Tools " + number);
    account.setAccountNumber(number);
    account.setAccountType(AccountType.TC_INSURED.get());
    Query<BillingPlan> plans = new Query(BillingPlan.TYPE.get());
    // The first billing plan found is added into this bundle so the account refers to a copy in
    // the same bundle it is committed with.
    account.setBillingPlan((BillingPlan) bundle.add(plans.select().getFirstResult()));
    account.setDelinquencyPlan(TestData.defaultDelinquencyPlan(bundle));
    // addPrimaryPayer works in the account's own bundle, so it has to run before the commit below
    // to be saved with the account.
    TestData.addPrimaryPayer(account);
    bundle.commit();
    return account;
  }

  /**
   * Returns the first check whose description ends with the given suffix; if none matches it
   * throws an AssertionError naming the suffix, so a renamed check fails clearly rather than with
   * a null later.
   */
  private static SQLCheck check(String description) {
    for (SQLCheck check : ConsistencyCheckList.build().getChecks()) {
      if (check.getDescription().endsWith(description)) {
        return check;
      }
    }
    throw new AssertionError("no check " + description);
  }

  /**
   * Counts stored messages for one destination across all accounts, to show that a commit added
   * none there.
   */
  private static int messagesTo(int destination) {
    Query<Message> query = new Query(Message.TYPE.get());
    query.compare(Message.DESTINATIONID_PROP.get(), Relop.Equals, destination);
    return query.select().getCount();
  }

  /**
   * Narrows the count to one account's messages, so messages left by other tests are not included.
   */
  private static int messages(int destination, Account account) {
    Query<Message> query = new Query(Message.TYPE.get());
    query.compare(Message.DESTINATIONID_PROP.get(), Relop.Equals, destination);
    query.compare(gw.bc.messaging.entity.MessageCoreExt.ACCOUNT_PROP.get(), Relop.Equals, account);
    return query.select().getCount();
  }

  @Test
  public void consistencyCheckCountsTheRowMadeInconsistent() {
    SQLCheck oneFundPerAccount = check("UnappliedFund.AccountOneToOne");
    // Taken before the account exists; a well-formed new account must leave this count unchanged.
    long before = ConsistencyCheckList.countFailures(oneFundPerAccount);
    Account account = newAccount("ST-DBCHECK-1");
    assertEquals(before, ConsistencyCheckList.countFailures(oneFundPerAccount));

    Bundle bundle = new EntityBundleImpl();
    // The committed fund is read-only until added into a new bundle that can edit it.
    UnappliedFund fund = (UnappliedFund) bundle.add(account.getDefaultUnappliedFund());
    // Clearing the fund's default-account link breaks the one-to-one rule for this single row, so
    // the count rises by exactly one, for example from 3 to 4.
    fund.setFieldValue(UnappliedFund.DEFAULTACCOUNT_PROP.get(), null);
    bundle.commit();
    assertEquals(before + 1, ConsistencyCheckList.countFailures(oneFundPerAccount));
  }

  @Test
  public void dbcheckPrintsEachChecksCount() {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // The stream flushes on every write, so the text is complete as soon as print returns.
    ConsistencyCheckList.build().print(new PrintStream(text, true));
    // Each printed line gives the failure count, then the table and the check description; the
    // newlines on both sides make this match one whole line.
    assertTrue(text.toString().contains("\n0 bc_troubleticket: Java.DBCheckBuilders.TroubleTicket.NoHoldOnTroubleTicket\n"));
  }

  @Test
  public void dataDistributionReportsItsCounts() throws Exception {
    newAccount("ST-DIST-1");
    String report = new BCMaintenanceToolsImpl().startBatchProcess("DataDistribution");
    // A raw SQL count confirms the report had at least one non-retired account to report on, the
    // one just created at minimum.
    Object[] row = DatabaseDependencies.getDatabase().readRows("SELECT COUNT(*) FROM bc_account WHERE Retired = 0").get(0);
    assertTrue(((Number) row[0]).longValue() > 0);
    Query<DirectBillMoneyRcvd> query = new Query(DirectBillMoneyRcvd.TYPE.get());
    query.compare(DirectBillMoneyRcvd.REVERSALDATE_PROP.get(), Relop.NotEquals, null);
    int reversed = 0;
    for (DirectBillMoneyRcvd money : query.select()) {
      // Only money whose exact type is DirectBillMoneyRcvd is counted; subtypes are left out, as
      // the report line is expected to show that number.
      reversed += money.getIntrinsicType() == DirectBillMoneyRcvd.TYPE.get() ? 1 : 0;
    }
    // The pattern wants the heading, one line of any text, then the count in brackets indented
    // four spaces; find() lets it sit anywhere, and the report is the failure message.
    assertTrue(report, Pattern.compile("Total number of direct bill reversed payments .*\\n.*\\n    \\[" + reversed + "\\]\\n").matcher(report).find());
  }

  @Test
  public void stagingLoadMovesAStagedAccountIntoTheStore() {
    // Writes a row straight into the staging table with bound parameters, as an external loader
    // would, instead of going through a bundle.
    DatabaseDependencies.getDatabase().update("INSERT INTO bcst_account (PublicID, AccountNumber, AccountName, Currency, AccountType, Retired)"
        + " VALUES (?, ?, ?, ?, ?, ?)", "st:staged:1", "ST-STAGED-1", "Staged Account", "usd", "insured", 0);
    // The loader's printed progress is discarded; only the stored result is checked.
    ServerDependencies.getLoaderCallbackLoader().load(true, new PrintStream(new ByteArrayOutputStream()));

    Query<Account> query = new Query(Account.TYPE.get());
    query.compare(Account.ACCOUNTNUMBER_PROP.get(), Relop.Equals, "ST-STAGED-1");
    // getOnlyResult demands exactly one account with this number, so a second load of the same row
    // would fail here.
    Account loaded = query.select().getOnlyResult();
    assertEquals("Staged Account", loaded.getAccountName());
    assertEquals(AccountType.TC_INSURED.get(), loaded.getAccountType());
    // The public ID is carried over from the staging row unchanged.
    assertEquals("st:staged:1", loaded.getPublicID());
    Object[] staged = DatabaseDependencies.getDatabase().readRows("SELECT COUNT(*) FROM bcst_account").get(0);
    // A successful load leaves the staging table empty.
    assertEquals(0L, ((Number) staged[0]).longValue());
  }

  @Test
  public void upgradeFromAnOldVersionIsRefused() {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // run takes a major and a minor version, returns false when it refuses, and writes the reason
    // to the stream.
    assertFalse(DatabaseDependencies.getUpgradeManager().run(7, 0, new PrintStream(text, true)));
    assertTrue(text.toString(), text.toString().startsWith("Upgrade refused: the database here is at "));
    assertTrue(text.toString(), text.toString().contains("there is no database at 7.0 to upgrade"));
  }

  @Test
  public void upgradeBelowTheMinimumVersionIsRefused() {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    assertFalse(DatabaseDependencies.getUpgradeManager().run(2, 5, new PrintStream(text, true)));
    assertTrue(text.toString(), text.toString().startsWith("Upgrade refused: databases below major version 3"));
  }

  @Test
  public void upgradeAtTheCurrentVersionHasNothingToDo() {
    // Element 0 is the major version and element 1 the minor; running at the current version
    // succeeds with nothing to upgrade.
    int[] current = DatabaseDependencies.getUpgradeManager().getCurrentVersion();
    assertTrue(DatabaseDependencies.getUpgradeManager().run(current[0], current[1], new PrintStream(new ByteArrayOutputStream())));
  }

  @Test
  public void commitOfANewAccountStoresAMessageForItsDestination() {
    // Read before the account exists so the later comparison shows the commit added nothing for
    // destination 2.
    int producerMessages = messagesTo(2);
    Account account = newAccount("ST-MSG-1");
    // Committing the new account stores exactly one message for destination 1 tied to it.
    assertEquals(1, messages(1, account));
    assertEquals("the producer destination does not listen to AccountAdded", producerMessages, messagesTo(2));
    MessageFinderDB finder = PLDependencies.getMessageFinder();
    // The finder looks messages up by the primary object's name, here the account number.
    assertEquals(1, finder.findMessagesByPrimaryObjectName(1, "ST-MSG-1").size());

    Bundle bundle = new EntityBundleImpl();
    ((Account) bundle.add(account)).setAccountName("Renamed");
    bundle.commit();
    // Renaming the account in a later commit stores a second message, bringing the count from 1 to
    // 2.
    assertEquals(2, messages(1, account));
  }

  @Test
  public void holdTypePropertySetsTheHoldType() {
    Bundle bundle = new EntityBundleImpl();
    TroubleTicket ticket = BCEntities.create(CreateTroubleTicketHelper.TYPE, bundle).createTroubleTicket(null);
    ticket.setTitle("Hold flag");
    bundle.commit();
    // The accessor is fetched by property name from the type info, so the test goes through the
    // same property a page would bind to.
    IPropertyAccessor invoiceSending = Hold.TYPE.get().getTypeInfo().getProperty("HoldInvoiceSending").getAccessor();

    Bundle edit = new EntityBundleImpl();
    Hold hold = ((TroubleTicket) edit.add(ticket)).getHold();
    invoiceSending.setValue(hold, true);
    // The value reads back from the edited hold before the commit.
    assertEquals(true, invoiceSending.getValue(hold));
    edit.commit();
    // A fresh bundle reads the hold as stored, so the checks below see what the commit saved
    // rather than the edited copy.
    Hold stored = ((TroubleTicket) new EntityBundleImpl().add(ticket)).getHold();
    assertTrue(stored.isAppliedToHoldType(HoldType.TC_INVOICESENDING.get()));
    assertFalse(stored.isAppliedToHoldType(HoldType.TC_DELINQUENCY.get()));
  }

  @Test
  public void quickJumpCreatesADocumentOnTheAccountShown() throws Exception {
    Account account = newAccount("ST-JUMP-1");
    // Jumping to the account makes it the account the next quick jump command acts on.
    new AccountNavigationCommandWithAutoComplete("Account").execute("ST-JUMP-1");
    Location worksheet = new CreateDocumentOnAccountNavigationCommand("NewDocument").execute("");
    assertEquals("NewDocumentLinkedWorksheet", worksheet.getName());
    // IDs are compared because the worksheet holds a different instance of the account, from
    // another bundle.
    assertEquals(account.getID(), ((Account) worksheet.getVariableValue("account")).getID());
  }

  @Test
  public void searchConverterReportsSeveralMatches() {
    Account first = newAccount("ST-CONV-1");
    newAccount("ST-CONV-2");
    AccountSearchConverter converter = new AccountSearchConverter();
    try {
      // The prefix matches both accounts made above, so the converter throws instead of picking
      // one.
      converter.getAccount("ST-CONV-");
      fail("several accounts matched");
    } catch (UserDisplayableException e) {
      assertEquals(BCDisplayKeys.Java_AccountSearchConverter_Error_MultiAccounts.localize("ST-CONV-"), e.getMessage());
    }
    // The full number matches a single account, which is returned.
    assertEquals(first.getID(), converter.getAccount("ST-CONV-1").getID());
  }

  @Test
  public void recentAccountsAreKeptInTheUsersSettings() {
    Bundle bundle = new EntityBundleImpl();
    Credential credential = BCEntities.createPlatformEntity(Credential.TYPE, bundle);
    credential.setUserName("st-recent-items");
    User user = BCEntities.createPlatformEntity(User.TYPE, bundle);
    user.setCredential(credential);
    // The user and its credential are committed before acting as that user, so the session can
    // save settings for it.
    bundle.commit();
    Account a1 = newAccount("ST-RECENT-1");
    Account a2 = newAccount("ST-RECENT-2");

    // Recent accounts are kept per user, so this test acts as the new user rather than the system
    // services user.
    actAs(user.getID());
    try {
      MostRecentSessionItemList<Account> recent = new BCWebSession().mostRecentAccounts();
      recent.add(a1);
      recent.add(a2);
      // A new session reads the saved order back, most recent first; so it does after a1 comes up again.
      assertEquals(Arrays.asList(a2.getID(), a1.getID()), recentAccountIds());
      recent.add(a1);
      // Adding a1 again moves it to the front rather than listing it twice.
      assertEquals(Arrays.asList(a1.getID(), a2.getID()), recentAccountIds());
    } finally {
      // Restored in finally so a failed assertion does not leave later tests running as this user.
      actAs(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId());
    }
  }

  /**
   * Each call opens a new session, so the order read comes from the saved settings and not from
   * the list used above.
   */
  private static List<Key> recentAccountIds() {
    List<Key> ids = new ArrayList<Key>();
    for (SessionItem<Account> item : new BCWebSession().mostRecentAccounts().toList()) {
      ids.add(item.getEntity().getID());
    }
    return ids;
  }

  @Test
  public void fundsTransferWizardMovesUnappliedFundsToTheTargetAccount() {
    Account source = newAccount("ST-TRANSFER-1");
    Account target = newAccount("ST-TRANSFER-2");
    Bundle payment = new EntityBundleImpl();
    // The payment puts 100.00 into the source account's unapplied funds for the wizard to draw on.
    DirectBillPaymentFactory.pay((Account) payment.add(source), usd("100.00"));
    payment.commit();

    Bundle page = new EntityBundleImpl();
    FundsTransferUtil wizard = new FundsTransferUtil();
    wizard.setSourceOwner((Account) page.add(source));
    FundsTransfer transfer = BCEntities.create(FundsTransfer.TYPE, Currency.TC_USD.get(), page);
    transfer.setTargetUnapplied(((Account) page.add(target)).getDefaultUnappliedFund());
    transfer.setAmount(usd("40.00"));
    wizard.addToTransfers(transfer);
    // 40.00 does not exceed the 100.00 available, so the amounts validate.
    assertTrue(wizard.validateAmounts());
    // This step has to run before createTransfers; at this amount it raises no approval activity.
    wizard.setSourcesAndApprovalActivitiesIfRequired();
    assertFalse(wizard.isApprovalActivitiesRequired());
    wizard.createTransfers();
    page.commit();

    // Traced: 100.00 paid in, 40.00 moved out, so 60.00 stays with the source and 40.00 reaches
    // the target.
    assertEquals(usd("60.00"), ((Account) new EntityBundleImpl().add(source)).getDefaultUnappliedFund().getBalance());
    assertEquals(usd("40.00"), ((Account) new EntityBundleImpl().add(target)).getDefaultUnappliedFund().getBalance());
  }

  @Test
  public void fundsTransferWizardRefusesMoreThanTheUnappliedFunds() {
    Account source = newAccount("ST-TRANSFER-3");
    Bundle page = new EntityBundleImpl();
    FundsTransferUtil wizard = new FundsTransferUtil();
    wizard.setSourceOwner((Account) page.add(source));
    FundsTransfer transfer = BCEntities.create(FundsTransfer.TYPE, Currency.TC_USD.get(), page);
    transfer.setAmount(usd("0.01"));
    wizard.addToTransfers(transfer);
    // The source account has no payments, so its unapplied balance is zero and even 0.01 fails
    // validation.
    assertFalse(wizard.validateAmounts());
  }

  @Test
  public void invoicingOverridesMoveThePlannedItemsToTheOverridingPayer() {
    Account owner = newAccount("ST-OVERRIDE-1");
    Account payer = newAccount("ST-OVERRIDE-2");
    PolicyPeriod period = issuePolicy(owner, "1200.00");

    Bundle page = new EntityBundleImpl();
    PolicyPeriod edited = (PolicyPeriod) page.add(period);
    ((InvoicingOverridable) edited).updateWith(InvoicingOverrider.withOverridesOf((InvoicingOverridable) edited)
        .withOverridingPayerAccount((Account) page.add(payer)));
    page.commit();

    MonetaryAmount moved = usd("0.00");
    for (InvoiceItem item : ((PolicyPeriod) new EntityBundleImpl().add(period)).getInvoiceItemsSortedByEventDate()) {
      // Payers are matched by ID because each item's payer comes from a separate bundle.
      if (((KeyableBean) item.getPayer()).getID().equals(payer.getID())) {
        moved = moved.add(item.getAmount());
      }
    }
    // All 1200.00 of planned items must now sit with the overriding payer.
    assertEquals(usd("1200.00"), moved);
    assertEquals(payer.getID(), ((PolicyPeriod) new EntityBundleImpl().add(period)).getOverridingPayerAccount().getID());
  }

  @Test
  public void newPaymentWizardPaysTheItemsAddedAndKeepsTheRestUnapplied() {
    Account account = newAccount("ST-PAYMENT-1");
    PolicyPeriod period = issuePolicy(account, "1200.00");

    Location page = new Location("NewDirectBillPayment");
    // The payment is built in the page's bundle so the page commit below saves it together with
    // the distribution.
    DirectBillPayment payment = DirectBillPaymentFactory.createNewDirectBillPaymentForUI((Account) page.getBundle().add(account), false);
    payment.getDirectBillMoneyRcvd().setAmount(usd("300.00"));
    // Items are grouped by invoice and aggregated per item.
    DirectBillPaymentView wizard = new DirectBillPaymentView(payment, DBPmntGroupingCriteria.TC_INVOICE.get(), DBPmntAggregateCriteria.TC_ITEM.get());
    InvoiceItem[] items = ((PolicyPeriod) page.getBundle().add(period)).getInvoiceItemsSortedByEventDate();
    // Only the two earliest items by event date are added; the rest get nothing.
    wizard.manuallyAddItems(new InvoiceItem[] {items[0], items[1]});
    // 300.00 is spread over the two items; each is due 120.00, so 300.00 - 240.00 = 60.00 has
    // nowhere to go.
    wizard.recalculateDistribution(usd("300.00"));
    wizard.execute(page);
    // execute prepares the payment on the page, and only this commit stores it.
    page.commitChanges();

    InvoiceItem[] paid = ((PolicyPeriod) new EntityBundleImpl().add(period)).getInvoiceItemsSortedByEventDate();
    assertEquals(usd("120.00"), paid[0].getPaidAmount());
    assertEquals(usd("120.00"), paid[1].getPaidAmount());
    assertEquals(usd("0.00"), paid[2].getPaidAmount());
    // The 60.00 left over stays on the account as unapplied.
    assertEquals(usd("60.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  @Test
  public void agencyDistributionWizardKeepsAnUndistributedPaymentInTheProducersUnapplied() {
    Bundle bundle = new EntityBundleImpl();
    Producer producer = BCEntities.create(Producer.TYPE, Currency.TC_USD.get(), bundle);
    // The nanosecond suffix keeps the producer's name different on every run.
    producer.setName("ST Agency " + System.nanoTime());
    bundle.commit();

    Location page = new Location("AgencyDistributionWizard");
    AgencyBillPaymentMoneySetup wizard = AgencyBillMoneySetupFactory.createNewPaymentMoney((Producer) page.getBundle().add(producer), page);
    wizard.getMoney().setAmount(usd("100.00"));
    AgencyCyclePayment payment = wizard.prepareDistribution();
    // The new producer has nothing billed yet, so the prepared payment has no items to distribute
    // to.
    assertEquals(0, payment.getDistItems().length);
    payment.execute();
    page.commitChanges();

    // With nothing distributed, the full 100.00 stays in the producer's unapplied amount.
    assertEquals(usd("100.00"), ((Producer) new EntityBundleImpl().add(producer)).getUnappliedAmount());
  }

  @Test
  public void documentFromTheShippedTemplateIdSummarizesTheAccount() throws Exception {
    Account account = newAccount("ST-DOC-2");
    new AccountNavigationCommandWithAutoComplete("Account").execute("ST-DOC-2");
    Location worksheet = new CreateDocumentOnAccountNavigationCommand("NewDocument").execute("");
    // The template is chosen by its ID, here a plain text template, in the default language.
    DocumentCreationInfo info = DocumentsHelper.createDocumentCreationInfo((Account) worksheet.getBundle().add(account), "AccountSummary.txt", LocaleUtil.getDefaultLanguage());
    IDocumentTemplateDescriptor descriptor = info.getDocumentTemplateDescriptor();
    assertEquals("text/plain", descriptor.getMimeType());
    assertEquals(LocaleUtil.getDefaultLanguage(), descriptor.getLanguage());

    // The parameters are gathered inside the worksheet's action context, as a page action would
    // gather them.
    Map parameters = AbstractActionListener.runAction(worksheet, () -> DocumentsHelper.getDocumentCreationParameters(info));
    assertEquals(account.getID(), ((Account) parameters.get("account")).getID());
    // Production runs synchronously, so the contents can be read straight away.
    DocumentContentsInfo contents = Plugins.get(IDocumentProduction.class).createDocumentSynchronously(descriptor, parameters, (DocumentCoreExt) info.getDocument());
    assertEquals("text/plain", contents.getResponseMimeType());
    // The text holds the number and name the account was created with by newAccount.
    assertEquals("Account summary\n\nAccount number: ST-DOC-2\nAccount name: System Tools ST-DOC-2\n",
        new String(contents.getInputStream().readAllBytes(), StandardCharsets.UTF_8));

    // An unknown template ID gives info with a null descriptor rather than an exception.
    assertNull(DocumentsHelper.createDocumentCreationInfo((Account) worksheet.getBundle().add(account), "NoSuchTemplate.txt", null).getDocumentTemplateDescriptor());
  }
}
