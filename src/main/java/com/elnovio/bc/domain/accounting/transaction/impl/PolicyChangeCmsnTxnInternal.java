/*
 * Joins the generated stub contract with the public policy-change commission transaction entity
 * and adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.PolicyChangeCmsnTxnInternalStubI;

import gw.bc.accounting.transaction.entity.PolicyChangeCmsnTxn;

public interface PolicyChangeCmsnTxnInternal extends PolicyChangeCmsnTxnInternalStubI, PolicyChangeCmsnTxn {
}
