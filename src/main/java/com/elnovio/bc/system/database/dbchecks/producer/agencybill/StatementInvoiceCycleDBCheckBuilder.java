/*
 * Reports statement invoices that no live agency bill cycle refers to. Each entry point wraps the
 * SQL from buildCycleExistsSql in a single SQLCheck with the same display message and the
 * StatementInvoice type. It then passes that list to the base-class helper, for either the staged
 * load or the consistency run.
 */
package com.elnovio.bc.system.database.dbchecks.producer.agencybill;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The same SQL serves the loader and consistency checks; checkType only selects which tables and
 * ID columns are used.
 */
public class StatementInvoiceCycleDBCheckBuilder extends BCDBCheckBuilderBase {
  @Override
  public void buildLoaderIntegrityChecks(
      DBStagingTable stagingTable,
      List<LoaderSQLIntegrityCheck> allStagingChecks,
      LoaderIntegrityCheckContainerContext liccc) {
    // The message key names a statement with no cycle, and each row the SQL returns is one such
    // invoice.
    List<SQLCheck> checks = new ArrayList<>();
    checks.add(createSQLCheckWithoutSelect(
        buildCycleExistsSql(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Invoice_NoCycleOnStatement.localize(),
        StatementInvoice.TYPE.get()));
    buildIntegrityChecks(allStagingChecks, checks);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> checks = new ArrayList<>();
    checks.add(createSQLCheckWithoutSelect(
        buildCycleExistsSql(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Invoice_NoCycleOnStatement.localize(),
        StatementInvoice.TYPE.get()));
    buildConsistencyChecks(ccList, checks);
  }

  /**
   * Checks that each Statement has an associated Cycle.
   */
  private String buildCycleExistsSql(CheckType checkType) {
    // Both names are resolved with the same checkType, so the invoice and cycle tables in one
    // query come from the same set.
    String invoiceTable
            = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    String cycleTableName
            = getAdaptiveTableName(AgencyBillCycle.TYPE.get(), checkType);
    // Only rows of the StatementInvoice subtype are tested, so other invoice subtypes kept in the
    // shared Invoice table are never reported.
    String subtypeString
            = getAdaptiveSubtypeString(StatementInvoice.TYPE.get(), checkType);

    // The subquery is tied to the outer row by qualifying with invoiceTable itself, because the
    // outer table has no alias. Adding an alias would require changing this reference too.
    String sql = getSelectClause(checkType)
            + "FROM " + invoiceTable
            + " WHERE NOT EXISTS ("
            + "SELECT 1 a "
            + "FROM " + cycleTableName + " abc "
            + "WHERE abc." + getColumnName(AgencyBillCycle.STATEMENTINVOICE_PROP.get())
            + " = " + invoiceTable + "." + getAdaptiveIDColumn(Invoice.TYPE.get(), checkType)
            + " AND abc." + AgencyBillCycle.RETIRED_DYNPROP.getColumnName() + " = 0) "
            + "AND " + Invoice.SUBTYPE_DYNPROP.getColumnName()
            + " = " + subtypeString
            + " AND " + Invoice.RETIRED_DYNPROP.getColumnName() + " = 0";

    // Retired rows are filtered on both sides. A statement invoice whose only cycle row has
    // Retired set to a non-zero value is still reported, while a retired invoice is never
    // reported, whatever its cycles.
    return sql;
  }
}
