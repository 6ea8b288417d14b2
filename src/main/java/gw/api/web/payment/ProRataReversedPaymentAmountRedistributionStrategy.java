/*
 * Redistributes a reversed payment amount. Before anything is allocated, every item's invoice item
 * must accept the pool's sign, or Preconditions.checkArgument throws IllegalArgumentException. For
 * direct bill only the gross sign is checked. For agency bill, the item's producer code must also
 * have a primary item commission whose sign matches the pool's commission. It also drops the
 * parent's shortcut for negative unpaid totals, so full payment depends only on magnitudes and
 * money remains only while the pool is non-zero.
 */
package gw.api.web.payment;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Redistributes a reversed payment amount pro rata; the amount may only go to
 * invoice items (and primary commissions) of the same sign.
 */
public class ProRataReversedPaymentAmountRedistributionStrategy extends ProRataRedistributionStrategy{

  @Override
  protected void validateDistItems(List<BaseDistItem> distItems, final AllocationPool amountToPay) {
    // The parent's same-payment check runs first. _targetDist, read below, was already set by
    // allocate.
    super.validateDistItems(distItems, amountToPay);
    final BaseDistItem distItemWithInvoiceItemNotQualifyingForAllocation =
        BCIterables.firstWhere(distItems, new Predicate<BaseDistItem>() {
          @Override
          public boolean apply(@Nullable BaseDistItem baseDistItem) {
            // True for an item that does not qualify, so firstWhere returns the first offender, or
            // null when every item qualifies.
            return !canRedistributePaymentToInvoiceItem(baseDistItem.getInvoiceItem(), InternalMethods.asBaseDistItemInternal(baseDistItem).getProducerCode(), amountToPay);
          }
        });
    // The list is non-empty here because allocate returns early on an empty list, so get(0) is
    // safe.
    Preconditions.checkArgument(distItemWithInvoiceItemNotQualifyingForAllocation == null,
        BCDisplayKeys.Java_Error_RedistributeReversedPaymentAmount_CanDistributeReversedPaidAmountOnlyToSameSignItems.localize(distItems.get(0).getBaseDist().getBaseMoneyReceived()));
  }

  @Override
  protected boolean isEnoughMoneyToFullyPay(MONEY_TYPE moneyType, AllocationPool totalUnpaidOnItems, MonetaryAmount amountAvailableToPay) {
    // With no negative-total shortcut, 30 available against 50 unpaid (either sign) falls below,
    // and the group is paid pro rata.
    return amountAvailableToPay.abs().compareTo(moneyType.getAmount(totalUnpaidOnItems).abs()) >= 0;
  }

  @Override
  protected boolean isMoneyRemaining(MONEY_TYPE moneyType, AllocationPool totalUnpaidOnItems, MonetaryAmount amountAvailableToPay) {
    // A zero pool sets every item's share to zero; in redistribution that adds zero to what is
    // already applied.
    return MonetaryAmountsInternal.isNotZero(amountAvailableToPay);
  }

  protected boolean canRedistributePaymentToInvoiceItem(InvoiceItem invoiceItem, ProducerCode producerCode, AllocationPool amountToRedistribute) {
    // Agency bill dists add the commission check; all other dists check gross only.
    if (_targetDist.isAgencyBillDist()) {
      return canRedistributeAgencyBillPaymentToInvoiceItem(invoiceItem, producerCode, amountToRedistribute);
    } else {
      return canRedistributeDirectBillPaymentToInvoiceItem(invoiceItem, producerCode, amountToRedistribute);
    }
  }

  /**
   * The producer code plays no part for direct bill.
   */
  @SuppressWarnings("UnusedParameters")
  public boolean canRedistributeDirectBillPaymentToInvoiceItem(InvoiceItem invoiceItem, ProducerCode producerCode, AllocationPool amountToRedistribute) {
    return canRedistributeNonZeroGrossToInvoiceItem(invoiceItem, amountToRedistribute);
  }

  public boolean canRedistributeAgencyBillPaymentToInvoiceItem(InvoiceItem invoiceItem, ProducerCode producerCode, AllocationPool amountToRedistribute) {
    return canRedistributeNonZeroGrossToInvoiceItem(invoiceItem, amountToRedistribute)
        && canRedistributeNonZeroCommissionToInvoiceItem(invoiceItem, producerCode, amountToRedistribute);
  }

  /**
   * Accepts a zero item, a zero pool gross, or matching signs. An item of -100 against a pool
   * gross of 20 is rejected.
   */
  private boolean canRedistributeNonZeroGrossToInvoiceItem(InvoiceItem invoiceItem, AllocationPool amountToRedistribute) {
    MonetaryAmount itemAmount = invoiceItem.getAmount();
    return MonetaryAmountsInternal.isZero(itemAmount)    //Can always allocate zero item
        || MonetaryAmountsInternal.isZero(amountToRedistribute.getGrossAmount()) //Can always allocate zero amount
        || MonetaryAmountsInternal.isSameSign(itemAmount, amountToRedistribute.getGrossAmount()); //Can only allocate same sign
  }

  private boolean canRedistributeNonZeroCommissionToInvoiceItem(InvoiceItem invoiceItem,
                                                                ProducerCode producerCode,
                                                                AllocationPool amountToRedistribute) {
    // Only the primary role is looked up; without that commission the item is rejected.
    ItemCommission primaryItemCommissionForGivenProducerCode = invoiceItem.getItemCommissionFor(producerCode, (PolicyRole) PolicyRole.TC_PRIMARY.get());
    if (primaryItemCommissionForGivenProducerCode == null) {
      return false; //Then no commission to apply
    }
    MonetaryAmount primaryItemCommissionAmountOnProducerCode = primaryItemCommissionForGivenProducerCode.getCommissionAmount();
    return MonetaryAmountsInternal.isZero(primaryItemCommissionAmountOnProducerCode) //Can always allocate zero commission
        || MonetaryAmountsInternal.isZero(amountToRedistribute.getCommissionAmount())//Can always allocate zero amt
        || MonetaryAmountsInternal.isSameSign(primaryItemCommissionAmountOnProducerCode, amountToRedistribute.getCommissionAmount()); //Can only allocate same sign
  }
}
