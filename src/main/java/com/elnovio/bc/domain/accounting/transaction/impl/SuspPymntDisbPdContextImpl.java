/*
 * Concrete suspense-payment disbursement context type that adds nothing to its stub superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymntDisbPdContextStub;

public class SuspPymntDisbPdContextImpl
		extends SuspPymntDisbPdContextStub
		implements SuspPymntDisbPdContextInternal {

}
