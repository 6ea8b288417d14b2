package gw.bc.invoice;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;
import gw.lang.PublishInGosu;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Matches return premium items that all come from charges of one kind of billing instruction: the
 * condition's code names the billing instruction subtype (Cancellation, PolicyChange, Audit ...).
 */
@PublishInGosu
public final class BillingInstructionReturnPremiumHandlingCondition implements ReturnPremiumSchemeIdentificationPredicate {
  private final ReturnPremiumHandlingCondition _condition;

  private BillingInstructionReturnPremiumHandlingCondition(ReturnPremiumHandlingCondition condition) {
    _condition = condition;
  }

  /**
   * One predicate for every handling condition: the OTHER catch-all, and a billing instruction
   * match for each of the others.
   */
  public static Collection<ReturnPremiumSchemeIdentificationPredicate> all() {
    Collection<ReturnPremiumSchemeIdentificationPredicate> predicates = Lists.newArrayList();
    ReturnPremiumHandlingCondition other = ReturnPremiumHandlingCondition.TC_OTHER.get();
    predicates.add(new OtherReturnPremiumHandlingCondition());
    for (ReturnPremiumHandlingCondition condition : ReturnPremiumHandlingCondition.TYPE.get().getTypeKeys(false)) {
      if (!condition.equals(other)) {
        predicates.add(new BillingInstructionReturnPremiumHandlingCondition(condition));
      }
    }
    return predicates;
  }

  @Override
  public ReturnPremiumHandlingCondition getTypeKey() {
    return _condition;
  }

  /**
   * True when there are items and each one's charge was made by a billing instruction of the
   * condition's subtype.
   */
  @Override
  public boolean apply(@Nullable Iterable<InvoiceItem> invoiceItems) {
    if (invoiceItems == null || Iterables.isEmpty(invoiceItems)) {
      return false;
    }
    for (InvoiceItem item : invoiceItems) {
      BillingInstruction billingInstruction = item.getCharge().getBillingInstruction();
      if (billingInstruction == null || !billingInstruction.getSubtype().getCode().equals(_condition.getCode())) {
        return false;
      }
    }
    return true;
  }
}
