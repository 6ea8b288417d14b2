/*
 * Joins the generated stub contract with the public policy commission payable view entity and adds
 * no members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.PolicyCmsnPayableViewInternalStubI;

import gw.bc.accounting.transaction.entity.PolicyCmsnPayableView;

public interface PolicyCmsnPayableViewInternal extends PolicyCmsnPayableViewInternalStubI, PolicyCmsnPayableView {
}
