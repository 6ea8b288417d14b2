/*
 * Adds one loader integrity check that rejects staged write-offs of the item gross subtype whose
 * amount is non-zero. It adds no consistency checks.
 */
package com.elnovio.bc.system.database.dbchecks.producer.agencybill;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.Writeoff;

import java.util.List;

public class ItemGrossWriteoffAmountDBCheckBuilder extends BCDBCheckBuilderBase {
  @Override
  public void buildLoaderIntegrityChecks(
      DBStagingTable stagingTable,
      List<LoaderSQLIntegrityCheck> allStagingChecks,
      LoaderIntegrityCheckContainerContext liccc) {
    // The query reads only the staging write-off table, because this check runs at load time.
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());
    // The text begins at FROM, with no select clause, and is passed to
    // createSQLCheckWithoutSelect.
    String sql = "FROM " + bcst_writeoff + " " +
        "WHERE " + getColumnName(Writeoff.AMOUNT_AMT_PROP.get()) + " <> 0 "
        + " AND " + Writeoff.SUBTYPE_DYNPROP.getColumnName()
        + " = '" + ItemGrossWriteoff.TYPE.get().getRelativeName() + "'";
    SQLCheck sqlCheck = createSQLCheckWithoutSelect(
        sql,
        BCDisplayKeys.Java_DBCheckBuilders_ItemGrossWriteoffAmountIsNonZero.localize(),
        Writeoff.TYPE.get());
    // The check is added straight through the shared staging SQL builder instance, not through the
    // base class helper used for promise checks.
    StagingCheckerSQLBuilder.INSTANCE.addCheck(allStagingChecks, sqlCheck);
  }

  /**
   * The override is empty, so no consistency checks are registered for this write-off rule.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
  }
}
