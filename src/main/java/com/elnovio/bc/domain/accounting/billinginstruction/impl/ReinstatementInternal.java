/*
 * Combines the generated internal stub interface with the public Reinstatement entity type for
 * ReinstatementImpl, and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.ReinstatementInternalStubI;

import gw.bc.accounting.billinginstruction.entity.Reinstatement;

public interface ReinstatementInternal extends ReinstatementInternalStubI, Reinstatement {
}
