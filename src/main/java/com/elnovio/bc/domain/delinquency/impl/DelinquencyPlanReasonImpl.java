/*
 * Returns this reason's plan events sorted by EventComparator.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanReasonStub;

import gw.bc.delinquency.entity.DelinquencyPlanEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DelinquencyPlanReasonImpl extends DelinquencyPlanReasonStub implements DelinquencyPlanReasonInternal
{
  @Override
  public List<DelinquencyPlanEvent> getOrderedEvents() {
    List<DelinquencyPlanEvent> events = Arrays.asList( getPlanEvents() );
    if( events != null ) {
      // Arrays.asList writes through, so sorting also reorders the array returned by
      // getPlanEvents. Collections.sort is stable, so tied events keep their stored order.
      Collections.sort( events, new DelinquencyEventImpl.EventComparator() );
    }
    return events;
  }
}
