package com.elnovio.bc.domain.recurrence.impl;

import com.elnovio.bc.domain.recurrence.gen.RecurrableStub;
import com.elnovio.bc.util.BCDateTimeUtil;
import com.elnovio.bc.util.Dates;

import gw.api.domain.invoice.DateSequence;
import gw.api.util.DateUtil;
import gw.bc.recurrence.entity.Recurrable;

import java.util.Date;

import org.joda.time.DateTime;

public class RecurrableImpl extends RecurrableStub implements RecurrableInternal {

  public RecurrableImpl(Recurrable owner) {
    super(owner);
  }

  @Override
  public void setDayOfMonth(Integer dayOfMonth) {
    super.setDayOfMonth(dayOfMonth);

    // update the initial date and the next date to be consistent with
    // one another and with the day of month

    Date today = DateUtil.currentDate();
    int todayDayOfMonth = BCDateTimeUtil.getDayOfMonth(today);

    // A null dayOfMonth fails here when it is unboxed, after super.setDayOfMonth has already
    // stored it.
    if (todayDayOfMonth == dayOfMonth) {
      // Calling super.setInitialDate skips this class's override, which would rewrite the day of
      // month from the date.
      super.setInitialDate(today);
      setNextDate(today);
    } else {
      Date newInitialDate = BCDateTimeUtil.getNextDateOfThisDay(dayOfMonth, today);
      super.setInitialDate(newInitialDate);
      setNextDate(newInitialDate);
    }

  }

  @Override
  public void setInitialDate(Date value) {
    super.setInitialDate(value);

    // update the day of month to be consistent with the new date

    int dayOfMonth = DateUtil.getDayOfMonth(value);
    // Calling super.setDayOfMonth skips this class's override, which would move the initial and
    // next dates again.
    super.setDayOfMonth(dayOfMonth);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void recur() {
    DateSequence recurrenceDates = datesOnDayOfMonth(getDayOfMonth());
    // The result depends on the current nextDate, so that value must already be set.
    Date nextDate = recurrenceDates.firstAfter(getNextDate());
    setNextDate(nextDate);
  }

  /**
   * Returns a new <code>DateSequence</code> with the periodicity set to
   * this recurrable's periodicity and with the starting date
   * set to some date with dayOfMonth as the day of the
   * month.
   *
   * @param dayOfMonth The day of the month that the dates in the sequence will
   *                   be on.
   * @return A new <code>DateSequence</code> configured as described above.
   */
  private DateSequence datesOnDayOfMonth(int dayOfMonth) {
    // Any date on that day can serve as the anchor; the periodicity sets the spacing.
    DateTime someDateWithGivenDayOfMonth = Dates.someDateOnDayOfMonth(dayOfMonth);
    return DateSequence.createPeriodicSequenceWith(getPeriodicity(), someDateWithGivenDayOfMonth);
  }
}
