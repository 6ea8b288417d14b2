/*
 * Combines the internal stub interface with the public PolicyPeriodContactSearchView type, so
 * implementations satisfy both contracts through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.PolicyPeriodContactSearchViewInternalStubI;

import gw.bc.search.view.entity.PolicyPeriodContactSearchView;

public interface PolicyPeriodContactSearchViewInternal
    extends PolicyPeriodContactSearchViewInternalStubI, PolicyPeriodContactSearchView
{
}
