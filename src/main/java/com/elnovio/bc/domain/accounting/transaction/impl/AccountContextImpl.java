package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountContextStub;

/**
 * Base implementation.
 */
public class AccountContextImpl extends AccountContextStub implements AccountContextInternal {

}
