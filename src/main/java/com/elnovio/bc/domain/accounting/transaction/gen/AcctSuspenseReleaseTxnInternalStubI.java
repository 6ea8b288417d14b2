/*
 * Joins the public suspense-release transaction interface with the shared
 * BaseAcctSuspenseTxnInternal operations and adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseAcctSuspenseTxnInternal;

public interface AcctSuspenseReleaseTxnInternalStubI extends AcctSuspenseReleaseTxnStubI, BaseAcctSuspenseTxnInternal {}
