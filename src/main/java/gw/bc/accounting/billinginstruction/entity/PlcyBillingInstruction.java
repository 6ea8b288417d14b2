package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PlcyBillingInstructionStubI;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.lang.PublishInGosu;

/**
 * The subtype PlcyBillingInstruction
 */
@PublishInGosu
public interface PlcyBillingInstruction extends PlcyBillingInstructionStubI
{
  public PolicyPeriod getPolicyPeriod();

  /**
   * @return true if the policy period was for a "change" instruction (which operate on existing policy periods) rather
   * than an "add" instruction (which set up new policy periods). This will return true if the policy period was from
   * an issuance of an existing policy, or a cancellation, reinstatement, or PolicyChange.
   */
  @Deprecated
  public boolean changesExistingPolicyPeriod();

  /**
   * Builds the requirement from this instruction; it takes no arguments, so nothing else selects
   * the deposit it covers.
   */
  public CollateralRequirement createSegregatedCollateralRequirementForDepositRequirement();

  /**
   * For policy changes, renewals, and rewrites, this method will add the given {@link PaymentPlanModifier}s
   * to the instruction, so that the resulting payment plan 
   * can be customized (by reducing down payment amount, changing billing method, etc) 
   * before output is accepted. Any modifiers that are to be user-specified are also modeled via this method.
   */
  public void addPaymentPlanModifiers( PaymentPlanModifier... modifiers );
}
