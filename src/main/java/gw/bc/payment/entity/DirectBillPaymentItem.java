/*
 * Declares a groupable payment item that belongs to a direct bill payment, visible from Gosu.
 */
package gw.bc.payment.entity;

import com.elnovio.bc.domain.fundstracking.impl.GroupablePaymentItem;
import com.elnovio.bc.domain.payment.gen.DirectBillPaymentItemStubI;

import gw.lang.PublishInGosu;

/**
 * Groupable payment item belonging to a DirectBillPayment.
 */
@PublishInGosu
public interface DirectBillPaymentItem extends DirectBillPaymentItemStubI, GroupablePaymentItem {
  /**
   * Redeclares the inherited getter so it returns a DirectBillPayment.
   */
  @Override
  public DirectBillPayment getDirectBillPayment();
}
