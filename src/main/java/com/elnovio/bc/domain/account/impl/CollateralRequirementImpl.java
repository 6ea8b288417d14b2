package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableMap;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.gen.CollateralRequirementStub;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.fundstracking.impl.CollateralRequirementChargeCallback;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.domain.accounting.ChargePatternKey;
import gw.api.util.DateUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.accounting.billinginstruction.entity.SegregatedCollReqBI;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.CollReqTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A single requirement on a collateral, fulfilled by cash or LOC.
 * <p/>
 * Segregated requirements hold their cash in their own T-account container; the collateral reserve T-account is
 * delegated to the owning collateral.
 */
public class CollateralRequirementImpl extends CollateralRequirementStub implements InsertCallback,
    TAccountOwnerImplCallback, CollateralRequirementInternal {
  /**
   * Defaults to false. setCollateral overwrites it with the collateral's charge-allocated flag, so
   * setCreateCharge only takes effect if it is called after the collateral is set.
   */
  private Boolean _createCharge = Boolean.FALSE;

  @Override
  public void initNew() {
    super.initNew();
    // Defaults to today. If the effective date is later moved into the future, beforeInsert marks
    // the requirement pending.
    setEffectiveDate(DateTimeUtil.getTodaysDate());
    ((TAccountOwnerImpl) this.<TAccountOwner>getEntityDelegate(TAccountOwner.class)).initTAccounts();

    // The field is written directly because setRequired reads the previous amount and the
    // collateral and fires charge and segregation side effects, none of which suit a brand-new
    // entity.
    setFieldValue(REQUIRED_PROP.get(), MonetaryAmountsInternal.zeroOf(this.getCurrency()));
    setLOCAllocated(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
    setCashAllocated(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
  }

  @Override
  public void beforeInsert() {
    // An effective date after today starts the requirement as pending rather than leaving the
    // default compliance.
    if (DateUtil.compareIgnoreTime(DateTimeUtil.getTodaysDate(), this.getEffectiveDate()) < 0) {
      this.setCompliance(ComplianceStatus.TC_PENDING.get());
    }
    // A requirement may target a policy period or a policy, but never both.
    if (this.getPolicyPeriod() != null && this.getPolicy() != null) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_CollateralRequirement_MultipleTargets);
    }
  }

  @Override
  public void setCompliance(ComplianceStatus value) {
    super.setCompliance(value);
    // Only non-compliance is pushed up to the collateral; other statuses leave the collateral's
    // compliance unchanged.
    if (value.equals(ComplianceStatus.TC_NOTCOMPLIANT.get())) {
      (InternalMethods.asCollateralInternal(this.getCollateral())).setCompliance(value);
    }
    // Closing releases all segregated cash back to the collateral before both allocations are
    // zeroed.
    if (value.equals(ComplianceStatus.TC_CLOSED.get())) {
      if (this.isSegregated()) {
        this.releaseFromSegregated(getTotalCashValue());
      }
      setLOCAllocated(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
      setCashAllocated(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
      InternalMethods.asCollateralInternal(this.getCollateral()).markComputedAmountsDirty();
    }
  }

  @Override
  public void setCollateral(Collateral value) {
    // Collateral requirements are not allowed on list bill accounts.
    //
    Preconditions.checkState(!value.getAccount().isListBill(), BCDisplayKeys.Java_Error_CollateralRequirement_ListBill.localize());
    super.setCollateral(value);
    // This overwrites any earlier setCreateCharge value on every change of collateral.
    _createCharge = getCollateral().isChargeAllocated();

    InternalMethods.asCollateralInternal(this.getCollateral()).markComputedAmountsDirty();
  }

  @Override
  public void setRequired(MonetaryAmount value) {
    // The old amount must be read before the superclass setter replaces it.
    MonetaryAmount oldRequiredValue = this.getRequired();
    super.setRequired(value);

    // If the required amount is decreasing and this collateral requirement is segregated, release the cash held
    // above the new required amount.
    //
    MonetaryAmount difference = oldRequiredValue.subtract(value);
    // For example, if required drops from 100 to 60 with 80 held, 20 is released and 60 remains.
    // With only 50 held, nothing is released.
    if (this.isSegregated() && MonetaryAmountsInternal.isPositive(difference) &&
        MonetaryAmountsInternal.isGreaterThan(getTotalCashValue(), value)) {
      this.releaseFromSegregated(
          getTotalCashValue().subtract(value));
    }

    // The requirement is registered on every change, including decreases; createChargesIfNeeded
    // decides later whether a charge is due.
    CollateralRequirementChargeCallback.callbackFor(this.getBundle()).addRequirement(this);
    InternalMethods.asCollateralInternal(this.getCollateral()).markComputedAmountsDirty();
  }

  @Override
  public void setRequirementType(CollateralRequirementType value) {
    super.setRequirementType(value);
    InternalMethods.asCollateralInternal(this.getCollateral()).markComputedAmountsDirty();
  }

  /**
   * Callback method to create associated charges. This only occurs for cash requirements with the create charge flag
   * set; non-segregated requirements get a charge at the collateral level, segregated ones at the requirement level.
   */
  public void createChargesIfNeeded() {
    // LOC requirements and requirements without the create-charge flag never get a charge.
    if (this.getRequirementType().equals(CollateralRequirementType.TC_CASH.get()) && _createCharge) {
      if (!this.isSegregated()) {
        this.createCollateralLevelChargeIfNeeded();
      } else {
        this.createCollateralRequirementLevelChargeIfNeeded();
      }
    }
  }

  /**
   * Creates a charge at the collateral requirement level for the shortfall that remains after segregating excess
   * from the collateral.
   */
  private void createCollateralRequirementLevelChargeIfNeeded() {
    Preconditions.checkState(this.isSegregated(), "Cannot create charge on non-segregated requirement");
    if (MonetaryAmountsInternal.isGreaterThan(this.getRequired(), this.getTotalCashValue())) {
      // Cover what we can from the collateral's excess first
      this.tryToSegregateShortfallFromExcess();
      // The shortfall also deducts unpaid charges, so an existing charge is not billed twice. For
      // example, required 100, held 30 and unpaid 50 gives a charge of 20.
      MonetaryAmount shortfall = getShortfall();
      if (MonetaryAmountsInternal.isPositive(shortfall)) {
        SegregatedCollReqBI collateralBI = BCEntities.createWithSameCurrencyAs(SegregatedCollReqBI.TYPE, this);
        collateralBI.setAccount(this.getCollateral().getAccount());
        collateralBI.setSegregatedCollReq(this);
        collateralBI.buildCharge(
            shortfall,
            ChargePatternKey.COLLATERALREQUIREMTNFULFILMENT.get());
        collateralBI.execute();
      }
    }
  }

  @Override
  public MonetaryAmount getShortfall() {
    // This can be negative when held cash plus unpaid charges exceed the required amount.
    return getRequired().subtract(getTotalCashValue()).subtract(getTotalUnpaidChargeValue());
  }


  /**
   * Transfers segregated funds directly between two segregated cash requirements. Both requirements must be segregated.
   */
  @Override
  public void transferSegregatedCashToThisRequirement(
      CollateralRequirement sourceCollateralRequirement,
      MonetaryAmount amountToTransfer) {
    Preconditions.checkState(sourceCollateralRequirement.isSegregated(), "The source requirement must be a segregated requirement");
    Preconditions.checkState(this.isSegregated(), "The requirement must be a segregated requirement in order to receive segregated cash");
    // A zero amount creates no transaction.
    if (MonetaryAmountsInternal.isNotZero(amountToTransfer)) {
      BCDependencies.accounting().getTransactionFactory().collReqTransfer(
          this.getBundle(),
          sourceCollateralRequirement,
          this,
          amountToTransfer);
    }
  }

  /**
   * Segregates as much of the collateral's excess as is needed to cover this requirement's cash shortfall.
   */
  @Override
  public void tryToSegregateShortfallFromExcess() {
    Preconditions.checkState(this.isSegregated(), "Cannot segregate cash on non-segregated requirement");
    // Unlike getShortfall, this ignores unpaid charges. For example, required 100 and held 40 with
    // an excess of 25 segregates 25; with an excess of 90 it segregates 60.
    MonetaryAmount shortfall = this.getRequired().subtract(getTotalCashValue());
    MonetaryAmount excessCashAndCharges = this.getCollateral().getTrueExcess();
    if (MonetaryAmountsInternal.isNotZero(shortfall) && MonetaryAmountsInternal.isPositive(excessCashAndCharges)) {
      this.addToSegregated(excessCashAndCharges.min(shortfall));
      this.getCollateral().touchAndMarkComputedAmountsDirty();
    }
  }

  /**
   * Creates a charge on the collateral, linked to this collateral requirement, for the part of the required increase
   * that the collateral's excess does not cover. Does nothing if the excess covers the increase.
   */
  private void createCollateralLevelChargeIfNeeded() {
    MonetaryAmount requirementAmountDifference = getRequirementAmountDifference();
    Collateral collateral = this.getCollateral();
    MonetaryAmount leftoverCashAndCharges = collateral.getTrueExcess();
    // Returns when the excess is at least the increase. For example, an excess of 50 against an
    // increase of 40 creates no charge.
    if (leftoverCashAndCharges.max(requirementAmountDifference).equals(leftoverCashAndCharges)) {
      // We already have enough excess to deal with this without creating a charge
      //
      return;
    }
    MonetaryAmount chargeAmount = requirementAmountDifference;
    // A negative excess is not added to the charge; the whole increase is charged. For example, an
    // increase of 100 with an excess of 30 charges 70, and with an excess of -20 it charges 100.
    if (!MonetaryAmountsInternal.isNegative(leftoverCashAndCharges)) {
      // A non-negative excess reduces the amount that needs to be charged.
      //
      chargeAmount = requirementAmountDifference.subtract(leftoverCashAndCharges);
    }
    InternalMethods.asCollateralInternal(collateral).addCharge(
        chargeAmount,
        ChargePatternKey.COLLATERALFULFILMENT.get(),
        this);
  }

  private MonetaryAmount getRequirementAmountDifference() {
    // For a new requirement the whole required amount counts as the increase. Otherwise the
    // increase is measured against the persisted value, so 100 raised to 150 gives 50.
    if (this.isNew()) {
      return this.getRequired();
    } else {
      return this.getRequired().subtract((MonetaryAmount) this.getOriginalValue(REQUIRED_PROP.get()));
    }
  }

  @Override
  public void setCreateCharge(Boolean value) {
    _createCharge = value;
  }

  @Override
  public Boolean getCreateCharge() {
    return _createCharge;
  }


  @Override
  public Boolean isNewChargeCreatedIfRequired() {
    // True when the collateral's excess does not exceed the required amount.
    return this.getCollateral().getTrueExcess().max(this.getRequired()).equals(this.getRequired());
  }

  /**
   * The owning account of a requirement is the collateral's account.
   */
  @Override
  public Account getOwningAccount() {
    return this.getCollateral().getAccount();
  }

  @Override
  public TAccountContainer getContainer() {
    return getHiddenTAccountContainer();
  }

  @Override
  public Key getContainerId() {
    return getHiddenTAccountContainerID();
  }

  @Override
  public void initTAccountContainer() {
    setHiddenTAccountContainer(BCEntities.createWithSameCurrencyAs(CollReqTAcctContainer.TYPE, this));
  }

  @Override
  public void removeTAccountContainer() {
    this.getHiddenTAccountContainer().remove();
  }

  @Override
  public void remove() {
    ((TAccountOwnerImpl) this.<TAccountOwner>getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    super.remove();
  }

  /**
   * Adds an amount towards segregated cash from the physical excess on the collateral. It's up to the caller to ensure
   * that the funds do actually exist to be removed into segregation.
   * Updates the compliance status for segregated requirements, and touches the underlying collateral.
   */
  @Override
  public void addToSegregated(MonetaryAmount segregated) {
    MonetaryAmount oldTotalCashValue = this.getTotalCashValue();
    // The amount is capped so held cash never exceeds required. For example, required 100, held 70
    // and a request of 50 segregates 30.
    MonetaryAmount segregatedAmount = segregated.min(this.getRequired().subtract(this.getTotalCashValue()));
    // On a non-segregated requirement this does nothing: no transaction is made and no allocation
    // changes.
    if (this.isSegregated()) {
      BCDependencies.accounting().getTransactionFactory().collReqSegregate(this.getBundle(), this, segregatedAmount);
      setCashAllocated(oldTotalCashValue.add(segregatedAmount).min(this.getRequired()));
      this.fixComplianceForSegregatedRequirements();
      this.getCollateral().touchAndMarkComputedAmountsDirty();
    }
  }


  @Override
  public void releaseFromSegregated(MonetaryAmount amount) {
    // Releasing more than is held is rejected before any transaction is made.
    Preconditions.checkState(
        MonetaryAmountsInternal.isGreaterThanOrEqualTo(getTotalCashValue(), amount),
        "Cannot release an amount %s greater than the total held at the collateral requirement level %s",
        amount,
        getTotalCashValue());
    MonetaryAmount oldTotalCashValue = this.getTotalCashValue();
    // A zero amount, or nothing held, creates no transaction.
    if (MonetaryAmountsInternal.isZero(amount) || MonetaryAmountsInternal.isZero(oldTotalCashValue)) {
      return; // nothing to do
    }
    BCDependencies.accounting().getTransactionFactory()
        .collReqUnSegregate(this.getBundle(), this, oldTotalCashValue.min(amount));
    setCashAllocated(oldTotalCashValue.subtract(amount));
    this.getCollateral().touchAndMarkComputedAmountsDirty();
  }

  @Override
  public void setSegregated(Boolean value) {
    // Setting the same value is a no-op, so no cash moves.
    if (value != this.isSegregated()) {
      super.setSegregated(value);
      setCashAllocated(MonetaryAmountsInternal.zeroOf(this.getCurrency()));
      if (value) {
        this.fixComplianceForSegregatedRequirements();
      } else {
        // Release reads the T-account balance, not the cash-allocated field zeroed above, so the
        // held cash is still fully released.
        this.releaseFromSegregated(getTotalCashValue());
      }
      this.getCollateral().touchAndMarkComputedAmountsDirty();
    }
  }

  @Override
  public MonetaryAmount getTotalCashValue() {
    // The real held cash is the T-account balance; the cash-allocated field is only synced from
    // it.
    return this.getTAccountBalance(TAccountPatternKey.COLLATERALHELD);
  }

  @Override
  public void fixComplianceForSegregatedRequirements() {
    // Compliant only when the segregated cash equals the required amount; closed and pending stay as they are.
    //
    setCashAllocated(getTotalCashValue());
    if (this.getCompliance().equals(ComplianceStatus.TC_CLOSED.get()) ||
        this.getCompliance().equals(ComplianceStatus.TC_PENDING.get())) {
      return;
    }
    if (this.getCashAllocated().equals(this.getRequired())) {
      this.setCompliance(ComplianceStatus.TC_COMPLIANT.get());
    } else {
      this.setCompliance(ComplianceStatus.TC_NOTCOMPLIANT.get());
    }
  }

  // The collateral reserve T-account is owned by the collateral, so lookups for it are delegated there.

  @Override
  public TAccount findTAccountByName(SingleTAccountPattern pattern) {
    if (!pattern.equals(TAccountPatternKey.COLLATERALRESERVE.get())) {
      return super.findTAccountByName(pattern);
    } else {
      return InternalMethods.asTAccountOwnerInternal(this.getCollateral()).findTAccountByName(pattern);
    }
  }


  @Override
  public TAccount getOrCreateTAccount(SingleTAccountPattern pattern) {
    if (!pattern.equals(TAccountPatternKey.COLLATERALRESERVE.get())) {
      return super.getOrCreateTAccount(pattern);
    } else {
      return InternalMethods.asTAccountOwnerInternal(this.getCollateral()).getOrCreateTAccount(pattern);
    }
  }

  @Override
  public Map getOrCreateTAccounts(Collection patterns) {
    final SingleTAccountPattern collateralReserve = TAccountPatternKey.COLLATERALRESERVE.get();
    // The reserve comes from the collateral and everything else from the superclass. The filter
    // keeps the reserve out of the superclass call, because ImmutableMap.Builder throws on a
    // duplicate key.
    if (patterns.contains(collateralReserve)) {
      @SuppressWarnings("unchecked")
      Predicate allExceptCollateralReserve = new Predicate() {
        public boolean apply(@Nullable Object input) {
          return !collateralReserve.equals(input);
        }
      };
      ImmutableMap.Builder<TAccountPattern, TAccount> builder = ImmutableMap.builder();
      builder.put(collateralReserve, InternalMethods.asTAccountOwnerInternal(this.getCollateral()).getOrCreateTAccount(collateralReserve));
      builder.putAll(super.getOrCreateTAccounts(Collections2.filter(patterns, allExceptCollateralReserve)));
      return builder.build();
    }
    return super.getOrCreateTAccounts(patterns);
  }

  public MonetaryAmount getTotalUnpaidChargeValue() {
    MonetaryAmount value = MonetaryAmountsInternal.zeroOf(getCurrency());
    // Unpaid means amount minus gross paid and written off, summed over all charges. With no
    // charges the result is zero.
    for (Object o : this.getCharges()) {
      Charge charge = (Charge) o;
      value = value.add(
          charge.getAmount().subtract(InternalMethods.asChargeInternal(charge).getGrossAmountPaidAndWrittenOff())
      );
    }
    return value;
  }

  @Override
  public boolean hasHeldCharges() {
    List<Charge> charges = this.getCharges();
    for (Charge charge : charges) {
      if (charge.isHeld()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void updateChargeHeldDenormalizedField() {
    ((CollateralImpl) this.getCollateral()).setChargeHeld(this.hasHeldCharges());
  }
}
