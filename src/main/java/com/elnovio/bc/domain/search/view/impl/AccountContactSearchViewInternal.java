/*
 * Combines the internal stub interface with the public AccountContactSearchView entity type, so
 * implementations satisfy both through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AccountContactSearchViewInternalStubI;

import gw.bc.search.view.entity.AccountContactSearchView;

public interface AccountContactSearchViewInternal
    extends AccountContactSearchViewInternalStubI, AccountContactSearchView
{
}
