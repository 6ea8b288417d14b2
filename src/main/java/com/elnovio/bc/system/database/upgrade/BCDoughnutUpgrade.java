/*
 * Builds the ordered list of data-model triggers that must run before the main database upgrade
 * for major version 7, and hands that list on through the inherited
 * applyNoArchiveSupportToTriggers. getBeforeUpgradeDatamodelChanges is the single entry point: it
 * adds triggers one by one and also splices in the results of four private helpers that each
 * return a batch of related triggers. Triggers come from two kinds of source: direct constructors
 * of trigger classes, and inherited factory methods (resetWorkItemTable, renameColumn,
 * dropColumnsBeforeUpgrade, dropTableBeforeUpgrade) that take a version number first. The version
 * numbers come from the public constants or, in the later part of the list, from integer literals.
 */
package com.elnovio.bc.system.database.upgrade;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.upgrade.trigger.MigrateTableFromRetireableToEditable;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AccountListBillVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AddConfirmationNotificationStateToPolicyPeriodVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AddCustomBillingVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AddOverridingPayerAccountToPolicyPeriodVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AddPolicyLevelBillingVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AddPolicyRoleToItemCommissionDenormTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AddStatementInvoiceAllInvoiceItemsExactlyPaidVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.AddedOverridingPrimaryCommissionReceiverVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.ChangeAgencyPmtDiffWriteoffsToItemLevelWriteoffsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.ChangeCommissionWrittenOffsToCmsnReductionsTxnsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.ChargeCommissionWriteoffVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.ChargeWrittenOffEarningsTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.CmsnReductionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.ConvertAccountDueDateBillingToTypelistVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.ConvertModDistItemsToDistItemsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.ConvertModSuspPmntItemsToSuspPmntItems;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.DeleteCmsnWrittenOffContextsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.DropLegacyTempTables;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.EliminateAgencyPmtDiffWriteoffTypeBothVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.FixCommissionAmountsOnReversalAgencyPmtDiffWriteoffsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.FundsTrackerFullyAllottedTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.FundsTrackingVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.InvoiceItemGrossSettledTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.InvoiceItemHasBilledAndDueTransactionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.MakeNegativeWriteoffRevsLoadableFromStaging;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.MakeNegativeWriteoffsLoadableFromStaging;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.MessagingVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.NonReversedItemCommissionOnReversedInvoiceItemVersionCheckVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.PaymentReceivedSpellingErrorFixTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.PermissionsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.PolicyPeriodBillingMethodVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.PopulateWrittenDateAndConfirmedFieldsTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.RemoveBCContactVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.RemoveModifyingDistVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.RemoveModifyingMoneyVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.RenameDelinquencyProcessColumnsIfNeeded;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.RepointMoneyReceivedToDistForeignKeysVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.SplitBaseDistItemArrayVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.SplitBaseNonReceivableDistItemArrayVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.TroubleTicketJoinEntityVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.UpgradeAGBLExceptionFieldsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.UpgradeInvoiceStreamCreationOrder;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.UpgradeNegativeWriteoffAmountVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.UpgradeWriteOffExecutionDateVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.AccountConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.AccountDefaultResponsivePaymentInstrumentVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.CreateSingletonPaymentInstrumentsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.DisbursementConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.IncomingProducerPaymentConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.OutoingPaymentConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.PaymentMoneyReceivedConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.PaymentRequestConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.ProducerConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.ProducerDefaultResponsivePaymentInstrumentVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.SuspensePaymentConvertPaymentMethodDetailsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument.UpdatePaymentInstrumentStatisticsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.DropAllForeignKeysVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.PopulatePayableCriteriaOnChargeAndItemsVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;

import java.util.Collection;
import java.util.List;

/**
 * Holds no per-instance state beyond what the base constructor receives, so the trigger list is
 * rebuilt from scratch on every call to getBeforeUpgradeDatamodelChanges.
 */
public class BCDoughnutUpgrade extends BCDataModelUpgradeBase {

    /**
     * Passed to the base constructor; the six RUN_IF_UPGRADING_FROM_BEFORE constants below all lie
     * in the 7000 to 8500 range that starts with this digit.
     */
    public static final int MAJOR_VERSION = 7;

