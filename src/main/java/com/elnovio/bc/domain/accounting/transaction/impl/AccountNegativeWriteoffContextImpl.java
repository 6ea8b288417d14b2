/*
 * Context that carries the negative write-off; all its behaviour comes from its stub base.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountNegativeWriteoffContextStub;

public class AccountNegativeWriteoffContextImpl extends AccountNegativeWriteoffContextStub implements AccountNegativeWriteoffContextInternal {

}
