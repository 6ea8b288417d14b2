/*
 * Builds consistency checks that find edge table rows linking two records of one entity table
 * whose subtypes differ. Each of the three check getters names an edge link property, the entity
 * type both ends point at and that type's subtype column, then passes them to
 * generateSQLForMismatchedSubtypes, which assembles the query. buildConsistencyChecks collects the
 * three checks and hands them to the base class, and no loader integrity checks are defined.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

public class MismatchSubtypeInEdgeTableDBCheckBuilder extends BCDBCheckBuilderBase {
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    final ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(getModifiedFromPMRCheck(CheckType.CONSISTENCY_CHECK));
    sqlList.add(getReversalTransactionsCheck(CheckType.CONSISTENCY_CHECK));
    sqlList.add(getDistBeingModifiedCheck(CheckType.CONSISTENCY_CHECK));

    this.buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Left empty, so loading staging data adds no subtype checks; the mismatch checks run only as
   * consistency checks.
   */
  @Override
  public void buildLoaderIntegrityChecks(final DBStagingTable stagingTable, final List<LoaderSQLIntegrityCheck> list, final LoaderIntegrityCheckContainerContext liccc) {
    // none
  }

  private SQLCheck getDistBeingModifiedCheck(CheckType checkType) {
    // The cast throws ClassCastException unless the property is an edge link;
    // generateSQLForMismatchedSubtypes needs it to find the edge table and its owner and foreign
    // link columns.
    final IEdgeLinkPropertyInfo edgeLink = (IEdgeLinkPropertyInfo) BaseDist.DISTBEINGMODIFIED_PROP.get();
    final IEntityType entityBeingJoinedByEdgeTable = BaseDist.TYPE.get();
    final String subtypeColumn = BaseDist.SUBTYPE_DYNPROP.getColumnName();

    final String sql = generateSQLForMismatchedSubtypes(checkType, edgeLink, entityBeingJoinedByEdgeTable, subtypeColumn);
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_MismatchSubtypeInEdgeTable_ModifyingBaseDist.localize(), entityBeingJoinedByEdgeTable);
  }

  /**
   * Compares the subtypes of the two Transaction rows joined by the reversed-transaction edge
   * table.
   */
  private SQLCheck getReversalTransactionsCheck(CheckType checkType) {
    final IEdgeLinkPropertyInfo edgeLink = (IEdgeLinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get();
    final IEntityType entityBeingJoinedByEdgeTable = Transaction.TYPE.get();
    final String subtypeColumn = Transaction.SUBTYPE_DYNPROP.getColumnName();

    final String sql = generateSQLForMismatchedSubtypes(checkType, edgeLink, entityBeingJoinedByEdgeTable, subtypeColumn);
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_MismatchSubtypeInEdgeTable_ReversalTransaction.localize(), entityBeingJoinedByEdgeTable);
  }

  /**
   * The edge link is declared on PaymentMoneyReceived, but both ends are looked up in the
   * BaseMoneyReceived table, whose subtype column tells the kinds of money received apart.
   */
  private SQLCheck getModifiedFromPMRCheck(CheckType checkType) {
    final IEdgeLinkPropertyInfo edgeLink = (IEdgeLinkPropertyInfo) PaymentMoneyReceived.MONEYBEINGMODIFIED_PROP.get();
    final IEntityType entityBeingJoinedByEdgeTable = BaseMoneyReceived.TYPE.get();
    final String subtypeColumn = BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName();

    final String sql = generateSQLForMismatchedSubtypes(checkType, edgeLink, entityBeingJoinedByEdgeTable, subtypeColumn);
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_MismatchSubtypeInEdgeTable_ModifyingPaymentMoney.localize(), entityBeingJoinedByEdgeTable);
  }

  /**
   * Joins the entity table twice, once as owner and once as foreign entity, through the edge
   * table's two link columns, and keeps rows whose subtype values differ. For example, an edge row
   * with owner id 10 and foreign id 20, where row 10 has one subtype and row 20 another, is
   * reported; if both rows share a subtype it is not. Inner joins drop edge rows whose owner or
   * foreign id matches no entity row, so dangling links are not reported here.
   */
  private String generateSQLForMismatchedSubtypes(CheckType checkType, final IEdgeLinkPropertyInfo edgeLink, final IEntityType entityBeingJoinedByEdgeTable, final String subtypeColumn) {
    // edge table
    final String bc_edgeTable = getAdaptiveEdgeTableName(edgeLink, checkType);

    // entity being joined table
    final String bc_entityTable = getAdaptiveTableName(entityBeingJoinedByEdgeTable, checkType);

    // owner id column
    final String ownerID = getColumnName(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getOwnerLinkProperty());

    // foreign entity keyid
    final String foreignEntityID = getColumnName(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getForeignEntityLinkProperty());

    // id column of the joined entity table
    final String entityID = getAdaptiveIDColumn(entityBeingJoinedByEdgeTable, checkType);

    // joins the entity table twice through the edge table and reports rows whose owner and foreign entity subtypes differ
    return getSelectClause(checkType) +
           " FROM " +
           bc_edgeTable +
           " edge " +
           " INNER JOIN " +
           bc_entityTable +
           " owner ON edge." +
           ownerID +
           " = owner." +
           entityID +
           " INNER JOIN " +
           bc_entityTable +
           " fk ON edge." +
           foreignEntityID +
           " = fk." +
           entityID +
           " WHERE owner." +
           subtypeColumn +
           " <> fk." +
           subtypeColumn;
  }
}
