/*
 * Adds raw key access to the reference charge link on top of the public and internal payment plan
 * modifier contracts.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierInternal;

import gw.pl.persistence.core.Key;

public interface MatchPlannedInstallmentsInternalStubI extends MatchPlannedInstallmentsStubI, PaymentPlanModifierInternal {
   Key getReferenceChargeID();

   void setReferenceChargeID(Key value);
}
