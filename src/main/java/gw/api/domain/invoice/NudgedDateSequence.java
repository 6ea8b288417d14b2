/*
 * Wraps another date sequence and passes each of its dates through a DateNudger, presenting the
 * shifted dates as a sequence of their own. A search begins in the underlying sequence, offset by
 * the nudger's maximum shift. It then steps one underlying date at a time until the nudged date
 * falls strictly on the wanted side of the query. contains and datesInInterval build on the
 * inherited firstOnOrAfter and on firstAfter.
 */
package gw.api.domain.invoice;

import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class NudgedDateSequence extends DateSequence
{
  private DateSequence _underlyingDateSequence;
  private DateNudger _dateNudger;

  public NudgedDateSequence( DateSequence underlyingDateSequence, DateNudger dateNudger )
  {
    _underlyingDateSequence = underlyingDateSequence;
    _dateNudger = dateNudger;
  }

  public DateTime firstAfter( DateTime dateTime )
  {
    // Backing up by the maximum nudge keeps the search from skipping an underlying date whose
    // nudged form could still land after dateTime. With a 3-day maximum, a query on Mar 10 starts
    // searching after Mar 7.
    DateTime whereToStartLookingInUnderlying = dateTime.minusDays( _dateNudger.maximumDaysOfNudge() );
    DateTime currentDateInUnderlyingSequence = _underlyingDateSequence.firstAfter( whereToStartLookingInUnderlying );
    DateTime currentNudgedDate = nudged( currentDateInUnderlyingSequence );
    // A nudged date on or before the query is discarded and the next underlying date is tried. The
    // loop ends with null once the nudged result is null.
    while ( currentNudgedDate != null &&
            !currentNudgedDate.isAfter( dateTime ) )
    {
      currentDateInUnderlyingSequence = _underlyingDateSequence.firstAfter( currentDateInUnderlyingSequence );
      currentNudgedDate = nudged( currentDateInUnderlyingSequence );
    }
    return currentNudgedDate;
  }

  public DateTime lastBefore( DateTime dateTime )
  {
    // Mirrors firstAfter: it looks ahead by the maximum nudge, then walks backward until a nudged
    // date falls strictly before dateTime.
    DateTime whereToStartLookingInUnderlying = dateTime.plusDays( _dateNudger.maximumDaysOfNudge() );
    DateTime currentDateInUnderlyingSequence = _underlyingDateSequence.lastBefore( whereToStartLookingInUnderlying );
    DateTime currentNudgedDate = nudged( currentDateInUnderlyingSequence );
    while ( currentNudgedDate != null &&
            !currentNudgedDate.isBefore( dateTime ) )
    {
      currentDateInUnderlyingSequence = _underlyingDateSequence.lastBefore( currentDateInUnderlyingSequence );
      currentNudgedDate = nudged( currentDateInUnderlyingSequence );
    }
    return currentNudgedDate;
  }

  public boolean contains( DateTime dateTime )
  {
    // True only when the nearest nudged date on or after dateTime equals it exactly. A null result
    // compares unequal, giving false.
    return Objects.equal( firstOnOrAfter( dateTime ), dateTime );
  }

  public SortedSet<DateTime> datesInInterval( Interval dateInterval )
  {
    SortedSet<DateTime> datesInInterval = Sets.newTreeSet();
    DateTime currentNudgedDate = firstOnOrAfter( dateInterval.getStart() );
    // Stops at the first nudged date outside the interval, including one equal to its exclusive
    // end, or when the sequence runs out.
    while ( currentNudgedDate != null && dateInterval.contains( currentNudgedDate ) )
    {
      datesInInterval.add( currentNudgedDate );
      currentNudgedDate = firstAfter( currentNudgedDate );
    }
    return datesInInterval;
  }

  private DateTime nudged( DateTime currentDateInUnderlyingSequence )
  {
    // Receives null when the underlying search finds no date, and the loops stop only on a null
    // result.
    return _dateNudger.nudge( currentDateInUnderlyingSequence );
  }
}
