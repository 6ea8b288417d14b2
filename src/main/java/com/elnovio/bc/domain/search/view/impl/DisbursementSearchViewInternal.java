/*
 * Combines the internal stub interface with the public DisbursementSearchView type.
 * SuspDisbSearchViewInternalStubI builds on this interface.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.DisbursementSearchViewInternalStubI;

import gw.bc.search.view.entity.DisbursementSearchView;

public interface DisbursementSearchViewInternal
    extends DisbursementSearchViewInternalStubI, DisbursementSearchView
{
}
