/*
 * Builds the ordered list of before-upgrade database steps for major version 3. The steps are
 * column and table renames, column and table drops, a typekey remap, work-item table resets and
 * dedicated trigger classes. getBeforeUpgradeDatamodelChanges fills one mutable list in sequence.
 * It passes that list to two private helpers, which append their own steps in place, so each
 * step's position follows the order of the calls. The finished list goes through
 * applyNoArchiveSupportToTriggers, and callers receive that result rather than the raw list.
 */
package com.elnovio.bc.system.database.upgrade;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.UpdateAllChargeTAccountContainerDenormsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.UpdateAllInvoiceItemPrimaryDenormsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.doughnut.UpdateAllTAccountBalanceDenormsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.ChargeOverridingPayerChangedFromProducerToProducerCodeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.CleanProcessHistoryVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.ConsolidateDuplicatePolicyCommissionsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.DelinquencyProcessDelinquencyPlanColumnVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.PaymentPlanModifierReferenceChargeTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.PlcyBillingInstructionPaymentPlanVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.ProducerCodeRoleEntrySwitchVersionableToRetireableVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RecaptureChargepaidFromAccountTxnVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RecaptureInitialChargeTxnVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RemoveContextForTransactionOfTypeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RemoveOldCollateralContextColumns;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RemoveTAccountPatternVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RemoveTAccountsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RemoveTransactionOfTypeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RenameBaseSuspDistItemVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RenameInvoiceStreamProducerAndAccountVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RenameMatchNumberOfPlannedInstallmentsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.RetireSnapshotItemsOnPlannedInvoicesVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.TmpPolicyTAccountVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.UpdatePolicyPeriodLineItemsForTAccountToAccountVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.drake.UpdateWriteoffReversedAmountDenormFieldsVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RemapTypekeysWhereKeysInSameTypelist;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;

import java.util.HashMap;
import java.util.List;

/**
 * Extends the shared upgrade base and supplies the major-3 before-upgrade step list and platform
 * major version.
 */
public class BCDrakeUpgrade extends BCDataModelUpgradeBase {
	/**
	 * Passed to the base constructor. getAssociatedPlatformMajorVersion returns the same number as
	 * a separate literal, so changing one does not change the other.
	 */
	public static final int MAJOR_VERSION = 3;
	/**
	 * Thresholds passed as the first argument to the helper calls and parameterised triggers
	 * below. The names tie each number to a 3.0x release, and the numbers rise with it: 891 for
	 * 303, 937, 944 and 994 for 306.
	 */
	public static final int RUN_IF_UPGRADING_FROM_BEFORE_303 = 891;
	public static final int RUN_IF_UPGRADING_FROM_BEFORE_304 = 937;
	public static final int RUN_IF_UPGRADING_FROM_BEFORE_305 = 944;
	public static final int RUN_IF_UPGRADING_FROM_BEFORE_306 = 994;

	/**
	 * Protected, so instances come only from this package or subclasses, with the major version
	 * fixed by MAJOR_VERSION.
	 */
	protected BCDrakeUpgrade() {
		super(MAJOR_VERSION);
	}

	public int getAssociatedPlatformMajorVersion() {
		return 3;
	}

