/*
 * Internal interface that combines the stub's internal accessors with the public staging invoice
 * item denorms entity type.
 */
package com.elnovio.bc.domain.billing.impl;

import com.elnovio.bc.domain.billing.gen.TmpStagingInvoiceItemDenormsInternalStubI;

import gw.bc.billing.entity.TmpStagingInvoiceItemDenorms;

public interface TmpStagingInvoiceItemDenormsInternal extends TmpStagingInvoiceItemDenormsInternalStubI,
    TmpStagingInvoiceItemDenorms {
}
