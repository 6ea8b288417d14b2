/*
 * Static entry points that forward two InvoicingOverrider operations to the FriendAccess
 * implementation that FRIEND_ACCESSOR resolves for InvoicingOverrider. Each call goes through
 * access() when it runs.
 */
package com.elnovio.bc.api.web.invoice;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.invoice.InvoicingOverridable;
import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.List;

import javax.annotation.Nonnull;

public final class InvoicingOverriderInternal
{
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(InvoicingOverrider.class);

  public static InvoicingOverrider withAffectedInvoiceItems(InvoicingOverrider context, List<InvoiceItem> affectedInvoicedItems)
  {
    return FRIEND_ACCESSOR.access().withAffectedInvoiceItems(context, affectedInvoicedItems);
  }

  /**
   * The overridable is marked non-null and is passed on unchanged.
   */
  public static void update(InvoicingOverrider context, @Nonnull InvoicingOverridable overridable)
  {
    FRIEND_ACCESSOR.access().update(context, overridable);
  }


  /**
   * The contract the InvoicingOverrider side provides; each method here receives the same
   * arguments as its static forwarder.
   */
  public interface FriendAccess
  {
    InvoicingOverrider withAffectedInvoiceItems(InvoicingOverrider context, List<InvoiceItem> affectedInvoicedItems);
    void update(InvoicingOverrider context, @Nonnull InvoicingOverridable overridable);
  }
}
