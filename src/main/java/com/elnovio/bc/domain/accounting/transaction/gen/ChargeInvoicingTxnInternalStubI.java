/*
 * Joins the invoicing transaction contract with ChargeInstanceTxnInternal and adds no members of
 * its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceTxnInternal;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargeInvoicingTxnInternalStubI
  extends ChargeInvoicingTxnStubI, ChargeInstanceTxnInternal
{
}
