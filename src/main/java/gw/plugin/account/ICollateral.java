package gw.plugin.account;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

/**
 * Plugin that defines the handling of collateral and segregated cash requirements.
 */
@PublishInGosu
public interface ICollateral extends InternalPlugin{

  /**
   * Returns whether a charge should be created for a cash requirement.
   */
  public Boolean createCashRequirementCharge();

  /**
   * Return the charge date for the given requirement
   */
  public Date getCollateralChargeDate(CollateralRequirement requirement);

  /**
   * Returns the requirements of the given collateral in sorted order.
   */
  public CollateralRequirement[] getCollateralRequirementsSorted(Collateral collateral);
  
  /**
   * Distributes the payment amount across the segregated cash requirements of the collateral.
   */
  public void paySegregatedCashRequirements(Collateral collateral, MonetaryAmount paymentAmount);


  /**
   * Use this method to handle creation and/or payment of collateral requirements due to deposits on individual policies
   */
  public void handleDepositRequirement(PlcyBillingInstruction deposit);

}
