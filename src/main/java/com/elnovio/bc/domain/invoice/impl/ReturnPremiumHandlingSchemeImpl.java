package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ReturnPremiumHandlingSchemeStub;
import com.elnovio.bc.system.dependency.BCDependencies;

import gw.api.web.payment.AllocationPool;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.ReturnPremiumAllocateTiming;
import gw.bc.payment.entity.BaseDistItem;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ReturnPremiumHandlingSchemeImpl
    extends ReturnPremiumHandlingSchemeStub
    implements ReturnPremiumHandlingSchemeInternal {

  /**
   * Allocation is delegated to the strategy registered for this scheme's allocate method. The
   * scheme holds no allocation logic itself.
   */
  @Override
  public void allocate(List<BaseDistItem> distItems, AllocationPool amountToAllocate) {
    BCDependencies.getLinkedImplementationRegistry().returnPremiumAllocationStrategy(getAllocateMethod()).allocate(distItems, amountToAllocate);
  }

  /**
   * Declared final, so subclasses cannot change how applicability is decided. The predicate is
   * chosen by the handling condition.
   */
  @Override
  final public boolean appliesTo(@Nonnull Iterable<InvoiceItem> invoiceItems) {
    return BCDependencies.getLinkedImplementationRegistry().returnPremiumSchemeIdentificationPredicate(getHandlingCondition()).apply(invoiceItems);
  }

  /**
   * Returns true if the return premium on this Scheme should be allocated on the given trigger.
   *
   * @param trigger The trigger, which can be any one of the following: DUE, BILL, RECEIPT. DUE always allocates;
   * BILL allocates when the allocate timing is BILL or RECEIPT; RECEIPT allocates only when the allocate timing
   * is RECEIPT. A null trigger never allocates.
   */
  @Override
  public boolean shouldAllocateReturnPremiumOnTrigger(@Nullable ReturnPremiumAllocateTiming trigger) {
    if (trigger != null) {
      if (trigger.equals(ReturnPremiumAllocateTiming.TC_DUE.get())) {
        return true;
      } else if (trigger.equals(ReturnPremiumAllocateTiming.TC_BILL.get())) {
        // With timings ranked DUE, BILL, RECEIPT, a trigger allocates when the scheme's timing is
        // the same as the trigger or later.
        return getAllocateTiming().equals(ReturnPremiumAllocateTiming.TC_RECEIPT.get()) || getAllocateTiming().equals(ReturnPremiumAllocateTiming.TC_BILL.get());
      } else if (trigger.equals(ReturnPremiumAllocateTiming.TC_RECEIPT.get())) {
        return getAllocateTiming().equals(ReturnPremiumAllocateTiming.TC_RECEIPT.get());
      }
    }
    // A null trigger and any unmatched code both return false.
    return false;
  }

}
