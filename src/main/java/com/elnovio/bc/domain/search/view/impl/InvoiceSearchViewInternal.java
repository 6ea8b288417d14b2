/*
 * Combines the internal stub interface with the public InvoiceSearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.InvoiceSearchViewInternalStubI;

import gw.bc.search.view.entity.InvoiceSearchView;

public interface InvoiceSearchViewInternal
    extends InvoiceSearchViewInternalStubI, InvoiceSearchView
{
}
