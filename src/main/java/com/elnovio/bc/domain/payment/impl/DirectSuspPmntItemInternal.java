package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.DirectSuspPmntItemInternalStubI;

import gw.bc.payment.entity.DirectSuspPmntItem;

/**
 * The private definition of {@link gw.bc.payment.entity.DirectSuspPmntItem DirectSuspPmntItem}
 */
public interface DirectSuspPmntItemInternal extends DirectSuspPmntItemInternalStubI, DirectSuspPmntItem {

}
