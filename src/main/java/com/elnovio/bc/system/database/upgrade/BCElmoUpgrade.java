/*
 * Builds the ordered list of before-upgrade database triggers for schema major version 8, which is
 * paired with platform major version 5. getBeforeUpgradeDatamodelChanges joins three helper-built
 * groups and one extra trigger, then passes the whole list through the base class's
 * applyNoArchiveSupportToTriggers. Each trigger is given the minor version it belongs to: most use
 * 189, and the rest use values from 40 up to 236. Small private helpers wrap repeated patterns:
 * dropping tables or columns, migrating tables from retireable to editable, and check-only
 * triggers that do no work in execute.
 */
package com.elnovio.bc.system.database.upgrade;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.upgrade.check.MigrateTableFromRetireableToEditableVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.MigrateTableFromRetireableToEditable;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheckTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddAllocationPlansVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddCurrencyColumnsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddCustomUserToAuthorityLimitProfileVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddLinkFromReversalMoneyRcvdTxnToMoneyRcvdVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddMultiTAccountPatternAndDesignatedUnappliedPatternVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddNewFKsOnEntitiesToUnappliedFundsForPLBVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddPCPublicIDColumnToPolicyVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddProducerCodeToAgencyPaymentItemVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddReturnPremiumPlanListBillAccountExcessVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.AddReturnPremiumPlanVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ChangeBillingLevelTypelistVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ChangeProducerSentTransactionContextsInElmo;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.CmsnReductionRenameVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ConvertNonZeroZeroDollarAMRsToAgencyBillMoneyRcvdsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ConvertNonZeroZeroDollarDMRsToDirectBillMoneyRcvdsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ConvertReversalZeroDollarDMRsToReversalsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ConvertZeroDollarAgencyPaymentDistributionToCreditDistributionVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ConvertZeroDollarDirectBillMoneyRcvdsToZeroDollarDMRsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.ConvertZeroDollarReversalsToZeroDollarDMRsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.CreatePolicyLevelBillingChargePatternsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.DeleteTransactionsAndLineItemsForRemovingBadZeroDollarMRsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.DistributedAmountOnAppliedPromisesVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.DropTableVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.MigrateGeneralBISubtypeColumnsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.MigratePolicyPeriodFieldsOnNewPlcyBIVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.MoveAppliedDateToBaseMoneyRcvdVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.MoveReportingGroupToUnappliedFundsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.NetAmountDistributedOnBaseDistVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.NoWriteoffAmountOnPromisesVersionCheckTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.PaymentAllocationPermissionsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.PaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheckTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.PaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.PermissionsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.PopulateJurisdictionTypelistVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.PromisedMoneyBeingModifiedVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RemoveAppliedPromiseFKForUnappliedPromiseVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RemoveLatePaymentExceptionEntityVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RemoveTransferTxnSubtypesAndAddUnappliedFKsToEntitiesVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RemoveUnusedColumnsFromTAccount;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RenameAcctBalanceFwdFundsTrackerTypecodesVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RenameBaseSuspDistItemModifiedFromEdgeTableVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RenameCarryForwardFieldsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RenameNetAmountDistributedVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RenameProdWriteoffContextAgencyCycleDistTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RenameTransactionsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.RolesVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.UpdateAccountContextVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.UpdateInvoiceItemRelaxZeroCrossingDenormVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.UpdateLOBCodeTypekeyVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.UpgradeFromStateToJurisdictionVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.elmo.WrapDefaultUnappliedTAccountsWithUnappliedFundsVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.AddSubtypeColumnVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.CreateMonetaryAmountCurrencyColumnsVersionTrigger;
import com.elnovio.pl.system.database.upgrade.trigger.FixSharedSubtypeSharedTypekeyWithMultipleBackedTypelistVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.bc.accounting.entity.TAccount;

import java.util.Collection;
import java.util.List;

/**
 * Upgrade definition for schema major version 8. The base class receives the major version, and
 * this subclass supplies the triggers that run before the datamodel upgrade.
 */
public class BCElmoUpgrade extends BCDataModelUpgradeBase {
  /**
   * Passed to the base constructor and public so other code can refer to this upgrade's major
   * version.
   */
  public static final int MAJOR_VERSION = 8;

  /**
   * Minor version given to most triggers in getDoughnutToElmoTriggers and to every trigger built
   * by the private helpers below, including the anonymous check triggers. Changing it moves all of
   * them at once.
   */
  private static final int FINAL_MINOR_VERSION_OF_800 = 189;

  /**
   * Protected, so outside this package and its subclasses only the upgrade manager in this package
   * creates instances.
   */
  protected BCElmoUpgrade() {
    super(MAJOR_VERSION);
  }

  @Override
  public int getAssociatedPlatformMajorVersion() {
    // Fixed platform major version that this application major version is paired with.
    return 5;
  }

