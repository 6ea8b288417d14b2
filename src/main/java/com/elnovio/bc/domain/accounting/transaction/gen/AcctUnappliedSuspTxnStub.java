/*
 * Abstract base that takes all its behaviour from BaseAcctSuspenseTxnImpl and declares no members
 * of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseAcctSuspenseTxnImpl;

abstract public class AcctUnappliedSuspTxnStub extends BaseAcctSuspenseTxnImpl implements AcctUnappliedSuspTxnInternalStubI {}
