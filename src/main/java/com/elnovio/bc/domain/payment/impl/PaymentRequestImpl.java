/*
 * Works out a payment request's schedule dates from its invoice and the account's billing plan,
 * and moves the request through its status lifecycle. advanceStatusAndSetDate steps CREATED to
 * REQUESTED to FIXED to DRAFTED to CLOSED, and where a next step exists it sets the status date to
 * the date that step becomes allowed. editPaymentRequest clones the request into the same bundle
 * and cancels the original, so the caller edits the copy.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentRequestStub;
import com.elnovio.bc.system.tl.DayOfMonthLogics;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.invoice.entity.BillingPlan;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.typekey.PaymentRequestStatus;

import java.util.Date;

public class PaymentRequestImpl extends PaymentRequestStub implements PaymentRequestInternal {

  public Date getAutomaticRequestDate() {
    // The request date is the invoice event date plus the billing plan's request interval in days;
    // for example, an event date of the 1st with an interval of 5 gives the 6th.
    return DateTimeUtil.addDays(this.getInvoice().getEventDate(), this.getInvoice().getAccount().getBillingPlan().getRequestInterval(), true);
  }

  public Date getChangeDeadlineDate() {
    // The interval is negated so the deadline falls before the draft date; for example, a draft
    // date of the 10th with an interval of 3 gives the 7th.
    int delta = getAccount().getBillingPlan().getChangeDeadlineInterval() * -1;
    return DateTimeUtil.addDays(getDraftDate(), delta, true);
  }

  public Date getAutomaticDraftDate() {
    BillingPlan billingPlan = this.getInvoice().getAccount().getBillingPlan();
    int delta = billingPlan.getDraftInterval() * -1;
    // Counts back from the invoice payment due date by the draft interval, then lets the plan's
    // draft-day logic move the result onto a business day.
    Date draftDate = DateTimeUtil.addDays(getInvoice().getPaymentDueDate(), delta, true);
    return DayOfMonthLogics.adjustToBusinessDay(billingPlan.getDraftDayLogic(), draftDate);
  }

  public Date getDueDate() {

    // Returns null when there is no invoice, which makes advanceStatusAndSetDate close a FIXED or
    // DRAFTED request instead of drafting it.
    if(getInvoice() != null) {
      return getInvoice().getPaymentDueDate();
    }

    return null;
  }


  public void advanceStatusAndSetDate() {
    // Precondition: the status date must be today or earlier, which is the same cut-off the
    // payment request work queue uses to select requests.
    if (getStatusDate().after(DateTimeUtil.getTodaysDate())) {
      throw new RuntimeException("Attempted to advance status before status date has passed.");
    }

    if (getStatus().equals(PaymentRequestStatus.TC_CREATED.get())) {
      setStatus(PaymentRequestStatus.TC_REQUESTED.get());
      setStatusDate(getChangeDeadlineDate());
    } else if (getStatus().equals(PaymentRequestStatus.TC_REQUESTED.get())) {
      setStatus(PaymentRequestStatus.TC_FIXED.get());
      setStatusDate(getDraftDate());
    } else if (getDueDate() != null) {
      if (getStatus().equals(PaymentRequestStatus.TC_FIXED.get())) {
        setStatus(PaymentRequestStatus.TC_DRAFTED.get());
        setStatusDate(getDueDate());
      } else if (getStatus().equals(PaymentRequestStatus.TC_DRAFTED.get())) {
        // The status date is not moved on close; closed requests drop out of the work queue's
        // query.
        setStatus(PaymentRequestStatus.TC_CLOSED.get());
      }
    } else {
      setStatus(PaymentRequestStatus.TC_CLOSED.get());
    }
  }

  public void cancelRequest() {
    setStatus(PaymentRequestStatus.TC_CANCELED.get());
    setStatusDate(DateTimeUtil.getTodaysDate());
  }

  public PaymentRequest editPaymentRequest() {

    // The clone is taken first, from the request's state before cancellation.
    PaymentRequest editable = makeClone();

    // cancel original
    this.cancelRequest();

    return editable;
  }

  private PaymentRequest makeClone() {
    // The clone is built in a temporary bundle, copied into this request's bundle, then reloaded
    // by ID, so the returned bean belongs to the original's bundle.
    EntityBundleImpl temp = new EntityBundleImpl();
    PaymentRequest clonedRequest = (PaymentRequest) BundleUtil.createNewBeanGraphIncludingTypes(this, temp);
    InternalMethods.asBundleInternal(this.getBundle()).copy(temp);
    clonedRequest = (PaymentRequest) this.getBundle().loadBean(clonedRequest.getID());
    return clonedRequest;
  }
}
