/*
 * Builds SQL queries that look for payment distribution item rows breaking expected rules, and
 * registers them either as loader integrity checks or as database consistency checks. Each private
 * builder resolves table, column and typekey names through the base class's metadata helpers for a
 * given CheckType, then concatenates a query string. The two public build methods wrap each query
 * with a failure message and an entity type via createSQLCheckWithoutSelect. They then pass the
 * collected list to the inherited buildIntegrityChecks or buildConsistencyChecks. The class keeps
 * no state beyond two message constants, so the builders can be called in any order.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class BaseDistItemDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * Failure message for the policy period mismatch check; it is a literal English string rather
   * than a localized BCDisplayKeys entry like most other messages here.
   */
  static final String INVOICE_ITEM_AND_POLICY_PERIOD_NOT_CONSISTENT =
      "PolicyPeriod on AgencyBill Dist Item does not match PolicyPeriod on Charge of InvoiceItem pointed to by AgencyBill Dist Item.";
  /**
   * Failure message for the check that flags live dist items whose invoice item is retired; also a
   * plain, non-localized string.
   */
  static final String INVOICE_ITEM_RETIRED_DIST_ITEM_NOT_RETIRED_OR_REVERSED =
      "A retired InvoiceItem has an Dist Item that is not retired or reversed.";

  /**
   * Builds five queries with CheckType.INTEGRITY_CHECK, so table and typekey names come from the
   * adaptive helpers for that check type. The checks cover opposite signs, over-application in
   * each direction and wrong dist subtype for direct bill and agency items; they are appended to
   * the caller's list through the base class.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
                                         List<LoaderSQLIntegrityCheck> list,
                                         LoaderIntegrityCheckContainerContext liccc) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Each check pairs a query with a localized message and the entity type it reports on; the
    // sign check reports BasePaymentItem rows, while the two over-application checks below report
    // InvoiceItem rows.
    sqlList.add(createSQLCheckWithoutSelect(getOppositeSignSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_OppositeSign.localize(), BasePaymentItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(getOverAppliedPaymentSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_OverpaidPositiveItem.localize(), InvoiceItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(getOverAppliedNegativePaymentSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_UnderpaidNegativeItem.localize(), InvoiceItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(getDBPaymentItemCorrectDistTypeSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_DBPaymentItemOnWrongDist.localize(), BasePaymentItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(getABPaymentItemCorrectDistTypeSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_ABPaymentItemOnWrongDist.localize(), BasePaymentItem.TYPE.get()));

    // Hands the collected checks to the inherited builder, which adds them to list; nothing is
    // added to list directly in this method.
    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Builds eleven consistency queries, all with CheckType.CONSISTENCY_CHECK, and passes them to
   * the inherited overload; checks appear in the order they are added here.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(getDBPaymentItemCorrectDistTypeSQL(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_DBPaymentItemOnWrongDist.localize(), BasePaymentItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(getABPaymentItemCorrectDistTypeSQL(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_ABPaymentItemOnWrongDist.localize(), BasePaymentItem.TYPE.get()));
    // Uses the class constants as messages instead of display keys, and reports the rows as
    // BaseDistItem.
    sqlList.add(createSQLCheckWithoutSelect(buildDistItemHasInconsistentPolicyPeriodSQL(CheckType.CONSISTENCY_CHECK),
        INVOICE_ITEM_AND_POLICY_PERIOD_NOT_CONSISTENT, BaseDistItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildDistItemHasInvoiceItemRetiredAndDistItemNotRetiredAndNotReversed(CheckType.CONSISTENCY_CHECK),
                  INVOICE_ITEM_RETIRED_DIST_ITEM_NOT_RETIRED_OR_REVERSED, BaseDistItem.TYPE.get()));
    // These two already return finished SQLCheck objects built by
    // buildChargePaidFromUnappliedConsistencyCheck, each with its own display key.
    sqlList.add(buildChargePaidFromAccountConsistencyCheck());
    sqlList.add(buildChargePaidFromProducerConsistencyCheck());
    sqlList.add(createSQLCheckWithoutSelect(buildExecutedItemOnUndistributedDistSQL(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_ExecutedDistItemOnUndistributedDist.localize(), BasePaymentItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildUnexecutedItemOnDistributedDistSQL(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_UnexecutedDistItemOnDistributedDist.localize(), BasePaymentItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildNullPolicyPeriodButPolicyPeriodChargeSQL(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_NullPolicyPeriodButPolicyPeriodCharge.localize(), BasePaymentItem.TYPE.get()));
    // The two date checks use public generators that write their own full SELECT * ... UNION
    // statements rather than starting from getSelectClause, yet they are wrapped the same way.
    sqlList.add(createSQLCheckWithoutSelect(generateNonNullExecutionDateForDistItemRelatedToTransactionSQL(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_BaseDistItem_Transaction_ExecutedDate.localize(), BaseDistItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(generateNonNullReversalDateForDistItemRelatedToReversalTransactionSQL(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_BaseDistItem_Transaction_ReversalDate.localize(), BaseDistItem.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Supplies the charge-paid-from-account context's direct bill payment item column as the
   * grouping column for the shared duplicate-transaction query.
   */
  private SQLCheck buildChargePaidFromAccountConsistencyCheck() {
    final String cicDBPaymentItemIDCol = getColumnName(ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP.get());
    return buildChargePaidFromUnappliedConsistencyCheck(cicDBPaymentItemIDCol,
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_MoreThanOneChargePaidFromAccountTxn);
  }

  /**
   * Same as the account variant, but groups on the charge-paid-from-producer context's agency
   * payment item column.
   */
  private SQLCheck buildChargePaidFromProducerConsistencyCheck() {
    final String cicABPaymentItemIDCol = getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP.get());
    return buildChargePaidFromUnappliedConsistencyCheck(cicABPaymentItemIDCol,
        BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_MoreThanOneChargePaidFromProducerTxn);
  }

  /**
   * Checks if more than one charge paid from unapplied is related to either:
   * - a ChargePaidFromAccount Txn
   * - a ChargePaidFromProducer Txn
   *
   * @param paymentColumn Identifies the payment items involved-- either direct bill payments from account, or agency payments from producer
   * @param displayKey    Fail display
   * @return SQLCheck
   */
  private SQLCheck buildChargePaidFromUnappliedConsistencyCheck(String paymentColumn, DisplayKey displayKey) {
    // Fixed to a consistency check, so this query is never used for loader integrity checks.
    final CheckType checkType = CheckType.CONSISTENCY_CHECK;
    final String bc_chargeInvoicingCtx = getAdaptiveTableName(ChargeInvoicingCtx.TYPE.get(), checkType);
    final String bc_transaction = getAdaptiveTableName(ChargeInvoicingTxn.TYPE.get(), checkType);
    // The reversal table name and its owner column are literals here, not resolved from entity
    // metadata as the other names are.
    final String bc_revTrans = "bc_revtrans";
    final String transactionIdColumn = getColumnName(Transaction.ID_DYNPROP.get(Transaction.TYPE.get()));
    final String cicTransactionIDCol = getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    final String citReversedColumn = ChargeInvoicingTxn.REVERSED_DYNPROP.getColumnName();
    final String revOwnerCol = "OwnerID";
    // The derived table agg keeps payment column values that occur on more than one context row.
    // Joining back and dropping transactions flagged reversed or having a bc_revtrans row, then
    // grouping again, leaves only payment items with at least two live transactions. Example: item
    // 7 with transactions A (reversed), B and C passes agg with count 3, then keeps B and C, count
    // 2, so it is reported; with only B live the count is 1 and it is not.
    String sql = getSelectClause(checkType) +
        " FROM " + bc_chargeInvoicingCtx + " cic" +

        " INNER JOIN (" +
        " SELECT cic." + paymentColumn + "" +
        " FROM " + bc_chargeInvoicingCtx + " cic" +
        " WHERE cic." + paymentColumn + " IS NOT NULL" +
        " GROUP BY cic." + paymentColumn + "" +
        " HAVING COUNT(1) > 1" +
        " ) agg" +
        " ON cic." + paymentColumn + " = agg." + paymentColumn + "" +

        " INNER JOIN " + bc_transaction + " txn" +
        " ON txn." + transactionIdColumn + " = cic." + cicTransactionIDCol + "" +

        " WHERE txn." + citReversedColumn + " = '0'" +
        " AND NOT EXISTS (" +
        " SELECT * FROM " + bc_revTrans + " rev" +
        " WHERE cic." + cicTransactionIDCol + " = rev." + revOwnerCol + ")" +
        " GROUP BY cic." + paymentColumn + ""+
        " HAVING COUNT(1) > 1";
    // Reports the grouped rows against the BaseDistItem type with the caller's localized message.
    return createSQLCheckWithoutSelect(sql, displayKey.localize(), BaseDistItem.TYPE.get());
  }

  /**
   * Flags direct bill payment items whose gross amount to apply and their invoice item's amount
   * have opposite signs, by testing whether their product is negative. Example: 50 applied to an
   * item of -30 gives -1500 < 0, flagged; a zero on either side gives 0 and is not flagged. If the
   * correlated subquery finds no invoice item, the product is NULL and the row is not flagged.
   */
  private String getOppositeSignSQL(CheckType checkType) {
    // The table is resolved from the BasePaymentItem type; the subtype condition at the end
    // narrows rows to direct bill payment items.
    String bc_basedistitem = getAdaptiveTableName(BasePaymentItem.TYPE.get(), checkType);
    String bc_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String dbPaymentItem = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(), checkType);

    return getSelectClause(checkType) +
        "FROM " + bc_basedistitem + " " +
        "WHERE " + getColumnName(BasePaymentItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + " * " +
        "(SELECT " + getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get()) + " FROM " + bc_invoiceitem + " ii " +
        " WHERE " + bc_basedistitem + "." + getColumnName(BasePaymentItem.INVOICEITEM_PROP.get()) + " = " +
        " ii." + getAdaptiveIDColumn(BasePaymentItem.TYPE.get(), checkType) + " " +
        ") < 0 " +
        " AND " + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " + dbPaymentItem;
  }

  /**
   * Flags positive invoice items that received more than their amount from unreversed direct bill
   * payment items. NVL turns a missing sum into 0, so an item with no payments compares amount < 0
   * and is never flagged. Example: amount 100 with payments 60 and 50 sums to 110, flagged; once
   * the 50 has a reversed date the sum is 60 and it passes.
   */
  private String getOverAppliedPaymentSQL(CheckType checkType) {
    String bc_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String bc_basedistitem = getAdaptiveTableName(BasePaymentItem.TYPE.get(), checkType);
    String dbPaymentItem = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(), checkType);

    // Only rows with a null reversed date and the direct bill payment item subtype count toward
    // the sum; reversed payments are ignored.
    String sumExpression = "(SELECT SUM(" + getColumnName(BasePaymentItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + ") " +
        " FROM " + bc_basedistitem + " bdi " +
        " WHERE bdi." + getColumnName(BasePaymentItem.INVOICEITEM_PROP.get()) + " = " + bc_invoiceitem + "." +
        getAdaptiveIDColumn(BasePaymentItem.TYPE.get(), checkType) +
        " AND bdi." + getColumnName(BasePaymentItem.REVERSEDDATE_PROP.get()) + " IS NULL" +
        " AND bdi." + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " + dbPaymentItem + ") ";
    return getSelectClause(checkType) +
        "FROM " + bc_invoiceitem + " " +
        "WHERE " + getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get()) + " < " +
        getDBSupport().getNVLExpression(sumExpression, 0) +
        " AND " + getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get()) + " > 0";
  }

  /**
   * Mirror of the positive case for negative invoice items: flagged when the amount is greater
   * than the applied sum. Example: amount -100 with unreversed payments summing to -110 gives -100
   * > -110, flagged; a missing sum becomes 0 and cannot exceed a negative amount.
   */
  private String getOverAppliedNegativePaymentSQL(CheckType checkType) {
    String bc_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String bc_basedistitem = getAdaptiveTableName(BasePaymentItem.TYPE.get(), checkType);
    String dbPaymentItem = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(), checkType);

    String sumExpression = "(SELECT SUM(" + getColumnName(BasePaymentItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) + ") " +
        " FROM " + bc_basedistitem + " bdi " +
        " WHERE bdi." + getColumnName(BasePaymentItem.INVOICEITEM_PROP.get()) + " = " + bc_invoiceitem + "." +
        getAdaptiveIDColumn(BasePaymentItem.TYPE.get(), checkType) + " " +
        " AND bdi." + getColumnName(BasePaymentItem.REVERSEDDATE_PROP.get()) + " IS NULL" +
        " AND bdi." + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " + dbPaymentItem + ") ";

    return getSelectClause(checkType) +
        "FROM " + bc_invoiceitem + " " +
        "WHERE " + getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get()) + " > " +
        getDBSupport().getNVLExpression(sumExpression, 0) +
        " AND " + getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get()) + " < 0";
  }

  /**
   * Flags direct bill payment items whose active dist has a subtype other than direct bill
   * payment. When the active dist is null the subquery yields no row, the comparison is unknown,
   * and the item is not flagged.
   */
  private String getDBPaymentItemCorrectDistTypeSQL(CheckType checkType) {
    String bc_basedist = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    String bc_basedistitem = getAdaptiveTableName(BasePaymentItem.TYPE.get(), checkType);
    String directItemString = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(), checkType);
    String directPaymentString = getAdaptiveTypeKeyString(BaseDist.TYPE.get(),
        gw.bc.payment.typekey.BaseDist.TC_DIRECTBILLPAYMENT.get(), checkType);

    return getSelectClause(checkType) +
        "FROM " + bc_basedistitem + " " +
        "WHERE (SELECT " + BaseDist.SUBTYPE_DYNPROP.getColumnName() + " " +
        "FROM " + bc_basedist + " bd " +
        "WHERE " + bc_basedistitem + "." + getColumnName(BasePaymentItem.ACTIVEDIST_PROP.get()) + " = " +
        "bd." + getAdaptiveIDColumn(BasePaymentItem.TYPE.get(), checkType) + ") " +
        " <> " + directPaymentString + " " +
        "AND " + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " + directItemString;
  }

  /**
   * Same rule for agency payment items, which must sit on an agency cycle payment dist; a null
   * active dist likewise is not flagged.
   */
  private String getABPaymentItemCorrectDistTypeSQL(CheckType checkType) {
    String bc_basedist = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    String bc_basedistitem = getAdaptiveTableName(BasePaymentItem.TYPE.get(), checkType);
    String agencyItemString = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_AGENCYPAYMENTITEM.get(), checkType);
    String agencyPaymentString = getAdaptiveTypeKeyString(BaseDist.TYPE.get(),
        gw.bc.payment.typekey.BaseDist.TC_AGENCYCYCLEPAYMENT.get(), checkType);

    return getSelectClause(checkType) +
        "FROM " + bc_basedistitem + " " +
        "WHERE (SELECT " + BaseDist.SUBTYPE_DYNPROP.getColumnName() + " " +
        "FROM " + bc_basedist + " bd " +
        "WHERE " + bc_basedistitem + "." + getColumnName(BasePaymentItem.ACTIVEDIST_PROP.get()) + " = " +
        "bd." + getAdaptiveIDColumn(BasePaymentItem.TYPE.get(), checkType) + ") <> " +
        agencyPaymentString + " AND " + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " + agencyItemString;
  }

  /**
   * Uses plain getTableName, so the tables do not vary with checkType; only the select clause
   * does. Flags non-retired, unreversed dist items that have a policy period but for which no join
   * exists where the invoice item's charge uses that policy period's hidden TAccount container. A
   * retired policy period also counts as no match, so it is reported.
   */
  private String buildDistItemHasInconsistentPolicyPeriodSQL(CheckType checkType) {
    String baseDistItemTable = getTableName(BaseDistItem.TYPE.get());
    String invoiceItemTable = getTableName(InvoiceItem.TYPE.get());
    String chargeTable = getTableName(Charge.TYPE.get());
    String policyPeriodTable = getTableName(PolicyPeriod.TYPE.get());

    // NOT EXISTS joins charge, policy period and invoice item with comma syntax; all four equality
    // conditions and the non-retired policy period must hold together for a dist item to pass.
    return getSelectClause(checkType) +
        "FROM " + baseDistItemTable + " " +
        "WHERE NOT EXISTS (SELECT 1 a " +
        "FROM " + chargeTable + " c, " +
        policyPeriodTable + " pp, " +
        invoiceItemTable + " ii " +
        "WHERE " + baseDistItemTable + "." + getColumnName(BaseDistItem.INVOICEITEM_PROP.get()) +
        " = ii." + getColumnName(InternalMethods.asIEntityTypeInternal(InvoiceItem.TYPE.get()).getIDProperty()) +
        " AND ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) +
        " = c." + getColumnName(InternalMethods.asIEntityTypeInternal(Charge.TYPE.get()).getIDProperty()) +
        " AND " + baseDistItemTable + "." + getColumnName(BaseDistItem.POLICYPERIOD_PROP.get()) +
        " = pp." + getColumnName(InternalMethods.asIEntityTypeInternal(PolicyPeriod.TYPE.get()).getIDProperty()) +
        " AND c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) +
        " = pp." + getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()) +
        " AND pp." + PolicyPeriod.RETIRED_DYNPROP.getColumnName() + " = 0" +
        ")" +
        "AND " + BaseDistItem.RETIRED_DYNPROP.getColumnName() + " = 0 " +
        " AND " + getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()) + " IS NULL" +
        " AND " + baseDistItemTable + "." + getColumnName(BaseDistItem.POLICYPERIOD_PROP.get()) + " IS NOT NULL";
  }

  /**
   * If the Invoice Item pointed to by the DistItem is retired, then the DistItem must itself be retired or be reversed.
   */
  private String buildDistItemHasInvoiceItemRetiredAndDistItemNotRetiredAndNotReversed(CheckType checkType) {
    // Like the policy period check, these names come from getTableName and do not depend on
    // checkType.
    String baseDistItemTable = getTableName(BaseDistItem.TYPE.get());
    String invoiceItemTable = getTableName(InvoiceItem.TYPE.get());

    // A comma join to the invoice item table pairs each dist item with its invoice item. A row is
    // reported when the invoice item's retired column is non-zero while the dist item is neither
    // retired nor reversed.
    return getSelectClause(checkType) +
        "FROM " + baseDistItemTable + ", " + invoiceItemTable + " ii " +
        "WHERE " + baseDistItemTable + "." + getColumnName(BaseDistItem.INVOICEITEM_PROP.get()) +
        " = ii." + getColumnName(InternalMethods.asIEntityTypeInternal(InvoiceItem.TYPE.get()).getIDProperty()) +
        " AND ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " <> 0 " +
        " AND " + baseDistItemTable + "." + BaseDistItem.RETIRED_DYNPROP.getColumnName() + " = 0 " +
        " AND " + baseDistItemTable + "." + getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()) + " IS NULL";
  }


  /**
   * Flags items that have an executed date while their active dist has no distributed date. The
   * inner join drops items with no matching active dist, and both rows must be non-retired.
   */
  private String buildExecutedItemOnUndistributedDistSQL(CheckType checkType) {
    String bc_basedistitem = getAdaptiveTableName(BaseDistItem.TYPE.get(), checkType);
    String bc_basedist = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    String bdiActiveDist = getColumnName(BaseDistItem.ACTIVEDIST_PROP.get());
    String bdiExecutedDate = getColumnName(BaseDistItem.EXECUTEDDATE_PROP.get());
    String bdDistributedDate = getColumnName(BaseDist.DISTRIBUTEDDATE_PROP.get());

    // The retired columns on both tables are compared with the inherited FALSE constant rather
    // than a literal 0.
    return getSelectClause(checkType) +
            " FROM " + bc_basedistitem +
            " INNER JOIN " + bc_basedist +
            " ON " + bc_basedistitem + "." + bdiActiveDist +
            " = " + bc_basedist + "." + getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType) +
            " WHERE " + bc_basedistitem + "." + getRetiredCol() +
            " = " + FALSE +
            " AND " + bc_basedist + "." + getRetiredCol() +
            " = " + FALSE +
            " AND " + bc_basedistitem + "." + bdiExecutedDate + " IS NOT NULL" +
            " AND " + bc_basedist + "." + bdDistributedDate + " IS NULL";
  }

  /**
   * Reverse of the previous check: flags items with no executed date whose active dist already has
   * a distributed date, again only for non-retired pairs joined through the active dist.
   */
  private String buildUnexecutedItemOnDistributedDistSQL(CheckType checkType) {
    String bc_basedistitem = getAdaptiveTableName(BaseDistItem.TYPE.get(), checkType);
    String bc_basedist = getAdaptiveTableName(BaseDist.TYPE.get(), checkType);
    String bdiActiveDist = getColumnName(BaseDistItem.ACTIVEDIST_PROP.get());
    String bdiExecutedDate = getColumnName(BaseDistItem.EXECUTEDDATE_PROP.get());
    String bdDistributedDate = getColumnName(BaseDist.DISTRIBUTEDDATE_PROP.get());

    return getSelectClause(checkType) +
            " FROM " + bc_basedistitem +
            " INNER JOIN " + bc_basedist +
            " ON " + bc_basedistitem + "." + bdiActiveDist +
            " = " + bc_basedist + "." + getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType) +
            " WHERE " + bc_basedistitem + "." + getRetiredCol() +
            " = " + FALSE +
            " AND " + bc_basedist + "." + getRetiredCol() +
            " = " + FALSE +
            " AND " + bc_basedistitem + "." + bdiExecutedDate + " IS NULL" +
            " AND " + bc_basedist + "." + bdDistributedDate + " IS NOT NULL";
  }

  /**
   * Flags non-retired dist items with a null policy period whose invoice item's charge is held by
   * a TAccount container of the policy subtype. The chain dist item to invoice item to charge to
   * container uses inner joins, so items missing any link are skipped.
   */
  private String buildNullPolicyPeriodButPolicyPeriodChargeSQL(CheckType checkType) {
    String baseDistItemTable = getTableName(BaseDistItem.TYPE.get());
    String invoiceItemTable = getTableName(InvoiceItem.TYPE.get());
    String chargeTable = getTableName(Charge.TYPE.get());
    String tAccountContainerTable = getTableName(TAccountContainer.TYPE.get());

    String baseDistItem_InvoiceItem = getColumnName(BaseDistItem.INVOICEITEM_PROP.get());
    String invoiceItem_Charge = getColumnName(InvoiceItem.CHARGE_PROP.get());
    String charge_TAccountContainer = getColumnName(Charge.TACCOUNTCONTAINER_PROP.get());
    String baseDistItem_PolicyPeriod = getColumnName(BaseDistItem.POLICYPERIOD_PROP.get());

    // Typekey string for the policy TAccount container subtype, compared against the container
    // table's subtype column below.
    String polTacctContainerSubtype = getAdaptiveTypeKeyString(BaseDistItem.TYPE.get(),
            gw.bc.accounting.typekey.TAccountContainer.TC_POLTACCTCONTAINER.get(), checkType);

    return getSelectClause(checkType) +
            " FROM " + baseDistItemTable +
            " INNER JOIN " + invoiceItemTable +
            " ON " + baseDistItemTable + "." + baseDistItem_InvoiceItem + " = " +
            invoiceItemTable + "." + getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType) +
            " INNER JOIN " + chargeTable +
            " ON " + invoiceItemTable + "." + invoiceItem_Charge + " = " +
            chargeTable + "." + getAdaptiveIDColumn(Charge.TYPE.get(), checkType) +
            " INNER JOIN " + tAccountContainerTable +
            " ON " + chargeTable + "." + charge_TAccountContainer + " = " +
            tAccountContainerTable + "." + getAdaptiveIDColumn(TAccountContainer.TYPE.get(), checkType) +
            " WHERE " + baseDistItemTable + "." + baseDistItem_PolicyPeriod + " IS NULL " +
            " AND " + tAccountContainerTable + "." + TAccountContainer.SUBTYPE_DYNPROP.getColumnName() + " = " +
            polTacctContainerSubtype +
            " AND " + baseDistItemTable + "." + BaseDistItem.RETIRED_DYNPROP.getColumnName() + " = 0" +
            " AND " + invoiceItemTable + "." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * Public and returns a complete statement instead of using getSelectClause. It finds non-retired
   * dist items with no executed date that are referenced by a charge instance context row. The
   * first branch matches through the direct bill payment item column and the second through the
   * agency payment item column.
   */
  public String generateNonNullExecutionDateForDistItemRelatedToTransactionSQL(final CheckType checkType) {
    final String baseDistItemTableName = getAdaptiveTableName(BaseDistItem.TYPE.get(), checkType);
    final String chargeInstanceCtxTableName = getAdaptiveTableName(ChargeInstanceCtx.TYPE.get(), checkType);
    final String baseDistItemExecutionDateColumn = getColumnName(BaseDistItem.EXECUTEDDATE_PROP.get());
    final String chrgePaidFromAcctCtxFK = getColumnName(ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP.get());
    final String chrgePaidFromProdCtxFK = getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP.get());
    final String baseDistItemID = baseDistItemTableName + "." + getAdaptiveIDColumn(BaseDistItem.TYPE.get(), checkType);
    final String retired = getRetiredCol();

    // UNION merges the two branches and drops duplicate rows, so an item matched by both columns
    // appears once.
    return "SELECT * FROM " + baseDistItemTableName + " WHERE " +
        baseDistItemExecutionDateColumn + " IS NULL AND " + baseDistItemTableName + "." + retired + " = 0 AND EXISTS (" +
        "SELECT * FROM " + chargeInstanceCtxTableName +
        " WHERE " + chrgePaidFromAcctCtxFK + " = " + baseDistItemID + ") UNION " +

        "SELECT * FROM " + baseDistItemTableName +
        " WHERE " + baseDistItemExecutionDateColumn +
        " IS NULL AND " + baseDistItemTableName + "." + retired + " = 0 AND EXISTS (" +
        "SELECT * FROM " + chargeInstanceCtxTableName +
        " WHERE " + chrgePaidFromProdCtxFK + " = " + baseDistItemID + " )";
  }

  /**
   * Finds non-retired dist items with no reversed date that are tied, through a charge instance
   * context, to a transaction that owns a row in the reversed-transaction edge table. The account
   * and producer paths are again joined with UNION.
   */
  public String generateNonNullReversalDateForDistItemRelatedToReversalTransactionSQL(final CheckType checkType) {
    // Turns the transaction's reversed-transaction link into its edge-link form, from which both
    // the edge table name and its owner column are derived.
    final IEdgeLinkPropertyInfo revTransEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    final String baseDistItemTableName = getAdaptiveTableName(BaseDistItem.TYPE.get(), checkType);
    final String chargeInstanceCtxTableName = getAdaptiveTableName(ChargeInstanceCtx.TYPE.get(), checkType);
    final String revTransTableName = getAdaptiveEdgeTableName(revTransEdgeLink, checkType);
    final String baseDistItemReversedDateColumn = getColumnName(BaseDistItem.REVERSEDDATE_PROP.get());
    final String chargeInstanceCtxTFK = getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get());
    final String chrgePaidFromAcctCtxBDIFK = getColumnName(ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP.get());
    final String chrgePaidFromProdCtxBDIFK = getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP.get());
    final String baseDistItemID = baseDistItemTableName + "." + getAdaptiveIDColumn(BaseDistItem.TYPE.get(), checkType);
    // Owner column of the edge table; matching it to the context's transaction column ties a
    // reversal row to the transaction the dist item paid through.
    final String revTransOwnerLink = getOwnerLink(revTransEdgeLink);
    final String retired = getRetiredCol();

    // The nested EXISTS pair requires an edge row whose owner equals the transaction of a context
    // that also points at this dist item; either condition alone does not flag the item.
    return "SELECT * FROM " + baseDistItemTableName + " WHERE " +
            baseDistItemReversedDateColumn + " IS NULL AND " + baseDistItemTableName + "." + retired + " = 0 AND EXISTS (" +
            "SELECT * FROM " + revTransTableName + " WHERE EXISTS (" +
            "SELECT * FROM " + chargeInstanceCtxTableName +
            " WHERE " + chargeInstanceCtxTFK + " = " + revTransOwnerLink + " AND " + chrgePaidFromAcctCtxBDIFK + " = " + baseDistItemID + ")) UNION " +

            "SELECT * FROM " + baseDistItemTableName +
            " WHERE " + baseDistItemReversedDateColumn +
            " IS NULL AND " + baseDistItemTableName + "." + retired + " = 0 AND EXISTS (" +
            "SELECT * FROM " + revTransTableName + " WHERE EXISTS (" +
            "SELECT * FROM " + chargeInstanceCtxTableName +
            " WHERE " + chargeInstanceCtxTFK + " = " + revTransOwnerLink + " AND " + chrgePaidFromProdCtxBDIFK + " = " + baseDistItemID + "))";
  }
}
