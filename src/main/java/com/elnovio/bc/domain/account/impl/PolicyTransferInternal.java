/*
 * Joins the generated internal stub interface with the public PolicyTransfer entity interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyTransferInternalStubI;

import gw.bc.account.entity.PolicyTransfer;

public interface PolicyTransferInternal extends PolicyTransferInternalStubI, PolicyTransfer {
}
