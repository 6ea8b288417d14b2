/*
 * Provides ordering for delinquency events. EventComparator sorts events by the Comparable each
 * returns from getOffset, then by relative order, putting nulls last in both.
 * BasisOffsetRelativeOrderComparable is the offset value that plan events return; it orders by
 * trigger basis, then offset, then relative order. This class's own getOffset throws, so
 * EventComparator only works on events whose implementation supplies an offset.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.delinquency.gen.DelinquencyEventStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;

import java.util.Comparator;

@SuppressWarnings( { "RedundantIfStatement", "serial" } )
public class DelinquencyEventImpl extends DelinquencyEventStub implements DelinquencyEventInternal
{
  public DelinquencyEventImpl( DelinquencyEvent owner )
  {
    super( owner );
  }

   // Unsupported here, so any event passed to EventComparator must come from an implementation
   // that returns a real offset.
   @Override
   public Comparable getOffset() {
     throw new UnsupportedOperationException();
   }

  static class EventComparator implements Comparator<DelinquencyEvent> {
    @Override
    public int compare(DelinquencyEvent e1, DelinquencyEvent e2) {
      // Used by DelinquencyPlanReasonImpl to sort plan events. The relative-order comparison only
      // decides the result when the two offsets tie.
      return ComparisonChain.start()
        .compare( InternalMethods.asDelinquencyEventInternal(e1).getOffset(), InternalMethods.asDelinquencyEventInternal(e2).getOffset(), Ordering.natural().nullsLast() )
        .compare( e1.getRelativeOrder(), e2.getRelativeOrder(), Ordering.natural().nullsLast() )
        .result();
    }
  }

  public static class BasisOffsetRelativeOrderComparable<T extends BasisOffsetRelativeOrderComparable> implements Comparable<T> {
    private DelinquencyTriggerBasis _basis;
    private Comparable _offset;
    private Integer _order;

    public BasisOffsetRelativeOrderComparable(DelinquencyTriggerBasis basis, Comparable offset, Integer order) {
      _basis = basis;
      _offset = offset;
      _order = order;
    }
    @Override
    public int compareTo(T o) {
      DelinquencyTriggerBasis ours = triggerBasis();
      DelinquencyTriggerBasis theirs = o.triggerBasis();
      // When the bases differ, inception sorts before everything, then paid-through date, and any
      // other pair falls back to the typekey's own order. Example: if ours is paid-through and
      // theirs is inception, the result is 1, so ours sorts after.
      int result = ours.compareTo( theirs );
      if( result != 0 ) {
        // Inception first, then paid-through date, then the natural typekey order
        boolean theirsIs = DelinquencyTriggerBasis.TC_INCEPTION.get().equals( theirs );
        if( DelinquencyTriggerBasis.TC_INCEPTION.get().equals( ours ) && !theirsIs ) {
          return -1;
        }
        else if( theirsIs ) {
          return 1;
        }
        theirsIs = DelinquencyTriggerBasis.TC_PAIDTHROUGHDATE.get().equals( theirs );
        if( DelinquencyTriggerBasis.TC_PAIDTHROUGHDATE.get().equals( ours ) && !theirsIs ) {
          return -1;
        }
        else if( theirsIs ) {
          return 1;
        }
        return result;
      }
      // When the bases match, offsets are compared with nulls last, then relative order. Example:
      // offsets 5 and 10 give a negative result.
      return ComparisonChain.start()
        .compare( offset(), o.offset(), Ordering.natural().nullsLast() )
        .compare( relativeOrder(), o.relativeOrder(), Ordering.natural().nullsLast() )
        .result();
    }

    public DelinquencyTriggerBasis triggerBasis() {
      return _basis;
    }

    public Comparable offset() {
      return _offset;
    }

    public Integer relativeOrder() {
      return _order;
    }
  }
}
