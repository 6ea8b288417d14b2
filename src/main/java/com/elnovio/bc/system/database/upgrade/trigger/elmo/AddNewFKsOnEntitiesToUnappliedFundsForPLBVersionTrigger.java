/*
 * Adds an unapplied-fund foreign key column to several tables and fills it with the ID of the
 * unapplied fund whose DefaultAccountID equals the row's account column. execute first indexes
 * that lookup column, then handles each table. Most tables are updated in place: the update
 * builder gets its row filters first, then performUpdate sets the column from a query on
 * bc_unappliedfund tied to the row being updated. bc_paymentitemgroup and bc_fundstracker are
 * instead copied into a temp table joined to bc_unappliedfund, which then replaces the original.
 * Funds transfers get a source fund and a target fund, and their two account columns are dropped
 * afterward.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Adds an FK to unapplied fund on bc_credit, bc_basemoneyreceived (subtypes DirectBillMoneyRcvd, ZeroDollarDMR,
 * ZeroDollarReversal), bc_negativewriteoff (AcctNegativeWriteoff), bc_disbursement (AccountDisbursement),
 * bc_invoicestream, bc_fundstransfer (source and target), bc_paymentitemgroup and bc_fundstracker, and sets it to
 * the account's default unapplied fund.
 * <p>
 * Most tables are updated in place.
 * <p>
 * bc_paymentitemgroup and bc_fundstracker are rebuilt through a new tmp table.
 */
