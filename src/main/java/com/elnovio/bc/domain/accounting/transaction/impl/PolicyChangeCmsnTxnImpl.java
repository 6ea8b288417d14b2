/*
 * Policy-change commission transaction; all of its behaviour comes from the generated stub it
 * extends.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.PolicyChangeCmsnTxnStub;

public class PolicyChangeCmsnTxnImpl extends PolicyChangeCmsnTxnStub implements PolicyChangeCmsnTxnInternal {
}
