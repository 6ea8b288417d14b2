/*
 * Checks that the denormalized held-for-invoice-sending flag on each policy agrees with the holds
 * that exist. One query finds policies with the flag true but no qualifying hold, and the other
 * finds policies with the flag false although such a hold exists. Both use a shared correlated
 * subquery that links a policy through trouble ticket join rows and trouble tickets to holds
 * carrying an invoice-sending hold type entry. At each step the subquery counts only non-retired
 * rows. The policy table name, flag column and alias are resolved once in the constructor and
 * reused by both queries.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Policy;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;

import java.util.ArrayList;
import java.util.List;

public class PolicyHeldForInvoiceSendingDenormDBCheckBuilder extends BCDBCheckBuilderBase {

  private final String policy;
  private final String policyHeldForInvoiceSendingCol;
  /**
   * The alias p is given to the outer policy table, and the shared subquery uses it to correlate
   * back to that row.
   */
  private final String policyTableAlias;

  public PolicyHeldForInvoiceSendingDenormDBCheckBuilder() {
    policyTableAlias = "p";
    policy = getTableName(Policy.TYPE.get());
    policyHeldForInvoiceSendingCol = getColumnName(Policy.HELDFORINVOICESENDING_PROP.get());
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The two checks cover opposite directions of mismatch between the flag and the existing
    // holds; each statement already begins with its select clause.
    sqlList.add(createSQLCheckWithSelect(buildHeldForInvoiceSendingCheckWhereNoHoldExistsButFlagIsTrue(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Policy_HeldForInvoiceSendingDenormShouldBeFalse.localize(), Policy.TYPE.get()));
    sqlList.add(createSQLCheckWithSelect(buildHeldForInvoiceSendingCheckWhereHoldExistsButFlagIsFalse(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Policy_HeldForInvoiceSendingDenormShouldBeTrue.localize(), Policy.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  // find policies where the flag is true but no invoice sending hold exists on the policy
  private String buildHeldForInvoiceSendingCheckWhereNoHoldExistsButFlagIsTrue(CheckType checkType) {
    // The select clause here always uses the consistency check type, while the checkType argument
    // still goes to the subquery, where it chooses the typekey form.
    return getSelectClause(CheckType.CONSISTENCY_CHECK) +
           "FROM " + policy + " " + policyTableAlias + " " +
           "WHERE " + policyTableAlias + "." + policyHeldForInvoiceSendingCol + " = " + TRUE + " " +
           "AND NOT EXISTS " + getHoldExistsForPolicySubquery(policyTableAlias, checkType);
  }

  // find policies where the flag is false but an invoice sending hold exists on the policy
  private String buildHeldForInvoiceSendingCheckWhereHoldExistsButFlagIsFalse(CheckType checkType) {
    return getSelectClause(CheckType.CONSISTENCY_CHECK) +
           "FROM " + policy + " " + policyTableAlias + " " +
           "WHERE " + policyTableAlias + "." + policyHeldForInvoiceSendingCol + " = " + FALSE + " " +
           "AND EXISTS " + getHoldExistsForPolicySubquery(policyTableAlias, checkType);
  }

  /**
   * Returns a parenthesized subquery ready to follow EXISTS or NOT EXISTS. The policyAlias
   * argument must be the alias given to the outer policy table, because the WHERE compares the
   * join row's policy column with policyAlias.id. Example: with alias p, a policy held only
   * through a retired hold or a retired trouble ticket join counts as having no hold.
   */
  private String getHoldExistsForPolicySubquery(String policyAlias, CheckType checkType) {
    String hold = getTableName(Hold.TYPE.get());
    String troubleticket = getTableName(TroubleTicket.TYPE.get());
    String troubleticketjoin = getTableName(TroubleTicketJoinEntity.TYPE.get());
    String holdtypeentry = getTableName(HoldTypeEntry.TYPE.get());

    // The same ID field name is used for hold, trouble ticket and policy, so every join relies on
    // these tables naming their primary key alike.
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String holdTroubleTicketIDCol = getColumnName(Hold.TROUBLETICKET_PROP.get()); // hold.troubleticketid
    String ttjToubleTicketIDCol = getColumnName(TroubleTicketJoinEntity.TROUBLETICKET_PROP.get()); // ttj.troubleticketid
    String ttjPolicyIDCol = getColumnName(TroubleTicketJoinEntity.POLICY_PROP.get()); // ttj.policyid
    String hteHoldIDCol = getColumnName(HoldTypeEntry.HOLD_PROP.get()); // hte.holdid
    String hteHoldTypeCol = getColumnName(HoldTypeEntry.HOLDTYPE_PROP.get()); // hte.holdtype
    // This adaptive typekey string is placed between single quotes in the WHERE clause below.
    String invoiceSendingType = getAdaptiveTypeKeyString(HoldTypeEntry.TYPE.get(), HoldType.TC_INVOICESENDING.get(), checkType);

    return "(SELECT h." + id + " " +
                 "FROM " + hold + " h " +
                 " INNER JOIN " + troubleticket + " tt " +
                 "ON h." + holdTroubleTicketIDCol + " = tt." + id + " " +
                 "INNER JOIN " + troubleticketjoin + " ttj " +
                 "ON ttj." + ttjToubleTicketIDCol + " = tt." + id + " " +
                 "INNER JOIN " + holdtypeentry + " hte " +
                 "ON hte." + hteHoldIDCol + " = h." + id + " " +
                 "WHERE ttj." + ttjPolicyIDCol + " = " + policyAlias + "." + id + " " +
                 "AND hte." + hteHoldTypeCol + " = '" + invoiceSendingType + "'" +
                 " AND h." + getColumnName(Hold.RETIRED_DYNPROP) + " = 0" +
                 " AND hte." + getColumnName(HoldTypeEntry.RETIRED_DYNPROP) + " = 0" +
                 " AND tt." + getColumnName(TroubleTicket.RETIRED_DYNPROP) + " = 0" +
                 " AND ttj." + getColumnName(TroubleTicketJoinEntity.RETIRED_DYNPROP) + " = 0" +
                 ")";
  }

}
