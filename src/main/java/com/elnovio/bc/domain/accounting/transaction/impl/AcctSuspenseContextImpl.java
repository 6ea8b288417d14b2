/*
 * Account suspense context that adds nothing to its stub base.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctSuspenseContextStub;

public class AcctSuspenseContextImpl extends AcctSuspenseContextStub implements AcctSuspenseContextInternal {

}
