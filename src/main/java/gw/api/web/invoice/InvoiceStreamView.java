/*
 * Wraps an account's invoice stream so a form can read and toggle each override (bill-date or
 * due-date billing, payment instrument, invoicing lead time, anchor dates) and choose the stream's
 * unapplied fund. Each boolean "override" setter either seeds the stream with a value taken from
 * the payer or clears the field to null or an empty list, and the matching getter treats any
 * non-null or non-empty value as an override. Anchor dates are exposed as AnchorDateView lists
 * built from index-based closures and rebuilt whenever the periodicity changes. The unapplied fund
 * follows a two-state source flag, and funds the view creates are remembered so they can be
 * removed when replaced.
 */
package gw.api.web.invoice;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.InvoicePayer;
import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * View model for invoice stream input views. This class handles all bi-directional interactions between the value of a
 * invoice stream and its view model.
 */
@PublishInGosu
public class InvoiceStreamView {
  private InvoiceStream _invoiceStream;
  private InvoicePayer _payer;
  /**
   * The payer's anchor dates for the stream's current periodicity, refreshed by
   * initializeAnchorDateViews.
   */
  private List<AnchorDate> _payerDefaultAnchorDates;
  private List<AnchorDateView> _payerDefaultAnchorDateViews;
  private List<AnchorDateView> _overridingAnchorDateViews;
  /**
   * Starts as UseExistingFund so the constructor's switch to CreateNewFund is not skipped by that
   * method's early return.
   */
  private UnappliedFundSource _unappliedFundSource = UnappliedFundSource.UseExistingFund;
  /**
   * Fund made by a createUnappliedFundWithDescription supplier; while non-null it is removed the
   * next time the fund is replaced.
   */
  private UnappliedFund _unappliedFundCreatedByView = null;

  private enum UnappliedFundSource {
    CreateNewFund, UseExistingFund
  }

  /**
   * Only account payers are accepted, because getAccount casts the payer to Account.
   */
  public InvoiceStreamView(InvoiceStream invoiceStream) {
    Preconditions.checkArgument(invoiceStream.getInvoicePayer() instanceof Account, BCDisplayKeys.Java_InvoiceStream_AccountInvoiceStreamsOnly.localize());
    _payer = invoiceStream.getInvoicePayer();
    _invoiceStream = invoiceStream;
    // _invoiceStream must already be assigned here, since initializeUnappliedFundSource reads it
    // through getAccount.
    initializeUnappliedFundSource();
    initializeAnchorDateViews();
  }

  private void initializeAnchorDateViews() {
    _payerDefaultAnchorDates = InternalMethods.asInvoicePayerInternal(_payer).getInvoicingAnchorDatesFor(_invoiceStream.getPeriodicity());
    createPayerDefaultAnchorDateViews();
    createOverridingAnchorDateViews();
  }

  /**
   * The view count comes from getAnchorDates, while each getter and setter indexes into
   * getOverridingAnchorDates at the time it is called.
   */
  private void createOverridingAnchorDateViews() {
    _overridingAnchorDateViews = Lists.newArrayList();
    for (int i = 0; i < _invoiceStream.getAnchorDates().size(); i++) {
      _overridingAnchorDateViews.add(new AnchorDateView(createOverridingAnchorDateGetter(i), createOverridingAnchorDateSetter(i)));
    }
  }

  /**
   * These views get only a getter, so payer defaults are read-only.
   */
  private void createPayerDefaultAnchorDateViews() {
    _payerDefaultAnchorDateViews = Lists.newArrayList();
    for (int i = 0; i < _payerDefaultAnchorDates.size(); i++) {
      _payerDefaultAnchorDateViews.add(new AnchorDateView(createPayerDefaultAnchorDateGetter(i)));
    }
  }

  public InvoiceStream getInvoiceStream() {
    return _invoiceStream;
  }

  public String getDisplayName() {
    return _invoiceStream.getDisplayName();
  }

  public Periodicity getPeriodicity() {
    return _invoiceStream.getPeriodicity();
  }

