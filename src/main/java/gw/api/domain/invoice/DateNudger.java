/*
 * Wraps a function that moves a date, for example onto a business day, together with a bound on
 * how many days such a move may span; instances come only from the two factories, which set both
 * values through private setters.
 */
package gw.api.domain.invoice;

import com.google.common.base.Function;
import com.elnovio.bc.system.tl.DayOfMonthLogics;

import gw.bc.system.typekey.DayOfMonthLogic;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Nudges dates, for e.g. to the next business date
 */
public class DateNudger {

  private Function<DateTime, DateTime> _nudgingFunction;
  private int _maximumDaysOfNudge;

  public static DateNudger createFrom(final DayOfMonthLogic dayOfMonthLogic) {
    DateNudger nudger = new DateNudger();
    // This factory fixes the bound at ten days and delegates the move to
    // DayOfMonthLogics.adjustToBusinessDay with the given logic.
    nudger.setMaximumDaysOfNudge(10);
    nudger.setNudgingFunction(new Function<DateTime, DateTime>() {
      public DateTime apply(DateTime unnudgedDate) {
        return DayOfMonthLogics.adjustToBusinessDay(dayOfMonthLogic, unnudgedDate);
      }
    });
    return nudger;
  }

  public static DateNudger createFrom(int maximumDaysOfNudge, Function<DateTime, DateTime> nudgingFunction) {
    DateNudger nudger = new DateNudger();
    nudger.setMaximumDaysOfNudge(maximumDaysOfNudge);
    nudger.setNudgingFunction(nudgingFunction);
    return nudger;
  }

  private DateNudger() {
  }

  public DateTime nudge(@Nullable DateTime unnudgedDate){
    // A null date is passed through as null
    return unnudgedDate == null ? null : _nudgingFunction.apply(unnudgedDate);
  }

  public int maximumDaysOfNudge(){
    return _maximumDaysOfNudge;
  }

  private void setMaximumDaysOfNudge(int maximumDaysOfNudge) {
    // The bound is stored as its absolute value, so -3 and 3 both give 3.
    _maximumDaysOfNudge = Math.abs(maximumDaysOfNudge);
  }

  private void setNudgingFunction(Function<DateTime, DateTime> nudgingFunction) {
    _nudgingFunction = nudgingFunction;
  }

}
