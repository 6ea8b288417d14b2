/*
 * Supplies a plan event's sort key: a BasisOffsetRelativeOrderComparable built from its trigger
 * basis, offset days and relative order, which EventComparator then orders.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanEventStub;

@SuppressWarnings( { "RedundantIfStatement", "serial" } )
public class DelinquencyPlanEventImpl extends DelinquencyPlanEventStub implements DelinquencyPlanEventInternal
{
   @Override
   public Comparable getOffset() {
      return new DelinquencyEventImpl.BasisOffsetRelativeOrderComparable<>( getTriggerBasis(), getOffsetDays(), getRelativeOrder() );
   }
}
