/*
 * Offers filters for lists of payment requests, each able to test one loaded request in memory
 * (applyFilter) and to add the same condition to a database query (filterQuery). All, AllOpen and
 * Last30Days form the fixed option list. SentRange takes a day count and is built separately. Each
 * filter's label comes from a display key. The two forms of a filter are meant to select the same
 * requests, so a change to one should be mirrored in the other.
 */
package gw.api.web.payment;

import com.elnovio.bc.domain.payment.impl.PaymentRequestImpl;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.typekey.PaymentRequestStatus;

import java.util.Calendar;

public class PaymentRequestFilters {

  public BeanBasedQueryFilter[] getFilterOptions() {
    return FILTERS;
  }

  /**
   * One shared array is returned directly by getFilterOptions. SentRange is not in it.
   */
  private static final BeanBasedQueryFilter[] FILTERS = {
      new All(),
      new AllOpen(),
      new Last30Days()
  };

  /**
   * A QueryFilter that supports both the Java approach of in-memory filtering, together with the querybuilder approach
   * in the database.
   */
  private abstract static class PaymentRequestFilter implements QueryBasedQueryFilter {

    /**
     * Localized on every toString call, which supplies the text shown for the option.
     */
    private DisplayKey _label;

    public PaymentRequestFilter(DisplayKey label) {
      _label = label;
    }

    @Override
    public String toString() {
      return _label.localize();
    }
  }

  public static class All extends PaymentRequestFilter {
    public All() {
      super(BCDisplayKeys.Java_PaymentRequestFilterSet_All);
    }

    /**
     * Keeps every object and leaves the query unchanged.
     */
    @Override
    public boolean applyFilter(Object obj) {
      return true;
    }

    @Override
    public Query filterQuery(Query query) {
      return query;
    }
  }

  public static class AllOpen extends PaymentRequestFilter {

    public AllOpen() {
      super(BCDisplayKeys.Java_PaymentRequestFilterSet_AllOpen);
    }

    /**
     * Open means any status other than canceled or closed. A null status causes a
     * NullPointerException here.
     */
    public boolean applyFilter(final Object obj) {
      return !((PaymentRequest) obj).getStatus().equals(PaymentRequestStatus.TC_CANCELED.get()) &&
          !((PaymentRequest) obj).getStatus().equals(PaymentRequestStatus.TC_CLOSED.get());
    }

    @Override
    public Query filterQuery(Query query) {
      final TableObject tableObject = query.getPrimaryTableObject();

      // Two not-equal conditions on status, matching the two checks in applyFilter.
      tableObject.getRestriction().compare(
          PaymentRequest.STATUS_PROP.get(), Relop.NE_RELOP, PaymentRequestStatus.TC_CLOSED.get(), true);
      tableObject.getRestriction().compare(
          PaymentRequest.STATUS_PROP.get(), Relop.NE_RELOP, PaymentRequestStatus.TC_CANCELED.get(), true);
      return query;
    }
  }

  public static class Last30Days extends PaymentRequestFilter {
    public Last30Days() {
      super(BCDisplayKeys.Java_PaymentRequestFilterSet_ClosedInLast30Days);
    }

    /**
     * Keeps requests that are closed and whose status date falls within the past 30 days. The cast
     * needs a PaymentRequestImpl.
     */
    public boolean applyFilter(final Object obj) {
      final Calendar calendar = Calendar.getInstance();
      calendar.setTime(DateTimeUtil.getNow());
      // The cutoff keeps the current time of day. A request closed at 09:00 just over 30 days ago
      // is excluded if it is now 10:00.
      calendar.add(Calendar.DATE, -30);

      return DateRange.allDatesOnOrAfter(calendar.getTime()).includes(((PaymentRequestImpl) obj).getStatusDate()) &&
          ((PaymentRequestImpl) obj).getStatus().equals(PaymentRequestStatus.TC_CLOSED.get());
    }

    @Override
    public Query filterQuery(Query query) {
      final Calendar calendar = Calendar.getInstance();
      calendar.setTime(DateTimeUtil.getNow());
      calendar.add(Calendar.DATE, -30);

      final TableObject tableObject = query.getPrimaryTableObject();

      // Status date on or after the cutoff, combined with status equal to closed, as in
      // applyFilter.
      tableObject.getRestriction().compare(
          PaymentRequest.STATUSDATE_PROP.get(), Relop.GE_RELOP, calendar.getTime(), true);
      tableObject.getRestriction().compareEquals(
          PaymentRequest.STATUS_PROP.get(), PaymentRequestStatus.TC_CLOSED.get(), false);
      return query;
    }
  }

  public static class SentRange extends PaymentRequestFilter {
    /**
     * Days to look back from now. Zero puts the cutoff at the current moment, and a negative count
     * moves it into the future.
     */
    int _numDays;

    public SentRange(final int numDays) {
      super(BCDisplayKeys.Java_PaymentRequestFilterSet_ReceivedRange);
      _numDays = numDays;
    }

    /**
     * Puts the day count into the label, unlike the base class, which uses the key with no
     * arguments.
     */
    @Override
    public String toString() {
      return BCDisplayKeys.Java_PaymentRequestFilterSet_ReceivedRange.localize(_numDays);
    }

    public boolean applyFilter(final Object obj) {
      final Calendar calendar = Calendar.getInstance();
      calendar.setTime(DateTimeUtil.getNow());
      // Matches on request date rather than status date, with no status condition. For example, 7
      // keeps requests made in the last seven days.
      calendar.add(Calendar.DATE, _numDays*(-1));

      return DateRange.allDatesOnOrAfter(calendar.getTime()).includes(((PaymentRequestImpl) obj).getRequestDate());
    }

    @Override
    public Query filterQuery(Query query) {
      final Calendar calendar = Calendar.getInstance();
      calendar.setTime(DateTimeUtil.getNow());
      calendar.add(Calendar.DATE, _numDays*(-1));

      final TableObject tableObject = query.getPrimaryTableObject();
      tableObject.getRestriction().compare(
          PaymentRequest.REQUESTDATE_PROP.get(), Relop.GE_RELOP, calendar.getTime(), true);
      return query;
    }
  }
}
