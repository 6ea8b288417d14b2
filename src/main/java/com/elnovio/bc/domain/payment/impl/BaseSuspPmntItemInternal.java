/*
 * Internal view of a suspense payment item that exposes its payment and release suspense
 * transactions.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.BaseSuspPmntItemInternalStubI;

import gw.bc.accounting.transaction.entity.BaseSuspenseTxn;
import gw.bc.payment.entity.BaseSuspPmntItem;

public interface BaseSuspPmntItemInternal extends BaseSuspPmntItemInternalStubI, BaseSuspPmntItem {
   BaseSuspenseTxn getUnappliedSuspPmntTxn();

  BaseSuspenseTxn getSuspenseReleaseTxn();
}
