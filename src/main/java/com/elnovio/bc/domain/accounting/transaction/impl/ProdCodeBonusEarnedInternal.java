/*
 * Joins the generated stub contract with the public producer-code bonus earned entity and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdCodeBonusEarnedInternalStubI;

import gw.bc.accounting.transaction.entity.ProdCodeBonusEarned;

public interface ProdCodeBonusEarnedInternal extends ProdCodeBonusEarnedInternalStubI, ProdCodeBonusEarned {
}
