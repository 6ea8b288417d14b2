/*
 * Internal contract for payment item actions. It adds read and write access to three links, each
 * in two forms: the linked entity and its Key. The stub reads and writes both forms of a link
 * through the same property, so setting the ID replaces the linked entity and setting the entity
 * replaces the ID.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.pl.persistence.core.Key;

@SuppressWarnings("all")
public interface PaymentItemActionInternalStubI extends InCurrencySiloInternal, PaymentItemActionStubI, EditableInternal {
  
  public PaymentItemGroup getPaymentItemGroup();

  public void setPaymentItemGroup(PaymentItemGroup fieldValue);

  public Key getPaymentItemGroupID();

  public void setPaymentItemGroupID(Key fieldValue);

  public DirectBillPaymentItem getDirectBillPaymentItem();

  public void setDirectBillPaymentItem(DirectBillPaymentItem fieldValue);

  public Key getDirectBillPaymentItemID();

  public void setDirectBillPaymentItemID(Key fieldValue);

  public CollateralPaymentItem getCollateralPaymentItem();

  public void setCollateralPaymentItem(CollateralPaymentItem fieldValue);

  public Key getCollateralPaymentItemID();

  public void setCollateralPaymentItemID(Key fieldValue);

}
