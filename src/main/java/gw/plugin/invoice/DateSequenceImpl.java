package gw.plugin.invoice;

import com.google.common.collect.Lists;

import gw.api.domain.invoice.CompositeDateSequence;
import gw.api.domain.invoice.DateSequence;
import gw.api.domain.invoice.MonthlyDateSequence;
import gw.api.domain.invoice.WeeklyDateSequence;
import gw.bc.system.typekey.Periodicity;

import org.joda.time.DateTime;

import java.util.Date;
import java.util.List;

/**
 * Default date sequence plugin: one periodic sequence per anchor date, combined. Weekly
 * periodicities step by weeks, the others by months; twice per month with a single anchor also
 * repeats half a month (15 days) after it.
 */
public class DateSequenceImpl implements IDateSequence {

  public DateSequence createPeriodicSequenceWith(Periodicity periodicity, Date... anchorDate) {
    List<DateSequence> sequences = Lists.newArrayList();
    for (Date anchor : anchorDate) {
      sequences.add(sequenceFrom(periodicity, new DateTime(anchor)));
    }
    if (anchorDate.length == 1 && periodicity.equals(Periodicity.TC_TWICEPERMONTH.get())) {
      sequences.add(sequenceFrom(periodicity, new DateTime(anchorDate[0]).plusDays(15)));
    }
    return sequences.size() == 1 ? sequences.get(0) : new CompositeDateSequence(sequences.toArray(new DateSequence[sequences.size()]));
  }

  private static DateSequence sequenceFrom(Periodicity periodicity, DateTime anchor) {
    if (periodicity.equals(Periodicity.TC_EVERYWEEK.get())) {
      return new WeeklyDateSequence(anchor);
    } else if (periodicity.equals(Periodicity.TC_EVERYOTHERWEEK.get())) {
      return new WeeklyDateSequence(anchor, 2);
    }
    return new MonthlyDateSequence(anchor, monthsPerPeriod(periodicity));
  }

  /** Months between two dates of one anchor: twice per month repeats each anchor monthly. */
  private static int monthsPerPeriod(Periodicity periodicity) {
    if (periodicity.equals(Periodicity.TC_EVERYOTHERMONTH.get())) {
      return 2;
    } else if (periodicity.equals(Periodicity.TC_QUARTERLY.get())) {
      return 3;
    } else if (periodicity.equals(Periodicity.TC_EVERYFOURMONTHS.get())) {
      return 4;
    } else if (periodicity.equals(Periodicity.TC_EVERYSIXMONTHS.get())) {
      return 6;
    } else if (periodicity.equals(Periodicity.TC_EVERYYEAR.get())) {
      return 12;
    } else if (periodicity.equals(Periodicity.TC_EVERYOTHERYEAR.get())) {
      return 24;
    }
    return 1;
  }
}
