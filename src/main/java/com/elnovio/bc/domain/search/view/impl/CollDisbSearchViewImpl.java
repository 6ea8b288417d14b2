/*
 * Concrete CollDisbSearchView class that pairs the generated stub base with its internal
 * interface.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.CollDisbSearchViewStub;

public class CollDisbSearchViewImpl
    extends CollDisbSearchViewStub
    implements CollDisbSearchViewInternal
{
}
