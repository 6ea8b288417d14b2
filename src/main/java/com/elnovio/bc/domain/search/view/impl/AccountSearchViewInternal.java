/*
 * Combines the internal stub interface with the public AccountSearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AccountSearchViewInternalStubI;

import gw.bc.search.view.entity.AccountSearchView;

public interface AccountSearchViewInternal
    extends AccountSearchViewInternalStubI, AccountSearchView
{
}
