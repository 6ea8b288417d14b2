/*
 * Joins the generated ChargeBilled internal stub interface with the public ChargeBilled entity
 * type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeBilledInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeBilled;

public interface ChargeBilledInternal extends ChargeBilledInternalStubI, ChargeBilled {
}
