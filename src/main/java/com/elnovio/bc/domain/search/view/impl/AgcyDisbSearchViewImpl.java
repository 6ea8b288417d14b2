/*
 * Concrete AgcyDisbSearchView class that pairs the generated stub base with its internal
 * interface.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AgcyDisbSearchViewStub;

public class AgcyDisbSearchViewImpl
    extends AgcyDisbSearchViewStub
    implements AgcyDisbSearchViewInternal
{
}
