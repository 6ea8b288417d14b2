/*
 * Restricts a wrapped date sequence to the dates inside one bounding interval, which includes its
 * start and excludes its end. Lookups clamp their input to the bounds and delegate to the wrapped
 * sequence. They then reject any answer that falls outside the interval.
 */
package gw.api.domain.invoice;

import com.google.common.collect.Iterators;
import com.elnovio.bc.util.Dates;

import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class IntervalBoundedDateSequence extends BoundedDateSequence {

  private DateSequence _decoratedDateSequence;
  private Interval _boundingInterval;

  public IntervalBoundedDateSequence(DateSequence decoratedDateSequence, Interval boundingInterval) {
    _decoratedDateSequence = decoratedDateSequence;
    _boundingInterval = boundingInterval;
  }

  @Override
  public int size() {
    return _decoratedDateSequence.numberOfDatesIn(_boundingInterval);
  }

  @Override
  public SortedSet<DateTime> datesInInterval(Interval dateInterval) {
    Interval givenIntervalWithinBounds = Dates.overlap(dateInterval, _boundingInterval);
    return _decoratedDateSequence.datesInInterval(givenIntervalWithinBounds);
  }

  @Override
  public DateTime firstAfter( DateTime baseDate ) {
    // The base is moved back one millisecond before the start of the bounds because firstAfter is
    // strictly later than its base; this lets a date exactly at the start count.
    DateTime startOfBoundsOrLater = Dates.latestOf(_boundingInterval.getStart().minusMillis(1), baseDate);
    DateTime firstAfterInBaseSequence = _decoratedDateSequence.firstAfter( startOfBoundsOrLater );

    if ( firstAfterInBaseSequence == null ) return null;
    // The wrapped sequence may return a date at or past the end of the bounds, so such a result
    // becomes null.
    return _boundingInterval.contains( firstAfterInBaseSequence ) ? firstAfterInBaseSequence : null;
  }

  @Override
  public DateTime lastBefore( DateTime baseDate ) {
    // The end needs no shift because lastBefore is strictly earlier than its base, which matches
    // the exclusive end.
    DateTime endOfBoundsOrEarlier = Dates.earliestOf(_boundingInterval.getEnd(), baseDate);
    DateTime lastBeforeInBaseSequence = _decoratedDateSequence.lastBefore(endOfBoundsOrEarlier);

    if (lastBeforeInBaseSequence == null) return null;
    return _boundingInterval.contains(lastBeforeInBaseSequence) ? lastBeforeInBaseSequence : null;
  }

  @Override
  public DateTime first() {
    return firstOnOrAfter(_boundingInterval.getStart());
  }

  @Override
  public boolean contains( DateTime date ) {
    return _boundingInterval.contains( date ) && _decoratedDateSequence.contains( date );
  }

  @Override
  public Interval getBounds() {
    return _boundingInterval;
  }

  @Override
  public DateTime last() {
    // Checking isEmpty first matters because Guava's getLast throws on an empty iterator.
    return isEmpty() ? null : Iterators.getLast(iterator());
  }

  @Override
  public boolean isEmpty() {
    return first() == null;
  }
}
