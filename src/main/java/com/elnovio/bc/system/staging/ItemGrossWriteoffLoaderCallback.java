/*
 * Sets the amount on staged item gross writeoffs before IDs are generated, using the temporary
 * invoice item denorm table, where amount minus paid amount is the open balance. Two UPDATE
 * statements split the staged writeoff rows by whether a row in the reversal edge staging table
 * points at them. The non-reversal update runs first, and its results are collected ahead of the
 * reversal update's results. Both statements are run on the Writeoff staging table.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.billing.entity.TmpStagingInvoiceItemDenorms;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

public class ItemGrossWriteoffLoaderCallback extends BCLoaderCallbackBase {

  @Override
  public String getName() {
    return "ItemGrossWriteoffLoaderCallback";
  }

  @Override
  public String getDescription() {
    return "Update Amount field on ItemGrossWriteoffs";
  }

  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext integrityCheckContainer, LoaderCallbackResults results) {
    // Collects the operation results of both updates into one list, because they are handed to the
    // results container with a single set call.
    List<DBOperationResult> updateResults = new ArrayList<>();
    updateResults.addAll(updateNonReversalGrossWriteoffAmounts(integrityCheckContainer));
    updateResults.addAll(updateReversalGrossWriteoffAmounts(integrityCheckContainer));

    results.setDBOperationResults(updateResults);
  }

  /**
   * For rows with no reversal edge, Amount becomes the denorm row's Amount minus PaidAmount. For
   * example, an invoice item of 100 with 30 paid gives 70. The denorm row is matched where the
   * writeoff's invoice item column equals the denorm's invoice item public ID. If no denorm row
   * matches, the scalar subquery gives SQL NULL.
   */
  protected List<DBOperationResult> updateNonReversalGrossWriteoffAmounts(LoaderIntegrityCheckContainerContext liccc) {
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());
    String bc_tmpstginvitemdenorms = getDBTableName(TmpStagingInvoiceItemDenorms.TYPE.get());
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods
            .asILinkPropInfoInternal((ILinkPropertyInfo) Writeoff.REVERSEDLINK_PROP.get()).asEdgeLink();
    // Resolves the staging name of the join table behind the Reversed edge link, so the EXISTS
    // checks can search it.
    final String bcst_revwriteoff = getReversalEdgeTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType());

    String sql = "UPDATE " + bcst_writeoff + " SET "
      + getColumnName(ItemGrossWriteoff.AMOUNT_AMT_PROP) +" = "
      + " (SELECT " + getColumnName(TmpStagingInvoiceItemDenorms.AMOUNT_PROP) +" - "
        + getColumnName(TmpStagingInvoiceItemDenorms.PAIDAMOUNT_PROP)
        + " FROM " + bc_tmpstginvitemdenorms + " tmp "
        + " WHERE " + bcst_writeoff + "." + getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP)
        + " = tmp." + getColumnName(TmpStagingInvoiceItemDenorms.INVOICEITEMPUBLICID_PROP)
      + " )"
      + " WHERE "
      + isSubtype(ItemGrossWriteoff.TYPE)
      + " AND NOT EXISTS "
      + " (SELECT * "
      + " FROM " + bcst_revwriteoff + " rev "
      + " WHERE rev." + getOwnerLink(reversalEdgeLink) + " = " +  bcst_writeoff + "." + getPublicIDCol()
        + " )";

    return executeSQLAndReserveIDs(sql, Writeoff.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_UPDATE.get(), 1);
  }

  /**
   * Mirrors the non-reversal update with the subtraction flipped to PaidAmount minus Amount. The
   * same 100 and 30 then give -70.
   */
  protected List<DBOperationResult> updateReversalGrossWriteoffAmounts(LoaderIntegrityCheckContainerContext liccc) {
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());
    String bc_tmpstginvitemdenorms = getDBTableName(TmpStagingInvoiceItemDenorms.TYPE.get());
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods
            .asILinkPropInfoInternal((ILinkPropertyInfo) Writeoff.REVERSEDLINK_PROP.get()).asEdgeLink();
    final String bcst_revwriteoff = getReversalEdgeTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType());

    String sql = "UPDATE " + bcst_writeoff + " SET "
      + getColumnName(ItemGrossWriteoff.AMOUNT_AMT_PROP) +" = "
      + "(SELECT " + getColumnName(TmpStagingInvoiceItemDenorms.PAIDAMOUNT_PROP) +" - "
        + getColumnName(TmpStagingInvoiceItemDenorms.AMOUNT_PROP)
        + " FROM " + bc_tmpstginvitemdenorms + " tmp "
        + " WHERE " + bcst_writeoff + "." + getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP.get())
        + " = " + "tmp." + getColumnName(TmpStagingInvoiceItemDenorms.INVOICEITEMPUBLICID_PROP) + ")"
      + " WHERE "
      + isSubtype(ItemGrossWriteoff.TYPE)
      + " AND EXISTS "
      + " (SELECT * "
      + " FROM " + bcst_revwriteoff + " rev "
      + " WHERE rev." + getOwnerLink(reversalEdgeLink) + " = " +  bcst_writeoff + "." + getPublicIDCol()
      + " )";

    return executeSQLAndReserveIDs(sql, Writeoff.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_UPDATE.get(), 1);
  }

  /**
   * Takes the table name of the edge entity type and passes it through the staging checker
   * builder's table name transform.
   */
  protected String getReversalEdgeTableName(IEntityType edgeType) {
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    return builder.transformTableName(TableMetadata.getTableName(edgeType));
  }
}
