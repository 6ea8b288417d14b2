/*
 * Finds reversal invoice items that still carry a gross written-off amount, resets that amount to
 * zero, and settles each item by executing a modifying direct bill payment that applies the item's
 * full amount. All changes are made in the caller's bundle, which nothing here commits, so the
 * caller decides whether to keep them. Any item that fails a check stops the loop with
 * IllegalStateException, and changes already made to earlier items stay in the bundle.
 */
package gw.api.web.accounting;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;
import com.elnovio.bc.util.BCIterables;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.pl.persistence.core.Bundle;

import java.math.BigDecimal;
import java.util.List;

@Deprecated
public class BC9130FixUtil
{
  /**
   * Selects items with a nonzero written-off amount and a reversed invoice item, and returns the
   * same query result it iterated.
   */
  public static IQueryBeanResult<InvoiceItem> fixCorruptedDataFromReversingInvoiceItemsWithGrossWriteOffs(Bundle bundle)
  {
    IQueryBeanResult<InvoiceItem> reversalInvoiceItemsWithWriteOffAmounts = new Query<InvoiceItem>(InvoiceItem.TYPE.get())
        .compare(InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get(), Relop.NotEquals, BigDecimal.ZERO)
        .compare(InvoiceItem.REVERSEDINVOICEITEM_PROP.get(), Relop.NotEquals, null)
        .select();

    for (InvoiceItem reversalInvoiceItem : reversalInvoiceItemsWithWriteOffAmounts)
    {
      // Writes go to the bundle copy, while the queried instance is still used for the reads that
      // follow.
      final InvoiceItemImpl reversalInvoiceItemInBundle = (InvoiceItemImpl) bundle.add(reversalInvoiceItem);

      reversalInvoiceItemInBundle.setGrossAmountWrittenOff(MonetaryAmountsInternal.zeroOf(reversalInvoiceItem.getCurrency()));

      // The item must be wholly unsettled because the payment below applies its entire amount; an
      // amount of 100 with 100 unsettled passes, with 60 unsettled it throws, and scale is ignored
      // so 100.0 equals 100.00.
      if (!MonetaryAmountsInternal.isEqualIgnoringScale(reversalInvoiceItem.getGrossUnsettledAmount(), reversalInvoiceItem.getAmount()))
      {
        throw new IllegalStateException("The Gross Unsettled Amount on a reversal Invoice Item should be exactly equal to the " +
            "Gross Amount on the Invoice Item, but Invoice Item " + reversalInvoiceItem + " has Gross Unsettled Amount " +
            reversalInvoiceItem.getGrossUnsettledAmount() + " and Gross Amount " + reversalInvoiceItem.getAmount());
      }

      // Only payment items that have not been reversed count, and exactly one must remain.
      final List<BasePaymentItem> reversalPaymentItems = BCIterables.filterIntoNewList(reversalInvoiceItemInBundle.getPaymentItems(),
          BaseDistItemInternal.HAS_NOT_BEEN_REVERSED);

      if (reversalPaymentItems.size() != 1)
      {
        throw new IllegalStateException("Unexpected number of payment items on corrupted reversal invoice item " + reversalInvoiceItem
            + ".  Expected to find exact one payment item on the reversal, used to pay of the " + "reversed, but found "
            + reversalPaymentItems.size());
      }

      final BasePaymentItem reversalPaymentItem = (BasePaymentItem) bundle.add(reversalPaymentItems.get(0));

      if (!(reversalPaymentItem instanceof DirectBillPaymentItem))
      {
        throw new IllegalStateException("Expected there to be a Direct Bill Payment Item against this reversal Invoice Item, used to pay off " +
            "the Invoice Item it is reversing");
      }

      // The owning payment is added to the bundle before a modifying payment is built from it.
      DirectBillPayment payment = (DirectBillPayment) reversalPaymentItem.getBaseDist();
      payment = (DirectBillPayment) bundle.add(payment);

      final BaseDist modifyingPayment = DirectBillPaymentFactory.createModifyingDirectPayment(payment);

      final BaseDistItem distItemForReversalInvoiceItem = modifyingPayment.getDistItemFor(reversalInvoiceItemInBundle);
      // Sets this item's distribution on the modifying payment to the item's full gross amount,
      // which execute then applies.
      distItemForReversalInvoiceItem.setGrossAmountToApply(reversalInvoiceItem.getAmount());

      modifyingPayment.execute();
    }

    return reversalInvoiceItemsWithWriteOffAmounts;
  }
}
