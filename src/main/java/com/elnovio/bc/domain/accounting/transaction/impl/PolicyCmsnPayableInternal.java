/*
 * Joins the generated stub contract with the public policy commission payable entity and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.PolicyCmsnPayableInternalStubI;

import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;

public interface PolicyCmsnPayableInternal extends PolicyCmsnPayableInternalStubI, PolicyCmsnPayable {
}
