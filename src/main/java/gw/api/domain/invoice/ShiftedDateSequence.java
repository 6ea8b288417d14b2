package gw.api.domain.invoice;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.bc.util.Dates;

import java.util.SortedSet;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * A {@link gw.api.domain.invoice.DateSequence} implementation that applies an offset to an underlying date
 * sequence. Dates are shifted later by a constant number of days.
 */
public class ShiftedDateSequence extends DateSequence {
  /**
   * A negative shift moves dates earlier, because minusDays and plusDays invert each other.
   */
  private int _shiftLaterByDays;
  private DateSequence _underlyingDateSequence;

  public ShiftedDateSequence(DateSequence underlyingDateSequence, int shiftLaterByDays) {
    _shiftLaterByDays = shiftLaterByDays;
    _underlyingDateSequence = underlyingDateSequence;
  }

  @Override
  public DateTime firstAfter(DateTime dateTime) {
    // The query is moved back by the shift, answered by the underlying sequence, and the answer is
    // moved forward. For example, with an underlying sequence on the 1st and a shift of 5, a query
    // on the 10th asks about the 5th, gets the next 1st, and returns the next 6th.
    DateTime dateInUnderlyingFrame = shiftToUnderlyingFrame(dateTime);
    DateTime firstAfterInUnderlyingFrame = _underlyingDateSequence.firstAfter(dateInUnderlyingFrame);
    return shiftToMyFrame(firstAfterInUnderlyingFrame);
  }

  /**
   * @returns the last date of this sequence that is before dateTime
   */
  @Override
  public DateTime lastBefore(DateTime dateTime) {
    DateTime dateInUnderlyingFrame = shiftToUnderlyingFrame(dateTime);
    DateTime lastBeforeInUnderlyingFrame = _underlyingDateSequence.lastBefore(dateInUnderlyingFrame);
    return shiftToMyFrame(lastBeforeInUnderlyingFrame);
  }

  /**
   * Returns true if dateTime, shifted back into the underlying sequence's frame, is contained in the underlying
   * sequence.
   */
  @Override
  public boolean contains(DateTime dateTime) {
    return _underlyingDateSequence.contains(shiftToUnderlyingFrame(dateTime));
  }

  /**
   * @returns all dates of this sequence that lie in the interval
   */
  @Override
  public SortedSet<DateTime> datesInInterval(Interval dateInterval) {
    // Both ends are shifted by the same amount, so the interval keeps its length and its half-open
    // bounds.
    Interval dateIntervalInUnderlyingFrame = shiftToUnderlyingFrame(dateInterval);
    SortedSet<DateTime> datesInIntervalInUnderlyingFrame =
    _underlyingDateSequence.datesInInterval(dateIntervalInUnderlyingFrame);
    Iterable<DateTime> datesInInterval = Iterables.transform(datesInIntervalInUnderlyingFrame, new Function<DateTime, DateTime>() {
      @Override
      public DateTime apply(@Nullable DateTime dateAsUnderlyingCoordinate) {
        return shiftToMyFrame(dateAsUnderlyingCoordinate);
      }
    });
    // Iterables.transform returns a lazy view, so the dates are copied here. Adding the same
    // number of days to every date keeps them in order.
    return Sets.newTreeSet(datesInInterval);
  }

  private DateTime shiftToUnderlyingFrame(DateTime dateTimeInMyFrame) {
    // Joda counts days in the date's own time zone, which keeps the time of day across
    // daylight-saving changes.
    return dateTimeInMyFrame.minusDays(_shiftLaterByDays);
  }

  private Interval shiftToUnderlyingFrame(Interval dateIntervalInMyFrame) {
    return Dates.interval().from(shiftToUnderlyingFrame(dateIntervalInMyFrame.getStart()))
        .to(shiftToUnderlyingFrame(dateIntervalInMyFrame.getEnd()));
  }

  private DateTime shiftToMyFrame(DateTime dateInUnderlyingFrame) {
    return dateInUnderlyingFrame.plusDays(_shiftLaterByDays);
  }
}
