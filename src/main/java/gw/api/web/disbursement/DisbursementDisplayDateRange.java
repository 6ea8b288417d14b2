/*
 * Fixed set of date-window options for disbursement screens, each pairing a display label with a
 * number of days counted back from now. DisbursementUtil.filterQueryByDateRange turns the day
 * count into a cutoff on the create or close date.
 */
package gw.api.web.disbursement;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.locale.DisplayKey;

public class DisbursementDisplayDateRange {
  
  public static final DisbursementDisplayDateRange LAST7DAYS = new DisbursementDisplayDateRange(BCDisplayKeys.Java_DisbursementsDateFilterSet_Last7Days, 7);
  public static final DisbursementDisplayDateRange LAST30DAYS = new DisbursementDisplayDateRange(BCDisplayKeys.Java_DisbursementsDateFilterSet_Last30Days, 30);
  public static final DisbursementDisplayDateRange LAST60DAYS = new DisbursementDisplayDateRange(BCDisplayKeys.Java_DisbursementsDateFilterSet_Last60Days, 60);
  public static final DisbursementDisplayDateRange LAST90DAYS = new DisbursementDisplayDateRange(BCDisplayKeys.Java_DisbursementsDateFilterSet_Last90Days, 90);
  /**
   * Twelve months is approximated as a flat 365 days, not as calendar months.
   */
  public static final DisbursementDisplayDateRange PREVIOUS12MONTHS = new DisbursementDisplayDateRange(BCDisplayKeys.Java_DisbursementsDateFilterSet_Previous12Months, 365);
  
  /**
   * Public mutable array in display order; writing into it changes the list for every user of the
   * class.
   */
  public static final DisbursementDisplayDateRange[] AllDisbursementDisplayDateRanges = {
      DisbursementDisplayDateRange.LAST7DAYS,
      DisbursementDisplayDateRange.LAST30DAYS,
      DisbursementDisplayDateRange.LAST60DAYS,
      DisbursementDisplayDateRange.LAST90DAYS,
      DisbursementDisplayDateRange.PREVIOUS12MONTHS
  };
 
  
  private int _numberOfDays;
  private DisplayKey _displayKey;
  
  /**
   * The constructor is public, so windows other than the five constants can be built. The day
   * count is not checked: zero moves the cutoff to now, and a negative value moves it into the
   * future.
   */
  public DisbursementDisplayDateRange(DisplayKey displayKey, int numberOfDays) {
    _displayKey = displayKey;
    _numberOfDays = numberOfDays;
  }
  public DisplayKey getDisplayKey() {
    return _displayKey;
  }
  public int getNumberOfDays() {
    return _numberOfDays;
  }

}
