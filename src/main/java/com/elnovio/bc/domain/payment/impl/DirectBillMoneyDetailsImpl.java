/*
 * Concrete direct bill money details type, adding nothing to its stub.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.DirectBillMoneyDetailsStub;

public class DirectBillMoneyDetailsImpl extends DirectBillMoneyDetailsStub implements DirectBillMoneyDetailsInternal {
}
