/*
 * Joins the generated stub contract with the public pro-rata charge earned entity and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProRataChargeEarnedInternalStubI;

import gw.bc.accounting.transaction.entity.ProRataChargeEarned;

public interface ProRataChargeEarnedInternal extends ProRataChargeEarnedInternalStubI, ProRataChargeEarned {
}
