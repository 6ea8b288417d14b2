package gw.api.domain.invoice;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.domain.invoice.PaymentRedistributerInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;

import gw.api.web.payment.AllocationPool;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.persistence.core.Bundle;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * This class performs redistribution of payment amounts to the target payment items after the specified payment
 * items have been reversed.
 *
 * The reversed amounts are pooled per BaseDist, producer code and charge, and reapplied to each BaseDist.
 */
public class PaymentRedistributer
{
  /**
   * Dists are reapplied oldest distributed date first.
   */
  private static final Ordering<BaseDist> BASE_DIST_DISTRIBUTED_DATE_ORDERING = Ordering.natural().onResultOf(new Function<BaseDist, Comparable>() {
    @Override
    public Comparable apply(BaseDist baseDist) {
      return baseDist.getDistributedDate();
    }
  });

  // Friend access
  static {
    // The constructor and redistributePayments are private, so this accessor is the only way other
    // code reaches them.
    PaymentRedistributerInternal.FRIEND_ACCESSOR.init(new PaymentRedistributerInternal.FriendAccess() {
      @Override
      public PaymentRedistributer make(@Nonnull Bundle bundle, @Nonnull PaymentItemGroupReason contextReason, @Nonnull DBPmntDistributionContext distributionContext, @Nonnull Iterable<BasePaymentItem> reversedPaymentItems) {
        return new PaymentRedistributer(bundle, contextReason, distributionContext, reversedPaymentItems);
      }

      @Override
      public void redistributePayments(PaymentRedistributer context) {
        context.redistributePayments();
      }
    });
  }

  //instance vars
  private Bundle _bundle;// Bundle to commit payment items to.
  private PaymentItemGroupReason _contextReason;// Context reason for the payment item group
  private DBPmntDistributionContext _distributionContext;// The context for the payment. The distribution context for any Direct Bill Payment that occurs will be set to this.

  /** The reversed payment items whose amounts need re-applying. */
  private Iterable<BasePaymentItem> _reversedPaymentItems;

  /**
   * The amounts to redistribute. The map nesting goes by Dist then ProducerCode, leading to the pooled amount to apply
   * for a BaseDist to a Charge.
   */
  private Map<BaseDist, Map<ProducerCode, Map<Charge, AllocationPool>>> _paymentAmountsToRedistribute;

  /**
   * Build a Redistributer for this bundle, context and payments item
   * @param bundle the bundle to commit payment items too.
   * @param contextReason the context for the payment items to create
   * @param distributionContext the context for the payment itself - set as the context for any direct bill payments which might get created
   * @param reversedPaymentItems the reversed payment items. These items must have been reversed.
   */
  private PaymentRedistributer(@Nonnull Bundle bundle, @Nonnull PaymentItemGroupReason contextReason, @Nonnull DBPmntDistributionContext distributionContext, @Nonnull Iterable<BasePaymentItem> reversedPaymentItems) {
    _bundle = bundle;
    _contextReason = contextReason;
    _distributionContext = distributionContext;
    _reversedPaymentItems = reversedPaymentItems;
    // Fails at construction with IllegalArgumentException if any given item is not reversed,
    // before any amount is pooled.
    validate();
  }

  private void validate() {
    List<BasePaymentItem> nonReversedPaymentItems = BCIterables.filterIntoNewList(_reversedPaymentItems,
      new Predicate<BasePaymentItem>() {
      @Override
      public boolean apply(BasePaymentItem basePaymentItem) {
        return !basePaymentItem.isReversed();
      }
    });
    Preconditions.checkArgument(nonReversedPaymentItems.isEmpty(), BCDisplayKeys.Java_Error_PaymentRedistributer_ReversedItemsOnly.localize());
  }

  /**
   * Redistribute the payments.
   */
  private void redistributePayments() {
    mapDistItems();
    // Reapplication runs under the context reason so the payment items it creates carry that
    // reason.
    PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(_bundle), _contextReason, new Runnable() {
      @Override
      public void run() {
        reapplyPayments();
      }
    });
  }

  /**
   * Builds the map of amounts to redistribute, grouped first by BaseDist, then by producer code, then by charge.
   */
  private void mapDistItems() {
    _paymentAmountsToRedistribute = Maps.newHashMap();

    for (BasePaymentItem distItem : _reversedPaymentItems) {
      // Zero items add nothing, so they are skipped before any map entry is made.
      if (distItem.isZeroDollarItem()) {// Skip items with a zero amount
        continue;
      }

      BaseDist distribution = distItem.getBaseDist();
      // Unexecuted or reversed dists get no entry, so their reversed amounts are not reapplied.
      if (distribution.isExecuted() && !distribution.isReversed()) { // only reapply to executed dists that have not been reversed

        // Check if we need to create an entry for it or not (basically, we have not yet seen this dist yet)
        Map<ProducerCode, Map<Charge, AllocationPool>> perDistribution = _paymentAmountsToRedistribute.get(distribution);
        if (perDistribution == null) {
          perDistribution = Maps.newHashMap();
          _paymentAmountsToRedistribute.put(distribution, perDistribution);
        }

        // Similarly, check if we need to create a producer code entry for it or not (basically, we have not yet seen this producer code yet)
        ProducerCode producerCode = InternalMethods.asBaseDistItemInternal(distItem).getProducerCode();
        Map<Charge, AllocationPool> perProducerCode = perDistribution.get(producerCode);
        if (perProducerCode == null) {
          perProducerCode = Maps.newHashMap();
          perDistribution.put(producerCode, perProducerCode);
        }

        // Similarly, check if we have an aggregate pool to increment or not (basically, we have not yet seen this charge)
        Charge charge = distItem.getInvoiceItem().getCharge();
        AllocationPool perCharge = perProducerCode.get(charge);
        if (perCharge == null) {
          perCharge = AllocationPool.withGross(MonetaryAmountsInternal.zeroOf(charge.getCurrency()));
          perProducerCode.put(charge, perCharge);
        }

        perCharge.addToGrossAmount(distItem.getGrossAmountToApply());
        perCharge.addToCommissionAmount(distItem.getCommissionAmountToApply());
      }
    }
  }

  /**
   * Reapplies the payments as mapped by the _paymentAmountsToRedistribute map, in order of distributed date. It respects
   * dist/producer code and charge relationships as set up on the map. It just sends in the final amounts to allocate.
   */
  private void reapplyPayments() {
    for (BaseDist baseDist : BASE_DIST_DISTRIBUTED_DATE_ORDERING.sortedCopy(_paymentAmountsToRedistribute.keySet())) {
      if (baseDist.isDirectBillPayment()) {
        // Update the Payment Distribution Context before creating the requested actual payment items on that dist.
        InternalMethods.asDirectBillMoneyRcvdInternal(((DirectBillPayment) baseDist).getDirectBillMoneyRcvd())
          .setDBPmntDistributionContext(_distributionContext);
      }
      Map<ProducerCode, Map<Charge, AllocationPool>> perDistribution = _paymentAmountsToRedistribute.get(baseDist);
      // All producer codes and charges for one dist are handed over in a single call.
      baseDist.redistributeWithAmounts(perDistribution);
    }
  }

}
