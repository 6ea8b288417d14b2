/*
 * Abstract base that takes all its behaviour from DisbursementSearchViewImpl and adds the SuspDisb
 * internal interface.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DisbursementSearchViewImpl;

public abstract class SuspDisbSearchViewStub
    extends DisbursementSearchViewImpl
    implements SuspDisbSearchViewInternalStubI
{
}
