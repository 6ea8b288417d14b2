/*
 * Combines the internal stub interface with the public OutgoingProducerPmntSearchView type, so
 * implementations satisfy both contracts through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.OutgoingProducerPmntSearchViewInternalStubI;

import gw.bc.search.view.entity.OutgoingProducerPmntSearchView;

public interface OutgoingProducerPmntSearchViewInternal
    extends OutgoingProducerPmntSearchViewInternalStubI, OutgoingProducerPmntSearchView
{
}
