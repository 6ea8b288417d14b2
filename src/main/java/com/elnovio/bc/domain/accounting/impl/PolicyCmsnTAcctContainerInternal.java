/*
 * Joins the generated internal stub interface with the PolicyCmsnTAcctContainer entity and
 * declares nothing of its own.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.PolicyCmsnTAcctContainerInternalStubI;

import gw.bc.accounting.entity.PolicyCmsnTAcctContainer;

public interface PolicyCmsnTAcctContainerInternal extends PolicyCmsnTAcctContainerInternalStubI, PolicyCmsnTAcctContainer {
}
