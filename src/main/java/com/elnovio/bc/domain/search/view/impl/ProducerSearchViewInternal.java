/*
 * Combines the internal stub interface with the public ProducerSearchView type, so one type serves
 * both roles.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.ProducerSearchViewInternalStubI;

import gw.bc.search.view.entity.ProducerSearchView;

public interface ProducerSearchViewInternal
    extends ProducerSearchViewInternalStubI, ProducerSearchView
{
}
