/*
 * Implements the internal suspense payment work item type; it adds no behavior of its own.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.SuspensePaymentWorkItemStub;

public class SuspensePaymentWorkItemImpl extends SuspensePaymentWorkItemStub implements SuspensePaymentWorkItemInternal
{
}
