/*
 * Joins the public DisbursementPaid type with its internal interface and declares no members of
 * its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.DisbursementPaidInternalStubI;

import gw.bc.accounting.transaction.entity.DisbursementPaid;

public interface DisbursementPaidInternal extends DisbursementPaidInternalStubI, DisbursementPaid {
}
