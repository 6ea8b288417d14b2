/*
 * Fills the missing money-received foreign key on money-received context rows, first for direct
 * bill contexts and then for agency bill contexts. For each context table, addLinks joins a
 * context's TransactionID to bc_revtrans.OwnerID, then follows ForeignEntityID to the context of
 * the reversed transaction in the same table. It copies that context's money-received ID into a
 * temp table keyed by the first context's ID. An update joined to the temp table then writes the
 * value back, and the temp table is dropped. The steps must run in that order: create the temp
 * table, insert-select into it, update, drop.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

/**
 * Version trigger to add a FK on money received contexts to the appropriate money received for money received reversal
 * transactions. The link is found through bc_revtrans (OwnerID and ForeignEntityID) and the reversed transaction's
 * context.
 */
public class AddLinkFromReversalMoneyRcvdTxnToMoneyRcvdVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public AddLinkFromReversalMoneyRcvdTxnToMoneyRcvdVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    // The same context table fills both ends of a self-join, once as the reversal's own context
    // and once as the reversed transaction's context.
    IBeforeUpgradeTable dbOwnerContextTable = getTable("bc_dbmoneyrcvdcontext");
    IBeforeUpgradeTable dbReverseContextTable = getTable("bc_dbmoneyrcvdcontext");
    // Direct bill contexts keep the link in DirectBillMoneyRcvdID, while agency bill contexts
    // below use PaymentMoneyReceivedID.
    addLinks(dbOwnerContextTable, dbReverseContextTable, "DirectBillMoneyRcvdID");

    IBeforeUpgradeTable abOwnerContextTable = getTable("bc_agencymoneyrcvdcontext");
    IBeforeUpgradeTable abReverseContextTable = getTable("bc_agencymoneyrcvdcontext");
    addLinks(abOwnerContextTable, abReverseContextTable, "PaymentMoneyReceivedID");
  }

  public String getDescription() {
    return "Adds a FK on a money received context to the appropriate money received for any money received "
        + "reversal transactions.  Applies to direct & agency bill.";
  }

  private void addLinks(IBeforeUpgradeTable ownerContextTable, IBeforeUpgradeTable reverseContextTable,
      String moneyRcvdColumnName) {
    IBeforeUpgradeTable revTxnsTable = getTable("bc_revtrans");
    // The temp table is made here and dropped at the end of each call, so the second call in
    // execute can create a table with the same name again.
    IBeforeUpgradeTable tempTable = createIntermediateTempTable();

    IBeforeUpgradeSelectBuilder selectQuery = ownerContextTable.query();
    IBeforeUpgradeQueryableTable revTxnsJoin = selectQuery.join("TransactionID", revTxnsTable, "OwnerID");
    IBeforeUpgradeQueryableTable reverseContextJoin = revTxnsJoin.join("ForeignEntityID", reverseContextTable,
        "TransactionID");

    // Only contexts whose link is still null are selected, so rows that already have a money
    // received keep their value.
    selectQuery.compare(ownerContextTable.getColumn(moneyRcvdColumnName), Relop.Equals, null);

    IBeforeUpgradeInsertSelectBuilder insert = tempTable.insertSelect(selectQuery);

    // NullFKContextID records which context to fix, and OwnerMoneyRcvdID records the money
    // received taken from the reversed transaction's context.
    insert.mapColumn("NullFKContextID", selectQuery.getColumnRef(ownerContextTable.getColumn("ID")));
    insert.mapColumn("OwnerMoneyRcvdID",
        reverseContextJoin.getColumnRef(reverseContextTable.getColumn(moneyRcvdColumnName)));
    insert.execute();

    IBeforeUpgradeUpdateBuilder ownerContextUpdate = ownerContextTable.update();
    // The inner join on the temp table limits the update to contexts found by the insert-select,
    // so all other rows are left as they are.
    IBeforeUpgradeQueryableTable tempTableJoin = ownerContextUpdate.join("ID", tempTable, "NullFKContextID");
    ownerContextUpdate.set(moneyRcvdColumnName, tempTableJoin.getColumnRef("OwnerMoneyRcvdID"));
    ownerContextUpdate.execute();
    tempTable.drop();
  }

  private IBeforeUpgradeTable createIntermediateTempTable() {
    Pair<String, IDataType> NullFKContextID = Pair.make("NullFKContextID", PLDataTypes.softentityreference());
    Pair<String, IDataType> OwnerMoneyRcvdID = Pair.make("OwnerMoneyRcvdID", PLDataTypes.softentityreference());

    IBeforeUpgradeTable bc_tmpTable = getTable("MoneyRcvdTriggerTmpTable").createAsNewTempTable(NullFKContextID,
        OwnerMoneyRcvdID);

    // Both columns will be unique
    bc_tmpTable.createIndex(true, new String[]{"NullFKContextID"});
    // Because both indexes are unique, the insert is rejected if two contexts resolve to the same
    // money received, or if one context resolves twice.
    bc_tmpTable.createIndex(true, new String[]{"OwnerMoneyRcvdID"});

    return bc_tmpTable;
  }
}
