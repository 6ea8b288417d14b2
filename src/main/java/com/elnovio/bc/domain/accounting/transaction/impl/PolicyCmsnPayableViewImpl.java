/*
 * Policy commission payable view implementation; all of its behaviour comes from the generated
 * stub it extends.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.PolicyCmsnPayableViewStub;

public class PolicyCmsnPayableViewImpl extends PolicyCmsnPayableViewStub implements PolicyCmsnPayableViewInternal {
}
