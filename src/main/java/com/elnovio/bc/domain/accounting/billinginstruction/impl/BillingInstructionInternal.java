/*
 * Declares the internal contract for billing instructions. It joins the generated stub interface,
 * the public entity and unused-invoice removal, and adds access to the account and to payment plan
 * modifiers sorted by application order.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.BillingInstructionFinder;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.BillingInstructionInternalStubI;
import com.elnovio.bc.domain.invoice.ChargeEntryUnusedInvoiceRemover;

import gw.bc.account.entity.Account;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.invoice.entity.PaymentPlanModifier;

import java.util.List;

public interface BillingInstructionInternal extends BillingInstructionInternalStubI, BillingInstruction, ChargeEntryUnusedInvoiceRemover {

  /**
   * As an interface field this is implicitly public static final, so every implementor shares one
   * finder instance.
   */
  BillingInstructionFinder finder = new BillingInstructionFinder();

  public Account getAccount();

  public List<PaymentPlanModifier> getPaymentPlanModifiersSortedByApplicationOrder();

}
