/*
 * Combines the internal stub interface with the public AcctDisbSearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AcctDisbSearchViewInternalStubI;

import gw.bc.search.view.entity.AcctDisbSearchView;

public interface AcctDisbSearchViewInternal
    extends AcctDisbSearchViewInternalStubI, AcctDisbSearchView
{
}
