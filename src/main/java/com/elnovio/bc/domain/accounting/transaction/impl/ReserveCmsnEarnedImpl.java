/*
 * Moves earned commission from a reserve T-account to a payable T-account, for either a charge
 * commission or a policy commission. initialize copies the transaction data onto the entity and
 * posts one debit and one credit for the same amount. The two altered-amount getters report the
 * reserve falling and the payable rising by that amount. Payable criteria, distribution item and
 * written-off charge are read through the producer context. Issuing and creating a reversal both
 * add an EARNED item event to the invoice item, when there is one.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ReserveCmsnEarnedStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BasePaymentItem;
import gw.pl.currency.MonetaryAmount;

public class ReserveCmsnEarnedImpl
		extends ReserveCmsnEarnedStub
		implements ReserveCmsnEarnedInternal {

	@Override
	protected void initialize(Object data) {
		ReserveCmsnEarnedData txnData = (ReserveCmsnEarnedData) data;
		ChargeCommission chargeCommission = txnData.getChargeCommission();
		PolicyCommission policyCommission = txnData.getPolicyCommission();
		setChargeCommission(chargeCommission);
		setPolicyCommission(policyCommission);
		setInvoiceItem(txnData.getInvoiceItem());
		setPayableCriteria(txnData.getPayableCriteria());
		setAmount(txnData.getAmount());
		setBasis(txnData.getBasis());
		// The charge commission's T-accounts win when it is present; otherwise the policy
		// commission's are used, so the policy commission must be non-null whenever the charge
		// commission is null.
		if (chargeCommission != null) {
			debitTAccount(getAmount(),
					InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(
							TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get())));
			creditTAccount(getAmount(),
					InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(
							TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get())));
		} else {
			debitTAccount(getAmount(),
					InternalMethods.asTAccountOwnerInternal(policyCommission).getOrCreateTAccount(
							TAccountPatternKey.COMMISSIONSRESERVE.get(PolicyCommission.TYPE.get())));
			creditTAccount(getAmount(),
					InternalMethods.asTAccountOwnerInternal(policyCommission).getOrCreateTAccount(
							TAccountPatternKey.COMMISSIONSPAYABLE.get(PolicyCommission.TYPE.get())));
		}
	}

	@Override
	protected void updateCommissionPayableDenormalizedField(boolean isIssue) {
		// The base update runs first; the item commission's payable total is then adjusted by the
		// payable change. For example, amount 50 and payable 200 give 250 on issue and 150
		// otherwise.
		super.updateCommissionPayableDenormalizedField(isIssue);
		ItemCommission itemCommission = getItemCommission();
		// Without an invoice item, or without an item commission for the policy commission, only
		// the base update applies.
		if (itemCommission != null) {
			if (isIssue) {
				InternalMethods.asItemCommissionInternal(itemCommission).setCmsnPayableAmount(
						itemCommission.getCmsnPayableAmount().add(getCommissionPayableAlteredAmount()));
			} else {
				InternalMethods.asItemCommissionInternal(itemCommission).setCmsnPayableAmount(
						itemCommission.getCmsnPayableAmount().subtract(getCommissionPayableAlteredAmount()));
			}
		}
	}

	@Override
	public MonetaryAmount getCommissionReserveAlteredAmount() {
		// The reserve side goes down by the amount, so an amount of 50 reports -50.
		return getAmount().negate();
	}

	@Override
	public MonetaryAmount getCommissionPayableAlteredAmount() {
		// The payable side goes up by exactly the posted amount, matching the credit in
		// initialize.
		return getAmount();
	}

	ItemCommission getItemCommission() {
		// The lookup always uses the policy commission, even when the transaction was posted
		// against a charge commission.
		return getInvoiceItem() != null ? getInvoiceItem().getItemCommissionFor(getPolicyCommission()) : null;
	}

	@Override
	public PayableCriteria getPayableCriteria() {
		// Payable criteria live on the producer context, so the setter and getter share that
		// state.
		return getProducerContext().getPayableCriteria();
	}

	public void setPayableCriteria(PayableCriteria value) {
		getProducerContext().setPayableCriteria(value);
	}

	@Override
	public BasePaymentItem getDistItem() {
		return InternalMethods.asProducerContextInternal(getProducerContext()).getDistItem();
	}

	@Override
	public ChargeWrittenOff getChargeWrittenOff() {
		return InternalMethods.asProducerContextInternal(getProducerContext()).getChargeWrittenOff();
	}

	@Override
	protected void onIssue() {
		super.onIssue();
		if (getInvoiceItem() != null) {
			// The reserve change is recorded as the negated amount, matching
			// getCommissionReserveAlteredAmount.
			InternalMethods.asInvoiceItemInternal(getInvoiceItem()).addItemEventForCommissionReserveChanged(
					(ItemEventType) ItemEventType.TC_EARNED.get(), getAmount().negate(), getPolicyCommission(), this);
		}
	}

	@Override
	public void afterReversalCreated() {
		super.afterReversalCreated();
		if (getInvoiceItem() != null) {
			// Records the same EARNED event as onIssue, using this transaction's negated amount.
			InternalMethods.asInvoiceItemInternal(getInvoiceItem()).addItemEventForCommissionReserveChanged(
					(ItemEventType) ItemEventType.TC_EARNED.get(), getAmount().negate(), getPolicyCommission(), this);
		}
	}
}