  /**
   * Appends the 189-era group, then minor versions 190 to 207, then 236, and finally the single
   * 210 trigger. The order in which triggers are added is the order in which
   * applyNoArchiveSupportToTriggers receives them.
   */
  @Override
  public List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> getBeforeUpgradeDatamodelChanges() {
    List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();

    // Each helper returns a fresh collection, and addAll copies its elements into this mutable
    // list, so the immutable lists returned by some helpers are never modified.
    triggers.addAll(getDoughnutToElmoTriggers());
    triggers.addAll(getElmoTo801Triggers());
    triggers.addAll(getElmoTo804Triggers());

    // Shared platform trigger at minor version 210. It is appended after the 236 group, so list
    // position does not follow minor-version order here.
    triggers.add(new FixSharedSubtypeSharedTypekeyWithMultipleBackedTypelistVersionTrigger(210));

    // The base-class helper turns the raw triggers into the IDatamodelChange list that this
    // override must return.
    return applyNoArchiveSupportToTriggers(triggers);
  }

  /**
   * Triggers for the major-version-8 baseline, mostly at minor version 189. A few use other values
   * (40, 178, 211), so the group name does not fix every trigger's version.
   */
  private Collection<? extends BeforeUpgradeVersionTrigger> getDoughnutToElmoTriggers() {
    List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();

    // The obsolete temporary upgrade tables and the commission work-item table are dropped first,
    // before any column or data change in this group.
    triggers.addAll(dropObsoleteTemporaryUpgradeTables());
    triggers.add(removeUpgradeCommissionBatchProcess());

    // The arguments are minor version, table name and column name. Three unrelated obsolete
    // columns are removed here with identical settings.
    triggers.add(dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_invoicestream", "Name"));
    triggers.add(dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_policyperiod", "ModNumber"));
    triggers.add(dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_charge", "LegacyDepositOverride"));

    triggers.add(new PermissionsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new RenameTransactionsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    // One of the few triggers in this group not tied to 189. It is placed among 189 triggers, so
    // its position in the list does not reflect its minor version.
    triggers.add(new AddCurrencyColumnsVersionTrigger(40));
    triggers.add(new CmsnReductionRenameVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ChangeProducerSentTransactionContextsInElmo(FINAL_MINOR_VERSION_OF_800));

    // The fifteen retireable-to-editable migrations are added directly before the three check
    // triggers for other tables. None of the fifteen tables appears in the check list.
    triggers.addAll(migrateTablesFromRetireableToEditable());
    triggers.addAll(disallowRetiredRowsInTables());
    triggers.add(new RemoveUnusedColumnsFromTAccount(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new RenameCarryForwardFieldsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new RenameNetAmountDistributedVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new UpgradeFromStateToJurisdictionVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new PopulateJurisdictionTypelistVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new MoveAppliedDateToBaseMoneyRcvdVersionTrigger(FINAL_MINOR_VERSION_OF_800));

    // These five triggers are version-check triggers, judging by their type names. They sit
    // between the rename/move triggers and the promise and distribution changes that follow.
    triggers.add(new NoWriteoffAmountOnPromisesVersionCheckTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheckTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new PaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new PaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheckTrigger(FINAL_MINOR_VERSION_OF_800));

    triggers.add(new RenameProdWriteoffContextAgencyCycleDistTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new PromisedMoneyBeingModifiedVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new DistributedAmountOnAppliedPromisesVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ChangeBillingLevelTypelistVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new WrapDefaultUnappliedTAccountsWithUnappliedFundsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    // Appends four triggers: two bcst_ table drops and the loadcommandid column drop on the
    // matching work-item tables.
    triggers.addAll(makeWorkItemTablesNotLoadable());
    triggers.add(new NetAmountDistributedOnBaseDistVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    // Adds into this same list in place rather than returning a collection. Its three triggers
    // therefore land exactly between NetAmountDistributedOnBaseDist and
    // RenameBaseSuspDistItemModifiedFromEdgeTable.
    migrateAgencyCycleException(triggers);
    triggers.add(new RenameBaseSuspDistItemModifiedFromEdgeTableVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_basedist", "InvoiceID"));

    triggers.add(new RemoveAppliedPromiseFKForUnappliedPromiseVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new AddMultiTAccountPatternAndDesignatedUnappliedPatternVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new AddLinkFromReversalMoneyRcvdTxnToMoneyRcvdVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    // The platform subtype-column trigger is built for the TAccount entity type. Only the inner
    // trigger returned by getDatabaseUpgradeVersionTrigger is stored, the same unwrapping used for
    // the currency-column trigger further down.
    triggers.add(new AddSubtypeColumnVersionTrigger(FINAL_MINOR_VERSION_OF_800, TAccount.TYPE.get()).getDatabaseUpgradeVersionTrigger());
    triggers.add(new CreatePolicyLevelBillingChargePatternsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new AddNewFKsOnEntitiesToUnappliedFundsForPLBVersionTrigger(FINAL_MINOR_VERSION_OF_800));

    triggers.add(new RemoveTransferTxnSubtypesAndAddUnappliedFKsToEntitiesVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new AddReturnPremiumPlanVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    // This run of zero-dollar conversions is kept in a fixed sequence. The deletion of
    // transactions and line items comes after four conversions and before the last two, so
    // reordering these lines changes which rows each step sees.
    triggers.add(new ConvertZeroDollarAgencyPaymentDistributionToCreditDistributionVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ConvertNonZeroZeroDollarAMRsToAgencyBillMoneyRcvdsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ConvertZeroDollarReversalsToZeroDollarDMRsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ConvertZeroDollarDirectBillMoneyRcvdsToZeroDollarDMRsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new DeleteTransactionsAndLineItemsForRemovingBadZeroDollarMRsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ConvertReversalZeroDollarDMRsToReversalsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new ConvertNonZeroZeroDollarDMRsToDirectBillMoneyRcvdsVersionTrigger(FINAL_MINOR_VERSION_OF_800));

    triggers.add(new RenameAcctBalanceFwdFundsTrackerTypecodesVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    // The AccountID column on bc_fundstracker is dropped right after the typecode rename on the
    // same funds-tracker data.
    triggers.add(dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_fundstracker", "AccountID"));
    triggers.add(new MoveReportingGroupToUnappliedFundsVersionTrigger(FINAL_MINOR_VERSION_OF_800));

    triggers.add(new MigrateGeneralBISubtypeColumnsVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(new MigratePolicyPeriodFieldsOnNewPlcyBIVersionTrigger(FINAL_MINOR_VERSION_OF_800));

    triggers.add((new AddPCPublicIDColumnToPolicyVersionTrigger(FINAL_MINOR_VERSION_OF_800)));
    triggers.add(dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_basemoneyreceived", "DistributedDenorm"));
    // Uses minor version 178 instead of 189, though it sits among 189 triggers.
    triggers.add(dropColumnsBeforeUpgrade(178, "bc_policyperiod", "RenewalNumber"));
    // The third argument is the message text, which tells the operator the work-item table must be
    // empty (all work items completed or cleared) before upgrading. The drop of bc_receivableaging
    // below uses the overload without a message.
    triggers.add(new DropTableVersionTrigger(FINAL_MINOR_VERSION_OF_800, "bc_receivableagingworkitem",
        "The ReceivableAgingWorkItem table is not empty. Please ensure all work items are completed or cleared from the work queue before upgrading"));
    triggers.add(new DropTableVersionTrigger(FINAL_MINOR_VERSION_OF_800, "bc_receivableaging"));
    triggers.add(new AddProducerCodeToAgencyPaymentItemVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    // As with the subtype trigger, only the inner database trigger of the platform currency-column
    // change is added.
    triggers.add(new CreateMonetaryAmountCurrencyColumnsVersionTrigger(FINAL_MINOR_VERSION_OF_800).getDatabaseUpgradeVersionTrigger());
    // Resets the NewPayment work-item table at minor version 211 and contributes a collection, not
    // a single trigger.
    triggers.addAll(resetWorkItemTable(211, "NewPayment", "bc_newpaymentworkitem"));

    return triggers;
  }

  /**
   * Nine triggers with minor versions 190 to 207. Two of them share 190 with a column drop, and
   * two share 204.
   */
  private Collection<? extends BeforeUpgradeVersionTrigger> getElmoTo801Triggers() {
    List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();

    triggers.add(new UpdateLOBCodeTypekeyVersionTrigger(190));
    triggers.add(dropColumnsBeforeUpgrade(190, "bc_plan", "DunningInterval"));
    triggers.add(new AddReturnPremiumPlanListBillAccountExcessVersionTrigger(190));
    triggers.add(new AddAllocationPlansVersionTrigger(192));
    triggers.add(new AddCustomUserToAuthorityLimitProfileVersionTrigger(196));
    triggers.add(new UpdateAccountContextVersionTrigger(202));
    triggers.add(new PaymentAllocationPermissionsVersionTrigger(204));
    triggers.add(new RolesVersionTrigger(204));
    triggers.add(dropColumnsBeforeUpgrade(207, "bc_legacydlnqworkitem", "policydlnqprocessid"));

    return triggers;
  }

  /**
   * Holds one trigger at minor version 236, the highest value in this class.
   */
  private Collection<? extends BeforeUpgradeVersionTrigger> getElmoTo804Triggers() {
    List<BeforeUpgradeVersionTrigger> triggers = Lists.newArrayList();

    triggers.add(new UpdateInvoiceItemRelaxZeroCrossingDenormVersionTrigger(236));

    return triggers;
  }

  /**
   * Maps each of three table names to an anonymous trigger at minor version 189.
   * Iterables.transform gives a lazy view, and Lists.newArrayList copies it at once, so each
   * trigger object is created exactly once here and not again on every iteration.
   */
  private List<BeforeUpgradeVersionTrigger> disallowRetiredRowsInTables() {
    List<String> tables = ImmutableList.of("bc_transaction", "bc_chargeinstancecontext", "bc_producercontext");
    return Lists.newArrayList(Iterables.transform(tables, new Function<String, BeforeUpgradeVersionTrigger>() {
      @Override
      public BeforeUpgradeVersionTrigger apply(final String tableName) {
        // Anonymous trigger that exists only for its version check; the table name is captured
        // from the enclosing apply call.
        return new BeforeUpgradeVersionTrigger(FINAL_MINOR_VERSION_OF_800) {
          // Empty on purpose: the trigger changes no data, and its only effect comes through the
          // version check below.
          public void execute() {
            // nothing to do
          }

          @Override
          public boolean hasVersionCheck() {
            // Returning true marks that createVersionCheck supplies a check for this trigger.
            return true;
          }

          @Override
          public BeforeUpgradeVersionCheck createVersionCheck() {
            // Reuses the retireable-to-editable check class for a table that is not migrated here.
            // It passes this trigger's own applicable minor version and the captured table name.
            return new MigrateTableFromRetireableToEditableVersionCheck(getApplicableMinorVersion(), tableName);
          }

          @Override
          public String getDescription() {
            // For the name bc_producercontext this yields "Ensure there are no retired rows in the
            // bc_producercontext table".
            return "Ensure there are no retired rows in the " + tableName + " table";
          }
        };
      }
    }));
  }

  /**
   * Mutates the caller's list. The trigger that removes the late-payment exception entity comes
   * before the drops of the agency-cycle exception table and its typelist table.
   */
  private void migrateAgencyCycleException(List<BeforeUpgradeVersionTrigger> triggers) {
    triggers.add(new com.elnovio.bc.system.database.upgrade.trigger.elmo.RemoveLatePaymentExceptionEntityVersionTrigger(FINAL_MINOR_VERSION_OF_800));
    triggers.add(dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_agencycycleexception"));
    triggers.add(dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bctl_agencycycleexception"));
  }

  /**
   * Returns an immutable list of fifteen migrations, all at minor version 189 and one per table.
   * The caller copies it into its own list.
   */
  private Collection<BeforeUpgradeVersionTrigger> migrateTablesFromRetireableToEditable() {
    return ImmutableList.of(
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_billinginstruction"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_charge"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_TAccountContainer"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_chargeproratatx"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_accountcontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_agencymoneyrcvdcontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_agencydisbpaidcontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_chargepatterncontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_collateralcontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_cmsnsexpenserollupctx"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_creditcontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_dbmoneyrcvdcontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_nonreceivableitemctx"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_susppymtcontext"),
        new MigrateTableFromRetireableToEditable(FINAL_MINOR_VERSION_OF_800, "bc_transfertxcontext")
        );
  }

  /**
   * Drops the two bcst_ tables for release-holds and advance-expiration work items and removes
   * loadcommandid from the matching bc_ tables, all at minor version 189.
   */
  private Collection<BeforeUpgradeVersionTrigger> makeWorkItemTablesNotLoadable() {
    return ImmutableList.of(
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bcst_releaseholdsworkitem"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bcst_advanceexpirationworkitem"),
        dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_releaseholdsworkitem", "loadcommandid"),
        dropColumnsBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_advanceexpirationworkitem", "loadcommandid")
    );
  }

  /**
   * Fifteen table drops at minor version 189, returned as an immutable list. The caller adds these
   * before any other trigger of the baseline group.
   */
  private Collection<BeforeUpgradeVersionTrigger> dropObsoleteTemporaryUpgradeTables() {
    return ImmutableList.of(
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpABCommission"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpChargeAcctGeneral"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpChargeGeneral"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpChargePaidTxn"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpCmsnReductionInvItem"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpCPFP"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpDist"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpDistItem"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpItemStateCmsn"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpLineItem"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpMoneyRcvd"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpNegBldRevTrans"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpPayment"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_TmpPolicy"),
        dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_UpgradeCollReq")
    );
  }

  /**
   * A single table drop at 189 for the upgrade-commission work-item table, added right after the
   * temporary-table drops.
   */
  private BeforeUpgradeVersionTrigger removeUpgradeCommissionBatchProcess() {
    return dropTableBeforeUpgrade(FINAL_MINOR_VERSION_OF_800, "bc_upgradecommissionworkitem");
  }
}
