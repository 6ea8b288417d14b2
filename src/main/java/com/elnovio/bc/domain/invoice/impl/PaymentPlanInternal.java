/*
 * Extends PaymentPlan with a plugin-computed installment fee and several ways to get a customized
 * plan from a billing instruction, modifiers, or both.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.PaymentPlanInternalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

public interface PaymentPlanInternal extends PaymentPlanInternalStubI, PaymentPlan {

  /**
   * Returns the installment fee amount for this PaymentPlan as computed by plugin.
   */
  MonetaryAmount getInstallmentFeeAmountByPlugin(PolicyPeriod policyPeriod, Invoice downPaymentInvoice);

  /**
   * The modifiers come as a List here; the next overload takes the same inputs as varargs.
   */
  PaymentPlan customizedFor(BillingInstruction billingInstruction, List<PaymentPlanModifier> modifiers);

  PaymentPlan customizedFor(BillingInstruction billingInstruction, PaymentPlanModifier... modifiers);

  /**
   * Takes only modifiers, with no billing instruction.
   */
  PaymentPlan customizedFor(PaymentPlanModifier... modifiers);
  
  /**
   * Takes the BillingInstruction entity instead of the typekey used by the first two overloads.
   */
  PaymentPlan customizedFor(gw.bc.accounting.billinginstruction.entity.BillingInstruction billingInstruction);

}
