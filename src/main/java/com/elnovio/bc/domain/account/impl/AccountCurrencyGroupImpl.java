/*
 * Concrete account currency group entity that inherits everything from the generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountCurrencyGroupStub;

public class AccountCurrencyGroupImpl extends AccountCurrencyGroupStub implements AccountCurrencyGroupInternal {
}
