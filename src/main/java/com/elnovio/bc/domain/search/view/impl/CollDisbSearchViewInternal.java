/*
 * Combines the internal stub interface with the public CollDisbSearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.CollDisbSearchViewInternalStubI;

import gw.bc.search.view.entity.CollDisbSearchView;

public interface CollDisbSearchViewInternal
    extends CollDisbSearchViewInternalStubI, CollDisbSearchView
{
}
