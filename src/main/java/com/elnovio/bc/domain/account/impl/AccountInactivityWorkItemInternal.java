package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountInactivityWorkItemInternalStubI;

import gw.bc.account.entity.AccountInactivityWorkItem;

/**
 * Internal interface for the AccountInactivityWorkItem entity type.
 */
public interface AccountInactivityWorkItemInternal extends AccountInactivityWorkItemInternalStubI, AccountInactivityWorkItem {
}
