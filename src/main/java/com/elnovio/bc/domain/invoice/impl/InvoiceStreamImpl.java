/*
 * Implements an invoice stream that belongs to either an account or a producer (the invoice
 * payer), optionally tied to a policy, and derives its billing and due dates from anchor dates,
 * periodicity, lead time and the payer's date nudgers. Each invoicing setting is an override that
 * falls back to the payer's value when null. The setters compare the effective value before and
 * after the write, and on a change they drop the cached billing date sequence and hand the stream
 * to InvoiceStreamUpdateService. The cached sequence is used to mark ad hoc invoices and to find
 * or create the earliest invoice matching a specification.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.domain.invoice.AnchorDateInternal;
import com.elnovio.bc.api.domain.invoice.InvoiceStreamsInternal;
import com.elnovio.bc.domain.invoice.gen.InvoiceStreamStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.BCObjects;
import com.elnovio.bc.util.Bundles;
import com.elnovio.bc.util.Dates;

import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.BoundedDateSequence;
import gw.api.domain.invoice.DateNudger;
import gw.api.domain.invoice.DateSequence;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoiceSpecification;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.producer.entity.Producer;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.bc.system.typekey.Periodicity;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class InvoiceStreamImpl extends InvoiceStreamStub implements InvoiceStreamInternal {

  /**
   * Lazily built cache of on-sequence billing dates. Null means it must be rebuilt from the
   * current settings, and every invoicing attribute change sets it back to null.
   */
  private DateSequence _invoiceBillingDateSequence;

  @Override
  public void setUnappliedFund(UnappliedFund value) {
    // The list bill state check runs before the fund is validated against the payer, so replacing
    // an existing fund on a list bill account fails with IllegalStateException.
    checkCanSetUnappliedFund();

    validateUnappliedFunds(value);
    super.setUnappliedFund(value);
  }

  public void setOverridingAnchorDates(List<AnchorDate> overridingAnchorDates) {
    // A null list is treated as empty, which clears both override dates and still goes through the
    // change check.
    if (overridingAnchorDates == null) {
      setOverridingAnchorDates(Collections.<AnchorDate>emptyList());
      return;
    }

    // Only two override fields exist, so a list of three or more is rejected with
    // IllegalArgumentException before anything is written.
    Preconditions.checkArgument(
        overridingAnchorDates.size() < 3,
        BCDisplayKeys.Java_Error_InvoiceStream_TooManyOverridingAnchorDates.localize());

    // The change check compares the effective anchor dates (overrides or payer defaults), not the
    // raw override fields.
    List<AnchorDate> oldAnchorDates = getAnchorDates();
    setOverridingFirstAnchorDate(overridingAnchorDates.size() >= 1 ?
        overridingAnchorDates.get(0).toDate() : null);
    setOverridingSecondAnchorDate(overridingAnchorDates.size() >= 2 ?
        overridingAnchorDates.get(1).toDate() : null);
    List<AnchorDate> newAnchorDates = getAnchorDates();
    updateStreamIfInvoicingAttributeChanged(oldAnchorDates, newAnchorDates);
  }

  /**
   * Built from the two fields in order, skipping nulls, so the result has zero, one or two
   * entries.
   */
  public List<AnchorDate> getOverridingAnchorDates() {
    List<AnchorDate> anchorDates = Lists.newArrayList();
    if (getOverridingFirstAnchorDate() != null) {
      anchorDates.add(AnchorDate.fromDate(getOverridingFirstAnchorDate()));
    }
    if (getOverridingSecondAnchorDate() != null) {
      anchorDates.add(AnchorDate.fromDate(getOverridingSecondAnchorDate()));
    }
    return anchorDates;
  }

  public List<AnchorDate> getAnchorDates() {
    List<AnchorDate> overridingAnchorDates = getOverridingAnchorDates();
    // With no overrides, the payer supplies anchor dates for this stream's periodicity. When
    // overrides are present they replace the payer's dates entirely rather than merging with them.
    return overridingAnchorDates.isEmpty() ? InternalMethods.asInvoiceStreamInvoicingSettingsProviderInternal(getInvoicePayer())
        .getInvoicingAnchorDatesFor(getPeriodicity()) : overridingAnchorDates;
  }

  public void setOverridingBillDateOrDueDateBilling(BillDateOrDueDateBilling overridingBillDateOrDueDateBilling) {
    BillDateOrDueDateBilling oldBillDateOrDueDateBilling = getBillDateOrDueDateBilling();
    super.setOverridingBillDateOrDueDateBilling(overridingBillDateOrDueDateBilling);
    BillDateOrDueDateBilling newBillDateOrDueDateBilling = getBillDateOrDueDateBilling();
    updateStreamIfInvoicingAttributeChanged(oldBillDateOrDueDateBilling, newBillDateOrDueDateBilling);
  }

  public BillDateOrDueDateBilling getBillDateOrDueDateBilling() {
    // Guava's firstNonNull throws NullPointerException if both the override and the payer's value
    // are null.
    return Objects.firstNonNull(getOverridingBillDateOrDueDateBilling(),
        getInvoicePayer().getBillDateOrDueDateBilling());
  }

  public void setOverridingInvoicingLeadTime(Integer overridingInvoicingLeadTime) {
    // Effective values are compared, so setting the override to the payer's current lead time
    // leaves the stream unchanged.
    int oldInvoicingLeadTime = getInvoicingLeadTime();
    super.setOverridingInvoicingLeadTime(overridingInvoicingLeadTime);
    int newInvoicingLeadTime = getInvoicingLeadTime();
    updateStreamIfInvoicingAttributeChanged(oldInvoicingLeadTime, newInvoicingLeadTime);
  }

  public int getInvoicingLeadTime() {
    // The payer's default depends on the effective payment instrument, so an instrument override
    // can change the lead time even when no lead time override is set.
    return Objects.firstNonNull(getOverridingInvoicingLeadTime(),
        getInvoicePayer().getInvoicingLeadTime(getPaymentInstrument()));
  }

  public void setOverridingPaymentInstrument(PaymentInstrument overridingPaymentInstrument) {
    // Null clears the override. Any other instrument must already belong to the payer.
    boolean isPaymentInstrumentCompatibleWithInvoicePayer = overridingPaymentInstrument == null ||
        getInvoicePayer().getPaymentInstruments().contains(overridingPaymentInstrument);
    Preconditions.checkArgument(
        isPaymentInstrumentCompatibleWithInvoicePayer,
        BCDisplayKeys.Java_Error_InvoiceStream_OverridingPaymentInstrumentHasWrongPayer.localize(this, overridingPaymentInstrument));
    // Only the lead time is compared, because the instrument affects the schedule only through the
    // payer's lead time for it.
    int oldInvoicingLeadTime = getInvoicingLeadTime();
    super.setOverridingPaymentInstrument(overridingPaymentInstrument);
    int newInvoicingLeadTime = getInvoicingLeadTime();
    updateStreamIfInvoicingAttributeChanged(oldInvoicingLeadTime, newInvoicingLeadTime);
  }

  public void setOverridingPaymentInstrumentID(Key overridingPaymentInstrumentID) {
    // Loads the entity by key in this stream's bundle, then delegates so that the same payer check
    // and update apply.
    PaymentInstrument overridingPaymentInstrument = (PaymentInstrument) Bundles.withBundleOf(
        this).load(overridingPaymentInstrumentID);
    setOverridingPaymentInstrument(overridingPaymentInstrument);
  }

  public PaymentInstrument getPaymentInstrument() {
    return Objects.firstNonNull(getOverridingPaymentInstrument(),
        getInvoicePayer().getDefaultPaymentInstrument());
  }

  @Override
  public void updateAfterChangeToPayerInvoicingAttribute() {
    updateAfterChangeToInvoicingAttribute();
  }

  public InvoicePayer getInvoicePayer() {
    // The account takes precedence over the producer. If neither is set this returns null, and
    // callers that dereference the payer will then fail.
    return (InvoicePayer) (getAccount() != null ? getAccount() : getProducer());
  }

  @Override
  public void setInvoicePayer(InvoicePayer invoicePayer) {
    // Any payer that is not an Account is cast to Producer, so another InvoicePayer type throws
    // ClassCastException.
    if (invoicePayer instanceof Account) {
      setAccount((Account) invoicePayer);
    } else {
      setProducer((Producer) invoicePayer);
    }
  }

  public void setAccount(final Account newAccount) {
    // The account can only be set while the stream is new and holds no invoices.
    Preconditions.checkState(
        isNew() && isEmpty(),
        BCDisplayKeys.Java_Error_InvoiceStream_ChangeAccount.localize());
    Account oldAccount = getAccount();
    // On a change, the maximum creation order is computed for the new account, policy and
    // periodicity before the field is stored. This stream then takes the next value, for example 4
    // when the highest is 3. The stream update runs after that.
    BCObjects.doIfChanged(
        oldAccount, newAccount,
        new UpdateAfterChangingInvoicingAttribute(new Runnable() {
          public void run() {
            int maxCreationOrder = InvoiceStreamsInternal
                .getMaxCreationOrder(newAccount, InvoiceStreamImpl.this.getPolicy(), getPeriodicity());
            InvoiceStreamImpl.super.setAccount(newAccount);
            setCreationOrder(maxCreationOrder + 1);
          }
        }));
  }

  public void setProducer(final Producer newProducer) {
    // Same rules as setAccount, applied to the producer side of the payer.
    Preconditions.checkState(
        isNew() && isEmpty(),
        BCDisplayKeys.Java_Error_InvoiceStream_ChangeProducer.localize());
    Producer oldProducer = getProducer();
    BCObjects.doIfChanged(
        oldProducer, newProducer,
        new UpdateAfterChangingInvoicingAttribute(new Runnable() {
          public void run() {
            int maxCreationOrder = InvoiceStreamsInternal
                .getMaxCreationOrder(newProducer, InvoiceStreamImpl.this.getPolicy(), getPeriodicity());
            InvoiceStreamImpl.super.setProducer(newProducer);
            setCreationOrder(maxCreationOrder + 1);
          }
        }));
  }

  public void setPeriodicity(final Periodicity newPeriodicity) {
    // Unlike the payer setters, periodicity only requires the stream to be new, so a new stream
    // that already has invoices may still change it.
    Preconditions.checkState(
        isNew(),
        BCDisplayKeys.Java_Error_InvoiceStream_ChangePeriodicity.localize());
    Periodicity oldPeriodicity = getPeriodicity();
    BCObjects.doIfChanged(
        oldPeriodicity, newPeriodicity,
        new UpdateAfterChangingInvoicingAttribute(new Runnable() {
          public void run() {
            int maxCreationOrder = InvoiceStreamsInternal
                .getMaxCreationOrder(getInvoicePayer(), InvoiceStreamImpl.this.getPolicy(), newPeriodicity);
            InvoiceStreamImpl.super.setPeriodicity(newPeriodicity);
            setCreationOrder(maxCreationOrder + 1);
          }
        }));
  }

  @Override
  public void setPolicy(final Policy newPolicy) {
    Policy oldPolicy = getPolicy();
    // A policy change only recomputes the creation order. It does not discard the date sequence or
    // call the update service, unlike the payer and periodicity setters.
    BCObjects.doIfChanged(
        oldPolicy, newPolicy,
        new Runnable() {
          public void run() {
            int maxCreationOrder = InvoiceStreamsInternal
                .getMaxCreationOrder(getInvoicePayer(), newPolicy, InvoiceStreamImpl.this.getPeriodicity());
            InvoiceStreamImpl.super.setPolicy(newPolicy);
            setCreationOrder(maxCreationOrder + 1);
          }
        });
  }

  public boolean isPolicyLevelStream() {
    return getPolicyID() != null;
  }

  /**
   * Creates an invoice on the given billing date with the due date this stream derives for it,
   * marks it ad hoc if the date is not on the stream's billing sequence, and adds it to this stream.
   */
  @Override
  public Invoice createAndAddInvoice(DateTime invoiceBillingDate) {
    // The due date is the billing date plus the lead time, then nudged by the payer's due date
    // nudger.
    DateTime invoiceDueDate = getInvoiceDueDateForBillingDate(invoiceBillingDate);

    Invoice invoice = InternalMethods.asInvoicePayerInternal(getInvoicePayer())
        .createInvoiceOn(invoiceBillingDate.toDate(), invoiceDueDate.toDate());

    // Any billing date not exactly on the cached sequence, such as a manually chosen date between
    // two periodic dates, marks the invoice ad hoc.
    if (!isOnSequence(invoiceBillingDate)) {
      invoice.setAdHoc(true);
    }
    addToInvoices(invoice);

    return invoice;
  }

  @Override
  public Invoice createAndAddInvoice(Date invoiceBillingDate) {
    return createAndAddInvoice(new DateTime(invoiceBillingDate));
  }

  /**
   * Note that this technique works for both bill-date and due date billing.
   */
  @Override
  public DateTime latestOnSequenceInvoiceDateBefore(DateTime date) {
    return getInvoiceBillingDateSequence().lastBefore(date);
  }

  @Override
  public DateTime latestOnSequenceInvoiceDateForInvoiceDueBefore(DateTime dueBeforeDate) {
    // A ten-year lookback bounds the sequence so that it can be materialized into a list.
    DateTime surelyLongEnoughToLook = dueBeforeDate.minusYears(10);
    BoundedDateSequence potentialBillDates =
        getInvoiceBillingDateSequence().boundedBy(Dates.interval().from(surelyLongEnoughToLook).to(dueBeforeDate));
    // Scanning latest first returns the latest bill date whose derived due date is strictly before
    // the cutoff. Because of nudging, this need not be the last bill date in the range.
    Iterable<DateTime> potentialBillDatesLatestFirst = Lists.reverse(Lists.newArrayList(potentialBillDates));
    for (DateTime potentialBillDate : potentialBillDatesLatestFirst) {
      if (getInvoiceDueDateForBillingDate(potentialBillDate).isBefore(dueBeforeDate)) {
        return potentialBillDate;
      }
    }
    // Reached when no bill date in the ten-year window yields a due date before the cutoff.
    return null;
  }

  @Override
  @Nullable
  public Invoice earliestInvoiceSatisfying(InvoiceSpecification invoiceSpecification) {
    // The first existing invoice by event date that matches. A new on-sequence invoice is then
    // sought before it, or anywhere allowed if none matched, and a created one wins.
    Invoice earliestExistingInvoice =
        BCIterables.firstWhere(getInvoicesSortedByEventDate(), invoiceSpecification);
    Invoice evenEarlierPotentialInvoice =
        earliestExistingInvoice == null
            ? tryToCreateNewMatchingInvoice(invoiceSpecification)
            : tryToCreateNewMatchingInvoiceBefore(invoiceSpecification, earliestExistingInvoice);
    return evenEarlierPotentialInvoice == null ? earliestExistingInvoice : evenEarlierPotentialInvoice;
  }

  @Nullable
  private Invoice tryToCreateNewMatchingInvoiceBefore(InvoiceSpecification invoiceSpecification,
                                                      Invoice invoice) {
    // New invoices can only start today, so an existing invoice billed before today cannot be
    // beaten and null is returned.
    DateTime invoiceBillingDate = new DateTime(invoice.getEventDate());
    DateTime earliestTimeWeCanMakeANewInvoice = Dates.todayAtMidnight();
    if (invoiceBillingDate.isBefore(earliestTimeWeCanMakeANewInvoice)) {
      return null;
    }
    // The window runs from the later of the allowed start and today at midnight up to the existing
    // invoice's billing date. For example, allowed from January 1, today March 10 and existing
    // March 20 gives March 10 to March 20.
    Interval intervalForNewInvoices = Dates.interval().
        from(Dates.max(
            invoiceSpecification.getAllowedBillingInterval().getStart(),
            earliestTimeWeCanMakeANewInvoice)).
        to(invoiceBillingDate);
    return createNewMatchingInvoiceWithin(invoiceSpecification, intervalForNewInvoices);
  }

  @Nullable
  private Invoice tryToCreateNewMatchingInvoice(InvoiceSpecification invoiceSpecification) {
    DateTime earliestTimeWeCanMakeANewInvoice = Dates.todayAtMidnight();
    // Same start bound, but the end is the specification's allowed end, since no existing invoice
    // caps the window.
    Interval intervalForNewInvoices = Dates.interval().
        from(Dates.max(
            invoiceSpecification.getAllowedBillingInterval().getStart(),
            earliestTimeWeCanMakeANewInvoice)).
        to(invoiceSpecification.getAllowedBillingInterval().getEnd());
    return createNewMatchingInvoiceWithin(invoiceSpecification, intervalForNewInvoices);
  }

  @Nullable
  private Invoice createNewMatchingInvoiceWithin(InvoiceSpecification invoiceSpecification, Interval interval) {
    // Tests each on-sequence bill date in the order the bounded sequence yields them, together
    // with its derived due date. The first that satisfies the specification is created through the
    // specification.
    for (DateTime billDateForNewInvoice : getInvoiceBillingDateSequence().boundedBy(interval)) {
      if (invoiceSpecification.isSatisfiedByNewInvoiceDated(
          billDateForNewInvoice,
          getInvoiceDueDateForBillingDate(billDateForNewInvoice))) {
        return invoiceSpecification.createInvoiceOn(this, billDateForNewInvoice);
      }
    }
    return null;
  }

  @Override
  public List<Invoice> getInvoicesSortedByEventDate() {
    // getInvoices returns an array, so it is wrapped as a list before sorting.
    return Invoices.sortedByEventDate(Arrays.asList(getInvoices()));
  }

  @Override
  public Invoice earliestInvoiceSatisfying(InvoiceSpecification invoiceSpecification,
                                           DateTime dateForNewInvoiceIfNoExistingOrOnSequenceMatch) {
    Invoice existingOrOnSequenceInvoice = earliestInvoiceSatisfying(invoiceSpecification);
    // Creates an invoice on the given date, which may be off sequence, only when neither an
    // existing nor an on-sequence invoice matches.
    return existingOrOnSequenceInvoice == null
        ? invoiceSpecification.createInvoiceOn(this, dateForNewInvoiceIfNoExistingOrOnSequenceMatch)
        : existingOrOnSequenceInvoice;
  }

  @VisibleForTesting
  DateSequence getInvoiceBillingDateSequence() {
    if (_invoiceBillingDateSequence == null) {
      initializeInvoiceBillingDateSequence();
    }
    return _invoiceBillingDateSequence;
  }

  private void initializeInvoiceBillingDateSequence() {
    List<Date> anchorDates = toDates(getAnchorDates());
    // Example: with a monthly anchor on the 15th, due date billing and a lead time of 20, billing
    // dates fall 20 days before each 15th and are then moved by the payer's billing date nudger.
    // Bill date billing shifts by 0.
    DateSequence anchorDateSequence = DateSequence.createPeriodicSequenceWith(
        getPeriodicity(),
        Iterables.toArray(anchorDates, Date.class));
    _invoiceBillingDateSequence = anchorDateSequence
        .shiftedEarlierBy(getDaysBeforeAnchorDatesForInvoiceBilling())
        .nudgedBy(getDateNudgerForInvoiceBillingDate());
  }

  private int getDaysBeforeAnchorDatesForInvoiceBilling() {
    return isDueDateBilling() ? getInvoicingLeadTime() : 0;
  }

  public DateTime getInvoiceDueDateForBillingDate(DateTime billDate) {
    // Example: bill date March 1 with a lead time of 20 gives March 21, which the due date nudger
    // may then move.
    return getDateNudgerForInvoiceDueDate().nudge(billDate.plusDays(getInvoicingLeadTime()));
  }

  @Override
  public DateTime earliestBillDateThatCouldBeDueOn(DateTime dueDate) {
    // The largest possible gap between bill date and due date is the lead time plus the nudger's
    // maximum shift. For example, a lead time of 20 and a maximum nudge of 3 gives a bill date 23
    // days before the due date.
    int maxDaysFromBillDateToDueDate =
        getInvoicingLeadTime() + getDateNudgerForInvoiceDueDate().maximumDaysOfNudge();
    return dueDate.minusDays(maxDaysFromBillDateToDueDate);
  }

  @Override
  public boolean containsInvoice(Invoice invoice) {
    // The array is copied into a list so that contains can be used, which matches by equals.
    ArrayList<Invoice> invoicesList = Lists.newArrayList(getInvoices());
    return invoicesList.contains(invoice);
  }

  void validateUnappliedFunds(@Nullable UnappliedFund unappliedFund) {
    // Null always passes. Otherwise the payer must be an account, and the fund's account must
    // equal this stream's payer.
    Preconditions.checkArgument(
        unappliedFund == null || getInvoicePayer() instanceof Account,
        BCDisplayKeys.Java_Error_InvoiceStreamFactory_ProducersCannotHaveUnapplied.localize());
    Preconditions.checkArgument(
        unappliedFund == null || unappliedFund.getAccount().equals(getInvoicePayer()),
        BCDisplayKeys.Java_Error_InvoiceStream_UnappliedTAccountOwnerHasWrongPayer.localize());
  }

  private boolean isOnSequence(DateTime invoiceBillingDate) {
    return getInvoiceBillingDateSequence().contains(invoiceBillingDate);
  }

  private void updateStreamIfInvoicingAttributeChanged(Object oldSetting, Object newSetting) {
    // The update runs only when doIfChanged finds the old and new settings differ.
    BCObjects.doIfChanged(oldSetting, newSetting,
        new Runnable() {
          @Override
          public void run() {
            updateAfterChangeToInvoicingAttribute();
          }
        });
  }

  private void updateAfterChangeToInvoicingAttribute() {
    // The cache is cleared before the service runs, so any sequence the service reads is rebuilt
    // from the new settings.
    discardObsoleteInvoiceBillingDateSequence();
    InvoiceStreamUpdateService.onInvoiceStreamAttributeChange(this);
  }

  private void discardObsoleteInvoiceBillingDateSequence() {
    _invoiceBillingDateSequence = null;
  }

  private DateNudger getDateNudgerForInvoiceBillingDate() {
    return InternalMethods.asInvoiceStreamInvoicingSettingsProviderInternal(getInvoicePayer()).getDateNudgerForInvoiceBillingDate();
  }

  private DateNudger getDateNudgerForInvoiceDueDate() {
    return InternalMethods.asInvoiceStreamInvoicingSettingsProviderInternal(getInvoicePayer()).getDateNudgerForInvoiceDueDate();
  }

  @Override
  public boolean isEmpty() {
    // No invoices means empty, which is the condition setAccount and setProducer require.
    return getInvoices().length == 0;
  }

  private Boolean isDueDateBilling() {
    // Only the due date billing typekey counts as due date billing. Any other value gives zero
    // shift from the anchor dates.
    return getBillDateOrDueDateBilling().equals(BillDateOrDueDateBilling.TC_DUEDATEBILLING.get());
  }

  private List<Date> toDates(List<AnchorDate> anchorDates) {
    // Lists.transform returns a lazy view, which initializeInvoiceBillingDateSequence copies into
    // an array straight away.
    return Lists.transform(anchorDates, AnchorDateInternal.TO_DATE);
  }

  private void checkCanSetUnappliedFund() {
    // Only replacing an existing fund on a list bill account is blocked. A first assignment
    // passes, and producer payers never reach the list bill check.
    boolean isChangeOfFundForListBillAccount = getInvoicePayer().isAccount() && getAccount().isListBill()
        && getUnappliedFund() != null;

    Preconditions.checkState(
        !isChangeOfFundForListBillAccount,
        BCDisplayKeys.Java_InvoiceStream_CanOnlyChangeUnappliedFundOnNonListBillAccounts.localize());
  }

  /**
   * Wraps a field change so that the stored value is written first and the stream update runs
   * afterwards.
   */
  private class UpdateAfterChangingInvoicingAttribute implements Runnable {

    private Runnable _doThisBeforeUpdate;

    UpdateAfterChangingInvoicingAttribute(Runnable doThisBeforeUpdate) {
      _doThisBeforeUpdate = doThisBeforeUpdate;
    }

    @Override
    public void run() {
      _doThisBeforeUpdate.run();
      // Runs after the field write, so both the cleared sequence and the update service see the
      // new value.
      updateAfterChangeToPayerInvoicingAttribute();
    }
  }
}
