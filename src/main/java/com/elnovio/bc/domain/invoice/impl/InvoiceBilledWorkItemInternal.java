/*
 * Combines the stub interface with the InvoiceBilledWorkItem entity interface into a single
 * internal type.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.InvoiceBilledWorkItemInternalStubI;

import gw.bc.invoice.entity.InvoiceBilledWorkItem;

public interface InvoiceBilledWorkItemInternal extends InvoiceBilledWorkItemInternalStubI, InvoiceBilledWorkItem {
}
