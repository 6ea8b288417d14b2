/*
 * Moves selected policy periods from one account to a target account. Setting the source account
 * adds one unselected row for each of its policy periods. Callers then mark the rows to move, can
 * check validatePolicySelected and hasValidToAccount, and finally call doTransfer. doTransfer
 * groups each selected period under a new policy on the target account and points the old policy's
 * account-linked notes at the target. It then re-bills the period and recomputes the charge-held
 * flag of the affected accounts. New entities are created in this transfer's bundle.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.web.invoice.InvoicingOverriderInternal;
import com.elnovio.bc.domain.account.gen.AccountTransferStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountTransferPolicyPeriod;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.note.entity.NoteCoreExt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AccountTransferImpl extends AccountTransferStub implements AccountTransferInternal {

	@Override
	public void setFromAccount(final Account fromAccount) {
		// The super call must come first, because the loop reads the source account back through
		// getFromAccount. Each row starts with transfer false, so nothing moves until a caller
		// selects it.
		super.setFromAccount(fromAccount);
		PolicyPeriod[] policies = getFromAccount().getAllPolicyPeriods();
		for (PolicyPeriod policy : policies) {
			AccountTransferPolicyPeriod accountTransferPolicyPeriod = BCEntities.create(AccountTransferPolicyPeriod.TYPE, getBundle());
			accountTransferPolicyPeriod.setPolicyPeriod(policy);
			accountTransferPolicyPeriod.setTransfer(false);
			addToPolicyPeriods(accountTransferPolicyPeriod);
		}
	}

	@Override
	public void doTransfer() {
		// Both checks throw IllegalArgumentException with a localized message before anything
		// changes. The null check must come first, because the list-bill check dereferences the
		// target account.
		Preconditions.checkArgument(getToAccount() != null, BCDisplayKeys.Java_Error_AccountTransfer_NoToAccount.localize());
		Preconditions.checkArgument(!getToAccount().isListBill(), BCDisplayKeys.Java_Error_AccountTransfer_ToAccountCannotBeListBill.localize());
		// Maps each source policy to its replacement on the target account. Periods A and B of
		// policy P therefore both land under one new policy P', not two.
		Map<Policy, Policy> oldPolicyToNewPolicy = new HashMap<Policy, Policy>();
		AccountTransferPolicyPeriod[] policyPeriods = getPolicyPeriods();
		// Holds only source accounts that were charge-held, so their denormalized flag can be
		// recomputed after their periods leave.
		HashSet<Account> accountsOfPolicyPeriodsTransferred = Sets.newHashSet();
		for (AccountTransferPolicyPeriod accountTransferPolicyPeriod : policyPeriods) {
			if (accountTransferPolicyPeriod.isTransfer()) {
				PolicyPeriod policyPeriod = accountTransferPolicyPeriod.getPolicyPeriod();
				Policy oldPolicy = policyPeriod.getPolicy();
				Account fromAccount = oldPolicy.getAccount();
				if (fromAccount.isChargeHeld()) {
					accountsOfPolicyPeriodsTransferred.add(fromAccount);
				}
				// One new policy on the target account per transferred source policy
				Policy newPolicy = oldPolicyToNewPolicy.get(oldPolicy);
				if (newPolicy == null) {
					// The new policy takes the target account's currency and the old policy's LOB
					// code.
					newPolicy = BCEntities.create(Policy.TYPE, getToAccount().getCurrency(), getBundle());
					newPolicy.setLOBCode(oldPolicy.getLOBCode());
					InternalMethods.asAccountInternal(getToAccount()).addToPolicies(newPolicy);
					oldPolicyToNewPolicy.put(oldPolicy, newPolicy);
				}
				newPolicy.addToPolicyPeriods(policyPeriod);

				// Notes of the old policy that point to an account now point to the target account
				Iterable<NoteCoreExt> policyPeriodNotes = InternalMethods.asNoteContainerInternal(oldPolicy).getNotes();
				for (NoteCoreExt note : policyPeriodNotes) {
					// Each note is added to this transfer's bundle before it is edited, so the
					// change is written along with the rest of the transfer. Only notes already
					// linked to an account are repointed.
					NoteCoreExt inBundle = (NoteCoreExt) getBundle().add(note);
					if (InternalMethods.asNoteCoreExtInternal(inBundle).getAccount() != null) {
						InternalMethods.asNoteCoreExtInternal(inBundle).setAccount(getToAccount());
					}
				}

				// Direct-bill periods are updated with an invoicing override over all their
				// invoice items. The override reverses no payments, creates no invoice for today
				// and clears the invoice stream and payer account overrides. List-bill periods are
				// switched to direct bill, also without reversing payments, since the target
				// account cannot be list bill.
				if (policyPeriod.isDirectBill()) {
					policyPeriod.updateWith(InvoicingOverriderInternal.withAffectedInvoiceItems(new InvoicingOverrider().withReversePaymentsWhenMovingInvoiceItem(ReversePaymentsWhenMovingInvoiceItem.No).withCreateInvoiceForToday(false), Arrays.asList(policyPeriod.getInvoiceItems())).withOverridingInvoiceStream(null).withOverridingPayerAccount(null));
				} else if (policyPeriod.isListBill()) {
					policyPeriod.changeBillingMethodToDirectBill(false, ReversePaymentsWhenMovingInvoiceItem.No);
				}
			}
		}
		// Refresh the charge-held flag on every account involved
		for (Account fromAccount : accountsOfPolicyPeriodsTransferred) {
			// Source flags are recomputed only after every period has moved. The target is
			// recomputed only when some charge-held source was involved and the target is not
			// already flagged. Otherwise its flag is left as it is.
			InternalMethods.asAccountInternal(fromAccount).updateChargeHeldDenormalizedField();
		}
		if (!accountsOfPolicyPeriodsTransferred.isEmpty() && !getToAccount().isChargeHeld()) {
			InternalMethods.asAccountInternal(getToAccount()).updateChargeHeldDenormalizedField();
		}

	}

	@Override
	public String validatePolicySelected() {
		// Returns null at the first selected row. With no rows, or none selected, it returns the
		// localized error message.
		AccountTransferPolicyPeriod[] policyPeriods = getPolicyPeriods();
		for (AccountTransferPolicyPeriod policyPeriod : policyPeriods) {
			if (policyPeriod.isTransfer()) {
				return null;
			}
		}
		return BCDisplayKeys.Java_AccountTransfer_NoPolicySelectedError.localize();
	}

	@Override
	public boolean hasValidToAccount() {
		// A null target fails. So does a target equal to the source.
		return getToAccount() != null && !getToAccount().equals(getFromAccount());
	}
}
