package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolTransferByProdCodeInternalStubI;

import gw.bc.account.entity.PolTransferByProdCode;

public interface PolTransferByProdCodeInternal extends PolTransferByProdCodeInternalStubI, PolTransferByProdCode {
}
