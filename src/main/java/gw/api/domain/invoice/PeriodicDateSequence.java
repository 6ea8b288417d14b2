package gw.api.domain.invoice;

import com.google.common.collect.Sets;

import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/*
 * An abstract {@link DateSequence} implementation that assumes that the underlying {@link gw.api.domain.invoice.DateSequence}
 * is periodic -- i.e. can be described as "an anchor date plus some number of periods."  This is a good assumption for
 * a weekly or monthly date sequence, for instance.
 *
 * Subclasses of this class must implement methods for converting dates to integer periods from the anchor and vice versa.
 */
public abstract class PeriodicDateSequence extends DateSequence {
  private DateTime _anchorDateTime;

  public PeriodicDateSequence(DateTime anchorDateTime) {
    _anchorDateTime = anchorDateTime;
  }

  /**
   * Returns false if dateTime is in-between this date's fiscal periods ONLY.
   * That is false if for some integer periodsFromAnchorDate.
   * fiscalPeriodStartDate(periodsFromAnchorDate) < dateTime < fiscalPeriodStartDate(periodsFromAnchorDate +1) but
   * no value of periodsFromAnchdateDate results in fiscalPeriodStartDate(periodsFromAnchorDate) =  dateTime.
   * True otherwise.
   */
  @Override
  public boolean contains(DateTime dateTime) {
    // A date is in the sequence exactly when the first sequence date on or after it is that same
    // date. Any date that falls strictly between two period starts fails this test.
    return firstOnOrAfter(dateTime).equals(dateTime);
  }

  /**
   * @returns the last fiscal period start date that is before dateTime
   */
  @Override
  public DateTime lastBefore(DateTime dateTime) {
    // The whole-period count may round toward the anchor, so the candidate can land on dateTime or
    // past it. When that happens, one period earlier is the answer, so the count must be at most
    // one period off.
    int periodsFromAnchorDateToGivenDate = fullPeriodsFromAnchorDateTo(dateTime);
    DateTime maybeLastBefore = anchorDatePlusPeriods(periodsFromAnchorDateToGivenDate);
    return maybeLastBefore.isBefore(dateTime) ? maybeLastBefore :
        anchorDatePlusPeriods(periodsFromAnchorDateToGivenDate - 1);
  }

  @Override
  public DateTime firstAfter(DateTime dateTime) {
    // This mirrors lastBefore. A candidate on or before dateTime is moved one period later,
    // because the result must be strictly after dateTime.
    int periodsFromAnchorDateToGivenDate = fullPeriodsFromAnchorDateTo(dateTime);
    DateTime maybeFirstAfter = anchorDatePlusPeriods(periodsFromAnchorDateToGivenDate);
    return maybeFirstAfter.isAfter(dateTime) ? maybeFirstAfter :
        anchorDatePlusPeriods(periodsFromAnchorDateToGivenDate + 1);
  }

  /**
   * @returns all dates of this sequence that lie in the interval
   */
  @Override
  public SortedSet<DateTime> datesInInterval(Interval dateInterval) {
    SortedSet<DateTime> dateSet = Sets.newTreeSet();
    // Joda's Interval is half-open. A date equal to the interval end is left out, and a
    // zero-length interval gives an empty set.
    for (DateTime currentDateIn = firstOnOrAfter(dateInterval.getStart());
              dateInterval.contains(currentDateIn);
            currentDateIn = firstAfter(currentDateIn)) {
      dateSet.add(currentDateIn);
    }
    return dateSet;
  }

  /**
   * @returns the underlying anchor date of this periodic date sequence.
   */
  protected DateTime getAnchorDateTime() {
    return _anchorDateTime;
  }

  /**
   * @returns the full number of underlying periods that occur from the anchor date of this periodic date sequence to
   * dateTime.
   */
  protected abstract int fullPeriodsFromAnchorDateTo(DateTime dateTime);

  /**
   * @returns the result of adding numberOfPeriods to the underlying anchor date of this periodic date sequence.
   */
  protected abstract DateTime anchorDatePlusPeriods(int numberOfPeriods);
}
