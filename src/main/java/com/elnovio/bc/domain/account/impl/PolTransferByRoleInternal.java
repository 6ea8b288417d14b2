package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolTransferByRoleInternalStubI;

import gw.bc.account.entity.PolTransferByRole;

public interface PolTransferByRoleInternal extends PolTransferByRoleInternalStubI, PolTransferByRole {
}
