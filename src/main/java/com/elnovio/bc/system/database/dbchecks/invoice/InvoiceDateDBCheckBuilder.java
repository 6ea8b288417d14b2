/*
 * Builds two date checks on unretired invoices. One flags a Billed invoice whose EventDate is
 * after the database's current timestamp; the other flags a Due invoice whose PaymentDueDate is
 * after it. Each query takes a CheckType, so the same SQL serves loader integrity checking through
 * createSQLCheckWithoutSelect and consistency checking through createSQLCheckWithSelect. The
 * adaptive helpers choose the table name, select clause and status key for each case, and both
 * registrations use the same localized messages.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.typekey.InvoiceStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates event date and payment due dates as follows:<br>
 * <li/> Billed invoices cannot have an Event Date in the future
 * <li/> Due invoices cannot have a Payment Due Date in the future
 */
public class InvoiceDateDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Checks are registered in a fixed order, event date before due date, here and in
    // buildConsistencyChecks.
    sqlList.add(createSQLCheckWithoutSelect(buildEventDateCheck(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_BadEventDate.localize(), Invoice.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDueDateCheck(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_BadDueDate.localize(), Invoice.TYPE.get()));
    buildIntegrityChecks(list, sqlList);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithSelect(buildEventDateCheck(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_BadEventDate.localize(), Invoice.TYPE.get()));
    sqlList.add(createSQLCheckWithSelect(buildDueDateCheck(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_BadDueDate.localize(), Invoice.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }
  
  /**
   * An invoice with status Billed and an EventDate one day after the current database timestamp is
   * selected. Once that time passes, or if its status is anything else, it is no longer selected.
   */
  private String buildEventDateCheck(CheckType checkType) {
    String bcst_invoice = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    
    String statusKey = getAdaptiveTypeKeyString(Invoice.TYPE.get(), InvoiceStatus.TC_BILLED.get(), checkType);

    // The current time comes from the database support's SQL expression, so the comparison uses
    // the database clock rather than the JVM's.
    String sql = getSelectClause(checkType) + "FROM "+bcst_invoice+" WHERE " +
        getColumnName(Invoice.STATUS_PROP.get())+" = "+statusKey+ " AND " +
        getColumnName(Invoice.EVENTDATE_PROP.get()) + " > " + getDBSupport().getCurrentTimestampExpressionSQL() + " AND " +
        Invoice.RETIRED_DYNPROP.getColumnName() + " = 0";
    
    return sql;
  }
  
  /**
   * Same shape as buildEventDateCheck, but for Due status and PaymentDueDate; for example, a Due
   * invoice whose payment due date is tomorrow is reported.
   */
  private String buildDueDateCheck(CheckType checkType) {
    String bcst_invoice = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    
    String statusKey = getAdaptiveTypeKeyString(Invoice.TYPE.get(), InvoiceStatus.TC_DUE.get(), checkType);

    String sql = getSelectClause(checkType) + "FROM "+bcst_invoice+" WHERE " +
        getColumnName(Invoice.STATUS_PROP.get())+" = "+statusKey+ " AND " +
        getColumnName(Invoice.PAYMENTDUEDATE_PROP.get()) + " > " + getDBSupport().getCurrentTimestampExpressionSQL() + " AND " +
        Invoice.RETIRED_DYNPROP.getColumnName() + " = 0";
    
    return sql;
  }
}
