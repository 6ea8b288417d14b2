/*
 * Static helpers for the agency-bill exception pages: they write off selected exception items,
 * carry payment or promise exceptions forward, read and set exception comments on items or agency
 * cycles, wrap items in views, and collect the policy periods of the items. Each public overload
 * that takes a Location gets the bundle from it and passes it to a package-private overload that
 * takes a Bundle. The two carry-forward helpers commit the bundle themselves. The comment helpers
 * only add the changed entities to the bundle and leave committing to the caller.
 */
package gw.api.web.producer.agencybill;

import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.pl.web.navigation.Location;

import gw.api.web.invoice.ExceptionItemView;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.typekey.AgencyWriteoffType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ExceptionItemUtil {
  /**
   * Entry point for the page: it takes the bundle of the current location and delegates to the
   * Bundle overload.
   */
  public static void writeoffInvoiceItems(ExceptionItemView[] exceptionItemViews, AgencyWriteoffType type, Location currentLocation) {
    Bundle bundle = currentLocation.getBundle();
    writeoffInvoiceItems(exceptionItemViews, type, bundle);
  }

  /**
   * Each view performs its own write-off with the given type and bundle, and this method commits
   * nothing itself. An empty array does nothing.
   */
  static void writeoffInvoiceItems(ExceptionItemView[] exceptionItemViews, AgencyWriteoffType type, Bundle bundle) {
    for (ExceptionItemView exceptionItemView : exceptionItemViews) {
      exceptionItemView.writeoffException(type, bundle);
    }
  }

  public static void carryForwardPaymentExceptions(ExceptionItemView[] selectedExceptionItems, Location location) {
    carryForwardPaymentExceptions(selectedExceptionItems, location.getBundle());
  }

  /**
   * Each item's existing payment exception lock is cleared before it is locked as not a payment
   * exception.
   */
  static void carryForwardPaymentExceptions(ExceptionItemView[] selectedExceptionItems, Bundle bundle) {
    for (ExceptionItemView exceptionItemView : selectedExceptionItems) {
      InvoiceItem invoiceItem = exceptionItemView.getInvoiceItem();
      invoiceItem.clearPaymentExceptionLock();
      invoiceItem.lockAsNotPaymentException();
    }
    // A single commit after the loop saves the changes to every selected item together. It also
    // runs when the selection is empty.
    bundle.commit();
  }

  /**
   * Promise counterpart of carryForwardPaymentExceptions, with the same clear-then-lock order for
   * each item. It has no Bundle overload and commits the location's bundle directly.
   */
  public static void carryForwardPromiseExceptions(ExceptionItemView[] selectedExceptionItems, Location location) {
    for (ExceptionItemView exceptionItemView : selectedExceptionItems) {
      InvoiceItem invoiceItem = exceptionItemView.getInvoiceItem();
      invoiceItem.clearPromiseExceptionLock();
      invoiceItem.lockAsNotPromiseException();
    }
    location.getBundle().commit();
  }

  /**
   * Returns the comment that every given item shares, compared ignoring case, so the dialog can
   * start with it. It returns null when the comments differ or the first one is null. An empty
   * array throws, because the helper reads the first element.
   */
  public static String getInitialItemExceptionComments(ExceptionItem[] exceptionItemViewList) {
    List<String> previousCommentsList = new ArrayList<String>();
    for (ExceptionItem exceptionItemView : exceptionItemViewList) {
      previousCommentsList.add(exceptionItemView.getComments());
    }
    return getCommonTextValue(previousCommentsList);
  }

  /**
   * isLatePayments selects which comments are compared: the payment past-due comments when true,
   * the promise past-due comments when false.
   */
  public static String getInitialCycleExceptionComments(AgencyCycleProcess[] agencyCyclesWithException, boolean isLatePayments) {
    List<String> previousCommentsList = new ArrayList<String>();

    if (isLatePayments) {
      for (AgencyCycleProcess cycleWithException : agencyCyclesWithException) {
        previousCommentsList.add(cycleWithException.getPaymentPastDueComments());
      }
    } else {
      for (AgencyCycleProcess cycleWithException : agencyCyclesWithException) {
        previousCommentsList.add(cycleWithException.getPromisePastDueComments());
      }
    }

    return getCommonTextValue(previousCommentsList);
  }

  /**
   * Example: ["Late", "late", "LATE"] gives "Late", with the first element's casing. ["Late",
   * null] gives null, because equalsIgnoreCase returns false against null. A single-element list
   * returns that element, and an empty list throws IndexOutOfBoundsException.
   */
  private static String getCommonTextValue(List<String> stringsList) {
    String commonText = stringsList.get(0); // assigning "common" comment to be equal to the first element in the list. The "common" is yet to be proved.
    if (commonText == null) {
      return null;
    }

    for (int i = 1; i < stringsList.size(); i++) {
      if (!StringUtils.equalsIgnoreCase(commonText, stringsList.get(i))) {
        return null; // if comments are different, the initial common comment is void (not common)
      }
    }

    return commonText;
  }

  public static void applyCommentToInvoiceItems(ExceptionItem[] exceptionItemViewList, String comment, Location currentLocation) {
    Bundle bundle = currentLocation.getBundle();
    applyCommentToInvoiceItems(exceptionItemViewList, comment, bundle);
  }

  /**
   * The comment is set on the entity returned by bundle.add rather than on the item read from the
   * exception. Nothing is committed here.
   */
  static void applyCommentToInvoiceItems(ExceptionItem[] exceptionItemViewList, String comment, Bundle bundle) {
    for (int i = 0; i < exceptionItemViewList.length; i++) {
      InvoiceItem invoiceItem = exceptionItemViewList[i].getInvoiceItem();
      InvoiceItem writableInvoiceItem = bundle.add(invoiceItem);
      writableInvoiceItem.setExceptionComments(comment);
    }
  }

  public static void applyCommentToCycleExceptions(AgencyCycleProcess[] cycleExceptionList, String comment, boolean isLatePayments, Location currentLocation) {
    Bundle bundle = currentLocation.getBundle();
    applyCommentToCycleExceptions(cycleExceptionList, comment, isLatePayments, bundle);
  }

  /**
   * isLatePayments picks the payment past-due comment field or the promise past-due one, and the
   * same field is set on every cycle. Each cycle goes through bundle.add first, and the bundle is
   * not committed.
   */
  static void applyCommentToCycleExceptions(AgencyCycleProcess[] agencyCyclesWithException, String comment, boolean isLatePayments, Bundle bundle) {
    for (int i = 0; i < agencyCyclesWithException.length; i++) {
      AgencyCycleProcess agencyCycleException = agencyCyclesWithException[i];
      AgencyCycleProcess writeableAgencyCycleException = bundle.add(agencyCycleException);
      if (isLatePayments) {
        writeableAgencyCycleException.setPaymentPastDueComments(comment);
      } else {
        writeableAgencyCycleException.setPromisePastDueComments(comment);
      }
    }
  }

  /**
   * The result has the same length and order as the input, with one view per item.
   */
  public static ExceptionItemView[] createExceptionItemViews(ExceptionItem[] exceptionItems) {
    ExceptionItemView[] exceptionItemViews = new ExceptionItemView[exceptionItems.length];
    int i = 0;
    for (ExceptionItem exceptionItem : exceptionItems) {
      exceptionItemViews[i++] = new ExceptionItemView(exceptionItem);
    }
    return exceptionItemViews;
  }

  /**
   * The HashSet keeps one entry when several items share a policy period. The returned array
   * follows set iteration order rather than input order, and empty input gives an empty array.
   */
  public static PolicyPeriod[] getPolicyPeriodsAssociatedWithSelectedExceptionItemViews(ExceptionItem[] selectedExceptionItems) {
    Set<PolicyPeriod> policyPeriodsSet = new HashSet<PolicyPeriod>();
    for (ExceptionItem exceptionItem : selectedExceptionItems) {
      policyPeriodsSet.add(exceptionItem.getInvoiceItem().getPolicyPeriod());
    }
    return policyPeriodsSet.toArray(new PolicyPeriod[policyPeriodsSet.size()]);
  }
}
