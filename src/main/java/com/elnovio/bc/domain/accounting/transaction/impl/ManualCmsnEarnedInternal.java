/*
 * Joins the public ManualCmsnEarned type with its internal interface, declaring nothing further.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ManualCmsnEarnedInternalStubI;

import gw.bc.accounting.transaction.entity.ManualCmsnEarned;

public interface ManualCmsnEarnedInternal extends ManualCmsnEarnedInternalStubI, ManualCmsnEarned {
}
