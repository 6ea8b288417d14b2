/*
 * Combines the internal stub interface with the public ActivitySearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.ActivitySearchViewInternalStubI;

import gw.bc.search.view.entity.ActivitySearchView;

public interface ActivitySearchViewInternal
    extends ActivitySearchViewInternalStubI, ActivitySearchView
{
}
