/*
 * Internal suspense payment work item type, joining the generated internal stub interface with the
 * public entity.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.SuspensePaymentWorkItemInternalStubI;

import gw.bc.payment.entity.SuspensePaymentWorkItem;

public interface SuspensePaymentWorkItemInternal extends SuspensePaymentWorkItemInternalStubI, SuspensePaymentWorkItem
{
}
