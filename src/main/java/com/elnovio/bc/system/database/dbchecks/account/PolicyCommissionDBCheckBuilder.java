/*
 * Assembles SQL checks over policy commission rows, with a different mix for the loader integrity
 * pass and the consistency pass. Both passes run the start/end overlap check and the
 * duplicate-default check. The loader pass adds a check for invoice items that lack an active item
 * commission. The consistency pass adds two checks that tie the primary policy period pointer to
 * default, primary-role rows. Each helper builds its query from the adaptive table, ID and typekey
 * names for the given CheckType and wraps it with createSQLCheck and a localized message, then the
 * build methods hand the collected list to the base class.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;

import java.util.ArrayList;
import java.util.List;

public class PolicyCommissionDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(checkThatDFPTruePCsHaveNoItemsWithoutCommissions(CheckType.INTEGRITY_CHECK));
    sqlList.add(startEndDateOverlapSQL(CheckType.INTEGRITY_CHECK));
    sqlList.add(multipleDefaultPolicyCommissions(CheckType.INTEGRITY_CHECK));
    buildIntegrityChecks(list, sqlList);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(checkThatPrimaryAndDefaultPolicyCommissionHasPrimaryPolicyPeriod(CheckType.CONSISTENCY_CHECK));
    sqlList.add(checkThatPolicyCommissionWithPrimaryPolicyPeriodIsDefaultAndPrimary(CheckType.CONSISTENCY_CHECK));
    sqlList.add(startEndDateOverlapSQL(CheckType.CONSISTENCY_CHECK));
    sqlList.add(multipleDefaultPolicyCommissions(CheckType.CONSISTENCY_CHECK));
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Reports default-for-policy commissions that have at least one invoice item, reached through
   * its charge and a charge commission, with zero active item commissions. Example: a default
   * commission is linked by a charge commission to a charge with two invoice items, and one of
   * those items has only inactive item commissions. That commission is reported once, because the
   * EXISTS succeeds as soon as any such item is found.
   */
  protected SQLCheck checkThatDFPTruePCsHaveNoItemsWithoutCommissions(CheckType checkType) {
    String bc_policycommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    String bc_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String bc_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String bc_chargecommission = getAdaptiveTableName(ChargeCommission.TYPE.get(), checkType);
    String bc_itemcommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);

    String policyCommissionDefaultForPolicy = getColumnName(PolicyCommission.DEFAULTFORPOLICY_PROP.get());

    String invoiceItemChargeID = getColumnName(InvoiceItem.CHARGE_PROP.get());
    String chargeCommissionChargeID = getColumnName(ChargeCommission.CHARGE_PROP.get());
    String chargeCommissionPolicyCommissionID = getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get());
    String itemCommissionActive = getColumnName(ItemCommission.ACTIVE_PROP.get());
    String itemCommissionInvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());

    // ID columns come from getAdaptiveIDColumn for the check type while the other columns use
    // getColumnName, so each join compares a foreign-key column with whatever ID column the target
    // table uses.
    String policyCommissionID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);
    String invoiceItemID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    String chargeID = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);
    // No aliases are used, so every column in the correlated subqueries is qualified with its full
    // table name, and the outer policy commission row is referenced as table.column inside EXISTS.
    String sql = getSelectClause(checkType) +
                 " FROM " + bc_policycommission +
                 " WHERE " + policyCommissionDefaultForPolicy + " = " + TRUE +
                 " AND EXISTS( SELECT 1 a" +
                   " FROM " + bc_invoiceitem +
                   " INNER JOIN " + bc_charge + " ON " + bc_invoiceitem + "." + invoiceItemChargeID + " = " + bc_charge + "." + chargeID +
                   " INNER JOIN " + bc_chargecommission + " ON " + bc_chargecommission + "." + chargeCommissionChargeID + " = " + bc_charge + "." + chargeID +
                   " WHERE " + bc_chargecommission + "." + chargeCommissionPolicyCommissionID + " = " + bc_policycommission + "." + policyCommissionID +
                   " AND (SELECT COUNT(*)" +
                     " FROM " + bc_itemcommission +
                     " WHERE " + bc_itemcommission + "." + itemCommissionActive + " = " + TRUE +
                       " AND " + bc_itemcommission + "." + itemCommissionInvoiceItemID + " = " + bc_invoiceitem + "." + invoiceItemID + ") = 0)";

    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyCommission_CommissionableChargeHasInvoiceItemsWithoutItemCommission.localize(), PolicyCommission.TYPE.get(), checkType);
  }

  // all primary and default PolicyCommissions should have a non-null primaryPolicyPeriod pointer
  protected SQLCheck checkThatPrimaryAndDefaultPolicyCommissionHasPrimaryPolicyPeriod(CheckType checkType) {
    // This check and the next use the same primary typekey. Together they require the primary
    // policy period pointer to be set exactly when a row is default for policy and has the primary
    // role.
    String primaryTypeKey = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    String sql = getSelectClause(checkType) +
                 " FROM " + getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType) +
                 " WHERE " + getColumnName(PolicyCommission.ROLE_PROP.get()) + " = " + primaryTypeKey +
                 " AND " + getColumnName(PolicyCommission.DEFAULTFORPOLICY_PROP.get()) + " = " + TRUE +
                 " AND " + getColumnName(PolicyCommission.PRIMARYPOLICYPERIOD_PROP.get()) + " IS NULL";
    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyCommission_NullPrimaryPolicyPeriod.localize(), PolicyCommission.TYPE.get(), checkType);
  }

  /* Ensure that no primarypolicyperiod pointer is set for a non-default or non-primary policycommission.
   */
  private SQLCheck checkThatPolicyCommissionWithPrimaryPolicyPeriodIsDefaultAndPrimary(CheckType checkType) {
    String primaryTypeKey = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    // A row fails when the pointer is set and either condition is broken. For example, a default
    // row whose role is not primary is reported, and so is a primary-role row whose default flag
    // is false.
    String sql = getSelectClause(checkType) +
                 " FROM " + getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType) +
                 " WHERE " + getColumnName(PolicyCommission.PRIMARYPOLICYPERIOD_PROP.get()) + " IS NOT NULL" +
                 " AND (" + getColumnName(PolicyCommission.DEFAULTFORPOLICY_PROP.get()) + " = " + FALSE +
                 " OR " + getColumnName(PolicyCommission.ROLE_PROP.get()) + " <> " + primaryTypeKey + ")";
    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyCommission_InvalidPrimaryPolicyPeriod.localize(), PolicyCommission.TYPE.get(), checkType);
  }

  /**
   * Reports a non-retired row when another non-retired row shares its policy period and role and
   * meets three conditions. The row's own end date must be set, and the other row's start date
   * must be set. The database's seconds difference between the other row's start date and this
   * row's end date must exceed 5. Finally, the other row must have no end date or end later than
   * this row.
   */
  private SQLCheck startEndDateOverlapSQL(CheckType checkType) {
    String bc_policycommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    // ensure that commissions that are terminated cover no dates previously
    String diffInSecsSQL = getDBSupport().getDiffInSecsSQL("pcmsn." + getColumnName(PolicyCommission.STARTDATE_PROP.get()),
                                                           bc_policycommission + "." + getColumnName(PolicyCommission.ENDDATE_PROP.get()));
    // The inner alias pcmsn stands for the other row, while the outer row is referenced by its
    // unaliased table name; the ID inequality keeps a row from matching itself.
    String sql = getSelectClause(checkType) +
                 " FROM " + bc_policycommission +
                 " WHERE EXISTS (SELECT 1 b " +
                        "FROM " + bc_policycommission + " pcmsn " +
                        "WHERE "+  bc_policycommission + "."+ getColumnName(PolicyCommission.POLICYPERIOD_PROP.get()) + " = " +
                                   "pcmsn." + getColumnName(PolicyCommission.POLICYPERIOD_PROP.get()) +
                        " AND " + bc_policycommission + "." + getColumnName(PolicyCommission.ROLE_PROP.get()) + " = " +
                                  "pcmsn." + getColumnName(PolicyCommission.ROLE_PROP.get()) +
                        " AND " + bc_policycommission + "." + getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType) + " <> " +
                                  "pcmsn." + getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType) +
                        " AND (" + bc_policycommission + "." + getColumnName(PolicyCommission.ENDDATE_PROP.get()) + " IS NOT NULL" +
                             " AND pcmsn." + getColumnName(PolicyCommission.STARTDATE_PROP.get()) + " IS NOT NULL" +
                             " AND " + diffInSecsSQL + " > 5 " +
                             " AND (pcmsn." + getColumnName(PolicyCommission.ENDDATE_PROP.get()) + " IS NULL" +
                                  " OR pcmsn." + getColumnName(PolicyCommission.ENDDATE_PROP.get()) + " > " +
                         bc_policycommission + "." + getColumnName(PolicyCommission.ENDDATE_PROP.get()) + ")" +
                        ")" +
                        " AND pcmsn." + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0)" +
                        " AND " + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0";
    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyCommission_OverlappingStartDate.localize(), PolicyCommission.TYPE.get(), checkType);
  }

  /* This check finds rows in the bc_policycommission table that conflict because they
   * define a default policy commission for the same policy period and role. No more
   * than one default policy commission can exist per (policy period, role) combination.
   */
  private SQLCheck multipleDefaultPolicyCommissions(CheckType checkType) {
    String bc_policycommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    String idCol = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);
    String policyPeriod = getColumnName(PolicyCommission.POLICYPERIOD_PROP);
    String role = getColumnName(PolicyCommission.ROLE_PROP);
    String defaultForPolicy = getColumnName(PolicyCommission.DEFAULTFORPOLICY_PROP);
    String retired = getColumnName(PolicyCommission.RETIRED_DYNPROP);
    // Every row in a conflicting group is reported, not only the extras. With two non-retired
    // default rows for the same policy period and role, each finds the other through EXISTS, so
    // both appear. Retired rows neither fail nor cause other rows to fail.
    String sql = getSelectClause(checkType) +
            " FROM " + bc_policycommission +
            " WHERE " + defaultForPolicy + " = " + TRUE +
            " AND " + retired + " = 0 " +
            " AND EXISTS (SELECT 1 b" +
                    " FROM " + bc_policycommission + " pc " +
                    " WHERE pc." + idCol + " <> " + bc_policycommission + "." + idCol +
                    " AND pc." + policyPeriod + " = " + bc_policycommission + "." + policyPeriod +
                    " AND pc." + role + " = " + bc_policycommission + "." + role +
                    " AND pc." + defaultForPolicy + " = " + TRUE +
                    " AND pc." + retired + " = 0)" +
            "";
    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyCommission_MultipleDefaultPolicyCommissions.localize(), PolicyCommission.TYPE.get(), checkType);
  }

}
