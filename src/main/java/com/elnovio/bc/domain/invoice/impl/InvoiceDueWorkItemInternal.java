/*
 * Combines the stub interface with the InvoiceDueWorkItem entity interface into a single internal
 * type.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.InvoiceDueWorkItemInternalStubI;

import gw.bc.invoice.entity.InvoiceDueWorkItem;

public interface InvoiceDueWorkItemInternal extends InvoiceDueWorkItemInternalStubI, InvoiceDueWorkItem {
}
