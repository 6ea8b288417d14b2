/*
 * Adds getOffset to the internal event contract; it is the key EventComparator reads for each
 * event.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyEventInternalStubI;

import gw.bc.delinquency.entity.DelinquencyEvent;

public interface DelinquencyEventInternal extends DelinquencyEventInternalStubI, DelinquencyEvent
{
  Comparable getOffset();}
