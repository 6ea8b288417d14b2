/*
 * Adds HasChargeBilledTransaction and HasChargeDueTransaction columns to invoice items and fills
 * them from transaction data. execute creates both columns, then insertIntoTmpTable counts each
 * invoice item's qualifying ChargeBilled and ChargeDue transactions into a temporary table.
 * Depending on MigrateToLargeIDsAndDatetime2, the counts are copied either by an update joined to
 * that table or by rebuilding bc_invoiceitem from a copy that left-joins it. The three fields are
 * assigned in execute and read by updateFromTmpTable, so execute must run first.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.system.PLConfigParameters;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InvoiceItemHasBilledAndDueTransactionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * These fields are assigned at the start of execute and stay null until then; updateFromTmpTable
   * depends on them.
   */
  private IBeforeUpgradeTable invoiceItemTable;
  private IBeforeUpgradeColumn hasBilledTransactionColumn;
  private IBeforeUpgradeColumn hasDueTransactionColumn;

  public InvoiceItemHasBilledAndDueTransactionTrigger() {
    super(8024);
  }

  @Override
  public void execute() {
    invoiceItemTable = getTable("invoiceitem");
    hasBilledTransactionColumn = invoiceItemTable.getColumn("HasChargeBilledTransaction");
    hasDueTransactionColumn = invoiceItemTable.getColumn("HasChargeDueTransaction");
    // The columns are added before the data is filled so that the schema copy in
    // recreateTableWithDenorm already contains them.
    hasBilledTransactionColumn.create();
    hasDueTransactionColumn.create();

    insertIntoTmpTable();
    // The config value is cast to Boolean. When it is true, the whole table is rebuilt instead of
    // being updated in place.
    if ((Boolean) PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue()) {
      recreateTableWithDenorm();
    } else {
      updateFromTmpTable();
    }
  }

  private void insertIntoTmpTable() {
    IBeforeUpgradeTable tmpHasChargeBilledAndDue = getTable("bc_tmpHasChargeBilledAndDue");
    tmpHasChargeBilledAndDue.create();

    IBeforeUpgradeTable transaction = getTable("bc_transaction");
    IBeforeUpgradeTable chargeinstancecontext = getTable("bc_chargeinstancecontext");
    IBeforeUpgradeTable invoiceitem = getTable("bc_invoiceitem");
    IBeforeUpgradeTable revtrans = getTable("bc_revtrans");

    IBeforeUpgradeSelectBuilder selectBuilder = transaction.query();
    // Joining through bc_chargeinstancecontext ties each transaction to its invoice item.
    // Transactions without a context row drop out of these inner joins.
    IBeforeUpgradeQueryableTable chargeInstanceCtxJoin = selectBuilder.join("id", chargeinstancecontext, "transactionid");
    IBeforeUpgradeQueryableTable invoiceItemJoin = chargeInstanceCtxJoin.join("invoiceitemid", invoiceitem, "id");

    // This left outer join, together with the ownerid-is-null filter below, keeps only
    // transactions that own no bc_revtrans row.
    IBeforeUpgradeQueryableTable revtransJoin = selectBuilder.leftOuterJoin("id", revtrans, "ownerid");

    Integer chargeBilledSubtype = getTypeKeyID("bctl_transaction", "ChargeBilled");
    Integer chargeDueSubtype = getTypeKeyID("bctl_transaction", "ChargeDue");
    ArrayList<Integer> txnSubtypes = Lists.newArrayList(chargeBilledSubtype, chargeDueSubtype);
    selectBuilder.compareIn("subtype", txnSubtypes);
    revtransJoin.compare("ownerid", Relop.Equals, null);
    // This also drops transactions whose reversed flag is set.
    selectBuilder.compare("reversed", Relop.Equals, false);

    // Grouping by invoice item id gives one row per item, which the unique index created after the
    // insert relies on.
    selectBuilder.groupBy(new Object[] {invoiceItemJoin.getColumnRef("id")});

    IBeforeUpgradeInsertSelectBuilder insertSelectBuilder = tmpHasChargeBilledAndDue.insertSelect(selectBuilder);
    insertSelectBuilder.mapColumn("invoiceitemid", invoiceItemJoin.getColumnRef("id"));
    // Each SUM counts the matching transactions of one subtype. For example, an item with two
    // ChargeBilled rows and one ChargeDue row gets 2 and 1. Items with no qualifying transaction
    // get no row at all.
    IBeforeUpgradeDBFunction hasBilledCaseStmt = BeforeUpgradeDBFunction.Literal(new Object[] {
        " SUM( CASE ", selectBuilder.getColumnRef("subtype"), " WHEN ", chargeBilledSubtype, " THEN ", BigDecimal.ONE, " ELSE ", BigDecimal.ZERO, " END)"
    });
    IBeforeUpgradeDBFunction hasDueCaseStmt = BeforeUpgradeDBFunction.Literal(new Object[] {
        " SUM( CASE ", selectBuilder.getColumnRef("subtype"), " WHEN ", chargeDueSubtype, " THEN ", BigDecimal.ONE, " ELSE ", BigDecimal.ZERO, " END)"
    });

    insertSelectBuilder.mapColumn("hasChargeBilledTransaction", hasBilledCaseStmt);
    insertSelectBuilder.mapColumn("hasChargeDueTransaction", hasDueCaseStmt);

    insertSelectBuilder.execute();
    // The unique index is built after the insert. It matches the one-row-per-item grouping and
    // serves the join on invoiceitemid in both follow-up paths.
    tmpHasChargeBilledAndDue.createIndex(true, new String[] {"invoiceitemid"});
  }

  private void updateFromTmpTable() {
    IBeforeUpgradeUpdateBuilder update = invoiceItemTable.update();
    IBeforeUpgradeTable tmpHasChargeBilledAndDue = getTable("bc_tmpHasChargeBilledAndDue");
    // The join matches invoice items to the temporary table by id, so each item takes the counts
    // from its own aggregate row.
    IBeforeUpgradeQueryableTable tmpTableJoin = update.join("id", tmpHasChargeBilledAndDue, "invoiceitemid");

    update.set(hasBilledTransactionColumn, tmpTableJoin.getColumnRef("hasChargeBilledTransaction"));
    update.set(hasDueTransactionColumn, tmpTableJoin.getColumnRef("hasChargeDueTransaction"));

    update.execute();
  }

  private void recreateTableWithDenorm() {
    IBeforeUpgradeTable bc_invoiceitem = getTable("bc_invoiceitem");
    IBeforeUpgradeTable bc_tmpHasChargeBilledAndDue = getTable("bc_tmpHasChargeBilledAndDue");

    // The copy is based on the current schema, so it already includes the two columns created in
    // execute.
    IBeforeUpgradeTable tempTable = bc_invoiceitem.createNewTempTableBasedOnCurrentSchema();

    IBeforeUpgradeInsertSelectBuilder insertSelectBuilder = tempTable.insertSelect(bc_invoiceitem);
    IBeforeUpgradeQueryableTable sourceQueryableTable = insertSelectBuilder.getSourceQueryableTable();
    // The left outer join keeps every invoice item. Items with no aggregate row get null in both
    // new columns.
    IBeforeUpgradeQueryableTable leftOuterJoin =
        sourceQueryableTable.leftOuterJoin("id", bc_tmpHasChargeBilledAndDue, "invoiceitemid");

    insertSelectBuilder.mapColumn("HasChargeBilledTransaction",
        leftOuterJoin.getColumnRef("hasChargeBilledTransaction"));
    insertSelectBuilder.mapColumn("HasChargeDueTransaction", leftOuterJoin.getColumnRef("hasChargeDueTransaction"));
    // The remaining columns are copied as they are, by name.
    insertSelectBuilder.mapAllUnmappedColumns();

    insertSelectBuilder.execute();

    // The original table is dropped only after the copy has executed. The copy then takes its
    // name, and a unique index on ID is added to it.
    bc_invoiceitem.drop();
    tempTable.rename("bc_invoiceitem");
    tempTable.createIndex(true, new String[] {"ID"});
  }

  @Override
  public String getDescription() {
    return "Adds HasChargeBilledTransaction and HasChargeDueTransaction fields and sets them to true if a ChargeBilled or ChargeDue transaction exists for the InvoiceItem.";
  }
}
