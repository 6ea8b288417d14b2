/*
 * Builds SQL checks that find inconsistent payment distributions (BaseDist) and their related
 * payment items, suspense items and money-received rows. Each private method builds one query
 * string from table, column and typecode names. It gets those names from inherited helpers that
 * take a CheckType, then wraps the query as an SQLCheck with a localized description and the
 * entity type it reports against. The two public methods each gather their own subset of these
 * checks into a list and pass it to the matching inherited build method. The net-distributed check
 * is built only for consistency checks, is skipped on H2, and writes its whole query itself.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.BaseSuspPmntItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.entity.Retireable;

import java.util.ArrayList;
import java.util.List;

public class BaseDistDBCheckBuilder extends BCDBCheckBuilderBase {
    public BaseDistDBCheckBuilder() {
    }

    /**
     * Adds eight checks, all built with INTEGRITY_CHECK, so the inherited helpers resolve table,
     * ID and typecode names for that mode. The zero-payment-item check appears only here. The
     * net-amount, net-suspense and unexecuted-payment checks are left out of this list.
     */
    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
        ArrayList<SQLCheck> sqlList = new ArrayList<>();
        sqlList.add(this.getNonZeroPaymentItemCheck(CheckType.INTEGRITY_CHECK));
        sqlList.add(this.getDistItemReversalDateCheck(CheckType.INTEGRITY_CHECK));
        sqlList.add(this.getMoneyRcvdReversalDateCheck(CheckType.INTEGRITY_CHECK));
        sqlList.add(this.getDBPaymentCorrectMoneyTypeCheck(CheckType.INTEGRITY_CHECK));
        sqlList.add(this.getABPaymentCorrectMoneyTypeCheck(CheckType.INTEGRITY_CHECK));
        sqlList.add(this.getBaseMoneyReceivedNotInArrayCheck(CheckType.INTEGRITY_CHECK));
        sqlList.add(this.getMultipleNonReversedCheck(CheckType.INTEGRITY_CHECK));
        sqlList.add(this.getNonReversedMoneyIsNotActive(CheckType.INTEGRITY_CHECK));
        this.buildIntegrityChecks(list, sqlList);
    }

    /**
     * Adds the consistency-mode variants in a fixed order, then passes them to the inherited
     * overload with the same name. This list adds the net-distributed, net-suspense and
     * unexecuted-direct-bill checks, which the loader list does not have, and drops the
     * zero-payment-item check.
     */
    public void buildConsistencyChecks(ConsistencyCheckList ccList) {
        ArrayList<SQLCheck> sqlList = new ArrayList<>();
        sqlList.add(this.getDistItemReversalDateCheck(CheckType.CONSISTENCY_CHECK));
        sqlList.add(this.getMoneyRcvdReversalDateCheck(CheckType.CONSISTENCY_CHECK));
        sqlList.add(this.getDBPaymentCorrectMoneyTypeCheck(CheckType.CONSISTENCY_CHECK));
        sqlList.add(this.getABPaymentCorrectMoneyTypeCheck(CheckType.CONSISTENCY_CHECK));
        // The net-distributed query is added only when the current database type is not H2, so on
        // H2 this list holds one check fewer.
        if (!DBType.getCurrentType().isH2()) {
            sqlList.add(this.getNetAmountDistributedCheck());
        }

        sqlList.add(this.getNetSuspenseAmountCheck(CheckType.CONSISTENCY_CHECK));
        sqlList.add(this.getUnexecutedDirectBillPaymentCheck(CheckType.CONSISTENCY_CHECK));
        sqlList.add(this.getBaseMoneyReceivedNotInArrayCheck(CheckType.CONSISTENCY_CHECK));
        sqlList.add(this.getMultipleNonReversedCheck(CheckType.CONSISTENCY_CHECK));
        sqlList.add(this.getNonReversedMoneyIsNotActive(CheckType.CONSISTENCY_CHECK));
        this.buildConsistencyChecks(ccList, sqlList);
    }

    /**
     * Flags non-retired direct bill payment distributions that have no reversal date and no
     * distributed date, meaning they were neither executed nor reversed.
     */
    private SQLCheck getUnexecutedDirectBillPaymentCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String directBillPaymentSubtype = this.getAdaptiveTypeKeyString(BaseDist.TYPE.get(), gw.bc.payment.typekey.BaseDist.TC_DIRECTBILLPAYMENT.get(), checkType);
        // The select clause is always requested in consistency mode, whatever checkType is passed
        // in. The only caller passes CONSISTENCY_CHECK, so the two agree.
        String sql = this.getSelectClause(CheckType.CONSISTENCY_CHECK) + "FROM " + bc_basedist + " " + "WHERE " + this.getColumnName(BaseDist.REVERSALDATE_PROP.get()) + " is NULL " + "AND " + this.getColumnName(BaseDist.DISTRIBUTEDDATE_PROP.get()) + " is NULL " + "AND " + BaseDist.SUBTYPE_DYNPROP.getColumnName() + " IN (" + directBillPaymentSubtype + ")" + " AND " + BaseDist.RETIRED_DYNPROP.getColumnName() + " = 0";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_UnexecutedDirectBillPayment.localize(), BaseDist.TYPE.get());
    }

    /**
     * Flags agency cycle and direct bill payment distributions that carry no nonzero payment item
     * and no nonzero suspense payment item. A distribution whose only item has gross 0 and
     * commission 0 gives count 0 in both subqueries and is reported. One item with gross 100 gives
     * count 1 and passes.
     */
    private SQLCheck getNonZeroPaymentItemCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String bc_basedistitem = this.getAdaptiveTableName(gw.bc.payment.entity.BasePaymentItem.TYPE.get(), checkType);
        String bc_basesuspdistitem = this.getAdaptiveTableName(BaseSuspPmntItem.TYPE.get(), checkType);
        String agencyItemString = this.getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(), gw.bc.payment.typekey.BaseDistItem.TC_AGENCYPAYMENTITEM.get(), checkType);
        String directItemString = this.getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(), gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(), checkType);
        String agencySuspItemString = this.getAdaptiveTypeKeyString(BaseNonReceivableDistItem.TYPE.get(), gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_AGENCYSUSPPMNTITEM.get(), checkType);
        String directSuspItemString = this.getAdaptiveTypeKeyString(BaseNonReceivableDistItem.TYPE.get(), gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_DIRECTSUSPPMNTITEM.get(), checkType);
        String agencyPaymentString = this.getAdaptiveTypeKeyString(BaseDist.TYPE.get(), gw.bc.payment.typekey.BaseDist.TC_AGENCYCYCLEPAYMENT.get(), checkType);
        String directPaymentString = this.getAdaptiveTypeKeyString(BaseDist.TYPE.get(), gw.bc.payment.typekey.BaseDist.TC_DIRECTBILLPAYMENT.get(), checkType);
        // Counts regular agency or direct payment items tied to this distribution, whether it is
        // their active or their reversed distribution, where gross or commission is nonzero. The
        // "= 0" turns the count into a condition that is true only when no such item exists.
        String noNonZeroDistItemsOnDist = "(SELECT COUNT(1) FROM " + bc_basedistitem + " bdi " + "WHERE " + "(bdi." + this.getColumnName(BasePaymentItem.ACTIVEDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(gw.bc.payment.entity.BasePaymentItem.TYPE.get(), checkType) + " OR " + "bdi." + this.getColumnName(BasePaymentItem.REVERSEDDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(gw.bc.payment.entity.BasePaymentItem.TYPE.get(), checkType) + ")" + " AND " + "(bdi." + this.getColumnName(BasePaymentItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " <> 0" + " OR " + "bdi." + this.getColumnName(BasePaymentItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + " <> 0" + ")" + " AND " + "bdi." + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + " IN (" + agencyItemString + ", " + directItemString + ")" + ") = 0";
        // The same count over the suspense payment item table, limited to the agency and direct
        // suspense subtypes.
        String noNonZeroSuspItemsOnDist = "(SELECT COUNT(1) FROM " + bc_basesuspdistitem + " bsdi " + "WHERE " + "(bsdi." + this.getColumnName(BaseSuspPmntItem.ACTIVEDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType) + " OR " + "bsdi." + this.getColumnName(BaseSuspPmntItem.REVERSEDDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType) + ")" + " AND " + "(bsdi." + this.getColumnName(BaseSuspPmntItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " <> 0" + " OR " + "bsdi." + this.getColumnName(BaseSuspPmntItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + " <> 0" + ")" + " AND " + "bsdi." + BaseSuspPmntItem.SUBTYPE_DYNPROP.getColumnName() + " IN (" + agencySuspItemString + ", " + directSuspItemString + ")" + ") = 0";
        // Both counts must be zero, so a payment distribution with no item rows at all is also
        // reported, not only one whose items are all zero.
        String sql = this.getSelectClause(checkType) + "FROM " + bc_basedist + " " + "WHERE " + noNonZeroDistItemsOnDist + " AND " + noNonZeroSuspItemsOnDist + " " + "AND " + BaseDist.SUBTYPE_DYNPROP.getColumnName() + " IN (" + agencyPaymentString + ", " + directPaymentString + ")";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_NoPaymentItems.localize(), BaseDist.TYPE.get());
    }

    /**
     * Flags distributions that have a reversal date while at least one money-received row pointing
     * at them has none. This is a reversed distribution that still has live money attached.
     */
    private SQLCheck getMoneyRcvdReversalDateCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String bc_basemoneyreceived = this.getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
        // The correlated subquery links each money-received row to the outer distribution through
        // its BASEDIST column. "> 0" means a single unreversed row is enough to report the
        // distribution.
        String sql = this.getSelectClause(checkType) + "FROM " + bc_basedist + " " + "WHERE " + "(SELECT COUNT(1) " + "FROM " + bc_basemoneyreceived + " bmr " + "WHERE " + "bmr." + this.getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(BaseMoneyReceived.TYPE.get(), checkType) + " AND " + "bmr." + this.getColumnName(BaseMoneyReceived.REVERSALDATE_PROP.get()) + " IS NULL" + ") > 0 " + "AND " + this.getColumnName(BaseDist.REVERSALDATE_PROP.get()) + " IS NOT NULL ";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_ReversalDateMoneyRcvd.localize(), BaseDist.TYPE.get());
    }

    /**
     * Counterpart of the money-received reversal check for payment items. It flags a reversed
     * distribution that is still the active distribution of an item with a null reversed date.
     */
    private SQLCheck getDistItemReversalDateCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String bc_basedistitem = this.getAdaptiveTableName(BasePaymentItem.TYPE.get(), checkType);
        String sql = this.getSelectClause(checkType) + "FROM " + bc_basedist + " " + "WHERE " + "(SELECT COUNT(1) " + "FROM " + bc_basedistitem + " bdi " + "WHERE " + "bdi." + this.getColumnName(BasePaymentItem.ACTIVEDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(BasePaymentItem.TYPE.get(), checkType) + " AND " + "bdi." + this.getColumnName(BasePaymentItem.REVERSEDDATE_PROP.get()) + " IS NULL" + ") > 0 " + "AND " + this.getColumnName(BaseDist.REVERSALDATE_PROP.get()) + " IS NOT NULL ";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_ReversalDate.localize(), BaseDist.TYPE.get());
    }

    /**
     * Flags non-retired direct bill payment distributions that have a non-retired money-received
     * row of any subtype other than direct bill money, zero-dollar DMR or zero-dollar reversal.
     * Any other subtype linked to a direct payment counts as a mismatch.
     */
    private SQLCheck getDBPaymentCorrectMoneyTypeCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String bc_basemoneyreceived = this.getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
        String directMoneyString = this.getAdaptiveTypeKeyString(BaseMoneyReceived.TYPE.get(), gw.bc.payment.typekey.BaseMoneyReceived.TC_DIRECTBILLMONEYRCVD.get(), checkType);
        String zeroMoneyString = this.getAdaptiveTypeKeyString(BaseMoneyReceived.TYPE.get(), gw.bc.payment.typekey.BaseMoneyReceived.TC_ZERODOLLARDMR.get(), checkType);
        String zeroDollarReversalString = this.getAdaptiveTypeKeyString(BaseMoneyReceived.TYPE.get(), gw.bc.payment.typekey.BaseMoneyReceived.TC_ZERODOLLARREVERSAL.get(), checkType);
        String directPaymentString = this.getAdaptiveTypeKeyString(BaseDist.TYPE.get(), gw.bc.payment.typekey.BaseDist.TC_DIRECTBILLPAYMENT.get(), checkType);
        String sql = this.getSelectClause(checkType) + "FROM " + bc_basedist + " " + "WHERE " + "EXISTS (" + "SELECT 1 " + " FROM " + bc_basemoneyreceived + " bmr " + "WHERE " + "bmr." + this.getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(gw.bc.payment.entity.BasePaymentItem.TYPE.get(), checkType) + " AND " + BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() + " NOT IN (" + directMoneyString + ", " + zeroMoneyString + ", " + zeroDollarReversalString + ") " + " AND " + BaseMoneyReceived.RETIRED_DYNPROP.getColumnName() + " = 0" + ") " + "AND " + BaseDist.SUBTYPE_DYNPROP.getColumnName() + " = " + directPaymentString + " AND " + BaseDist.RETIRED_DYNPROP.getColumnName() + " = 0";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_DBPaymentOnWrongMoneyRcvd.localize(), BaseDist.TYPE.get());
    }

    /**
     * Agency-bill counterpart of the direct bill money-type check. An agency cycle payment may
     * only carry agency bill money or zero-dollar AMR, and any other non-retired subtype reports
     * the distribution.
     */
    private SQLCheck getABPaymentCorrectMoneyTypeCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String bc_basemoneyreceived = this.getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
        String agencyMoneyString = this.getAdaptiveTypeKeyString(BaseMoneyReceived.TYPE.get(), gw.bc.payment.typekey.BaseMoneyReceived.TC_AGENCYBILLMONEYRCVD.get(), checkType);
        String zeroMoneyString = this.getAdaptiveTypeKeyString(BaseMoneyReceived.TYPE.get(), gw.bc.payment.typekey.BaseMoneyReceived.TC_ZERODOLLARAMR.get(), checkType);
        String agencyPaymentString = this.getAdaptiveTypeKeyString(BaseDist.TYPE.get(), gw.bc.payment.typekey.BaseDist.TC_AGENCYCYCLEPAYMENT.get(), checkType);
        String sql = this.getSelectClause(checkType) + "FROM " + bc_basedist + " " + "WHERE " + "EXISTS (" + "SELECT 1 " + " FROM " + bc_basemoneyreceived + " bmr " + "WHERE " + "bmr." + this.getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()) + " = " + bc_basedist + "." + this.getAdaptiveIDColumn(gw.bc.payment.entity.BasePaymentItem.TYPE.get(), checkType) + " AND " + BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() + " NOT IN (" + agencyMoneyString + ", " + zeroMoneyString + ") " + " AND " + BaseMoneyReceived.RETIRED_DYNPROP.getColumnName() + " = 0" + ") " + "AND " + BaseDist.SUBTYPE_DYNPROP.getColumnName() + " = " + agencyPaymentString + " AND " + BaseDist.RETIRED_DYNPROP.getColumnName() + " = 0";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_ABPaymentOnWrongMoneyRcvd.localize(), BaseDist.TYPE.get());
    }

    /**
     * Compares each distribution's stored net-distributed-to-invoice-items amount with the sum of
     * gross minus commission over its executed, unreversed, non-retired items. Collateral suspense
     * items that are executed, unreversed and unreleased are added in. For example, items 100-10
     * and 50-5 plus a collateral item 20-0 sum to 150: a stored 150 passes, while 140 is counted.
     */
    private SQLCheck getNetAmountDistributedCheck() {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), CheckType.CONSISTENCY_CHECK);
        String bc_basedistitem = this.getAdaptiveTableName(BaseDistItem.TYPE.get(), CheckType.CONSISTENCY_CHECK);
        String bc_basesuspdistitem = this.getAdaptiveTableName(BaseSuspDistItem.TYPE.get(), CheckType.CONSISTENCY_CHECK);
        String retired = Retireable.RETIRED_DYNPROP.getColumnName();
        String collateralSubType = this.getAdaptiveTypeKeyString(BaseNonReceivableDistItem.TYPE.get(), gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_COLLATERALPAYMENTITEM.get(), CheckType.CONSISTENCY_CHECK);
        String agencyCyclePromise = this.getAdaptiveTypeKeyString(BaseDist.TYPE.get(), gw.bc.payment.typekey.BaseDist.TC_AGENCYCYCLEPROMISE.get(), CheckType.CONSISTENCY_CHECK);
        // The UNION ALL yields up to two partial sums per distribution, one from each item table,
        // and the outer GROUP BY in sum_diff adds them. The LEFT OUTER JOIN keeps distributions
        // with no qualifying items, and NVL turns their missing sum into 0, so their stored amount
        // must also be 0. Agency cycle promises and retired distributions are excluded.
        String sql = " WITH sum_diff AS ( SELECT DistID, SUM(SumDiff) AS SumDiff FROM ( SELECT " + this.getColumnName(BaseDistItem.ACTIVEDIST_PROP.get()) + " AS DistID," + " SUM(" + this.getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " - " + this.getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + ") AS SumDiff" + " FROM " + bc_basedistitem + " WHERE " + this.getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()) + " IS NULL" + " AND " + this.getColumnName(BaseDistItem.EXECUTEDDATE_PROP.get()) + " IS NOT NULL" + " AND " + retired + " = 0" + " GROUP BY " + this.getColumnName(BaseDistItem.ACTIVEDIST_PROP.get()) + " UNION ALL" + " SELECT" + " " + this.getColumnName(BaseSuspDistItem.ACTIVEDIST_PROP.get()) + " AS DistID," + " SUM(" + this.getColumnName(BaseSuspDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " - " + this.getColumnName(BaseSuspDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + ") AS SumDiff" + " FROM " + bc_basesuspdistitem + " WHERE " + this.getColumnName(BaseSuspDistItem.REVERSEDDATE_PROP.get()) + " IS NULL" + " AND " + this.getColumnName(BaseSuspDistItem.EXECUTEDDATE_PROP.get()) + " IS NOT NULL" + " AND " + this.getColumnName(BaseSuspDistItem.RELEASEDDATE_PROP.get()) + " IS NULL" + " AND " + BaseSuspDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " + collateralSubType + " AND " + retired + " = 0" + " GROUP BY " + this.getColumnName(BaseSuspDistItem.ACTIVEDIST_PROP.get()) + " ) c" + " GROUP BY DistID" + " )" + " SELECT COUNT(*)" + " FROM " + bc_basedist + "" + " LEFT OUTER JOIN sum_diff ON " + bc_basedist + "." + BaseDist.ID_DYNPROP.getColumnName() + " = sum_diff.DistID" + " WHERE " + bc_basedist + "." + BaseDist.SUBTYPE_DYNPROP.getColumnName() + " <> " + agencyCyclePromise + " AND " + bc_basedist + "." + retired + " = 0" + " AND " + bc_basedist + "." + this.getColumnName(BaseDist.NETDISTRIBUTEDTOINVOICEITEMS_AMT_PROP.get()) + " <> " + this.getDBSupport().getNVLExpression("sum_diff.SumDiff", 0);
        // The query already begins with SELECT COUNT(*), so the SQLCheck is built directly instead
        // of through createSQLCheckWithoutSelect, and the check type is given as a custom check.
        return new SQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_NetDistributedToInvoiceItems.localize(), true, (ConsistencyCheckType) ConsistencyCheckType.TC_CUSTOMCHECK.get(), (String) null, BaseDist.TYPE.get(), (String) null);
    }

    /**
     * Flags non-retired distributions whose stored net-in-suspense amount differs from the sum of
     * gross minus commission over their active suspense items. Only executed, unreversed,
     * unreleased, non-retired items count, and collateral items are excluded, the reverse of the
     * collateral-only filter in the net-distributed check. Items 30-0 and 20-5 give 45, so a
     * stored 45 passes.
     */
    private SQLCheck getNetSuspenseAmountCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String bc_basesuspdistitem = this.getAdaptiveTableName(BaseSuspDistItem.TYPE.get(), checkType);
        String baseDistIDColumn = this.getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType);
        String collateralSubType = this.getAdaptiveTypeKeyString(BaseNonReceivableDistItem.TYPE.get(), gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_COLLATERALPAYMENTITEM.get(), checkType);
        // NVL wraps the SUM so a distribution with no qualifying suspense items compares as 0.
        // Without it, SUM of no rows is NULL and the "<>" would never be true.
        String sql = this.getSelectClause(checkType) + " FROM " + bc_basedist + " " + "WHERE " + "(" + "(" + "SELECT " + this.getDBSupport().getNVLExpression("SUM( " + this.getColumnName(BaseSuspDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " - " + this.getColumnName(BaseSuspDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + ")", 0) + " " + "FROM " + bc_basesuspdistitem + " bsdi" + " WHERE " + "bsdi." + this.getColumnName(BaseSuspDistItem.ACTIVEDIST_PROP.get()) + " = " + bc_basedist + "." + baseDistIDColumn + " AND " + "bsdi." + this.getColumnName(BaseSuspDistItem.REVERSEDDATE_PROP.get()) + " IS NULL " + " AND " + "bsdi." + this.getColumnName(BaseSuspDistItem.EXECUTEDDATE_PROP.get()) + " IS NOT NULL" + " AND " + "bsdi." + this.getColumnName(BaseSuspDistItem.RELEASEDDATE_PROP.get()) + " IS NULL" + " AND " + "bsdi." + BaseSuspDistItem.RETIRED_DYNPROP.getColumnName() + " = 0 " + " AND " + "bsdi." + BaseSuspDistItem.SUBTYPE_DYNPROP.getColumnName() + " <> " + collateralSubType + " ) " + " <> " + bc_basedist + "." + this.getColumnName(BaseDist.NETINSUSPENSE_AMT_PROP.get()) + ")" + " AND " + BaseDist.RETIRED_DYNPROP.getColumnName() + " = 0";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_NetInSuspense.localize(), BaseDist.TYPE.get());
    }

    /**
     * Flags unreversed, non-retired distributions that have a row in the edge table for their
     * money-received link, but no non-retired money-received row that both points back to this
     * distribution and is the row the edge names.
     */
    private SQLCheck getBaseMoneyReceivedNotInArrayCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        // The link property is turned into its edge form so the join table and its owner and
        // foreign-key column names come from entity metadata instead of fixed strings.
        IEdgeLinkPropertyInfo edgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) BaseDist.BASEMONEYRECEIVED_PROP.get()).asEdgeLink();
        String foreignEntityLink = this.getForeignEntityLink(edgeLink);
        String ownerLink = this.getOwnerLink(edgeLink);
        String bc_activemoneyrcvd = this.getAdaptiveEdgeTableName(edgeLink, checkType);
        String bc_basemoneyreceived = this.getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
        String baseDistIDCol = this.getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType);
        String baseMoneyReceivedIDCol = this.getAdaptiveIDColumn(BaseMoneyReceived.TYPE.get(), checkType);
        // The INNER JOIN keeps only distributions that have at least one edge row. The NOT EXISTS
        // then requires the named money row to agree on both sides: its BASEDIST column equals the
        // distribution and its ID equals the edge's foreign column.
        String sql = this.getSelectClause(checkType) + " FROM " + bc_basedist + " INNER JOIN " + bc_activemoneyrcvd + " ON " + ownerLink + " = " + bc_basedist + "." + baseDistIDCol + " WHERE " + this.getColumnName(BaseDist.REVERSALDATE_PROP.get()) + " IS NULL " + " AND " + this.getRetiredEqualsZero() + " AND NOT EXISTS (SELECT * FROM " + bc_basemoneyreceived + " WHERE " + this.getColumnName(BaseMoneyReceived.BASEDIST_PROP) + " = " + bc_basedist + "." + baseDistIDCol + " AND " + bc_activemoneyrcvd + "." + foreignEntityLink + " = " + bc_basemoneyreceived + "." + baseMoneyReceivedIDCol + " AND " + this.getRetiredEqualsZero() + ")";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_BaseMoneyReceivedNotInArray.localize(), BaseDist.TYPE.get());
    }

    /**
     * Reverse direction of the edge check. It flags unreversed, non-retired money-received rows
     * that name a distribution but have no edge row linking that distribution to them. The result
     * is reported against the money-received entity type.
     */
    private SQLCheck getNonReversedMoneyIsNotActive(CheckType checkType) {
        IEdgeLinkPropertyInfo edgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) BaseDist.BASEMONEYRECEIVED_PROP.get()).asEdgeLink();
        String foreignEntityLink = this.getForeignEntityLink(edgeLink);
        String ownerLink = this.getOwnerLink(edgeLink);
        String bc_activemoneyrcvd = this.getAdaptiveEdgeTableName(edgeLink, checkType);
        String bc_basemoneyreceived = this.getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
        // Rows with a null BASEDIST are filtered out first, since they have no distribution whose
        // edge table could list them.
        String sql = this.getSelectClause(checkType) + " FROM " + bc_basemoneyreceived + " WHERE " + this.getColumnName(BaseMoneyReceived.REVERSALDATE_PROP) + " IS NULL " + " AND " + this.getRetiredEqualsZero() + " AND " + this.getColumnName(BaseMoneyReceived.BASEDIST_PROP) + " IS NOT NULL " + " AND NOT EXISTS (SELECT 1 " + " FROM " + bc_activemoneyrcvd + " WHERE " + foreignEntityLink + " = " + bc_basemoneyreceived + "." + this.getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType) + " AND " + ownerLink + " = " + bc_basemoneyreceived + "." + this.getColumnName(BaseMoneyReceived.BASEDIST_PROP) + ")";
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_NonReversedMoneyNotActiveMoney.localize(), BaseMoneyReceived.TYPE.get());
    }

    /**
     * Flags non-retired distributions that have more than one unreversed, non-retired
     * money-received row. Two rows with null reversal dates give a count of 2 and are reported.
     * One reversed row plus one live row gives 1 and passes.
     */
    private SQLCheck getMultipleNonReversedCheck(CheckType checkType) {
        String bc_basedist = this.getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
        String baseDistIDCol = this.getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType);
        String bc_basemoneyreceived = this.getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
        String baseMoneyReceivedDistID = this.getColumnName(BaseMoneyReceived.BASEDIST_PROP);
        // Grouping and HAVING run in a derived table, so the INNER JOIN sees only distributions
        // that already have more than one live money row. The outer WHERE then drops retired
        // distributions.
        String sql = this.getSelectClause(checkType) + " FROM " + bc_basedist + " INNER JOIN ( " + " SELECT " + baseMoneyReceivedDistID + ", COUNT(*) as Count" + " FROM " + bc_basemoneyreceived + " WHERE " + this.getColumnName(BaseMoneyReceived.REVERSALDATE_PROP) + " IS NULL" + " AND " + this.getRetiredEqualsZero() + " GROUP BY " + baseMoneyReceivedDistID + " HAVING COUNT(*) > 1" + " ) bmr" + " ON " + bc_basedist + "." + baseDistIDCol + " = bmr." + baseMoneyReceivedDistID + " WHERE " + bc_basedist + "." + this.getRetiredEqualsZero();
        return this.createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_BaseDist_MultipleNonReversedMoneys.localize(), BaseDist.TYPE.get());
    }
}
