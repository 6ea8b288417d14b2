/*
 * Merges the public DelinquencyPlanEvent type with its internal stub interface into one contract
 * for implementations.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanEventInternalStubI;

import gw.bc.delinquency.entity.DelinquencyPlanEvent;

public interface DelinquencyPlanEventInternal extends DelinquencyPlanEventInternalStubI, DelinquencyPlanEvent {}
