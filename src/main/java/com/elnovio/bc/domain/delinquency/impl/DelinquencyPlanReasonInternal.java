/*
 * Merges the public DelinquencyPlanReason type with its internal stub interface, giving
 * DelinquencyPlanReasonImpl one contract to implement.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanReasonInternalStubI;

import gw.bc.delinquency.entity.DelinquencyPlanReason;

public interface DelinquencyPlanReasonInternal extends DelinquencyPlanReasonInternalStubI, DelinquencyPlanReason {}
