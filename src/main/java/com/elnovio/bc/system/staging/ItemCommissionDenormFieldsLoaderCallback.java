/*
 * Populates commission amount columns on staged ItemCommission rows during a staging load, before
 * ID generation. executeBeforeIDGeneration calls updateItemCommissionFields, which runs twelve
 * set-based UPDATE statements in a fixed order and gathers the results of all of them into the
 * callback results. The first eleven each match ItemCommission rows to ItemEvent, InvoiceItem,
 * Invoice, PolicyCommission or BaseDistItem staging rows through PublicID and reference columns.
 * Most of them add a summed amount to CommissionAmount, CmsnPayableAmount or PaidCommission, and
 * one overwrites WrittenOffCommission. The last step folds payable, paid and written-off into
 * CommissionAmount, so it must run after every other step.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

import static gw.pl.database.typekey.SQLStatementType.TC_UPDATE;

/**
 * Builds no state of its own: staging table and column name lookup, getDBSupport and
 * executeSQLAndReserveIDs come from BCLoaderCallbackBase, and every call rebuilds its SQL from
 * entity metadata.
 */
public class ItemCommissionDenormFieldsLoaderCallback extends BCLoaderCallbackBase {
  @Override
  public String getName() {
    // Returns the simple class name as a literal, so renaming the class leaves this value
    // unchanged.
    return "ItemCommissionDenormFieldsLoaderCallback";
  }

  @Override
  public String getDescription() {
    return "Populate the denorm fields on ItemCommission.";
  }

  /**
   * Every join below matches ItemCommission and related staging rows on PublicID columns and
   * reference columns, not on generated row IDs.
   */
  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    // Iterables.concat over a single list yields that list's elements unchanged, and
    // Lists.newArrayList copies them in execution order into the list handed to the results.
    Iterable<DBOperationResult> iter = Iterables.concat(
        updateItemCommissionFields(liccc));

