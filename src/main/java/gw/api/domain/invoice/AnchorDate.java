package gw.api.domain.invoice;

import com.elnovio.bc.system.tl.DayOfWeeks;
import com.elnovio.bc.util.Dates;

import gw.bc.system.typekey.DayOfWeek;
import gw.lang.PublishInGosu;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * This class abstracts away the differences between DayOfWeek and DayOfMonth anchor dates.
 * <p/>
 * The Java Date class is the underlying data type for AnchorDate; factory methods create instances
 * of this class from other types.
 */
@PublishInGosu
public class AnchorDate {

  /**
   * fromDayOfMonth and fromDayOfWeek store some date on that day. equals and hashCode compare the
   * full date, so two anchors for the same day built from different dates are not equal.
   */
  private Date _anchorDate;

  public static AnchorDate fromDayOfMonth(int dayOfMonth) {
    return new AnchorDate(Dates.someDateOnDayOfMonth(dayOfMonth).toDate());
  }

  public static AnchorDate fromDayOfWeek(DayOfWeek dayOfWeek) {
    return new AnchorDate(Dates.someDateOnDayOfWeek(dayOfWeek));
  }

  public static AnchorDate fromDate(Date date) {
    return new AnchorDate(date);
  }

  public static AnchorDate fromDate(DateTime jodaDate) {
    return new AnchorDate(jodaDate.toDate());
  }

  private AnchorDate(Date anchorDate) {
    _anchorDate = anchorDate;
  }

  public int toDayOfMonth() {
    return new DateTime(_anchorDate).getDayOfMonth();
  }

  public DayOfWeek toDayOfWeek() {
    return DayOfWeeks.fromDate(_anchorDate);
  }

  public Date toDate() {
    return this._anchorDate;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AnchorDate && ((AnchorDate)other)._anchorDate.equals(this._anchorDate);
  }

  @Override
  public int hashCode() {
    return this._anchorDate.hashCode();
  }
  @Override
  public String toString() {
    // Appends Object.toString, so two instances holding the same date can still be told apart.
    return _anchorDate.toString() + "(" + super.toString() + ")";
  }
}
