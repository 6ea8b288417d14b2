/*
 * Combines the generated internal stub interface with the public Renewal entity type for
 * RenewalImpl, and adds no members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.RenewalInternalStubI;

import gw.bc.accounting.billinginstruction.entity.Renewal;

public interface RenewalInternal extends RenewalInternalStubI, Renewal {

}
