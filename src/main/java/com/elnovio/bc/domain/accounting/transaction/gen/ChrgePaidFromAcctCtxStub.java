/*
 * Implements the two link accessors of ChrgePaidFromAcctCtx with the field-value methods inherited
 * from ChargeInvoicingCtxImpl, keyed by the handles in ChrgePaidFromAcctCtxStubI. For each link,
 * the entity getter and the ID getter read the same property: the first through getFieldValue, the
 * second through getRawFieldValue with a cast to Key. Both setters write that one property, so
 * whichever setter is called last wins.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingCtxImpl;

import gw.bc.account.entity.Account;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.pl.persistence.core.Key;

public abstract class ChrgePaidFromAcctCtxStub extends ChargeInvoicingCtxImpl implements ChrgePaidFromAcctCtxInternalStubI{
public Account getFromAccount(){
  return (Account) getFieldValue(FROMACCOUNT_PROP.get());
}

public void setFromAccount(Account value){
  setFieldValue(FROMACCOUNT_PROP.get(), value);
}

public Key getFromAccountID(){
  // Reads the stored key without resolving the Account; if the raw value is not a Key, the cast
  // throws ClassCastException.
  return (Key) getRawFieldValue(FROMACCOUNT_PROP.get());
}

public void setFromAccountID(Key value){
  setFieldValue(FROMACCOUNT_PROP.get(), value);
}

public DirectBillPaymentItem getDirectBillPaymentItem(){
  return (DirectBillPaymentItem) getFieldValue(DIRECTBILLPAYMENTITEM_PROP.get());
}

public void setDirectBillPaymentItem(DirectBillPaymentItem value){
  setFieldValue(DIRECTBILLPAYMENTITEM_PROP.get(), value);
}

public Key getDirectBillPaymentItemID(){
  return (Key) getRawFieldValue(DIRECTBILLPAYMENTITEM_PROP.get());
}

public void setDirectBillPaymentItemID(Key value){
  setFieldValue(DIRECTBILLPAYMENTITEM_PROP.get(), value);
}

}
