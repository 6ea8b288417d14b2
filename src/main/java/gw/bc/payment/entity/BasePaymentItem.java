package gw.bc.payment.entity;

import com.google.common.base.Function;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.payment.gen.BasePaymentItemStubI;

import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.lang.PublishInGosu;

/**
 * Base payment item which combines the Charge to repay which created the item and the Charge
 * towards which the amount moves.
 */

@PublishInGosu
public interface BasePaymentItem extends BasePaymentItemStubI, PaymentReceivedEarningTrigger{
  /**
   * Casts a BaseDistItem to a BasePaymentItem.
   */
  public static final Function<BaseDistItem, BasePaymentItem> TO_PAYMENT_ITEM = new Function<BaseDistItem, BasePaymentItem>() {
    // Unchecked cast: a BaseDistItem that is not a BasePaymentItem throws ClassCastException. A
    // null item passes through as null.
    @Override
    public BasePaymentItem apply(BaseDistItem item) {
      // Relies on every item passed in also being a BasePaymentItem.
      return (BasePaymentItem) item;
    }
  };

  /**
   * Return the ChargePaidFromUnapplied event.
   */
  public ChargePaidFromUnapplied getChargePaidFromUnapplied();
}