    /**
     * These values rise strictly (7000, 7212, 7339, 7500, 8000, 8500) and are passed as the first
     * argument to factory methods and to some trigger constructors. Literals used later, such as
     * 8012, 8018 and 8022, fall between _704 (8000) and _705 (8500), while 8510, 9002 and 9003 lie
     * above _705; none of them has a named constant here.
     */
    public static final int RUN_IF_UPGRADING_FROM_BEFORE_700 = 7000;
    public static final int RUN_IF_UPGRADING_FROM_BEFORE_701 = 7212;
    public static final int RUN_IF_UPGRADING_FROM_BEFORE_702 = 7339;
    public static final int RUN_IF_UPGRADING_FROM_BEFORE_703 = 7500;
    public static final int RUN_IF_UPGRADING_FROM_BEFORE_704 = 8000;
    public static final int RUN_IF_UPGRADING_FROM_BEFORE_705 = 8500;

    /**
     * Protected, so instances come from this package or from subclasses; the only setup is
     * forwarding MAJOR_VERSION (7) to the base class.
     */
    protected BCDoughnutUpgrade() {
        super( MAJOR_VERSION );
    }

    /**
     * Returns a fixed 4, independent of MAJOR_VERSION; nothing in this class reads it.
     */
    public int getAssociatedPlatformMajorVersion() {
        return 4;
    }