  /**
   * Old overriding dates and view indexes belong to the previous periodicity, so the override list
   * is cleared and both view lists are rebuilt; callers must re-read the view lists after this.
   */
  public void setPeriodicity(Periodicity periodicity) {
    InternalMethods.asInvoiceStreamInternal(_invoiceStream).setPeriodicity(periodicity);
    _invoiceStream.setOverridingAnchorDates(new ArrayList());
    initializeAnchorDateViews();
  }

  public boolean isOverrideBillDateOrDueDateBilling() {
    return _invoiceStream.getOverridingBillDateOrDueDateBilling() != null;
  }

  /**
   * Turning the override on stores the opposite of the payer's mode, e.g. a payer on
   * BillDateBilling gives DueDateBilling; turning it off stores null, which
   * isOverrideBillDateOrDueDateBilling reads as no override.
   */
  public void setOverrideBillDateOrDueDateBilling(boolean overrideBillDateOrDueDateBilling) {
    BillDateOrDueDateBilling newOverridingBillDateOrDueDateBilling = overrideBillDateOrDueDateBilling
        ? oppositeOf(_payer.getBillDateOrDueDateBilling()) : null;
    setOverridingBillDateOrDueDateBilling(newOverridingBillDateOrDueDateBilling);
  }

  public void setOverridingBillDateOrDueDateBilling(BillDateOrDueDateBilling overridingBillDateOrDueDateBilling) {
    _invoiceStream.setOverridingBillDateOrDueDateBilling(overridingBillDateOrDueDateBilling);
  }

  public BillDateOrDueDateBilling getOverridingBillDateOrDueDateBilling() {
    return _invoiceStream.getOverridingBillDateOrDueDateBilling();
  }

  public boolean isOverridePaymentInstrument() {
    return _invoiceStream.getOverridingPaymentInstrument() != null;
  }

  /**
   * Turning on seeds the override with the payer's default instrument; off stores null.
   */
  public void setOverridePaymentInstrument(boolean overridePaymentInstrument) {
    setOverridingPaymentInstrument(overridePaymentInstrument ? _payer.getDefaultPaymentInstrument() : null);
  }

  public void setOverridingPaymentInstrument(PaymentInstrument overridingPaymentInstrument) {
    _invoiceStream.setOverridingPaymentInstrument(overridingPaymentInstrument);
  }

  public PaymentInstrument getOverridingPaymentInstrument() {
    return _invoiceStream.getOverridingPaymentInstrument();
  }

  public PaymentInstrument getPaymentInstrument() {
    return _invoiceStream.getPaymentInstrument();
  }

  public boolean isOverrideInvoicingLeadTime() {
    return _invoiceStream.getOverridingInvoicingLeadTime() != null;
  }

  /**
   * The seed is the payer's lead time for the stream's effective payment instrument.
   */
  public void setOverrideInvoicingLeadTime(boolean overrideInvoicingLeadTime) {
    Integer newOverridingInvoicingLeadTime = overrideInvoicingLeadTime
        ? _payer.getInvoicingLeadTime(_invoiceStream.getPaymentInstrument()) : null;
    setOverridingInvoicingLeadTime(newOverridingInvoicingLeadTime);
  }

  public Integer getOverridingInvoicingLeadTime() {
    return _invoiceStream.getOverridingInvoicingLeadTime();
  }

  public void setOverridingInvoicingLeadTime(Integer overridingInvoicingLeadTime) {
    _invoiceStream.setOverridingInvoicingLeadTime(overridingInvoicingLeadTime);
  }

  public List<AnchorDateView> getOverridingAnchorDateViews() {
    return _overridingAnchorDateViews;
  }

  public List<AnchorDateView> getPayerDefaultAnchorDateViews() {
    return _payerDefaultAnchorDateViews;
  }

  public boolean isOverrideAnchorDates() {
    return !_invoiceStream.getOverridingAnchorDates().isEmpty();
  }

  /**
   * Turning on sets the payer's default anchor dates as the override; turning off stores an empty
   * list, which isOverrideAnchorDates reads as no override.
   */
  public void setOverrideAnchorDates(boolean overrideAnchorDates) {
    if (overrideAnchorDates) {
      _invoiceStream.setOverridingAnchorDates(_payerDefaultAnchorDates);
    } else {
      _invoiceStream.setOverridingAnchorDates(new ArrayList<AnchorDate>());
    }
  }

