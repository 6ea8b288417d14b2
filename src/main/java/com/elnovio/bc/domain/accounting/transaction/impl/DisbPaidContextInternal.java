/*
 * Joins the public DisbPaidContext type with its internal interface so DisbursementPaidImpl can
 * read and set the disbursement.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.DisbPaidContextInternalStubI;

import gw.bc.accounting.transaction.entity.DisbPaidContext;

public interface DisbPaidContextInternal extends DisbPaidContextInternalStubI, DisbPaidContext {
}