    /**
     * The position of each add below is its position in the returned list, and entries do not
     * follow version order: the _704 table drop (8000) sits before entries keyed on _701 (7212),
     * and the literal 9003 comes before 8510. Moving a line changes where that trigger lands
     * relative to its neighbours.
     */
    public List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> getBeforeUpgradeDatamodelChanges() {
        // Typed as raw BeforeUpgradeVersionTrigger entries; the declared IDatamodelChange return
        // type comes from whatever applyNoArchiveSupportToTriggers returns for this list.
        List<BeforeUpgradeVersionTrigger> list = Lists.newArrayList();
        // One of the few triggers built here with an explicit version argument; most
        // constructor-built triggers take none, so any version gating they have lives inside their
        // own classes.
        list.add( new DropAllForeignKeysVersionTrigger( RUN_IF_UPGRADING_FROM_BEFORE_700 ) );
        list.add( new TroubleTicketJoinEntityVersionTrigger() );
        list.add( new RemoveBCContactVersionTrigger() );
        // resetWorkItemTable returns a collection, hence addAll, so one call may contribute more
        // than one trigger; it takes a version, a short name, then a table name.
        list.addAll( resetWorkItemTable( RUN_IF_UPGRADING_FROM_BEFORE_700, "LegacyPayment", "bc_legacypaymentworkitem" ) );
        // Arguments are a version, a table, and two column names where the second is the first
        // with an ID suffix; the next line follows the same pattern for a different table.
        list.add( renameColumn( RUN_IF_UPGRADING_FROM_BEFORE_700, "bc_producercontext", "DistItem", "DistItemID" ) );
        list.add( renameColumn( RUN_IF_UPGRADING_FROM_BEFORE_700, "bc_zerocmsnearnedmarker", "BasePaymentItem", "BasePaymentItemID" ) );
        list.add( new ChargeCommissionWriteoffVersionTrigger() );
        // Splices in the five triggers from removeAgencyPmtDiffWriteoffAndCommissionWrittenOff at
        // this point, so they sit after ChargeCommissionWriteoffVersionTrigger and before
        // RemoveModifyingMoneyVersionTrigger.
        list.addAll( removeAgencyPmtDiffWriteoffAndCommissionWrittenOff() );
        list.add( new RemoveModifyingMoneyVersionTrigger() );
        list.add( new ConvertModDistItemsToDistItemsVersionTrigger() );
        list.add( new ConvertModSuspPmntItemsToSuspPmntItems() );
        list.add( new RemoveModifyingDistVersionTrigger() );
        list.add( new AddedOverridingPrimaryCommissionReceiverVersionTrigger() );
        list.add( new SplitBaseDistItemArrayVersionTrigger() );
        list.add( new SplitBaseNonReceivableDistItemArrayVersionTrigger() );
        list.add( new RepointMoneyReceivedToDistForeignKeysVersionTrigger() );
        list.add( new FundsTrackingVersionTrigger() );
        // dropColumnsBeforeUpgrade accepts a String array, yet every call in this class passes
        // exactly one column name.
        list.add( dropColumnsBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_700, "bc_invoice", new String[]{"PaidStatus"} ) );
        list.add( new ConvertAccountDueDateBillingToTypelistVersionTrigger() );
        list.add( new AddPolicyLevelBillingVersionTrigger() );
        list.add( new AddCustomBillingVersionTrigger() );
        list.add( new AccountListBillVersionTrigger() );
        list.add( new PaymentReceivedSpellingErrorFixTrigger() );
        // Inserts the twelve payment-instrument triggers as one block between the spelling-fix
        // trigger and the two column drops that follow.
        list.addAll( convertToPaymentInstrumentTriggers() );
        list.add( dropColumnsBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_700, "bc_TmpPayment", new String[]{"creditcardissuer"} ) );
        list.add( dropColumnsBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_700, "bc_policyperiod", new String[]{"PaymentMethod"} ) );

        // Keyed on _704 (8000), not _700, even though it sits among the 7.0 entries.
        list.add( dropTableBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_704, "bc_tmpcmsnreductionreversal" ) );
        list.add( new AddOverridingPayerAccountToPolicyPeriodVersionTrigger() );
        list.add( new PolicyPeriodBillingMethodVersionTrigger() );
        list.add( new AddConfirmationNotificationStateToPolicyPeriodVersionTrigger() );

        list.add( new UpgradeNegativeWriteoffAmountVersionTrigger() );
        list.add( new UpgradeWriteOffExecutionDateVersionTrigger() );
        list.add( new ChargeWrittenOffEarningsTrigger() );
        list.add( new CmsnReductionTrigger() );
        list.add( new UpgradeAGBLExceptionFieldsVersionTrigger() );
        list.add( new UpgradeInvoiceStreamCreationOrder() );

        // The same trigger class is used for two tables, both keyed on _701 (7212); only the table
        // name differs between the two calls.
        list.add( new MigrateTableFromRetireableToEditable( RUN_IF_UPGRADING_FROM_BEFORE_701, "bc_itemevent" ) );
        list.add( new MigrateTableFromRetireableToEditable( RUN_IF_UPGRADING_FROM_BEFORE_701, "bc_lineitem" ) );
        list.add( new MessagingVersionTrigger() );

        // Called with _701, so all fourteen drop triggers from makeTemporaryTablesNotLoadable
        // share version 7212.
        list.addAll( makeTemporaryTablesNotLoadable( RUN_IF_UPGRADING_FROM_BEFORE_701 ) );

        list.add( new RenameDelinquencyProcessColumnsIfNeeded() );

        // Contributes the thirty resetWorkItemTable calls in
        // forceWorkQueuesToBeEmptyBeforeUpgrade, all keyed on 7212.
        list.addAll( forceWorkQueuesToBeEmptyBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_701 ) );

        list.add( new PopulateWrittenDateAndConfirmedFieldsTrigger() );
        list.addAll( resetWorkItemTable( RUN_IF_UPGRADING_FROM_BEFORE_701, "UpgradeCommission", "bc_upgradecommissionworkitem" ) );
        list.add( new DropLegacyTempTables() );

        // bc_invoicebilledworkitem and bc_invoicedueworkitem are reset here with _702 (7339), were
        // already reset with 7212 inside forceWorkQueuesToBeEmptyBeforeUpgrade, and are reset
        // again below with 8018, so each table gets three entries with three different versions.
        list.addAll( resetWorkItemTable( RUN_IF_UPGRADING_FROM_BEFORE_702, "Invoice", "bc_invoicebilledworkitem" ) );
        list.addAll( resetWorkItemTable( RUN_IF_UPGRADING_FROM_BEFORE_702, "InvoiceDue", "bc_invoicedueworkitem" ) );

        list.add( new PopulatePayableCriteriaOnChargeAndItemsVersionTrigger( RUN_IF_UPGRADING_FROM_BEFORE_703 ) );
        list.add( dropColumnsBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_703, "bc_invoiceitem", new String[]{"ItemEventCount"} ) );
        list.add( new AddStatementInvoiceAllInvoiceItemsExactlyPaidVersionTrigger() );

        list.add( new InvoiceItemGrossSettledTrigger() );

        // These reset calls use bare literals; for example, 8012 and 8013 both lie between _704
        // (8000) and _705 (8500).
        list.addAll( resetWorkItemTable( 8012, "FullPayDiscount", "bc_fullpaydscworkitem" ) );
        list.addAll( resetWorkItemTable( 8013, "PaymentRequest", "bc_paymentrequestworkitem" ) );
        // The short name here is "InvoiceBilled", while the other two resets of the same
        // bc_invoicebilledworkitem table pass "Invoice"; both 8018 calls add their entries
        // independently.
        list.addAll( resetWorkItemTable( 8018, "InvoiceBilled", "bc_invoicebilledworkitem" ) );
        list.addAll( resetWorkItemTable( 8018, "InvoiceDue", "bc_invoicedueworkitem" ) );

    // The reset and the FundsTrackerFullyAllottedTrigger share the literal 8022. The reset comes
    // first, and bc_fundsallotmentworkitem was also reset with 7212 in
    // forceWorkQueuesToBeEmptyBeforeUpgrade.
    list.addAll( resetWorkItemTable( 8022, "FundsAllotment", "bc_fundsallotmentworkitem" ) );
    list.add( new FundsTrackerFullyAllottedTrigger( 8022 ) );

    list.add( new InvoiceItemHasBilledAndDueTransactionTrigger() );
    list.add( new MakeNegativeWriteoffRevsLoadableFromStaging() );
    list.add( new MakeNegativeWriteoffsLoadableFromStaging() );
    list.add( new NonReversedItemCommissionOnReversedInvoiceItemVersionCheckVersionTrigger() );

    // Versions here are 9003, 8510 and 9002, added in that order, so list order and version order
    // differ within this group.
    list.add( new PermissionsVersionTrigger( 9003 ) );
    list.add( new AddPolicyRoleToItemCommissionDenormTrigger( 8510 ) );
    // The last entry added; anything appended after this line would follow it in the returned
    // list.
    list.add( dropColumnsBeforeUpgrade( 9002, "bc_legacydlnqworkitem", new String[]{"policydlnqprocessid"} ) );

    // The final list, in insertion order, is handed to the inherited method, and its result is
    // what callers receive.
    return applyNoArchiveSupportToTriggers( list );
  }

  /**
   * Used once, with _701, so each of the thirty calls receives 7212. Every entry comes from
   * resetWorkItemTable and is added with addAll.
   */
  private Collection<BeforeUpgradeVersionTrigger> forceWorkQueuesToBeEmptyBeforeUpgrade( int minorVersion ) {
    List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();
    triggers.addAll( resetWorkItemTable( minorVersion, "SuspensePayment", "bc_suspensepaymentworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "AgencySuspensePayment", "bc_agblsusppmntworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "Disbursement", "bc_disbursementworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "ReleaseTtktHoldTypes", "bc_releaseholdsworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "TroubleTicketEsc", "bc_ttescalationworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "FundsAllotment", "bc_fundsallotmentworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "AccountInactivity", "bc_accountinactivityworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "CollEffective", "bc_colleffectiveworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "CollExpiration", "bc_collexpirationworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "FullPayDiscount", "bc_fullpaydscworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "LetterOfCredit", "bc_letterofcreditworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "PolicyClosure", "bc_policyclosureworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "PremiumReportReportDue", "bc_premiumreportddworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "AdvanceExpiration", "bc_advanceexpirationworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "CmsnPayable", "bc_cmsnpayableworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "AutomaticDisbursement", "bc_autodisbworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "ReceivableAging", "bc_receivableagingworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "NewPayment", "bc_newpaymentworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "PaymentRequest", "bc_paymentrequestworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "ProducerPayment", "bc_producerpaymentworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "ChargeProRataTx", "bc_chgproratatxworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "ReleaseChargeHolds", "bc_releasechgholdworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "Invoice", "bc_invoicebilledworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "InvoiceDue", "bc_invoicedueworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "StatementBilled", "bc_statementbilledworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "StatementDue", "bc_statementdueworkitem" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "Workflow", "bc_workflowworkitem" ) );
    // ActivityEsc, GroupException and UserException all pass bc_standardworkqueue as the table, so
    // three resets target one table under different short names.
    triggers.addAll( resetWorkItemTable( minorVersion, "ActivityEsc", "bc_standardworkqueue" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "GroupException", "bc_standardworkqueue" ) );
    triggers.addAll( resetWorkItemTable( minorVersion, "UserException", "bc_standardworkqueue" ) );
    return triggers;
  }

  /**
   * Used once, with _701. It pairs seven bcst_ staging-table names with seven bc_ table names of
   * the same suffix: all seven table drops are added first, then seven single-column drops of
   * loadcommandid.
   */
  private Collection<BeforeUpgradeVersionTrigger> makeTemporaryTablesNotLoadable( int minorVersion ) {
    List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();
    triggers.add( dropTableBeforeUpgrade( minorVersion, "bcst_TmpABCommission" ) );
    triggers.add( dropTableBeforeUpgrade( minorVersion, "bcst_TmpChargeCmsnWriteoff" ) );
    triggers.add( dropTableBeforeUpgrade( minorVersion, "bcst_TmpCPFP" ) );
    triggers.add( dropTableBeforeUpgrade( minorVersion, "bcst_TmpInvStreamCreationOrder" ) );
    triggers.add( dropTableBeforeUpgrade( minorVersion, "bcst_TmpItemStateCmsn" ) );
    triggers.add( dropTableBeforeUpgrade( minorVersion, "bcst_TmpPayment" ) );
    triggers.add( dropTableBeforeUpgrade( minorVersion, "bcst_TmpPolicy" ) );
    // Each column drop names the bc_ counterpart of a bcst_ table dropped above; for bc_TmpPayment
    // this adds a second column drop besides the creditcardissuer drop in the main list.
    triggers.add( dropColumnsBeforeUpgrade( minorVersion, "bc_TmpABCommission", new String[]{"loadcommandid"} ) );
    triggers.add( dropColumnsBeforeUpgrade( minorVersion, "bc_TmpChargeCmsnWriteoff", new String[]{"loadcommandid"} ) );
    triggers.add( dropColumnsBeforeUpgrade( minorVersion, "bc_TmpCPFP", new String[]{"loadcommandid"} ) );
    triggers.add( dropColumnsBeforeUpgrade( minorVersion, "bc_TmpInvStreamCreationOrder", new String[]{"loadcommandid"} ) );
    triggers.add( dropColumnsBeforeUpgrade( minorVersion, "bc_TmpItemStateCmsn", new String[]{"loadcommandid"} ) );
    triggers.add( dropColumnsBeforeUpgrade( minorVersion, "bc_TmpPayment", new String[]{"loadcommandid"} ) );
    triggers.add( dropColumnsBeforeUpgrade( minorVersion, "bc_TmpPolicy", new String[]{"loadcommandid"} ) );
    return triggers;
  }

  /**
   * Returns twelve triggers, none of which takes a version argument. The singleton-creation
   * trigger goes first, then the account pair and the producer pair, each made of a conversion
   * trigger followed by its default-responsive trigger.
   */
  private Collection<BeforeUpgradeVersionTrigger> convertToPaymentInstrumentTriggers() {
      List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();
      triggers.add( new CreateSingletonPaymentInstrumentsVersionTrigger() );
      triggers.add( new AccountConvertPaymentMethodDetailsVersionTrigger() );
      triggers.add( new AccountDefaultResponsivePaymentInstrumentVersionTrigger() );
      triggers.add( new ProducerConvertPaymentMethodDetailsVersionTrigger() );
      triggers.add( new ProducerDefaultResponsivePaymentInstrumentVersionTrigger() );

    // Six per-entity conversion triggers follow in a fixed order; they are added after the account
    // and producer triggers, so anything they need from those entries comes earlier in the list.
    triggers.add( new PaymentRequestConvertPaymentMethodDetailsVersionTrigger() );
    triggers.add( new SuspensePaymentConvertPaymentMethodDetailsVersionTrigger() );
    triggers.add( new OutoingPaymentConvertPaymentMethodDetailsVersionTrigger() );
    triggers.add( new DisbursementConvertPaymentMethodDetailsVersionTrigger() );
    triggers.add( new PaymentMoneyReceivedConvertPaymentMethodDetailsVersionTrigger() );
    triggers.add( new IncomingProducerPaymentConvertPaymentMethodDetailsVersionTrigger() );

    // Added last in this block, so in list order it follows every conversion trigger above.
    triggers.add( new UpdatePaymentInstrumentStatisticsVersionTrigger() );
    return triggers;
  }

  /**
   * Builds five triggers with no version arguments, kept as one block at the position of its
   * single call in getBeforeUpgradeDatamodelChanges.
   */
  private Collection<BeforeUpgradeVersionTrigger> removeAgencyPmtDiffWriteoffAndCommissionWrittenOff() {
    List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();
    triggers.add( new FixCommissionAmountsOnReversalAgencyPmtDiffWriteoffsVersionTrigger() );
    triggers.add( new EliminateAgencyPmtDiffWriteoffTypeBothVersionTrigger() );
    triggers.add( new ChangeCommissionWrittenOffsToCmsnReductionsTxnsVersionTrigger() );
    triggers.add( new ChangeAgencyPmtDiffWriteoffsToItemLevelWriteoffsVersionTrigger() );
    triggers.add( new DeleteCmsnWrittenOffContextsVersionTrigger() );
    return triggers;
  }
}
