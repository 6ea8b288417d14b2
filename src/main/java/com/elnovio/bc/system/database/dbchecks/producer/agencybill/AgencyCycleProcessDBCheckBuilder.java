/*
 * Flags agency cycle processes whose statement invoice is in a status where no process should
 * exist. The same builder serves both the loader integrity checks and the consistency checks, with
 * the check type choosing table names and typekey strings. The query joins process to agency bill
 * cycle to statement invoice and skips retired rows in all three tables. Both modes accept billed
 * and due invoices; only the consistency mode also accepts carried-forward invoices.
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
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;

import java.util.ArrayList;
import java.util.List;

public class AgencyCycleProcessDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Uses the integrity check type, so the SQL targets the tables and typekey values chosen for
    // loader checks, and the result is appended to the caller's list.
    sqlList.add(createSQLCheckWithoutSelect(buildPlannedProcessCheck(CheckType.INTEGRITY_CHECK),
      BCDisplayKeys.Java_DBCheckBuilders_AgencyCycle_ProcessFoundOnStatementinvoiceThatWasnTBilledOrDue.localize(),
      StatementInvoice.TYPE.get()));
    buildIntegrityChecks(list, sqlList);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // The same check with the consistency type; it differs only in table names, typekey strings
    // and the carried-forward exclusion.
    sqlList.add(createSQLCheckWithoutSelect(buildPlannedProcessCheck(CheckType.CONSISTENCY_CHECK),
      BCDisplayKeys.Java_DBCheckBuilders_AgencyCycle_ProcessFoundOnStatementinvoiceThatWasnTBilledOrDue.localize(),
      StatementInvoice.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * The invoice table comes from Invoice while its ID and status columns come from
   * StatementInvoice, since the agency bill cycle points at a statement invoice.
   */
  public String buildPlannedProcessCheck(CheckType checkType) {
    String bcst_invoice = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    String bcst_agencybillcycle = getAdaptiveTableName(AgencyBillCycle.TYPE.get(), checkType);
    String bcst_agencycycleprocess = getAdaptiveTableName(AgencyCycleProcess.TYPE.get(), checkType);

    // Typekey literals are resolved per check type because the loader and consistency modes can
    // encode statuses differently.
    String billedString = getAdaptiveTypeKeyString(StatementInvoice.TYPE.get(), InvoiceStatus.TC_BILLED.get(), checkType);
    String dueString = getAdaptiveTypeKeyString(StatementInvoice.TYPE.get(), InvoiceStatus.TC_DUE.get(), checkType);
    String carriedString = getAdaptiveTypeKeyString(StatementInvoice.TYPE.get(), InvoiceStatus.TC_CARRIEDFORWARD.get(), checkType);

    StringBuilder sb = new StringBuilder();

    sb.append(getSelectClause(checkType));

    // Implicit comma join; the WHERE clause supplies every join condition.
    sb.append("FROM ").append(bcst_invoice).append(", ").append(bcst_agencybillcycle).append(", ").append(bcst_agencycycleprocess).append(" ");
    // Example: an invoice that is carried forward is reported by the integrity check but accepted
    // by the consistency check; a billed or due invoice is accepted by both.
    sb.append("WHERE ").append(bcst_agencycycleprocess).append(".").append(getColumnName(AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get()))
      .append(" = ").append(bcst_agencybillcycle).append(".").append(getAdaptiveIDColumn(AgencyBillCycle.TYPE.get(),checkType))
      .append(" AND ").append(bcst_agencybillcycle).append(".").append(getColumnName(AgencyBillCycle.STATEMENTINVOICE_PROP.get()))
        .append(" = ").append(bcst_invoice).append(".").append(getAdaptiveIDColumn(StatementInvoice.TYPE.get(),checkType))
      .append(" AND ").append(bcst_invoice).append(".").append(getColumnName(StatementInvoice.STATUS_PROP.get())).append(" <> ").append(billedString)
      .append(" AND ").append(bcst_invoice).append(".").append(getColumnName(StatementInvoice.STATUS_PROP.get())).append(" <> ").append(dueString)
      .append(isIntegrityCheck(checkType) ? "" : " AND " + bcst_invoice + "." + getColumnName(StatementInvoice.STATUS_PROP.get()) + " <> " + carriedString)
      .append(" AND ").append(bcst_invoice).append(".").append(Invoice.RETIRED_DYNPROP.getColumnName()).append(" = 0")
      .append(" AND ").append(bcst_agencybillcycle).append(".").append(AgencyBillCycle.RETIRED_DYNPROP.getColumnName()).append(" = 0")
      .append(" AND ").append(bcst_agencycycleprocess).append(".").append(AgencyCycleProcess.RETIRED_DYNPROP.getColumnName()).append(" = 0");

    return sb.toString();
  }
}
