/*
 * Combines the internal stub interface with the public AgencyMoneyReceivedSearchView type, so
 * implementations satisfy both contracts through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AgencyMoneyReceivedSearchViewInternalStubI;

import gw.bc.search.view.entity.AgencyMoneyReceivedSearchView;

public interface AgencyMoneyReceivedSearchViewInternal
    extends AgencyMoneyReceivedSearchViewInternalStubI, AgencyMoneyReceivedSearchView
{
}
