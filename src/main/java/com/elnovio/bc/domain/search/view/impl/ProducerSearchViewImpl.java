/*
 * Concrete ProducerSearchView class that pairs the generated stub base with its internal
 * interface, adding nothing.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.ProducerSearchViewStub;

public class ProducerSearchViewImpl
    extends ProducerSearchViewStub
    implements ProducerSearchViewInternal
{
}
