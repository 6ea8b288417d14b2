/*
 * Combines the internal stub interface with the public ProducerContactSearchView type, so
 * implementations satisfy both through one type.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.ProducerContactSearchViewInternalStubI;

import gw.bc.search.view.entity.ProducerContactSearchView;

public interface ProducerContactSearchViewInternal
    extends ProducerContactSearchViewInternalStubI, ProducerContactSearchView
{
}