	/**
	 * Every add appends, so list position is the order the steps are returned in. For example, the
	 * renameTable to bc_prodcoderoleentry is added just ahead of the role-entry trigger. The
	 * payment, context and suspense tables are dropped only after all the triggers added earlier.
	 * Moving a line changes where its step falls relative to the others.
	 */
	public List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> getBeforeUpgradeDatamodelChanges() {
		List<BeforeUpgradeVersionTrigger> list = Lists.newArrayList();

		list.add(renameColumn(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_paymentplanmodifier", "policyBillingInstruction","PolicyBillingInstructionID"));
		// Uses the 305 threshold, unlike the 303 rename on the same table just above, so the two
		// renames are keyed independently.
		list.add(renameColumn(RUN_IF_UPGRADING_FROM_BEFORE_305, "bc_paymentplanmodifier", "PaymentPlan","PaymentPlanID"));

		list.add(renameTable(RUN_IF_UPGRADING_FROM_BEFORE_304, "bc_producercoderoleentry", "bc_prodcoderoleentry"));
		list.add(new ProducerCodeRoleEntrySwitchVersionableToRetireableVersionTrigger());

		list.add(renameColumn(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_invoiceitem", "PolicyPeriodPeriodID", "PolicyPeriodID"));

		// Holds old-to-new typekey pairs. Here a single entry, AgencyNegChargeBilled to
		// ChargeBilled, is passed with the bc_transaction table, its SubType column and the
		// bctl_transaction typelist. Adding an entry adds another pair to the same step.
		HashMap<String, String> transactionTypekeys = Maps.newHashMap();
		transactionTypekeys.put("AgencyNegChargeBilled", "ChargeBilled");
		list.add(new RemapTypekeysWhereKeysInSameTypelist(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_transaction", "SubType", "bctl_transaction", transactionTypekeys));

		list.add(new ChargeOverridingPayerChangedFromProducerToProducerCodeVersionTrigger());
		list.add(new DelinquencyProcessDelinquencyPlanColumnVersionTrigger());
		list.add(new RetireSnapshotItemsOnPlannedInvoicesVersionTrigger());
		list.add(new PaymentPlanModifierReferenceChargeTrigger());
		list.add(new RenameMatchNumberOfPlannedInstallmentsVersionTrigger());
		// dropColumnsBeforeUpgrade takes an array, so several columns of one table can go in a
		// single step, as with bc_producercontext further down.
		list.add(dropColumnsBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_paymentplanmodifier", new String[]{"PolicyPeriodID"}));
		list.add(new RenameInvoiceStreamProducerAndAccountVersionTrigger());
		list.add(new PlcyBillingInstructionPaymentPlanVersionTrigger());

		// Appends the payment steps in place, between the payment-plan billing instruction trigger
		// and the recapture triggers.
		upgradePayments(list);

		list.add(new RecaptureInitialChargeTxnVersionTrigger());
		list.add(new RecaptureChargepaidFromAccountTxnVersionTrigger());
		list.add(new CleanProcessHistoryVersionTrigger());
		list.add(dropColumnsBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_activity", new String[]{"producercashtopayablexferid"}));
		list.add(dropColumnsBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_authorityevent", new String[]{"prodpbletocashxferautheventid"}));
		list.add(dropColumnsBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_producercontext", new String[]{"producercashtopayablexferid", "takescashfromid"}));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_producercashtopayablexfer"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bcst_producercashtopayablexfer"));

		list.add(new UpdateWriteoffReversedAmountDenormFieldsVersionTrigger());

		// Appends the transaction, T-account and pattern steps in place, before the payment and
		// context tables are dropped.
		removePolicyPeriodUnappliedTransactions(list);

		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_payment"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_paymentcontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_chargepaidsource"));

		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_policyperiodcontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bctl_policyperiodcontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bcst_policyperiodcontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bctt_policyperiodcontext"));

		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_suspenseitemcontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_basesuspdistitem"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bcst_suspenseitemcontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bctt_suspenseitemcontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bcst_basesuspdistitem"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bctt_basesuspdistitem"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bcst_prodsuspensecontext"));
		list.add(dropTableBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bctt_transferexcesstype"));

      list.add(dropTableBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_303, "bcst_producercoderoleentry" )) ;
      list.add(dropTableBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_ModifiedPayment" )) ;
      list.add(dropTableBeforeUpgrade( RUN_IF_UPGRADING_FROM_BEFORE_303, "bctt_transferexcesstype" )) ;

		list.add(new RemoveOldCollateralContextColumns());

		// addAll because the helper returns a collection of triggers for one work-item name and
		// its table, not a single trigger.
		list.addAll(resetWorkItemTable(RUN_IF_UPGRADING_FROM_BEFORE_304, "ChargeProRataTx", "bc_chgproratatxworkitem"));

		list.add(new ConsolidateDuplicatePolicyCommissionsVersionTrigger());

		// These three resets use the literal 940 rather than a named constant. It falls between
		// the 304 threshold (937) and the 305 threshold (944).
		list.addAll(resetWorkItemTable(940, "CmsnPayable", "bc_cmsnpayableworkitem"));
		list.addAll(resetWorkItemTable(940, "Invoice", "bc_invoicebilledworkitem"));
		list.addAll(resetWorkItemTable(940, "InvoiceDue", "bc_invoicedueworkitem"));

		// The three denorm-update triggers are added last and take the 306 threshold, so they
		// follow every rename, drop and remap above in the list.
		list.add(new UpdateAllTAccountBalanceDenormsVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_306));
		list.add(new UpdateAllChargeTAccountContainerDenormsVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_306));
		list.add(new UpdateAllInvoiceItemPrimaryDenormsVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_306));

		// The list is built as BeforeUpgradeVersionTrigger, and this call produces the
		// IDatamodelChange list the signature requires.
		return applyNoArchiveSupportToTriggers(list);
	}

	/**
	 * Appends in a fixed order: the transfer context column drop, then the context and
	 * NegativeWriteoffRollup transaction removals, then four triggers all keyed to the 303
	 * threshold. The "Negative Write-Off" string is repeated across those four calls, so a change
	 * to it must be made in each one.
	 */
	private void removePolicyPeriodUnappliedTransactions(List<BeforeUpgradeVersionTrigger> list) {
		list.add(dropColumnsBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_TransferTxContext", new String[]{"sourcepolicyperiodid", "targetpolicyperiodid"}));
		list.add(new RemoveContextForTransactionOfTypeVersionTrigger());
		list.add(new RemoveTransactionOfTypeVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_303, "NegativeWriteoffRollup"));

		list.add(new TmpPolicyTAccountVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_303, "Negative Write-Off"));
		list.add(new UpdatePolicyPeriodLineItemsForTAccountToAccountVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_303, "Negative Write-Off"));
		// Unlike its neighbours, this call also names the bc_policyperiod table. The next call
		// names the PolicyPeriod entity instead.
		list.add(new RemoveTAccountsVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_303, "bc_policyperiod", "Negative Write-Off"));
		list.add(new RemoveTAccountPatternVersionTrigger(RUN_IF_UPGRADING_FROM_BEFORE_303, "PolicyPeriod", "Negative Write-Off"));
	}

	/**
	 * Appends the moneyreceivedid drop on bc_tmpdistitem, keyed to the 304 threshold rather than
	 * the 303 one used by most steps. It then appends the base suspense distribution item rename
	 * trigger, in that order.
	 */
	private void upgradePayments(List<BeforeUpgradeVersionTrigger> triggers) {
		triggers.add(dropColumnsBeforeUpgrade(RUN_IF_UPGRADING_FROM_BEFORE_304, "bc_tmpdistitem", new String[]{"moneyreceivedid"}));

		triggers.add(new RenameBaseSuspDistItemVersionTrigger());
	}

}
