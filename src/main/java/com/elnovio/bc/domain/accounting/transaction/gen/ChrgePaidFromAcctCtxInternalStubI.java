/*
 * Widens the public ChrgePaidFromAcctCtx contract with setters and Key accessors for its
 * FromAccount and DirectBillPaymentItem links, and joins it with ChargeInvoicingCtxInternal so
 * that ChrgePaidFromAcctCtxStub can serve both.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingCtxInternal;

import gw.bc.account.entity.Account;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.pl.persistence.core.Key;

public interface ChrgePaidFromAcctCtxInternalStubI extends ChrgePaidFromAcctCtxStubI, ChargeInvoicingCtxInternal{
public Account getFromAccount();
public void setFromAccount(Account value);
public Key getFromAccountID();
public void setFromAccountID(Key value);
public DirectBillPaymentItem getDirectBillPaymentItem();
public void setDirectBillPaymentItem(DirectBillPaymentItem value);
public Key getDirectBillPaymentItemID();
public void setDirectBillPaymentItemID(Key value);
}
