package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountInfoInternalStubI;

import gw.bc.account.entity.AccountInfo;

/**
 * Internal interface for the AccountInfo entity type.
 */
public interface AccountInfoInternal extends AccountInfoInternalStubI, AccountInfo {
}
