/*
 * Holds a finite date sequence backed by an immutable copy of the caller's dates, which must be
 * strictly ascending. Every query is a linear scan of that list, and its ascending order makes the
 * first match going forward, or going backward, the nearest date.
 */
package gw.api.domain.invoice;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.util.Dates;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class ListDateSequence extends BoundedDateSequence
{
  private List<DateTime> _dateTimes;

  public ListDateSequence( List<DateTime> dateTimes )
  {
    setDateTimes( ImmutableList.copyOf( dateTimes ) );
  }

  public ListDateSequence( DateTime... dateTimes )
  {
    setDateTimes( ImmutableList.copyOf( dateTimes ) );
  }

  private List<DateTime> getDateTimes()
  {
    return _dateTimes;
  }

  private void setDateTimes( List<DateTime> dateTimes )
  {
    // Strict ordering rejects both unsorted input and repeats, so [Jan 1, Jan 1] fails while an
    // empty list passes.
    Preconditions.checkArgument( Ordering.<DateTime>natural().isStrictlyOrdered( dateTimes ),
                                 "ListDateSequence: List of DateTimes must be sorted and have no duplicates." );
    _dateTimes = dateTimes;
  }

  public int size()
  {
    return getDateTimes().size();
  }

  /**
   * Joda's Interval.contains includes the start but not the end, so a date equal to the interval's
   * end is left out.
   */
  public SortedSet<DateTime> datesInInterval( Interval dateInterval )
  {
    SortedSet<DateTime> sortedSet = Sets.newTreeSet();
    for ( DateTime dateTime : getDateTimes() )
    {
      if ( dateInterval.contains( dateTime ) )
      {
        sortedSet.add( dateTime );
      }
    }

    return sortedSet;
  }

  public boolean contains( DateTime dateTime )
  {
    return getDateTimes().contains( dateTime );
  }

  public DateTime firstAfter( DateTime dateTime )
  {
    // Because the list is ascending, the first date strictly after the argument is the nearest
    // one. For [Jan 1, Feb 1, Mar 1], firstAfter(Feb 1) returns Mar 1.
    for ( DateTime eachDate : getDateTimes() )
    {
      if ( eachDate.isAfter( dateTime ) )
      {
        return eachDate;
      }
    }

    return null;
  }

  public DateTime lastBefore( DateTime dateTime )
  {
    // The reversed view walks from the latest date down, so the first date before the argument is
    // the nearest one.
    Iterable<DateTime> datesLatestFirst = Iterables.reverse( getDateTimes() );

    for ( DateTime eachDate : datesLatestFirst )
    {
      if ( eachDate.isBefore( dateTime ) )
      {
        return eachDate;
      }
    }

    return null;
  }

  public DateTime first()
  {
    // Expects a non-empty list, because get(0) throws on an empty one.
    return getDateTimes().get( 0 );
  }

  public DateTime last()
  {
    return isEmpty() ? null : Iterables.getLast( getDateTimes() );
  }

  @Override
  public Interval getBounds()
  {
    return Dates.interval().from( first() ).toInclusive( last() );
  }

  public Iterator<DateTime> iterator()
  {
    return getDateTimes().listIterator();
  }

  public boolean isEmpty()
  {
    return getDateTimes().isEmpty();
  }
}
