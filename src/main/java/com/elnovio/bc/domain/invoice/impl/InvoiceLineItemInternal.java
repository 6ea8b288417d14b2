/*
 * Combines the generated stub contract with the invoice line item entity type.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.InvoiceLineItemInternalStubI;

import gw.bc.invoice.entity.InvoiceLineItem;

public interface InvoiceLineItemInternal extends InvoiceLineItemInternalStubI, InvoiceLineItem {}
