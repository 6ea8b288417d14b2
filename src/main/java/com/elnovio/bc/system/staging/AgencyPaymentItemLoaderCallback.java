package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the producer code on staged agency payment items. It is listed after the money received
 * callbacks in BCLoaderCallbackLoader.
 */
public class AgencyPaymentItemLoaderCallback extends BCLoaderCallbackBase {

  public String getName() {
    return "AgencyPaymentItemLoaderCallback";
  }

  public String getDescription() {
    return "Populate required fields on AgencyPaymentItemLoaderCallback";
  }

  /**
   * Ensures that the producer code of the staged agency payment items is populated from the active primary
   * item commission of their invoice items.
   *
   * @param liccc The context container for the loader
   * @param results The results holder that receives the database results of the executed SQL statement
   */
  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {

    List<DBOperationResult> resultList = new ArrayList<DBOperationResult>();

    resultList.addAll(updateProducerCode(liccc));

    results.setDBOperationResults(resultList);
  }

  /**
   * Sets the producer code of the staged agency payment items from the policy commission of the active primary
   * item commission on the same invoice item.
   *
   * @param liccc The context container for the loader
   * @return A list of database results from executing the SQL statement
   */
  private List<DBOperationResult> updateProducerCode(LoaderIntegrityCheckContainerContext liccc) {

    String bcst_basedistitem = getStagingTableName(AgencyPaymentItem.TYPE.get());
    String bcst_policycommission = getStagingTableName(PolicyCommission.TYPE.get());
    String bcst_itemcommission = getStagingTableName(ItemCommission.TYPE.get());

      // The subquery is correlated on the invoice item. A row with no active primary item
      // commission keeps its staged producer code. More than one match makes
      // the subquery return several rows, which the database rejects. The join uses the public ID
      // because staged references hold public IDs. The outer WHERE limits the update to the agency
      // payment item subtype, since the staging table also holds other subtypes.
      String sql =
        "UPDATE " + bcst_basedistitem + " " +
        "SET " + getColumnName(AgencyPaymentItem.PRODUCERCODE_PROP) + " = COALESCE(" +
        "(SELECT " + bcst_policycommission + "." + getColumnName(PolicyCommission.PRODUCERCODE_PROP) + " " +
          "FROM " + bcst_itemcommission + " " +
          "INNER JOIN " + bcst_policycommission + " ON " + bcst_policycommission + "." + getColumnName(PolicyCommission.PUBLICID_DYNPROP) + " = " + bcst_itemcommission + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP) + " " +
          "WHERE " + bcst_itemcommission + "." + getColumnName(ItemCommission.POLICYROLE_PROP) + " = '" + PolicyRole.TC_PRIMARY.get().getCode() + "' " +
            "AND " + bcst_itemcommission + "." + getColumnName(ItemCommission.ACTIVE_PROP) + " = " + TRUE + " " +
            "AND " + bcst_itemcommission + "." + getColumnName(ItemCommission.INVOICEITEM_PROP) + " = " + bcst_basedistitem + "." + getColumnName(AgencyPaymentItem.INVOICEITEM_PROP) + "), " +
          bcst_basedistitem + "." + getColumnName(AgencyPaymentItem.PRODUCERCODE_PROP) + ") " +
        "WHERE " + bcst_basedistitem + "." + getColumnName(AgencyPaymentItem.SUBTYPE_DYNPROP) + " = '" + AgencyPaymentItem.TYPE.get().getRelativeName() + "'";

    // With numAlreadyReserved 1, updating 10 rows reserves 9 IDs.
    return executeSQLAndReserveIDs(sql, AgencyPaymentItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }
}