  public String getDescription() {
    return _invoiceStream.getDescription();
  }

  public void setDescription(String description) {
    _invoiceStream.setDescription(description);
  }

  public UnappliedFund getUnappliedFund() {
    return getInvoiceStream().getUnappliedFund();
  }

  /**
   * A constant supplier lets this path share the checks and discard step of the private overload.
   */
  public void setUnappliedFund(final UnappliedFund unappliedFund) {
    setUnappliedFund(Suppliers.ofInstance(unappliedFund));
  }

  /**
   * Order matters: the stream must be new (otherwise IllegalStateException), the previous
   * view-created fund is removed, and only then is the supplier evaluated, because a supplier may
   * itself create a fund.
   */
  private void setUnappliedFund(Supplier<UnappliedFund> fundSupplier) {
    checkCanSetUnappliedFund();
    discardOldUnappliedFundCreatedByView();
    InternalMethods.asInvoiceStreamInternal(_invoiceStream).setUnappliedFund(fundSupplier.get());
  }

  /**
   * Returns the description of whatever fund is currently set, created here or not; null when
   * there is none.
   */
  public String getDescriptionOnNewUnappliedFund() {
    return getUnappliedFund() == null ? null : getUnappliedFund().getDescription();
  }

  public boolean getIsUnappliedFundsNew() {
    return _unappliedFundSource == UnappliedFundSource.CreateNewFund;
  }

  public void setIsUnappliedFundsNew(boolean isNew) {
    if (isNew) {
      switchFundSourceToCreateNewFund();
    } else {
      switchFundSourceToUseExistingFund();
    }
  }

  /**
   * An unchanged description returns early so the current fund is not discarded and recreated. A
   * null or empty description clears the fund; any other value replaces it with a new designated
   * fund carrying that description. The source flag is not changed here.
   */
  public void setDescriptionOnNewUnappliedFund(String description) {
    if (Objects.equals(description, this.getDescriptionOnNewUnappliedFund())) {
      return;
    }
    Supplier<UnappliedFund> unappliedFund =
        Strings.isNullOrEmpty(description)
            ? noUnappliedFund() : createUnappliedFundWithDescription(description);
    setUnappliedFund(unappliedFund);
  }

  private Account getAccount() {
    return (Account) getInvoiceStream().getInvoicePayer();
  }

  /**
   * Any value other than BillDateBilling, including null, maps to BillDateBilling.
   */
  private BillDateOrDueDateBilling oppositeOf(BillDateOrDueDateBilling billDateOrDueDateBilling) {
    return ((BillDateOrDueDateBilling) BillDateOrDueDateBilling.TC_BILLDATEBILLING.get()).equals(billDateOrDueDateBilling)
        ? (BillDateOrDueDateBilling) BillDateOrDueDateBilling.TC_DUEDATEBILLING.get() :
        (BillDateOrDueDateBilling) BillDateOrDueDateBilling.TC_BILLDATEBILLING.get();
  }

  /**
   * Reads the stream's list at call time, so it follows later replacements of that list; an index
   * past its end throws.
   */
  private Supplier<AnchorDate> createOverridingAnchorDateGetter(final int index) {
    return new Supplier<AnchorDate>() {
      public AnchorDate get() {
        return _invoiceStream.getOverridingAnchorDates().get(index);
      }
    };
  }

  private Supplier<AnchorDate> createPayerDefaultAnchorDateGetter(final int index) {
    return new Supplier<AnchorDate>() {
      public AnchorDate get() {
        return _payerDefaultAnchorDates.get(index);
      }
    };
  }

  /**
   * The modified list is set back on the stream so the stream records the change; the new date is
   * returned.
   */
  private Function<AnchorDate, AnchorDate> createOverridingAnchorDateSetter(final int index) {
    return new Function<AnchorDate, AnchorDate>() {
      public AnchorDate apply(AnchorDate newAnchorDate) {
        List<AnchorDate> overridingAnchorDates = _invoiceStream.getOverridingAnchorDates();
        overridingAnchorDates.set(index, newAnchorDate);
        _invoiceStream.setOverridingAnchorDates(overridingAnchorDates);
        return newAnchorDate;
      }
    };
  }

