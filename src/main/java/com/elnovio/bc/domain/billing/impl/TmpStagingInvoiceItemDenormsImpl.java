/*
 * Concrete entity class for staging invoice item denorms, with every accessor inherited from its
 * stub.
 */
package com.elnovio.bc.domain.billing.impl;

import com.elnovio.bc.domain.billing.gen.TmpStagingInvoiceItemDenormsStub;

public class TmpStagingInvoiceItemDenormsImpl extends TmpStagingInvoiceItemDenormsStub implements
    TmpStagingInvoiceItemDenormsInternal {
}
