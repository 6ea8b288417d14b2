package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountCurrencyGroupInternalStubI;

import gw.bc.account.entity.AccountCurrencyGroup;

/**
 * Internal interface for the AccountCurrencyGroup entity type.
 */
public interface AccountCurrencyGroupInternal extends AccountCurrencyGroupInternalStubI, AccountCurrencyGroup {
}
