/*
 * Merges several date sequences into one by querying each and combining the answers: the earliest
 * next date, the latest previous date, membership in any of them, and the sorted union of dates in
 * an interval.
 */
package gw.api.domain.invoice;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.elnovio.bc.util.Dates;

import java.util.List;
import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Aggregate a number of date sequences into one
 */
public class CompositeDateSequence extends DateSequence {

  private List<DateSequence> _dateSequences;

  public CompositeDateSequence(DateSequence... dateSequences) {
    _dateSequences = ImmutableList.copyOf(dateSequences);
  }

  public DateTime firstAfter(DateTime dateTime) {
    // With no sequences the loop never runs and null is returned.
    DateTime earliestDate = null;
    for (DateSequence dateSequence : _dateSequences) {
      earliestDate = Dates.earliestOf(earliestDate, dateSequence.firstAfter(dateTime));
    }
    return earliestDate;
  }

  public DateTime lastBefore(DateTime dateTime) {
    DateTime latestDate = null;
    for (DateSequence dateSequence : _dateSequences) {
      latestDate = Dates.latestOf(latestDate, dateSequence.lastBefore(dateTime));
    }
    return latestDate;
  }

  public boolean contains(DateTime dateTime) {
    for (DateSequence dateSequence : _dateSequences) {
      // Stops at the first sequence that contains the date.
      if (dateSequence.contains(dateTime)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public SortedSet<DateTime> datesInInterval(Interval dateInterval) {
    // A tree set sorts the merged dates and drops duplicates, so a date present in two sequences,
    // such as the 1st in two monthly sets, appears once.
    SortedSet<DateTime> dateSet = Sets.newTreeSet();
    for (DateSequence dateSequence : _dateSequences) {
      dateSet.addAll(dateSequence.datesInInterval(dateInterval));
    }
    return dateSet;
  }

}
