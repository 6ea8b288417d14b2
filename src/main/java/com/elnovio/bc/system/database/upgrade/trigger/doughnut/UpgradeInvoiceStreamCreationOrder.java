package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

/**
 * Adds a CreationOrder column to the invoice streams, filled in from the order of their create times,
 * so that invoice streams can be sorted stably.
 */
public class UpgradeInvoiceStreamCreationOrder
    extends BCBeforeUpgradeVersionTrigger {

  /**
   * Sets a CreationOrder value on each invoice stream so that streams can be sorted stably.
   */
  public UpgradeInvoiceStreamCreationOrder() {
    super( BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700 );
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_invoicestream = getTable("bc_invoicestream");
    final String creationOrderColumn = "CreationOrder";

    // The new column is filled through a temp table rather than in place, because the row number
    // is computed in an insert-select.
    bc_invoicestream.getColumn(creationOrderColumn).create();

    Pair<String, IDataType> ID = Pair.make("ID", PLDataTypes.softentityreference());
    Pair<String, IDataType> CreationOrder = Pair.make(creationOrderColumn, PLDataTypes.softentityreference());

    /**
     * Create a temporary table to store the invoice stream ids and their creation order.
     */
    String tableName = "TmpInvStreamCreationOrder";

    IBeforeUpgradeTable tmpInvStreamCreationOrder = getTable(tableName).createAsNewTempTable(ID, CreationOrder);
    // A unique index on ID serves the join that copies the values back.
    tmpInvStreamCreationOrder.createIndex(true, "ID");

    IBeforeUpgradeSelectBuilder query = bc_invoicestream.query();
    IBeforeUpgradeInsertSelectBuilder insert = tmpInvStreamCreationOrder.insertSelect(query);

    // Literal required with function
    IBeforeUpgradeDBFunction creationOrderForInsert = BeforeUpgradeDBFunction.Literal(dbSupport.getRowNumFunction("createtime"));

    insert.mapColumn("id", query.getColumnRef("id"));
    // Streams are numbered consecutively in createtime order, so the earliest stream gets the
    // lowest value.
    insert.mapColumn(creationOrderColumn, creationOrderForInsert);
    insert.execute();

    /**
     * Now copy that data over to the real table.
     */
    IBeforeUpgradeUpdateBuilder update = bc_invoicestream.update();
    // The join on id writes each stream's own number back to it.
    IBeforeUpgradeQueryableTable join = update.join("id", tmpInvStreamCreationOrder, "id");
    update.set(creationOrderColumn, join.getColumnRef("CreationOrder"));
    update.execute();
  }

  public String getDescription() {
    return "Insert CreateOrder for InvoiceStreams";
  }
}
