/*
 * Joins the generated internal stub interface, the negative write-off entity and the write-off
 * internal contract, typed by its approval activity, into one interface.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.api.domain.accounting.AbstractWriteOffInternal;
import com.elnovio.bc.domain.accounting.gen.NegativeWriteoffInternalStubI;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.activity.entity.NegWrofApprActivity;

public interface NegativeWriteoffInternal extends NegativeWriteoffInternalStubI, NegativeWriteoff,
    AbstractWriteOffInternal<NegWrofApprActivity> {
}
