/*
 * Keeps a collateral entity's computed totals and spreads its cash held and current letters of
 * credit across its requirements. Changes such as adding a letter of credit or transferring
 * unapplied funds only set a dirty flag. The before-insert and before-update callbacks then
 * recompute the letter-of-credit total and rerun allocation. Allocation sets each requirement's
 * allocations and compliance, sets the collateral's overall compliance, and tells the delinquency
 * plugin when that overall status changes. Transfers build a direct bill payment that pays
 * eligible invoice items first and holds the rest as collateral. The entity also acts as a
 * T-account owner through a hidden container.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.domain.account.gen.CollateralStub;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.bc.accounting.billinginstruction.entity.CollateralBI;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.CollTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.bc.disbursement.entity.CollateralDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.entity.IColumnPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.account.ICollateral;
import gw.plugin.delinquency.IDelinquencyProcessExtensions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isNegative;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isPositive;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isZero;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.zeroOf;

public class CollateralImpl extends CollateralStub implements TAccountOwnerImplCallback, InsertCallback, UpdateCallback, CollateralInternal {
	/**
	 * maybeRecalcAmounts will run in before insert or before update callbacks to fix up the computed values on this entity.
   * It should never be called directly, rather we should mark the entity dirty
	 */
	boolean _computedAmountsDirty = false;

	/**
	 * Recalculation runs only when the dirty flag is set, so flushing an unchanged collateral does
	 * not rerun allocation.
	 */
	@Override
	public void beforeInsert() {
		maybeRecalcAmounts();
	}

	@Override
	public void beforeUpdate() {
		maybeRecalcAmounts();
	}

	/**
	 * Removal of requirements through the collateral is a silent no-op: no exception is thrown and
	 * the collection is left unchanged.
	 */
	@Override
	public void removeFromRequirements(final CollateralRequirement element) {
		//ignore this remove no action allowed.
	}

	@Override
	public void removeFromLetterOfCredits(final LetterOfCredit element) {
		//ignore this remove, no action allowed.
	}

	@Override
	public void addToLetterOfCredits(final LetterOfCredit element) {
		// Flagging before the add means the next flush recomputes the letter-of-credit total with
		// this letter included, then reallocates.
		touchAndMarkComputedAmountsDirty();
		super.addToLetterOfCredits(element);
	}

	/**
	 * Adds a requirement; not allowed on list bill accounts.
	 */
	@Override
	public void addToRequirements(final CollateralRequirement element) {
		// On a list bill account this throws IllegalStateException with the localized message, and
		// nothing is added.
		Preconditions.checkState(!getAccount().isListBill(), BCDisplayKeys.Java_Error_CollateralRequirement_ListBill.localize());
		super.addToRequirements(element);
	}

	/**
	 * Runs collateral allocation on all requirements.
	 */
	protected void allocate() {
		// Captured before the reset below, so triggerComplianceChange can compare old and new
		// status once allocation is done.
		ComplianceStatus previousCompliance = getCompliance();
		//check for segregated requirements and allocations to them
		setCompliance(ComplianceStatus.TC_COMPLIANT.get()); //start setting to compliant, we can get more correct later
		// Rebuilt from zero on every run by adding up the cash allocated to segregated
		// requirements, which getTotalCollateralValue adds on top of cash held.
		setTotalCashValueAtRequirements(zeroOf(
				getCurrency()));
		List<CollateralRequirement> mixed = new ArrayList<CollateralRequirement>();
		// Cash comes from the collateral-held balance, clamped at zero. The letter-of-credit pool
		// is the stored total, which maybeRecalcAmounts refreshes just before calling this.
		MonetaryAmount availableCash = getTotalCashValue();
		MonetaryAmount avaliableLOC = getTotalLOCValue();

		// Cash and LOC requirements are allocated in plugin order; mixed requirements are allocated afterwards
		CollateralRequirement[] collateralRequirements = ((ICollateral) PLDependencies.getPluginConfig().getPlugin(ICollateral.class)).getCollateralRequirementsSorted(this);
		// Each pool is consumed in plugin order, so earlier requirements are covered first and
		// later ones may be left short.
		for (CollateralRequirement collateralRequirement : collateralRequirements) {
			if (!collateralRequirement.isSegregated()) {
				//clear existing allocations, before allocation process!
				collateralRequirement.setCashAllocated(zeroOf(getCurrency()));
				// Allocations are zeroed before the status check, so closed and pending
				// requirements end up with nothing allocated.
				collateralRequirement.setLOCAllocated(zeroOf(getCurrency()));
				if (!(collateralRequirement.getCompliance().equals(ComplianceStatus.TC_CLOSED.get())) && !(collateralRequirement.getCompliance().equals(ComplianceStatus.TC_PENDING
						.get()))) {
					//don't allocate to 'closed' or 'pending' requirements!
					if (collateralRequirement.getRequirementType().equals(CollateralRequirementType.TC_MIXED.get())) {
						// Mixed requirements are set aside until the cash-only and
						// letter-of-credit-only requirements have taken their share of both pools.
						mixed.add(collateralRequirement);
					} else if (collateralRequirement.getRequirementType().equals(CollateralRequirementType.TC_CASH.get())) {
						// Example: with 1000 cash, a 600 cash requirement gets 600, is compliant,
						// and leaves 400. A following 500 requirement gets 400, is not compliant,
						// and leaves 0.
						availableCash = allocateOneCollateralRequirement(collateralRequirement, availableCash, CollateralRequirementType.TC_CASH.get(),
								collateralRequirement.getRequired());
					} else if (collateralRequirement.getRequirementType().equals(CollateralRequirementType.TC_LOC.get())) {
						avaliableLOC = allocateOneCollateralRequirement(collateralRequirement, avaliableLOC, CollateralRequirementType.TC_LOC.get(),
								collateralRequirement.getRequired());
					}
				}
			} else {
				// Segregated requirements keep their existing allocations. Only their compliance
				// is adjusted, and their cash is counted into the requirements total.
				InternalMethods.asCollateralRequirementInternal(collateralRequirement).fixComplianceForSegregatedRequirements();
				setTotalCashValueAtRequirements(getTotalCashValueAtRequirements().add(collateralRequirement.getCashAllocated()));
				if (collateralRequirement.getCompliance().equals(ComplianceStatus.TC_NOTCOMPLIANT.get())) {
					setCompliance(ComplianceStatus.TC_NOTCOMPLIANT.get());
				}
			}
		}

		// mixed allocation
		allocateMixedRequirements(mixed, avaliableLOC, availableCash);
		// Mixed requirements receive only what the dedicated requirements left in each pool.
		triggerComplianceChange(previousCompliance);
	}

	private void triggerComplianceChange(final ComplianceStatus previousCompliance) {
		ComplianceStatus newCompliance = getCompliance();
		// The plugin is called only on an actual change. A change to any status other than
		// compliant or not compliant triggers no callback.
		if (!previousCompliance.equals(newCompliance)) {
			IDelinquencyProcessExtensions delinquencyProcessExtensions = (IDelinquencyProcessExtensions) PLDependencies.getPluginConfig().getPlugin(
					IDelinquencyProcessExtensions.class);
			if (ComplianceStatus.TC_COMPLIANT.get().equals(newCompliance)) {
				delinquencyProcessExtensions.onCompliance(this);
			} else if (ComplianceStatus.TC_NOTCOMPLIANT.get().equals(newCompliance)) {
				delinquencyProcessExtensions.onNonCompliance(this);
			}
		}
	}

	/**
	 * Allocates the available cash and then the available letter of credit value to the given mixed requirements,
	 * in list order.
	 */
	private void allocateMixedRequirements(final List<CollateralRequirement> currentMixed, MonetaryAmount locValue, MonetaryAmount cashValue) {
		// Cash is spent first. A requirement that is only partly covered stays at the head of the
		// list, so the letter-of-credit loop below completes it.
		while ((!(cashValue.equals(zeroOf(getCurrency()))) && !(currentMixed.isEmpty()))) {
			CollateralRequirement collateralRequirement = currentMixed.get(0);
			// max(required, cash) equals cash exactly when required <= cash. Example: with cash
			// 500 and requirements 300 and 400, the first gets 300 and is compliant, leaving 200.
			// The second then gets 200 and stays in the list.
			if (collateralRequirement.getRequired().max(cashValue).equals(cashValue)) {
				collateralRequirement.setCashAllocated(collateralRequirement.getRequired());
				cashValue = cashValue.subtract(collateralRequirement.getRequired());
				currentMixed.remove(0);
				collateralRequirement.setCompliance(ComplianceStatus.TC_COMPLIANT.get());
			} else {
				collateralRequirement.setCashAllocated(cashValue);
				cashValue = zeroOf(getCurrency());
			}
		}
		while ((!(locValue.equals(zeroOf(
				getCurrency()))) && !(currentMixed.isEmpty()))) {
			// Each requirement is removed as it is handled, so every remaining one is visited at
			// most once.
			CollateralRequirement collateralRequirement = currentMixed.remove(0);
			// Subtracts the cash given in the first loop. Continuing the example: 400 - 200 = 200
			// is still needed. With 150 of letter-of-credit value, the requirement gets 150 and is
			// marked not compliant.
			MonetaryAmount allocationRequired = collateralRequirement.getRequired().subtract(collateralRequirement.getCashAllocated());
			if (allocationRequired.max(locValue).equals(locValue)) {
				collateralRequirement.setLOCAllocated(allocationRequired);
				collateralRequirement.setCompliance(ComplianceStatus.TC_COMPLIANT.get());
				locValue = locValue.subtract(allocationRequired);
			} else {
				collateralRequirement.setLOCAllocated(locValue);
				collateralRequirement.setCompliance(ComplianceStatus.TC_NOTCOMPLIANT.get());
				// TODO: should any allocation after this even try and occur?
				locValue = zeroOf(getCurrency());
			}
		}
	}

	/**
	 * Allocates to a single collateral requirement
	 */
	private MonetaryAmount allocateOneCollateralRequirement(final CollateralRequirement collateralRequirement, final MonetaryAmount availableFunds,
			CollateralRequirementType allocateTo, MonetaryAmount allocateAmount) {
		// An exact match (required equals available) counts as compliant and leaves the pool at
		// zero.
		if (allocateAmount.compareTo(availableFunds) <= 0) {
			setAllocated(collateralRequirement, allocateAmount, allocateTo);
			collateralRequirement.setCompliance(ComplianceStatus.TC_COMPLIANT.get());
			return availableFunds.subtract(allocateAmount);
		} else {
			setAllocated(collateralRequirement, availableFunds, allocateTo);
			collateralRequirement.setCompliance(ComplianceStatus.TC_NOTCOMPLIANT.get());
			// A short requirement takes the whole pool, so later requirements of the same type
			// receive zero.
			return zeroOf(getCurrency());
		}
	}

	/**
	 * Only the cash and letter-of-credit types are accepted. Any other type throws
	 * IllegalArgumentException; allocate passes only those two.
	 */
	private void setAllocated(final CollateralRequirement collateralRequirement, MonetaryAmount amount, final CollateralRequirementType allocateTo) {
		if (allocateTo.equals(CollateralRequirementType.TC_CASH.get())) {
			collateralRequirement.setCashAllocated(amount);
		} else if (allocateTo.equals(CollateralRequirementType.TC_LOC.get())) {
			collateralRequirement.setLOCAllocated(amount);
		} else {
			throw new IllegalArgumentException(
					BCDisplayKeys.Java_Error_Collateral_InvalidAllocationTarget.localize(new Object[]{allocateTo}));
		}
	}

	@Override
	public MonetaryAmount getTotalCollateralValue() {
		// Sum of clamped cash held, current letter-of-credit value and cash allocated to
		// segregated requirements.
		return getTotalCashValue().add(getTotalLOCValue().add(getTotalCashValueAtRequirements()));
	}

	@Override
	public MonetaryAmount getTotalChargeValue() {
		return getRemainingBalance();
	}

	@Override
	public MonetaryAmount getTotalCashValue() {
		return getTAccountBalance(TAccountPatternKey.COLLATERALHELD).max(zeroOf(getCurrency())); //return 0 if there is negative cash held
	}

	@Override
	public MonetaryAmount getTotalRequirementValue() {
		// Includes segregated requirements; closed and pending ones are excluded.
		MonetaryAmount value = zeroOf(getCurrency());
		CollateralRequirement[] collateralRequirements = getRequirements();
		for (CollateralRequirement collateralRequirement : collateralRequirements) {
			if (!collateralRequirement.getCompliance().equals(ComplianceStatus.TC_CLOSED.get())
					&& !collateralRequirement.getCompliance().equals(ComplianceStatus.TC_PENDING.get())) { //pending and closed requirements excluded from total
				value = value.add(collateralRequirement.getRequired());
			}
		}
		return value;
	}

  /**
   * Same as the total requirement value but without segregated requirements. Used by
   * getTrueExcess.
   */
  public MonetaryAmount getTotalNonSegregatedRequirementValue() {
    MonetaryAmount value = zeroOf(getCurrency());
    CollateralRequirement[] collateralRequirements = getRequirements();
    for (CollateralRequirement collateralRequirement : collateralRequirements) {
      if (!collateralRequirement.isSegregated()
          && !collateralRequirement.getCompliance().equals(ComplianceStatus.TC_CLOSED.get())
          && !collateralRequirement.getCompliance().equals(ComplianceStatus.TC_PENDING.get())) { //Exclude segregated and pending and closed requirements from total
        value = value.add(collateralRequirement.getRequired());
      }
    }
    return value;
  }

	@Override
	public MonetaryAmount getTrueExcess() {
		// Example: 1000 cash against 700 of open non-segregated requirements gives 300. Against
		// 1200 the result is clamped to zero.
		MonetaryAmount excess = getTotalCashValue().subtract(getTotalNonSegregatedRequirementValue());
		return isNegative(excess) ? zeroOf(getCurrency()) : excess; // return zero if we have cash held but the requirements haven't been satisfied
	}

	@Override
	public Boolean isChargeAllocated() {
		// The answer comes entirely from the collateral plugin's setting.
		return ((ICollateral) PLDependencies.getPluginConfig().getPlugin(ICollateral.class)).createCashRequirementCharge();
	}

	@Override
	public CollateralDrawdown createAccountDrawdown(MonetaryAmount amount) {
		// The drawdown transaction is created in this collateral's bundle.
		return BCDependencies.accounting().getTransactionFactory().collateralDrawdown(getBundle(), this, amount);
	}

	@Override
	public void createReplenishmentCharge(MonetaryAmount chargeAmount) {
		// A null requirement makes the charge belong to the collateral itself rather than to a
		// requirement.
		addCharge(chargeAmount, ChargePatternKey.COLLATERALREPLENISHMENT.get(), null);
	}

	@Override
	public void addCharge(MonetaryAmount amount, ChargePattern chargePattern, CollateralRequirement collateralRequirement) {
		// The billing instruction is created in the collateral's currency. Only execute applies
		// the charge.
		CollateralBI collateralBI = BCEntities.createWithSameCurrencyAs(CollateralBI.TYPE, this);
		collateralBI.setAccount(getAccount());
		collateralBI.buildCharge(amount, chargePattern);
		collateralBI.setCollateralRequirement(collateralRequirement);
		collateralBI.execute();
	}

	@Override
	public MonetaryAmount getPendingDisbursement() {
		// Sums disbursement amounts for this collateral, limited through the two or-restrictions
		// to approved or awaiting-approval status.
		Query<Disbursement> sumQuery = new QueryImpl<Disbursement>(CollateralDisbursement.TYPE.get());
		TableObject disbursement = sumQuery.getPrimaryTableObject();
		disbursement.getRestriction().compareEquals(CollateralDisbursement.COLLATERAL_PROP.get(), this, true);
		disbursement.getRestriction().createOrRestriction()
				.compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_APPROVED.get(), false);
		disbursement.getRestriction().createOrRestriction()
				.compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_AWAITINGAPPROVAL.get(), false);
		IQueryResult sumProcessor = sumQuery.select(new QueryColumnBeanPath(new SumSQLFunction(Disbursement.AMOUNT_AMT_PROP.get()),
				((IColumnPropertyInfo) Disbursement.AMOUNT_AMT_PROP.get()).getName()));
		// With no matching disbursements the query yields no row or a null sum. Both cases give
		// zero rather than null.
		if (sumProcessor.getOnlyResult() == null) {
			return zeroOf(getCurrency());
		}
		if (((QueryRow) sumProcessor.getOnlyResult()).getColumn(0) == null) {
			return zeroOf(getCurrency());
		}
		// The raw SQL sum is wrapped in the collateral's currency.
		return new MonetaryAmount((BigDecimal) ((QueryRow) sumProcessor.getOnlyResult()).getColumn(0), getCurrency());
	}

	@Override
	public void transferDefaultUnappliedToCollateral(final MonetaryAmount amount) {
		// A zero amount returns before any payment is built or the flag is set, so no reallocation
		// follows.
		if (isZero(amount)) {
			return;
		}

		// The payment is built under the collateral-transfer reason on the bundle's narrative.
		PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()),
				PaymentItemGroupReason.TC_COLLATERALTRANSFER.get(), new Runnable() {
			public void run() {
				createPaymentForTransfer(amount);
			}
		});
		// Segregated requirements first try to cover their shortfall from excess. The flag then
		// makes the next flush reallocate with the new balances.
		tryToSegregateExcess();
		markComputedAmountsDirty();
	}

	@Override
	public void transferAccountUnappliedToCollateral(MonetaryAmount amount) {
		// Behaves exactly like the default unapplied transfer.
		transferDefaultUnappliedToCollateral(amount);
	}

	private void createPaymentForTransfer(MonetaryAmount amount) {
		// The payment starts from the factory's zero-amount record for the account and is funded
		// by the transfer amount through its items.
		DirectBillPayment payment = DirectBillPaymentFactory.createDirectBillPayment(DirectBillPaymentFactory.createZeroDollarDMR(getAccount()));
		createPaymentItemsForTransfer(payment, amount);
		// Must run after the invoice items are added, because it subtracts what they absorbed from
		// the transfer amount.
		createCollateralPaymentItemForTransfer(payment, amount);
		payment.execute();
	}

	private DirectBillPayment createPaymentItemsForTransfer(DirectBillPayment payment, MonetaryAmount amount) {
		// When no invoice item qualifies, the payment is left without invoice items and the whole
		// amount goes to collateral.
		List<InvoiceItem> eligiblePayerInvoiceItems = findEligibleCollateralInvoiceItems();
		if (!eligiblePayerInvoiceItems.isEmpty()) {
			payment.addInvoiceItems(eligiblePayerInvoiceItems);
			InternalMethods.asDirectBillPaymentInternal(payment).allocateCollateral(amount);
		}
		return payment;
	}

	private void createCollateralPaymentItemForTransfer(DirectBillPayment payment, MonetaryAmount amount) {
		// Example: a 1000 transfer where invoice items absorb 300 gives a 700 collateral item. If
		// the items absorb everything, no collateral item is created.
		MonetaryAmount remainingTransferAmount = amount.subtract(payment.getDistributedAmountForUnexecutedDist());
		if (isPositive(remainingTransferAmount)) {
			CollateralPaymentItem collateralPaymentItem = payment.createAndAddCollateralPaymentItem();
			collateralPaymentItem.setGrossAmountToApply(remainingTransferAmount);
		}
	}

	/*
	 * Lets each open segregated requirement, oldest effective date first, try to cover its shortfall from the excess.
	 */
	private void tryToSegregateExcess() {
		// Only segregated requirements that are not closed take part, in a sorted copy by
		// effective date.
		List<CollateralRequirement> segregatedCollateralRequirements = BCIterables.<CollateralRequirement>filterIntoNewList(
				getRequirements(), Predicates.and(CollateralRequirementInternal.IS_SEGREGATED, CollateralRequirementInternal.IS_NOT_CLOSED));
		List<CollateralRequirement> sortedCollateralRequirements =
				CollateralRequirementInternal.ORDER_BY_EFFECTIVE_DATE.sortedCopy(segregatedCollateralRequirements);
		// Earlier requirements draw on the excess first, so later ones may find nothing left.
		for (CollateralRequirement collateralRequirement : sortedCollateralRequirements) {
			collateralRequirement.tryToSegregateShortfallFromExcess();
		}
	}

	public List<InvoiceItem> findEligibleCollateralInvoiceItems() {
		// Only unsettled items whose charge is not held are eligible for payment.
		return BCIterables.<InvoiceItem>filterIntoNewList(getInvoiceItems(),
				Predicates.and(InvoiceItemInternal.IS_NOT_SETTLED, Predicates.not(InvoiceItemInternal.CHARGE_IS_HELD)));
	}

	@Override
	public void markComputedAmountsDirty() {
		_computedAmountsDirty = true;
	}

	@Override
	public void touchAndMarkComputedAmountsDirty() {
		// Touches the entity and sets the flag, so the update callback recomputes the totals on
		// the next flush.
		touch();
		markComputedAmountsDirty();
	}

	/**
	 * Runs at most once per dirty cycle. Resetting the flag after the work means a repeated
	 * callback in the same flush does nothing.
	 */
	private void maybeRecalcAmounts() {
		if (_computedAmountsDirty) {
			// Runs before allocate because allocate reads the stored letter-of-credit total as its
			// pool.
			recalcTotalLOCValue();
			allocate();
			_computedAmountsDirty = false;
		}
	}

	private void recalcTotalLOCValue() {
		MonetaryAmount value = zeroOf(getCurrency());
		LetterOfCredit[] letterOfCredits = getLetterOfCredits();
		for (LetterOfCredit letterOfCredit : letterOfCredits) {
			// Only letters in current status count; letters in any other status contribute
			// nothing.
			if (letterOfCredit.getStatus().equals(LetterOfCreditStatus.TC_CURRENT.get())) {
				value = value.add(letterOfCredit.getAmount());
			}
		}
		setTotalLOCValue(value);
	}


	@Override
	public List<Pair<ChargePattern, TAccountOwner>> getChargePatternsForCollateralAndRequirements() {
		List<Pair<ChargePattern, TAccountOwner>> patterns = Lists.newArrayList();
		// The collateral's own patterns come first, paired with this collateral as owner. Each
		// segregated requirement's patterns follow, paired with that requirement.
		for (Object chargePattern : getChargePatterns()) {
			ChargePattern pattern = (ChargePattern)chargePattern;
			patterns.add(new Pair<ChargePattern, TAccountOwner>(pattern, this));
		}
		for (CollateralRequirement collateralRequirement : getSegregatedRequirements()) {
			for (Object chargePattern : collateralRequirement.getChargePatterns()) {
				ChargePattern pattern = (ChargePattern)chargePattern;
				patterns.add(new Pair<ChargePattern, TAccountOwner>(pattern, collateralRequirement));
			}
		}
		return patterns;
	}

	@Override
	public List<CollateralRequirement> getSegregatedRequirements() {
		// Reads the requirements through the account's collateral, not this instance. Segregated
		// requirements are included whatever their status.
		return BCIterables.<CollateralRequirement>filterIntoNewList(getAccount().getCollateral().getRequirements(),
				CollateralRequirementInternal.IS_SEGREGATED);
	}

	// TAccountOwner delegate management.
	public Account getOwningAccount() {
		return getAccount();
	}

	public TAccountContainer getContainer() {
		return getHiddenTAccountContainer();
	}

	public Key getContainerId() {
		return getHiddenTAccountContainerID();
	}

	public void initTAccountContainer() {
		// The container is created in this collateral's currency and stored as its hidden
		// container.
		setHiddenTAccountContainer(BCEntities.<CollTAcctContainer>createWithSameCurrencyAs(CollTAcctContainer.TYPE, this));
	}

	public void removeTAccountContainer() {
		getHiddenTAccountContainer().remove();
	}

	@Override
	public void initNew() {
		// The entity is initialized before the T-accounts are set up through the T-account owner
		// delegate.
		super.initNew();
		((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).initTAccounts();
	}

	/**
	 * The delegate drops a container that is still new before the collateral itself is removed.
	 */
	@Override
	public void remove() {
		((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
		super.remove();
	}

	@Override 
	public MonetaryAmount getTotalValue() {
		// Reads the collateral-reserve T-account balance of the owner found through this
		// collateral's container.
		return InternalMethods.asTAccountOwnerInternal(InternalMethods.asTAccountContainerInternal(this.getContainer()).getOwner()).getTAccountBalance(TAccountPatternKey.COLLATERALRESERVE.get());
	}
	
	public boolean hasHeldCharges() {
		return chargeArrayContainsHeldCharges();
	}

	// Denormalized flag telling whether any charge is held.
	public void updateChargeHeldDenormalizedField() {
		// Stores whether any charge is held, so readers can use the field instead of scanning the
		// charges.
		setChargeHeld(hasHeldCharges());
	}

	public MonetaryAmount getUnappliedAmount() {
		// Always zero in this currency.
		return zeroOf(getCurrency());
	}
}
