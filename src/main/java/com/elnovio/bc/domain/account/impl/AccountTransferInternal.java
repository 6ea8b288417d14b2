/*
 * Joins the public AccountTransfer entity type with its internal stub interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountTransferInternalStubI;

import gw.bc.account.entity.AccountTransfer;

public interface AccountTransferInternal extends AccountTransferInternalStubI, AccountTransfer {
}
