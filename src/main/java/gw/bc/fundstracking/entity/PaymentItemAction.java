/*
 * Entity interface that exposes a monetary amount and the GroupablePaymentItem it concerns, on top
 * of its generated stub.
 */
package gw.bc.fundstracking.entity;

import com.elnovio.bc.domain.fundstracking.gen.PaymentItemActionStubI;
import com.elnovio.bc.domain.fundstracking.impl.GroupablePaymentItem;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface PaymentItemAction extends PaymentItemActionStubI {

  public MonetaryAmount getAmount();

  public GroupablePaymentItem getItem();

}
