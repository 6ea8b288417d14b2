/*
 * Internal type that combines the generated stub interface with the invoice-item commission rate
 * override entity.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.InvoiceItemCommissionRateOverrideInternalStubI;

import gw.bc.accounting.entity.InvoiceItemCommissionRateOverride;

public interface InvoiceItemCommissionRateOverrideInternal extends InvoiceItemCommissionRateOverrideInternalStubI, InvoiceItemCommissionRateOverride {
}
