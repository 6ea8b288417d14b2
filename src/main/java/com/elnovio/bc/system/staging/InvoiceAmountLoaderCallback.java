/*
 * Fills the Invoice and StatementInvoice denormalized amount columns in the staging table from a
 * temporary per-item denorm table. For tables whose type is Invoice or a supertype of it,
 * getJoinClause adds a LEFT OUTER JOIN to a subquery that sums item amounts per invoice public ID,
 * and getSourceTargetPairs maps expressions over that subquery's aliases onto target columns.
 * Other tables fall back to the base class. The aliases built in the join clause (Amount,
 * AmountDue, NetAmount, NetAmountPaid, UnpaidCommissionCount) must match the names read by the
 * source expressions.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.datamodel.TypeKeyStagingColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.bc.billing.entity.TmpStagingInvoiceItemDenorms;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.StatementInvoice;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.List;

public class InvoiceAmountLoaderCallback extends BCLoaderCallbackBase {

  public String getName() {
    return "InvoiceAmountLoaderCallback";
  }

  public String getDescription() {
    return "Populate the denorm fields on Invoice and StatementInvoice.";
  }

  @Override
  public String getJoinClause(final LoaderIntegrityCheckContainerContext liccc, final TableMetadata table) {
    // Holds when the table's type is Invoice or one of its supertypes; every other table keeps the
    // base join.
    if (!table.getType().isAssignableFrom(Invoice.TYPE.get())) {
      return super.getJoinClause(liccc, table);
    }

    final StringBuilder idJoin = new StringBuilder();
    // Example for one invoice with items of amount 100 and 50, paid 30 and 0, written off 0 and
    // 10: Amount is 150 and AmountDue is (100 - 30 - 0) + (50 - 0 - 10) = 110.
    // UnpaidCommissionCount sums TRUE for each item whose primary commission minus paid, payable
    // and written-off commission is non-zero, and FALSE otherwise. Invoices with no items join to
    // NULLs, which the source expressions turn into 0.
    idJoin.append("LEFT OUTER JOIN ")
      .append("(SELECT ")
      .append(getColumnName(TmpStagingInvoiceItemDenorms.INVOICEPUBLICID_PROP)).append(" AS InvoicePublicID, ")
      .append(sum(getColumnName(TmpStagingInvoiceItemDenorms.AMOUNT_PROP))).append(" AS Amount, ")
      .append(sum(minus(TmpStagingInvoiceItemDenorms.AMOUNT_PROP, TmpStagingInvoiceItemDenorms.PAIDAMOUNT_PROP,
        TmpStagingInvoiceItemDenorms.GROSSAMOUNTWRITTENOFF_PROP))).append(" AS AmountDue, ")
      .append(sum(minus(TmpStagingInvoiceItemDenorms.AMOUNT_PROP,
        TmpStagingInvoiceItemDenorms.PRIMARYCOMMISSIONAMOUNT_PROP))).append(" AS NetAmount, ")
      .append(sum(minus(TmpStagingInvoiceItemDenorms.PAIDAMOUNT_PROP,
        TmpStagingInvoiceItemDenorms.PRIMARYPAIDCOMMISSION_PROP))).append(" AS NetAmountPaid, ")
      .append(sum(new StringBuilder().append("CASE WHEN ")
        .append(minus(TmpStagingInvoiceItemDenorms.PRIMARYCOMMISSIONAMOUNT_PROP,
          TmpStagingInvoiceItemDenorms.PRIMARYPAIDCOMMISSION_PROP,
          TmpStagingInvoiceItemDenorms.PRIMARYCMSNPAYABLEAMOUNT_PROP,
          TmpStagingInvoiceItemDenorms.PRIMARYWRITTENOFFCOMMISSION_PROP))
        .append(" <> 0 ")
        .append("THEN ").append(TRUE).append(" ELSE ").append(FALSE).append(" END").toString()))
      .append(" AS UnpaidCommissionCount ")
      .append("FROM ")
      .append(getDBTableName(TmpStagingInvoiceItemDenorms.TYPE.get())).append(" tmp ")
      .append("GROUP BY InvoicePublicID ")
      .append(") items ")
      .append("ON ")
      .append(getStagingTableName(Invoice.TYPE.get())).append(".")
        .append(getPublicIDCol())
        .append(" = items.InvoicePublicID");
    return idJoin.toString();
  }

  /**
   * Joins column names with " - ", e.g. amount, paid, written-off gives "amount - paid -
   * writtenoff"; with no arguments the result is empty.
   */
  private String minus(EntityPropertyInfoReference<?> ... amounts) {
    StringBuilder expr = new StringBuilder();
    for (EntityPropertyInfoReference<?> amount : amounts) {
      if (expr.length() > 0) {
        expr.append(" - ");
      }
      expr.append(getColumnName(amount));
    }
    return expr.toString();
  }

  private String sum(String expr) {
    return "SUM(" + expr + ")";
  }

  @Override
  public SourceTargetPair[] getSourceTargetPairs(final LoaderIntegrityCheckContainerContext liccc, final TableMetadata table) {
    if (!table.getType().isAssignableFrom(Invoice.TYPE.get())) {
      return super.getSourceTargetPairs(liccc, table);
    }
    final List<SourceTargetPair> pairs = Lists.newArrayList();
    addDenormsFromItemsTable(pairs, liccc);
    addCurrencyForDenorms(pairs, liccc, table);
    return pairs.toArray(new SourceTargetPair[pairs.size()]);
  }

  private void addDenormsFromItemsTable(List<SourceTargetPair> pairs, LoaderIntegrityCheckContainerContext liccc) {
    // Amount and AmountDue are filled for every invoice row, while the three StatementInvoice
    // columns get NULL on rows of other subtypes.
    addPair(pairs, zeroIfNull("Amount"), Invoice.AMOUNT_AMT_PROP);
    addPair(pairs, zeroIfNull("AmountDue"), Invoice.AMOUNTDUE_AMT_PROP);
    addPair(pairs, whenStatementInvoice(zeroIfNull("NetAmount")), StatementInvoice.NETAMOUNT_AMT_PROP);
    addPair(pairs, whenStatementInvoice(zeroIfNull("NetAmountPaid")), StatementInvoice.NETAMOUNTPAID_AMT_PROP);
    addPair(pairs, whenStatementInvoice(allItemsExactlyPaid()), StatementInvoice.ALLINVOICEITEMSEXACTLYPAID_PROP);
  }

  private String allItemsExactlyPaid() {
    // The written-off amount is read from the staging row itself rather than from the item sums,
    // and is not wrapped in a null default.
    String writtenOff = getColumnName(StatementInvoice.NETAMOUNTWRITTENOFF_AMT_PROP);
    // TRUE only when net amount minus net paid minus net written off is exactly 0 and no item has
    // outstanding commission, e.g. net 80, paid 70, written off 10, count 0 gives TRUE.
    return caseWhen(
            zeroIfNull("NetAmount") + " - " + zeroIfNull("NetAmountPaid") + " - " + writtenOff + " = 0"
               + " AND "
            + zeroIfNull("UnpaidCommissionCount") + " = 0",
          TRUE, FALSE);
  }

  private void addPair(List<SourceTargetPair> pairs, String source, EntityPropertyInfoReference<IColumnPropertyInfo> target) {
    pairs.add(new SourceTargetPair(source, getColumnName(target)));
  }

  private String whenStatementInvoice(String expr) {
    return caseWhen(isSubtype(StatementInvoice.TYPE), expr, "NULL");
  }

  private String caseWhen(String condition, String thenExpr, String elseExpr) {
    return "CASE WHEN " + condition + " THEN " + thenExpr + " ELSE " + elseExpr + " END";
  }

  private String zeroIfNull(String columnName) {
    // The NVL form comes from the database support object, so the null default follows the active
    // database dialect.
    return getDBSupport().getNVLExpression(columnName, 0);
  }

  private void addCurrencyForDenorms(List<SourceTargetPair> pairs, LoaderIntegrityCheckContainerContext liccc, TableMetadata table) {
    ImmutableList<EntityPropertyInfoReference<ITypekeyPropertyInfo>> currencyProperties = ImmutableList.of(
      Invoice.AMOUNT_CUR_PROP, Invoice.AMOUNTDUE_CUR_PROP,
      StatementInvoice.NETAMOUNT_CUR_PROP, StatementInvoice.NETAMOUNTPAID_CUR_PROP);
    for (EntityPropertyInfoReference<ITypekeyPropertyInfo> property : currencyProperties) {
      // Currency columns owned by StatementInvoice take the currency of its net written-off
      // amount; the Invoice ones take the silo currency column.
      String sourceColumnName = property.get().getOwnersType().equals(StatementInvoice.TYPE.get())
        ? getColumnName(StatementInvoice.NETAMOUNTWRITTENOFF_CUR_PROP)
        : getCurrencySiloCol();
      // Resolves the source name to a typekey column of this table's staging table, whose
      // insert-select string becomes the value copied into the target currency column.
      TypeKeyStagingColumn currencyColumn = getDataModel().getDBStagingTable(table.getType()).getTypeKeyColumn(sourceColumnName);
      pairs.add(new SourceTargetPair(currencyColumn.getInsertSelectString(liccc, null), getColumnName(property)));
    }
  }

}
