/*
 * Concrete account info entity that inherits everything from the generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountInfoStub;

public class AccountInfoImpl extends AccountInfoStub implements AccountInfoInternal {
}
