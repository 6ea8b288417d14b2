package gw.plugin.premiumreporting;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import gw.bc.accounting.billinginstruction.entity.PremiumReportBI;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Default premium report plugin: a report matches the policy period's open due date for the same
 * period, else its earliest open one; failing to report starts a delinquency when no report came
 * for the due date, and a report that comes ends it.
 */
public class PremiumReportImpl implements IPremiumReport {

  public PremiumReportDueDate findMatchingPremiumReportDueDate(PremiumReportBI in) {
    List<PremiumReportDueDate> open = Ordering.natural().nullsLast().onResultOf(new Function<PremiumReportDueDate, Date>() {
      public Date apply(PremiumReportDueDate dueDate) {
        return dueDate.getDueDate();
      }
    }).sortedCopy(Arrays.asList(in.getPolicyPeriod().getUnmatchedPremiumReportDueDates()));
    for (PremiumReportDueDate dueDate : open) {
      if (same(dueDate.getPeriodStartDate(), in.getPeriodStartDate()) && same(dueDate.getPeriodEndDate(), in.getPeriodEndDate())) {
        return dueDate;
      }
    }
    return open.isEmpty() ? null : open.get(0);
  }

  public boolean shouldStartFailureToReportDelinquency(PremiumReportDueDate premiumReportDueDate) {
    return premiumReportDueDate.getPremiumReportBIs().length == 0;
  }

  public boolean shouldStopFailureToReportDelinquency(PremiumReportBI rpt) {
    return true;
  }

  private static boolean same(Date left, Date right) {
    return left == null ? right == null : left.equals(right);
  }
}
