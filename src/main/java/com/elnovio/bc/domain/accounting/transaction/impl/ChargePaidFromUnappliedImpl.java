package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.ChargeImpl;
import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromUnappliedStub;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.account.ICollateral;

/**
 * Base class for paying a charge from unapplied funds. Subclasses supply initialize and
 * getPaymentItem. This class keeps the invoice item totals, credits the charge due T-account and
 * moves collateral amounts.
 */
public class ChargePaidFromUnappliedImpl
    extends ChargePaidFromUnappliedStub
    implements ChargePaidFromUnappliedInternal {

  @Override
  protected void onIssue() {
    super.onIssue();

    //Record the payment on the associated invoice item
    ((InvoiceItemImpl) getInvoiceItem()).addPayment(getAmount());

    //For collateral or collateral requirement charges, update the collateral
    if(InternalMethods.asChargeInternal(getCharge()).isCollateralOrCollateralRequirementCharge()) {
      // For collateral charges, the collateral's total cash value is handed to the collateral
      // plugin before the computed amounts are marked dirty.
      Collateral collateral = InternalMethods.asChargeInternal(getCharge()).getChargeCollateral();

      //Pay the segregated cash requirements with the collateral's total cash value
      ((ICollateral) PLDependencies.getPluginConfig().getPlugin(ICollateral.class))
          .paySegregatedCashRequirements(collateral, collateral.getTotalCashValue());

      collateral.touchAndMarkComputedAmountsDirty();
    }
    //add event
    ItemEvent itemEvent = InternalMethods.asInvoiceItemInternal(getInvoiceItem()).addItemEventForGrossAmountChanged(ItemEventType.TC_PAYMENT.get(), getAmount().negate(), this);
    //For agency payment items, record the commission reserve change on the item event
    if (getPaymentItem() instanceof AgencyPaymentItem) {
      // Only agency payment items record a reserve change, and it is stored negated. For example,
      // a commission of 10 is recorded as -10.
      itemEvent.setCmsnReserveChanged(getPaymentItem().getCommissionAmountToApply().negate());
    }
  }

  @Override
  protected void onReverse() {
    super.onReverse();

    //Remove the payment from the associated invoice item
    ((InvoiceItemImpl) getInvoiceItem()).subtractPayment(getAmount());

    //For collateral or collateral requirement charges, mark the collateral amounts dirty
    if(InternalMethods.asChargeInternal(getCharge()).isCollateralOrCollateralRequirementCharge()) {
      // Reversal does not call the collateral plugin. It only marks the computed amounts dirty.
      Collateral collateral = InternalMethods.asChargeInternal(getCharge()).getChargeCollateral();
      collateral.touchAndMarkComputedAmountsDirty();
    }
  }

  @Override
  public void afterReversalCreated() {
    // The base reversal setup runs first. The commission amount is then negated so the reversal
    // carries the opposite sign, for example 10 becomes -10.
    super.afterReversalCreated();
    //Reverse the commission amounts
    setCommissionAmount(getCommissionAmount().negate());
  }

  /**
   * Credits the generic charge due account for the amount being paid to it
   * @param grossAmount The gross amount being applied to this charge
   * @param charge The charge that is being forward posted to.
   * @param chargetaccountowner The chargetaccountowner of that charge.
   */
  protected void creditChargeDue (MonetaryAmount grossAmount, Charge charge, TAccountOwner chargetaccountowner) {
    //Credit the charge pattern's due tacct of the charge owner.
    ChargeTAccountPattern chargeDueTAccountPattern = InternalMethods.asChargePatternInternal(charge.getChargePattern()).getDueTAccountPattern();
    // The due T-account comes from the charge pattern and is created on the charge owner if it is
    // missing.
    TAccount toTAccount = InternalMethods.asTAccountOwnerInternal(chargetaccountowner).getOrCreateTAccount(chargeDueTAccountPattern);

    creditTAccount(grossAmount, toTAccount);
  }

  /**
   * Handles the special case of collateral charges, as amounts paid into collateral charges are actually paid into
   * the collateral held account at the collateral and collateral requirement level.
   * @param chargeTAccountOwner The chargeTAccountOwner for the charge to which the amount is being paid.
   * @param payer The TAccountOwner out of whose account the collateral payment is to be transferred, such as an account or producer.
   */
  protected void handleSpecialCharges(TAccountOwner chargeTAccountOwner, TAccountOwner payer) {
    //Dispatch to all the special charge handlers available in this function.
    issueCollateralHeldTransfer(chargeTAccountOwner, payer);
  }

  /**
   * Applies only to collateral or collateral requirement charges. The payer's cash is credited by
   * the full amount, and collateral held accounts are debited.
   */
  private void issueCollateralHeldTransfer(TAccountOwner chargeTAccountOwner, TAccountOwner payer) {
    //Move amounts between the payer cash and collateral held accounts if we're dealing with collateral charges
    if(InternalMethods.asChargeInternal(getCharge()).isCollateralOrCollateralRequirementCharge()) {
      //Cash tacct of the payer.
      TAccount cashTAccount = InternalMethods.asTAccountOwnerInternal(payer).getOrCreateTAccount(TAccountPatternKey.CASH.get(payer.getIntrinsicType()));
      //Collateral held tacct of the charge owner.
      TAccount collateralHeldTAccount = InternalMethods.asTAccountOwnerInternal(chargeTAccountOwner).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(chargeTAccountOwner.getIntrinsicType()));

      creditTAccount(getAmount(), cashTAccount);

      if(((ChargeImpl) getCharge()).isCollateralCharge()) {
        //If this charge was a simple collateral charge, simply debit the collateral held account
        debitTAccount(getAmount(), collateralHeldTAccount);
      } else {
        // Any charge that is not a simple collateral charge is treated here as having a
        // CollateralRequirement owner, and the cast depends on that.
        if (((CollateralRequirement) chargeTAccountOwner).getCompliance().equals(ComplianceStatus.TC_CLOSED.get())){
          //If CollateralRequirement compliance is closed transfer immediately to the collateral level like with Simple collateral charge
          transferToCollateralHeldFromRequirementLevel((CollateralRequirement) chargeTAccountOwner, getAmount());
        } else {
          //Otherwise make sure to only debit the amount respecting "segregation limits"
          transferHeldToCollateralRequirementRespectingSegregation((CollateralRequirement) chargeTAccountOwner, collateralHeldTAccount);
        }
      }
    }    
  }
  
  /**
   * With a shortfall of zero or more, at most the shortfall is debited at the requirement level.
   * Any rest is debited at the collateral level. For example, required 100 and cash value 70 give
   * a shortfall of 30. An amount of 50 is then split into 30 at the requirement and 20 at the
   * collateral. An amount of 20 stays entirely at the requirement.
   */
  private void transferHeldToCollateralRequirementRespectingSegregation(CollateralRequirement collateralRequirement, TAccount collateralHeldTAccount) {
    //Compute the shortfall between the required amount and the total cash value
    MonetaryAmount percentUnits = collateralRequirement.getRequired().subtract(collateralRequirement.getTotalCashValue());

    if(!MonetaryAmountsInternal.isNegative(percentUnits)) {
      //Debit the collateral held account for the amount needed on the CollateralRequirement, respecting segregation limits
      debitTAccount(percentUnits.min(getAmount()), collateralHeldTAccount);
    } else {
      //Debit the amount on the CollateralRequirement collateral held account
      debitTAccount(getAmount(), collateralHeldTAccount);
    }
    if (!MonetaryAmountsInternal.isNegative(percentUnits) && MonetaryAmountsInternal.isGreaterThan(getAmount(), percentUnits)) {
      //Debit the rest on the Collateral being paid for
      transferToCollateralHeldFromRequirementLevel(collateralRequirement, getAmount().subtract(percentUnits));
    }     
  }
 
  private void transferToCollateralHeldFromRequirementLevel (CollateralRequirement collateralRequirement, MonetaryAmount amount) {
    // This is the held T-account of the requirement's collateral, not of the requirement itself.
    TAccount collateralLevelHeldTAccount = InternalMethods.asTAccountOwnerInternal(collateralRequirement.getCollateral()).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get()));
    debitTAccount(amount, collateralLevelHeldTAccount);
  }

  /**
   * @return The payment item associated to this particular charge.
   */
  @Override
  public BasePaymentItem getPaymentItem(){
    // Every subclass must override this. onIssue calls it, so an instance of a class without an
    // override fails on issue.
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

}
