/*
 * Implements the account entity on top of its generated stub. Invoicing setters push real changes
 * on to every invoice stream, and the fund methods create, move and redistribute default and
 * designated unapplied funds. Delinquency is detected and started through plugins, and balances
 * are aggregated over the account, its policy periods and its collateral. Most balance and
 * delinquency queries merge database rows with uncommitted beans in the account's bundle, so
 * pending edits count before commit. Holds on the account drive delinquency process notifications
 * and the held-for-invoice-sending flag, and `beforeInsert`/`beforeUpdate` validate invoice days
 * and list-bill rules before every write.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Functions;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.domain.account.gen.AccountStub;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.AcctNegativeWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.accounting.impl.UnappliedFundImpl;
import com.elnovio.bc.domain.delinquency.DelinquencyPlanFinder;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessInternal;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerImplCallback;
import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceStreamUpdateService;
import com.elnovio.bc.domain.invoice.impl.Invoices;
import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtImpl;
import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdInternal;
import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedFinder;
import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedInternal;
import com.elnovio.bc.domain.preload.DelinquencyProcessPreloader;
import com.elnovio.bc.domain.preload.PolicyPreloader;
import com.elnovio.bc.domain.security.AccountPermissionKeys;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityImplCallback;
import com.elnovio.bc.system.cache.FKLoader;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCDateTimeUtil;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.BCObjects;
import com.elnovio.bc.util.Bundles;
import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.system.database.MonetaryAmountSumColumns;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQuery;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.api.database.InOperation;
import gw.api.database.QueryRow;
import gw.api.database.QuerySelectColumns;
import gw.api.database.Relop;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.database.Table;
import gw.api.domain.fundstracking.FundsTrackingSwitch;
import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.DateNudger;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.system.BCConfigParameters;
import gw.api.util.DisplayableException;
import gw.api.web.account.Policies;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.web.payment.PaymentInstrumentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.AccountCurrencyGroup;
import gw.bc.account.entity.AccountInfo;
import gw.bc.account.entity.AccountPaymentPlanJoinEntity;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.MixedCurrencyAccountGroup;
import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountEvaluation;
import gw.bc.account.typekey.AccountRole;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.AcctCorrespondenceType;
import gw.bc.account.typekey.BillingLevel;
import gw.bc.account.typekey.CreditType;
import gw.bc.account.typekey.DelinquencyStatus;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.AcctTAcctContainer;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountAdjustment;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.accounting.typekey.ChargeFilterType;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.history.entity.AccountHistory;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.PolicyHistory;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.bc.system.typekey.DayOfWeek;
import gw.bc.system.typekey.Periodicity;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.note.entity.NoteSearchCriteria;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.plugin.account.IAccount;
import gw.plugin.account.IAccountEvaluationCalculator;
import gw.plugin.accountinfo.IAccountInfo;
import gw.plugin.delinquency.IDelinquencyProcessExtensions;
import gw.plugin.eventhandler.IEventHandler;
import gw.plugin.invoice.IInvoiceStream;
import gw.plugin.numbergenerator.INumberGenerator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Account behavior layered over the generated stub; the callback interfaces let the T-account
 * owner, hold, bundle insert/update and history machinery call back into this class.
 */
public class AccountImpl extends AccountStub implements TAccountOwnerImplCallback, HoldRelatedEntityImplCallback, InsertCallback, UpdateCallback, HistoryEventContainerImplCallback, AccountInternal {

  /**
   * Passed as the final flag of restriction comparisons in this file wherever false is wanted;
   * other queries here pass the literal true instead.
   */
  private static final boolean VALUE_IS_CONSTANT = false;

