/*
 * Redistributes on top of amounts already applied: each amount set is added to the item's existing
 * amount to apply. Gross need is the invoice item's unsettled gross. Commission need, for payment
 * items, is the commission owed as computed by PaymentItemExecutor.
 */
package gw.api.web.payment;

import com.elnovio.bc.domain.payment.impl.PaymentItemExecutor;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.pl.currency.MonetaryAmount;

public class ProRataRedistributionStrategy extends ProRataDistributionStrategy{

  @Override
  protected void setAmountToApplyForItem(MONEY_TYPE moneyType, BaseDistItem distItem, MonetaryAmount amountToApply) {
    super.setAmountToApplyForItem(moneyType, distItem, amountToApply.add(moneyType.getAmountToApply(distItem)));
  }

  @Override
  protected MonetaryAmount amountItemNeeds(MONEY_TYPE moneyType, BaseDistItem distItem) {
    if (MONEY_TYPE.GROSS.equals(moneyType)) {
      return distItem.getInvoiceItem().getGrossUnsettledAmount();
    }
    if (distItem instanceof BasePaymentItem) {
      return new PaymentItemExecutor((BasePaymentItem) distItem).getCommissionAmountOwed();
    }
    // Commission need exists only for payment items; any other item kind raises
    // IllegalArgumentException with a localized message.
    throw new IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePromise_CannotRedistribute.localize());
  }

}
