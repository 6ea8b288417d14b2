/*
 * Joins the stub interface with the MatchPlannedInstallments entity type, adding no methods of its
 * own.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.MatchPlannedInstallmentsInternalStubI;

import gw.bc.invoice.entity.MatchPlannedInstallments;

public interface MatchPlannedInstallmentsInternal extends MatchPlannedInstallmentsInternalStubI, MatchPlannedInstallments {

}
