/*
 * Combines the internal stub interface with the public PaymentRequestSearchView type, so
 * implementations satisfy both through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.PaymentRequestSearchViewInternalStubI;

import gw.bc.search.view.entity.PaymentRequestSearchView;

public interface PaymentRequestSearchViewInternal
    extends PaymentRequestSearchViewInternalStubI, PaymentRequestSearchView
{
}
