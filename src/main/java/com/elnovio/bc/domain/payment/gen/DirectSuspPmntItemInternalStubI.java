/*
 * Joins the DirectSuspPmntItem contract with BaseSuspPmntItemInternal's internal methods.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseSuspPmntItemInternal;

public interface DirectSuspPmntItemInternalStubI extends DirectSuspPmntItemStubI, BaseSuspPmntItemInternal {

}
