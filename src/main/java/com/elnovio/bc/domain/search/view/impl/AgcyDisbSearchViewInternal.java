/*
 * Combines the internal stub interface with the public AgcyDisbSearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AgcyDisbSearchViewInternalStubI;

import gw.bc.search.view.entity.AgcyDisbSearchView;

public interface AgcyDisbSearchViewInternal
    extends AgcyDisbSearchViewInternalStubI, AgcyDisbSearchView
{
}
