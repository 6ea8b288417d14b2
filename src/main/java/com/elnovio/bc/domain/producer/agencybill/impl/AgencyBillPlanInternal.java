package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyBillPlanInternalStubI;

import gw.bc.producer.agencybill.entity.AgencyBillPlan;

/**
 * Internal interface for AgencyBillPlan entity.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public interface AgencyBillPlanInternal extends AgencyBillPlanInternalStubI, AgencyBillPlan {
}
