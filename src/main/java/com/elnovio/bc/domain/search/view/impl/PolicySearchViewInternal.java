/*
 * Combines the internal stub interface with the public PolicySearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.PolicySearchViewInternalStubI;

import gw.bc.search.view.entity.PolicySearchView;

public interface PolicySearchViewInternal
    extends PolicySearchViewInternalStubI, PolicySearchView
{
}
