/*
 * Combines the internal stub interface with the public DelinquencySearchView type, so
 * implementations satisfy both through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.DelinquencySearchViewInternalStubI;

import gw.bc.search.view.entity.DelinquencySearchView;

public interface DelinquencySearchViewInternal
    extends DelinquencySearchViewInternalStubI, DelinquencySearchView
{
}
