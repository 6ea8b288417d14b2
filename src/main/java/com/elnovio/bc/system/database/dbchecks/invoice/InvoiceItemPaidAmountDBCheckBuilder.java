/*
 * Builds one consistency check that reports non-retired invoice items whose PaidAmount differs
 * from the summed amounts of the ChargePaidFromUnapplied transactions, including its subtypes,
 * that are linked to them through ChargeInvoicingCtx. buildConsistencyChecks wraps the SQL with a
 * localized message and the InvoiceItem type, then passes it to the base class overload. The query
 * builder gathers the subtype keys and buildInList renders them as an SQL IN list. No loader
 * integrity checks are produced.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IEntityType;
import gw.entity.TypeKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class InvoiceItemPaidAmountDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Intentionally empty, so no staging-table integrity checks are added for loading.
   */
  public void buildLoaderIntegrityChecks(final DBStagingTable stagingTable, final List<LoaderSQLIntegrityCheck> list, final LoaderIntegrityCheckContainerContext liccc) {
    // no-op
  }

  public void buildConsistencyChecks(final ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithSelect(
            buildInvoiceItemPaidAmountConsistencyCheck(),
            BCDisplayKeys.Java_DBCheckBuilders_Invoice_BadPaidAmount.localize(),
            InvoiceItem.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  private String buildInvoiceItemPaidAmountConsistencyCheck() {
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String paidAmount = getColumnName(InvoiceItem.PAIDAMOUNT_AMT_PROP.get());

    String transaction = getTableName(ChargePaidFromUnapplied.TYPE.get());
    String amount = getColumnName(ChargePaidFromUnapplied.AMOUNT_AMT_PROP.get());
    String subtype = getColumnName(ChargePaidFromUnapplied.SUBTYPE_DYNPROP.get(ChargePaidFromUnapplied.TYPE.get()));

    String chargeInvoicingCtxTable = getTableName(ChargeInvoicingCtx.TYPE.get());
    String invoiceItemLink = getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    String chargeInstanceTxnColumn = getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP.get());

    // The "paid amount" of an invoice item should be the sum of amounts of the ChargePaidFromUnapplied
    // transactions (including its subtypes) that are linked to the invoice item.
    //
    // Find all invoice items such that the sum of ChargePaidFromUnapplied transaction amounts for that invoice
    // item is not equal to its PaidAmount (or, report invoice items where that amount is not zero but there are
    // no ChargePaidFromUnapplied transactions for the item)
    List<TypeKey> txnSubtypes = new ArrayList<TypeKey>();
    // The subtypes are copied into a list so their keys can be appended after the base type's own
    // key.
    List<IEntityType> subtypes = new ArrayList<IEntityType>(ChargePaidFromUnapplied.TYPE.get().getAllSubtypes());
    // The base type's key goes first, so the IN list holds at least one key even when there are no
    // subtypes.
    txnSubtypes.add(ChargePaidFromUnapplied.TYPE.get().getSubtypeTypeKey());
    for (Iterator<IEntityType> iter = subtypes.iterator(); iter.hasNext();) {
      IEntityType stype = iter.next();
      txnSubtypes.add(stype.getSubtypeTypeKey());
    }
    // coalesce turns an empty sum into 0. Example: linked amounts of 10 and 15 against a
    // PaidAmount of 25 pass, while a PaidAmount of 20 is reported. An item with no linked
    // transactions is reported only if its PaidAmount is not 0.
    return  "SELECT * FROM " +  invoiceItem + " it " +
            "WHERE it." + paidAmount + " <> " +
            "(  SELECT coalesce(SUM( txn." + amount + " ),0) FROM " +  transaction + " txn " +
            ", " +  chargeInvoicingCtxTable + " cI" +
            "   WHERE cI." +  invoiceItemLink + " = it." + id + " AND " +
            "cI." + chargeInstanceTxnColumn + " = txn." + Transaction.ID_DYNPROP.getColumnName() + "" +
            "   AND txn." + subtype + " IN (" +  buildInList( txnSubtypes)+ ")" +
            ")" +
            " AND it." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * Renders each TypeKey through getTypeKeyValue and writes a comma only between elements, so
   * there is never a trailing separator. An empty collection yields an empty string, but the
   * single caller always passes at least one key.
   */
  private String buildInList(Collection typekeys) {
    StringBuffer buf = new StringBuffer();
    for (Iterator iter = typekeys.iterator(); iter.hasNext();) {
      TypeKey tk = (TypeKey) iter.next();
      buf.append(StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(tk));
      if (iter.hasNext()) {
        buf.append(", ");
      }
    }
    return buf.toString();
  }
}