public class AddNewFKsOnEntitiesToUnappliedFundsForPLBVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public AddNewFKsOnEntitiesToUnappliedFundsForPLBVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    preCreateIndexes();
    updateDirectBillMoneyReceived();
    updateCredit();
    updateAccountNegativeWriteoff();
    updateAccountDisbursement();
    updatePaymentItemGroups();
    updateFundsTracker();
    updateFundsTransfer();
    updateInvoiceStreams();
  }

  // Index bc_unappliedfund.DefaultAccountID up front, since the updates below look unapplied funds up by it.
  private void preCreateIndexes() {
    getTable("bc_unappliedfund").getColumn("DefaultAccountID").createAllIndexes();
  }

  private void updateDirectBillMoneyReceived() {
    IBeforeUpgradeTable bc_basemoneyreceived = getTable("bc_basemoneyreceived");

    Integer directBillMoneyRcvdSubtype = getTypeKeyID("bctl_basemoneyreceived", "DirectBillMoneyRcvd");
    Integer zeroDollarDMRSubtype = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarDMR");
    Integer zeroDollarReversalSubtype = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarReversal");

    // The column is created only when absent, so this step does not fail when the column already
    // exists.
    maybeCreateUnappliedFundColumn(bc_basemoneyreceived, "UnappliedFundID");

    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = bc_basemoneyreceived.update();
    // Only the three listed money-received subtypes get a fund, so rows of other subtypes are not
    // touched by this update.
    baseTableUpdateBldr.compareIn("Subtype", new Object[]{directBillMoneyRcvdSubtype,
        zeroDollarDMRSubtype, zeroDollarReversalSubtype});
    performUpdate(baseTableUpdateBldr, "UnappliedFundID", "AccountID");
  }

  private void updateCredit() {
    IBeforeUpgradeTable creditTable = getTable("bc_credit");

    maybeCreateUnappliedFundColumn(creditTable, "UnappliedFundID");

    IBeforeUpgradeUpdateBuilder tableUpdateBldr = creditTable.update();
    // No filter is added, so every credit row is set from its AccountID.
    performUpdate(tableUpdateBldr, "UnappliedFundID", "AccountID");
  }

  private void updateAccountNegativeWriteoff() {
    IBeforeUpgradeTable bc_negativewriteoff = getTable("bc_negativewriteoff");

    Integer acctNegWriteoffSubtype = getTypeKeyID("bctl_negativewriteoff", "AcctNegativeWriteoff");

    maybeCreateUnappliedFundColumn(bc_negativewriteoff, "UnappliedFundID");

    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = bc_negativewriteoff.update();
    // Only the AcctNegativeWriteoff subtype is updated, which keeps other negative write-off rows
    // out of the update.
    baseTableUpdateBldr.compare("Subtype", Relop.Equals, acctNegWriteoffSubtype);
    performUpdate(baseTableUpdateBldr, "UnappliedFundID", "AccountID");
  }

  private void updateAccountDisbursement() {
    IBeforeUpgradeTable bc_disbursement = getTable("bc_disbursement");

    Integer accountDisbursementSubtype = getTypeKeyID("bctl_disbursement", "AccountDisbursement");

    maybeCreateUnappliedFundColumn(bc_disbursement, "UnappliedFundID");

    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = bc_disbursement.update();
    baseTableUpdateBldr.compare("Subtype", Relop.Equals, accountDisbursementSubtype);
    performUpdate(baseTableUpdateBldr, "UnappliedFundID", "AccountID");
  }

  private void updatePaymentItemGroups() {
    updateViaTemporaryTable("bc_paymentitemgroup");
  }

  private void updateInvoiceStreams() {
    IBeforeUpgradeTable bc_invoicestream = getTable("bc_invoicestream");
    maybeCreateUnappliedFundColumn(bc_invoicestream, "UnappliedFundID");

    IBeforeUpgradeUpdateBuilder update = bc_invoicestream.update();
    // Invoice streams with a null AccountID are excluded from the update.
    update.compare("AccountID", Relop.NotEquals, null);
    performUpdate(update, "UnappliedFundID", "AccountID");
  }

  private void updateFundsTracker() {
    updateViaTemporaryTable("bc_fundstracker");
  }

  private void updateFundsTransfer() {
    IBeforeUpgradeTable bc_fundstransfer = getTable("bc_fundstransfer");

    maybeCreateUnappliedFundColumn(bc_fundstransfer, "SourceUnappliedFundID");
    maybeCreateUnappliedFundColumn(bc_fundstransfer, "TargetUnappliedFundID");

    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = bc_fundstransfer.update();
    performUpdate(baseTableUpdateBldr, "SourceUnappliedFundID", "SourceAccount");

    // A fresh builder is needed because the first one has already run, and each update sets one
    // column from its own account column.
    baseTableUpdateBldr = bc_fundstransfer.update();
    performUpdate(baseTableUpdateBldr, "TargetUnappliedFundID", "TargetAccount");

    // After updating the FK references, drop the old account columns
    bc_fundstransfer.dropColumns(bc_fundstransfer.getColumn("SourceAccount"), bc_fundstransfer.getColumn("TargetAccount"));
  }

  /**
   * Looks the column up by name and creates it only when it does not yet exist.
   */
  private void maybeCreateUnappliedFundColumn(IBeforeUpgradeTable upgradeTable, String wrapperColumnName) {
    IBeforeUpgradeColumn unappliedFund = upgradeTable.getColumn(wrapperColumnName);
    if (!unappliedFund.exists()) {
      unappliedFund.create();
    }
  }

  /**
   * The fund query compares DefaultAccountID against the account column of the row being updated,
   * so each row gets its own account's fund. For example, a credit row with AccountID 42 is set to
   * the ID of the unapplied fund whose DefaultAccountID is 42. Filters that the caller put on the
   * builder decide which rows are updated.
   */
  private void performUpdate(IBeforeUpgradeUpdateBuilder baseTableUpdateBldr, String wrapperColumnName,
                             String accountColumnName) {
    IBeforeUpgradeTable bc_unappliedfund = getTable("bc_unappliedfund");
    IBeforeUpgradeSelectBuilder unappliedFund = bc_unappliedfund.query();
    unappliedFund.compare("DefaultAccountID", Relop.Equals, baseTableUpdateBldr.getColumnRef(accountColumnName));
    baseTableUpdateBldr.set(wrapperColumnName, unappliedFund, unappliedFund.getColumnRef("ID"));
    baseTableUpdateBldr.execute();
  }

  private void updateViaTemporaryTable(String originalTableName) {
    IBeforeUpgradeTable originalTable = getTable(originalTableName);

    // Only rebuild the table if it still has an AccountID column
    if (originalTable.getColumn("AccountID").exists()) {
      // The temp table starts with the original table's structure, and the UnappliedFundID column
      // is added to it next.
      IBeforeUpgradeTable tmpTable = originalTable.createNewTempTableBasedOnThis();
      maybeCreateUnappliedFundColumn(tmpTable, "UnappliedFundID");

      IBeforeUpgradeSelectBuilder originalTableSelect = originalTable.query();
      IBeforeUpgradeTable bc_unappliedfund = getTable("bc_unappliedfund");
      // The join pairs each original row with the unapplied fund whose DefaultAccountID matches
      // the row's AccountID, which supplies the new column's value.
      IBeforeUpgradeQueryableTable unappliedFunds = originalTableSelect.join("AccountID",
          bc_unappliedfund, "DefaultAccountID");

      IBeforeUpgradeInsertSelectBuilder insertIntoTempTable = tmpTable.insertSelect(originalTableSelect);
      insertIntoTempTable.mapColumn("UnappliedFundID", unappliedFunds.getColumnRef("ID"));
      // Every column not mapped explicitly is copied across by name, so the rebuilt table keeps
      // the original's data.
      insertIntoTempTable.mapAllUnmappedColumns();
      insertIntoTempTable.execute();

      // The original table is dropped before the temp table takes its name, because the rename
      // needs that name to be free.
      originalTable.drop();
      tmpTable.rename(originalTableName);
    }
  }

  public String getDescription() {
    return "Adds an UnappliedFund column to Credit, DirectBillMoneyRcvd, ZeroDollarDBMR, ZDDBMRReversal, "
        + "AcctNegativeWriteoff, AccountDisbursement, FundsTracker, and FundsTransfer and populates it with default unapplied";
  }
}
