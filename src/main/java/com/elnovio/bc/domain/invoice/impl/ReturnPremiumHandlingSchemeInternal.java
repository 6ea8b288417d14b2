/*
 * Adds to ReturnPremiumHandlingScheme a check of which invoice items a scheme covers and when its
 * return premium is allocated.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ReturnPremiumHandlingSchemeInternalStubI;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.typekey.ReturnPremiumAllocateTiming;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ReturnPremiumHandlingSchemeInternal extends ReturnPremiumHandlingSchemeInternalStubI, ReturnPremiumHandlingScheme {

  /**
   * Callers must pass a non-null collection of invoice items.
   */
  boolean appliesTo(@Nonnull Iterable<InvoiceItem> invoiceItems);

  /**
   * A null trigger is allowed; ReturnPremiumHandlingSchemeImpl returns false for it.
   */
  boolean shouldAllocateReturnPremiumOnTrigger(@Nullable ReturnPremiumAllocateTiming trigger);

}
