/*
 * Abstract DirectSuspPmntItem base; all of its behaviour comes from BaseSuspPmntItemImpl.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseSuspPmntItemImpl;

public abstract class DirectSuspPmntItemStub extends BaseSuspPmntItemImpl implements DirectSuspPmntItemInternalStubI {

}
