/*
 * Builds SQL consistency checks that compare denormalized commission amounts with the records they
 * come from. buildConsistencyChecks first stores a static TAccount pattern helper for five pattern
 * names. It then calls five static builders and hands their SQLChecks to the base class. Each
 * builder produces a SELECT whose rows mark inconsistent records. Four checks compare a
 * non-retired charge commission's TAccount balance or line items with sums over non-retired item
 * commissions, grouped by charge and policy commission; the fifth compares item commission policy
 * roles with their policy commission's role. Every builder reads the static helper, so none may
 * run before it is set.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.database.dbchecks.AccountingDBCheckBuilderBase;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.staging.TAccountPatternQueryHelper;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.datamodel.SourceColumn;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollup;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemCommissionDenormFieldsDBCheckBuilder extends AccountingDBCheckBuilderBase
{
  private static final String NO_MERGE_HINT = " /*+ NO_MERGE */ ";
  /**
   * Shared by all static builders and replaced on each buildConsistencyChecks call; until that
   * first call it is null, and any builder that resolves pattern ids would throw a
   * NullPointerException.
   */
  private static TAccountPatternQueryHelper _tAccountPatternQueryHelper;

  /**
   * Column names are resolved once at class initialization and reused in every check. The subquery
   * aliases its grouping columns with these same names, so the outer ON clauses can write
   * icsumquery.<name>.
   */
  private static String tAccountTAccountContainerColumn = getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());
  private static String chargeCommissionHiddenTAccountContainerColumn = getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get());
  private static String invoiceItemChargeColumn = getColumnName(InvoiceItem.CHARGE_PROP.get());
  private static String chargeCommissionChargeColumn = getColumnName(ChargeCommission.CHARGE_PROP.get());
  private static String itemCommissionPolicyCommissionColumn = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
  private static String chargeCommissionPolicyCommissionColumn = getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get());
  private static String tAccountTAccountPatternColumn = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());
  private static String chargeCommissionRetiredColumn = ChargeCommission.RETIRED_DYNPROP.getColumnName();
  private static String chargeCommissionIDColumn = ChargeCommission.ID_DYNPROP.getColumnName();

  /**
   * Sum expressions built in the check methods are prefixed with this alias, and
   * createItemCommssionSumSubquery uses it for its item commission table, so those expressions
   * resolve inside that subquery.
   */
  private static String itemCommissionTableAlias = "ic";

  public ItemCommissionDenormFieldsDBCheckBuilder()
  {
  }

  public void buildConsistencyChecks( ConsistencyCheckList ccList )
  {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // This list must hold every pattern name later looked up through the helper; the payable,
    // reserve, writeoff and expense builders each ask for names from it.
    List<String> tAccountNames = Arrays.asList(
        new String[]{"Commissions Payable","Commissions Reserve","Negative Commission Adjustment", "Positive Commission Adjustment", "Commissions Expense"}
      );
    _tAccountPatternQueryHelper = new TAccountPatternQueryHelper(tAccountNames) ;

    // All five builders run only after the helper is set above; their order here sets only the
    // order of the checks in the list.
    sqlList.add(buildPayableCheckSQL());
    sqlList.add(buildReserveCheckSQL());
    sqlList.add(buildWriteoffCheckSQL());
    sqlList.add(buildExpenseCheckSQL());
    sqlList.add(buildPolicyRoleCheckSQL());
    buildConsistencyChecks( ccList, sqlList );
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // none needed here.
  }

  /**
   * Flags each non-retired charge commission whose Commissions Payable TAccount balance differs
   * from the summed payable amount of its item commissions, matched on the same charge and policy
   * commission.
   */
  static SQLCheck buildPayableCheckSQL()
  {
    String bc_chargecommission = getTableName(ChargeCommission.TYPE.get());
    String bc_taccount = getTableName(TAccount.TYPE.get());
    String[] patternNames = new String[]{"Commissions Payable"};
    String tAccountPatternInListString = constructTAccountPatternInListString(patternNames);

    // Example: item commissions with payable amounts 30 and 20 give commissionamountsum 50; a
    // payable balance of 50 yields no row, and 45 yields one row.
    String sql = "SELECT 1 a" +
                 " FROM " + bc_chargecommission + " c " +
                 " INNER JOIN " + bc_taccount + " ta " +
                 " ON ta." + tAccountTAccountContainerColumn + " = " + "c." + chargeCommissionHiddenTAccountContainerColumn +
                 " INNER JOIN (" + createItemCommssionSumSubquery(itemCommissionTableAlias +"." + getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get())) + ") icsumquery " +
                 " ON icsumquery." + invoiceItemChargeColumn + " = " + " c." + chargeCommissionChargeColumn +
                 " AND icsumquery." + itemCommissionPolicyCommissionColumn + " = " + " c." + chargeCommissionPolicyCommissionColumn +
                 " WHERE  " + tAccountPatternInListString +
                 " AND c." + chargeCommissionRetiredColumn +" = 0 " +
                 " AND (ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + " - icsumquery.commissionamountsum) <> 0";

    return createSQLCheckWithSelect(sql,
          BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_ChargeCommissionInconsistentPayable.localize(),
          ChargeCommission.TYPE.get());
  }

  /**
   * Flags charge commissions whose Commissions Reserve balance differs from what is still reserved
   * on their item commissions.
   */
  static SQLCheck buildReserveCheckSQL()
  {
    String bc_chargecommission = getTableName(ChargeCommission.TYPE.get());
    String bc_taccount = getTableName(TAccount.TYPE.get());
    String[] patternNames = new String[]{"Commissions Reserve"};
    String tAccountPatternInListString = constructTAccountPatternInListString(patternNames);
    String itemCommissionTablePrefix = itemCommissionTableAlias +".";
    // Reserve per item is commission minus payable minus written off minus paid; for example 100 -
    // 30 - 10 - 20 = 40, and the subquery sums this over all matching items.
    String itemCommissionColumnsSumString = itemCommissionTablePrefix + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " - " +
                                            itemCommissionTablePrefix + getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get()) + " - " +
                                            itemCommissionTablePrefix + getColumnName(ItemCommission.WRITTENOFFCOMMISSION_AMT_PROP.get()) + " - " +
                                            itemCommissionTablePrefix + getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP.get());

    String sql = "SELECT 1 a" +
                 " FROM " + bc_chargecommission + " c " +
                 " INNER JOIN " + bc_taccount + " ta " +
                 " ON ta." + tAccountTAccountContainerColumn + " = " + "c." + chargeCommissionHiddenTAccountContainerColumn +
                 " INNER JOIN (" + createItemCommssionSumSubquery(itemCommissionColumnsSumString) + ") icsumquery " +
                 " ON icsumquery." + invoiceItemChargeColumn + " = " + " c." + chargeCommissionChargeColumn +
                 " AND icsumquery." + itemCommissionPolicyCommissionColumn + " = " + " c." + chargeCommissionPolicyCommissionColumn +
                 " WHERE  " + tAccountPatternInListString +
                 " AND c." + chargeCommissionRetiredColumn +" = 0 " +
                 " AND (ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + " - icsumquery.commissionamountsum) <> 0";

    return createSQLCheckWithSelect(sql,
          BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_ChargeCommissionInconsistentReserve.localize(),
          ChargeCommission.TYPE.get());
  }

  /**
   * Flags charge commissions whose signed write-off TAccount balances do not add up to the summed
   * written-off commission of their item commissions.
   */
  static SQLCheck buildWriteoffCheckSQL()
  {
    String bc_chargecommission = getTableName(ChargeCommission.TYPE.get());
    String bc_taccount = getTableName(TAccount.TYPE.get());

    String[] patternNames = new String[]{"Negative Commission Adjustment", "Positive Commission Adjustment"};
    String tAccountPatternInListString = constructTAccountPatternInListString(patternNames);

    // get(0) takes the first id returned for each name, so both names must resolve to at least one
    // pattern id.
    Long negativeCommissionAdjustmentId = _tAccountPatternQueryHelper.getPatternIdsList(new String[]{"Negative Commission Adjustment"}).get(0);
    Long positiveCommissionAdjustmentId = _tAccountPatternQueryHelper.getPatternIdsList(new String[]{"Positive Commission Adjustment"}).get(0);


    // Maps each pattern id to a signed balance: Negative Commission Adjustment counts positive,
    // Positive Commission Adjustment is negated, and any other pattern counts 0.
    List<Pair> pairs = Lists.newArrayList();
    pairs.add(new Pair(negativeCommissionAdjustmentId.toString(), "ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get())));
    pairs.add(new Pair(positiveCommissionAdjustmentId.toString(), "-ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get())));
    // Example: a negative-adjustment balance of 15 and a positive-adjustment balance of 5 give SUM
    // = 15 - 5 = 10, which matches a written-off sum of 10, so no row is returned.
    String caseExp = getDBSupport().buildCaseExpression("ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()), pairs, "0");

    String sql = "SELECT 1 a" +
                 " FROM " + bc_chargecommission + " c " +
                 " INNER JOIN " + bc_taccount + " ta " +
                 " ON ta." + tAccountTAccountContainerColumn + " = " + "c." + chargeCommissionHiddenTAccountContainerColumn +
                 " INNER JOIN (" + createItemCommssionSumSubquery(itemCommissionTableAlias +"." + getColumnName(ItemCommission.WRITTENOFFCOMMISSION_AMT_PROP.get())) + ") icsumquery " +
                 " ON icsumquery." + invoiceItemChargeColumn + " = " + " c." + chargeCommissionChargeColumn +
                 " AND icsumquery." + itemCommissionPolicyCommissionColumn + " = " + " c." + chargeCommissionPolicyCommissionColumn +
                 " WHERE  " + tAccountPatternInListString +
                 " AND c." + chargeCommissionRetiredColumn +" = 0 " +
                 " GROUP by c." + chargeCommissionIDColumn + ", icsumquery.commissionamountsum" +
                 " HAVING (SUM(" + caseExp + ")  " +
                 " - icsumquery.commissionamountsum) <> 0";

    return createSQLCheckWithSelect(sql,
          BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_ChargecommissionInconsistentWriteoff.localize(),
          ChargeCommission.TYPE.get());
  }

  /**
   * Flags charge commissions whose Commissions Expense ledger does not cancel the total commission
   * amount of their item commissions.
   */
  static SQLCheck buildExpenseCheckSQL()
  {
    String bc_chargecommission = getTableName(ChargeCommission.TYPE.get());
    String bc_taccount = getTableName(TAccount.TYPE.get());
    String bc_itemcommission = getTableName(ItemCommission.TYPE.get());
    String bc_invoiceitem = getTableName(InvoiceItem.TYPE.get());
    String bc_transaction = getTableName(Transaction.TYPE.get());
    String bc_lineitem = getTableName(LineItem.TYPE.get());

    // First get the Charge Commission/Expense pattern
    long patternId = getCommissionExpensePatternForChargeCommission();
    // ignore cmsns rollup transactions
    SubtypeKey subtypeKey = CmsnsExpenseRollup.TYPE.get().getSubtypeTypeKey();
    // The subtype value is compared with <> below, so line items whose transaction is a
    // CmsnsExpenseRollup are left out of the ledger sum.
    String txnSubtype = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(subtypeKey);

    // The UNION ALL stacks two per-charge-commission totals. The first is the summed item
    // commission amount; in its nested join the inner ON joins items to invoice items and the
    // outer ON ties them to the charge commission. The second is the expense line item total, with
    // Type 1 line items negated. The outer query adds both totals per id, and a nonzero result is
    // a mismatch. Example: commission 100 and a signed ledger total of -100 add to 0, so no row is
    // returned.
    String sql =
      "SELECT 1 a" +
      " FROM ( SELECT id, SUM(sum_amount) as amount FROM (" +
      "  SELECT " + bc_chargecommission + ".id, SUM(ic." + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + ") as sum_amount " +
      " FROM " + bc_chargecommission +
      " INNER JOIN " + bc_itemcommission + " ic " +
      " INNER JOIN " + bc_invoiceitem + " ii " +
      " ON ic." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii.id " +
      " on " + bc_chargecommission + "." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + "= ic." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) +
      " WHERE " +
      "ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) + " = " + bc_chargecommission + "." + getColumnName(ChargeCommission.CHARGE_PROP.get()) +
      " AND ic.Retired = 0 AND ii.Retired = 0 AND " + bc_chargecommission + ".Retired = 0 " +
      " GROUP BY " + bc_chargecommission + ".id " +
      " UNION ALL " +
      " SELECT " + bc_chargecommission + ".id, SUM( " +
      " CASE  li.Type " +
      " WHEN  1  THEN -li." + getColumnName(LineItem.AMOUNT_AMT_PROP.get()) +
      " ELSE li." + getColumnName(LineItem.AMOUNT_AMT_PROP.get()) +
      "  END) AS sum_amount " +
      " FROM " + bc_chargecommission +
      " INNER JOIN " + bc_taccount + " ta " +
      "ON ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + bc_chargecommission + "." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) +
      " INNER JOIN " + bc_lineitem + " li " +
      "ON li." + getColumnName(LineItem.TACCOUNT_PROP.get()) + " = ta.ID " +
      " INNER JOIN " + bc_transaction + " t " +
      "ON li." + getColumnName(LineItem.TRANSACTION_PROP.get()) + " = t.ID " +
      " WHERE ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + patternId + " AND t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " <> " + txnSubtype +
      " AND " + bc_chargecommission + ".Retired = 0 " +
      " GROUP BY " + bc_chargecommission + ".id " +
      " ) a " +
      " GROUP BY id " +
      " HAVING SUM(sum_amount) <> 0 " +
      ") b";

    return createSQLCheckWithSelect(sql,
      BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_ChargeCommissionInconsistentExpense.localize(),
      ChargeCommission.TYPE.get());
  }

  /**
   * Several patterns may share the name Commissions Expense; the loop returns the id of the first
   * one whose owner type is ChargeCommission.
   */
  private static long getCommissionExpensePatternForChargeCommission()
  {
    String[] patternNames = new String[]{"Commissions Expense"};
    List<TAccountPattern> patternsList = _tAccountPatternQueryHelper.getPatternsList(patternNames);
    for (TAccountPattern pattern : patternsList) {
      TAccountOwnerPattern ownerPattern = pattern.getTAccountOwnerPattern();
      if (ChargeCommission.TYPE.get().equals(
        InternalMethods.asTAccountOwnerPatternInternal(ownerPattern).getTAccountOwnerType())) {
        return pattern.getID().getValue();
      }
    }
    throw new IllegalStateException("Could not find Commissions Expense TAccount pattern for Charge Commission");
  }

  /**
   * Flags live item commissions whose policy role differs from the role of their live policy
   * commission.
   */
  static SQLCheck buildPolicyRoleCheckSQL()
  {
    String bc_itemcommission = getTableName(ItemCommission.TYPE.get());
    String bc_policycommission = getTableName(PolicyCommission.TYPE.get());
    String bc_itemcommission_alias = "ic";
    String bc_policycommission_alias = "pc";
    String policycommissionid = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    String retired = ItemCommission.RETIRED_DYNPROP.getColumnName();
    String policyrole = getColumnName(ItemCommission.POLICYROLE_PROP.get());
    String role = getColumnName(PolicyCommission.ROLE_PROP.get());

    // The item commission table is referred to by its full table name rather than an alias, so
    // every column reference on it must use bc_itemcommission.
    String sql = "select 1 d from " + bc_itemcommission + " " +
                 " INNER JOIN " + bc_policycommission + " " + bc_policycommission_alias + " ON " +
                 bc_policycommission_alias + ".id = " + bc_itemcommission + "." + policycommissionid +
                 " WHERE " +
                 bc_policycommission_alias + "." + retired + "=0 AND " + bc_itemcommission + ".retired = 0 "+
                 "AND " + bc_policycommission_alias + "." + role + "<>" + bc_itemcommission + "." + policyrole;

    return createSQLCheckWithSelect(sql,
          BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_PolicyRoleDoesNotMatchPolicyCommissionRole.localize(),
          ItemCommission.TYPE.get());
  }

  /**
   * On Oracle, returns an INDEX hint naming the narrowest Transaction index that starts with the
   * id column and also contains the amount column. Otherwise, or when no index qualifies, it
   * returns an empty string, so the hint can be concatenated without a check.
   */
  private static String txnAmountHint(String tableAlias)
  {
    if (!DatabaseDependencies.getDatabaseConfiguration().getDBType().isOracle()) {
      return "";
    }

    DBColumnBasedIndex index = findBestTxnIndexContainingIdAndAmount();
    if (index == null) {
      return "";
    }

    StringBuilder hint = new StringBuilder();
    boolean firstColumn = true;
    hint.append("/*+ INDEX(").append(tableAlias).append(" (");
    for (DBColumn column : index.getDBColumns()) {
      if (firstColumn) {
        firstColumn = false;
      } else {
        hint.append(",");
      }
      hint.append(column.getName());
    }
    hint.append(")) */ ");
    return hint.toString();
  }

  /**
   * Returns null when no index qualifies; callers treat that as no hint.
   */
  private static DBColumnBasedIndex findBestTxnIndexContainingIdAndAmount()
  {
    DBColumnBasedIndex bestIndex = null;
    DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(Transaction.TYPE.get());
    SourceColumn idColumn = dbTable.getIdColumn();
    DBColumn amountColumn = dbTable.getDBColumn(com.elnovio.pl.system.internal.InternalMethods.asIEntityPropInfoInternal(Transaction.AMOUNT_AMT_PROP.get()).getColumnName());
    for (DBColumnBasedIndex index : dbTable.getColumnBasedIndexes()) {
      DBColumn[] columns = index.getDBColumns();
      // Only indexes that lead with the id column count. The amount column may sit at any later
      // position, but not at position 0.
      if (columns.length > 0 && columns[0].equals(idColumn)) {
        for (int i = 1; i < columns.length; i++) {
          if (columns[i].equals(amountColumn)) {
            // Fewer columns wins. Because the comparison is strict, an earlier index is kept when
            // two qualifying indexes have the same width.
            if (bestIndex == null || columns.length < bestIndex.getDBColumns().length) {
              bestIndex = index;
            }
          }
        }
      }
    }

    return bestIndex;
  }

  /**
   * Returns a FROM/WHERE fragment correlated to the outer charge commission table by its full
   * name; it ends with ") ", which closes a parenthesis the caller must already have opened.
   */
  private static String getItemCommissionJoinClause( String bc_chargecommission, String bc_itemcommission, String bc_invoiceitem)
  {
    return " FROM " + bc_itemcommission + " ic " +
           " INNER JOIN " + bc_invoiceitem + " ii " +
           " ON ic." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = " + "ii." + InvoiceItem.ID_DYNPROP.getColumnName() +
           " WHERE " + bc_chargecommission + "." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = " + "ic." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) +
           " AND ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) + " = " + bc_chargecommission + "." + getColumnName(ChargeCommission.CHARGE_PROP.get()) +
           " AND ic." + ItemCommission.RETIRED_DYNPROP.getColumnName() + " = 0 " +
           " AND ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0) ";
  }

  //Builds an IN condition on the TAccount pattern column for the ids of the passed in pattern names.
  private static String constructTAccountPatternInListString( String[] patternNames )
  {
    // Uses the static helper, so buildConsistencyChecks must have set it first.
    String patternIdInList = _tAccountPatternQueryHelper.getPatternIdInList(patternNames);

    return "ta." + tAccountTAccountPatternColumn +
      " IN " + patternIdInList;
  }
  //This builds the sql subquery to return all the information from the ItemCommission table relating to the provided sum column.
  private static String createItemCommssionSumSubquery( String itemCommissionSumColumnString )
  {
    String bc_itemcommission = getTableName(ItemCommission.TYPE.get());
    String bc_invoiceitem = getTableName(InvoiceItem.TYPE.get());
    String itemCommissionTablePrefix = itemCommissionTableAlias +".";

    // Groups live invoice items and item commissions by charge and policy commission. The summed
    // expression must refer to item commission columns through the shared alias. Retired rows on
    // either table are left out before summing.
    return "SELECT " + NO_MERGE_HINT + " ii." + invoiceItemChargeColumn + " as " + invoiceItemChargeColumn + ", " +
           itemCommissionTablePrefix + itemCommissionPolicyCommissionColumn + " as " + itemCommissionPolicyCommissionColumn + ", " +
           "SUM( " + itemCommissionSumColumnString + ") as commissionamountsum " +
           " FROM " + bc_invoiceitem + " ii " +
           " INNER JOIN " + bc_itemcommission + " " + itemCommissionTableAlias + " " +
           " ON " + itemCommissionTablePrefix + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = " + " ii." + InvoiceItem.ID_DYNPROP.getColumnName() +
           " WHERE ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0 " +
           " AND " + itemCommissionTablePrefix + ItemCommission.RETIRED_DYNPROP.getColumnName() + " = 0 " +
           " GROUP BY ii." + invoiceItemChargeColumn + ", " + itemCommissionTablePrefix + itemCommissionPolicyCommissionColumn;
  }
}
