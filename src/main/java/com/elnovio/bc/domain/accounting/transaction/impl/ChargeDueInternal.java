/*
 * Joins the generated ChargeDue internal stub interface with the public ChargeDue entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeDueInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeDue;

public interface ChargeDueInternal extends ChargeDueInternalStubI, ChargeDue {
}
