/*
 * Concrete submission commission transaction type that adds nothing to its stub superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SubmissionCmsnTxnStub;

public class SubmissionCmsnTxnImpl
		extends SubmissionCmsnTxnStub
		implements SubmissionCmsnTxnInternal {
}
