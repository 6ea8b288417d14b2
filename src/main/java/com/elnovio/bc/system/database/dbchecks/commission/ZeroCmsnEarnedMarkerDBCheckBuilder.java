/*
 * Builds three SQL consistency checks that flag zero-commission-earned marker rows which should
 * not exist: markers whose item commission shares its invoice item with no other item commission
 * of the same role, markers on item commissions whose payable criteria is not payment received,
 * and markers tied to reversed payment items. The public consistency method collects the three
 * SQLChecks built with CONSISTENCY_CHECK and passes them to the inherited overload. Every query
 * considers only non-retired markers and non-retired joined rows, and each builder resolves
 * tables, ID columns and typekeys through the inherited adaptive helpers. Loader integrity checks
 * add nothing.
 */
package com.elnovio.bc.system.database.dbchecks.commission;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BaseDistItem;

import java.util.ArrayList;
import java.util.List;

public class ZeroCmsnEarnedMarkerDBCheckBuilder extends BCDBCheckBuilderBase
{
  /**
   * Add consistency checks for the ZeroCmsnEarnedMarker entity to the consistencyChecks.
   * @param consistencyChecks The list the consistency checks are added to.
   */
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks)
  {
    // The checks go into the list in this order before the list is handed to the inherited
    // builder.
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(zcemWithoutTransfers(CheckType.CONSISTENCY_CHECK));
    sqlList.add(zcemOnNotPaymentReceivedItemLevel(CheckType.CONSISTENCY_CHECK));
    sqlList.add(zcemOnReversedPaymentItems(CheckType.CONSISTENCY_CHECK));
    buildConsistencyChecks(consistencyChecks, sqlList);
  }

  /**
   * No loader integrity checks are built for the ZeroCmsnEarnedMarker entity.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable dbStagingTable, List<LoaderSQLIntegrityCheck> loaderSQLIntegrityChecks,
                                         LoaderIntegrityCheckContainerContext loaderIntegrityCheckContainerContext)
  {
    // Do Nothing.
  }

  /**
   * Verify that no marker exists for commissions that have not received a transferred amount.
   * @param checkType - Whether we are building a consistency check or a loader integrity check.
   * @return An appropriate SQLCheck instance.
   */
  private SQLCheck zcemWithoutTransfers(CheckType checkType)
  {
    String bc_zerocmsearnedmarker = getAdaptiveTableName(ZeroCmsnEarnedMarker.TYPE.get(), checkType);
    String bc_itemcommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    String bc_policycommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);

    // Each non-retired marker is joined to its non-retired item commission and that commission's
    // non-retired policy commission. The NOT EXISTS sits inside the inner join's ON clause, so it
    // filters exactly as a WHERE condition would. Inside the subquery the alias gRoot means an
    // item commission, not a marker. The subquery looks for another non-retired item commission on
    // the same invoice item whose non-retired policy commission has the same role. Example: item
    // commissions A and B share invoice item X and A has a marker; if B's role matches A's,
    // nothing is reported, but if the roles differ, the marker is reported.
    String sql = getSelectClause(checkType)
                 + " FROM " + bc_zerocmsearnedmarker + " gRoot"
                 + " INNER JOIN (" + bc_itemcommission + " itemcommission_1"
                 + " INNER JOIN " + bc_policycommission + " policycommission_2"
                 + " ON policycommission_2." + getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType) + " = itemcommission_1." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP)
                 + " AND policycommission_2." + getColumnName(PolicyCommission.RETIRED_DYNPROP) + " = 0)"
                 + " ON itemcommission_1." + getAdaptiveIDColumn(ItemCommission.TYPE.get(), checkType) + " = gRoot." + getColumnName(ZeroCmsnEarnedMarker.ITEMCOMMISSION_PROP)
                 + " AND NOT EXISTS ("
                 + getSelectClause(checkType) + " FROM " + bc_itemcommission + " gRoot"
                 + " INNER JOIN " + bc_policycommission + " policycommission_1"
                 + " ON policycommission_1." + getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType) + " = gRoot." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP)
                 + " AND policycommission_1." + getColumnName(PolicyCommission.RETIRED_DYNPROP) + " = 0"
                 + " WHERE policycommission_1." + getColumnName(PolicyCommission.ROLE_PROP) + " = policycommission_2." + getColumnName(PolicyCommission.ROLE_PROP)
                 + " AND gRoot." + getAdaptiveIDColumn(ItemCommission.TYPE.get(), checkType) + " <> itemcommission_1." + getAdaptiveIDColumn(ItemCommission.TYPE.get(), checkType)
                 + " AND gRoot." + getColumnName(ItemCommission.INVOICEITEM_PROP) + " = itemcommission_1." + getColumnName(ItemCommission.INVOICEITEM_PROP)
                 + " AND gRoot." + getColumnName(ItemCommission.RETIRED_DYNPROP) + " = 0)"
                 + " AND itemcommission_1." + getColumnName(ItemCommission.RETIRED_DYNPROP) + " = 0"
                 + " WHERE gRoot." + getColumnName(ZeroCmsnEarnedMarker.RETIRED_DYNPROP) + " = 0";

    // Unlike the upgrade statement builder, the description is localized each time this check is
    // built. Each result row is a marker, so findings are reported against ZeroCmsnEarnedMarker.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_ZeroCmsnEarnedMarker_WithoutTransfer.localize(), ZeroCmsnEarnedMarker.TYPE.get());
  }

  /**
   * Verify that a marker does not exist for item commissions whose payable criteria is not payment received.
   * @param checkType - Whether we are building a consistency check or a loader integrity check.
   * @return An appropriate SQLCheck instance.
   */
  private SQLCheck zcemOnNotPaymentReceivedItemLevel(CheckType checkType)
  {
    String bc_zerocmsnearnedmarker = getAdaptiveTableName(ZeroCmsnEarnedMarker.TYPE.get(), checkType);
    String bc_itemcommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    // The PaymentReceived payable criteria is rendered as a literal; any other value on the item
    // commission makes its marker a finding.
    String payableCriteriaTypeKey = getAdaptiveTypeKeyString(ItemCommission.TYPE.get(), PayableCriteria.TC_PAYMENTRECEIVED.get(), checkType);

    // Example: a non-retired marker whose non-retired item commission has a payable criteria other
    // than PaymentReceived is reported. A NULL payable criteria makes the <> comparison unknown,
    // so that row is not reported.
    String sql = getSelectClause(checkType) + " FROM " + bc_zerocmsnearnedmarker + " marker"
                 + " INNER JOIN " + bc_itemcommission + " itemcommission"
                 + " ON marker." + getColumnName(ZeroCmsnEarnedMarker.ITEMCOMMISSION_PROP) + " = itemcommission." + getAdaptiveIDColumn(ItemCommission.TYPE.get(), checkType)
                 + " WHERE itemcommission." + getColumnName(ItemCommission.PAYABLECRITERIA_PROP) + " <> " + payableCriteriaTypeKey
                 + " AND itemcommission." + getColumnName(ItemCommission.RETIRED_DYNPROP) + " = 0"
                 + " AND marker." + getColumnName(ZeroCmsnEarnedMarker.RETIRED_DYNPROP) + " = 0";

    // Findings are reported per marker.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_ZeroCmsnEarnedMarker_NotPaymentReceivedItemLevel.localize(), ZeroCmsnEarnedMarker.TYPE.get());
  }

  /**
   * Verify that no marker refers to a reversed agency or direct bill payment item.
   * @param checkType - Whether we are building a consistency check or a loader integrity check.
   * @return An appropriate SQLCheck instance.
   */
  private SQLCheck zcemOnReversedPaymentItems(CheckType checkType)
  {
    String bc_zerocmsnearnedmarker = getAdaptiveTableName(ZeroCmsnEarnedMarker.TYPE.get(), checkType);
    String bc_basedistitem = getAdaptiveTableName(BaseDistItem.TYPE.get(), checkType);
    // Only the agency payment item and direct bill payment item subtypes are examined; other dist
    // item subtypes never match.
    String agencyPaymentItemTypeKey = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(), gw.bc.payment.typekey.BaseDistItem.TC_AGENCYPAYMENTITEM.get(), checkType);
    String directBillPaymentItemTypeKey = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(), gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(), checkType);

    // The marker's base payment item reference is joined to the dist item ID. A marker is reported
    // when that item is one of the two payment subtypes, has a reversed date, and both rows are
    // non-retired. Example: a marker pointing at a direct bill payment item with a reversed date
    // is reported; the same item with a NULL reversed date is not.
    String sql = getSelectClause(checkType) + " FROM " + bc_zerocmsnearnedmarker + " marker"
                 + " INNER JOIN " + bc_basedistitem + " basedistitem"
                 + " ON basedistitem." + getAdaptiveIDColumn(BaseDistItem.TYPE.get(), checkType) + " = marker." + getColumnName(ZeroCmsnEarnedMarker.BASEPAYMENTITEM_PROP)
                 + " WHERE basedistitem." + getColumnName(BaseDistItem.SUBTYPE_DYNPROP) + " IN (" + agencyPaymentItemTypeKey + ", " + directBillPaymentItemTypeKey + ")"
                 + " AND basedistitem." + getColumnName(BaseDistItem.REVERSEDDATE_PROP) + " IS NOT NULL"
                 + " AND basedistitem." + getColumnName(BaseDistItem.RETIRED_DYNPROP) + " = 0"
                 + " AND marker." + getColumnName(ZeroCmsnEarnedMarker.RETIRED_DYNPROP) + " = 0";

    // Each row is a marker, so the finding is reported against ZeroCmsnEarnedMarker, as in the
    // other two checks.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_ZeroCmsnEarnedMarker_ReversedPaymentItems.localize(), ZeroCmsnEarnedMarker.TYPE.get());
  }
}
