package gw.api.domain.invoice;

import com.elnovio.bc.util.Dates;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;
import gw.plugin.invoice.IDateSequence;

import java.util.Date;
import java.util.SortedSet;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Subclasses define the sequence on DateTime; the java.util.Date overloads here only convert and
 * delegate, so they follow the same rules.
 */
@PublishInGosu
public abstract class DateSequence {

  public abstract DateTime firstAfter( DateTime baseDate );

  public abstract DateTime lastBefore( DateTime baseDate );

  public abstract boolean contains( DateTime date );

  public abstract SortedSet<DateTime> datesInInterval( Interval dateInterval );

  public java.util.Date firstAfter( java.util.Date baseDate ) {
    DateTime result = firstAfter( new DateTime( baseDate ) );
    return result == null ? null : result.toDate();
  }

  public java.util.Date lastBefore( java.util.Date baseDate ) {
    DateTime result = lastBefore( new DateTime( baseDate ) );
    return result == null ? null : result.toDate();
  }

  public boolean contains( java.util.Date date ) {
    return contains( new DateTime( date ) );
  }

  /**
   * Stepping back one millisecond lets baseDate itself be returned when it is in the sequence,
   * since firstAfter looks strictly after its argument.
   */
  public DateTime firstOnOrAfter( DateTime baseDate ) { return firstAfter( baseDate.minusMillis(1) ); }

  public java.util.Date firstOnOrAfter( java.util.Date baseDate ) {
    DateTime result = firstOnOrAfter(new DateTime(baseDate));
    return result == null ? null : result.toDate();
  }

  /**
   * Identifies the number of dates within the given interval ({@code dateInterval})
   * (start inclusive, end exclusive).
   * @param dateInterval An interval
   * @return The number of times that this date sequence occurs between the specified interval
   * (start inclusive, end exclusive). If no dates occur in this sequence, this method
   * will return 0.
   */
  public int numberOfDatesIn( Interval dateInterval ) {
    // Builds the whole set of dates only to count them, so the cost grows with the number of dates
    // in the interval.
    return datesInInterval(dateInterval).size();
  }

  /**
   * Constrains this date sequence to only apply to dates exclusively within the specified
   * interval (start date inclusive and end date exclusive)
   * @param interval The interval to which the sequence will be constrained
   * @return A new date sequence that produces the subset of dates within this sequence
   * but only within that interval.
   */
  public BoundedDateSequence boundedBy( Interval interval ) {
    return new IntervalBoundedDateSequence(this, interval);
  }

  public DateSequence combinedWith( DateSequence otherDateSequence ) {
    return new CompositeDateSequence(this, otherDateSequence);
  }

  public static DateSequence createPeriodicSequenceWith( Periodicity periodicity, DateTime... anchorDates ) {
    return createPeriodicSequenceWith(periodicity, Dates.toJavaDates(anchorDates));
  }
  /**
   * Creates a date sequence with the given periodicity around the given anchor dates, using the
   * configured {@link IDateSequence} plugin.
   * @param periodicity The periodicity of the sequence.
   * @param anchorDates The anchor dates of the sequence.
   * @return The periodic date sequence created by the plugin.
   */
  public static DateSequence createPeriodicSequenceWith( Periodicity periodicity, java.util.Date... anchorDates ) {
    return dateSequencePlugin().createPeriodicSequenceWith(periodicity, anchorDates);
  }

  /**
   * A zero shift returns this instance rather than a wrapper; negative days move dates earlier,
   * which shiftedEarlierBy relies on.
   */
  public DateSequence shiftedLaterBy( int days )  {
    if (days == 0) return this;
    else return new ShiftedDateSequence(this, days);
  }
  
  public DateSequence shiftedEarlierBy(int days) {
    return shiftedLaterBy(-days);
  }
  
  /**
   * A nudger that can move dates by at most zero days changes nothing, so the sequence is returned
   * unwrapped.
   */
  public DateSequence nudgedBy(@Nullable DateNudger dateNudger) {
    if (dateNudger != null && dateNudger.maximumDaysOfNudge() == 0) {
      return this;
    }
    return new NudgedDateSequence(this, dateNudger);
  }

  /**
   * The plugin is looked up on every call rather than held in a field.
   */
  private static IDateSequence dateSequencePlugin() {
    return (IDateSequence) PLDependencies.getPluginConfig().getPlugin(IDateSequence.class);
  }
}