  /**
   * Only a new stream on a direct-bill account starts with a freshly created fund; otherwise the
   * flag stays UseExistingFund and the fund is untouched.
   */
  private void initializeUnappliedFundSource() {
    if (_invoiceStream.isNew() && getAccount().isDirectBill()) {
      switchFundSourceToCreateNewFund();
    }
  }

  /**
   * The early return stops a second fund from being created when already in this state.
   */
  private void switchFundSourceToCreateNewFund() {
    if (_unappliedFundSource == UnappliedFundSource.CreateNewFund) {
      return;
    }
    _unappliedFundSource = UnappliedFundSource.CreateNewFund;
    setUnappliedFund(createUnappliedFund());
  }

  /**
   * Switching back assigns the account's default unapplied fund.
   */
  private void switchFundSourceToUseExistingFund() {
    if (_unappliedFundSource == UnappliedFundSource.UseExistingFund) {
      return;
    }
    _unappliedFundSource = UnappliedFundSource.UseExistingFund;
    setUnappliedFund(getDefaultExistingUnappliedFund());
  }

  /**
   * Nothing to do when the view has created no fund. If another stream of the payer now uses that
   * fund, the change is refused with a user-facing error naming the first such stream; otherwise
   * the fund is removed and forgotten.
   */
  private void discardOldUnappliedFundCreatedByView() {
    if (_unappliedFundCreatedByView == null) {
      return;
    }
    List<InvoiceStream> otherStreamsUsingFund = getOtherStreamsUsingFund(_unappliedFundCreatedByView);
    if (!otherStreamsUsingFund.isEmpty()) {
      throw new UserDisplayableException(
          BCDisplayKeys.Java_InvoiceStreamView_CannotChangeFundUsedByAnotherStream.localize(new Object[]{otherStreamsUsingFund.get(0)}));
    }
    _unappliedFundCreatedByView.remove();
    _unappliedFundCreatedByView = null;
  }

  private List<InvoiceStream> getOtherStreamsUsingFund(final UnappliedFund unappliedFund) {
    return BCIterables.filterIntoNewList(_payer.getInvoiceStreams(), new Predicate<InvoiceStream>() {
      @Override
      public boolean apply(InvoiceStream otherInvoiceStream) {
        // Identity excludes this stream itself; fund matching uses equals.
        return otherInvoiceStream != _invoiceStream && Objects.equals(otherInvoiceStream.getUnappliedFund(), unappliedFund);
      }
    });
  }

  private Supplier<UnappliedFund> getDefaultExistingUnappliedFund() {
    // The account's default fund is looked up when this supplier is built, not when get is called.
    return Suppliers.ofInstance(getAccount().getDefaultUnappliedFund());
  }

  private Supplier<UnappliedFund> createUnappliedFund() {
    return createUnappliedFundWithDescription(
        BCDisplayKeys.Java_InvoiceStream_DefaultUnappliedDescription.localize());
  }

  /**
   * Lazy: the fund is created only when get runs, after the new-stream check and discard in
   * setUnappliedFund; the repeated discard is then a no-op because the field is already null. The
   * result is recorded so the next change removes it.
   */
  private Supplier<UnappliedFund> createUnappliedFundWithDescription(@Nonnull final String description) {
    return new Supplier<UnappliedFund>() {
      @Override
      public UnappliedFund get() {
        discardOldUnappliedFundCreatedByView();
        _unappliedFundCreatedByView = getAccount().createDesignatedUnappliedFund(description);
        return _unappliedFundCreatedByView;
      }
    };
  }

  private Supplier<UnappliedFund> noUnappliedFund() {
    return Suppliers.ofInstance(null);
  }

  /**
   * Guards every fund change made through setUnappliedFund.
   */
  private void checkCanSetUnappliedFund() {
    Preconditions.checkState(_invoiceStream.isNew(),
        BCDisplayKeys.Java_InvoiceStreamView_CanOnlyChangeUnappliedFundOnNewInvoiceStreams.localize());
  }
}
