/*
 * Fills two derived columns in the staging tables before IDs are generated.
 * executeBeforeIDGeneration first recomputes each base distribution's net amount sent to invoice
 * items, then copies each distribution item's policy period from its invoice item. Both statements
 * match a reference column against the public ID column of the referenced staging table. The
 * results of both statements are gathered into one list on the results holder.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.pl.database.typekey.SQLStatementType;

import java.util.List;

public class BaseDistDenormFieldsLoaderCallback extends BCLoaderCallbackBase {

  public String getName() {
    return "BaseDistDenormFieldsLoaderCallback";
  }

  public String getDescription() {
    return "Populate the denorm fields on BaseDist and BaseDistItem.";
  }

  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    // Both update methods run while the arguments are evaluated, net amount first; concat only
    // joins their result lists.
    Iterable<DBOperationResult> iter = Iterables.concat(
      updateBaseDistNetAmountDistributed(liccc),
      updateBaseDistItemPolicyPeriod(liccc));

    results.setDBOperationResults(Lists.newArrayList(iter));
  }

  private List<DBOperationResult> updateBaseDistNetAmountDistributed(LoaderIntegrityCheckContainerContext liccc) {
    String bcst_basedist = getStagingTableName(BaseDist.TYPE.get());
    String bcst_basedistitem = getStagingTableName(BaseDistItem.TYPE.get());
    String bcst_basesuspdistitem = getStagingTableName(BaseSuspDistItem.TYPE.get());

    // Sets every row, since there is no WHERE: the sum of gross minus commission over the items
    // whose active distribution is this row and that are not reversed, plus the same over suspense
    // items that are neither reversed nor released. Each sum is wrapped in NVL to 0, because SUM
    // over no rows is NULL and would make the total NULL. Example: items 100-10 and 50-5, plus a
    // released suspense item 20-0, give 135.
    String sql =
          "UPDATE " + bcst_basedist + " " +
          " SET " + getColumnName(BaseDist.NETDISTRIBUTEDTOINVOICEITEMS_AMT_PROP.get()) + " = " +
            getDBSupport().getNVLExpression("(     SELECT     SUM( paymentItem." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " - " +
                                                            "paymentItem." + getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + ") " +
                                                "    FROM " + bcst_basedistitem + " paymentItem " +
                                                "    WHERE " +
                                                "    paymentItem." + getColumnName(BaseDistItem.ACTIVEDIST_PROP.get()) + "    = " + bcst_basedist + "." + BaseDist.PUBLICID_DYNPROP.getColumnName() +
                                                      " AND paymentItem." + getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()) + " IS NULL " +
                                                ")", 0 ) + " + " +
            getDBSupport().getNVLExpression("(     SELECT     SUM( susppaymentItem." + getColumnName(BaseSuspDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " - " +
                                                            "susppaymentItem." + getColumnName(BaseSuspDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + ") " +
                                                "    FROM " + bcst_basesuspdistitem + " susppaymentItem " +
                                                "    WHERE " +
                                                "    susppaymentItem." + getColumnName(BaseSuspDistItem.ACTIVEDIST_PROP.get()) + "    = " + bcst_basedist + "." + BaseDist.PUBLICID_DYNPROP.getColumnName() +
                                                      " AND susppaymentItem." + getColumnName(BaseSuspDistItem.REVERSEDDATE_PROP.get()) + " IS NULL " +
                                                      " AND susppaymentItem." + getColumnName(BaseSuspDistItem.RELEASEDDATE_PROP.get()) + " IS NULL " +
                                                ")", 0 );

    // With one ID counted as already reserved, updating 40 rows reserves 39 more BaseDist IDs;
    // updating 0 or 1 row reserves none.
    return executeSQLAndReserveIDs(sql, BaseDist.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

  private List<DBOperationResult> updateBaseDistItemPolicyPeriod(LoaderIntegrityCheckContainerContext liccc) {
    String bcst_basedistitem = getStagingTableName(BaseDistItem.TYPE.get());
    String bcst_invoiceitem = getStagingTableName(InvoiceItem.TYPE.get());

    // Also updates every row. An item whose invoice item has no staged row gets a NULL policy
    // period, and more than one matching invoice item row makes the subquery fail.
    String sql = "UPDATE " + bcst_basedistitem + " " +
            " SET " + getColumnName(BaseDistItem.POLICYPERIOD_PROP.get()) + " = ( " +
            "    SELECT " +
            "    ii." + getColumnName(InvoiceItem.POLICYPERIOD_PROP.get()) +
            "    FROM " + bcst_invoiceitem + " ii " +
            "    WHERE ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + "    = " + bcst_basedistitem + "." +
            getColumnName(BaseDistItem.INVOICEITEM_PROP.get()) + ")";

    // Same reservation rule, applied to BaseDistItem IDs.
    return executeSQLAndReserveIDs(sql, BaseDistItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }
}
