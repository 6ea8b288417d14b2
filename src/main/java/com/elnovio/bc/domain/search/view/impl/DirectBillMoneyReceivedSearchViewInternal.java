/*
 * Combines the internal stub interface with the public DirectBillMoneyReceivedSearchView type, so
 * implementations satisfy both contracts through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.DirectBillMoneyReceivedSearchViewInternalStubI;

import gw.bc.search.view.entity.DirectBillMoneyReceivedSearchView;

public interface DirectBillMoneyReceivedSearchViewInternal
    extends DirectBillMoneyReceivedSearchViewInternalStubI, DirectBillMoneyReceivedSearchView
{
}
