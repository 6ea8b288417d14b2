/*
 * Fills the denormalized amount, commission and flag columns of staged invoice items during a
 * staging load. Before ID generation it empties a temporary table and sets each staged item's
 * policy period from its charge. It then runs one INSERT…SELECT that aggregates staged
 * distribution items, gross writeoffs and primary item commissions into a temp row per staged
 * invoice item. For the InvoiceItem table, the source/target pairs read those values through the
 * "tmp" alias that the join clause binds, and they fill the promise and currency columns directly.
 * The temp table therefore has to be filled before those pairs and that join are used.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.datamodel.TypeKeyStagingColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.billing.entity.TmpStagingInvoiceItemDenorms;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BaseDistItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.ArrayList;
import java.util.List;

public class InvoiceItemDenormFieldsLoaderCallback extends BCLoaderCallbackBase
{
  public String getName()
  {
    return "InvoiceItemDenormFieldsLoaderCallback";
  }

  public String getDescription()
  {
    return "Populate the denorm fields on InvoiceItem.";
  }

  /**
   * Before staging content is copied to target DB tables, populate
   * TmpStagingInvoiceItemDenorms table that will be used to populate denormalized fields
   * on InvoiceItem.
   */
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results)
  {
    // Clean the temporary table
    DBTable tmpTable = getDataModel().getDBTable(TmpStagingInvoiceItemDenorms.TYPE.get());
    // Truncating first means rows from an earlier run cannot be matched by the inner join in
    // getJoinClause or sit beside the rows inserted below.
    truncateTempTable(tmpTable);

    ArrayList<DBOperationResult> operationResults = Lists.newArrayList();
    // The policy-period update results are added before the temp-table insert result, so the
    // reported list follows execution order.
    operationResults.addAll(updatePolicyPeriod(liccc));
    operationResults.add(executeInsert(buildInsertSelectToPopulateTmpTable(), tmpTable.getName()));
    results.setDBOperationResults(operationResults);
  }

  /**
   * Custom column pairs for InvoiceItem table.
   */
  @Override
  public SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext liccc, TableMetadata table)
  {
    // This is true when the table's type is InvoiceItem or a supertype of it. Any other table gets
    // the base class pairs unchanged.
    if (!table.getType().isAssignableFrom(InvoiceItem.TYPE.get()))
    {
      return super.getSourceTargetPairs(liccc, table);
    }

    List<SourceTargetPair> pairs = Lists.newArrayList();
    // The pairs come in three groups: 8 copied from the temp table, 3 promise columns and 8
    // currency columns, 19 pairs in all.
    addPrecalculatedDenormsFromTmpTable(pairs);
    addPromiseRelatedDenorms(pairs);
    addCurrencyForDenorms(pairs, liccc, table);
    return pairs.toArray(new SourceTargetPair[pairs.size()]);
  }

  private void addPrecalculatedDenormsFromTmpTable(List<SourceTargetPair> pairs)
  {
    // Every source here is a "tmp." column, which resolves only because getJoinClause joins the
    // temp table under that alias for the same table types.
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.PAIDAMOUNT_PROP, InvoiceItem.PAIDAMOUNT_AMT_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.GROSSAMOUNTWRITTENOFF_PROP, InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.GROSSSETTLED_PROP, InvoiceItem.GROSSSETTLED_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.PRIMARYCOMMISSIONAMOUNT_PROP, InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.PRIMARYCMSNPAYABLEAMOUNT_PROP, InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.PRIMARYPAIDCOMMISSION_PROP, InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.PRIMARYWRITTENOFFCOMMISSION_PROP, InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.CANBEPAIDMOREBYAGENCYBILL_PROP, InvoiceItem.CANBEPAIDMOREBYAGENCYBILL_PROP));
  }

  private void addPromiseRelatedDenorms(List<SourceTargetPair> pairs)
  {
    // The promise denorms reuse the paid values. Promised-and-paid takes the paid amount,
    // can-be-promised-more copies can-be-paid-more, and promised commission is the literal 0.
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.PAIDAMOUNT_PROP, InvoiceItem.PROMISEDANDPAIDAMOUNT_AMT_PROP));
    pairs.add(tmpTargetPair(TmpStagingInvoiceItemDenorms.CANBEPAIDMOREBYAGENCYBILL_PROP, InvoiceItem.CANBEPROMISEDMOREBYAGENCYBILL_PROP));
    pairs.add(new SourceTargetPair("0", getColumnName(InvoiceItem.PROMISEDCOMMISSION_AMT_PROP)));
  }

  private void addCurrencyForDenorms(List<SourceTargetPair> pairs, LoaderIntegrityCheckContainerContext liccc, TableMetadata table)
  {
    // There is one currency column for each amount denorm set above. GrossSettled and
    // CanBePaidMore have no entry here.
    ImmutableList<EntityPropertyInfoReference<ITypekeyPropertyInfo>> currencyProperties = ImmutableList.of(InvoiceItem.PAIDAMOUNT_CUR_PROP,
                                                                                           InvoiceItem.GROSSAMOUNTWRITTENOFF_CUR_PROP,
                                                                                           InvoiceItem.PRIMARYCOMMISSIONAMOUNT_CUR_PROP,
                                                                                           InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_CUR_PROP,
                                                                                           InvoiceItem.PRIMARYPAIDCOMMISSION_CUR_PROP,
                                                                                           InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_CUR_PROP,
                                                                                           InvoiceItem.PROMISEDANDPAIDAMOUNT_CUR_PROP,
                                                                                           InvoiceItem.PROMISEDCOMMISSION_CUR_PROP);
    // The currency column is looked up on the staging table for this table's own type. Its
    // insert-select string, built with a null second argument, is the source for every currency
    // target, so all of an item's denorm amounts take the item's currency silo value.
    TypeKeyStagingColumn currencyColumn = getDataModel().getDBStagingTable(table.getType()).getTypeKeyColumn(getCurrencySiloCol());
    for (EntityPropertyInfoReference<ITypekeyPropertyInfo> property : currencyProperties)
    {
      pairs.add(new SourceTargetPair(currencyColumn.getInsertSelectString(liccc, null), getColumnName(property)));
    }
  }

  /**
   * This prefixes the temp column with the alias bound in getJoinClause. For example,
   * PAIDAMOUNT_PROP becomes "tmp.<paid column>" paired with InvoiceItem's paid amount column.
   */
  private SourceTargetPair tmpTargetPair(EntityPropertyInfoReference<IColumnPropertyInfo> tmpProp, EntityPropertyInfoReference<IColumnPropertyInfo> invoiceItemProp)
  {
    return new SourceTargetPair("tmp." + getColumnName(tmpProp), getColumnName(invoiceItemProp));
  }

  @Override
  public String getJoinClause(LoaderIntegrityCheckContainerContext liccc, TableMetadata table)
  {
    // This uses the same type test as getSourceTargetPairs. The two must agree, since those pairs
    // refer to the tmp alias that only this join defines.
    if (!table.getType().isAssignableFrom(InvoiceItem.TYPE.get()))
    {
      return super.getJoinClause(liccc, table);
    }
    // This is an inner join, so a staged item with no temp row would drop out. The insert selects
    // from the item staging table with left outer joins only, so it writes a temp row for every
    // staged item.
    return new StringBuilder()
      .append("INNER JOIN ").append(getDBTableName(TmpStagingInvoiceItemDenorms.TYPE.get())).append(" tmp ")
        .append("ON tmp.").append(getColumnName(TmpStagingInvoiceItemDenorms.INVOICEITEMPUBLICID_PROP)).append(" = ")
        .append(getStagingTableName(table.getType())).append(".").append(getPublicIDCol())
      .toString();
  }

  /**
   * Builds the single statement that fills the temp table. Gross amount written off is amount
   * minus paid when exactly one gross writeoff exists, and 0 otherwise: amount 100, paid 30 and
   * one writeoff give 70. Gross settled is true when paid equals amount or when exactly one
   * writeoff exists. Can-be-paid-more is true when any of the four not-paid conditions holds.
   */
  private String buildInsertSelectToPopulateTmpTable()
  {
    // The INSERT column list and the SELECT expressions match by position, so their orders must
    // stay in step. "paid" sums gross-to-apply over distribution items with no reversed date.
    // "writeoffs" counts gross writeoffs. "commission" sums only active item commissions whose
    // policy commission has the primary role. Each subquery is grouped by invoice item and
    // left-joined on the item's public ID, so each item matches at most one row from each.
    return new StringBuilder()
      .append("INSERT INTO ").append(getDBTableName(TmpStagingInvoiceItemDenorms.TYPE.get())).append(" ( ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.INVOICEITEMPUBLICID_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.INVOICEPUBLICID_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.AMOUNT_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.PAIDAMOUNT_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.GROSSAMOUNTWRITTENOFF_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.GROSSSETTLED_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.PRIMARYCOMMISSIONAMOUNT_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.PRIMARYCMSNPAYABLEAMOUNT_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.PRIMARYPAIDCOMMISSION_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.PRIMARYWRITTENOFFCOMMISSION_PROP)).append(", ")
        .append(getColumnName(TmpStagingInvoiceItemDenorms.CANBEPAIDMOREBYAGENCYBILL_PROP)).append(") SELECT ")
      .append("ii.").append(getPublicIDCol()).append(", ")
      .append("ii.").append(getColumnName(InvoiceItem.INVOICE_PROP)).append(", ")
      .append(amount()).append(", ")
      .append(paidAmount()).append(", ")
      .append("CASE WHEN ").append(writeoffCount()).append(" = 1 THEN ").append(amount()).append(" - ").append(paidAmount()).append(" ELSE 0 END, ")
      .append("CASE WHEN ").append(amount()).append(" = ").append(paidAmount()).append(" OR ").append(writeoffCount()).append(" = 1 THEN ").append(TRUE).append(" ELSE ").append(FALSE).append(" END, ")
      .append(primaryCommission()).append(", ")
      .append(primaryCommissionPayable()).append(", ")
      .append(primaryPaidCommission()).append(", ")
      .append(primaryWrittenOffCommission()).append(", ")
      .append("CASE WHEN ").append(positiveCommissionNotPaid()).append(" OR ").append(negativeCommissionNotPaid()).append(" OR ")
        .append(positiveGrossNotPaid()).append(" OR ").append(negativeGrossNotPaid()).append(" ")
        .append("THEN ").append(TRUE).append(" ELSE ").append(FALSE).append(" END ")
      .append("FROM ").append(getStagingTableName(InvoiceItem.TYPE.get())).append(" ii ")
      .append("LEFT OUTER JOIN (")
        .append("SELECT ").append(getColumnName(BaseDistItem.INVOICEITEM_PROP)).append(", ")
          .append(" SUM(").append(getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP)).append(") AS PaidAmount ")
        .append("FROM ").append(getStagingTableName(BaseDistItem.TYPE.get())).append(" ")
        .append("WHERE ").append(getColumnName(BaseDistItem.REVERSEDDATE_PROP)).append(" IS NULL ")
        .append("GROUP BY ").append(getColumnName(BaseDistItem.INVOICEITEM_PROP))
      .append(") paid ")
        .append("ON ii.").append(getPublicIDCol()).append(" = paid.").append(getColumnName(BaseDistItem.INVOICEITEM_PROP)).append(" ")
      .append("LEFT OUTER JOIN (")
        .append("SELECT ").append(getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP)).append(", ")
          .append("COUNT(*) AS WriteoffCount ")
        .append("FROM ").append(getStagingTableName(ItemGrossWriteoff.TYPE.get())).append(" ")
        .append("GROUP BY ").append(getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP))
      .append(") writeoffs ")
        .append("ON ii.").append(getPublicIDCol()).append(" = writeoffs.").append(getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP)).append(" ")
      .append("LEFT OUTER JOIN (")
        .append("SELECT ").append("ic.").append(getColumnName(ItemCommission.INVOICEITEM_PROP)).append(", ")
          .append("SUM(ic.").append(getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP)).append(") AS PrimaryCommissionAmount, ")
          .append("SUM(ic.").append(getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP)).append(") AS PrimaryCmsnPayableAmount, ")
          .append("SUM(ic.").append(getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP)).append(") AS PrimaryPaidCommission, ")
          .append("SUM(ic.").append(getColumnName(ItemCommission.WRITTENOFFCOMMISSION_AMT_PROP)).append(") AS PrimaryWrittenOffCommission ")
        .append("FROM ").append(getStagingTableName(ItemCommission.TYPE.get())).append(" ic ")
        .append("INNER JOIN ").append(getStagingTableName(PolicyCommission.TYPE.get())).append(" pc ")
          .append("ON ic.").append(getColumnName(ItemCommission.POLICYCOMMISSION_PROP)).append(" = pc.").append(getPublicIDCol()).append(" ")
        .append("WHERE ic.").append(getColumnName(ItemCommission.ACTIVE_PROP)).append(" = ").append(TRUE).append(" ")
          .append("AND pc.").append(getColumnName(PolicyCommission.ROLE_PROP)).append(" = '")
            .append(PolicyRole.TC_PRIMARY.get().getCode()).append("' ")
        .append("GROUP BY ic.").append(getColumnName(ItemCommission.INVOICEITEM_PROP))
      .append(") commission ")
        .append("ON ii.").append(getPublicIDCol()).append(" = commission.").append(getColumnName(ItemCommission.INVOICEITEM_PROP))
      .toString();
  }

  private String positiveCommissionNotPaid()
  {
    return commissionNotPaid(true);
  }

  private String negativeCommissionNotPaid()
  {
    return commissionNotPaid(false);
  }

  /**
   * In the positive case, commission > 0 and paid + payable + written off < commission; the
   * negative case flips both comparisons. For example, commission 10 with paid 4, payable 3 and
   * written off 0 sums to 7 < 10, giving true. Commission -10 with a sum of -7 is also true.
   */
  private String commissionNotPaid(boolean positive)
  {
    return "(" 
      + primaryCommission() + (positive ? " > " : " < ") + "0 AND " 
      + primaryPaidCommission() + " + " + primaryCommissionPayable() + " + " + primaryWrittenOffCommission() 
      + (positive ? " < " : " > ") + primaryCommission() + ")";
  }

  private String positiveGrossNotPaid()
  {
    return grossNotPaid(true);
  }

  private String negativeGrossNotPaid()
  {
    return grossNotPaid(false);
  }

  /**
   * In the positive case, amount > 0, the writeoff count is not exactly 1, and paid < amount; the
   * negative case flips the amount and paid comparisons. Amount 100, paid 30 and no writeoff give
   * true. With one writeoff the result is false, in line with gross settled being true in that
   * case.
   */
  private String grossNotPaid(boolean positive)
  {
    return "("
      + amount() + (positive ? " > " : " < ") + "0 AND "
      + writeoffCount() + " <> 1 AND "
      + paidAmount() + (positive ? " < " : " > ") + amount()
    + ")";
  }

  /**
   * Each helper returns an SQL fragment over an alias from the insert ("commission", "paid",
   * "writeoffs" or "ii"). Only fragments over the left-joined subqueries go through nullSafe.
   */
  private String primaryCommission()
  {
    return nullSafe("commission.PrimaryCommissionAmount");
  }

  private String primaryCommissionPayable()
  {
    return nullSafe("commission.PrimaryCmsnPayableAmount");
  }

  private String primaryPaidCommission()
  {
    return nullSafe("commission.PrimaryPaidCommission");
  }

  private String primaryWrittenOffCommission()
  {
    return nullSafe("commission.PrimaryWrittenOffCommission");
  }

  /**
   * This is not wrapped in nullSafe because it reads the item's own staged column, not an
   * outer-joined aggregate.
   */
  private String amount()
  {
    return "ii." + getColumnName(InvoiceItem.AMOUNT_AMT_PROP);
  }

  private String paidAmount()
  {
    return nullSafe("paid.PaidAmount");
  }

  private String writeoffCount()
  {
    return nullSafe("writeoffs.WriteoffCount");
  }

  /**
   * Wraps the column in the dialect's NVL expression with 0 as the default, so an item with no row
   * in a left-joined subquery reads as 0 instead of NULL. Without it, comparisons such as paid <
   * amount would give NULL, and every CASE would fall to its ELSE branch.
   */
  private String nullSafe(String column)
  {
    return getDBSupport().getNVLExpression(column, 0);
  }

  /**
   * Set the InvoiceItem policy period fk to the policy period whose hidden TAccountContainer
   * is the TAccountContainer of the item's Charge.
   */
  private List<DBOperationResult> updatePolicyPeriod(LoaderIntegrityCheckContainerContext liccc)
  {
    String bcst_invoiceitem = getStagingTableName(InvoiceItem.TYPE.get());
    String bcst_charge = getStagingTableName(Charge.TYPE.get());
    String bcst_policyPeriod = getStagingTableName(PolicyPeriod.TYPE.get());

    // The scalar subquery picks the staged policy period whose hidden TAccountContainer equals the
    // charge's TAccountContainer. It is correlated to the row being updated through the item's
    // charge public ID. The UPDATE has no WHERE clause, so every staged invoice item is assigned,
    // and an item whose charge matches no period gets NULL.
    String sql = new StringBuilder().append("UPDATE ").append(bcst_invoiceitem).append(" ")
      .append(" SET ")
        .append(getColumnName(InvoiceItem.POLICYPERIOD_PROP)).append(" = ")
        .append("( ")
          .append("    SELECT pp.").append(getPublicIDCol())
          .append("    FROM ").append(bcst_charge).append(" c ")
          .append("    INNER JOIN ").append(bcst_policyPeriod).append(" pp ")
          .append("      ON c.").append(getColumnName(Charge.TACCOUNTCONTAINER_PROP)).append(" = ")
          .append("    pp.").append(getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP)).append("    WHERE ")
          .append(bcst_invoiceitem).append(".").append(getColumnName(InvoiceItem.CHARGE_PROP)).append(" = ")
          .append("c.").append(getPublicIDCol())
        .append(")")
      .toString();

    // Runs the update through the base helper with the InvoiceItem type and the update statement
    // type.
    return executeSQLAndReserveIDs(sql, InvoiceItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }
}
