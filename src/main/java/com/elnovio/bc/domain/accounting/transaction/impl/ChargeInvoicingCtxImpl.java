/*
 * Implements the invoicing context entity with no behavior of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInvoicingCtxStub;

public class ChargeInvoicingCtxImpl extends ChargeInvoicingCtxStub implements ChargeInvoicingCtxInternal {

}
