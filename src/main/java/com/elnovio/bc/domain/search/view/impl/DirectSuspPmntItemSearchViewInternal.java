/*
 * Combines the internal stub interface with the public DirectSuspPmntItemSearchView type, so
 * implementations satisfy both through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.DirectSuspPmntItemSearchViewInternalStubI;

import gw.bc.search.view.entity.DirectSuspPmntItemSearchView;

public interface DirectSuspPmntItemSearchViewInternal
    extends DirectSuspPmntItemSearchViewInternalStubI, DirectSuspPmntItemSearchView
{
}
