package gw.api.domain.invoice;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.domain.invoice.InvoiceStreamsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceStreamInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;
import gw.plugin.invoice.IInvoiceStream;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
* Collection of utility methods for operating with invoice stream entities.
*/
@PublishInGosu
public class InvoiceStreams {
  /**
   * A payment plan with any of these periodicities gets a monthly stream by default; any other
   * periodicity keeps its own.
   */
  private static Set<Periodicity> PERIODICITIES_FOR_MONTHLY_STREAM = ImmutableSet.of(
      Periodicity.TC_MONTHLY.get(), Periodicity.TC_EVERYOTHERMONTH.get(), Periodicity.TC_QUARTERLY.get(),
      Periodicity.TC_EVERYFOURMONTHS.get(), Periodicity.TC_EVERYSIXMONTHS.get(), Periodicity.TC_EVERYYEAR.get(),
      Periodicity.TC_EVERYOTHERYEAR.get());

  static {
    // Runs when this class is loaded. It gives internal code the private periodicity lookup,
    // plugin step included.
    InvoiceStreamsInternal.FRIEND_ACCESSOR.init(new InvoiceStreamsInternal.FriendAccess() {
      @Override
      public Periodicity invoiceStreamPeriodicityFor(InvoicePayer payer, PaymentPlan paymentPlan) {
        return InvoiceStreams.invoiceStreamPeriodicityFor(payer, paymentPlan);
      }
    });
  }

  /**
  * Gets a list of invoice streams, which match the periodicity suggested by a given payment plan.
  *
  * @return the list of streams that match by periodicity, empty list if there are no such streams or
  *           the invoice payer is {@code null}
  */
  public static List<InvoiceStream> getCompatibleInvoiceStreams(
      @Nullable final InvoicePayer invoicePayer, final PaymentPlan paymentPlan) {
    // The empty list returned here is immutable, while the non-null path returns a new mutable
    // ArrayList. Callers should not add to the result.
    if (invoicePayer == null) {
      return Collections.emptyList();
    }

    // Computed once, outside the filter. The plugin may replace the default, and a null from it
    // makes the equals call below throw.
    final Periodicity invoiceStreamPeriodicity = invoiceStreamPeriodicityFor(invoicePayer, paymentPlan);

    return Lists.newArrayList(Iterables.filter(Arrays.asList(invoicePayer.getInvoiceStreams()), new Predicate<InvoiceStream>() {
      @Override
      public boolean apply(InvoiceStream invoiceStream) {
        return invoiceStreamPeriodicity.equals(invoiceStream.getPeriodicity());
      }
    }));
  }

  public static List<Periodicity> getInvoiceStreamPeriodicities() {
    // The filter name must match a filter defined on the Periodicity typelist.
    return Periodicity.TYPE.get().getTypeKeysByFilterName("InvoiceStreamPeriodicities");
  }

  /**
  * Finds an invoice stream for a given invoice payer and a given charge. An overriding invoice stream
  * of the charge or of its policy period is used if its payer is the given payer.
  *
  * @param payer the payer for which invoice stream should be found.
  * @param charge the charge for which invoice stream should be found.
  * @return invoice stream or <code>null</code> if there is is no such invoice stream.
  */
  public static InvoiceStream invoiceStreamFor(
      InvoicePayer payer, Charge charge) {
    // The charge's own payment plan may be null; the default periodicity for a null plan is
    // monthly.
    return invoiceStreamFor(payer, charge, charge.getPaymentPlan());
  }

  /**
  * Finds an invoice stream for a given invoice payer and a given charge. An overriding invoice stream
  * of the charge or of its policy period is used if its payer is the given payer.
  *
  * @param payer the payer for which invoice stream should be found.
  * @param charge the charge for which invoice stream should be found.
  * @return invoice stream or <code>null</code> if there is is no such invoice stream.
  */
  public static InvoiceStream invoiceStreamFor(
      InvoicePayer payer, Charge charge, PaymentPlan paymentPlan) {
    // An override wins only when its payer is this payer. Otherwise the normal lookup by owner and
    // plan runs.
    InvoiceStream overridingInvoiceStream = overridingInvoiceStreamFor(payer, charge);
    if (overridingInvoiceStream != null) {
      return overridingInvoiceStream;
    }

    return InvoiceStreamsInternal.invoiceStreamFor(payer, charge.getTAccountOwner(), paymentPlan);
  }

  private static Periodicity invoiceStreamPeriodicityFor(InvoicePayer payer, PaymentPlan paymentPlan) {
    Periodicity defaultInvoiceStreamPeriodicity = defaultInvoiceStreamPeriodicityFor(payer, paymentPlan);
    // The plugin has the last word and receives the default so that it can keep it.
    return getPlugin().getInvoiceStreamPeriodicityFor(payer, paymentPlan, defaultInvoiceStreamPeriodicity);
  }

  private static InvoiceStream overridingInvoiceStreamFor(InvoicePayer payer, Charge charge) {
    // The charge's own override is checked before the policy period's override.
    InvoiceStream chargeOverridingInvoiceStream = charge.getOverridingInvoiceStream();
    InvoiceStream policyPeriodOverridingInvoiceStream =
        charge.isPolicyPeriodCharge() ? charge.getPolicyPeriod().getOverridingInvoiceStream() : null;
    if (payerOfStreamIs(chargeOverridingInvoiceStream, payer)) {
      return chargeOverridingInvoiceStream;
    } else if (payerOfStreamIs(policyPeriodOverridingInvoiceStream, payer)) {
      return policyPeriodOverridingInvoiceStream;
    } else {
      return null;
    }
  }

  private static boolean payerOfStreamIs(@Nullable InvoiceStream invoiceStream, InvoicePayer payer) {
    return invoiceStream != null && invoiceStream.getInvoicePayer().equals(payer);
  }

  private static Periodicity defaultInvoiceStreamPeriodicityFor(InvoicePayer payer, PaymentPlan paymentPlan) {
    // No plan gives monthly, the same as a plan in the monthly set. For example, a quarterly plan
    // gets a monthly stream.
    if (paymentPlan == null) {
      return Periodicity.TC_MONTHLY.get();
    } else if (PERIODICITIES_FOR_MONTHLY_STREAM.contains(paymentPlan.getPeriodicity())) {
      // Monthly streams
      return Periodicity.TC_MONTHLY.get();
    } else {
      // Other periodicities keep the payment plan's own periodicity
      return paymentPlan.getPeriodicity();
    }
  }

  private static IInvoiceStream getPlugin() {
    return (IInvoiceStream) PLDependencies.getPluginConfig().getPlugin(IInvoiceStream.class);
  }

  /**
  * Removes invoice streams that have the <code>temporary</code> flag set and which are empty
  * (contain no items).
  */
  public static void removeTemporaryUnusedInvoiceStreams(Collection<InvoiceStream> invoiceStreams) {
    for (InvoiceStream invoiceStream : invoiceStreams) {
      InvoiceStreamInternal invoiceStreamInternal = InternalMethods.asInvoiceStreamInternal(invoiceStream);
      // A stream is removed only if it is both temporary and empty. Any other stream is left
      // alone.
      if (invoiceStreamInternal.isTemporary() && invoiceStreamInternal.isEmpty()) {
        invoiceStreamInternal.remove();
      }
    }
  }
}
