/*
 * Builds one database consistency check for trouble-ticket join rows. It generates SQL that
 * selects each join row whose five foreign-key columns (account, policy, policy period, producer
 * and transaction) do not have exactly one value set, limited to rows whose retired column is 0.
 * That SQL is handed to the base builder with a localized message and the TroubleTicket type.
 */
package com.elnovio.bc.domain.troubleticket.dbchecks;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *CheckBuilder for the TroubleTicketJoinEntity
 */
public class TroubleTicketJoinEntityDBCheckBuilder extends BCDBCheckBuilderBase {

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> loaderCheckList, LoaderIntegrityCheckContainerContext liccc) {
  }

  /**
   * The checks are collected in a local list, and the list is then passed with ccList to the
   * inherited buildConsistencyChecks overload.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {

    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(
        // SQL statement to find rows where not exactly one of the five
        // foreign key fields is non-null
        buildForeignKeySql(CheckType.CONSISTENCY_CHECK),
        // Error message to display in the logs
        BCDisplayKeys.Java_DBCheckBuilders_TroubleTicketJoinEntity_ForeignKeyFieldsViolateDBIntegrity.localize(),
        // The top-level entity to load
        TroubleTicket.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Builds the full query text from the select clause given by getSelectClause, the adaptive table
   * name for the check type, and a WHERE clause that negates a five-way OR of cases where only one
   * column is set.
   */
  private String buildForeignKeySql(CheckType checkerType) {
    String tableName       = getAdaptiveTableName(TroubleTicketJoinEntity.TYPE.get(), checkerType);

    // Get the column names
    String accountColumn = getColumnName(TroubleTicketJoinEntity.ACCOUNT_PROP.get());
    String policyColumn = getColumnName(TroubleTicketJoinEntity.POLICY_PROP.get());
    String policyPeriodColumn = getColumnName(TroubleTicketJoinEntity.POLICYPERIOD_PROP.get());
    String producerColumn = getColumnName(TroubleTicketJoinEntity.PRODUCER_PROP.get());
    String transactionColumn = getColumnName(TroubleTicketJoinEntity.TRANSACTION_PROP.get());

    // Worked example: a row with both account and producer set fails every branch, because each
    // branch requires four columns to be null, so NOT(...) is true and the row is reported. A row
    // with all five columns null also fails every branch and is reported. A row with only policy
    // set matches the second branch and is excluded.
    StringBuilder whereBuilder = new StringBuilder();
    // Negation of "exactly one field is set"
    whereBuilder.append("NOT (");

    // Account only
    whereBuilder.append(" (")
        .append(accountColumn).append(" IS NOT NULL AND ")
        .append(policyColumn).append(" IS NULL AND ")
        .append(policyPeriodColumn).append(" IS NULL AND ")
        .append(producerColumn).append(" IS NULL AND ")
        .append(transactionColumn).append(" IS NULL")
        .append(") OR");

    // Policy only
    whereBuilder.append(" (")
        .append(accountColumn).append(" IS NULL AND ")
        .append(policyColumn).append(" IS NOT NULL AND ")
        .append(policyPeriodColumn).append(" IS NULL AND ")
        .append(producerColumn).append(" IS NULL AND ")
        .append(transactionColumn).append(" IS NULL")
        .append(") OR");

    // Policy Period only
    whereBuilder.append(" (")
        .append(accountColumn).append(" IS NULL AND ")
        .append(policyColumn).append(" IS NULL AND ")
        .append(policyPeriodColumn).append(" IS NOT NULL AND ")
        .append(producerColumn).append(" IS NULL AND ")
        .append(transactionColumn).append(" IS NULL")
        .append(") OR");

    // Producer only
    whereBuilder.append(" (")
        .append(accountColumn).append(" IS NULL AND ")
        .append(policyColumn).append(" IS NULL AND ")
        .append(policyPeriodColumn).append(" IS NULL AND ")
        .append(producerColumn).append(" IS NOT NULL AND ")
        .append(transactionColumn).append(" IS NULL")
        .append(") OR");

    // Transaction only
    whereBuilder.append(" (")
      .append(accountColumn).append(" IS NULL AND ")
      .append(policyColumn).append(" IS NULL AND ")
      .append(policyPeriodColumn).append(" IS NULL AND ")
      .append(producerColumn).append(" IS NULL AND ")
      .append(transactionColumn).append(" IS NOT NULL)");

    // Closes the "NOT (" opened at the start; the last branch already closed its own parenthesis
    // and has no trailing OR.
    whereBuilder.append(")");


    // The retired filter sits outside the NOT group, so it is combined with the whole negated
    // condition rather than with one branch.
    return getSelectClause(checkerType) +
        "FROM " + tableName +
        " WHERE " + whereBuilder.toString() +
        " AND " + TroubleTicket.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}