  @Override
  public void setInvoiceDayOfMonth(Integer newInvoiceDayOfMonth) {
    // The old value must be read before the super setter runs, because the getter returns the new
    // value afterwards; comparing the two lets streams update only on a real change.
    Integer oldInvoiceDayOfMonth = getInvoiceDayOfMonth();
    super.setInvoiceDayOfMonth(newInvoiceDayOfMonth);
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldInvoiceDayOfMonth, newInvoiceDayOfMonth);
  }

  @Override
  public void setInvoiceDayOfWeek(DayOfWeek newInvoiceDayOfWeek) {
    // Same pattern as the day-of-month setter: capture, store, then update streams only if the
    // weekly anchor actually changed.
    DayOfWeek oldInvoiceDayOfWeek = getInvoiceDayOfWeek();
    super.setInvoiceDayOfWeek(newInvoiceDayOfWeek);
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldInvoiceDayOfWeek, newInvoiceDayOfWeek);
  }

  @Override
  public void setEveryOtherWeekInvoiceAnchorDate(Date newEveryOtherWeekDate) {
    // Capture the old biweekly anchor before storing the new one so that an unchanged value leaves
    // the invoice streams alone.
    Date oldEveryOtherWeekDate = getEveryOtherWeekInvoiceAnchorDate();
    super.setEveryOtherWeekInvoiceAnchorDate(newEveryOtherWeekDate);
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldEveryOtherWeekDate, newEveryOtherWeekDate);
  }

  @Override
  public void setFirstTwicePerMonthInvoiceDayOfMonth(Integer newInvoiceDay) {
    // The first twice-per-month day is one of the two anchors returned for twice-per-month
    // periodicity, so a change must reach the streams.
    Integer oldInvoiceDay = getFirstTwicePerMonthInvoiceDayOfMonth();
    super.setFirstTwicePerMonthInvoiceDayOfMonth(newInvoiceDay);
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldInvoiceDay, newInvoiceDay);
  }

  @Override
  public void setSecondTwicePerMonthInvoiceDayOfMonth(Integer newInvoiceDay) {
    // The second twice-per-month day is the other anchor of that periodicity; updating it follows
    // the same compare-then-update rule.
    Integer oldInvoiceDay = getSecondTwicePerMonthInvoiceDayOfMonth();
    super.setSecondTwicePerMonthInvoiceDayOfMonth(newInvoiceDay);
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldInvoiceDay, newInvoiceDay);
  }

  @Override
  public void setBillDateOrDueDateBilling(BillDateOrDueDateBilling newBillDateOrDueDateBilling) {
    // Switching between bill-date and due-date billing changes how streams place invoices, so a
    // real change triggers a stream update.
    BillDateOrDueDateBilling oldBillDateOrDueDateBilling = getBillDateOrDueDateBilling();
    super.setBillDateOrDueDateBilling(newBillDateOrDueDateBilling);
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldBillDateOrDueDateBilling, newBillDateOrDueDateBilling);
  }

  @Override
  public void setDefaultPaymentInstrument(PaymentInstrument newPaymentInstrument) {
    // Validation runs before anything is stored, so an instrument owned by another payer is
    // rejected with the account unchanged.
    validateDefaultPaymentInstrument(newPaymentInstrument);

    // The instrument itself is not compared; only its effect on lead time is. Lead time is the
    // billing plan's payment due interval for the instrument's payment method, so swapping two
    // instruments whose methods both give, say, 10 days leaves the streams untouched.
    final int oldLeadTime = getInvoicingLeadTime();
    super.setDefaultPaymentInstrument(newPaymentInstrument);
    final int newLeadTime = getInvoicingLeadTime();

    updateInvoiceStreamsIfInvoicingAttributeChanged(oldLeadTime, newLeadTime);
  }

  @Override
  public void setDefaultPaymentInstrumentID(Key newPaymentInstrumentID) {
    // Only a key is given here, so the instrument is queried by ID first and then passed through
    // the same ownership check as the bean setter.
    validateDefaultPaymentInstrument(findPaymentInstrument(newPaymentInstrumentID));

    // Lead time is read before and after storing the ID; streams are updated only when the two
    // lead times differ.
    final int oldLeadTime = getInvoicingLeadTime();
    super.setDefaultPaymentInstrumentID(newPaymentInstrumentID);
    final int newLeadTime = getInvoicingLeadTime();

    updateInvoiceStreamsIfInvoicingAttributeChanged(oldLeadTime, newLeadTime);
  }

  /**
   * Single-row lookup of an instrument by primary key; `getOnlyResult` is expected to yield the
   * one matching row.
   */
  private PaymentInstrument findPaymentInstrument(Key newPaymentInstrumentID) {
    Query<PaymentInstrument> query = new QueryImpl<PaymentInstrument>(PaymentInstrument.TYPE.get());
    TableObject pi = query.getPrimaryTableObject();
    pi.getRestriction().compareEquals(PaymentInstrument.ID_PROP.get(), newPaymentInstrumentID, VALUE_IS_CONSTANT);
    return query.getProcessor().getOnlyResult();
  }

  /**
   * An instrument counts as owned when it names either an account or a producer. It is refused
   * when owned and its account ID differs from this account's ID. A producer-owned instrument has
   * no account ID, so it is always refused; an instrument with neither owner, such as the
   * responsive one used in `initNew`, is accepted.
   */
  private void validateDefaultPaymentInstrument(PaymentInstrument paymentInstrument) {
    final boolean isOwned = InternalMethods.asPaymentInstrumentInternal(paymentInstrument).getAccountID() != null || InternalMethods.asPaymentInstrumentInternal(paymentInstrument).getProducerID() != null;
    final boolean isNotOwnedByThisAccount = !getID().equals(InternalMethods.asPaymentInstrumentInternal(paymentInstrument).getAccountID());
    if (isOwned && isNotOwnedByThisAccount) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_PaymentInstrument_OwnedByAnotherInvoicePayer.localize(getID(),
          paymentInstrument.getID()));
    }
  }

  @Override
  public void setBillingPlanID(Key newBillingPlanID) {
    // The plan is loaded into this account's bundle and routed through `setBillingPlan`, so both
    // setters mark the plan in use and compare lead times.
    BillingPlan newBillingPlan = Bundles.withBundleOf(this).load(newBillingPlanID);
    setBillingPlan(newBillingPlan);
  }

  @Override
  public void setBillingPlan(BillingPlan newBillingPlan) {
    BillingPlan oldBillingPlan = getBillingPlan();
    super.setBillingPlan(newBillingPlan);
    // Marks the newly set plan as in use before the lead-time comparison; a null plan is skipped
    // by the helper.
    markBillingPlanInUse();

    // Streams are recalculated only when the new plan's payment due intervals differ from the old
    // plan's, since only those intervals feed lead time.
    if (!areNewLeadTimesSameAsOldLeadTimes(newBillingPlan, oldBillingPlan)) {
      updateInvoiceStreams();
    }
  }

  /**
   * True when the plan object is unchanged (including both null) or when the old plan is non-null
   * and reports the same payment due intervals as the new one. Going from no plan to a plan
   * returns false and forces a stream update.
   */
  private boolean areNewLeadTimesSameAsOldLeadTimes(BillingPlan newBillingPlan, BillingPlan oldBillingPlan) {
    // if billing plans are unchanged or both null (the second is really just a corner case of the first)
    return Objects.equal(oldBillingPlan, newBillingPlan) ||
        // if new lead times are the same as old
        (oldBillingPlan != null &&
            InternalMethods.asBillingPlanInternal(oldBillingPlan).hasSamePaymentDueIntervalsAs(newBillingPlan));
  }

  @Override
  public void setBillingLevel(final BillingLevel newBillingLevel) {
    // The old level is captured so the change hook can tell which level is being left, not just
    // that it changed.
    final BillingLevel oldBillingLevel = getBillingLevel();
    super.setBillingLevel(newBillingLevel);
    // Runs only on an actual change: streams are told the payer's billing level moved, and leaving
    // designated-unapplied billing empties every designated fund into the default one.
    BCObjects.doIfChanged(oldBillingLevel, newBillingLevel, new Runnable() {
      @Override
      public void run() {
        InvoiceStreamUpdateService.onPayerBillingLevelChange(AccountImpl.this);
        if (oldBillingLevel.equals(BillingLevel.TC_POLICYDESIGNATEDUNAPPLIED.get())) {
          moveDesignatedFundsToDefaultUnapplied();
        }
      }
    });
  }

  /**
   * Brings each designated fund's balance to zero against the default fund. A balance of 40 is
   * transferred from the designated fund to the default; a balance of -30 causes 30 to move from
   * the default to the designated fund; a zero balance creates no transfer. Funds are visited in
   * display-name order.
   */
  private void moveDesignatedFundsToDefaultUnapplied() {
    for (UnappliedFund unappliedFund : getDesignatedUnappliedFundsOrdered()) {
      if (MonetaryAmountsInternal.isPositive(unappliedFund.getBalance())) {
        // Each transfer is created in the default fund's currency, and `createTransfer` posts it
        // within the same bundle.
        FundsTransfer fundsTransfer = BCEntities.createWithSameCurrencyAs(FundsTransfer.TYPE, getDefaultUnappliedFund());
        fundsTransfer.setSourceUnapplied(unappliedFund);
        fundsTransfer.setTargetUnapplied(getDefaultUnappliedFund());
        fundsTransfer.setAmount(unappliedFund.getBalance());
        fundsTransfer.createTransfer();
      } else if (MonetaryAmountsInternal.isNegative(unappliedFund.getBalance())) {
        FundsTransfer fundsTransfer = BCEntities.createWithSameCurrencyAs(FundsTransfer.TYPE, getDefaultUnappliedFund());
        fundsTransfer.setSourceUnapplied(getDefaultUnappliedFund());
        fundsTransfer.setTargetUnapplied(unappliedFund);
        fundsTransfer.setAmount(unappliedFund.getBalance().negate());
        fundsTransfer.createTransfer();
      }
    }
  }

  /**
   * Shared change guard for the invoicing setters; the stream update runs only when `doIfChanged`
   * finds the old and new values differ.
   */
  private void updateInvoiceStreamsIfInvoicingAttributeChanged(Object oldValue, Object newValue) {
    BCObjects.doIfChanged(oldValue, newValue, new Runnable() {
      @Override
      public void run() {
        updateInvoiceStreams();
      }
    });
  }

  /**
   * Every stream of the account recalculates itself from the payer's current invoicing attributes;
   * there is no filtering by periodicity.
   */
  private void updateInvoiceStreams() {
    for (InvoiceStream invoiceStream : getInvoiceStreams()) {
      invoiceStream.updateAfterChangeToPayerInvoicingAttribute();
    }
  }

  @Override
  public void removeFromContacts(AccountContact element) {
    // The contact is removed first so that the insured resync below cannot pick the removed
    // contact again.
    super.removeFromContacts(element);
    syncInsuredOnRemove(element);
  }

  @Override
  public void addToPolicies(Policy element) {
    // Each period of the newly attached policy takes this account's setting for whether new
    // policies get payment distribution.
    super.addToPolicies(element);
    for (PolicyPeriod policyPeriod : element.getPolicyPeriods()) {
      policyPeriod.setPaymentDistributionEnabled(isNewPolicyPaymentDistributable());
    }
  }

  @Override
  public boolean hasValidParentAccount() {
    // Only a direct self-reference is rejected; longer parent cycles are not examined here.
    return getParentAccount() == null || !equals(getParentAccount());
  }

  @Override
  public boolean isViewableByCurrentUser() {
    // The current user can see the account either through the ignore-security-zone permission or
    // through access to the account's own security zone.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    return InternalMethods.asUserCoreExtInternal(currentUser).hasPermission(AccountPermissionKeys.IGNORE_SECURITY_ZONE)
        || currentUser.canAccessSecurityZone(getSecurityZone());
  }

  @Override
  public void addNote(NoteCoreExt note) {
    // The note-to-account link is set on the note side; nothing is added to a collection on the
    // account.
    InternalMethods.asNoteCoreExtInternal(note).setAccount(this);
  }

  @Override
  public IQueryBeanResult getNotes() {
    // Notes are not held on the account; each call runs a fresh search.
    return getNoteQuery().getProcessor();
  }

  @Override
  public Query getNoteQuery() {
    // A search criteria bean is created in the account's bundle and restricted to this account;
    // its query is returned unexecuted for callers that want to refine it.
    NoteSearchCriteriaCoreExtImpl noteSearchCriteria = BCEntities.createPlatformEntity(NoteSearchCriteria.TYPE, getBundle());
    noteSearchCriteria.setAccount(this);
    return noteSearchCriteria.performSearchReturningQuery();
  }

  @Override
  public boolean hasNotes() {
    // Runs the note query to test for any row, so each call hits the database.
    return !getNotes().isEmpty();
  }

  @Override
  public UserCoreExt[] getNoteAuthors() {
    // A set removes duplicate authors across notes; notes without an author are skipped, and the
    // array order is whatever the hash set yields.
    Set<UserCoreExt> authors = new HashSet<UserCoreExt>();
    for (Object o : getNotes()) {
      NoteCoreExt note = (NoteCoreExt) o;
      final UserCoreExt listuser = (UserCoreExt) note.getAuthor();
      if (listuser != null) {
        authors.add(listuser);
      }
    }
    return authors.toArray(new UserCoreExt[authors.size()]);
  }

  @Override
  public DocumentCoreExt addDocument(DocumentCoreExt document) {
    // The document is linked to this account and returned as given, so calls can be chained.
    document.setAccount(this);
    return document;
  }

  @Override
  public String getAlertBarDisplayText() {
    // Callers must only ask for this text while a trouble ticket is active; with none, an
    // exception is thrown instead of empty text.
    final TroubleTicket[] activeTroubleTickets = getActiveTroubleTickets();
    if (activeTroubleTickets.length == 0) {
      throw new UnsupportedOperationException("There must be at least one active trouble ticket on this entity");
    }
    if (activeTroubleTickets.length > 1) {
      // With two or more active tickets the text gives their count; with exactly one it shows that
      // ticket's title.
      return BCDisplayKeys.Java_TroubleTicket_AlertBar_Account_Many.localize(activeTroubleTickets.length);
    }
    return BCDisplayKeys.Java_TroubleTicket_AlertBar_Account_One.localize(getFirstActiveTroubleTicket().getTitle());
  }

  @Override
  public void onCreateHold(HoldType holdType) {
    super.onCreateHold(holdType);

    // Only the first hold of a type reacts. Direct plus implied holds are counted after the super
    // call has recorded the new one, so a second delinquency hold gives a count of 2 and returns
    // early.
    if ((getNumberOfTargetingHolds(holdType) + getNumberOfImpliedTargetingHolds(holdType)) > 1) return;

    // A delinquency hold notifies active delinquency processes; an invoice-sending hold sets the
    // denormalized held flag. Other hold types need no account-level action.
    if (((HoldType) HoldType.TC_DELINQUENCY.get()).equals(holdType)) {
      onCreateDelinquencyHold();
    } else if (((HoldType) HoldType.TC_INVOICESENDING.get()).equals(holdType)) {
      setHeldForInvoiceSending(true);
    }
  }

  @Override
  public void afterReleaseHold(HoldType holdType) {
    super.afterReleaseHold(holdType);

    // Reacts only once the last hold of the type is gone; if any direct or implied hold of that
    // type remains, the account stays held.
    if (isDirectOrImpliedTargetOfHoldType(holdType)) return;

    if (((HoldType) HoldType.TC_DELINQUENCY.get()).equals(holdType)) {
      // Releasing the delinquency hold resumes active processes and then re-checks whether new
      // delinquency should start.
      afterReleaseDelinquencyHold();
    } else if (((HoldType) HoldType.TC_INVOICESENDING.get()).equals(holdType)) {
      setHeldForInvoiceSending(false);
    }
  }

  @Override
  public boolean isImpliedTargetOfHoldType(HoldType holdType) {
    // An account can only be held directly; nothing above it passes holds down to it.
    return false;
  }

  @Override
  public Account getOwningAccount() {
    // The account is its own owning account for T-account owner callbacks.
    return this;
  }

  @Override
  public TAccountContainer getContainer() {
    // The hidden T-account container holds the account-level T-accounts; this and
    // `getTAccountContainer` return the same bean.
    return getHiddenTAccountContainer();
  }

  @Override
  public Key getContainerId() {
    return getHiddenTAccountContainerID();
  }

  @Override
  public void setDelinquencyPlanID(Key value) {
    // Setting the plan by key or by bean marks the resulting plan as in use, which the plan's own
    // logic can consult.
    super.setDelinquencyPlanID(value);
    markDelinquencyPlanInUse();
  }

  @Override
  public void setDelinquencyPlan(DelinquencyPlan value) {
    super.setDelinquencyPlan(value);
    markDelinquencyPlanInUse();
  }

  @Override
  public void initNew() {
    // The order of steps matters. T-accounts must exist before the default unapplied fund is
    // created from the unapplied T-account, and the number generator receives this account as it
    // stands at that point.
    super.initNew();
    setPaymentAllocationPlan(getDefaultPmtAllocPlan());

    // This setter goes through the overridden invoicing setter, so the stream-update hook runs; a
    // new account normally has no streams yet.
    setEveryOtherWeekInvoiceAnchorDate(DateTimeUtil.newDate(1, 1, 2009));
    INumberGenerator numberGenerator = (INumberGenerator) PLDependencies.getPluginConfig().getPlugin(INumberGenerator.class);
    // The account number comes from the configured number generator plugin, which is given this
    // account.
    setAccountNumber(numberGenerator.generateAccountNumber(this));
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).initTAccounts();
    UnappliedFund unappliedFund = createUnappliedFunds(getUnappliedTAccount());
    setDefaultUnappliedFund(unappliedFund);


    // Collateral is created only if none exists yet, and it is linked back to this account.
    createCollateral();

    // Set last through the validating setter: the responsive instrument has no owner, so it
    // passes, and the lead-time comparison runs against the billing plan already in place.
    setDefaultPaymentInstrument(PaymentInstrumentFactory.getResponsivePaymentInstrument());
  }

  private static PaymentAllocationPlan getDefaultPmtAllocPlan() {
    // The default allocation plan is the first active plan in plan order, as decided by the
    // finder.
    return PaymentAllocationPlan.finder.findFirstActivePlanByPlanOrder(PaymentAllocationPlan.TYPE.get());
  }

  @Override
  public DistributionLimitType getDistributionLimitTypeFromPlugin() {
    // The account plugin decides the distribution limit type; the second argument is passed as
    // null here.
    IAccount iAccount = (IAccount) PLDependencies.getPluginConfig().getPlugin(IAccount.class);
    return iAccount.getDistributionLimitType(this, null);
  }

  @Override
  public AccountInfo getAccountInfo() {
    // A new AccountInfo bean is created in the account's bundle on each call, so repeated calls
    // create several snapshot beans.
    AccountInfo accountInfo = BCEntities.create(AccountInfo.TYPE, getBundle());

    accountInfo.setAccount(this);
    accountInfo.setInfoDate(DateTimeUtil.getNow());
    accountInfo.setAmountUnbilled(getUnbilledAmount());
    accountInfo.setAmountBilled(getBilledAmount());
    accountInfo.setAmountDue(getDueAmount());
    // Paid includes written-off amounts, and the amounts above are the aggregate ones across
    // policy periods and collateral.
    accountInfo.setAmountPaid(getPaidOrWrittenOffAmount());
    accountInfo.setDelinquent(isDelinquent());
    accountInfo.setHasOpenPolicies(getOpenPolicyPeriods().length > 0);

    // The descending query puts the latest received payment first; the first result is null when
    // there are no payments.
    DirectBillMoneyRcvd payment = (DirectBillMoneyRcvd) findReceivedPaymentMoneysSortedByReceivedDateDescending().getFirstResult();
    accountInfo.setLastPayment(payment);

    Invoice[] pastInvoices = getCompletedInvoices();

    // Completed invoices come in ascending event-date order, so the last element is the most
    // recent one; with none, both last-invoice fields are null.
    Invoice lastInvoice = (pastInvoices.length > 0) ? pastInvoices[pastInvoices.length - 1] : null;

    accountInfo.setLastInvoice(lastInvoice);
    accountInfo.setLastInvoiceAmount(lastInvoice != null ? lastInvoice.getAmount() : null);

    Invoice[] plannedInvoices = getFutureInvoicesSortedByDate();
    // Future invoices are also ascending, so element 0 is the nearest planned invoice.
    Invoice nextInvoice = (plannedInvoices.length > 0) ? plannedInvoices[0] : null;

    accountInfo.setNextInvoice(nextInvoice);
    accountInfo.setNextInvoiceAmount(nextInvoice != null ? nextInvoice.getAmount() : null);

    IAccountInfo accountInfoPlugin = (IAccountInfo) PLDependencies.getPluginConfig().getPlugin(IAccountInfo.class);
    // The plugin may adjust or enrich the snapshot in place before it is returned.
    accountInfoPlugin.updateAccountInfo(accountInfo);

    return accountInfo;
  }

  @Override
  public DelinquencyProcess[] getDelinquencyProcesses() {
    return getAccountDelinquencyProcesses();
  }

  @Override
  public List<DelinquencyProcess> getActiveDelinquencyProcesses(DelinquencyReason reason) {
    // Collects processes that are active and have the given reason, whether they target the
    // account or one of its policy periods.
    List<DelinquencyProcess> activeProcesses = new ArrayList<DelinquencyProcess>();
    DelinquencyProcess[] delinquencyProcesses = getDelinquencyProcesses();

    // Top-level workflows for all processes are loaded in one pass before each process is tested
    // for activity.
    DelinquencyProcessPreloader preloader = new DelinquencyProcessPreloader(delinquencyProcesses);
    preloader.loadTopLevelWorkflows();

    for (DelinquencyProcess delinquencyProcess : delinquencyProcesses) {
      if (DelinquencyProcessInternal.IS_ACTIVE.apply(delinquencyProcess)
          && delinquencyProcess.getReason().equals(reason)) {
        activeProcesses.add(delinquencyProcess);
      }
    }
    return activeProcesses;
  }

  @Override
  public List<DelinquencyProcess> getActiveDelinquencyProcesses() {
    final DelinquencyProcess[] delinquencyProcesses = getDelinquencyProcesses();
    new DelinquencyProcessPreloader(delinquencyProcesses).loadTopLevelWorkflows();
    // Same preload as the reason-specific overload, then keeps every active process regardless of
    // reason or target.
    return BCIterables.filterIntoNewList(delinquencyProcesses, DelinquencyProcessInternal.IS_ACTIVE);
  }

  @Override
  public DelinquencyProcess getActiveAccountLevelDelinquencyProcess(DelinquencyReason reason) {
    // Only processes targeting the account itself qualify, not those on its policy periods; the
    // first match is returned, or null if none matches.
    for (DelinquencyProcess delinquencyProcess : getDelinquencyProcesses()) {
      if (DelinquencyProcessInternal.IS_ACTIVE.apply(delinquencyProcess)
          && delinquencyProcess.getTarget().equals(this)
          && delinquencyProcess.getReason().equals(reason)) {
        return delinquencyProcess;
      }
    }
    return null;
  }

  @Override
  public DelinquencyProcess getEarliestActiveDelinquencyProcess() {
    // Scans the active processes for the earliest start date; on a tie the first one seen wins,
    // and with no active process the result is null.
    DelinquencyProcess earliestProcess = null;
    for (DelinquencyProcess process : getActiveDelinquencyProcesses()) {
      if (earliestProcess == null || process.getStartDate().before(earliestProcess.getStartDate())) {
        earliestProcess = process;
      }
    }
    return earliestProcess;
  }

  @Override
  public boolean hasActiveDelinquencyProcess() {
    // Preloads workflows before the activity test; the test stops at the first active process.
    final DelinquencyProcessPreloader delinquencyProcessPreloader = new DelinquencyProcessPreloader(getDelinquencyProcesses());
    delinquencyProcessPreloader.loadTopLevelWorkflows();
    return Iterators.any(Iterators.forArray(getDelinquencyProcesses()), DelinquencyProcessInternal.IS_ACTIVE);
  }

  @Override
  public boolean hasActiveAccountLevelDelinquencyProcesses() {
    // True as soon as one active process targets the account itself; processes targeting policy
    // periods do not count.
    for (DelinquencyProcess delinquencyProcess : getDelinquencyProcesses()) {
      if (DelinquencyProcessInternal.IS_ACTIVE.apply(delinquencyProcess)
          && delinquencyProcess.getTarget().equals(this)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public List<DelinquencyPlan> getApplicableDelinquencyPlans() {
    // Candidate plans must be active and match both the account's segment and its currency.
    return new DelinquencyPlanFinder().getActiveDelinquencyPlansWithAccountSegment(getSegment(), getCurrency());
  }

  @Override
  public MonetaryAmount getAvailableForDisbursement() {
    // With no argument the default unapplied fund is used; the overload accepts a designated fund
    // after checking it belongs here.
    return getDefaultUnappliedFund().getAvailableForDisbursement();
  }

  @Override
  public MonetaryAmount getAvailableForDisbursement(UnappliedFund unapplied) {
    validateUnappliedFund(unapplied);
    return unapplied.getAvailableForDisbursement();
  }

  @Override
  public Date getEarliestPolicyPerEffDate() {
    // Minimum effective date over all policy periods, closed ones included; null when the account
    // has no periods.
    Date date = null;
    for (PolicyPeriod period : getAllPolicyPeriods()) {
      final Date effDate = period.getPolicyPerEffDate();
      if (date == null || date.after(effDate)) {
        date = effDate;
      }
    }
    return date;
  }

  @Override
  public Date getLatestPolicyPerExpirDate() {
    // Maximum expiration date over all policy periods, closed ones included; null when there are
    // none.
    Date date = null;
    for (PolicyPeriod period : getAllPolicyPeriods()) {
      final Date effDate = period.getPolicyPerExpirDate();
      if (date == null || date.before(effDate)) {
        date = effDate;
      }
    }
    return date;
  }

  @Override
  public PolicyPeriod[] getAllPolicyPeriods() {
    // Loads every period of every policy on the account through the preloader in one batch,
    // including closed periods.
    return Iterables.toArray(new PolicyPreloader(getPolicies()).loadPolicyPeriods().getBeans(),
        PolicyPeriod.class);
  }

  @Override
  public PolicyPeriod[] getOpenPolicyPeriods() {

    // Policies and their accounts are batch-loaded for bundle periods first, so the filter's
    // `getAccount` calls below do not load them one by one.
    preloadForPolicyPeriodGetAccount();
    final IQueryBeanResult<PolicyPeriod> openPolicyPeriodsFromDatabase = Policies.findAllOpenPolicyPeriods(this);

    final Account thisAccount = this;

    // Re-checks closure and account in memory, because bundle beans can have been closed or moved
    // to another account since the database rows were written.
    Predicate<PolicyPeriod> isPolicyPeriodNotClosedOnThisAccount = new Predicate<PolicyPeriod>() {
      @Override
      public boolean apply(PolicyPeriod policyPeriod) {
        return !policyPeriod.isClosed() &&
            policyPeriod.getAccount().equals(thisAccount);
      }
    };

    // Merges uncommitted periods in the bundle with open periods from the database, so new, moved
    // or newly closed periods are reflected before commit.
    Iterable<PolicyPeriod> allOpenPolicyPeriods = Bundles.withBundleOf(this)
        .beansOfType(PolicyPeriod.TYPE)
        .combinedWith(openPolicyPeriodsFromDatabase)
        .matching(isPolicyPeriodNotClosedOnThisAccount);

    // Results are added to this account's bundle, so the caller gets writable beans from the same
    // bundle.
    allOpenPolicyPeriods = Bundles.withBundleOf(this).add(allOpenPolicyPeriods);
    return (PolicyPeriod[]) CollectionUtil.buildArrayFromIterator(PolicyPeriod.class, allOpenPolicyPeriods.iterator());
  }

  private void preloadForPolicyPeriodGetAccount() {
    // Collects the non-closed periods already in the bundle, loads their policies, then loads
    // those policies' accounts, so each foreign key is fetched in one batch.
    final FKLoader<PolicyPeriod, Policy> policyLoader = FKLoader.newInstance(PolicyPeriod.POLICY_PROP.get(), getBundle());
    Collection<PolicyPeriod> policyPeriods = getBundle().getBeansByRootType(PolicyPeriod.TYPE.get());
    for (PolicyPeriod policyPeriod : policyPeriods) {
      if (!policyPeriod.isClosed()) {
        policyLoader.add(policyPeriod);
      }
    }
    FKLoader.load(Policy.ACCOUNT_PROP.get(), policyLoader.load());
  }

  @Override
  public PolicyPeriod[] getOpenDirectBillPolicyPeriods() {
    // Filters the open periods down to direct-bill ones, keeping the order `getOpenPolicyPeriods`
    // returned.
    final List<PolicyPeriod> openPolicyPeriods = new ArrayList<PolicyPeriod>();

    for (PolicyPeriod policyPeriod : getOpenPolicyPeriods()) {
      if (policyPeriod.isDirectBill()) {
        openPolicyPeriods.add(policyPeriod);
      }
    }
    return (PolicyPeriod[]) CollectionUtil.buildArrayFromList(PolicyPeriod.class, openPolicyPeriods);
  }

  @Override
  public PolicyPeriod[] getPaymentDistributionPolicyPeriods() {
    // Only open periods with payment distribution enabled are returned, in the same order.
    final PolicyPeriod[] openPolicyPeriods = getOpenPolicyPeriods();
    final List<PolicyPeriod> paymentDistributionPoliciesList = new ArrayList<PolicyPeriod>();

    for (PolicyPeriod policyPeriod : openPolicyPeriods) {
      if (policyPeriod.isPaymentDistributionEnabled()) {
        paymentDistributionPoliciesList.add(policyPeriod);
      }
    }

    return (PolicyPeriod[]) CollectionUtil.buildArrayFromList(PolicyPeriod.class, paymentDistributionPoliciesList);
  }

  @Override
  public MonetaryAmount getPendingDisbursementAmount() {
    // Pending disbursements on the default unapplied fund only; designated funds need the
    // overload.
    return getDefaultUnappliedFund().getPendingDisbursementAmount();
  }

  @Override
  public MonetaryAmount getPendingDisbursementAmount(UnappliedFund unapplied) {
    validateUnappliedFund(unapplied);
    return unapplied.getPendingDisbursementAmount();
  }

  private void validateUnappliedFund(UnappliedFund unapplied) {
    // The fund must be non-null and belong to this account, or a precondition exception is raised
    // before any amount is read.
    Preconditions.checkNotNull(unapplied);
    Preconditions.checkState(unapplied.getAccount().equals(this));
  }

  @Override
  public boolean isDelinquent() {
    return hasDelinquentItemsOrPluginDefinesDelinquency();
  }

  private boolean hasDelinquentItemsOrPluginDefinesDelinquency() {
    // A non-null plugin amount decides on its own: positive means delinquent, while zero or
    // negative means not delinquent, even if items are overdue.
    final MonetaryAmount delinquentAmountCalculatedFromPlugin = getDelinquentAmountCalculatedFromPlugin();
    if (delinquentAmountCalculatedFromPlugin != null) {
      return MonetaryAmountsInternal.isPositive(delinquentAmountCalculatedFromPlugin);
    }
    // Without an override the account is delinquent when any of its own items, its open policy
    // periods, or its collateral and segregated requirements have delinquent items; evaluation
    // stops at the first true.
    return hasDelinquentItems() || policyPeriodsHaveDelinquentItems() || collateralHasDelinquentItems();
  }

  /**
   * @return <code>true</code> if the collateral or any of its segregated requirements has delinquent items
   */
  private boolean collateralHasDelinquentItems() {
    // Segregated requirements are checked one by one before the collateral itself; the first
    // delinquent one returns true.
    final Collateral collateral = getCollateral();
    for (CollateralRequirement collateralRequirement :
        InternalMethods.asCollateralInternal(collateral).getSegregatedRequirements()) {
      if (collateralRequirement.hasDelinquentItems()) {
        return true;
      }
    }
    return getCollateral().hasDelinquentItems();
  }

  /**
   * @return <code>true</code> if any open policy periods have delinquent items
   */
  private boolean policyPeriodsHaveDelinquentItems() {
    // Closed policy periods are skipped because only `getOpenPolicyPeriods` is consulted.
    for (PolicyPeriod policyPeriod : getOpenPolicyPeriods()) {
      if (policyPeriod.hasDelinquentItems()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEligibleToStartDelinquency() {
    // Two conditions must both hold: the raw delinquent amount must compare above the delinquency
    // plan's entry threshold, and the event handler must allow the start. With a threshold of 50,
    // a raw amount of exactly 50 is not eligible.
    final IEventHandler eventHandler = getEventHandlerPlugin();
    return getRawDelinquentAmount()
        .compareTo(getDelinquencyPlan().getAcctEnterDelinquencyThreshold()) == 1 && eventHandler.canStartDelinquencyProcess(this);
  }

  @Override
  public DelinquencyProcess startDelinquency(DelinquencyReason reason) {
    // The process is created in the account's currency and bundle, then started against this
    // account with the given reason.
    DelinquencyProcess delinquency = BCEntities.createWithSameCurrencyAs(DelinquencyProcess.TYPE, this);

    InternalMethods.asDelinquencyProcessInternal(delinquency).start(this, reason);
    return delinquency;
  }

  public void onPaymentReversal() {
    // A payment reversal can make items delinquent again, so it runs the same check as charges
    // becoming due, for all invoices.
    onChargesDue();
  }

  @Override
  public void onChargesDue() {
    // A null invoice means the delinquency check covers every invoice due as of today.
    onChargesDue(null);
  }

  @Override
  public void onChargesDue(Invoice invoice) {
    // Write-off attempts on open policy periods run first, so the delinquency check that follows
    // sees balances after any of those write-offs.
    tryToAvoidPolicyDelinquenciesByWritingOffDelinquentAmounts();
    handlePossibleDelinquency(invoice);
  }

  void tryToAvoidPolicyDelinquenciesByWritingOffDelinquentAmounts() {
    for (PolicyPeriod p : getOpenPolicyPeriods()) {
      PolicyPeriodImpl policyPeriod = (PolicyPeriodImpl) p;
      policyPeriod.tryToAvoidDelinquencyByWritingOffDelinquentAmount();
    }
  }

  void handlePossibleDelinquency() {
    // Delinquency starts only when the amount is positive and no delinquency hold applies to the
    // account directly or by implication.
    if (MonetaryAmountsInternal.isPositive(getDelinquentAmount()) && !isDirectOrImpliedTargetOfHoldType(HoldType.TC_DELINQUENCY.get())) {
      startDelinquencyProcessing();
      // Starting delinquency does not change the delinquent amount; the assertion checks that the
      // amount is still positive afterwards.
      assert MonetaryAmountsInternal.isPositive(getDelinquentAmount());
    }
  }

  void handlePossibleDelinquency(Invoice invoice) {
    // Scoped to one invoice when one is given: an invoice whose payment due date is still in the
    // future has a delinquent amount of zero and starts nothing.
    if (MonetaryAmountsInternal.isPositive(getDelinquentAmount(invoice)) && !isDirectOrImpliedTargetOfHoldType(HoldType.TC_DELINQUENCY.get())) {
      startDelinquencyProcessing();
    }
  }

  @Override
  public void onChargesPaid(List<Charge> chargesPaid) {
    // when invoice is (partially) paid, notify delinquency processes
    List<DelinquencyProcess> activeDelinquencyProcesses = getActiveDelinquencyProcesses();
    // The delinquency plugin is looked up only when at least one process is active, and each
    // active process is told which charges were paid.
    if (activeDelinquencyProcesses.size() > 0) {
      final IDelinquencyProcessExtensions dpExtensions = (IDelinquencyProcessExtensions)
          PLDependencies.getPluginConfig().getPlugin(IDelinquencyProcessExtensions.class);
      for (DelinquencyProcess delinquencyProcess : activeDelinquencyProcesses) {
        dpExtensions.onChargesPaid(delinquencyProcess, chargesPaid);
      }
    }
  }

  @Override
  public TroubleTicket addHold(HoldType[] holdTypes) {
    // Hold and trouble-ticket creation are delegated to `HoldUtil`; the returned ticket carries
    // the new hold.
    return HoldUtil.putHoldOnAccount(this, holdTypes);
  }

  @Override
  public void addHoldAndTroubleTicket(HoldType[] holdTypes, TroubleTicket troubleTicket) {
    // Variant that attaches the holds to an existing trouble ticket instead of creating one.
    HoldUtil.putHoldOnAccount(this, holdTypes, troubleTicket);
  }

  @Override
  public void releaseHold(HoldType[] holdTypes) {
    // Releases the given hold types across every trouble ticket on the account.
    HoldUtil.releaseHoldsOnAccountOrPolicyPeriod(getTroubleTickets(), holdTypes);
  }

  @Override
  public void initTAccountContainer() {
    // The container is created in the account's currency and stored as the hidden container the
    // T-account accessors return.
    setHiddenTAccountContainer(BCEntities.createWithSameCurrencyAs(AcctTAcctContainer.TYPE, this));
  }

  @Override
  public void removeTAccountContainer() {
    // Removes the account's T-account container bean itself.
    getHiddenTAccountContainer().remove();
  }

  public void beforeInsert() {
    // Runs the same validation as `beforeUpdate`, so invalid invoice days or list-bill setup block
    // both the first save and later ones.
    validateAccount();
  }

  @Override
  public void remove() {
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    getCollateral().remove();
    super.remove();
  }

  private void validateAccount() {
    // Checks run in a fixed order, and the first failure throws, so only one problem is reported
    // per save.
    validateInvoiceDayOfMonth();
    validateFirstTwicePerMonthInvoiceDayOfMonth();
    validateSecondTwicePerMonthInvoiceDayOfMonth();
    validateListBill();
  }

  private void validateListBill() {
    // Turns the first list-bill problem into an exception; a null message means the account
    // passed.
    String errorMessage = checkForListBillErrors();

    if (errorMessage != null) {
      throw new IllegalStateException(errorMessage);
    }
  }

  @Override
  public String checkForListBillErrors() {
    // Rules apply only to list-bill accounts and are checked in order: at least one payment plan,
    // then at least one invoice stream, then account-level billing. Only the first failing rule's
    // message is returned; a direct-bill account always gets null.
    if (isListBill()) {
      if (getPaymentPlanJoinEntities().length == 0) {
        return BCDisplayKeys.Java_Error_Account_ListBill_PaymentPlans.localize();
      }

      if (getInvoiceStreams().length == 0) {
        return BCDisplayKeys.Java_Error_Account_ListBill_InvoiceStreams.localize();
      }

      if (!getBillingLevel().equals(BillingLevel.TC_ACCOUNT.get())) {
        return BCDisplayKeys.Java_Error_Account_ListBill_BillingLevel.localize();
      }
    }

    // No problems found
    return null;
  }

  @Override
  public TAccount getUnappliedTAccount() {
    // The default unapplied T-account is found through the account's unapplied pattern, not
    // through the fund entity.
    SingleTAccountPattern pattern = TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get());
    return findTAccountByName(pattern);
  }

  @Override
  public UnappliedFund createDesignatedUnappliedFund(@Nonnull String description) {
    // The description must be non-null and non-empty, and list-bill accounts cannot have
    // designated funds; both checks run before any bean is created.
    Preconditions.checkArgument(description != null && !description.isEmpty(),
        BCDisplayKeys.Java_Error_MultiTAccount_NullDescription.localize());
    Preconditions.checkState(!isListBill(),
        BCDisplayKeys.Java_Error_Account_ListBill_DesignatedUnapplied.localize());

    MultiTAccountPattern tAccountPattern = TAccountPatternKey.DESIGNATEDUNAPPLIED.get();
    // A new multi T-account under the designated-unapplied pattern is created through the
    // container's owner and carries the description, which the fund then copies.
    MultiTAccount unappliedTAccount =
        InternalMethods.asTAccountOwnerInternal(InternalMethods.asTAccountContainerInternal(getTAccountContainer()).getOwner())
            .createMultiTAccount(tAccountPattern, description);
    return createUnappliedFunds(unappliedTAccount);
  }

  /**
   * Given a policy, returns the {@link gw.bc.accounting.entity.UnappliedFund} that
   * is associated to that policy. If it does not exist, creates a new one.
   */
  @Override
  public UnappliedFund getOrCreateDesignatedUnappliedFunds(@Nonnull Policy policy) {
    Preconditions.checkArgument(policy != null);

    // An existing fund for this policy on this account is returned unchanged, so repeated calls do
    // not create duplicates.
    final UnappliedFund existingUnappliedFunds = policy.getDesignatedUnappliedFund(this);
    if (existingUnappliedFunds != null) {
      // If the bean exists, return it.
      return existingUnappliedFunds;
    }

    // The description is the policy number of the first ordered period, or the policy's display
    // name when it has no periods yet.
    String description = "";
    final PolicyPeriod[] policyPeriods = policy.getOrderedPolicyPeriods();
    //find a description that's reasonable!
    if (policyPeriods.length == 0) {
      description = policy.getDisplayName();
    } else {
      description = policyPeriods[0].getPolicyNumber();
    }

    // Create the bean
    UnappliedFund designatedUnappliedFund = createDesignatedUnappliedFund(description);
    // Set the bean's policy
    policy.addToDesignatedUnappliedFunds(designatedUnappliedFund);

    return designatedUnappliedFund;
  }

  private UnappliedFund createUnappliedFunds(TAccount unappliedTAccount) {
    // Only the account's default unapplied pattern or the designated-unapplied pattern is
    // accepted; any other T-account is rejected before a fund is created.
    Preconditions.checkArgument(unappliedTAccount.getTAccountPattern().equals(TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get())) ||
            unappliedTAccount.getTAccountPattern().equals(TAccountPatternKey.DESIGNATEDUNAPPLIED.get()),
        BCDisplayKeys.Java_Error_Account_UnappliedFund_BadTAccountPattern.localize());

    // The account comes from the T-account's owner rather than from `this`, so the fund is tied to
    // whichever account owns the T-account.
    final Account account = (Account) unappliedTAccount.getOwner();

    // The fund is created in the T-account's currency and bundle so it always matches the
    // T-account it wraps.
    UnappliedFundImpl unapplied = (UnappliedFundImpl) BCEntities.create(UnappliedFund.TYPE, unappliedTAccount.getCurrency(),
        unappliedTAccount.getBundle());
    unapplied.setTAccount(unappliedTAccount);
    unapplied.setAccount(account);

    // Only multi T-accounts carry a description; the default unapplied fund wraps a single
    // T-account and gets none here.
    if (unappliedTAccount instanceof MultiTAccount) {
      unapplied.setDescription(((MultiTAccount) unappliedTAccount).getDescription());
    }

    return unapplied;
  }

  @Override
  public UnappliedFund[] getDesignatedUnappliedFundsOrdered() {
    // A fund counts as designated when it does not wrap the account's default unapplied T-account;
    // the default T-account is looked up again for every fund tested.
    Predicate<UnappliedFund> isDesignatedUnapplied = new Predicate<UnappliedFund>() {
      @Override
      public boolean apply(@Nullable UnappliedFund unappliedFund) {
        return unappliedFund != null && !InternalMethods.asUnappliedFundInternal(unappliedFund).getTAccount().equals(getUnappliedTAccount());
      }
    };
    final Comparator<UnappliedFund> displayNameSort = new Comparator<UnappliedFund>() {
      @Override
      public int compare(UnappliedFund o1, UnappliedFund o2) {
        return o1.getDisplayName().compareTo(o2.getDisplayName());
      }
    };
    // Filters into a new array and sorts it by display name, so callers get a stable alphabetical
    // order they can modify freely.
    final UnappliedFund[] designatedUnappliedFunds =
        BCIterables.filterIntoNewArray(getUnappliedFunds(), UnappliedFund.class, isDesignatedUnapplied);
    Arrays.sort(designatedUnappliedFunds, displayNameSort);
    return designatedUnappliedFunds;
  }

  @Override
  public List<PaymentInstrument> getPaymentInstruments() {
    // A fresh list each call: the account's owned instruments first, then the shared immutable
    // instruments from the factory.
    final List<PaymentInstrument> instruments = Lists.newArrayList();
    instruments.addAll(Arrays.asList(getOwnedPaymentInstruments()));
    instruments.addAll(PaymentInstrumentFactory.getImmutableAccountPaymentInstruments());
    return instruments;
  }

  @Override
  public boolean canLazilyCreateInvoiceStreamFor(TAccountOwner owner) {
    // A list-bill account may lazily create streams only for itself; a direct-bill account allows
    // any owner.
    return !isListBill() || owner instanceof Account;
  }

  @Override
  public void removeEmptyInvoiceStream(InvoiceStream invoiceStream) {
    // Only streams without invoices can be removed; removal also passes the list-bill guard in
    // `removeFromInvoiceStreams`.
    Preconditions.checkArgument(invoiceStream.getInvoices().length == 0);
    removeFromInvoiceStreams(invoiceStream);
  }

  public void beforeUpdate() {
    // Same validation as before insert; every update re-checks invoice days and list-bill rules.
    validateAccount();
  }

  @Override
  public AccountContact getPrimaryPayer() {
    // The first contact flagged as primary payer wins; null when no contact is flagged.
    for (AccountContact contact : getContacts()) {
      if (contact.isPrimaryPayer()) {
        return contact;
      }
    }

    return null;
  }

  @Override
  public void syncInsuredOnAddOrUpdate(AccountContact addedOrUpdatedContact) {
    // Permission checks are set for the duration of the change and always cleared in the finally
    // block, even if setting the insured throws.
    PermCheck.set();
    try {
      // The contact becomes the insured only when it holds the insured role and is newer than the
      // current insured.
      if (InternalMethods.asAccountContactInternal(addedOrUpdatedContact).getRole(AccountRole.TC_INSURED.get()) != null
          && InternalMethods.asAccountContactInternal(addedOrUpdatedContact).isNewerThan(getInsured())) {
        setInsured(addedOrUpdatedContact);
      }
    } finally {
      PermCheck.clear();
    }
  }

  @Override
  public void syncInsuredOnRemove(AccountContact removedContact) {
    PermCheck.set();
    try {
      // `getInsured` is re-read on each pass, so after one contact is chosen later contacts must
      // be newer than it; the result is the newest insured-role contact that is newer than the
      // starting insured. The removed contact is excluded.
      for (AccountContact contact : getContacts()) {
        if (!contact.equals(removedContact)
            && InternalMethods.asAccountContactInternal(contact).getRole(AccountRole.TC_INSURED.get()) != null
            && InternalMethods.asAccountContactInternal(contact).isNewerThan(getInsured())) {
          setInsured(contact);
        }
      }
    } finally {
      PermCheck.clear();
    }
  }

  @Override
  public List<AccountContact> getRecipientsOfCorrespondence(AcctCorrespondenceType acctCorrespondenceType) {
    // Keeps the contacts that say they receive this correspondence type, in contact order.
    List<AccountContact> recipients = new ArrayList<AccountContact>();
    for (AccountContact accountContact : getContacts()) {
      if (accountContact.isRecipientOfCorrespondence(acctCorrespondenceType)) {
        recipients.add(accountContact);
      }
    }
    return recipients;
  }

  @Override
  public HistoryCoreExt addHistoryEvent(Date eventDate, HistoryEventType type, String description, Transaction transaction, String refNumber, Boolean countsAsActivity) {
    // The history bean is created in the account's bundle, filled with the event data, and then
    // added to the account's history.
    AccountHistory history = BCEntities.createPlatformEntity(AccountHistory.TYPE, getBundle());
    InternalMethods.asHistoryCoreExtInternal((HistoryCoreExt) history).populateHistoryEvent(eventDate, description, type, transaction, refNumber, countsAsActivity);
    addToHistory(history);
    return (HistoryCoreExt) history;
  }

  @Override
  public HistoryCoreExt[] getHistoryEvents() {
    // Copies the history array into a new array typed as `HistoryCoreExt[]` so callers get the
    // extension type.
    return Arrays.copyOf(getHistory(), getHistory().length, HistoryCoreExt[].class);
  }

  @Override
  public AcctNegativeWriteoff doNegativeWriteoff(MonetaryAmount amount, WriteoffChannel channel) {
    // The write-off is built against the default unapplied fund and the account currency; the
    // transaction factory then records it within the account's bundle.
    AcctNegativeWriteoffImpl negativeWriteoff = (AcctNegativeWriteoffImpl) BCEntities.createWithSameCurrencyAs(AcctNegativeWriteoff.TYPE, this);
    negativeWriteoff.setAccount(this);
    negativeWriteoff.setUnappliedFund(getDefaultUnappliedFund());
    negativeWriteoff.setAmount(amount);
    negativeWriteoff.setChannel(channel);
    BCDependencies.accounting().getTransactionFactory().negativeWriteOffAccount(getBundle(), negativeWriteoff);
    return negativeWriteoff;
  }

  @Override
  public MonetaryAmount getRawUnbilledAmount() {
    // Raw getters apply the shared balance getter to the account as a single owner, unlike the
    // non-raw getters, which aggregate policy periods and collateral.
    return TAccountOwnerImpl.getUnbilledAmount.apply(this);
  }

  @Override
  public MonetaryAmount getRawBilledAmount() {
    return TAccountOwnerImpl.getBilledAmount.apply(this);
  }

  @Override
  public MonetaryAmount getRawDueAmount() {
    return TAccountOwnerImpl.getDueAmount.apply(this);
  }

  @Override
  public MonetaryAmount getRawDelinquentAmount() {
    // An event-handler override, when non-null, replaces the computed raw delinquent amount
    // entirely.
    final IEventHandler eventHandler = getEventHandlerPlugin();
    final MonetaryAmount delinquentAmountCalculatedFromPlugin = eventHandler.calculateAccountRawDelinquentAmountOverrideValue(AccountImpl.this);
    if (delinquentAmountCalculatedFromPlugin != null) {
      return delinquentAmountCalculatedFromPlugin;
    }
    return TAccountOwnerImpl.getDelinquentAmount.apply(this);
  }

  @Override
  public MonetaryAmount getRawOutstandingAmount() {
    return TAccountOwnerImpl.getOutstandingAmount.apply(this);
  }

  @Override
  public MonetaryAmount getRawRemainingBalance() {
    return TAccountOwnerImpl.getRemainingBalance.apply(this);
  }

  @Override
  public MonetaryAmount getRawTotalValue() {
    return TAccountOwnerImpl.getTotalValue.apply(this);
  }

  @Override
  public MonetaryAmount getRawUnpaidAmount() {
    return TAccountOwnerImpl.getUnpaidAmount.apply(this);
  }

  @Override
  public MonetaryAmount getRawPaidAmount() {
    return TAccountOwnerImpl.getPaidAmount.apply(this);
  }

  private MonetaryAmount aggBalance(TAccountOwnerImpl.BalanceGetter getter, boolean includeCollateral) {
    // A set of container keys merges sources without counting any container twice, even if a key
    // arrives from more than one path.
    final Set<Key> tAccountContainerIds = Sets.newHashSet();
    tAccountContainerIds.add(getContainerId());
    // Policy-period containers come from the database and are adjusted for uncommitted bundle
    // changes; closed periods are included only if the configuration parameter says so.
    tAccountContainerIds.addAll(getPolicyPeriodContainerIdsForAggBalance());
    // When collateral is included, both the collateral container and each segregated requirement's
    // container are added.
    if (includeCollateral) {
      tAccountContainerIds.add(InternalMethods.asTAccountOwnerInternal(getCollateral()).getContainerId());
      for (CollateralRequirement collateralRequirement :
          InternalMethods.asCollateralInternal(getCollateral()).getSegregatedRequirements()) {
        tAccountContainerIds.add(InternalMethods.asTAccountOwnerInternal(collateralRequirement).getContainerId());
      }
    }
    // Every container is loaded in one call, and the getter sums them in the account's currency.
    final List<TAccountContainer> tAccountContainers = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(tAccountContainerIds);
    return getter.apply(getCurrency(), tAccountContainers);
  }

  private Set<Key> getPolicyPeriodContainerIdsForAggBalance() {
    // Configuration decides whether closed policy periods count toward aggregate balances.
    final boolean includeClosed = (Boolean) BCConfigParameters.IncludeClosedPoliciesInAccountAggregateBalances.getValue();
    final Set<Key> ids = findPolicyPeriodContainerIdsFromDatabase(includeClosed);
    incorporateBundleChangesToPolicyPeriods(ids, includeClosed);
    return ids;
  }

  private Set<Key> findPolicyPeriodContainerIdsFromDatabase(boolean includeClosed) {
    // Selects only the hidden container key of each period on this account, so no period beans are
    // loaded.
    gw.api.database.Query<PolicyPeriod> query = new gw.api.database.Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
    if (!includeClosed) {
      query.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), Relop.NotEquals, PolicyClosureStatus.TC_CLOSED.get());
    }
    query.join(PolicyPeriod.POLICY_PROP.get()).compare(Policy.ACCOUNT_PROP.get(), Relop.Equals, this);
    final Set<Key> ids = Sets.newHashSet();
    final IQuerySelectColumn containerIdPath = QuerySelectColumns.path(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());

    for (QueryRow row : query.select(containerIdPath)) {
      // Column 0 is the single selected column, the container key.
      ids.add((Key) row.getColumn(0));
    }
    return ids;
  }

  private void incorporateBundleChangesToPolicyPeriods(Set<Key> containerIds, boolean includeClosed) {
    // Database results miss uncommitted edits, so the bundle's periods correct the set. For
    // example, a period moved to another account in this bundle is removed even though the
    // database still lists it here.
    final Collection<PolicyPeriod> policyPeriodsInBundle = getBundle().getBeansByRootType(PolicyPeriod.TYPE.get());
    for (PolicyPeriod policyPeriod : policyPeriodsInBundle) {
      final Key containerId = InternalMethods.asPolicyPeriodInternal(policyPeriod).getContainerId();
      final BeanStatus status = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).getStatusInBundle(policyPeriod.getID());
      // Deleted periods always leave the set, whatever their account.
      if (status.isDelete()) {
        containerIds.remove(containerId);
      } else if (status.isInsert() || closureStatusHasChanged(policyPeriod, includeClosed) || accountMayHaveChanged(policyPeriod)) {
        final boolean isOnThisAccount = equals(policyPeriod.getAccount());
        final boolean isEligible = includeClosed || !policyPeriod.isClosed();
        if (isOnThisAccount && isEligible) {
          containerIds.add(containerId);
        } else {
          containerIds.remove(containerId);
        }
      }
    }
  }

  private boolean closureStatusHasChanged(PolicyPeriod policyPeriod, boolean includeClosed) {
    // A closure change matters only when closed periods are excluded; when they are included,
    // closing a period changes nothing.
    return !includeClosed && policyPeriod.isFieldChanged(PolicyPeriod.CLOSURESTATUS_PROP.get());
  }

  private boolean accountMayHaveChanged(PolicyPeriod policyPeriod) {
    // True when the period's policy field changed, or when the policy itself is updated in the
    // bundle and its account field changed. `&&` binds tighter than `||`, so the second pair is
    // tested together.
    return policyPeriod.isFieldChanged(PolicyPeriod.POLICY_PROP.get())
        || BeanStatus.UPDATE.equals(com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).getStatusInBundle(InternalMethods.asPolicyPeriodInternal(policyPeriod).getPolicyID()))
        && policyPeriod.getPolicy().isFieldChanged(Policy.ACCOUNT_PROP.get());
  }

  private MonetaryAmount getPolicyBalance(TAccountOwnerImpl.BalanceGetter getter) {
    // Only open periods from `getOpenPolicyPeriods` count; the account's own container and the
    // collateral are left out.
    final List<TAccountContainer> tAccountContainers = Lists.newArrayList();
    for (PolicyPeriod openPolicyPeriod : getOpenPolicyPeriods()) {
      tAccountContainers.add(InternalMethods.asTAccountOwnerInternal(openPolicyPeriod).getContainer());
    }
    return getter.apply(getCurrency(), tAccountContainers);
  }

  @Override
  public MonetaryAmount getUnbilledAmount() {
    // Unbilled, billed and due amounts aggregate the account, its policy periods and its
    // collateral, including segregated requirements.
    return aggBalance(TAccountOwnerImpl.getUnbilledAmount, true);
  }

  @Override
  public MonetaryAmount getBilledAmount() {
    return aggBalance(TAccountOwnerImpl.getBilledAmount, true);
  }

  @Override
  public MonetaryAmount getDueAmount() {
    return aggBalance(TAccountOwnerImpl.getDueAmount, true);
  }

  @Override
  public Date getEffectiveDate() {
    // Effective and expiration dates span all policy periods, closed ones included.
    return getEarliestPolicyPerEffDate();
  }

  @Override
  public Date getExpirationDate() {
    return getLatestPolicyPerExpirDate();
  }

  @Override
  public PolicyCancelStatus getCancelStatus() {
    // Cancel status has no meaning for an account; the getter returns null and the setter ignores
    // its argument.
    return null;
  }

  @Override
  public void setCancelStatus(PolicyCancelStatus cancelStatus) {
  }

  @Override
  public MonetaryAmount getDelinquentAmount() {
    // A null invoice means every invoice due as of today is considered.
    return getDelinquentAmount(null);
  }

  public MonetaryAmount getDelinquentAmount(Invoice invoice) {
    // If the plugin is implemented and returns a non-null amount, return it.
    MonetaryAmount delinquentAmountCalculatedFromPlugin = getDelinquentAmountCalculatedFromPlugin();
    if (delinquentAmountCalculatedFromPlugin != null) return delinquentAmountCalculatedFromPlugin;

    // An invoice that is not yet due has nothing delinquent. For example, with a due date of
    // tomorrow the result is zero in the account currency without running any query.
    if (invoice != null && DateTimeUtil.getTodaysDate().before(invoice.getPaymentDueDate())) {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    return calculateDelinquentAmount(invoice);
  }

  private MonetaryAmount calculateDelinquentAmount(Invoice invoice) {
    // Delinquent items whose charge belongs to the account's own container, narrowed to one
    // invoice when one is given.
    Predicate<InvoiceItem> delinquentItemsPredicate = InvoiceItemInternal.IS_DELINQUENT;
    delinquentItemsPredicate = Predicates.and(delinquentItemsPredicate, IS_NOT_ON_POLICY_PERIOD);
    if (invoice != null) {
      delinquentItemsPredicate = Predicates.and(delinquentItemsPredicate, ITEM_IS_ON_INVOICE(invoice));
    }
    MonetaryAmount totalAmount = MonetaryAmountsInternal.zeroOf(getCurrency());
    // Database rows are merged with invoice items in the bundle, and the predicate filters the
    // merged set, so uncommitted items and changes are counted.
    Iterable<InvoiceItem> queryResult = findDueItemsWithUnsettledAmount(InternalMethods.asTAccountContainerInternal(getTAccountContainer()).getOwner(), invoice);
    Iterator<InvoiceItem> delinquentInvoiceItemsFromAccountLevelCharges = Bundles.withBundleOf(this)
        .beansOfType(InvoiceItem.TYPE)
        .combinedWith(queryResult)
        .matching(delinquentItemsPredicate).iterator();
    while (delinquentInvoiceItemsFromAccountLevelCharges.hasNext()) {
      totalAmount = totalAmount.add(delinquentInvoiceItemsFromAccountLevelCharges.next().getGrossUnsettledAmount());
    }
    // Policy-period delinquency is added on top, scoped to the same invoice.
    return totalAmount.add(getPoliciesDelinquentAmount(invoice));
  }

  private MonetaryAmount getDelinquentAmountCalculatedFromPlugin() {
    final IEventHandler eventHandler = getEventHandlerPlugin();
    // Null means the plugin does not override, and the caller then computes the amount itself.
    return eventHandler.calculateAccountDelinquentAmountOverrideValue(AccountImpl.this);
  }

  @Override
  public MonetaryAmount getPoliciesDelinquentAmount() {
    return getPoliciesDelinquentAmount(null);
  }

  public MonetaryAmount getPoliciesDelinquentAmount(Invoice invoice) {
    final IEventHandler eventHandler = getEventHandlerPlugin();
    // A non-null plugin value replaces the policy delinquency calculation entirely.
    final MonetaryAmount delinquentAmountCalculatedFromPlugin = eventHandler.calculateAccountPoliciesDelinquentAmountOverrideValue(AccountImpl.this);
    if (delinquentAmountCalculatedFromPlugin != null) {
      return delinquentAmountCalculatedFromPlugin;
    }

    MonetaryAmount totalAmount = MonetaryAmountsInternal.zeroOf(getCurrency());
    // Delinquent items on a policy period whose policy belongs to this account, narrowed to one
    // invoice when one is given.
    Predicate<InvoiceItem> delinquentItemsPredicate = InvoiceItemInternal.IS_DELINQUENT;
    delinquentItemsPredicate = Predicates.and(delinquentItemsPredicate, IS_ON_POLICY_PERIOD);
    delinquentItemsPredicate = Predicates.and(delinquentItemsPredicate, POLICY_PERIOD_IS_ON_ACCOUNT(this));
    if (invoice != null) {
      delinquentItemsPredicate = Predicates.and(delinquentItemsPredicate, ITEM_IS_ON_INVOICE(invoice));
    }
    // Database rows cover open periods on this account; bundle items are merged in and filtered by
    // the same predicate.
    Iterable<InvoiceItem> queryResult = findDueItemsWithUnsettledAmountOnPolicyPeriods(invoice);
    Iterator<InvoiceItem> invoiceItems = Bundles.withBundleOf(this)
        .beansOfType(InvoiceItem.TYPE)
        .combinedWith(queryResult)
        .matching(delinquentItemsPredicate).iterator();
    while (invoiceItems.hasNext()) {
      totalAmount = totalAmount.add(invoiceItems.next().getGrossUnsettledAmount());
    }
    return totalAmount;
  }

  private Predicate<InvoiceItem> ITEM_IS_ON_INVOICE(final Invoice invoice) {
    return new Predicate<InvoiceItem>() {
      @Override
      public boolean apply(InvoiceItem invoiceItem) {
        // Matches by invoice ID rather than bean identity.
        return invoiceItem.getInvoice().getID().equals(invoice.getID());
      }
    };
  }

  private Predicate<InvoiceItem> POLICY_PERIOD_IS_ON_ACCOUNT(final Account account) {
    return new Predicate<InvoiceItem>() {
      @Override
      public boolean apply(InvoiceItem invoiceItem) {
        // Follows item to period to policy to account, so it assumes the item has a policy period,
        // as the preceding predicate in the chain checks.
        return invoiceItem.getPolicyPeriod().getPolicy().getAccount().equals(account);
      }
    };
  }

  /**
   * Items with any policy period attached count as policy-level.
   */
  private Predicate<InvoiceItem> IS_ON_POLICY_PERIOD = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      PolicyPeriodImpl policyPeriod = (PolicyPeriodImpl) invoiceItem.getPolicyPeriod();
      return policyPeriod != null;
    }
  };

  /**
   * Account-level items are those whose charge sits in the account's own T-account container.
   */
  private Predicate<InvoiceItem> IS_NOT_ON_POLICY_PERIOD = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      Charge charge = invoiceItem.getCharge();
      return invoiceItem != null && charge != null && charge.getTAccountContainer().equals(InternalMethods.asTAccountContainerInternal(getTAccountContainer()));
    }
  };

  private IEventHandler getEventHandlerPlugin() {
    // The plugin is fetched on every call rather than cached.
    return (IEventHandler) PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
  }

  @Override
  public MonetaryAmount getOutstandingAmount() {
    // Outstanding amount and remaining balance aggregate the account, its policy periods and its
    // collateral, including requirements.
    return aggBalance(TAccountOwnerImpl.getOutstandingAmount, true);
  }

  @Override
  public MonetaryAmount getRemainingBalance() {
    return aggBalance(TAccountOwnerImpl.getRemainingBalance, true);
  }

  @Override
  public MonetaryAmount getTotalValue() {
    // Collateral containers are left out of the aggregate, and the collateral's own total value is
    // added instead.
    return aggBalance(TAccountOwnerImpl.getTotalValue, false).add(getCollateral().getTotalValue());
  }

  @Override
  public MonetaryAmount getPoliciesTotalValue() {
    // Totals only the open policy periods, leaving out account-level and collateral charges.
    return getPolicyBalance(TAccountOwnerImpl.getTotalValue);
  }

  @Override
  public MonetaryAmount getWriteoffExpense() {
    // Write-off expense aggregates the account and its policy periods, without collateral.
    return aggBalance(TAccountOwnerImpl.getWriteoffExpense, false);
  }

  @Override
  public MonetaryAmount getNegativeWriteoff() {
    // Charge-level negative write-offs on the account and its periods, plus the balance of the
    // account-level negative write-off T-account, which charge containers do not hold.
    MonetaryAmount totalChargeLevelNegativeWriteoff = aggBalance(TAccountOwnerImpl.getNegativeWriteoff, false);
    return totalChargeLevelNegativeWriteoff.add(getTAccountBalance(TAccountPatternKey.NEGATIVEWRITEOFF.get(Account.TYPE.get())));
  }

  @Override
  public MonetaryAmount getPaidOrWrittenOffAmount() {
    // Paid, written-off and unpaid amounts aggregate the account and its policy periods without
    // collateral.
    return aggBalance(TAccountOwnerImpl.getPaidOrWrittenOffAmount, false);
  }

  @Override
  public MonetaryAmount getUnpaidAmount() {
    return aggBalance(TAccountOwnerImpl.getUnpaidAmount, false);
  }

  @Override
  public MonetaryAmount getPaidAmount() {
    return aggBalance(TAccountOwnerImpl.getPaidAmount, false);
  }

  @Override
  public MonetaryAmount getPoliciesPaidAmount() {
    // Paid amount over open policy periods only.
    return getPolicyBalance(TAccountOwnerImpl.getPaidAmount);
  }

  void onCreateDelinquencyHold() {
    // Each active process is told the account is now held; the processes decide what holding means
    // for them.
    for (DelinquencyProcess dp : getActiveDelinquencyProcesses()) {
      InternalMethods.asDelinquencyProcessInternal(dp).onCreateHold();
    }
  }

  void afterReleaseDelinquencyHold() {
    // Processes resume first, and then the account is checked for newly started delinquency, since
    // items may have become delinquent while the hold applied.
    for (DelinquencyProcess dp : getActiveDelinquencyProcesses()) {
      InternalMethods.asDelinquencyProcessInternal(dp).afterReleaseHold();
    }
    handlePossibleDelinquency();
  }

  List<DelinquencyProcess> startDelinquencyProcessing() {
    // Discovery of past-due delinquencies is left to the delinquency plugin, which returns the
    // processes it started.
    final IDelinquencyProcessExtensions plugin = (IDelinquencyProcessExtensions)
        PLDependencies.getPluginConfig().getPlugin(IDelinquencyProcessExtensions.class);
    return plugin.discoverPastDueDelinquencies(this);
  }

  void validateInvoiceDayOfMonth() {
    // Null is allowed; otherwise the day must fall between 1 and 31, so 0 or 32 throws a
    // user-displayable error. Month length is not checked, so 31 passes.
    final Integer invoiceDayOfMonth = getInvoiceDayOfMonth();
    if (invoiceDayOfMonth != null && !isDayOfMonth(invoiceDayOfMonth)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Account_InvoiceDayOfMonth_ValidationError);
    }
  }

  void validateFirstTwicePerMonthInvoiceDayOfMonth() {
    // Same 1–31 rule for the first twice-per-month day.
    final Integer firstTwicePerMonthInvoiceDayOfMonth = getFirstTwicePerMonthInvoiceDayOfMonth();
    if (firstTwicePerMonthInvoiceDayOfMonth != null && !isDayOfMonth(firstTwicePerMonthInvoiceDayOfMonth)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Account_FirstTwicePerMonthInvoiceDayOfMonth_ValidationError);
    }
  }

  void validateSecondTwicePerMonthInvoiceDayOfMonth() {
    // Same 1–31 rule for the second twice-per-month day; the two days are not compared with each
    // other.
    final Integer secondTwicePerMonthInvoiceDayOfMonth = getSecondTwicePerMonthInvoiceDayOfMonth();
    if (secondTwicePerMonthInvoiceDayOfMonth != null && !isDayOfMonth(secondTwicePerMonthInvoiceDayOfMonth)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Account_SecondTwicePerMonthInvoiceDayOfMonth_ValidationError);
    }
  }

  private boolean isDayOfMonth(final Integer day) {
    // Unboxes the day, so callers check for null first, as the three validators do.
    return day >= 1 && day <= 31;
  }

  @Override
  public int getInvoicingLeadTime() {
    // With no default instrument the lead time is 0; otherwise it is taken from the instrument's
    // payment method.
    return (getDefaultPaymentInstrument() == null) ? 0 : getInvoicingLeadTime(getDefaultPaymentInstrument());
  }

  @Override
  public int getInvoicingLeadTime(PaymentInstrument paymentInstrument) {
    return getInvoicingLeadTime(paymentInstrument.getPaymentMethod());
  }

  private int getInvoicingLeadTime(PaymentMethod paymentMethod) {
    // With no billing plan the lead time is 0; otherwise it is the plan's payment due interval for
    // that payment method, for example 15 days for one method and 0 for another.
    return (getBillingPlan() == null) ? 0 : InternalMethods.asBillingPlanInternal(getBillingPlan()).getPaymentDueInterval(paymentMethod);
  }

  @Override
  public DateNudger getDateNudgerForInvoiceBillingDate() {
    // Billing dates are never shifted for accounts: a zero offset with the identity function.
    return DateNudger.createFrom(0, Functions.identity());
  }

  @Override
  public DateNudger getDateNudgerForInvoiceDueDate() {
    // Due dates follow the billing plan's payment due day logic, so this needs a billing plan to
    // be set.
    return DateNudger.createFrom(getBillingPlan().getPaymentDueDayLogic());
  }

  @Override
  public final boolean isPolicyLevelBilling() {
    // Final so subclasses cannot redefine it: policy-level billing here means only the
    // default-unapplied variant, not the designated one.
    return isPolicyLevelBillingWithDefaultUnapplied();
  }

  @Override
  public boolean isPolicyLevelBillingWithDefaultUnapplied() {
    return getBillingLevel().equals(BillingLevel.TC_POLICYDEFAULTUNAPPLIED.get());
  }

  @Override
  public boolean isPolicyLevelBillingWithDesignatedUnapplied() {
    return getBillingLevel().equals(BillingLevel.TC_POLICYDESIGNATEDUNAPPLIED.get());
  }

  @Override
  public boolean shouldCreateOffsetsOnBilledInvoices(InvoiceAssemblerContext invoiceAssemblerContext) {
    // Accounts always create offsets on billed invoices, whatever the assembler context.
    return true;
  }

  @Override
  public boolean isAccount() {
    // Type flags used by shared payer code to tell accounts from producers.
    return true;
  }

  @Override
  public boolean isProducer() {
    return false;
  }

  @Override
  public void updateDelinquencyStatus() {
    // The status reflects only whether an active process exists on the account or its periods, not
    // the current delinquent amount.
    if (hasActiveDelinquencyProcess()) {
      setDelinquencyStatus(DelinquencyStatus.TC_DELINQUENT.get());
    } else {
      setDelinquencyStatus(DelinquencyStatus.TC_INGOODSTANDING.get());
    }
  }

  private void markBillingPlanInUse() {
    // Null plans are skipped; marking in use is one-way here and never cleared on a plan change.
    BillingPlan plan = getBillingPlan();
    if (plan != null) {
      InternalMethods.asPlanInternal(plan).setInUse(true);
    }
  }

  private void markDelinquencyPlanInUse() {
    DelinquencyPlan plan = getDelinquencyPlan();
    if (plan != null) {
      InternalMethods.asPlanInternal(plan).setInUse(true);
    }
  }

  /**
   * Creates a {@link Collateral} object if one does not already exist.
   */
  private void createCollateral() {
    // Does nothing if collateral already exists; otherwise the new collateral is linked to this
    // account from the collateral side.
    if (getCollateral() == null) {
      Collateral collateral = BCEntities.createWithSameCurrencyAs(Collateral.TYPE, this);
      collateral.setAccount(this);
    }
  }

  @Override
  public IQueryBeanResult<PolicyPeriod> getPolicyPeriods() {
    final Query<PolicyPeriod> query = new QueryImpl<PolicyPeriod>(PolicyPeriod.TYPE.get());
    // Periods are matched through their policy's account key, so closed periods are included.
    query.getPrimaryTableObject()
        .join(PolicyPeriod.POLICY_PROP.get())
        .getRestriction()
        .compareEquals(Policy.ACCOUNT_PROP.get(), getID(), true);
    return query.getProcessor();
  }

  @Override
  public List<Invoice> getInvoicesSortedByEventDate() {
    // Sorting is delegated to `Invoices` over a fresh copy of the account's invoices.
    return Invoices.sortedByEventDate(getAllInvoices());
  }

  @Override
  public List<Invoice> getAllInvoices() {
    // A new mutable list each call, so callers can change it without touching the account's array.
    List<Invoice> output = Lists.newArrayList();
    output.addAll(Arrays.asList(getInvoices()));
    return output;
  }

  @Override
  public Query findAllInvoicesQuery() {
    final Query query = new QueryImpl(AccountInvoice.TYPE.get());
    // A raw query for this account's invoices, returned unexecuted so callers can add
    // restrictions.
    query.getPrimaryTableObject().getRestriction()
        .compare(AccountInvoice.ACCOUNT_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, this, false);
    return query;
  }

  @Override
  public List<Invoice> getAllInvoicesBetween(Invoice start, Invoice stop) {
    // Both ends are resolved within the account's own invoice list by `Invoices`.
    return Invoices.getAllInvoicesBetween(getAllInvoices(), start, stop);
  }

  @Override
  public boolean isOnCycle() {
    // Accounts are never on-cycle payers.
    return false;
  }

  @Override
  public DBQueryProcessor<ZeroDollarDMR> findZeroDollarMoneysSortedByReceivedDate() {
    // Sort order 0 is the one used for the ascending variants in this file.
    return PaymentMoneyReceivedFinder.findZeroDollarDirectBillMoneyReceivedsSortedByReceivedDate(this, 0);
  }

  @Override
  public StandardQueryBeanResultWithSummary<DirectBillMoneyRcvd> findReceivedPaymentMoneysSortedByReceivedDate() {
    DBQueryProcessor<DirectBillMoneyRcvd> query = findReceivedPaymentMoneysSortedByReceivedDate(0);
    // The unrestricted select serves as the summary processor paired with the bean result.
    IQueryResult<DirectBillMoneyRcvd, QueryRow> sumProcessor = query.select();
    return new StandardQueryBeanResultWithSummary<DirectBillMoneyRcvd>(query, sumProcessor);
  }

  @Override
  public DBQueryProcessor<DirectBillMoneyRcvd> findReceivedPaymentMoneysSortedByReceivedDateDescending() {
    // Sort order 1 yields the descending variant whose first result is the latest payment.
    return findReceivedPaymentMoneysSortedByReceivedDate(1);
  }

  @Override
  public void addToContacts(Contact newContact) {
    // Wraps a plain contact in a new AccountContact in this bundle and adds it through the entity
    // overload.
    final AccountContact accountContact = BCEntities.create(AccountContact.TYPE, getBundle());
    accountContact.setContact(newContact);
    addToContacts(accountContact);
  }

  @Override
  public TAccountContainer getTAccountContainer() {
    return getHiddenTAccountContainer();
  }

  @Override
  public Boolean isDueDateBilling() {
    // Due-date billing only when that exact type code is set; bill-date billing gives false.
    return getBillDateOrDueDateBilling().equals(BillDateOrDueDateBilling.TC_DUEDATEBILLING.get());
  }

  @Override
  public AccountContact addNewAccountContactForContact(final Contact contact) {
    // Rejects a contact that is already linked; `ObjectUtils.equals` also treats two nulls as
    // equal.
    for (AccountContact accountContact : getContacts()) {
      if (ObjectUtils.equals(accountContact.getContact(), contact)) {
        throw new IllegalStateException("Cannot create an AccountContact for '" + contact + "' because it is already an AccountContact.");
      }
    }
    final AccountContact accountContact = BCEntities.create(AccountContact.TYPE, getBundle());
    // The contact is set as a field value rather than through `setContact`.
    accountContact.setFieldValue(AccountContact.CONTACT_PROP.get(), contact);
    addToContacts(accountContact);
    return accountContact;
  }

  @Override
  public List<AnchorDate> getInvoicingAnchorDatesFor(Periodicity periodicity) {
    // Built-in periodicities map to the account's anchor fields: monthly to the day of month,
    // weekly to the weekday, every other week to the anchor date, and twice per month to both days
    // in that order. Any other periodicity is answered by the invoice stream plugin.
    if (periodicity.equals(Periodicity.TC_MONTHLY.get())) {
      return ImmutableList.of(AnchorDate.fromDayOfMonth(getInvoiceDayOfMonth()));
    } else if (periodicity.equals(Periodicity.TC_EVERYWEEK.get())) {
      return ImmutableList.of(AnchorDate.fromDayOfWeek(getInvoiceDayOfWeek()));
    } else if (periodicity.equals(Periodicity.TC_EVERYOTHERWEEK.get())) {
      return ImmutableList.of(AnchorDate.fromDate(getEveryOtherWeekInvoiceAnchorDate()));
    } else if (periodicity.equals(Periodicity.TC_TWICEPERMONTH.get())) {
      return ImmutableList.of(
          AnchorDate.fromDayOfMonth(getFirstTwicePerMonthInvoiceDayOfMonth()),
          AnchorDate.fromDayOfMonth(getSecondTwicePerMonthInvoiceDayOfMonth()));
    } else {
      return getInvoiceStreamPlugin().getAnchorDatesForCustomPeriodicity(this, periodicity);
    }
  }

  @Override
  public Invoice createInvoiceOn(Date billingDate, Date dueDate) {
    // The invoice takes the account's currency, its billing and due dates, and is added to the
    // account's invoices.
    AccountInvoice invoice = BCEntities.createWithSameCurrencyAs(AccountInvoice.TYPE, this);
    invoice.setEventDate(billingDate);
    invoice.setPaymentDueDate(dueDate);
    addToInvoices(invoice);
    return invoice;
  }

  @VisibleForTesting
  DBQueryProcessor<DirectBillMoneyRcvd> findReceivedPaymentMoneysSortedByReceivedDate(int sortOrder) {
    // A test seam: the sort order passes through to the finder unchanged.
    return filterForReceivedMoneysSortedByReceivedDate(sortOrder);
  }

  @Override
  public IQuery<DirectBillMoneyRcvd> findAllPaymentMoneys() {
    // Wraps the internal raw query in the public query API; both views share the same account and
    // applied filters.
    return gw.api.database.Query.fromRawQuery(findAllPaymentMoneysInternal());
  }

  @Override
  public Query<DirectBillMoneyRcvd> findAllPaymentMoneysDescending() {
    return findAllPaymentMoneysInternal();
  }

  @Override
  public List<FundsSourceTracker> getFundsSourceTrackers() {
    return Lists.newArrayList(getDefaultUnappliedFund().getFundsSourceTrackers());
  }

  @Override
  public List<FundsUseTracker> getFundsUseTrackers() {
    return Lists.newArrayList(getDefaultUnappliedFund().getFundsUseTrackers());
  }

  @VisibleForTesting
  protected List<DirectBillMoneyRcvd> getBundleSensitiveNonReversedPaymentMoneysWithUndistributedFunds() {
    // Starts from this account's applied payments and narrows the query to those not fully
    // distributed and not reversed.
    final Query<DirectBillMoneyRcvd> query = findAllPaymentMoneysInternal();
    PaymentMoneyReceivedFinder.filterForNotFullyDistributed(query.getPrimaryTableObject());
    query.getPrimaryTableObject().getRestriction()
        .compare(DirectBillMoneyRcvd.REVERSALDATE_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, null, VALUE_IS_CONSTANT);

    // Keys from the query are loaded into the bundle, so uncommitted bean versions replace
    // database rows; the set of keys drops duplicates.
    final List<DirectBillMoneyRcvd> loadedFromDatabase = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(Sets.newHashSet(query.getProcessor().keyIterator()));
    // Distribution is tested again in memory because bundle versions may differ from what the
    // database query matched.
    final Iterable<DirectBillMoneyRcvd> unsortedPaymentMoneys =
        Iterables.filter(loadedFromDatabase, PaymentMoneyReceivedInternal.NOT_FULLY_DISTRIBUTED);

    return orderPaymentMoneysForRedistribution(unsortedPaymentMoneys);
  }

  private Query<DirectBillMoneyRcvd> findAllPaymentMoneysInternal() {
    // Base query for this account's payments, filtered to applied payments by the finder.
    final Query<DirectBillMoneyRcvd> query = new QueryImpl(DirectBillMoneyRcvd.TYPE.get());
    TableObject dbmrs = query.getPrimaryTableObject();

    PaymentMoneyReceivedFinder.filterForAccount(this, dbmrs);
    PaymentMoneyReceivedFinder.filterForApplied(dbmrs);

    return query;
  }

  private List<DirectBillMoneyRcvd> orderPaymentMoneysForRedistribution(Iterable<DirectBillMoneyRcvd> unsortedPaymentMoneys) {
    final Comparator<DirectBillMoneyRcvd> comparator;
    // With funds tracking enabled, payments are redistributed oldest first; without it, newest
    // first.
    if (FundsTrackingSwitch.isEnabled()) {
      comparator = DirectBillMoneyRcvdInternal.RECEIVED_DATE_ASCENDING_COMPARATOR;
    } else {
      comparator = DirectBillMoneyRcvdInternal.RECEIVED_DATE_DESCENDING_COMPARATOR;
    }

    // `sortedCopy` returns a new list and leaves the input untouched.
    return Ordering.from(comparator).sortedCopy(unsortedPaymentMoneys);
  }

  @VisibleForTesting
  DBQueryProcessor<DirectBillMoneyRcvd> filterForReceivedMoneysSortedByReceivedDate(int sortOrder) {
    // Delegates to the finder; the integer selects the sort direction.
    return PaymentMoneyReceivedFinder.findDirectBillMoneyReceivedsSortedByReceivedDate(this, sortOrder);
  }

  @Override
  public AccountInvoice getNextPlannedInvoice() {
    // First planned invoice as decided by `Invoices`.
    return Invoices.getFirstPlannedInvoice(Arrays.asList(getInvoices()));
  }

  @Override
  public void redistributeAccountUnappliedFunds(DBPmntDistributionContext context) {
    // Account-level redistribution covers the default unapplied fund only; designated funds need
    // `redistributeAnyUnappliedFunds`.
    redistributeDefaultUnappliedFund(context);
  }

  @Override
  public void redistributeDefaultUnappliedFund(final DBPmntDistributionContext context) {
    // Only distribute if there are funds on this account's unapplied
    if (MonetaryAmountsInternal.isPositive(getUnappliedAmount())) {
      // All distribution inside runs under the account-unapplied narrative reason, so any payment
      // items created are grouped under that reason.
      PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), PaymentItemGroupReason.TC_ACCOUNTUNAPPLIED.get(), new Runnable() {
        @Override
        public void run() {
          // Existing payments are redistributed first, and whatever is still in the default fund
          // is then paid out.
          distributeExistingPayments(getBundleSensitiveNonReversedPaymentMoneysWithUndistributedFunds(), context);
          distributeFromDefaultUnapplied(context);
        }
      });
    }
  }

  @Override
  public void redistributeAnyUnappliedFunds(final DBPmntDistributionContext context) {
    // Runs only when at least one fund has a positive balance not blocked by a hold in this
    // context.
    if (fundsToRedistributeExist(context)) {
      PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), PaymentItemGroupReason.TC_ACCOUNTUNAPPLIED.get(), new Runnable() {
        @Override
        public void run() {
          distributeExistingPayments(getBundleSensitiveNonReversedPaymentMoneysWithUndistributedFunds(), context);
          distributeFromDefaultUnapplied(context);
          // Designated funds are distributed after the default fund, one by one in display-name
          // order, each subject to its own hold check.
          for (UnappliedFund designatedUnapplied : getDesignatedUnappliedFundsOrdered()) {
            distributeFromDesignatedUnapplied(context, designatedUnapplied);
          }
        }
      });
    }
  }

  private boolean fundsToRedistributeExist(DBPmntDistributionContext context) {
    // Stops at the first fund with a positive balance that is not held; zero or negative funds
    // never count.
    for (UnappliedFund unappliedFund : getUnappliedFunds()) {
      if (MonetaryAmountsInternal.isPositive(unappliedFund.getBalance())) {
        if (!unappliedFundHasHold(context, unappliedFund)) {
          return true;
        }
      }
    }
    return false;
  }

  private void distributeExistingPayments(List<DirectBillMoneyRcvd> existingDirectBillMonies,
                                          DBPmntDistributionContext context) {
    for (DirectBillMoneyRcvd moneyReceived : existingDirectBillMonies) {
      // Modified, retired or held payments are skipped, so beans already being changed in this
      // bundle are not redistributed again.
      if (!moneyReceived.isModified() &&
          !moneyReceived.isRetired() &&
          !moneyReceivedHasHold(context, moneyReceived)) {
        // Added to the bundle so changes from distribution are written with the rest of the work.
        moneyReceived = (DirectBillMoneyRcvd) getBundle().add(moneyReceived);
        InternalMethods.asDirectBillMoneyRcvdInternal(moneyReceived).setDBPmntDistributionContext(context);
        // Already distributed payments are redistributed through their payment; others are
        // distributed fresh unless their unapplied fund is held.
        if (moneyReceived.isDistributedDenorm()) {
          moneyReceived.getDirectBillPayment().redistribute();
        } else if (!unappliedFundHasHold(context, moneyReceived.getUnappliedFund())) {
          moneyReceived.distribute();
        }
      }
    }
  }

  private boolean moneyReceivedHasHold(DBPmntDistributionContext context, DirectBillMoneyRcvd moneyReceived) {
    // Holds block only automatic disbursement. A payment is held when its policy is a direct or
    // implied target of a payment-distribution hold; any other context ignores holds.
    return context == DBPmntDistributionContext.TC_AUTODISBURSEMENT.get()
        && moneyReceived.getPolicyPeriod() != null
        && moneyReceived.getPolicyPeriod().getPolicy() != null
        && moneyReceived.getPolicyPeriod().getPolicy().isDirectOrImpliedTargetOfHoldType(HoldType.TC_PAYMENTDISTRIBUTION.get());
  }

  private boolean unappliedFundHasHold(DBPmntDistributionContext context, UnappliedFund unappliedFund) {
    // Same rule for funds: only in the autodisbursement context and only for funds tied to a held
    // policy.
    return context == DBPmntDistributionContext.TC_AUTODISBURSEMENT.get()
        && unappliedFund.getPolicy() != null
        && unappliedFund.getPolicy().isDirectOrImpliedTargetOfHoldType(HoldType.TC_PAYMENTDISTRIBUTION.get());
  }

  private void distributeFromDefaultUnapplied(DBPmntDistributionContext context) {
    // Pays up to the default fund's unapplied amount; a zero or negative amount does nothing.
    if (MonetaryAmountsInternal.isPositive(getUnappliedAmount())) {
      DirectBillPaymentFactory.payUsingUpToAmountOfDefaultUnapplied(this, context);
    }
  }

  private void distributeFromDesignatedUnapplied(DBPmntDistributionContext context, UnappliedFund unappliedFund) {
    // A designated fund pays out only with a positive balance and no hold in this context.
    if (MonetaryAmountsInternal.isPositive(unappliedFund.getBalance()) && !unappliedFundHasHold(context, unappliedFund)) {
      DirectBillPaymentFactory.payUsingUpToAmountOfDesignatedUnapplied(unappliedFund, context);
    }
  }

  @Override
  public MonetaryAmount getTotalUnappliedAmount() {
    // Start with the total amount from designated unapplied TAccounts
    MonetaryAmount total = MonetaryAmountsInternal.zeroOf(getCurrency());
    // Sums designated balances first, then adds the default unapplied amount. Designated funds of
    // 20 and -5 with a default of 100 give 115; negative balances reduce the total.
    for (UnappliedFund tAccount : getDesignatedUnappliedFundsOrdered()) {
      total = total.add(tAccount.getBalance());
    }
    // Add in the amount from the default unapplied
    total = total.add(getUnappliedAmount());

    return total;
  }

  @Override
  public IQuery<InvoiceItem> findInvoiceItemsOwnedByChargesRelatedToAccount(DistributionLimitType limitFilter) {
    // Base filter: not gross settled, positive amount, and the distribution limit filter.
    gw.api.database.Query<InvoiceItem> invoiceItemTbl = getBaseInvoiceItemQuery(limitFilter);

    // Invoice items associated with the account
    Table<InvoiceItem> chargeTable = invoiceItemTbl.join(InvoiceItem.CHARGE_PROP.get());
    Account account = this;
    List<ChargeTAcctContainer> containerList = new ArrayList<ChargeTAcctContainer>(2);
    // The first branch takes charges in either the account's or its collateral's container.
    containerList.add(getHiddenTAccountContainer());
    containerList.add(((CollateralImpl) getCollateral()).getHiddenTAccountContainer());
    chargeTable.compareIn(Charge.TACCOUNTCONTAINER_PROP.get(), containerList);

    // Invoice items whose charges belong to policy periods on the account
    gw.api.database.Query<InvoiceItem> invoiceItemTblForPolicyPeriod = getBaseInvoiceItemQuery(limitFilter);
    Table<InvoiceItem> chargeTableForPolicyPeriod = invoiceItemTblForPolicyPeriod.join(InvoiceItem.CHARGE_PROP.get());
    // The second branch takes charges whose container belongs to a policy period on this account.
    Table policyPeriodTable = chargeTableForPolicyPeriod.subselect(Charge.TACCOUNTCONTAINER_PROP.get(),
        InOperation.CompareIn, PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table policyTable = policyPeriodTable.join(PolicyPeriod.POLICY_PROP.get());
    policyTable.compare(Policy.ACCOUNT_PROP.get(), Relop.Equals, account);

    // Invoice items whose charges belong to the collateral's requirements
    gw.api.database.Query<InvoiceItem> invoiceItemTblForCollateralRequirement = getBaseInvoiceItemQuery(limitFilter);
    Table<InvoiceItem> chargeTableForCollateralRequirement = invoiceItemTblForCollateralRequirement.join(InvoiceItem.CHARGE_PROP.get());
    // The third branch takes charges whose container belongs to one of this collateral's
    // requirements.
    Table collateralRequirementTable = chargeTableForCollateralRequirement.subselect(Charge.TACCOUNTCONTAINER_PROP.get(),
        InOperation.CompareIn, CollateralRequirement.HIDDENTACCOUNTCONTAINER_PROP.get());
    Collateral collateral = getCollateral();
    collateralRequirementTable.compare(CollateralRequirement.COLLATERAL_PROP.get(), Relop.Equals, collateral);

    // The three branches are combined by union into one query over invoice items.
    IQuery<InvoiceItem> unionQuery = invoiceItemTbl.union(invoiceItemTblForPolicyPeriod);
    unionQuery = unionQuery.union(invoiceItemTblForCollateralRequirement);
    return unionQuery;
  }

  private gw.api.database.Query<InvoiceItem> getBaseInvoiceItemQuery(DistributionLimitType limitFilter) {
    gw.api.database.Query<InvoiceItem> invoiceItemTbl = new gw.api.database.Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // Gross-settled items and items with zero or negative amounts are excluded before any limit
    // filtering.
    invoiceItemTbl.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, false);
    invoiceItemTbl.compare(InvoiceItem.AMOUNT_AMT_PROP.get(), Relop.GreaterThan, BigDecimal.ZERO);
    // The distribution limit type can narrow the query further and returns the query to use.
    invoiceItemTbl = DistributionLimitTypes.queryByLimit(invoiceItemTbl, limitFilter);
    return invoiceItemTbl;
  }

  @Override
  public MonetaryAmount getGoodwillAmount() {
    // Each credit amount is the balance of the account's T-account for that credit pattern.
    return getTAccountBalance(TAccountPatternKey.GOODWILLCREDIT);
  }

  @Override
  public MonetaryAmount getCollectionAmount() {
    return getTAccountBalance(TAccountPatternKey.COLLECTIONSCREDIT);
  }

  @Override
  public MonetaryAmount getInterestAmount() {
    return getTAccountBalance(TAccountPatternKey.INTERESTCREDIT);
  }

  @Override
  public MonetaryAmount getOtherAmount() {
    return getTAccountBalance(TAccountPatternKey.OTHERCREDIT);
  }

  @Override
  public Credit createCredit(CreditType creditType, MonetaryAmount amount) {
    // The credit is dated now, in the account's currency, and executed immediately, so the caller
    // receives an applied credit.
    final Credit credit = BCEntities.createWithSameCurrencyAs(Credit.TYPE, this);
    credit.setCreditDate(DateTimeUtil.getNow());
    credit.setAccount(this);
    credit.setAmount(amount);
    credit.setCreditType(creditType);
    credit.execute();
    return credit;
  }

  @Override
  public IQueryBeanResult<Credit> getCredits(@Nullable CreditType creditType) {
    final Query<Credit> creditQuery = new QueryImpl<Credit>(Credit.TYPE.get());
    final TableObject creditTable = creditQuery.getPrimaryTableObject();
    creditTable.getRestriction().compareEquals(Credit.ACCOUNT_PROP.get(), this, true);
    // A null credit type returns all of the account's credits.
    if (creditType != null) {
      creditTable.getRestriction().compareEquals(Credit.CREDITTYPE_PROP.get(), creditType, true);
    }
    return creditQuery.getProcessor();
  }

  @Override
  public IQueryBeanResult<Credit> getCredits() {
    return getCredits(null);
  }

  @Override
  public IQueryBeanResult<CreditReversal> getCreditReversals(@Nullable CreditType creditType) {
    final Query<CreditReversal> creditReversalQuery = new QueryImpl<CreditReversal>(CreditReversal.TYPE.get());
    final TableObject creditReversalTable = creditReversalQuery.getPrimaryTableObject();
    // Reversals are matched through their credit's account and, when a type is given, the credit's
    // type.
    final TableObject creditTable = creditReversalTable.join(CreditReversal.CREDIT_PROP.get());
    creditTable.getRestriction().compareEquals(Credit.ACCOUNT_PROP.get(), this, true);
    if (creditType != null) {
      creditTable.getRestriction().compareEquals(Credit.CREDITTYPE_PROP.get(), creditType, true);
    }
    return creditReversalQuery.getProcessor();
  }

  @Override
  public IQueryBeanResult<CreditReversal> getCreditReversals() {
    return getCreditReversals(null);
  }

  @Override
  public Iterable<Account> findChildAccounts() {
    // Direct children only: accounts whose parent account is this one.
    gw.api.database.Query<Account> accountTbl = new gw.api.database.Query<Account>(Account.TYPE.get());
    accountTbl.compare(Account.PARENTACCOUNT_PROP.get(), Relop.Equals, this);
    return accountTbl.select();
  }

  @Override
  public gw.api.database.Query<InvoiceItem> findPayerItemsOfChildAccounts(DistributionLimitType limitFilter) {
    gw.api.database.Query<InvoiceItem> invoiceItemTbl = getBaseInvoiceItemQuery(limitFilter);
    // Matches invoice items on account invoices whose account's parent is this one, i.e. items
    // that child accounts pay.
    Table invoiceTable = invoiceItemTbl.join(InvoiceItem.INVOICE_PROP.get());
    invoiceTable.cast(AccountInvoice.TYPE.get());
    Table accountTable = invoiceTable.join(AccountInvoice.ACCOUNT_PROP.get());
    accountTable.compare(Account.PARENTACCOUNT_PROP.get(), Relop.Equals, this);
    return invoiceItemTbl;
  }

  @Override
  public IQuery<InvoiceItem> findInvoiceItemsOwnedByChargesRelatedToChildrenAccounts(DistributionLimitType limitFilter) {
    // Four unions over charges owned by child accounts: their own containers, their collaterals,
    // their policy periods, and their collaterals' requirements, each joined back to a parent
    // equal to this account.
    gw.api.database.Query<InvoiceItem> invoiceItemTblForAccount = getBaseInvoiceItemQuery(limitFilter);

    // Invoice items associated with the child accounts
    Table<InvoiceItem> chargeTableForAccount = invoiceItemTblForAccount.join(InvoiceItem.CHARGE_PROP.get());
    Account account = this;
    Table accountTable = chargeTableForAccount.subselect(Charge.TACCOUNTCONTAINER_PROP.get(),
        InOperation.CompareIn, Account.HIDDENTACCOUNTCONTAINER_PROP.get());
    accountTable.compare(Account.PARENTACCOUNT_PROP.get(), Relop.Equals, account);

    // Collateral branch: the charge container belongs to a collateral whose account is a child.
    gw.api.database.Query<InvoiceItem> invoiceItemTblForCollateral = getBaseInvoiceItemQuery(limitFilter);
    Table<InvoiceItem> chargeTableForCollateral = invoiceItemTblForCollateral.join(InvoiceItem.CHARGE_PROP.get());
    Table collateralTable = chargeTableForCollateral.subselect(Charge.TACCOUNTCONTAINER_PROP.get(),
        InOperation.CompareIn, Collateral.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table accountForCollateral = collateralTable.join(Collateral.ACCOUNT_PROP.get());
    accountForCollateral.compare(Account.PARENTACCOUNT_PROP.get(), Relop.Equals, account);

    // Policy-period branch: the path runs period to policy to account, and that account's parent
    // must be this one.
    gw.api.database.Query<InvoiceItem> invoiceItemTableForPolicyPeriod = getBaseInvoiceItemQuery(limitFilter);
    Table<InvoiceItem> chargeTableForPolicyPeriod = invoiceItemTableForPolicyPeriod.join(InvoiceItem.CHARGE_PROP.get());
    Table policyPeriodTable = chargeTableForPolicyPeriod.subselect(Charge.TACCOUNTCONTAINER_PROP.get(),
        InOperation.CompareIn, PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table policyTable = policyPeriodTable.join(PolicyPeriod.POLICY_PROP.get());
    Table accountForPolicy = policyTable.join(Policy.ACCOUNT_PROP.get());
    accountForPolicy.compare(Account.PARENTACCOUNT_PROP.get(), Relop.Equals, account);

    // Requirement branch: the path runs requirement to collateral to account, and that account's
    // parent must be this one.
    gw.api.database.Query<InvoiceItem> invoiceItemTableForCollateralRequirement = getBaseInvoiceItemQuery(limitFilter);
    Table<InvoiceItem> chargeTableForCollateralRequirement = invoiceItemTableForCollateralRequirement.join(InvoiceItem.CHARGE_PROP.get());
    Table collateralRequirementTable = chargeTableForCollateralRequirement.subselect(Charge.TACCOUNTCONTAINER_PROP.get(),
        InOperation.CompareIn, CollateralRequirement.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table collateralFromRequirementTable = collateralRequirementTable.join(CollateralRequirement.COLLATERAL_PROP.get());
    Table accountForCollateralFromRequirement = collateralFromRequirementTable.join(Collateral.ACCOUNT_PROP.get());
    accountForCollateralFromRequirement.compare(Account.PARENTACCOUNT_PROP.get(), Relop.Equals, account);

    IQuery<InvoiceItem> unionQuery = invoiceItemTblForAccount.union(invoiceItemTblForCollateral);
    unionQuery = unionQuery.union(invoiceItemTableForPolicyPeriod);
    unionQuery = unionQuery.union(invoiceItemTableForCollateralRequirement);
    return unionQuery;

  }

  private IInvoiceStream getInvoiceStreamPlugin() {
    // The invoice stream plugin supplies anchor dates for custom periodicities.
    return (IInvoiceStream) PLDependencies.getPluginConfig().getPlugin(IInvoiceStream.class);
  }

  @Override
  public void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity element) {
    super.addToTroubleTicketJoinEntities(element);
    // A ticket whose hold includes the invoice-sending type marks the account held for invoice
    // sending as soon as the link is added.
    final TroubleTicket troubleTicket = InternalMethods.asTroubleTicketJoinEntityInternal(element).getTroubleTicket();
    if (troubleTicket != null) {
      final Hold hold = troubleTicket.getHold();
      if (hold.getHoldTypesByHoldType((IAssociativeArrayPropertyInfo) Hold.TYPE.get().getTypeInfo().getProperty(((HoldType) HoldType.TC_INVOICESENDING.get()).getCode()))
          != null) {
        setHeldForInvoiceSending(true);
      }
    }
  }

  @Override
  public List<PaymentItemGroup> getPaymentItemGroups() {
    // Item groups are found through their unapplied fund's account, so groups on designated funds
    // are included.
    final IQueryBeanResult<PaymentItemGroup> paymentItemGroupResults =
        new gw.api.database.Query<PaymentItemGroup>(PaymentItemGroup.TYPE.get())
            .join(PaymentItemGroup.UNAPPLIEDFUND_PROP.get()).compare(UnappliedFund.ACCOUNT_PROP.get(), Relop.Equals, this)
            .select();
    return Lists.newArrayList(paymentItemGroupResults);
  }

  @Override
  public void allotAllFunds() {
    // Allotment needs funds tracking; without it, a warning is logged and nothing changes.
    if (FundsTrackingSwitch.isEnabled()) {
      for (UnappliedFund unappliedFund : getUnappliedFunds()) {
        unappliedFund.allotAllFunds();
      }
    } else {
      BCLoggerCategory.FUNDS_TRACKING.warn(BCDisplayKeys.Java_FundsTracking_AllotFundsWhenFundsTrackingDisabled.localize());
    }
  }

  @Override
  public List<PaymentPlan> getPaymentPlans() {
    List<PaymentPlan> paymentPlans = Lists.newArrayList();
    // Plans come from the join entities in their stored order.
    for (AccountPaymentPlanJoinEntity joinEntity : getPaymentPlanJoinEntities()) {
      paymentPlans.add(joinEntity.getPaymentPlan());
    }
    return paymentPlans;
  }

  @Override
  public void addToPaymentPlans(PaymentPlan paymentPlan) {
    final List<PaymentPlan> existingPaymentPlans = getPaymentPlans();
    // A plan already linked is not added twice; a warning naming the plan and account number is
    // logged instead.
    if (existingPaymentPlans.contains(paymentPlan)) {
      BCLoggerCategory.BILLING_API.warn(BCDisplayKeys.Java_Account_PaymentPlans_DuplicatePlanWarning.localize(paymentPlan,
          getAccountNumber()));
    } else {
      // The join entity takes the account's currency and links both sides.
      final AccountPaymentPlanJoinEntity joinEntity = BCEntities.createWithSameCurrencyAs(AccountPaymentPlanJoinEntity.TYPE, this);
      joinEntity.setAccount(this);
      joinEntity.setPaymentPlan(paymentPlan);
      addToPaymentPlanJoinEntities(joinEntity);
    }
  }

  @Override
  public void resyncPaymentPlans(List<PaymentPlan> newPaymentPlans) {
    // Every existing link is removed before the new plans are added, so this throws for a saved
    // list-bill account through the removal guard.
    for (AccountPaymentPlanJoinEntity existingPlanJoinEntity : getPaymentPlanJoinEntities()) {
      removeFromPaymentPlanJoinEntities(existingPlanJoinEntity);
    }
    // Duplicates in the new list are reduced to one link by `addToPaymentPlans`.
    for (PaymentPlan newPaymentPlan : newPaymentPlans) {
      addToPaymentPlans(newPaymentPlan);
    }
  }

  @Override
  public void removeFromPaymentPlanJoinEntities(AccountPaymentPlanJoinEntity element) {
    // A saved list-bill account must keep its payment plans; removal is allowed for direct-bill
    // accounts and for new list-bill accounts.
    Preconditions.checkState(!isListBill() || isNew(), BCDisplayKeys.Java_Error_Account_ListBill_RemovePaymentPlans.localize());
    super.removeFromPaymentPlanJoinEntities(element);
  }

  @Override
  public void removeFromInvoiceStreams(InvoiceStream element) {
    // The same guard keeps a saved list-bill account's invoice streams.
    Preconditions.checkState(!isListBill() || isNew(), BCDisplayKeys.Java_Error_Account_ListBill_RemoveInvoiceStream.localize());
    super.removeFromInvoiceStreams(element);
  }

  @Override
  public boolean isDirectBill() {
    // Every account is either list-bill or direct-bill; there is no third case.
    return !isListBill();
  }

  @Override
  public boolean isListBill() {
    return getAccountType().equals(AccountType.TC_LISTBILL.get());
  }

  @Override
  public void setAccountType(AccountType value) {
    // The account type can only be set before the first save; afterwards the setter throws a
    // displayable error.
    if (isNew()) {
      super.setAccountType(value);
    } else {
      throw new DisplayableException(BCDisplayKeys.Java_Account_AccountType_ValidationError.localize());
    }
  }

  @Override
  public MixedCurrencyAccountGroup getAccountCurrencyGroup() {
    // The group is reached through a join entity; with no join entity the account has no group.
    AccountCurrencyGroupImpl joinEntity = (AccountCurrencyGroupImpl) super.get_AccountCurrencyGroup();
    return joinEntity == null
        ? null
        : joinEntity.getForeignEntity();
  }

  @Override
  public Account createSplinterAccountForCurrency(Currency currency) {
    // The currency group is created on first use with this account as main account; later calls
    // reuse it.
    MixedCurrencyAccountGroup group = getAccountCurrencyGroup();
    if (group == null) {
      group = BCEntities.create(MixedCurrencyAccountGroup.TYPE, getBundle());
      InternalMethods.asMixedCurrencyAccountGroupInternal(group).setMainAccount(this);
      setAccountCurrencyGroup(group);
    }
    // The splinter account is created in the requested currency in the same bundle and shares this
    // account's name and group.
    AccountImpl newAccount = (AccountImpl) BCEntities.create(Account.TYPE, currency, getBundle());
    newAccount.setAccountCurrencyGroup(group);
    newAccount.setAccountName(getAccountName());
    return newAccount;
  }

  private void setAccountCurrencyGroup(MixedCurrencyAccountGroup value) {
    // A new join entity is built on every call, recording this account, the group and this
    // account's currency.
    AccountCurrencyGroupImpl joinEntity = (AccountCurrencyGroupImpl) BCEntities.create(AccountCurrencyGroup.TYPE, getBundle());
    joinEntity.setOwner(this);
    joinEntity.setForeignEntity(value);
    joinEntity.setCurrencyInGroup(getCurrency());
    super.set_AccountCurrencyGroup(joinEntity);
  }

  @Override
  public Charge[] getChargesRelatedToAccount() {
    // Without a filter, every owned and paid charge is returned.
    return getChargesRelatedToAccount(ChargeFilterType.TC_ALL.get());
  }

  @Override
  public Charge[] getChargesRelatedToAccount(ChargeFilterType chargeFilterType) {
    // A set removes charges reached by both routes. ALL takes owned plus payer charges, PAYER
    // takes payer charges only, and OWNANDPAY keeps owned charges that are also payer charges. Any
    // other type returns owned charges only.
    HashSet<Charge> charges = new HashSet<Charge>();
    if (!chargeFilterType.equals(ChargeFilterType.TC_PAYER.get())) {
      addOwnedCharges(charges);
    }
    if (chargeFilterType.equals(ChargeFilterType.TC_ALL.get()) || chargeFilterType.equals(ChargeFilterType.TC_PAYER.get())) {
      addPayerCharges(charges);
    } else if (chargeFilterType.equals(ChargeFilterType.TC_OWNANDPAY.get())) {
      charges = getIntersectionWithPayerCharges(charges);
    }
    return charges.toArray(new Charge[charges.size()]);
  }

  private HashSet<Charge> getIntersectionWithPayerCharges(HashSet<Charge> ownedCharges) {
    // Runs the payer query and keeps only charges already in the owned set.
    QueryImpl chargeQuery = getPayerQuery();
    HashSet<Charge> intersectionCharges = new HashSet<Charge>();
    for (Object o : chargeQuery.getProcessor()) {
      Charge charge = (Charge) o;
      if (ownedCharges.contains(charge)) {
        intersectionCharges.add(charge);
      }
    }

    return intersectionCharges;
  }

  private void addPayerCharges(HashSet<Charge> charges) {
    // Adds every charge whose items land on this account's invoices.
    QueryImpl chargeQuery = getPayerQuery();
    for (Object o : chargeQuery.getProcessor()) {
      Charge charge = (Charge) o;
      charges.add(charge);
    }
  }

  private QueryImpl getPayerQuery() {
    QueryImpl chargeQuery = new QueryImpl(Charge.TYPE.get());
    TableObject chargeTableObject = chargeQuery.getPrimaryTableObject();
    // Charges are matched through a subquery on invoice items, then through each item's invoice
    // cast to an account invoice of this account.
    TableObject invoiceItemTable = chargeTableObject.getRestriction().reverseJoinThroughSubquery(InvoiceItem.CHARGE_PROP.get());
    TableObject accountInvoiceTable = invoiceItemTable.join(InvoiceItem.INVOICE_PROP.get());
    accountInvoiceTable.cast(AccountInvoice.TYPE.get());
    accountInvoiceTable.getRestriction().compareEquals(AccountInvoice.ACCOUNT_PROP.get(), this, true);
    return chargeQuery;
  }

  private void addOwnedCharges(HashSet<Charge> charges) {
    // Owned charges: the account's own, those on open policy periods, those on segregated
    // requirements, and the collateral's.
    charges.addAll(getCharges());
    PolicyPeriod[] policyPeriods = getOpenPolicyPeriods();
    for (PolicyPeriod policyPeriod : policyPeriods) {
      charges.addAll(policyPeriod.getCharges());
    }
    for (CollateralRequirement collateralRequirement : InternalMethods.asCollateralInternal(getCollateral()).getSegregatedRequirements()) {
      charges.addAll(collateralRequirement.getCharges());
    }
    charges.addAll(getCollateral().getCharges());
  }

  @Override
  public boolean hasHeldCharges() {
    // Short-circuits in the order account, open policy periods, collateral; the first held charge
    // ends the search.
    if (chargeArrayContainsHeldCharges()) {
      return true;
    } else {
      PolicyPeriod[] policyPeriods = getOpenPolicyPeriods();
      for (PolicyPeriod policyPeriod : policyPeriods) {
        if (policyPeriod.hasHeldCharges()) {
          return true;
        }
      }
      return getCollateral().hasHeldCharges();
    }
  }

  @Override
  public void updateChargeHeldDenormalizedField() {
    // The flag is written only on a real change; otherwise `touch` still marks the bean as
    // changed.
    final boolean hasHeldCharges = hasHeldCharges();
    if (isChargeHeld().booleanValue() != hasHeldCharges) {
      setChargeHeld(hasHeldCharges);
    } else {
      touch();
    }
  }

  @Override
  public AccountAdjustment makeAdjustment(MonetaryAmount adjustment) {
    // Adjustments always go through the default unapplied fund.
    return getDefaultUnappliedFund().makeAdjustment(adjustment);
  }

  @Override
  public boolean isClosed() {
    // An account is closed exactly when it has a close date.
    return getCloseDate() != null;
  }

  @Override
  public boolean canClose() {
    // Closing needs three things: the account is not already closed, it has no open policy
    // periods, and its aggregate remaining balance is zero.
    return !isClosed() && getOpenPolicyPeriods().length == 0 && MonetaryAmountsInternal.isZero(getRemainingBalance());
  }

  @Override
  public void close() {
    AccountImpl account = this;
    // Re-checks the close rules and throws if they fail, so the close date is set only on a
    // closable account.
    if (!account.canClose()) {
      throw new IllegalStateException("Account " + account + " may not be closed");
    }
    account.setCloseDate(PLDependencies.getSystemClock().getDateTime());
  }

  @Override
  public AccountEvaluation getAccountEvaluation() {
    // The evaluation window is capped at the account's age, and the plugin decides whether
    // overlapping delinquencies and cancellations count once. All four counts are computed before
    // the plugin combines them.
    IAccountEvaluationCalculator evaluationCalculator = getAccountEvaluationPlugin();
    int numberOfDaysForMetricsQueries = getActualNumberOfDaysForMetricsQueries();
    boolean countUniqueDelinquenciesOnly = evaluationCalculator.countUniqueDelinquenciesAndCancellationsOnly();
    Date now = DateTimeUtil.getNow();
    int numberOfDelinquencies = getNumberOfDelinquencies(numberOfDaysForMetricsQueries, countUniqueDelinquenciesOnly);
    int numberOfDelinquenciesPastGracePeriod = getNumberOfDelinquenciesPastGracePeriod(numberOfDaysForMetricsQueries, countUniqueDelinquenciesOnly);
    int numberOfPaymentReversals = getNumberOfPejorativePaymentReversals(numberOfDaysForMetricsQueries);
    int numberOfPolicyCancellations = getNumberOfPolicyCancellations(numberOfDaysForMetricsQueries, countUniqueDelinquenciesOnly);

    return evaluationCalculator.calculateEvaluation(this, now, numberOfDelinquencies, numberOfDelinquenciesPastGracePeriod,
        numberOfPaymentReversals, numberOfPolicyCancellations);
  }

  @Override
  public String getAccountEvaluationDisplayText() {
    AccountEvaluation evaluation = getAccountEvaluation();
    // The day count shown is the capped window, not the plugin's configured period.
    int timePeriodInDays = getActualNumberOfDaysForMetricsQueries();
    return getAccountEvaluationDisplayText(evaluation, timePeriodInDays);
  }

  String getAccountEvaluationDisplayText(AccountEvaluation evaluation, int timePeriodInDays) {
    // The message gets the evaluation and then the day count.
    Object[] msgArgs = {evaluation, timePeriodInDays};
    return BCDisplayKeys.Java_AccountEvaluation_EvaluationDisplayText.localize(msgArgs);
  }

  @Override
  public DelinquencyProcess[] getAccountEvaluationDelinquencies() {
    // Evaluation delinquencies use the capped window with no inception-date requirement, ordered
    // by start date.
    Iterator iterator = getDelinquencyProcessesIterator(getActualNumberOfDaysForMetricsQueries(), false);
    List<DelinquencyProcess> delinquencies = new ArrayList<DelinquencyProcess>();
    while (iterator.hasNext()) {
      delinquencies.add((DelinquencyProcess) iterator.next());
    }
    return delinquencies.toArray(new DelinquencyProcess[delinquencies.size()]);
  }

  @Override
  public int getNumberOfDelinquencies(int numberOfDays, boolean countUniqueDelinquenciesOnly) {
    // Counts delinquencies in the window, whether or not they passed the grace period.
    return calculateNumberOfDelinquencies(numberOfDays, countUniqueDelinquenciesOnly, false);
  }

  @Override
  public int getNumberOfDelinquenciesPastGracePeriod(int numberOfDays, boolean countUniqueDelinquenciesOnly) {
    // Past-grace-period counts only processes with an inception date.
    return calculateNumberOfDelinquencies(numberOfDays, countUniqueDelinquenciesOnly, true);
  }

  List<List<DelinquencyProcess>> getGroupedDelinquencyProcesses(Iterator delinquencyProcessIterator) {
    // Processes must arrive in ascending start-date order, which the assertions check. Each
    // process joins the last group when its start is no later than the group's end, and a group's
    // end can only grow. Processes over days 1–10, 5–20 and 30–40 give two groups, [1–10, 5–20]
    // and [30–40]. An open end means every later process joins that group.
    List<List<DelinquencyProcess>> groupedDelinquencyProcesses = new ArrayList<List<DelinquencyProcess>>();
    DateRangeWithLowerBoundRequired dateWindow = new DateRangeWithLowerBoundRequired();
    Date previousProcessStartDate = null;
    while (delinquencyProcessIterator.hasNext()) {
      DelinquencyProcess process = (DelinquencyProcess) delinquencyProcessIterator.next();
      assert process.getStartDate() != null : "Start Date of a delinquency process should never be null";
      if (previousProcessStartDate == null) {
        previousProcessStartDate = process.getStartDate();
      } else {
        assert process.getStartDate().compareTo(previousProcessStartDate) >= 0 : "Must be in ascending start date order";
      }
      addProcessToGroupedList(dateWindow, process, groupedDelinquencyProcesses);
    }
    return groupedDelinquencyProcesses;
  }

  private void addProcessToGroupedList(DateRangeWithLowerBoundRequired dateWindow, DelinquencyProcess process,
                                       List<List<DelinquencyProcess>> groupedDelinquencyProcesses) {
    // Only the upper bound is checked, so the ascending order is what keeps earlier processes out
    // of a later group.
    if (dateWindow.isInitialized() && dateWindow.isDateInRange(process.getStartDate())) {
      groupedDelinquencyProcesses.get(groupedDelinquencyProcesses.size() - 1).add(process);
      dateWindow.extendUpperBound(process.getExitDate());
    } else {
      List<DelinquencyProcess> newList = new ArrayList<DelinquencyProcess>();
      newList.add(process);
      groupedDelinquencyProcesses.add(newList);
      dateWindow.updateBounds(process.getStartDate(), process.getExitDate());
    }
  }

  @Override
  public int getNumberOfPejorativePaymentReversals(int numberOfDays) {
    // Looks back the given number of days from now; reversals on or after that date count.
    Date rescindmentQueryDate = DateTimeUtil.addDays(DateTimeUtil.getNow(), -1 * numberOfDays, false);
    Query query = new QueryImpl(DirectBillMoneyRcvd.TYPE.get());
    TableObject paymentTable = query.getPrimaryTableObject();
    paymentTable.getRestriction().compareEquals(DirectBillMoneyRcvd.ACCOUNT_PROP.get(), this, true);
    // Only reversal reasons in the global pejorative list are counted.
    paymentTable.getRestriction().compareValueListWithInClause(DirectBillMoneyRcvd.REVERSALREASON_PROP.get(),
        BCDependencies.getGlobalSettings().getPejorativePaymentReversalReasons().toArray());
    paymentTable.getRestriction().compare(DirectBillMoneyRcvd.REVERSALDATE_PROP.get(),
        com.elnovio.commons.util.Relop.GE_RELOP, rescindmentQueryDate, true);

    return query.getProcessor().getCount();
  }

  @Override
  public int getNumberOfPolicyCancellations(int numberOfDays, boolean countUniqueCancellationsOnly) {
    // Cancellation events on or after the cutoff date count; the event type comes from the
    // policy-canceled type key.
    Date cancellationsQueryDate = DateTimeUtil.addDays(DateTimeUtil.getNow(), -1 * numberOfDays, false);
    Query<PolicyHistory> query = new QueryImpl(PolicyHistory.TYPE.get());
    TableObject historyTable = query.getPrimaryTableObject();
    historyTable.getRestriction().compareEquals(PolicyHistory.ACCOUNT_PROP.get(), this, true);
    historyTable.getRestriction().compare(HistoryCoreExt.EVENTTYPE_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, HistoryEventType.getTypeKey("policycanceled"),
        true);
    historyTable.getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), com.elnovio.commons.util.Relop.GE_RELOP, cancellationsQueryDate,
        true);
    List<PolicyHistory> historyEvents = CollectionUtil.buildListFromIterator(query.getProcessor().iterator());
    // With no events the result is zero and no delinquency query runs.
    if (historyEvents.isEmpty()) {
      return 0;
    } else if (countUniqueCancellationsOnly) {
      // Unique mode maps events to groups of overlapping delinquencies; otherwise each event
      // counts once.
      return getNumberOfUniquePolicyCancellations(historyEvents);
    } else {
      return historyEvents.size();
    }
  }

  @Override
  public String getTextForDelinquenciesMetric() {
    // The metric text uses the capped window and the plugin's uniqueness rule, so it matches the
    // evaluation's own count.
    final int timePeriodInDays = getActualNumberOfDaysForMetricsQueries();
    final boolean countUniqueDelinquenciesOnly = getAccountEvaluationPlugin().countUniqueDelinquenciesAndCancellationsOnly();
    final int numberOfDelinquencies = getNumberOfDelinquencies(timePeriodInDays, countUniqueDelinquenciesOnly);
    return getTextForDelinquenciesMetric(timePeriodInDays, numberOfDelinquencies);
  }

  @Override
  public String getTextForDelinquenciesPastGracePeriodMetric() {
    final int timePeriodInDays = getActualNumberOfDaysForMetricsQueries();
    final boolean countUniqueDelinquenciesOnly = getAccountEvaluationPlugin().countUniqueDelinquenciesAndCancellationsOnly();
    final int numberOfDelinquenciesPastGracePeriod = getNumberOfDelinquenciesPastGracePeriod(timePeriodInDays, countUniqueDelinquenciesOnly);
    return getTextForDelinquenciesPastGracePeriodMetric(timePeriodInDays, numberOfDelinquenciesPastGracePeriod);
  }

  @Override
  public String getTextForPejorativePaymentReversalsMetric() {
    final int timePeriodInDays = getActualNumberOfDaysForMetricsQueries();
    final int numberOfPaymentReversals = getNumberOfPejorativePaymentReversals(timePeriodInDays);
    return getTextForPejorativePaymentReversalsMetric(timePeriodInDays, numberOfPaymentReversals);
  }

  @Override
  public String getTextForPolicyCancellationsMetric() {
    final int timePeriodInDays = getActualNumberOfDaysForMetricsQueries();
    final boolean countUniqueCancellationsOnly = getAccountEvaluationPlugin().countUniqueDelinquenciesAndCancellationsOnly();
    final int numberOfPolicyCancellations = getNumberOfPolicyCancellations(timePeriodInDays, countUniqueCancellationsOnly);
    return getTextForPolicyCancellationsMetric(timePeriodInDays, numberOfPolicyCancellations);
  }

  @Override
  public int numberOfTimesDelinquencyEventReached(DelinquencyEventName eventName, int numberOfDays, boolean countUniqueDelinquenciesOnly) {
    // Processes are ordered by start date with no inception-date requirement; the uniqueness flag
    // chooses between per-process and per-group counting.
    Iterator allProcesses = getDelinquencyProcessesIterator(numberOfDays, false);
    if (countUniqueDelinquenciesOnly) {
      return countUniqueTimesDelinquencyEventReached(allProcesses, eventName);
    } else {
      return countTimesDelinquencyEventReached(allProcesses, eventName);
    }
  }

  private boolean hasCompletedMatchingEvent(DelinquencyProcess process, DelinquencyEventName eventName) {
    // Only the first event with the requested name decides; a later event with the same name is
    // not checked.
    DelinquencyProcessEvent[] events = process.getProcessEvents();
    for (DelinquencyProcessEvent event : events) {
      if (eventName.equals(event.getEventName())) {
        return Boolean.TRUE.equals(event.isCompleted());
      }
    }
    return false;
  }

  // The metrics time period, capped at the age of the account in days
  int getActualNumberOfDaysForMetricsQueries() {
    // The plugin's period is capped at the account's age in days. With a period of 365 for an
    // account 40 days old, queries look back 40 days.
    IAccountEvaluationCalculator evaluationCalculator = getAccountEvaluationPlugin();
    int numberOfDaysForMetricsQueries = evaluationCalculator.getMetricsQueryTimePeriod();

    int ageOfAccountInDays = DateTimeUtil.getDifferenceInDays(DateTimeUtil.getNow(), getCreateTime());
    // A create time after now is treated as age zero, so the window never goes negative.
    if (DateTimeUtil.getNow().compareTo(getCreateTime()) < 0) {
      ageOfAccountInDays = 0;
    }
    return (ageOfAccountInDays < numberOfDaysForMetricsQueries) ? ageOfAccountInDays : numberOfDaysForMetricsQueries;
  }

  /**
   * Method to get the set of delinquency processes on an account that are of interest when calculating an
   * account's evaluation.
   * <p/>
   * Note that this query includes delinquency processes initiated on policy periods associated to the account,
   * as well as those initiate on the account directly.
   *
   * @param numberOfDays        the number of days before the current date from which delinquencies
   *                            should be collected.
   * @param mustHaveInceptionDate a boolean: if true then a non null inception date is required.
   *                              This should be set true when the query is for calculating the number of
   *                              delinquencies past grace period.
   * @return an Iterator of DelinquencyProcess
   */
  Iterator<DelinquencyProcess> getDelinquencyProcessesIterator(int numberOfDays, boolean mustHaveInceptionDate) {
    // Queries delinquency processes keyed to this account, which covers those started on the
    // account and on its policy periods.
    final Query<DelinquencyProcess> query = new QueryImpl<DelinquencyProcess>(DelinquencyProcess.TYPE.get());
    // First place restriction on account
    final Restriction mainRestriction = query.getPrimaryTableObject().getRestriction();
    mainRestriction.compareEquals(DelinquencyProcess.ACCOUNT_PROP.get(), this, true);
    // Started within the last numberOfDays days, or not yet exited
    final Restriction startDateRecent = mainRestriction.createOrRestriction();
    // The cutoff is now minus the window in days.
    final Date delinquencyQueryDate = DateTimeUtil.addDays(DateTimeUtil.getNow(), -1 * numberOfDays, true);
    startDateRecent.compare(DelinquencyProcess.STARTDATE_PROP.get(), com.elnovio.commons.util.Relop.GE_RELOP, delinquencyQueryDate, true);
    final Restriction exitDateNonNull = mainRestriction.createOrRestriction();
    exitDateNonNull.compare(DelinquencyProcess.EXITDATE_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, null, true);
    if (mustHaveInceptionDate) {
      // The inception-date filter is applied to the main restriction, so it holds in addition to
      // the date conditions.
      mainRestriction.compare(DelinquencyProcess.INCEPTIONDATE_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, null, true);
    }

    final IQueryBeanResult<DelinquencyProcess> qp = query.getProcessor();
    // Ordering by start date is what the grouping logic relies on.
    qp.orderBy(DelinquencyProcess.STARTDATE_PROP.get());
    return qp.iterator();
  }

  /**
   * Iterator over the delinquency processes with an inception date on the account's policy periods whose date range
   * overlaps the range from dateOfFirstPolicyClosure to dateOfLastPolicyClosure, ordered by start date.
   *
   * @return an Iterator of DelinquencyProcess
   */
  Iterator getPolicyClosureDelinquencyProcessesIterator(Date dateOfFirstPolicyClosure, Date dateOfLastPolicyClosure) {
    // policyperiods are associated to delinquency processes through the PolicyDlnqProcess entity.
    // so we're looking for delinquency processes joined to the PolicyDlnqProcess entity joined to a
    // PolicyPeriod on the account we're interested in
    final Query query = new QueryImpl(DelinquencyProcess.TYPE.get());
    // Only policy delinquency processes whose period's policy belongs to this account match.
    TableObject delinquencyTableObject = query.getPrimaryTableObject();
    TableObject policyPeriodTableObject = delinquencyTableObject.join(PolicyDlnqProcess.POLICYPERIOD_PROP.get());
    TableObject policyTableObject = policyPeriodTableObject.join(PolicyPeriod.POLICY_PROP.get());
    Restriction policyRestriction = policyTableObject.getRestriction();
    policyRestriction.compareEquals(Policy.ACCOUNT_PROP.get(), this, true);

    // processes overlapping the range from dateOfFirstPolicyClosure to dateOfLastPolicyClosure:
    Restriction mainRestriction = delinquencyTableObject.getRestriction();
    // Processes must have an inception date and start no later than the last closure date.
    mainRestriction.compare(DelinquencyProcess.INCEPTIONDATE_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, null, true);
    mainRestriction.compare(DelinquencyProcess.STARTDATE_PROP.get(), com.elnovio.commons.util.Relop.LE_RELOP, dateOfLastPolicyClosure, true);
    final Restriction exitDateAfterFirstPolicyClosure = mainRestriction.createOrRestriction();
    // A process overlaps when it exits on or after the first closure date or has not exited.
    exitDateAfterFirstPolicyClosure.compare(DelinquencyProcess.EXITDATE_PROP.get(), com.elnovio.commons.util.Relop.GE_RELOP, dateOfFirstPolicyClosure, true);
    final Restriction exitDateNonNull = mainRestriction.createOrRestriction();
    exitDateNonNull.createOrRestriction().compare(DelinquencyProcess.EXITDATE_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, null, true);

    final IQueryBeanResult qp = query.getProcessor();
    // Sorted by start date for the grouping step that consumes this iterator.
    qp.orderBy(DelinquencyProcess.STARTDATE_PROP.get());
    return qp.iterator();
  }

  String getTextForDelinquenciesMetric(int timePeriodInDays, int numberOfDelinquencies) {
    // Each metric message gets the count first and then the day count.
    Object[] messageArgs = {numberOfDelinquencies, timePeriodInDays};
    return BCDisplayKeys.Java_AccountEvaluation_Delinquencies.localize(messageArgs);
  }

  String getTextForDelinquenciesPastGracePeriodMetric(int timePeriodInDays, int numberOfDelinquencies) {
    Object[] messageArgs = {numberOfDelinquencies, timePeriodInDays};
    return BCDisplayKeys.Java_AccountEvaluation_DelinquenciesPastGracePeriod.localize(messageArgs);
  }

  String getTextForPejorativePaymentReversalsMetric(int timePeriodInDays, int numberOfPaymentReversals) {
    Object[] messageArgs = {numberOfPaymentReversals, timePeriodInDays};
    return BCDisplayKeys.Java_AccountEvaluation_PaymentReversals.localize(messageArgs);
  }

  String getTextForPolicyCancellationsMetric(int timePeriodInDays, int numberOfPolicyCancellations) {
    Object[] messageArgs = {numberOfPolicyCancellations, timePeriodInDays};
    return BCDisplayKeys.Java_AccountEvaluation_PolicyCancellations.localize(messageArgs);
  }

  /**
   * Calculates the number of delinquencies, optionally counting overlapping delinquencies as one.
   *
   * @param numberOfDays                  the number of days before the current date from which delinquencies
   *                                      should be collected.
   * @param countUniqueDelinquenciesOnly  a boolean: if true delinquencies within the numberOfDays time window that have overlapping
   *                                      start and exit dates are counted as a single delinquency.
   * @param mustHaveInceptionDate         a boolean: if true only delinquencies with a non null inception date are counted.
   * @return the number of delinquencies
   */
  private int calculateNumberOfDelinquencies(int numberOfDays, boolean countUniqueDelinquenciesOnly, boolean mustHaveInceptionDate) {
    // Unique mode counts groups of overlapping processes; otherwise every process returned by the
    // query is counted.
    Iterator<DelinquencyProcess> iterator = getDelinquencyProcessesIterator(numberOfDays, mustHaveInceptionDate);
    if (countUniqueDelinquenciesOnly) {
      return getGroupedDelinquencyProcesses(iterator).size();
    } else {
      return CollectionUtil.buildListFromIterator(iterator).size();
    }
  }

  private int getNumberOfUniquePolicyCancellations(List<PolicyHistory> historyEvents) {
    // First find the earliest and latest cancellation event dates
    Date earliestEventDate = null;
    // The earliest and latest cancellation dates bound the delinquency query, so only processes
    // overlapping that span are grouped.
    Date latestEventDate = null;
    for (PolicyHistory historyEvent : historyEvents) {
      Date eventDate = ((HistoryCoreExt) historyEvent).getEventDate();
      earliestEventDate = (earliestEventDate == null || eventDate.before(earliestEventDate)) ? eventDate : earliestEventDate;
      latestEventDate = (latestEventDate == null || eventDate.after(latestEventDate)) ? eventDate : latestEventDate;
    }
    Iterator iterator = getPolicyClosureDelinquencyProcessesIterator(earliestEventDate, latestEventDate);
    List<List<DelinquencyProcess>> groupedDelinquencyProcesses = getGroupedDelinquencyProcesses(iterator);
    // Outer list is list of date ranges over which delinquency processes occurred. Therefore if two
    // policy cancellations fall in date ranges that don't overlap, they are each associated to a different list in the outer list.
    Set<Integer> outerIndicesSet = new HashSet<Integer>();
    // Each cancellation maps to the first group whose processes on the same policy period cover
    // its date. Events that match no group are not counted, and several events in one group count
    // once; two events in separate groups give 2.
    for (PolicyHistory historyEvent : historyEvents) {
      Integer outerindex = getIndexOfDelinquencyListAssociatedWithHistoryEvent(groupedDelinquencyProcesses, historyEvent);
      if (outerindex != null) {
        outerIndicesSet.add(outerindex);
      }
    }
    return outerIndicesSet.size();
  }

  private Integer getIndexOfDelinquencyListAssociatedWithHistoryEvent(List<List<DelinquencyProcess>> groupedDelinquencyProcesses,
                                                                      PolicyHistory historyEvent) {
    // Groups are tried in order, and the first one covering the event wins; null when no group
    // does.
    for (int i = 0; i < groupedDelinquencyProcesses.size(); i++) {
      List<DelinquencyProcess> delinquencyProcesses = groupedDelinquencyProcesses.get(i);
      if (isHistoryAssociatedWithDelinquencyList(historyEvent, delinquencyProcesses)) {
        return i;
      }
    }
    return null;
  }

  private boolean isHistoryAssociatedWithDelinquencyList(PolicyHistory historyEvent, List<DelinquencyProcess> delinquencyList) {
    // The range is built only from processes on the event's own policy period within this group.
    PolicyPeriod policyPeriod = historyEvent.getPolicyPeriod();
    DateRangeWithLowerBoundRequired dateRange = new DateRangeWithLowerBoundRequired();
    for (DelinquencyProcess process : delinquencyList) {
      if (process instanceof PolicyDlnqProcess) {
        PolicyDlnqProcess policyProcess = (PolicyDlnqProcess) process;
        if (policyPeriod.equals(policyProcess.getPolicyPeriod())) {
          updateDateRange(policyProcess, dateRange);
        }
      }
    }
    // With no matching process the range stays uninitialized, so the event is not associated with
    // the group.
    return dateRange.isDateInRange(((HistoryCoreExt) historyEvent).getEventDate());
  }

  private IAccountEvaluationCalculator getAccountEvaluationPlugin() {
    return (IAccountEvaluationCalculator) PLDependencies.getPluginConfig().getPlugin(IAccountEvaluationCalculator.class);
  }

  private int countTimesDelinquencyEventReached(Iterator allProcesses, DelinquencyEventName eventName) {
    int count = 0;
    // Counts every process that completed the named event.
    while (allProcesses.hasNext()) {
      DelinquencyProcess process = (DelinquencyProcess) allProcesses.next();
      if (hasCompletedMatchingEvent(process, eventName)) {
        count++;
      }
    }
    return count;
  }

  /**
   * This method assumes that since delinquencies are presented in order of start date, if there is a second delinquency
   * whose start date lies within the date range of the first, then entering some delinquency event will correspond to
   * a single count. In other words this code assumes that entry to event X in V2 implies entry to X in V1 whenever the
   * delinquency periods overlap.
   *
   * @param eventName the name of the delinquency event of interest
   * @return the number of times the event was reached by the delinquency processes on the account, with overlapping delinquency
   *         periods counted as one.
   */
  private int countUniqueTimesDelinquencyEventReached(Iterator allProcesses, DelinquencyEventName eventName) {
    // Counts at most one hit per group of overlapping processes.
    int count = 0;
    List<List<DelinquencyProcess>> groupedDelinquencyProcesses = getGroupedDelinquencyProcesses(allProcesses);
    for (List<DelinquencyProcess> list : groupedDelinquencyProcesses) {
      for (DelinquencyProcess process : list) {
        if (hasCompletedMatchingEvent(process, eventName)) {
          count++;
          break; // each group of overlapping delinquency processes counts at most once
        }
      }
    }
    return count;
  }

  private void updateDateRange(DelinquencyProcess process, DateRangeWithLowerBoundRequired dateRange) {
    // A missing start date is rejected, since every range needs a lower bound.
    Date processStartDate = process.getStartDate();
    Date processEndDate = process.getExitDate();
    if (processStartDate == null) {
      throw new UnsupportedOperationException("Start date of delinquency process cannot be null");
    }
    // The first process sets both bounds; later ones can only move the start earlier and the end
    // later.
    if (!dateRange.isInitialized()) {
      dateRange._start = processStartDate;
      dateRange._end = processEndDate;
    } else {
      dateRange._start = processStartDate.before(dateRange._start) ? processStartDate : dateRange._start;
      // A null exit date makes the range open-ended, and it stays open after that.
      dateRange.extendUpperBound(processEndDate);
    }
  }

  // Date range with a required lower bound, used to group delinquency processes with overlapping dates.
  // A null end means the range is open-ended; the end can only be extended, never shortened.
  class DateRangeWithLowerBoundRequired {
    /**
     * Lower bound; while null the range counts as uninitialized and contains no date.
     */
    Date _start;
    /**
     * Upper bound; null means open-ended.
     */
    Date _end;

    public boolean isInitialized() {
      return _start != null;
    }

    public boolean isDateInRange(Date date) {
      // Only the upper bound is compared; the start date itself is not checked against the date.
      return isInitialized() && (_end == null || date.compareTo(_end) <= 0);
    }

    public void extendUpperBound(Date date) {
      // An open range stays open.
      if (_end == null) {
        return;
      }
      // A null date opens the range; a later date moves the end; an earlier date is ignored.
      if (date == null || date.compareTo(_end) > 0) {
        _end = date;
      }
    }

    public void updateBounds(Date start, Date end) {
      // Replaces both bounds at once; the start must be non-null, while a null end opens the
      // range.
      ArgCheck.nonNull(start, "start", "Start date must be non null.");
      _start = start;
      _end = end;
    }
  }

  /**
   * Newest event date first, by negating the natural comparison.
   */
  private static final Ordering<AccountInvoice> BY_DESCENDING_EVENT_DATE = new Ordering<AccountInvoice>() {
    @Override
    public int compare(AccountInvoice invoice1, AccountInvoice invoice2) {
      return -invoice1.getEventDate().compareTo(invoice2.getEventDate());
    }
  };

  /**
   * @return the invoices that have completed, in order of ascending Event Date.
   */
  @Override
  public AccountInvoice[] getCompletedInvoices() {
    // Filters completed invoices, then sorts them ascending by event date.
    List<AccountInvoice> completedInvoices = invoicesSortedByEventDateWhere(InvoiceInternal.COMPLETED);
    return toArray(completedInvoices);
  }

  /**
   * @return the future invoices, in order of ascending Event Date.
   */
  @Override
  public AccountInvoice[] getFutureInvoicesSortedByDate() {
    // Planned invoices, ascending, so the next planned invoice comes first.
    return toArray(invoicesSortedByEventDateWhere(InvoiceInternal.PLANNED));
  }

  /**
   * @return the invoice items on due invoices.
   */
  @Override
  public InvoiceItem[] getDueInvoiceItems() {
    // Items from every due invoice, flattened in invoice event-date order.
    List<AccountInvoice> dueInvoices = invoicesSortedByEventDateWhere(InvoiceInternal.DUE);
    List<InvoiceItem> dueInvoiceItems = Lists.newArrayList();
    for (AccountInvoice dueInvoice : dueInvoices) {
      dueInvoiceItems.addAll(Arrays.asList(dueInvoice.getInvoiceItems()));
    }
    return Iterables.toArray(dueInvoiceItems, InvoiceItem.class);
  }

  @Override
  public Date getInitialInvoiceDate() {
    int invoiceDayOfMonth = getInvoiceDayOfMonth();
    // The base date is today for an unsaved account and the creation day for a saved one; the
    // configured day of month is then applied to that base date.
    Date createDay = isNew() ? DateTimeUtil.getTodaysDate() : DateTimeUtil.trimToDay(getCreateTime());
    return BCDateTimeUtil.getDateOfThisDay(createDay, invoiceDayOfMonth);
  }

  @Override
  public AccountInvoice[] getInvoicesSortedByDate() {
    // All invoices, ascending by event date, as a new array.
    final List<AccountInvoice> sortedInvoices = sortedByDate(Arrays.asList(getInvoices()));
    return toArray(sortedInvoices);
  }

  @Override
  public IQueryBeanResult<PaymentRequest> getPaymentRequests() {
    // Payment requests for this account, with a summary query that sums their amounts per
    // currency.
    final Query<PaymentRequest> query = new QueryImpl<PaymentRequest>(PaymentRequest.TYPE.get());
    final TableObject paymentRequests = query.getPrimaryTableObject();
    paymentRequests.getRestriction().compareEquals(PaymentRequest.ACCOUNT_PROP.get(), this, true);

    final MonetaryAmountSumColumns sumColumns = new MonetaryAmountSumColumns(PaymentRequest.AMOUNT_PROP.get());
    final IQueryResult<PaymentRequest, QueryRow> sumProcessor =
        query.select(sumColumns.getSumQueryColumn(), sumColumns.getCurrencyQueryColumn());

    return new StandardQueryBeanResultWithSummary<PaymentRequest>(query.getProcessor(), sumProcessor, sumColumns.getCurrencyColumnMappings());
  }

  @Override
  public void becomePayerOfInvoiceItems(final boolean createInvoiceForToday, final @Nullable InvoiceStream invoiceStream,
                                        final ReversePaymentsWhenMovingInvoiceItem shouldReversePayments,
                                        final InvoiceItem... invoiceItems) {
    // A list-bill account must name a target stream; any named stream must belong to this account.
    // Both checks run before anything moves.
    Preconditions.checkState(!isListBill() || invoiceStream != null,
        BCDisplayKeys.Java_Error_AssignmentOfItems_ToListBillAccountWithoutSpecifyingStream.localize());
    Preconditions.checkState(invoiceStream == null || Lists.newArrayList(getInvoiceStreams()).contains(invoiceStream),
        BCDisplayKeys.Java_Error_AssignmentOfItems_StreamNotOnPayer.localize());

    // All placement runs under the assignment-of-items narrative reason.
    PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), PaymentItemGroupReason.TC_ASSIGNMENTOFITEMS.get(),
        new Runnable() {
          @Override
          public void run() {
            // Only items from another payer or another stream are placed; items already here are
            // left alone. Past items go onto a catch-up invoice for today when requested.
            InvoiceAssembler invoiceAssembler = InvoiceAssembler.place(selectItemsOfOthersPayersAndStreams(invoiceStream, invoiceItems))
                .reversingPayments(shouldReversePayments)
                .useCatchUpInvoiceForPastItems(createInvoiceForToday)
                .withContext(InvoiceAssemblerContext.TC_ASSIGNMENTOFITEMS.get());

            // Without a stream the assembler chooses among this account's streams; with one,
            // everything goes onto it.
            if (invoiceStream == null) {
              invoiceAssembler.ontoInvoiceStreamsOf(AccountImpl.this);
            } else {
              invoiceAssembler.ontoInvoiceStream(invoiceStream);
            }

            // Negative onset items of the moved items are collected and paid from credits where
            // needed under the same reason.
            Set<InvoiceItem> negativeOnsetItems = new HashSet<InvoiceItem>();
            for (InvoiceItem invoiceItem : invoiceItems) {
              InvoiceItem onset = invoiceItem.getOnsetItem();
              if (onset != null && MonetaryAmountsInternal.isNegative(onset.getAmount())) {
                negativeOnsetItems.add(onset);
              }
            }

            DirectBillPaymentFactoryInternal.payFromCreditsOnReceiptIfNecessary(negativeOnsetItems, PaymentItemGroupReason.TC_ASSIGNMENTOFITEMS.get());
          }
        });
  }

  @Override
  public List<UnappliedFund> getUnappliedFundsOrdered() {
    // The default fund sorts first, and the rest sort by display name.
    Comparator<UnappliedFund> defaultFirstThenAlphabetical = new Comparator<UnappliedFund>() {
      @Override
      public int compare(UnappliedFund unappliedFund1, UnappliedFund unappliedFund2) {
        if (unappliedFund1.isDefaultForAccount()) {
          return -1;
        } else if (unappliedFund2.isDefaultForAccount()) {
          return 1;
        } else {
          return unappliedFund1.getDisplayName().compareTo(unappliedFund2.getDisplayName());
        }
      }
    };
    // Returns a new sorted list; the account's fund collection is unchanged.
    return Ordering.from(defaultFirstThenAlphabetical).sortedCopy(Lists.newArrayList(getUnappliedFunds()));
  }

  private List<InvoiceItem> selectItemsOfOthersPayersAndStreams(InvoiceStream invoiceStream, InvoiceItem... invoiceItems) {
    List<InvoiceItem> itemsOfOtherPayers = Lists.newArrayList();
    // An item is selected when this account is not its payer or, with a target stream, when its
    // invoice is not in that stream.
    for (InvoiceItem invoiceItem : invoiceItems) {
      // Get invoice items that are from a different payer OR from a different invoice stream
      if (!equals(invoiceItem.getPayer()) ||
          (invoiceStream != null
              && !InternalMethods.asInvoiceStreamInternal(invoiceStream).containsInvoice(invoiceItem.getInvoice()))) {
        itemsOfOtherPayers.add(invoiceItem);
      }
    }

    return itemsOfOtherPayers;
  }

  private AccountInvoice[] toArray(List<AccountInvoice> accountInvoices) {
    return Iterables.toArray(accountInvoices, AccountInvoice.class);
  }

  private static Iterable<InvoiceItem> findDueItemsWithUnsettledAmount(TAccountOwner tAcctOwner, Invoice invoice) {
    // With no invoice, this Query will list Due Items from all Invoices that are due as of today
    // With an Invoice, it will list all Due Items on that Invoice
    // A new Invoice has no saved items to query, so the result is empty
    if (invoice != null && invoice.isNew()) {
      return new EmptyQueryProcessor<InvoiceItem>(InvoiceItem.TYPE.get());
    }

    final gw.api.database.Query<InvoiceItem> invoiceItemQuery =
        new gw.api.database.Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // With an invoice, every item on it is taken; without one, only items on invoices due today or
    // earlier.
    if (invoice != null) {
      invoiceItemQuery.compare(InvoiceItem.INVOICE_PROP.get(), Relop.Equals, invoice.getID());
    } else {
      final Table<InvoiceItem> invoiceTable = invoiceItemQuery.join(InvoiceItem.INVOICE_PROP.get());
      invoiceTable.compare(Invoice.PAYMENTDUEDATE_PROP.get(), Relop.LessThanOrEquals, DateTimeUtil.getTodaysDate());
    }
    // Zero-amount, reversed, reversing and gross-settled items are excluded.
    invoiceItemQuery.compare(InvoiceItem.AMOUNT_AMT_PROP.get(), Relop.NotEquals, BigDecimal.ZERO);
    invoiceItemQuery.compare(InvoiceItem.REVERSED_PROP.get(), Relop.Equals, Boolean.FALSE);
    invoiceItemQuery.compare(InvoiceItem.REVERSEDINVOICEITEM_PROP.get(), Relop.Equals, null);
    invoiceItemQuery.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, Boolean.FALSE);
    final Table<InvoiceItem> chargeTable = invoiceItemQuery.join(InvoiceItem.CHARGE_PROP.get());
    // Only charges in the given owner's container count.
    chargeTable.compare(Charge.TACCOUNTCONTAINER_PROP.get(), Relop.Equals, InternalMethods.asTAccountOwnerInternal(tAcctOwner).getContainer());
    return invoiceItemQuery.select();
  }

  private IQueryBeanResult<InvoiceItem> findDueItemsWithUnsettledAmountOnPolicyPeriods(Invoice invoice) {
    // With no invoice, this Query will list Due Items from all Invoices that are due as of today
    // With an Invoice, it will list all Due Items on that Invoice
    // A new Invoice has no saved items to query, so the result is empty
    if (invoice != null && invoice.isNew()) {
      return (IQueryBeanResult) new EmptyQueryProcessor<InvoiceItem>(InvoiceItem.TYPE.get());
    }

    final gw.api.database.Query<InvoiceItem> invoiceItemQuery
        = new gw.api.database.Query<InvoiceItem>(InvoiceItem.TYPE.get());
    final Table<InvoiceItem> policyPeriodTable = invoiceItemQuery.join(InvoiceItem.POLICYPERIOD_PROP.get());
    final Table<InvoiceItem> policyTable = policyPeriodTable.join(PolicyPeriod.POLICY_PROP.get());
    final Table<InvoiceItem> chargeTable = invoiceItemQuery.join(InvoiceItem.CHARGE_PROP.get());
    if (invoice != null) {
      invoiceItemQuery.compare(InvoiceItem.INVOICE_PROP.get(), Relop.Equals, invoice.getID());
    } else {
      final Table<InvoiceItem> invoiceTable = invoiceItemQuery.join(InvoiceItem.INVOICE_PROP.get());
      invoiceTable.compare(Invoice.PAYMENTDUEDATE_PROP.get(), Relop.LessThanOrEquals, DateTimeUtil.getTodaysDate());
    }
    // Periods must be open and belong to this account.
    policyPeriodTable.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), Relop.NotEquals, PolicyClosureStatus.TC_CLOSED.get());
    policyTable.compare(Policy.ACCOUNT_PROP.get(), Relop.Equals, this);
    invoiceItemQuery.compare(InvoiceItem.REVERSED_PROP.get(), Relop.Equals, Boolean.FALSE);
    invoiceItemQuery.compare(InvoiceItem.REVERSEDINVOICEITEM_PROP.get(), Relop.Equals, null);
    invoiceItemQuery.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, Boolean.FALSE);
    // The charge must sit in the container of the item's own policy period, which ties each charge
    // to its period.
    chargeTable.compare(Charge.TACCOUNTCONTAINER_PROP.get(), Relop.Equals, policyPeriodTable.getColumnRef(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()));
    return invoiceItemQuery.select();
  }

  private List<AccountInvoice> invoicesSortedByEventDateWhere(Predicate<? super AccountInvoice> predicate) {
    // Filters first and then sorts ascending by event date into a new list.
    List<AccountInvoice> filteredInvoices = invoicesWhere(predicate);
    return sortedByDate(filteredInvoices);
  }

  private List<AccountInvoice> invoicesWhere(Predicate<? super AccountInvoice> predicate) {
    // Keeps the account's invoices that match the predicate, in their stored order.
    return BCIterables.filterIntoNewList(getInvoices(), predicate);
  }

  private List<AccountInvoice> sortedByDate(Iterable<AccountInvoice> invoices) {
    // The event-date ordering returns a new ascending list.
    return InvoiceInternal.EVENTDATE.sortedCopy(invoices);
  }

  /**
   * @return the completed invoices, in descending order of EventDate.
   */
  @Override
  public List<AccountInvoice> getPastInvoicesSortedByDate() {
    // Completed invoices, newest first.
    List<AccountInvoice> pastInvoices = invoicesWhere(InvoiceInternal.COMPLETED);
    return BY_DESCENDING_EVENT_DATE.sortedCopy(pastInvoices);
  }

  @Override
  public AccountInvoice getMostRecentDueInvoice() {
    // The first due invoice among completed invoices, newest first; null if none.
    return BCIterables.firstWhere(getPastInvoicesSortedByDate(), InvoiceInternal.DUE);
  }

  @Override
  public AccountInvoice getNextDueInvoice() {
    // The first invoice in ascending order whose payment due date is in the future.
    return BCIterables.firstWhere(getInvoicesSortedByDate(), InvoiceInternal.PAYMENT_DUE_DATE_IN_FUTURE);
  }

  @Override
  public AccountInvoice getNextInvoice() {
    // The next invoice is the next planned invoice.
    return getNextPlannedInvoice();
  }
}
