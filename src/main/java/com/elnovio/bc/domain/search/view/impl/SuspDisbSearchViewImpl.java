/*
 * Concrete SuspDisbSearchView class that finishes the abstract SuspDisbSearchViewStub, which
 * inherits from DisbursementSearchViewImpl.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.SuspDisbSearchViewStub;

public class SuspDisbSearchViewImpl
    extends SuspDisbSearchViewStub
    implements SuspDisbSearchViewInternal
{
}
