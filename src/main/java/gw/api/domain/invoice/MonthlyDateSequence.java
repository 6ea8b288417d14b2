/*
 * Yields dates spaced a fixed number of whole months from an anchor date. It supplies the period
 * arithmetic in both directions: a date to the whole periods since the anchor, and a period count
 * back to a date.
 */
package gw.api.domain.invoice;

import com.google.common.base.Preconditions;

import org.joda.time.DateTime;
import org.joda.time.Months;

public class MonthlyDateSequence extends PeriodicDateSequence
{
  private int _monthsPerPeriod = 1;

  public MonthlyDateSequence( DateTime anchorDateTime )
  {
    super( anchorDateTime );
  }

  public MonthlyDateSequence( DateTime anchorDateTime, int monthsPerPeriod )
  {
    super( anchorDateTime );
    Preconditions.checkArgument( monthsPerPeriod > 0, "The number of months per period must be a positive number." );
    _monthsPerPeriod = monthsPerPeriod;
  }

  protected int fullPeriodsFromAnchorDateTo( DateTime dateTime )
  {
    // monthsBetween counts only complete months. Integer division then truncates toward zero, so
    // with 3 months per period, 7 months gives 2 periods and -4 months gives -1.
    int monthsFromAnchorDateToGivenDate = Months.monthsBetween( getAnchorDateTime(), dateTime ).getMonths();
    return monthsFromAnchorDateToGivenDate / _monthsPerPeriod;
  }

  protected DateTime anchorDatePlusPeriods( int numberOfPeriods )
  {
    // Joda clamps to the month's last day, so an anchor of Jan 31 plus one month lands on Feb 28
    // or 29.
    return getAnchorDateTime().plus( asMonths( numberOfPeriods ) );
  }

  private Months asMonths( int numberOfPeriods )
  {
    return Months.ONE.multipliedBy( _monthsPerPeriod * numberOfPeriods );
  }
}
