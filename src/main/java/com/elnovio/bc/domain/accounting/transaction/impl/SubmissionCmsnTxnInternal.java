/*
 * Joins the internal stub interface with the public SubmissionCmsnTxn entity type and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SubmissionCmsnTxnInternalStubI;

import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;

public interface SubmissionCmsnTxnInternal
		extends SubmissionCmsnTxnInternalStubI, SubmissionCmsnTxn {

}