    results.setDBOperationResults(Lists.newArrayList(iter));

  }

  /**
   * Order matters: CommissionAmount, CmsnPayableAmount and PaidCommission are updated as "column =
   * column + sum", so each step builds on earlier ones. calculateCommissionAmount reads the bucket
   * columns, so it must stay last.
   */
  private List<DBOperationResult> updateItemCommissionFields(LoaderIntegrityCheckContainerContext liccc) {
    // Collects the DBOperationResult lists of every step, in the order the statements run.
    List<DBOperationResult> insertResults = new ArrayList<>();

    // Reserved and RateChange events raise CommissionAmount for the matching invoice item and
    // policy commission. The two transfer steps after it move reserve between policy commissions.
    List<DBOperationResult> reserveResult = processReserveEvents(liccc);
    insertResults.addAll(reserveResult);

    List<DBOperationResult> reserveTransferredFromResult = processReserveTransferredFromEvents(liccc);
    insertResults.addAll(reserveTransferredFromResult);

    List<DBOperationResult> reserveTransferredToResult = processReserveTransferredToEvents(liccc);
    insertResults.addAll(reserveTransferredToResult);

    // Earned events are applied twice with opposite signs: the event amount is added to
    // CommissionAmount and its negation to CmsnPayableAmount, so the two entries cancel in the
    // final sum. Example: an Earned event carrying -40 lowers CommissionAmount by 40 and raises
    // CmsnPayableAmount by 40.
    List<DBOperationResult> earnedOnReserveResult = processEarnedEventsOnReserve(liccc);
    insertResults.addAll(earnedOnReserveResult);

    List<DBOperationResult> earnedOnEarnedResult = processEarnedEventsOnEarned(liccc);
    insertResults.addAll(earnedOnEarnedResult);

    // The two direct-bill payment steps likewise add the same earned sum S to CmsnPayableAmount
    // and -S to PaidCommission.
    List<DBOperationResult> paidOnEarnedResult = processDBPaidEventsOnEarned(liccc);
    insertResults.addAll(paidOnEarnedResult);

    List<DBOperationResult> paidOnPaidResult = processDBPaidEventsOnPaid(liccc);
    insertResults.addAll(paidOnPaidResult);

    // The agency-bill payment steps move one applied sum out of CommissionAmount and into
    // PaidCommission.
    List<DBOperationResult> paidOnReserveAgencyBillResult = processABPaymentsOnReserve(liccc);
    insertResults.addAll(paidOnReserveAgencyBillResult);

    List<DBOperationResult> paidOnPaidAgencyBillResult = processABPaymentsOnPaid(liccc);
    insertResults.addAll(paidOnPaidAgencyBillResult);

    // The write-off steps add the event sum W to CommissionAmount and set WrittenOffCommission to
    // -W.
    List<DBOperationResult> writtenOffOnReserveResult = processWrittenOffEventsOnReserve(liccc);
    insertResults.addAll(writtenOffOnReserveResult);

    List<DBOperationResult> writtenOffOnWrittenOffResult = processWrittenOffEventsOnWrittenOff(liccc);
    insertResults.addAll(writtenOffOnWrittenOffResult);

    // Worked example, starting from zeroes. A Reserved event of 100 and an Earned event of -40
    // leave CommissionAmount at 60 and CmsnPayableAmount at 40. This step then makes
    // CommissionAmount 60 + 40 + 0 + 0 = 100. The paired moves cancel, so the total reflects
    // reserve and transfer events plus whatever the accumulated columns held before.
    List<DBOperationResult> totalAmountResult = calculateCommissionAmount(liccc);
    insertResults.addAll(totalAmountResult);

    return insertResults;
  }

 /****************************************************************************************
  * Methods updating ItemCommission.CommissionAmount and ItemCommission.CmsnPayableAmount
  ****************************************************************************************/

  /**
   * Processes all ItemEvent of type Reserved or RateChange. Adds the ItemEvent.CmsnReserveChanged to the
   * ItemCommission, since both Reserved and RateChange events indicate a positive increase in the earned/unearned
   * ItemEvents compared to what they were before.
   */
  protected List<DBOperationResult> processReserveEvents(LoaderIntegrityCheckContainerContext liccc) {
    // Table names are looked up on each call. The subquery below refers to the outer
    // ItemCommission table by this name to correlate with the row being updated.
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // For each ItemCommission row, this sums CmsnReserveChanged of events on the same invoice item
    // and the same policy commission whose type is CmsnReserved or RateChange, and adds the sum to
    // CommissionAmount. With no matching event the SUM is NULL and the NVL fallback of 0 leaves
    // the column unchanged. Example: RateChange events of 25 and -5 add 20.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " + "
          + getDBSupport().getNVLExpression(
          "(SELECT SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") "
          + "FROM " + itemEventSTName + " ie "
          + "INNER JOIN " + invoiceItemSTName + " ii "
          + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." +getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " "
          + "AND (ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_CMSNRESERVED.get()).getCode() + "' "
          + "OR ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_RATECHANGE.get()).getCode() + "') "
          + ")", 0);

    // Runs the statement as an UPDATE on ItemCommission and returns its results for
    // updateItemCommissionFields to collect.
    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type Assigned, PointInTime and Retroactive that transference from
   * PolicyCommission associated with an AccountInvoice.
   */
  protected List<DBOperationResult> processReserveTransferredFromEvents(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    // Invoice is joined only to read its subtype. Assigned events pass the filter whatever the
    // subtype, but the inner join still drops events whose invoice item has no staged Invoice row.
    String invoiceSTName = getStagingTableName(Invoice.TYPE.get());

    // Subtracts (0 - SUM) the reserve change of transfer events whose FromPolicyCommission is this
    // row's policy commission. An event qualifies if it is Assigned on any invoice, or PointInTime
    // or Retroactive on an invoice whose subtype is AccountInvoice, and it must also have a
    // ToPolicyCommission.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " + "
          + getDBSupport().getNVLExpression(
          "(SELECT 0 - SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") "
          + "FROM " + itemEventSTName + " ie "
          + "INNER JOIN " + invoiceItemSTName + " ii "
          + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "INNER JOIN " + invoiceSTName + " inv "
          + "ON ii." + getColumnName(InvoiceItem.INVOICE_PROP.get()) + " = inv." + Invoice.PUBLICID_DYNPROP.getColumnName() + " "
          + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." + getColumnName(ItemEvent.FROMPOLICYCOMMISSION_PROP.get()) + " "
          + "AND ((ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_ASSIGNED.get()).getCode() + "') OR "
            + "((ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_POINTINTIME.get()).getCode() + "' OR "
            + "ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_RETROACTIVE.get()).getCode() + "') "
              + "AND inv." + Invoice.SUBTYPE_DYNPROP.getColumnName() + " = '" + AccountInvoice.TYPE.get().getRelativeName() + "')) "
          + "AND ie." + getColumnName(ItemEvent.TOPOLICYCOMMISSION_PROP.get()) + " IS NOT NULL "
          + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type Assigned, PointInTime and Retroactive that transference to
   * PolicyCommission associated with an AccountInvoice.
   */
  protected List<DBOperationResult> processReserveTransferredToEvents(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String invoiceSTName = getStagingTableName(Invoice.TYPE.get());

    // Mirrors the transferred-from step with the same event filter, but it matches
    // ToPolicyCommission, requires a FromPolicyCommission, and adds rather than subtracts.
    // Example: an Assigned event of 30 from policy commission A to B lowers A's CommissionAmount
    // by 30 and raises B's by 30 on the same invoice item.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " + "
          + getDBSupport().getNVLExpression(
          "(SELECT SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") "
          + "FROM " + itemEventSTName + " ie "
          + "INNER JOIN " + invoiceItemSTName + " ii "
          + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "INNER JOIN " + invoiceSTName + " inv "
          + "ON ii." + getColumnName(InvoiceItem.INVOICE_PROP.get()) + " = inv." + Invoice.PUBLICID_DYNPROP.getColumnName() + " "
          + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." +getColumnName(ItemEvent.TOPOLICYCOMMISSION_PROP.get()) + " "
          + "AND ((ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_ASSIGNED.get()).getCode() + "') OR "
            + "((ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_POINTINTIME.get()).getCode() + "' OR "
            + "ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_RETROACTIVE.get()).getCode() + "') "
              + "AND inv." + Invoice.SUBTYPE_DYNPROP.getColumnName() + " = '" + AccountInvoice.TYPE.get().getRelativeName() + "')) "
          + "AND ie." + getColumnName(ItemEvent.FROMPOLICYCOMMISSION_PROP.get()) + " IS NOT NULL "
          + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type Commission Earned on the Reserve and add the ItemEvent.CmsnReserveChanged amount back
   * to ItemCommission. This reverses the effect of processReserveEvents.
   */
  protected List<DBOperationResult> processEarnedEventsOnReserve(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // Adds the raw CmsnReserveChanged of Earned events for the same invoice item and policy
    // commission to CommissionAmount. The sign is taken as stored, so a negative earned amount
    // lowers the column.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " + "
          + getDBSupport().getNVLExpression(
          "(SELECT SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") "
          + "FROM " + itemEventSTName + " ie "
          + "INNER JOIN " + invoiceItemSTName + " ii "
          + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." +getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " "
          + "AND ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_EARNED.get()).getCode() + "' "
          + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type Commission Earned on the Reserve and add the negated ItemEvent.CmsnReserveChanged
   * amount to the ItemCommission.CmsnPayableAmount.
   */
  protected List<DBOperationResult> processEarnedEventsOnEarned(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // Uses the same match as the previous step but sums the negated amount into CmsnPayableAmount,
    // so the two steps change the two columns by equal and opposite amounts for any row.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get()) + " + "
        + getDBSupport().getNVLExpression(
          "(SELECT SUM(-ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") "
          + "FROM " + itemEventSTName + " ie "
          + "INNER JOIN " + invoiceItemSTName + " ii "
          + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." +getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " "
          + "AND ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_EARNED.get()).getCode() + "' "
          + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type Payment associated with a Earned ItemCommission. Adds the earned
   * ItemEvent.CmsnReserveChanged to the ItemCommission.CmsnPayableAmount.
   */
  protected List<DBOperationResult> processDBPaidEventsOnEarned(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // Correlated scalar subquery giving S, the Earned CmsnReserveChanged total for this row's
    // invoice item (through the outer alias ii) and policy commission. It is spliced into the
    // SELECT list of the outer subquery below.
    String amountSubquery = " (SELECT SUM(" + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) +  ")"
                          + "     FROM " + itemEventSTName
                          + "     WHERE " + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName()
                          + "       AND " + getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " = " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get())
                          + "       AND " + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_EARNED.get()).getCode() + "') ";
    // The outer subquery selects S once per Payment event on the same invoice item and policy
    // commission, so the Payment event acts only as a condition. With no such event no row returns
    // and the fallback 0 applies; with one, the value added to CmsnPayableAmount is S, not the
    // payment's own amount.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get()) + " + "
          + getDBSupport().getNVLExpression(
          "(SELECT " + amountSubquery + "FROM " + itemEventSTName + " ie "
          + "INNER JOIN " + invoiceItemSTName + " ii "
          + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." +getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " "
          + "AND ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_CMSNPAYMENT.get()).getCode() + "' "
          + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type Payment associated with a Paid ItemCommission. Subtracts the earned
   * ItemEvent.CmsnReserveChanged from the ItemCommission.PaidCommission.
   */
  protected List<DBOperationResult> processDBPaidEventsOnPaid(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // This is the same earned-sum subquery as in processDBPaidEventsOnEarned, so both steps see
    // the same S.
    String amountSubquery = " (SELECT SUM(" + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) +  ")"
                          + "     FROM " + itemEventSTName
                          + "     WHERE " + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName()
                          + "       AND " + getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " = " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get())
                          + "       AND " + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_EARNED.get()).getCode() + "') ";
    // Adds 0 - S to PaidCommission under the same Payment-event condition, offsetting the S added
    // to CmsnPayableAmount. Example: with S = -40 and one Payment event, CmsnPayableAmount changes
    // by -40 and PaidCommission by 40, so the earlier 40 of payable ends as 0 and paid holds 40.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP.get()) + " + "
          + getDBSupport().getNVLExpression(
          "(SELECT 0 - " + amountSubquery + "FROM " + itemEventSTName + " ie "
          + "INNER JOIN " + invoiceItemSTName + " ii "
          + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." +getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " "
          + "AND ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ((ItemEventType)ItemEventType.TC_CMSNPAYMENT.get()).getCode() + "' "
          + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }


  /**
  * Processes all of the AgencyPayments on the reserve and add this back to the ItemCommission. This reverses the effect
  * of processReserveEvents.<p>
  */
  private List<DBOperationResult> processABPaymentsOnReserve(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    // Distribution items live in the BaseDistItem staging table; the subtype filter below
    // restricts the sum to AgencyPaymentItem rows.
    String paymentItemSTName = getStagingTableName(BaseDistItem.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // Sums CommissionAmountToApply of agency payment items on the row's invoice item that have no
    // ReversedDate, and subtracts that sum from CommissionAmount. Matching is by invoice item
    // only, not policy commission, so every ItemCommission on that invoice item receives the whole
    // sum.
    String sql =
    "UPDATE " + itemCommissionSTName + " " +
    " SET "
      + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " + "
      + getDBSupport().getNVLExpression("(" +
    "     SELECT     SUM( -paymentItem." + getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + " ) " +
    "    FROM " + paymentItemSTName + " paymentItem " +
    "    INNER JOIN " + invoiceItemSTName + " ii " +
    "       ON paymentItem." + getColumnName(BaseDistItem.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() +
    "    WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " " +
    "    AND paymentItem." + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + "  = '" + AgencyPaymentItem.TYPE.get().getRelativeName() + "'" +
    "    AND paymentItem." + getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()) + " IS NULL " +
    ")", 0);

    return executeSQLAndReserveIDs(sql, InvoiceItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

/**
  * Processes all of the AgencyPayments on the paid and add this to the ItemCommission.PaidCommission.
  */
  private List<DBOperationResult> processABPaymentsOnPaid(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String paymentItemSTName = getStagingTableName(BaseDistItem.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // Adds the same non-reversed agency payment sum to PaidCommission, offsetting the reduction in
    // the previous step, so both statements must keep identical filters. Example: payment items
    // applying 15 and 10 lower CommissionAmount by 25 and raise PaidCommission by 25.
    String sql =
    "UPDATE " + itemCommissionSTName + " " +
    " SET "
      + getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP.get()) + " + "
      + getDBSupport().getNVLExpression("(" +
    "     SELECT     SUM( paymentItem." + getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get()) + " ) " +
    "    FROM " + paymentItemSTName + " paymentItem " +
    "    INNER JOIN " + invoiceItemSTName + " ii " +
    "       ON paymentItem." + getColumnName(BaseDistItem.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() +
    "    WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " " +
    "    AND paymentItem." + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + "  = '" + AgencyPaymentItem.TYPE.get().getRelativeName() + "'" +
    "    AND paymentItem." + getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()) + " IS NULL " +
    ")", 0);

    return executeSQLAndReserveIDs(sql, InvoiceItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type CmsnWriteOff and CmsnWriteOffRev and adds the ItemEvent.CmsnReserveChanged amount
   * to ItemCommission.CommissionAmount.
   */
  protected List<DBOperationResult> processWrittenOffEventsOnReserve(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());

    // Adds the CmsnReserveChanged total of CmsnWriteOff and CmsnWriteOffRev events to
    // CommissionAmount. The event's policy commission must exist as a staged PolicyCommission row
    // (inner join) and equal this row's policy commission.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " = " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " + "
            + getDBSupport().getNVLExpression(
            "(SELECT SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") "
                + "FROM " + itemEventSTName + " ie "
                + "INNER JOIN " + invoiceItemSTName + " ii "
                + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
                + "INNER JOIN " + policyCommissionSTName + " pc "
                + "ON ie." + getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " = pc." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " "
                + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
                + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = pc." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " "
                + "AND ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " IN ("
                    + "'" + ((ItemEventType) ItemEventType.TC_CMSNWRITEOFF.get()).getCode() + "', "
                    + "'" + ((ItemEventType) ItemEventType.TC_CMSNWRITEOFFREV.get()).getCode() + "') "
                + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Processes all ItemEvent of type CmsnWriteOff and CmsnWriteOffRev and sets ItemCommission.WrittenOffCommission
   * to the negated sum of their ItemEvent.CmsnReserveChanged amounts.
   */
  protected List<DBOperationResult> processWrittenOffEventsOnWrittenOff(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());

    // Unlike the other steps this assigns rather than adds, so any earlier WrittenOffCommission
    // value is replaced, and rows without matching events get 0. It takes the negated event sum,
    // balancing the amount added to CommissionAmount. Example: a write-off of -12 and a reversal
    // of 5 give W = -7, so CommissionAmount changes by -7 and WrittenOffCommission becomes 7.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.WRITTENOFFCOMMISSION_AMT_PROP.get()) + " = "
          + getDBSupport().getNVLExpression(
          "(SELECT SUM(-ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") "
              + "FROM " + itemEventSTName + " ie "
            + "INNER JOIN " + invoiceItemSTName + " ii "
              + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
            + "INNER JOIN " + policyCommissionSTName + " pc "
              + "ON ie." + getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " = pc." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " "
            + "WHERE " + itemCommissionSTName + "." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
              + "AND " + itemCommissionSTName + "." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = pc." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " "
              + "AND ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " IN ("
                + "'" + ((ItemEventType) ItemEventType.TC_CMSNWRITEOFF.get()).getCode() + "', "
                + "'" + ((ItemEventType) ItemEventType.TC_CMSNWRITEOFFREV.get()).getCode() + "') "
            + ")", 0);

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

  /**
   * Adds the payable, paid and written-off amounts into ItemCommission.CommissionAmount.
   */
  protected List<DBOperationResult> calculateCommissionAmount(LoaderIntegrityCheckContainerContext liccc) {
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());

    // Has no WHERE clause, so every staged ItemCommission row is updated, including rows that no
    // earlier step matched.
    String sql = "UPDATE " + itemCommissionSTName + " "
        + "SET " + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " = "
        + getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get()) + " + "
        + getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get()) + " + "
        + getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP.get()) + " + "
        + getColumnName(ItemCommission.WRITTENOFFCOMMISSION_AMT_PROP.get());

    return executeSQLAndReserveIDs(sql, ItemCommission.TYPE.get(), liccc, TC_UPDATE.get(), 1);
  }

}
