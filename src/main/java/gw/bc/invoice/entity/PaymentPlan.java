/*
 * Makes a payment plan also a ChargeSlicer and keeps ChargeSlicingOverrides keyed by
 * BillingInstruction. Callers list the instruction types that allow overrides, then get, set or
 * remove one set per type, or apply a given set directly.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.PaymentPlanStubI;

import gw.api.domain.invoice.ChargeSlicer;
import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.lang.PublishInGosu;

import java.util.List;

import javax.annotation.Nullable;

@PublishInGosu
public interface PaymentPlan extends ChargeSlicer, PaymentPlanStubI {
  public List<BillingInstruction> getTypesThatCanHaveOverrides();
  /**
   * May return null, so callers must check the result before use.
   */
  @Nullable
  public ChargeSlicingOverrides getOverridesFor(BillingInstruction aBillingInstructionType);
  public void setOverridesFor(BillingInstruction aBillingInstructionType, ChargeSlicingOverrides someOverrides);
  public void removeOverridesFor(BillingInstruction aBillingInstructionType);
  public void applyOverrides(ChargeSlicingOverrides someOverrides);
}
