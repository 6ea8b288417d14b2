/*
 * Concrete DirectSuspPmntItemSearchView class that pairs the generated stub base with its internal
 * interface, adding no members.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.DirectSuspPmntItemSearchViewStub;

public class DirectSuspPmntItemSearchViewImpl
    extends DirectSuspPmntItemSearchViewStub
    implements DirectSuspPmntItemSearchViewInternal
{
}
