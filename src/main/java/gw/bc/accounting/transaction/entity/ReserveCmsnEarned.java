/*
 * Publishes the generated reserve commission earned stub to Gosu and adds three accessors linking
 * the entry to its payable criteria, distribution item and charge write-off.
 */
package gw.bc.accounting.transaction.entity;

import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.payment.entity.BasePaymentItem;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ReserveCmsnEarned extends com.elnovio.bc.domain.accounting.transaction.gen.ReserveCmsnEarnedStubI {
  public PayableCriteria getPayableCriteria();

  /**
   * Typed as the general BasePaymentItem, so any subtype may come back.
   */
  public BasePaymentItem getDistItem();

  public ChargeWrittenOff getChargeWrittenOff();
}
