/*
 * Abstract shared base for disbursement views. SuspDisbSearchViewStub extends it, so changes here
 * also reach that view.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.DisbursementSearchViewStub;

public abstract class DisbursementSearchViewImpl
    extends DisbursementSearchViewStub
    implements DisbursementSearchViewInternal
{
}
