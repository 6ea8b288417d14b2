/*
 * Combines the internal stub interface with the public PolicyDlnqSearchView type, so
 * implementations satisfy both through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.PolicyDlnqSearchViewInternalStubI;

import gw.bc.search.view.entity.PolicyDlnqSearchView;

public interface PolicyDlnqSearchViewInternal
    extends PolicyDlnqSearchViewInternalStubI, PolicyDlnqSearchView
{
}
