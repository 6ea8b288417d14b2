/*
 * Finds or creates the invoice stream that a payer uses for a T-account owner and payment plan.
 * invoiceStreamFor derives the periodicity from the plan, picks the first-created matching stream
 * (policy-level when the owner is a PolicyPeriod under policy-level billing, payer-level
 * otherwise), and lets the IInvoiceStream plugin confirm or replace that choice. When no stream
 * results, it creates one through InvoiceStreamFactoryInternal if the payer allows lazy creation,
 * and otherwise throws. Stream matching is by periodicity plus the stream's policy ID.
 */
package com.elnovio.bc.api.domain.invoice;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.domain.invoice.impl.InvoiceStreamInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoiceStreams;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.plugin.invoice.IInvoiceStream;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

@PublishInGosu
public class InvoiceStreamsInternal {

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(InvoiceStreams.class);

  public static Periodicity invoiceStreamPeriodicityFor(InvoicePayer payer, PaymentPlan paymentPlan) {
    return FRIEND_ACCESSOR.access().invoiceStreamPeriodicityFor(payer, paymentPlan);
  }

  /**
   * Returns 0 when no stream matches; for example, matching streams with creation orders 1 and 3
   * give 3.
   */
  public static int getMaxCreationOrder(InvoicePayer invoicePayer, @Nullable Policy policy, Periodicity periodicity) {
    Iterable<InvoiceStream> streams = getInvoiceStreamsWithPeriodicity(invoicePayer, periodicity, policy);

    return Iterables.isEmpty(streams)
        ? 0
        : getLastCreatedStream(streams).getCreationOrder();
  }

  /**
   * A null policy matches only streams with a null policy ID, so it selects payer-level streams
   * rather than all streams. The result is Guava's lazy filtered view: the predicate runs again on
   * every iteration.
   */
  public static Iterable<InvoiceStream> getInvoiceStreamsWithPeriodicity(InvoicePayer invoicePayer, final Periodicity periodicity, @Nullable Policy policy) {
    final Key policyId = (policy != null) ? policy.getID() : null;
    final List<InvoiceStream> streams = Arrays.asList(invoicePayer.getInvoiceStreams());
    return Iterables.filter(streams, new Predicate<InvoiceStream>() {
      @Override
      public boolean apply(InvoiceStream invoiceStream) {
        // Null-safe match on periodicity and owning policy
        return Objects.equal(periodicity, invoiceStream.getPeriodicity())
            && Objects.equal(policyId, InternalMethods.asInvoiceStreamInternal(invoiceStream).getPolicyID());
      }
    });
  }

  /**
   * Returns the existing stream when one is found; otherwise it tries lazy creation, and throws
   * IllegalStateException naming the owner and payer when the payer refuses it.
   */
  public static InvoiceStream invoiceStreamFor(InvoicePayer payer, TAccountOwner owner, PaymentPlan paymentPlan) {
    Periodicity invoiceStreamPeriodicity = invoiceStreamPeriodicityFor(payer, paymentPlan);
    InvoiceStream existingInvoiceStream = existingInvoiceStreamFor(payer, owner, invoiceStreamPeriodicity);

    if (existingInvoiceStream != null) {
      return existingInvoiceStream;
    }

    if (InternalMethods.asInvoicePayerInternal(payer).canLazilyCreateInvoiceStreamFor(owner)) {
      return InvoiceStreamFactoryInternal.createInvoiceStreamFor(payer, owner, invoiceStreamPeriodicity);
    }
    throw new IllegalStateException(BCDisplayKeys.Java_Error_InvoiceStreamFactory_CannotLazilyCreateStreamOnListBillAccount.localize(owner, payer));
  }

  /**
   * True when there is no overriding stream, or when that stream belongs to the default payer; an
   * overriding stream on any other payer fails validation.
   */
  public static boolean validateOverridingInvoiceStream(InvoicingOverridable invoicingOverriddenForTAccountOwnerDefinitionObject) {
    return (invoicingOverriddenForTAccountOwnerDefinitionObject.getOverridingInvoiceStream() == null
        || invoicingOverriddenForTAccountOwnerDefinitionObject.getOverridingInvoiceStream().getInvoicePayer().equals(invoicingOverriddenForTAccountOwnerDefinitionObject.getDefaultPayer()));
  }

  /**
   * Example: a PolicyPeriod owner with either default- or designated-unapplied policy-level
   * billing gives true; any other owner type always gives false.
   */
  static boolean shouldUsePolicyLevelStream(InvoicePayer payer, TAccountOwner owner) {
    return owner instanceof PolicyPeriod && (payer.isPolicyLevelBillingWithDefaultUnapplied() || payer.isPolicyLevelBillingWithDesignatedUnapplied());
  }

  private static InvoiceStream existingInvoiceStreamFor(InvoicePayer payer, TAccountOwner owner, Periodicity invoiceStreamPeriodicity) {
    InvoiceStream defaultStream;
    if(shouldUsePolicyLevelStream(payer, owner)) {
      defaultStream = existingPolicyLevelInvoiceStreamFor(payer, invoiceStreamPeriodicity, ((PolicyPeriod) owner).getPolicy());
    } else {
      defaultStream = existingPayerLevelInvoiceStreamFor(payer, invoiceStreamPeriodicity);
    }
    // The plugin receives the default choice, which may be null, and its return value is final, so
    // it can override or clear the lookup.
    return getPlugin().getExistingInvoiceStreamFor(payer, owner, invoiceStreamPeriodicity, defaultStream);
  }

  private static InvoiceStream existingPayerLevelInvoiceStreamFor(InvoicePayer payer, Periodicity invoiceStreamPeriodicity) {
    Iterable<InvoiceStream> existingStreams = getInvoiceStreamsWithPeriodicity(payer, invoiceStreamPeriodicity, null);
    // The emptiness check is needed because Guava's Ordering.min throws NoSuchElementException on
    // an empty iterable.
    return Iterables.isEmpty(existingStreams) ? null : getFirstCreatedStream(existingStreams);
  }

  private static InvoiceStream existingPolicyLevelInvoiceStreamFor(InvoicePayer payer, Periodicity invoiceStreamPeriodicity, Policy policy) {
    Iterable<InvoiceStream> existingStreams = getInvoiceStreamsWithPeriodicity(payer, invoiceStreamPeriodicity, policy);
    return Iterables.isEmpty(existingStreams) ? null : getFirstCreatedStream(existingStreams);
  }

  /**
   * Several streams can share a periodicity and policy; the lowest creation order wins, so lookups
   * stay stable as new streams are added.
   */
  private static InvoiceStream getFirstCreatedStream(Iterable<InvoiceStream> invoiceStreams) {
    return InvoiceStreamInternal.BY_CREATION_ORDER_ASCENDING.min(invoiceStreams);
  }

  private static InvoiceStream getLastCreatedStream(Iterable<InvoiceStream> invoiceStreams) {
    return InvoiceStreamInternal.BY_CREATION_ORDER_ASCENDING.max(invoiceStreams);
  }

  private static IInvoiceStream getPlugin() {
    return (IInvoiceStream) PLDependencies.getPluginConfig().getPlugin(IInvoiceStream.class);
  }

  public interface FriendAccess {
    Periodicity invoiceStreamPeriodicityFor(InvoicePayer payer, PaymentPlan paymentPlan);
  }

}
