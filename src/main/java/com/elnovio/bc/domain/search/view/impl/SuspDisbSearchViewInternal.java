/*
 * Combines the internal stub interface with the public SuspDisbSearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.SuspDisbSearchViewInternalStubI;

import gw.bc.search.view.entity.SuspDisbSearchView;

public interface SuspDisbSearchViewInternal
    extends SuspDisbSearchViewInternalStubI, SuspDisbSearchView
{
}
