package gw.plugin.billinginstruction;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.entity.Charge;
import gw.lang.PublishInGosu;

/**
 * Plugin that allows user to customize different behavior in billing instructions.
 */
@PublishInGosu
public interface IBillingInstruction extends InternalPlugin {
  /**
   * Plugin method that adds additional charges to the billing instruction.
   */
  public void addAdditionalCharges(BillingInstruction billingInstruction);

  /**
   * Plugin method that puts a single charge on special handling hold.
   */
  public void onSpecialHandlingHoldChargesForFinalAudit(Charge charge);

  
  /**
   * Plugin method that puts all unbilled items of a PolicyPeriod on a special handling hold.
   */
  public void onSpecialHandlingHoldAllUnbilledItemsForFinalAudit(PolicyPeriod policyPeriod);
  
}
