/*
 * Concrete entity class that adds no members to its generated stub.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.TmpHasBilledAndDueTransactionStub;

public class TmpHasBilledAndDueTransactionImpl extends TmpHasBilledAndDueTransactionStub implements TmpHasBilledAndDueTransactionInternal {

}
