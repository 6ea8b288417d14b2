/*
 * Concrete context entity for a DisbursementPaid transaction, adding no behavior to its
 * superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.DisbPaidContextStub;

public class DisbPaidContextImpl extends DisbPaidContextStub implements DisbPaidContextInternal {
}
