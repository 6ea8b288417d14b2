/*
 * Marker interface that lets internal code use the DelinquencyEvent aspect contract unchanged.
 */
package com.elnovio.bc.domain.delinquency.gen;

public interface DelinquencyEventInternalStubI extends DelinquencyEventStubI {}
