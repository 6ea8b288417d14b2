/*
 * Adds no members, so whatever behaviour it has is inherited from DisbursementSearchViewImpl.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DisbursementSearchViewImpl;

public abstract class AgcyDisbSearchViewStub extends DisbursementSearchViewImpl
                                                 implements AgcyDisbSearchViewInternalStubI
{
}
