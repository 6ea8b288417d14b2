/*
 * Builds two SQL consistency checks that compare each live invoice item's policy period with the
 * policy period whose hidden T-account container equals the T-account container of the item's
 * charge. The consistency entry point builds both query strings, pairs each with a display message
 * and the InvoiceItem type, and passes the list to the inherited buildConsistencyChecks overload.
 * The loader integrity entry point adds nothing to the list it receives.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.ArrayList;
import java.util.List;

public class InvoiceItemPolicyPeriodDBCheckBuilder extends BCDBCheckBuilderBase {

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> listOfChecksToAddTo, LoaderIntegrityCheckContainerContext liccc) {
  }

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The first check finds items whose named policy period does not match their charge's
    // container; the second finds items with no policy period although their charge's container
    // belongs to a live policy period.
    sqlList.add(createSQLCheckWithoutSelect(buildInvoiceItemWithPolicyPeriodSql(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_WrongPolicyPeriodOnInvoiceItem.localize(),
            InvoiceItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildInvoiceItemWithoutPolicyPeriodSql(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_NullPolicyPeriodOnInvoiceItem.localize(),
            InvoiceItem.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Returns live invoice items that have a policy period when no non-retired policy period row has
   * both that ID and a hidden T-account container equal to the charge's T-account container. For
   * example, an item pointing at policy period 7 whose charge has container 12 is returned if
   * period 7's hidden container is 15, or if period 7 is retired or absent.
   */
  private String buildInvoiceItemWithPolicyPeriodSql(CheckType checkType) {
    final String invoiceItemTable = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String chargeTable = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    final String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    final String chargeTAccountContainerID = getColumnName(Charge.TACCOUNTCONTAINER_PROP.get());
    final String policyPeriodHiddenTAccountContainerID = getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    final String invoiceItemPolicyPeriodPeriodID = getColumnName(InvoiceItem.POLICYPERIOD_PROP.get());
    final String invoiceItemChargeID = getColumnName(InvoiceItem.CHARGE_PROP.get());
    // Only table names and ID columns are resolved per checkType; the link columns come from
    // getColumnName, which takes no check type.
    final String policyPeriodID = getAdaptiveIDColumn(PolicyPeriod.TYPE.get(), checkType);
    final String chargeID = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);
    // The inner join drops items whose charge row is not found, so this query never reports such
    // items.
    return getSelectClause(checkType)
            + " FROM " + invoiceItemTable + " ii"
            + " INNER JOIN " + chargeTable + " c"
            + " ON ii." + invoiceItemChargeID + " = c." + chargeID
            + " WHERE ii." + invoiceItemPolicyPeriodPeriodID + " IS NOT NULL"
            + " AND ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0"
            + " AND NOT EXISTS ("
            + " SELECT * "
            + " FROM " + policyPeriodTable + " pp "
            + " WHERE pp." + policyPeriodHiddenTAccountContainerID + " = c." + chargeTAccountContainerID
            + " AND pp." + policyPeriodID + " = ii." + invoiceItemPolicyPeriodPeriodID
            + " AND pp." + PolicyPeriod.RETIRED_DYNPROP.getColumnName() + " = 0"
            + ")";
  }

  /**
   * Returns live invoice items whose policy period is null while some non-retired policy period
   * has a hidden T-account container equal to the charge's container. The subquery does not match
   * on a policy period ID, because the item has none.
   */
  private String buildInvoiceItemWithoutPolicyPeriodSql(CheckType checkType) {
    final String invoiceItemTable = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String chargeTable = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    final String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    final String policyPeriodHiddenTAccountContainerID = getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    final String chargeTAccountContainerID = getColumnName(Charge.TACCOUNTCONTAINER_PROP.get());
    final String invoiceItemPolicyPeriodPeriodID = getColumnName(InvoiceItem.POLICYPERIOD_PROP.get());
    final String invoiceItemChargeID = getColumnName(InvoiceItem.CHARGE_PROP.get());
    final String chargeID = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);
    return getSelectClause(checkType)
            + " FROM " + invoiceItemTable + " ii"
            + " INNER JOIN " + chargeTable + " c"
            + " ON ii." + invoiceItemChargeID + " = c." + chargeID
            + " WHERE ii." + invoiceItemPolicyPeriodPeriodID + " IS NULL"
            + " AND ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0"
            + " AND EXISTS ("
            + " SELECT * "
            + " FROM " + policyPeriodTable + " pp "
            + " WHERE pp." + policyPeriodHiddenTAccountContainerID + " = c." + chargeTAccountContainerID
            + " AND pp." + PolicyPeriod.RETIRED_DYNPROP.getColumnName() + " = 0"
            + ")";
  }
}
