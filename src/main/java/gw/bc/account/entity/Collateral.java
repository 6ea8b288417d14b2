package gw.bc.account.entity;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.account.gen.CollateralStubI;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * Collateral held against an account or policy period, with totals for letters of credit, cash and
 * requirements.
 */
@PublishInGosu
public interface Collateral extends CollateralStubI
{
  @Override
  public MonetaryAmount getTotalLOCValue();

  public MonetaryAmount getTotalRequirementValue();

  public MonetaryAmount getTotalCollateralValue();

  /**
   * Boxed Boolean, so a null result throws NullPointerException if unboxed.
   */
  public Boolean isChargeAllocated();

  /**
   * Return the total cash amount for this Collateral object.
   */
  public MonetaryAmount getTotalCashValue();

  @Override
  public MonetaryAmount getTotalCashValueAtRequirements();

  /*
  * Draws the given amount of cash from the unapplied and the pending disbursement
  */
  public CollateralDrawdown createAccountDrawdown(MonetaryAmount drawdownAmount);

   /**
   * Get the pending disbursement amount of all unapplied funds linked to this collateral
   */
  public MonetaryAmount getPendingDisbursement();

  /**
   * Transfers a given amount from its account's default UF to this Collateral's UF
   * @deprecated do not use this
   */
  @Deprecated
  public void transferAccountUnappliedToCollateral(MonetaryAmount amountToTransfer);

  /**
   * Transfers a given amount from its account's default UF to this Collateral's UF
   */
  public void transferDefaultUnappliedToCollateral(MonetaryAmount amountToTransfer);

  /**
   * Called when charges change, to mark the computed amounts dirty.
   */
  public void touchAndMarkComputedAmountsDirty();

  /**
   * Returns all the chargepatterns for charges held by this collateral and all of the requirements.
   */
  List<Pair<ChargePattern, TAccountOwner>> getChargePatternsForCollateralAndRequirements();

  /** Does not consider LOCs in the calculation.
   */
  public MonetaryAmount getTrueExcess();

  /**
   * Redeclared from the stub; for an excess that leaves letters of credit out, use getTrueExcess
   * above.
   */
  @Override
  public MonetaryAmount getUnappliedAmount();

  /**
   * @return true if the account or policy period associated with this collateral has any held charges.
   */
  public boolean hasHeldCharges();
}
