package gw.api.domain.invoice;

import com.google.common.base.Preconditions;

import org.joda.time.DateTime;
import org.joda.time.Weeks;

/**
 * A weekly {@link gw.api.domain.invoice.DateSequence}, with an anchor date and an
 * optional number of weeks per period; if not specified this defaults to one.
 */
public class WeeklyDateSequence extends PeriodicDateSequence {
  /**
   * Used by the one-argument constructor; the two-argument constructor requires a value above
   * zero.
   */
  private int _weeksPerPeriod = 1;

  public WeeklyDateSequence(DateTime anchorDateTime) {
    super(anchorDateTime);
  }

  /**
   * @param weeksPerPeriod -- the number of weeks per period. Must be greater than zero.
   */
  public WeeklyDateSequence(DateTime anchorDateTime, int weeksPerPeriod) {
    super(anchorDateTime);
    Preconditions.checkArgument(weeksPerPeriod > 0, "The number of weeks per period must be a positive number.");
    _weeksPerPeriod = weeksPerPeriod;
  }

  /**
   * @returns the full periods (of weeksPerPeriod weeks) from this date sequence's anchor date to dateTime.
   */
  @Override
  protected int fullPeriodsFromAnchorDateTo(DateTime dateTime) {
    int weeksBetweenGivenDateAndAnchorDate = Weeks.weeksBetween(getAnchorDateTime(), dateTime).getWeeks();
    // Both weeksBetween and the division keep only whole units and truncate toward zero. For
    // example, 5 weeks after the anchor with 2 weeks per period gives 2 periods, which is anchor
    // plus 4 weeks. Dates before the anchor round toward it, and the callers correct for this.
    return weeksBetweenGivenDateAndAnchorDate / _weeksPerPeriod;
  }

  /**
   * @returns the result of adding numberOfPeriods periods to this date sequence's anchor date.
   */
  @Override
  protected DateTime anchorDatePlusPeriods(int numberOfPeriods) {
    return getAnchorDateTime().plus(asWeeks(numberOfPeriods));
  }

  private Weeks asWeeks(int numberOfPeriods) {
    // A negative numberOfPeriods gives dates before the anchor.
    return Weeks.ONE.multipliedBy(_weeksPerPeriod * numberOfPeriods);
  }
}
