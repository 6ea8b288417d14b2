/*
 * Implements the behaviour of a policy period entity in the billing domain. Before insert and
 * update it validates payer and invoice-stream overrides and refreshes denormalized fields. It
 * answers hold, delinquency, premium, commission and payment questions by querying rows tied to
 * the period's hidden T-account container or to the period itself. Billing-method changes and
 * payment-plan changes move invoice items through payer, overrider and plan-changer helpers.
 * Closing runs the condition objects, a plugin veto, commission rollups and charge rollups in that
 * order. Paid-through dates and earned amounts come from a piecewise linear day/amount graph built
 * by the inner Coordinate and Segment classes.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.commission.ProducerTransactionQueryWithRateInternal;
import com.elnovio.bc.api.domain.invoice.InvoiceStreamsInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.api.web.invoice.InvoicingOverriderInternal;
import com.elnovio.bc.domain.account.gen.PolicyPeriodStub;
import com.elnovio.bc.domain.accounting.impl.ChargeInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionCombinedSumColumnFactory;
import com.elnovio.bc.domain.delinquency.DelinquencyPlanFinder;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessInternal;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerImplCallback;
import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.invoice.impl.Invoices;
import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;
import com.elnovio.bc.domain.preload.DelinquencyProcessPreloader;
import com.elnovio.bc.domain.security.PolicyPermissionKeys;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityImplCallback;
import com.elnovio.bc.system.cache.ArrayLoader;
import com.elnovio.bc.system.cache.TAccountCache;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Bundles;
import com.elnovio.bc.util.Sum;
import com.elnovio.commons.collections.functors.PropertyTransformer;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.persistence.path.PathUtil;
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

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.database.Table;
import gw.api.domain.account.PolicyCommissionHistoryEntry;
import gw.api.domain.commission.ProducerTransactionQueryWithRate;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.InvoiceItemPayers;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.PaymentHandlingDuringPaymentPlanChange;
import gw.api.domain.invoice.PaymentPlanChanger;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.financials.MonetaryAmounts;
import gw.api.path.Paths;
import gw.api.restriction.RestrictionBuilder;
import gw.api.system.BCConfigParameters;
import gw.api.util.Ratio;
import gw.api.web.account.PolicyPeriods;
import gw.api.web.invoice.InvoiceItems;
import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.entity.PolicyPeriodInfo;
import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.CommissionTransferOption;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.account.typekey.ConfirmationNotificationState;
import gw.bc.account.typekey.PlcyCorrespondenceType;
import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.account.typekey.PolicyPeriodStatus;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.Cancellation;
import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.ProRataCharge;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.ChargePatternCtx;
import gw.bc.accounting.transaction.entity.ChargeRevenueRollup;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.CommissionAdjusted;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.PolicyChangeCmsnTxn;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.ChargeCategory;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.bc.activity.entity.SharedActivity;
import gw.bc.activity.typekey.PolicyClosureCondition;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.entity.OverrideCommissionPlanSetting;
import gw.bc.commission.entity.OverrideCommissionPlanSettingSet;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.PolicyHistory;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.ReturnPremiumPlan;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.ComparatorUtils;
import gw.lang.reflect.IType;
import gw.pl.activity.entity.Activity;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.BigDecimalUtil;
import gw.plugin.Plugins;
import gw.plugin.commission.ICommission;
import gw.plugin.delinquency.IDelinquencyProcessExtensions;
import gw.plugin.eventhandler.IEventHandler;
import gw.plugin.policyperiod.IPolicyPeriod;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nullable;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Days;

public class PolicyPeriodImpl extends PolicyPeriodStub implements TAccountOwnerImplCallback, InsertCallback,
    UpdateCallback, HistoryEventContainerImplCallback, HoldRelatedEntityImplCallback, PolicyPeriodInternal {

  /**
   * After the stub's own initialisation, a fresh period gets the first active return premium plan
   * by plan order. Its T-accounts are then created through the TAccountOwner delegate.
   */
  @Override
  public void initNew() {
    super.initNew();
    // Set only here, when the entity is first initialised; later changes go through the ordinary
    // setter.
    setReturnPremiumPlan(getDefaultReturnPremiumPlan());
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).initTAccounts();
  }

  /**
   * Looks up the first active ReturnPremiumPlan by plan order and casts the finder's result to
   * ReturnPremiumPlan.
   */
  private static ReturnPremiumPlan getDefaultReturnPremiumPlan() {
    return (ReturnPremiumPlan) ReturnPremiumPlan.finder.findFirstActivePlanByPlanOrder(ReturnPremiumPlan.TYPE.get());
  }

  /**
   * Guarded like setPaymentPlan: the check throws IllegalStateException once the period has been
   * persisted, so stored periods must change plans through setPaymentPlanInternal or
   * refactorInvoiceItemsToPaymentPlan.
   */
  @Override
  public void setPaymentPlanID(Key value) {
    Preconditions.checkState(isNew(), BCDisplayKeys.Java_Error_PolicyPeriod_PaymentPlanField);
    super.setPaymentPlanID(value);
    // Runs after the ID is stored so that markPaymentPlanInUse reads the newly referenced plan
    // rather than the previous one.
    markPaymentPlanInUse();
  }

  @Override
  public void setPaymentPlan(PaymentPlan paymentPlan) {
    // Only a new, unsaved period may take a plan through this public setter; otherwise checkState
    // throws IllegalStateException.
    Preconditions.checkState(isNew(), BCDisplayKeys.Java_Error_PolicyPeriod_PaymentPlanField);
    super.setPaymentPlan(paymentPlan);
    markPaymentPlanInUse();
  }

  @Override
  public void setPaymentPlanInternal(PaymentPlan paymentPlan) {
    super.setPaymentPlan(paymentPlan);
    markPaymentPlanInUse();
  }

  @Override
  public void setBillingMethod(PolicyPeriodBillingMethod value) {
    Preconditions.checkState(getInvoiceItems().length == 0, BCDisplayKeys.Java_Error_PolicyPeriod_BillingMethodField);
    super.setBillingMethod(value);
  }

  @Override
  public void setBillingMethodInternal(PolicyPeriodBillingMethod value) {
    super.setBillingMethod(value);
  }

  /**
   * PolicyPeriods.checkForOverridingPayerAccountError returns null when the account is acceptable;
   * any non-null message becomes the IllegalStateException text.
   */
  @Override
  public void validateOverridingPayerAccount(Account overridingPayerAccount) {
    String errorMessage = PolicyPeriods.checkForOverridingPayerAccountError(this, overridingPayerAccount);
    Preconditions.checkState(errorMessage == null, errorMessage);
  }

  @Override
  public boolean canOverrideInvoiceStream() {
    return !isAgencyBill();
  }

  @Override
  public void removeOverrides() {
    setOverridingInvoiceStream(null);
    setOverridingPayerAccount(null);
  }

  @Override
  public void removeChildOverrides() {
    for (Object charge : getCharges()) {
      InternalMethods.asInvoicingOverridableInternal((Charge) charge).removeOverrides();
    }
  }

  @Override
  public Account getOwningAccount() {
    return getAccount();
  }

  @Override
  public TAccountContainer getContainer() {
    return getHiddenTAccountContainer();
  }

  @Override
  public Key getContainerId() {
    return getHiddenTAccountContainerID();
  }

  @Override
  public void addToPolicyCommissions(PolicyCommission element) {
    super.addToPolicyCommissions(element);
    recalcPrimaryProducerCode();
  }

  @Override
  public void removeFromPolicyCommissions(PolicyCommission element) {
    super.removeFromPolicyCommissions(element);
    recalcPrimaryProducerCode();
  }

  /**
   * Insert hook. Validation runs first so a bad payer or stream aborts before any derived fields
   * are written.
   */
  public void beforeInsert() {
    validatePolicyPeriod();
    // The long policy number is a denormalized copy of the display name and is refreshed on every
    // insert and update.
    setPolicyNumberLong(getDisplayName());
    syncPrimaryInsured();
    // Only when the flag was never set does it fall back to the effective delinquency plan's
    // setting, so an explicit false survives.
    if (isHoldInvoicingWhenDelinquent() == null) {
      setHoldInvoicingWhenDelinquent(getDelinquencyPlan().isHoldInvoicingOnDlnqPolicies());
    }
    // Called for its check rather than its value: getNewPlcyPeriodBI throws unless exactly one
    // NewPlcyPeriodBI in the bundle names this period, so inserting a period without its billing
    // instruction fails here.
    getNewPlcyPeriodBI();  // ensure that there is a new plcy period billing instruction.
  }

  /**
   * Each of the three checks throws IllegalStateException on failure; they run in this order on
   * both insert and update.
   */
  private void validatePolicyPeriod() {
    validateOverridingPayer();
    validateOwnerAccount();
    validateOverridingInvoiceStream();
  }

  private void validateOverridingInvoiceStream() {
    // First check: any overriding stream must belong to the payer the period would use, as judged
    // by InvoiceStreamsInternal.
    if (!InvoiceStreamsInternal.validateOverridingInvoiceStream(this)) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_InvoiceStream_OverridingInvoiceStreamHasWrongPayer.localize(
          this, getOverridingInvoiceStream()));
    }
    // List-bill periods need an overriding stream, and that stream must be one of the overriding
    // payer account's own streams.
    if (isListBill()) {
      if (getOverridingInvoiceStream() == null) {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_PolicyPeriod_OverridingInvoiceStream_ListBill_NoInvoiceStream.localize());
      }
      if (!Lists.newArrayList(getOverridingPayerAccount().getInvoiceStreams()).contains(getOverridingInvoiceStream())) {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_PolicyPeriod_OverridingInvoiceStream_ListBill_MustContainOverridingAccountsStream.localize());
      }
    }
  }

  /**
   * Protected so subclasses can replace the rule; the owner account of a period may not itself be
   * a list-bill account.
   */
  protected void validateOwnerAccount() {
    if (getAccount().isListBill()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_PolicyPeriod_ListBill_OwnerAccount.localize());
    }
  }

  private void validateOverridingPayer() {
    // Same check as validateOverridingPayerAccount but applied to the stored override, raised as
    // IllegalStateException with the returned message.
    String errorMessage = PolicyPeriods.checkForOverridingPayerAccountError(this, getOverridingPayerAccount());
    if (errorMessage != null) {
      throw new IllegalStateException(errorMessage);
    }
  }

  /**
   * Update hook. Validation and the policy number refresh always run; the primary insured is
   * resynced only when a contact or contact role bean is modified.
   */
  public void beforeUpdate() {
    validatePolicyPeriod();
    setPolicyNumberLong(getDisplayName());
    if (contactOrRoleHasChanged()) {
      syncPrimaryInsured();
    }
  }

  /**
   * Scans every modified bean in the whole bundle, not just this period's, so a change to any
   * PolicyPeriodContact or PolPeriodContactRole in the bundle triggers a resync.
   */
  private boolean contactOrRoleHasChanged() {
    // Compared by intrinsic entity type, so only those two exact types match.
    Set<IEntityType> contactOrRoleType = ImmutableSet.<IEntityType>of(PolicyPeriodContact.TYPE.get(), PolPeriodContactRole.TYPE.get());
    List<KeyableBean> modifiedBeans = (List) com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).getModifiedBeans();
    for (KeyableBean modifiedBean : modifiedBeans) {
      if (contactOrRoleType.contains(modifiedBean.getIntrinsicType())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void syncPrimaryInsured() {
    // PermCheck.set and PermCheck.clear bracket the work, and clear sits in finally so it also
    // runs when the more-than-one case throws.
    PermCheck.set();
    try {
      Set<PolicyPeriodContact> primaryContacts = getAllContactsWithPrimaryRole();
      if (primaryContacts.size() > 1) {
        throw new IllegalStateException(BCDisplayKeys.Java_PolicyPeriodContact_MoreThanOnePrimaryInsured.localize());
      } else if (primaryContacts.size() == 1) {
        setPrimaryInsured(primaryContacts.iterator().next());
      } else {
        setPrimaryInsured(null);
      }
    } finally {
      PermCheck.clear();
    }
  }

  /**
   * Collects contacts whose role list includes the primary role; the HashSet counts a contact once
   * even if it holds that role through more than one role row.
   */
  private Set<PolicyPeriodContact> getAllContactsWithPrimaryRole() {
    PolicyPeriodContact[] contacts = getContacts();
    Set<PolicyPeriodContact> primaryContacts = Sets.newHashSet();
    for (PolicyPeriodContact contact : contacts) {
      if (InternalMethods.asPolicyPeriodContactInternal(contact).hasPrimaryRole()) {
        primaryContacts.add(contact);
      }
    }
    return primaryContacts;
  }

  @Override
  public void onCreateHold(HoldType holdType) {
    super.onCreateHold(holdType);
    // Direct plus implied holds above one means an earlier hold of this type already triggered the
    // side effects. For example, the first delinquency hold gives a count of 1 and notifies the
    // processes; a second one gives 2 and returns here.
    if (getNumberOfTargetingHolds(holdType) + getNumberOfImpliedTargetingHolds(holdType) > 1) {
      return;
    }
    // A delinquency hold is passed to each active delinquency process; an invoice-sending hold
    // sets the denormalized held-for-invoice-sending flag. Other hold types have no extra effect
    // here.
    if (HoldType.TC_DELINQUENCY.get().equals(holdType)) {
      onCreateDelinquencyHold();
    }
    else if (HoldType.TC_INVOICESENDING.get().equals(holdType)) {
      setHeldForInvoiceSending(Boolean.TRUE);
    }
  }

  /**
   * Lets every active delinquency process react to the new delinquency hold.
   */
  private void onCreateDelinquencyHold() {
    for (DelinquencyProcess delinquencyProcess : getActiveDelinquencyProcesses()) {
      InternalMethods.asDelinquencyProcessInternal(delinquencyProcess).onCreateHold();
    }
  }

  @Override
  public void afterReleaseHold(HoldType holdType) {
    super.afterReleaseHold(holdType);
    if (isTargetOfHoldType(holdType) || isImpliedTargetOfHoldType(holdType)) {
      return;
    }
    // With the last delinquency hold gone, the active processes are told; with no active process,
    // the account re-evaluates whether delinquency should start. Releasing the last
    // invoice-sending hold clears the flag.
    if (HoldType.TC_DELINQUENCY.get().equals(holdType)) {
      afterReleaseDelinquencyHold();
    }
    else if (HoldType.TC_INVOICESENDING.get().equals(holdType)) {
      setHeldForInvoiceSending(Boolean.FALSE);
    }
  }

  @Override
  public List<PolicyPeriod> getEarningHoldTargets() {
    return Lists.<PolicyPeriod>newArrayList(this);
  }

  /**
   * Called only when no delinquency hold remains on the period or its policy.
   */
  private void afterReleaseDelinquencyHold() {
    List<PolicyDlnqProcess> delinquencyProcesses = getActiveDelinquencyProcesses();
    if (delinquencyProcesses.isEmpty()) {
      AccountImpl account = (AccountImpl) getAccount();
      account.handlePossibleDelinquency();
    } else {
      for (DelinquencyProcess delinquencyProcess : delinquencyProcesses) {
        InternalMethods.asDelinquencyProcessInternal(delinquencyProcess).afterReleaseHold();
      }
    }
  }

  @Override
  public TroubleTicket addHold(HoldType[] holdTypes) {
    return HoldUtil.putHoldOnPolicyPeriod(this, holdTypes);
  }

  @Override
  public void addHoldAndTroubleTicket(HoldType[] holdTypes, TroubleTicket troubleTicket) {
    HoldUtil.putHoldOnPolicyPeriod(this, holdTypes, troubleTicket);
  }

  @Override
  public void releaseHold(HoldType[] holdTypes) {
    HoldUtil.releaseHoldsOnAccountOrPolicyPeriod(getPolicy().getTroubleTickets(), holdTypes);
  }

  @Override
  public boolean hasPolicyOrPolicyPeriodHoldOfType(HoldType holdType) {
    return isTargetOfHoldType(holdType) || getPolicy().isTargetOfHoldType(holdType);
  }

  @Override
  public int getNumberOfImpliedTargetingHolds(HoldType holdType) {
    Policy policy = getPolicy();
    return InternalMethods.asHoldRelatedEntityInternal(policy).getNumberOfTargetingHolds(holdType) +
           InternalMethods.asHoldRelatedEntityInternal(policy).getNumberOfImpliedTargetingHolds(holdType);
  }

  @Override
  public List<PolicyPeriodContact> getRecipientsOfCorrespondence(PlcyCorrespondenceType plcyCorrespondenceType) {
    List<PolicyPeriodContact> recipients = new ArrayList<PolicyPeriodContact>();
    for (PolicyPeriodContact policyPeriodContact : getContacts()) {
      if (policyPeriodContact.isRecipientOfCorrespondence(plcyCorrespondenceType)) {
        recipients.add(policyPeriodContact);
      }
    }
    return recipients;
  }

  @Override
  public List<InvoiceItem> getInvoiceItemsWithoutOffsetsSortedByEventDate() {
    return InvoiceItems.sortedByEventDate(
        InvoiceItems.withoutReversedAndReversals(getInvoiceItems()));
  }

  @Override
  public List<InvoiceItem> getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate() {
    return InvoiceItems.sortedByEventDate(
        InvoiceItems.withoutOffsetsOrCommissionRemainder(getInvoiceItems()));
  }

  @Override
  public MonetaryAmount getNetUnpaidAmount() {
    Query<InvoiceItem> query = new QueryImpl<InvoiceItem>(InvoiceItem.TYPE.get());
    query.getPrimaryTableObject().join(InvoiceItem.CHARGE_PROP.get()).getRestriction().compareEquals(
        Charge.TACCOUNTCONTAINER_PROP.get(), getContainer(), true);
    // Per row: amount minus paid minus primary commission plus paid primary commission. For
    // example 100 - 40 - 10 + 4 = 54 still owed net of commission. The result column reuses the
    // amount column's name.
    QueryColumnBeanPath totalNetDue = new QueryColumnBeanPath(
        new SumSQLFunction(
            "${1} - ${2} - ${3} + ${4}",
            new QueryColumnBeanPath(InvoiceItem.AMOUNT_AMT_PROP.get()),
            new QueryColumnBeanPath(InvoiceItem.PAIDAMOUNT_AMT_PROP.get()),
            new QueryColumnBeanPath(InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get()),
            new QueryColumnBeanPath(InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get())
           ),
        InvoiceItem.AMOUNT_AMT_PROP.get().getName());
    BigDecimal netUnpaid = (BigDecimal) query.select(totalNetDue).getOnlyResult().getColumn(0);

    // An SQL SUM over no rows yields NULL, so a period with no invoice items returns null rather
    // than zero.
    return netUnpaid == null ? null : new MonetaryAmount(netUnpaid, getCurrency());
  }

  /**
   * Package-private so other classes in this package can ask for the denormalized primary
   * commission to be recomputed; it becomes the default commission for the primary role, or null
   * when none exists.
   */
  void recalcPrimaryProducerCode() {
    setPrimaryPolicyCommission(getPrimaryPolicyCommission_Normalized());
  }

  private PolicyCommission getPrimaryPolicyCommission_Normalized() {
    return getDefaultPolicyCommissionForRole(PolicyRole.TC_PRIMARY.get());
  }

  @Override
  public boolean isClosed() {
    return getClosureStatus().equals(PolicyClosureStatus.TC_CLOSED.get());
  }

  @Override
  public boolean isCanceled() {
    return PolicyCancelStatus.TC_CANCELED.get().equals(getCancelStatus());
  }

  @Override
  public boolean isFlatCanceled() {
    if (!isCanceled()) {
      return false;
    }

    Query<Cancellation> query = new QueryImpl<Cancellation>(Cancellation.TYPE.get());
    TableObject searchTable = query.getPrimaryTableObject();
    searchTable.getRestriction().compareEquals(Cancellation.ASSOCIATEDPOLICYPERIOD_PROP.get(), this, true);

    DBQueryProcessor<Cancellation> cancellations = query.getProcessor();

    // Iterables.any stops at the first match, so only as many cancellations are read as needed.
    return Iterables.any(cancellations, new Predicate<Cancellation>() {
      public boolean apply(@Nullable Cancellation cancellation) {
        return cancellation != null
            && DateTimeUtil.trimToDay(cancellation.getModificationDate()).equals(PolicyPeriodImpl.this.getPolicyPerEffDate());
      }
    });
  }

  @Override
  public boolean isDelinquent() {
    MonetaryAmount delinquentAmountCalculatedFromPlugin = getDelinquentAmountCalculatedFromPlugin();

    if (delinquentAmountCalculatedFromPlugin != null) {
      return MonetaryAmountsInternal.isPositive(delinquentAmountCalculatedFromPlugin);
    }

    return MonetaryAmountsInternal.isPositive(getDelinquentAmount());
  }

  @Override
  public boolean isEligibleToStartDelinquency() {
    IEventHandler eventHandler = (IEventHandler) PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
    return (getDelinquentAmount().compareTo(getDelinquencyPlan().getPolEnterDelinquencyThreshold()) == 1)
           && eventHandler.canStartDelinquencyProcess(this);
  }

  /**
   * A null result from the event handler means no override, and callers fall through to their own
   * calculation.
   */
  private MonetaryAmount getDelinquentAmountCalculatedFromPlugin() {
    IEventHandler eventHandler = getEventHandlerPlugin();
    return eventHandler.calculatePolicyPeriodDelinquentAmountOverrideValue(this);
  }

  private IEventHandler getEventHandlerPlugin() {
    return (IEventHandler) PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
  }

  @Override
  public MonetaryAmount getDelinquentAmount() {
    MonetaryAmount delinquentAmountCalculatedFromPlugin = getDelinquentAmountCalculatedFromPlugin();
    if (delinquentAmountCalculatedFromPlugin != null) {
      return delinquentAmountCalculatedFromPlugin;
    }

    MonetaryAmount totalAmount = MonetaryAmountsInternal.zeroOf(getCurrency());

    // Matches by ID rather than by instance, and excludes items with no policy period, since the
    // bundle can contain items of other periods.
    Predicate<InvoiceItem> IS_ON_THIS_POLICY_PERIOD = new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem invoiceItem) {
        if (invoiceItem.getPolicyPeriod() != null) {
          return invoiceItem.getPolicyPeriod().getID().equals(getID());
        } else {
          return false;
        }
      }
    };
    Predicate<InvoiceItem> delinquentItemsPredicate = Predicates.and(
        InvoiceItemInternal.IS_DELINQUENT, IS_ON_THIS_POLICY_PERIOD);
    Iterable<InvoiceItem> queryResult = findUnsettledInvoiceItems();
    // Bundle beans are combined with the stored rows, so items created or changed in the current
    // bundle are seen together with committed ones before the delinquent filter applies.
    Iterator<InvoiceItem> invoiceItems = Bundles.withBundleOf(this).beansOfType(InvoiceItem.TYPE).combinedWith(queryResult).matching(delinquentItemsPredicate).iterator();
    while (invoiceItems.hasNext()) {
      totalAmount = totalAmount.add(invoiceItems.next().getGrossUnsettledAmount());
    }
    return totalAmount;
  }

  /**
   * Returns the non-reversed, not gross-settled invoice items with a non-zero amount on this policy period,
   * unless it is closed, that are on an invoice whose payment due date is not after today.
   *
   * @return the matching invoice items
   */
  private Iterable<InvoiceItem> findUnsettledInvoiceItems() {
    // A new period has no stored invoice items, so an empty processor avoids querying with an
    // unsaved ID.
    if (isNew()) {
      return new EmptyQueryProcessor<InvoiceItem>(InvoiceItem.TYPE.get());
    }
    gw.api.database.Query<InvoiceItem> invoiceItemQuery = Queries.createQuery(InvoiceItem.TYPE.get());
    Table<InvoiceItem> invoiceTable = invoiceItemQuery.join(InvoiceItem.INVOICE_PROP.get());
    Table<InvoiceItem> policyPeriodTable = invoiceItemQuery.join(InvoiceItem.POLICYPERIOD_PROP.get());
    Table<InvoiceItem> chargeTable = invoiceItemQuery.join(InvoiceItem.CHARGE_PROP.get());
    // The period must not be closed, so a closed period contributes no stored items.
    policyPeriodTable.compare(PolicyPeriod.ID_PROP.get(), Relop.Equals, getID());
    policyPeriodTable.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), Relop.NotEquals, PolicyClosureStatus.TC_CLOSED.get());
    // Excludes reversed items and items that are themselves reversals.
    invoiceItemQuery.compare(InvoiceItem.REVERSED_PROP.get(), Relop.Equals, false);
    invoiceItemQuery.compare(InvoiceItem.REVERSEDINVOICEITEM_PROP.get(), Relop.Equals, null);
    // Only items on invoices whose payment due date is today or earlier count as candidates.
    invoiceTable.compare(Invoice.PAYMENTDUEDATE_PROP.get(), Relop.LessThanOrEquals, DateTimeUtil.getTodaysDate());
    invoiceItemQuery.compare(InvoiceItem.AMOUNT_AMT_PROP.get(), Relop.NotEquals, BigDecimal.ZERO);
    invoiceItemQuery.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, false);
    // Joins the item's charge container to the period's hidden container, so only charges owned by
    // this period qualify.
    chargeTable.compare(Charge.TACCOUNTCONTAINER_PROP.get(), Relop.Equals, policyPeriodTable.getColumnRef(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()));
    return invoiceItemQuery.select();
  }

  @Override
  public void releaseFinalAuditHold() {
    for (Charge charge : getCharges()) {
      ChargeHoldStatus holdStatus = charge.getHoldStatus();
      if (holdStatus.equals(ChargeHoldStatus.TC_FINALAUDIT.get()) ||
          charge.getHoldStatus().equals(ChargeHoldStatus.TC_FINALAUDITUNBILLED.get())) {
        charge.releaseHold();
      }
    }
  }

  @Override
  public void waiveFinalAudit() {
    if (PolicyClosureStatus.TC_OPENLOCKED.get().equals(getClosureStatus())) {
      setClosureStatus(PolicyClosureStatus.TC_OPEN.get());
      releaseFinalAuditHold();
    }
  }

  @Override
  public void scheduleFinalAudit() {
    if (!PolicyClosureStatus.TC_OPENLOCKED.get().equals(getClosureStatus())) {
      if (isClosed()) {
        setCloseDate(null);
      }
      setClosureStatus(PolicyClosureStatus.TC_OPENLOCKED.get());
    }
  }

  @Override
  public ActivityCoreExt createActivity(ActivityPatternCoreExt pattern, String subject, String description, Date targetDate, Date escalationDate, boolean mandatory) {
    Activity activity = BCEntities.createPlatformEntity(Activity.TYPE, getBundle());
    activity.setActivityPattern(pattern, targetDate, escalationDate);
    activity.setSubject(subject);
    activity.setDescription(description);
    activity.setMandatory(mandatory);
    return (ActivityCoreExt) activity;
  }

  @Override
  public SharedActivity createSharedActivity(ActivityPatternCoreExt pattern, String subject, String description, Date targetDate, Date escalationDate, boolean mandatory) {
    SharedActivity activity = BCEntities.createPlatformEntity(SharedActivity.TYPE, getBundle());
    activity.setActivityPattern(pattern, targetDate, escalationDate);
    activity.setSubject(subject);
    activity.setDescription(description);
    activity.setMandatory(mandatory);
    return activity;
  }

  @Override
  public Date getPolicyInitialInceptionDate() {
    if (getTermNumber().compareTo(1) == 0) {
      return getPolicyPerEffDate();
    }
    PolicyPeriod initialPolicyPeriod = getInitialPolicyPeriod();
    if (initialPolicyPeriod != null) {
      return initialPolicyPeriod.getPolicyPerEffDate();
    }
    // without an initial term, fall back on the earliest effective policy period of this policy.
    List<PolicyPeriod> policyPeriods = new Ordering<PolicyPeriod>() {
      @Override
      public int compare(PolicyPeriod o1, PolicyPeriod o2) {
        return o1.getPolicyPerEffDate().compareTo(o2.getPolicyPerEffDate());
      }
    }.sortedCopy(Arrays.asList(getPolicy().getPolicyPeriods()));
    return policyPeriods.get(0).getPolicyPerEffDate();
  }

  @Override
  public PolicyPeriodStatus getStatus() {
    Date current = PLDependencies.getSystemClock().getDateTime();
    if (current.before(getPolicyPerEffDate())) {
      return PolicyPeriodStatus.TC_FUTURE.get();
    } else if (getPolicyPerExpirDate().before(current)) {
      return PolicyPeriodStatus.TC_EXPIRED.get();
    } else {
      return PolicyPeriodStatus.TC_INFORCE.get();
    }
  }

  @Override
  public ProducerCodeRoleEntry[] getProducerCodeRoleEntries(PolicyPeriod prevPolicyPeriod) {
    return getProducerCodeRoleEntries();
  }

  @Override
  public boolean canRenew() {
    return getNextPolicyPeriod() == null;
  }

  @Override
  public PolicyPeriod getNextPolicyPeriod() {
    Query<PolicyPeriod> query = new QueryImpl<PolicyPeriod>(PolicyPeriod.TYPE.get());
    TableObject nextPolicyPeriod = query.getPrimaryTableObject();
    nextPolicyPeriod.getRestriction().compareEquals(PolicyPeriod.POLICY_PROP.get(), this.getPolicy(), true);
    nextPolicyPeriod.getRestriction().compareEquals(PolicyPeriod.TERMNUMBER_PROP.get(), this.getTermNumber() + 1, true);
    IQueryBeanResult<PolicyPeriod> qp = query.getProcessor();
    return qp.getFirstResult();
  }

  @Override
  public PolicyPeriod getLatestPolicyPeriod() {
    return getPolicy().getLatestPolicyPeriod();
  }

  @Override
  public List<DelinquencyPlan> getApplicableDelinquencyPlans() {
    return new DelinquencyPlanFinder().getActiveDelinquencyPlans(getCurrency());
  }

  /**
   * Package-private lookup of the term-1 period of the same policy, or null when none is stored.
   */
  PolicyPeriod getInitialPolicyPeriod() {
    Query<PolicyPeriod> query = new QueryImpl<PolicyPeriod>(PolicyPeriod.TYPE.get());
    TableObject nextPolicyPeriod = query.getPrimaryTableObject();
    nextPolicyPeriod.getRestriction().compareEquals(PolicyPeriod.POLICY_PROP.get(), this.getPolicy(), true);
    nextPolicyPeriod.getRestriction().compareEquals(PolicyPeriod.TERMNUMBER_PROP.get(), 1, true);
    IQueryBeanResult<PolicyPeriod> qp = query.getProcessor();
    return qp.getFirstResult();
  }

  @Override
  public IQueryBeanResult<PolicyPeriod> getPolicyPeriodQueryProcessor() {
    return getPolicyPeriodQuery().getProcessor();
  }

  @Override
  public Query<PolicyPeriod> getPolicyPeriodQuery() {
    Query<PolicyPeriod> query = new QueryImpl<PolicyPeriod>(PolicyPeriod.TYPE.get());
    TableObject policyPeriodTable = query.getPrimaryTableObject();
    policyPeriodTable.getRestriction().compareEquals(PolicyPeriod.POLICY_PROP.get(),getPolicy(), true);
    return query;
  }

  @Override
  public IQueryBeanResult<PolicyHistory> getPolicyHistoryQueryProcessor() {
    return getPolicyHistoryQuery().getProcessor();
  }

  @Override
  public Query<PolicyHistory> getPolicyHistoryQuery() {
    Query<PolicyHistory> query = new QueryImpl<PolicyHistory>(PolicyHistory.TYPE.get());
    TableObject policyHistoryTable = query.getPrimaryTableObject();
    TableObject policyPeriodTable = policyHistoryTable.join(PolicyHistory.POLICYPERIOD_PROP.get());
    policyPeriodTable.getRestriction().compareEquals(PolicyPeriod.POLICY_PROP.get(),getPolicy(), true);
    return query;
  }

  @Override
  public List<PolicyHistory> getPolicyHistories() {
    return CollectionUtil.buildListFromIterator(getPolicyHistoryQueryProcessor().iterator());
  }

  @Override
  public void initTAccountContainer() {
    setHiddenTAccountContainer(BCEntities.createWithSameCurrencyAs(PolTAcctContainer.TYPE, this));
  }

  @Override
  public void removeTAccountContainer() {
    getHiddenTAccountContainer().remove();
  }

  @Override
  public void remove() {
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    super.remove();
  }

  @Override
  public HistoryCoreExt addHistoryEvent(Date eventDate, HistoryEventType type, String description, Transaction transaction, String refNumber, Boolean countsAsActivity) {
    PolicyHistory history = BCEntities.createPlatformEntity(PolicyHistory.TYPE, getBundle());
    history.setAccount(getPolicy().getAccount());
    history.setPolicyPeriod(this);
    InternalMethods.asHistoryCoreExtInternal((HistoryCoreExt) history).populateHistoryEvent(eventDate, description, type, transaction, refNumber, countsAsActivity);
    return (HistoryCoreExt) history;
  }

  @Override
  public HistoryCoreExt[] getHistoryEvents() {
    List<PolicyHistory> policyHistories = getPolicyHistories();
    return policyHistories.toArray(new HistoryCoreExt[policyHistories.size()]);
  }

  @Override
  public MonetaryAmount getPremium() {
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Object o : getChargePatterns()) {
      ChargePattern chargePattern = (ChargePattern) o;
      if (ChargeCategory.TC_PREMIUM.get().equals(chargePattern.getCategory())) {
        sum = sum.add(InternalMethods.asChargePatternInternal(chargePattern).getTotalValueExcludingRollup(this));
      }
    }
    return sum;
  }

  @Override
  public MonetaryAmount getTotalValueExcludingRollups() {
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Object o : getChargePatterns()) {
      ChargePattern chargePattern = (ChargePattern) o;
      sum = sum.add(InternalMethods.asChargePatternInternal(chargePattern).getTotalValueExcludingRollup(this));
    }
    return sum;
  }

  @Override
  public MonetaryAmount getChargeRevenueRollupSum() {
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Object o : getChargePatterns()) {
      ChargePattern chargePattern = (ChargePattern) o;
      sum = sum.add(InternalMethods.asChargePatternInternal(chargePattern).getRollupAmount(this));
    }
    return sum;
  }

  @Override
  public MonetaryAmount getPremiumPaidAmount() {
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Object charge1 : getCharges()) {
      Charge charge = (Charge) charge1;
      if (ChargeCategory.TC_PREMIUM.get().equals(charge.getChargePattern().getCategory())) {
        sum = sum.add(charge.getPaidAmount());
      }
    }
    return sum;
  }

  @Override
  public MonetaryAmount getEarnedPremium() {
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Object o : getChargePatterns()) {
      ChargePattern chargePattern = (ChargePattern) o;
      if (ChargeCategory.TC_PREMIUM.get().equals(chargePattern.getCategory()) && (chargePattern instanceof ProRataCharge)) {
        sum = sum.add(InternalMethods.asProRataChargeInternal((ProRataCharge) chargePattern).getAmountEarned(this));
      }
    }
    return sum;
  }

  @Override
  public MonetaryAmount getEarnedExcludingRollups() {
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Object o : getChargePatterns()) {
      ChargePattern chargePattern = (ChargePattern) o;
      sum = sum.add(InternalMethods.asChargePatternInternal(chargePattern).getEarnedExcludingRollup(this));
    }
    return sum;
  }

  @Override
  public Account getAccount() {
    return getPolicy() != null ? getPolicy().getAccount() : null;
  }

  @Override
  public void onChargesPaid(List<Charge> chargesPaid) {
    setPendingRemainingBalanceFix(false);
    List<PolicyDlnqProcess> activeDelinquencyProcesses = getActiveDelinquencyProcesses();
    if (activeDelinquencyProcesses.size() > 0) {
      IDelinquencyProcessExtensions dpExtensions = (IDelinquencyProcessExtensions) PLDependencies.getPluginConfig().getPlugin(IDelinquencyProcessExtensions.class);
      for (DelinquencyProcess activeDelinquencyProcess : activeDelinquencyProcesses) {
        dpExtensions.onChargesPaid(activeDelinquencyProcess, chargesPaid);
      }
    }
  }

  @Override
  public String getAlertBarDisplayText() {
    TroubleTicket[] activeTroubleTickets = getActiveTroubleTickets();

    if (activeTroubleTickets.length == 0) {
      throw new UnsupportedOperationException("There must be at least one active trouble ticket on this entity");
    }

    if (activeTroubleTickets.length > 1) {
      return BCDisplayKeys.Java_TroubleTicket_AlertBar_PolicyPeriod_Many.localize(activeTroubleTickets.length);
    }
    else {
      return BCDisplayKeys.Java_TroubleTicket_AlertBar_PolicyPeriod_One.localize(getFirstActiveTroubleTicket().getTitle());
    }
  }

  @Override
  public Date getEffectiveDate() {
    return getPolicyPerEffDate();
  }

  @Override
  public Date getExpirationDate() {
    return getPolicyPerExpirDate();
  }

  @Override
  public DelinquencyPlan getDelinquencyPlan() {
    return getPolicyPeriodDelinquencyPlan() == null ? getAccount().getDelinquencyPlan() : getPolicyPeriodDelinquencyPlan();
  }

  @Override
  public void setPolicyPeriodDelinquencyPlan(DelinquencyPlan delinquencyPlan) {
    super.setPolicyPeriodDelinquencyPlan(delinquencyPlan);
    markDelinquencyPlanInUse();
  }

  @Override
  public void setPolicyPeriodDelinquencyPlanID(Key delinquencyPlanID) {
    super.setPolicyPeriodDelinquencyPlanID(delinquencyPlanID);
    markDelinquencyPlanInUse();
  }

  /**
   * Uses getDelinquencyPlan, so setting the period plan to null flags the account's plan as in use
   * instead.
   */
  private void markDelinquencyPlanInUse() {
    if (getDelinquencyPlan() != null) {
      InternalMethods.asPlanInternal(getDelinquencyPlan()).setInUse(true);
    }
  }

  /**
   * Package-private. Writes off small balances so delinquency need not start; agency-bill periods
   * are skipped.
   */
  void tryToAvoidDelinquencyByWritingOffDelinquentAmount() {
    if (isAgencyBill()) {
      return;
    }
    // Uses the due amount, not getDelinquentAmount.
    MonetaryAmount delinquentAmount = getDueAmount();
    // Writes off only a positive amount no larger than the plan's write-off threshold. With a
    // threshold of 5.00, a due amount of 3.20 is written off as a minor adjustment; 0 or 7.00 is
    // left alone.
    boolean isDelinquentAmountLessThanOrEqualToWriteoffThreshold =
         delinquentAmount != null && MonetaryAmountsInternal.isPositive(delinquentAmount) && delinquentAmount.compareTo(getDelinquencyPlan().getWriteoffThreshold()) <= 0;
    if (isDelinquentAmountLessThanOrEqualToWriteoffThreshold)
      doWriteoff(delinquentAmount, WriteoffReason.TC_MINORADJUSTMENT.get());
  }

  @Override
  public boolean hasActiveDelinquencyProcess() {
    PolicyDlnqProcess[] delinquencyProcesses = getDelinquencyProcesses();
    new DelinquencyProcessPreloader(delinquencyProcesses).loadTopLevelWorkflows();
    return Iterators.any(Iterators.forArray(delinquencyProcesses), DelinquencyProcessInternal.IS_ACTIVE);
  }

  @Override
  public PolicyDlnqProcess[] getDelinquencyProcesses() {
    return getPolicyDelinquencyProcesses();
  }

  @Override
  public List<PolicyDlnqProcess> getActiveDelinquencyProcesses(DelinquencyReason reason) {
    List<PolicyDlnqProcess> processes = new ArrayList<PolicyDlnqProcess>();
    for (PolicyDlnqProcess delinquencyProcess : getDelinquencyProcesses()) {
      if (DelinquencyProcessInternal.IS_ACTIVE.apply(delinquencyProcess) && delinquencyProcess.getReason().equals(reason)) {
        processes.add(delinquencyProcess);
      }
    }
    return processes;
  }

  @Override
  public List<PolicyDlnqProcess> getActiveDelinquencyProcesses() {
    return BCIterables.filterIntoNewList(getDelinquencyProcesses(), DelinquencyProcessInternal.IS_ACTIVE);
  }

  @Override
  public DelinquencyProcess getEarliestActiveDelinquencyProcess() {
    DelinquencyProcess earliestProcess = null;

    for (DelinquencyProcess process : getActiveDelinquencyProcesses()) {
      if (earliestProcess == null || process.getStartDate().before(earliestProcess.getStartDate())) {
        earliestProcess = process;
      }
    }

    return earliestProcess;
  }

  @Override
  public PolicyDlnqProcess startDelinquency(DelinquencyReason reason) {
    PolicyDlnqProcess delinquency = BCEntities.createWithSameCurrencyAs(PolicyDlnqProcess.TYPE, this);
    InternalMethods.asPolicyDlnqProcessInternal(delinquency).start(this, reason);
    return delinquency;
  }

  @Override
  public void updateDelinquencyStatus() {
    InternalMethods.asDelinquencyTargetInternal(getAccount()).updateDelinquencyStatus();
  }

  @Override
  public InvoiceItem[] getInvoiceItemsSortedByEventDate() {
    return Iterables.toArray(InvoiceItems.sortedByEventDate(getInvoiceItems()), InvoiceItem.class);
  }

  @Override
  public InvoiceItem[] getInvoiceItemsWithoutCommissionRemainderSortedByEventDate() {
    List<InvoiceItem> itemsWithoutCommissionRemainder = InvoiceItems.sortedByEventDate(InvoiceItems.withoutCommissionRemainder(getInvoiceItems()));
    return Iterables.toArray(itemsWithoutCommissionRemainder, InvoiceItem.class);
  }

  @Override
  public PremiumReportDueDate[] getUnmatchedPremiumReportDueDates() {
    Query<PremiumReportDueDate> query = new QueryImpl(PremiumReportDueDate.TYPE.get());
    TableObject pRDDTable = query.getPrimaryTableObject();
    pRDDTable.getRestriction().compareEquals(PremiumReportDueDate.PREMIUMREPORTDDPOLICYPERIOD_PROP.get(), this, true);
    pRDDTable.getRestriction().compareEquals(PremiumReportDueDate.EXECUTED_PROP.get(), false, false);
    return Iterables.toArray(query.getProcessor(), PremiumReportDueDate.class);
  }

  @Override
  public PolicyPeriodInfo getPolicyPeriodInfo() {
    PolicyPeriodInfo policyPeriodInfo = BCEntities.create(PolicyPeriodInfo.TYPE, getBundle());
    policyPeriodInfo.setInfoDate(DateTimeUtil.getNow());
    policyPeriodInfo.setEffectiveDate(getPolicyPerEffDate());
    policyPeriodInfo.setExpirationDate(getPolicyPerExpirDate());
    policyPeriodInfo.setAccount(this.getAccount());
    policyPeriodInfo.setPolicyPeriod(this);

    getPolicyPeriodPlugin().updatePolicyPeriodInfo(policyPeriodInfo);

    return policyPeriodInfo;
  }

  private IPolicyPeriod getPolicyPeriodPlugin() {
    return (IPolicyPeriod) PLDependencies.getPluginConfig().getPlugin(IPolicyPeriod.class);
  }

  /**
   * Flags the current payment plan as in use so it is treated as referenced; a null plan is
   * skipped.
   */
  private void markPaymentPlanInUse() {
    PaymentPlan plan = getPaymentPlan();
    if (plan != null) {
      InternalMethods.asPlanInternal(plan).setInUse(Boolean.TRUE);
    }
  }

  @Override
  public IQueryBeanResult<ChargeWrittenOff> getChargeWrittenOffsQuery() {
    Query<ChargeWrittenOff> query = new QueryImpl<ChargeWrittenOff>(ChargeWrittenOff.TYPE.get());
    TableObject chargeWrittenOffTable = query.getPrimaryTableObject();
    Restriction restriction = chargeWrittenOffTable.getRestriction();
    restriction.compareEquals(ChargeWrittenOff.REVERSED_PROP.get(), false, false);

    // The subquery join acts as an existence test on the context table, so a write-off matches
    // when at least one such context exists.
    TableObject contextTable = restriction.reverseJoinThroughSubquery(ChargeInstanceCtx.TRANSACTION_PROP.get());
    contextTable.cast(ChargeInvoicingCtx.TYPE.get());
    TableObject invoiceItemTable = contextTable.join(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    TableObject chargeTable = invoiceItemTable.join(InvoiceItem.CHARGE_PROP.get());

    chargeTable.getRestriction().compareEquals(Charge.TACCOUNTCONTAINER_PROP.get(), getHiddenTAccountContainer(), true);
    return query.getProcessor();
  }

  @Override
  public boolean isViewableByCurrentUser() {
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    return InternalMethods.asUserCoreExtInternal(currentUser).hasPermission(PolicyPermissionKeys.IGNORE_SECURITY_ZONE)
           || currentUser.canAccessSecurityZone(getSecurityZone());
  }

  @Override
  public PolicyCommission getOrCreatePolicyCommission(PolicyRole policyRole, ProducerCode producerCode) {
    PolicyCommission[] policyCommissions = getPolicyCommissions();
    for (PolicyCommission policyCommission : policyCommissions) {
      if (policyCommission.getProducerCode().equals(producerCode) &&
          policyCommission.getRole().equals(policyRole)) {
        return policyCommission;
      }
    }
    return PolicyCommissionImpl.createPolicyCommission(policyRole, this, producerCode);
  }

  @Override
  public Iterable<InvoiceItem> getInvoiceItemsPlannedWithoutOffsets() {
    return Iterables.filter(getInvoiceItemsWithoutOffsetsSortedByEventDate(), InvoiceItemInternal.IS_PLANNED);
  }

  @Override
  public Iterator<CollateralRequirement> getAssociatedSegregatedCollateralRequirements() {
    Query<CollateralRequirement> query = new QueryImpl<CollateralRequirement>(CollateralRequirement.TYPE.get());
    TableObject collateralRequirementTable = query.getPrimaryTableObject();
    collateralRequirementTable.getRestriction().compareEquals(
        CollateralRequirement.POLICYPERIOD_PROP.get(), this, true);
    collateralRequirementTable.getRestriction().compareEquals(
        CollateralRequirement.SEGREGATED_PROP.get(), Boolean.TRUE, false);
    collateralRequirementTable.getRestriction().compareEquals(
        CollateralRequirement.REQUIREMENTTYPE_PROP.get(),
        CollateralRequirementType.TC_CASH.get(), false);
    collateralRequirementTable.getRestriction().compare(
        CollateralRequirement.COMPLIANCE_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP,
        ComplianceStatus.TC_CLOSED.get(), false);
    return query.getProcessor().iterator();
  }

  @Override
  public boolean isAgencyBill() {
    return getBillingMethod().equals(PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
  }

  @Override
  public boolean isDirectBill() {
    return getBillingMethod().equals(PolicyPeriodBillingMethod.TC_DIRECTBILL.get());
  }

  @Override
  public boolean isListBill() {
    return getBillingMethod().equals(PolicyPeriodBillingMethod.TC_LISTBILL.get());
  }

  @Override
  public boolean isBound() {
    return getBoundDate() != null;
  }

  @Override
  public void addToContacts(Contact newContact) {
    PolicyPeriodContact policyPeriodContact = BCEntities.create(PolicyPeriodContact.TYPE, getBundle());
    policyPeriodContact.setContact(newContact);
    addToContacts(policyPeriodContact);
  }

  @Override
  public void refactorInvoiceItemsToPaymentPlan(PaymentPlan newPaymentPlan, boolean refactorAllInvoiceItems) {
    createPaymentPlanChanger(newPaymentPlan, refactorAllInvoiceItems, true).execute();
  }

  @Override
  public void refactorInvoiceItemsToPaymentPlan(PaymentPlan newPaymentPlan, boolean refactorAllInvoiceItems, boolean redistributePayments) {
    createPaymentPlanChanger(newPaymentPlan, refactorAllInvoiceItems, redistributePayments).execute();
  }

  private PaymentPlanChanger createPaymentPlanChanger(PaymentPlan newPaymentPlan, boolean refactorAllInvoiceItems, boolean redistributePayments) {
    // Choosing redistribution reverses payments and reapplies them; otherwise payments are only
    // reversed. The item filter is every item or only planned items.
    PaymentHandlingDuringPaymentPlanChange handling = redistributePayments
        ? PaymentHandlingDuringPaymentPlanChange.ReverseAndRedistribute
        : PaymentHandlingDuringPaymentPlanChange.ReverseOnly;
    Predicate<InvoiceItem> itemsToReverseOrRemove = refactorAllInvoiceItems ? InvoiceItemInternal.All_ITEMS : InvoiceItemInternal.IS_PLANNED;
    return new PaymentPlanChanger(this, newPaymentPlan, handling, itemsToReverseOrRemove);
  }

  @Override
  public List<Charge> getChargesWithAmount(MonetaryAmount chargeAmount) {
    List<Charge> charges = Lists.newArrayList();
    for (Object object : getCharges()) {
      Charge charge = (Charge) object;
      if (MonetaryAmountsInternal.isEqualIgnoringScale(charge.getAmount(), chargeAmount)) {
        charges.add(charge);
       }
    }
    return charges;
  }

  @Override
  public PolicyCommission getPolicyCommissionFor(ProducerCode producerCode, PolicyRole role) {
    for (PolicyCommission policyCommission : getPolicyCommissions()) {
      if (policyCommission.getProducerCode().getID().equals(producerCode.getID()) &&
          role.equals(policyCommission.getRole())) {
        return policyCommission;
      }
    }
    return null;
  }

  @Override
  public InvoicePayer getDefaultPayer() {
    return getPayerWhenOverridingPayerIs(getOverridingPayerAccount());
  }

  @Override
  public InvoicePayer getPayerWhenOverridingPayerIs(InvoicePayer overridingPayer) {
    if (isAgencyBill()) {
      return getDefaultPrimaryProducer();
    } else if (overridingPayer != null) {
      return overridingPayer;
    } else {
      return getAccount();
    }
  }

  @Override
  public Account getOwnerAccount() {
    return getAccount();
  }

  @Override
  public Producer getDefaultPrimaryProducer() {
    if (getPrimaryPolicyCommission() != null) {
      return getPrimaryPolicyCommission().getProducerCode().getProducer();
    }
    else {
      return null;
    }
  }

  @Override
  public IQueryBeanResult<CommissionsReserveWriteoffTxn> getCommissionsReserveWriteoffTxnQuery() {
    return Queries.createQuery(CommissionsReserveWriteoffTxn.TYPE.get()).cast(CommissionsReserveWriteoffTxn.TYPE.get())
        .join(CommissionWriteoffDistItemContext.TRANSACTION_PROP.get())
        .join(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP.get())
        .join(CommissionWriteoffDistItem.INVOICEITEM_PROP.get())
        .compare(InvoiceItem.POLICYPERIOD_PROP.get(), Relop.Equals, this)
        .select();
  }

  @Override
  public void onAddToPolicy() {
    if (shouldClearStreams()) {
      updateWith(new InvoicingOverrider().withOverridingInvoiceStream(null));
    }
  }

  @Override
  public void onPaymentExecuted() {
    if (shouldNotifyOfConfirmationUponSufficientPayment() && getPolicyPeriodPlugin().hasReceivedSufficientPaymentToConfirmPolicyPeriod(this)) {
      notifyPASUponSufficientPayment();
    }
  }

  @Override
  public void refreshCommissionEarnings() {
    for (PolicyCommission policyCommission : getPolicyCommissions()) {
      policyCommission.refreshCommissionEarnings();
    }
  }

  @Override
  public List<Charge> getChargesSortedByChargeDate() {
    return ChargeInternal.CHARGE_DATE_ORDERING.sortedCopy(getCharges());
  }

  private void notifyPASUponSufficientPayment() {
    // Adds the PAS_PolicyPeriodConfirmed event, then records the state so no second notification
    // follows.
    addEvent("PAS_PolicyPeriodConfirmed");
    setConfirmationNotificationState(ConfirmationNotificationState.TC_NOTIFIED.get());
  }

  private boolean shouldNotifyOfConfirmationUponSufficientPayment() {
    return getConfirmationNotificationState().equals(ConfirmationNotificationState.TC_NOTIFYUPONSUFFICIENTPAYMENT.get());
  }

  private boolean shouldClearStreams() {
    // A null stream never needs clearing; otherwise the stream's payer is compared with the
    // default payer.
    return getOverridingInvoiceStream() != null
        && !getOverridingInvoiceStream().getInvoicePayer().equals(getDefaultPayer());
  }

  @Override
  public void updateWith(InvoicingOverrider invoicingOverrider) {
    Preconditions.checkState(isNew() || !isFieldChanged(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get()), BCDisplayKeys.Java_Error_PolicyPeriod_OverridingPayer_CanOnlySetOnce.localize());
    InvoicingOverriderInternal.update(invoicingOverrider, this);
  }

  @Override
  public void refreshEarningsOnPayOnFirstPayPolicyPeriod() {
    for (InvoiceItem invoiceItem : getInvoiceItemsWithoutCommissionRemainderSortedByEventDate()) {
      for (ItemCommission itemCommission : InternalMethods.asInvoiceItemInternal(invoiceItem).getItemCommissions()) {
        if (itemCommission.getPayableCriteria().equals(PayableCriteria.TC_FIRSTPAYMENTRECEIVED.get())) {
          InternalMethods.asItemCommissionInternal(itemCommission).refreshCurrentEarnings();
        }
      }
    }
  }

  @Override
  public MonetaryAmount getChargeAmount(ChargePattern chargePattern) {
    return InternalMethods.asChargePatternInternal(chargePattern).getTotalValue(this);
  }

  @Override
  public MonetaryAmount getChargePaidAmount(ChargePattern chargePattern) {
    return InternalMethods.asChargePatternInternal(chargePattern).getPaidAmount(this);
  }

  @Override
  public MonetaryAmount getChargeOutstandingAmount(ChargePattern chargePattern) {
    return InternalMethods.asChargePatternInternal(chargePattern).getOutstandingAmount(this);
  }

  @Override
  public MonetaryAmount getChargeRemainingBalance(ChargePattern chargePattern) {
    return InternalMethods.asChargePatternInternal(chargePattern).getRemainingBalance(this);
  }

  @Override
  public MonetaryAmount getDepositAmount(ChargePattern chargePattern) {
    List<InvoiceItem> deposits = itemsWithChargePatternAndType(chargePattern, InvoiceItemInternal.IS_DEPOSIT);
    List<InvoiceItem> adjustments = itemsWithChargePatternAndType(chargePattern, InvoiceItemInternal.IS_DEPOSITADJUSTMENT);
    return Sum.of(InvoiceItem.AMOUNT_PROP.get()).inCurrency(this.getCurrency()).over(Iterables.concat(deposits, adjustments));
  }

  @Override
  public MonetaryAmount getUnbilledTxAmount(Transaction transaction) {
    return getTotalLineItemAmountsForChargePatternSuffix(transaction,TAccountPatternSuffix.TC_UNBILLED.get());
  }

  @Override
  public MonetaryAmount getBilledTxAmount(Transaction transaction) {
    return getTotalLineItemAmountsForChargePatternSuffix(transaction,TAccountPatternSuffix.TC_BILLED.get());
  }

  @Override
  public MonetaryAmount getDueTxAmount(Transaction transaction) {
    return getTotalLineItemAmountsForChargePatternSuffix(transaction,TAccountPatternSuffix.TC_DUE.get());
  }

  @Override
  public MonetaryAmount getPaidTxAmount(Transaction transaction) {
    return getTotalLineItemAmountsForChargePatternSuffix(transaction,TAccountPatternSuffix.TC_UNBILLED.get(),
        TAccountPatternSuffix.TC_BILLED.get(), TAccountPatternSuffix.TC_DUE.get()).negate();
  }

  /**
   * Restricts line items to the given transaction, to T-accounts in this period's container, and
   * to charge T-account patterns with the suffixes. One suffix uses equality, several use an IN
   * list, none applies no suffix filter.
   */
  private MonetaryAmount getTotalLineItemAmountsForChargePatternSuffix(Transaction transaction, TAccountPatternSuffix... suffix) {
    Key hiddenTAccountContainerID = getHiddenTAccountContainerID();
    Query<LineItem> lineItemQuery = new QueryImpl<LineItem>(LineItem.TYPE.get());
    TableObject lineItemTable = lineItemQuery.getPrimaryTableObject();
    TableObject transactionTable = lineItemTable.join(LineItem.TRANSACTION_PROP.get());
    TableObject tAccountTable = lineItemTable.join(LineItem.TACCOUNT_PROP.get());
    TableObject tAccountPatternTable = tAccountTable.join(TAccount.TACCOUNTPATTERN_PROP.get());
    // The cast keeps only T-accounts whose pattern is a ChargeTAccountPattern, which has the
    // suffix column.
    tAccountPatternTable = tAccountPatternTable.cast(ChargeTAccountPattern.TYPE.get());
    transactionTable.getRestriction().compareEquals(Transaction.ID_PROP.get(), transaction, true);
    if(suffix.length==1){
      tAccountPatternTable.getRestriction().compareEquals(ChargeTAccountPattern.SUFFIX_PROP.get(), suffix[0], true);
    }
    else if(suffix.length>1){
      tAccountPatternTable.getRestriction().compareValueListWithInClause(ChargeTAccountPattern.SUFFIX_PROP.get(),suffix);
    }
    tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTCONTAINER_PROP.get(), hiddenTAccountContainerID, true);
    // The total is summed in Java from signed amounts; the variable name is shared by every suffix
    // combination.
    MonetaryAmount unbilledTxAmount = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (LineItem lineItem : lineItemQuery.getProcessor()){
      unbilledTxAmount = unbilledTxAmount.add(lineItem.getSignedAmount());
    }
    return unbilledTxAmount;
  }

  @Override
  public MonetaryAmount getAvgInstallmentAmount(ChargePattern chargePattern) {
    List<InvoiceItem> installments = itemsWithChargePatternAndType(chargePattern, InvoiceItemInternal.IS_INSTALLMENT);
    MonetaryAmount installmentTotal = Sum.of(InvoiceItem.AMOUNT_PROP.get()).inCurrency(this.getCurrency()).over(installments);
    return installments.size() > 0
          ? Ratio.valueOf(installmentTotal.getAmount(), installments.size()).toMonetaryAmount(this.getCurrency(), RoundingMode.HALF_UP)
          : MonetaryAmountsInternal.zeroOf(this.getCurrency());
  }

  @Override
  public Transaction[] getChargePaymentTransactions() {
    List<Transaction> chargeInvoicingTransactions = new ArrayList<Transaction>();
    for (Object o : getCharges()) {
      Charge c = (Charge) o;
      for (ChargeInvoicingTxn txn : InternalMethods.asChargeInternal(c).getChargeInvoicingTxns()) {
        if (txn instanceof ChargePaidFromUnapplied || txn instanceof CommissionsReserveWriteoffTxn || txn instanceof ChargeWrittenOff) {
          chargeInvoicingTransactions.add(txn);
        }
      }
    }
    // Commission reserve write-offs found by the query come first in the result, followed by the
    // per-charge transactions.
    IQueryBeanResult<? extends Transaction> producerTransactions = getCommissionsReserveWriteoffTxnQuery();
    ArrayList<Transaction> transactions = Lists.newArrayList((Iterable<Transaction>) producerTransactions);
    transactions.addAll(chargeInvoicingTransactions);
    return Iterables.toArray(transactions, Transaction.class);
  }

  @Override
  public DBQueryProcessor<ChargeRevenueRollup> getChargeRevenueRollupTransactions(ChargePattern chargePattern) {
    QueryImpl<ChargeRevenueRollup> q = new QueryImpl<ChargeRevenueRollup>(ChargeRevenueRollup.TYPE.get());
    TableObject chargeRevenueRollupTable = q.getPrimaryTableObject();
    TableObject chargePatternContextTable = chargeRevenueRollupTable.getRestriction().reverseJoinThroughSubquery(ChargePatternCtx.TRANSACTION_PROP.get());
    chargePatternContextTable.getRestriction().compareEquals(ChargePatternCtx.TACCOUNTCONTAINER_PROP.get(), getHiddenTAccountContainer(), true);
    chargePatternContextTable.getRestriction().compareEquals(ChargePatternCtx.CHARGEPATTERN_PROP.get(), chargePattern, true);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult<ChargeRevenueRollup> getChargeRevenueRollupTransactions() {
    QueryImpl<ChargeRevenueRollup> q = new QueryImpl<ChargeRevenueRollup>(ChargeRevenueRollup.TYPE.get());
    TableObject chargeRevenueRollupTable = q.getPrimaryTableObject();
    TableObject chargePatternContextTable = chargeRevenueRollupTable.getRestriction().reverseJoinThroughSubquery(ChargePatternCtx.TRANSACTION_PROP.get());
    chargePatternContextTable.getRestriction().compareEquals(ChargePatternCtx.TACCOUNTCONTAINER_PROP.get(), getHiddenTAccountContainer(), true);
    return q.getProcessor();
  }

  @Override
  public boolean hasHeldCharges() {
    return chargeArrayContainsHeldCharges();
  }

  @Override
  public void updateChargeHeldDenormalizedField() {
    setChargeHeld(hasHeldCharges());
  }

  /**
   * Keeps invoice items whose charge uses the given pattern and which also pass the item-type
   * predicate.
   */
  private List<InvoiceItem> itemsWithChargePatternAndType(final ChargePattern chargePattern, final Predicate<InvoiceItem> invoiceItemType) {
    return BCIterables.filterIntoNewList(getInvoiceItems(), new Predicate<InvoiceItem>() {
      @Override
      public boolean apply(InvoiceItem item) {
        return item.getCharge().getChargePattern().equals(chargePattern) && invoiceItemType.apply(item);
      }
    });
  }

  @Override
  public boolean canClose() {
    PolicyPeriod period = this;
    for(PolicyClosureAllowedCondition condition : CLOSURE_CONDITIONS) {
      if (!condition.mayBeClosed(period)) {
        return false;
      }
    }
    return true;
  }

  private boolean shouldReopen() {
    // Reopen when any reopen condition fails. ClosureStatusCondition is left out of that list
    // because a closed period would always fail it.
    PolicyPeriod period = this;
    for (PolicyClosureAllowedCondition condition : REOPEN_CONDITIONS) {
      if (!condition.mayBeClosed(period)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public List<String> getCloseErrorReasons() {
    List<String> errorReasons = new ArrayList<String>();
    PolicyPeriod period = this;
    for (PolicyClosureAllowedCondition condition : CLOSURE_CONDITIONS) {
      if (!condition.mayBeClosed(period)) {
        errorReasons.add(condition.getConditionFailedMessage(period));
      }
    }
    return errorReasons;
  }

  @Override
  public void close() {
    PolicyPeriod policyPeriod = this;

    preloadClosureConditionTAccounts(policyPeriod);
    List<String> errorReasons = verifyCanClose(policyPeriod);

    if (!errorReasons.isEmpty()) {
      // All failure messages are joined with commas into one CannotCloseException.
      throw new PolicyPeriod.CannotCloseException("Policy cannot be closed.  Reasons: " + StringUtils.join(errorReasons.iterator(), ','));
    }

    // Only an explicit TRUE proceeds; FALSE or null stops the close silently after the checks,
    // with nothing changed.
    Boolean eventRetVal = Plugins.get(IEventHandler.class).beforePolicyPeriodClosed(policyPeriod);
    if (!Boolean.TRUE.equals(eventRetVal)) {
      return;
    }

    preloadClosureTAccounts(policyPeriod);
    closeCollateralRequirements();
    InternalMethods.asPolicyPeriodInternal(policyPeriod).onClose();
    rollupCharges(policyPeriod);
    markAsClosed(policyPeriod);
  }

  private void preloadClosureConditionTAccounts(PolicyPeriod policyPeriod) {
    // The checks read balances of the period's and the owning account's containers, so both are
    // loaded before the conditions run.
    Set<Key> tAccountContainerKeys = Sets.newHashSet();
    tAccountContainerKeys.add(InternalMethods.asPolicyPeriodInternal(policyPeriod).getHiddenTAccountContainerID());
    tAccountContainerKeys.add(((AccountImpl) policyPeriod.getAccount()).getHiddenTAccountContainerID());
    preloadTAccountsWithContainers(tAccountContainerKeys);
  }

  private List<String> verifyCanClose(PolicyPeriod policyPeriod) {
    // Every failed condition is recorded and also reported to the event handler with its condition
    // type.
    List<String> errorReasons = new ArrayList<String>();
    for (PolicyClosureAllowedCondition condition : CLOSURE_CONDITIONS) {
      if (!condition.mayBeClosed(policyPeriod)) {
        errorReasons.add(condition.getConditionFailedMessage(policyPeriod));
        Plugins.get(IEventHandler.class).policyClosureConditionNotMet(policyPeriod, condition.getType());
      }
    }
    return errorReasons;
  }

  private void preloadClosureTAccounts(PolicyPeriod policyPeriod) {
    // Gathers the containers of each policy commission and its charge commissions, which the
    // rollups during close read.
    final Set<Key> tAccountContainerKeys = Sets.newHashSet();
    for (PolicyCommission pc : policyPeriod.getPolicyCommissions()) {
      tAccountContainerKeys.add(((PolicyCommissionImpl) pc).getHiddenTAccountContainerID());
      addChargeCommissionTAccountContainerKeys(pc, tAccountContainerKeys);
    }
    preloadTAccountsWithContainers(tAccountContainerKeys);
  }

  private void addChargeCommissionTAccountContainerKeys(PolicyCommission policyCommission, Set<Key> tAccountContainerKeys) {
    ChargeCommission[] chargeCommissions = policyCommission.getCommissionableCharges();
    for (ChargeCommission chargeCommission : chargeCommissions) {
      tAccountContainerKeys.add(((ChargeCommissionImpl) chargeCommission).getHiddenTAccountContainerID());
    }
  }

  private void preloadTAccountsWithContainers(Set<Key> tAccountContainerKeys) {
    // Loads the containers into this bundle by key, then iterates their T-account arrays through
    // one ArrayLoader; non-multi T-accounts are placed in TAccountCache.
    List<TAccountContainer> containersForConditionCheck = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(tAccountContainerKeys);
    ArrayLoader<TAccountContainer,TAccount> conditionTAccountArrayLoader = new ArrayLoader<TAccountContainer,TAccount>(TAccountContainer.TACCOUNTS_PROP.get(), containersForConditionCheck);
    for(TAccount tAccount : conditionTAccountArrayLoader) {
      if (!MultiTAccount.TYPE.get().isAssignableFrom(tAccount.getIntrinsicType())){
        TAccountCache.cacheTAccount(tAccount);
      }
    }
  }

  private void closeCollateralRequirements() {
    // Queried requirements are added to this bundle and the returned instance is the one marked
    // closed.
    for (Object o : getCollateralRequirements()) {
      CollateralRequirement requirement = (CollateralRequirement) getBundle().add(((CollateralRequirement) o));
      requirement.setCompliance(ComplianceStatus.TC_CLOSED.get());
    }
  }

  private IQueryBeanResult<Bean> getCollateralRequirements() {
    // Requirements on this period whose compliance is not yet closed.
    Query<Bean> q = new QueryImpl<Bean>(CollateralRequirement.TYPE.get());
    TableObject requirement = q.getPrimaryTableObject();
    requirement.getRestriction().compare(CollateralRequirement.COMPLIANCE_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, ComplianceStatus.TC_CLOSED.get(), false);
    requirement.getRestriction().compareEquals(CollateralRequirement.POLICYPERIOD_PROP.get(), this, true);
    return q.getProcessor();
  }

  private void rollupCharges(PolicyPeriod policyPeriod) {
    // Charge pattern rollups happen on close only when the CreateRollupTxnsUponPolicyClosure
    // parameter is on.
    if (!(Boolean) BCConfigParameters.CreateRollupTxnsUponPolicyClosure.getValue())
        return;

    for (ChargePattern cp : policyPeriod.getChargePatterns()) {
        InternalMethods.asChargePatternInternal(cp).rollup(policyPeriod);
    }
  }

  private void markAsClosed(PolicyPeriod policyPeriod) {
    // The close date is the system clock time at the moment of closing.
    Date closeDate = PLDependencies.getSystemClock().getDateTime();
    InternalMethods.asPolicyPeriodInternal(policyPeriod).setCloseDate(closeDate);
    InternalMethods.asPolicyPeriodInternal(policyPeriod).setClosureStatus(PolicyClosureStatus.TC_CLOSED.get());
  }

  @Override
  public void reopenIfNecessary() {
    if (PolicyClosureStatus.TC_CLOSED.get().equals(getClosureStatus()) && shouldReopen()) {
      setCloseDate(null);
      setClosureStatus(PolicyClosureStatus.TC_OPEN.get());
    }
  }

  /**
   * Checked in this order by canClose, verifyCanClose and getCloseErrorReasons; the closure status
   * check comes first.
   */
  final static Collection<PolicyClosureAllowedCondition> CLOSURE_CONDITIONS = Arrays.asList(
      new PolicyClosureAllowedCondition[] { new ClosureStatusCondition(),
          new ExpirationDateCondition(),
          new RemainingBalanceCondition(),
          new ProRataChargesEarnedCondition() });

  /**
   * The closure conditions minus the status check; used by shouldReopen.
   */
  final static Collection<PolicyClosureAllowedCondition> REOPEN_CONDITIONS = Arrays.asList(
      new PolicyClosureAllowedCondition[] { new ExpirationDateCondition(),
          new RemainingBalanceCondition(),
          new ProRataChargesEarnedCondition() });

  /**
   * A closure rule: mayBeClosed tests the period, getConditionFailedMessage explains a failure,
   * getType reports its key to the event handler.
   */
  interface PolicyClosureAllowedCondition {
    boolean mayBeClosed(PolicyPeriod period);
    String getConditionFailedMessage(PolicyPeriod period);
    PolicyClosureCondition getType();
  }

  /**
   * Empty abstract bases; each condition below extends one of them, and nothing in this class
   * tests which.
   */
  abstract static class PolicyClosureAllowedWithActivityCondition implements PolicyClosureAllowedCondition {}
  abstract static class PolicyClosureAllowedNoActivityCondition implements PolicyClosureAllowedCondition {}

  static class ClosureStatusCondition extends PolicyClosureAllowedNoActivityCondition {

    /**
     * Only OPEN passes; OPENLOCKED, CLOSED and a null period fail.
     */
    public boolean mayBeClosed(PolicyPeriod policyPeriod) {
      return policyPeriod != null && policyPeriod.getClosureStatus().equals(PolicyClosureStatus.TC_OPEN.get());
    }

    public String getConditionFailedMessage(PolicyPeriod policyPeriod) {
      return "Policy " + policyPeriod + " with ClosureStatus " + policyPeriod.getClosureStatus() + " may not be closed.";
    }

    @Override
    public PolicyClosureCondition getType() {
      return PolicyClosureCondition.TC_CLOSURESTATUS.get();
    }
  }

  static class ExpirationDateCondition extends PolicyClosureAllowedNoActivityCondition {
    /**
     * Passes when the period is flat-canceled or its expiration date is not after now, so an
     * expiration exactly now passes.
     */
    public boolean mayBeClosed(PolicyPeriod policyPeriod) {
      return policyPeriod.isFlatCanceled() || !policyPeriod.getPolicyPerExpirDate().after(DateTimeUtil.getNow());
    }

    public String getConditionFailedMessage(PolicyPeriod policyPeriod) {
      return "Policy " + policyPeriod + " may not be closed on a date (" + DateTimeUtil.getNow() + ") before its expiration date (" + policyPeriod.getPolicyPerExpirDate() +
          ") unless it is Flat-cancelled (Has a Cancellation with Effective Date " +
          "the same as this PolicyPeriod's: " + policyPeriod.getPolicyPerEffDate()  + ")";
    }

    @Override
    public PolicyClosureCondition getType() {
      return PolicyClosureCondition.TC_EXPIRATIONDATE.get();
    }
  }

  static class RemainingBalanceCondition extends PolicyClosureAllowedWithActivityCondition {
    /**
     * The remaining balance must be exactly zero.
     */
    public boolean mayBeClosed(PolicyPeriod policyPeriod) {
      return MonetaryAmountsInternal.isZero(policyPeriod.getRemainingBalance());
    }

    public String getConditionFailedMessage(PolicyPeriod policyPeriod) {
      return "Policy with nonzero remaining balance (" + policyPeriod.getRemainingBalance() + ") may not be closed";
    }

    @Override
    public PolicyClosureCondition getType() {
      return PolicyClosureCondition.TC_REMAININGBALANCE.get();
    }
  }

  static class ProRataChargesEarnedCondition extends PolicyClosureAllowedNoActivityCondition {
    public boolean mayBeClosed(PolicyPeriod policyPeriod) {

      if (!(Boolean) BCConfigParameters.EnableChargeProRataTxCreation.getValue()) {
        return true;
      }
      // Every pro-rata charge pattern must have nothing left unearned on this period; non-pro-rata
      // patterns are ignored.
      for (ChargePattern chargePattern : policyPeriod.getChargePatterns()) {
        if (!(chargePattern instanceof ProRataCharge)) {
          continue;
        }
        ProRataCharge proRataCharge = (ProRataCharge) chargePattern;
        if (!MonetaryAmountsInternal.isZero(InternalMethods.asProRataChargeInternal(proRataCharge).getAmountUnearned(policyPeriod))) {
          return false;
        }
      }
      return true;
    }

    public String getConditionFailedMessage(PolicyPeriod policyPeriod) {
      return "Policy [" + policyPeriod + "] with nonzero unearned amount may not be closed";
    }

    @Override
    public PolicyClosureCondition getType() {
      return PolicyClosureCondition.TC_PRORATACHARGESEARNED.get();
    }
  }

  @Override
  public void onBind() {
    Set<PolicyCommission> affectedPolicyCommissions = Sets.newHashSet();
    for (Charge charge : getCharges()) {
      for (ChargeCommission chargeCommission : charge.getChargeCommissions()) {
        if(InternalMethods.asChargeCommissionInternal(chargeCommission).isDefaultForCharge()) {
          MonetaryAmount commissionToReserve = InternalMethods.asChargeCommissionInternal(chargeCommission).calculateCommission();
          // A zero commission creates no transaction and distributes nothing, but its policy
          // commission still has its earnings refreshed.
          if (MonetaryAmountsInternal.isNotZero(commissionToReserve)) {
            BCDependencies.accounting().getTransactionFactory().submissionCmsnTxn(getBundle(), chargeCommission, commissionToReserve);
            InternalMethods.asChargeInternal(chargeCommission.getCharge()).distributeCommissionToInvoiceItemsForNewCharge(chargeCommission);
          }
          // The set ensures each affected policy commission is refreshed once, after all reserves
          // are posted.
          affectedPolicyCommissions.add(chargeCommission.getPolicyCommission());
        }
      }
    }
    for (PolicyCommission policyCommission : affectedPolicyCommissions) {
      policyCommission.refreshCommissionEarnings();
    }
  }

  /**
   * @param chargeReversal a Charge on this PolicyPeriod that reverses another Charge
   */
  @Override
  public void onChargeReversal(Charge chargeReversal) {
    Charge originalCharge = chargeReversal.getReversedCharge();
    // Requires a reversing charge that still has no invoice items; the assert only restates the
    // checked argument.
    Preconditions.checkArgument(originalCharge != null, "Argument to onChargeReversal is a Charge that has no reversed Charge associated with it.");
    Preconditions.checkState(chargeReversal.getInvoiceItems().length == 0, "Expected no invoice items on the Charge at start of onChargeReversal()");
    assert originalCharge != null;
    for (ChargeCommission chargeCommission : originalCharge.getChargeCommissions()) {
      PolicyCommission policyCommission = chargeCommission.getPolicyCommission();
      // Each policy commission that earned on the original charge becomes commission receiver for
      // the reversal's items and gets a charge commission for the reversal.
      InternalMethods.asPolicyCommissionInternal(policyCommission).becomeCommissionReceiverForAllInvoiceItemsOf(chargeReversal);

      ChargeCommission reversalChargeCmsn = InternalMethods.asPolicyCommissionInternal(policyCommission).getChargeCommission(chargeReversal);
      MonetaryAmount commissionToReserve = InternalMethods.asChargeCommissionInternal(reversalChargeCmsn).calculateCommission();
      if (MonetaryAmountsInternal.isNotZero(commissionToReserve)) {
        // Mirrors the original's reserve transactions by type: each submission or policy-change
        // reserve on the original produces one of the same kind for the reversal amount. Other
        // reserve types are skipped.
        for (Transaction txn : ((ChargeCommissionImpl) chargeCommission).getCommissionsReserveTxns()) {
          // Transactions are added to this bundle before their type is tested.
          txn = (Transaction) getBundle().add(txn);
          if (txn instanceof SubmissionCmsnTxn) {
            BCDependencies.accounting().getTransactionFactory().submissionCmsnTxn(getBundle(), reversalChargeCmsn, commissionToReserve);
          } else if (txn instanceof PolicyChangeCmsnTxn) {
            BCDependencies.accounting().getTransactionFactory().policyChangeCmsnTxn(getBundle(), reversalChargeCmsn, commissionToReserve);
          }
        }
      }
    }
  }

  @Override
  public void onClose() {
    issuePolicyBasedIncentiveBonuses();
    if ((Boolean) BCConfigParameters.CreateRollupTxnsUponPolicyClosure.getValue()) {
      PolicyCommission[] policyCommissions = getPolicyCommissions();
      for (PolicyCommission policyCommission : policyCommissions) {
        rollUpExpense(policyCommission);
        // Earnings are refreshed only for the payable criteria in
        // PolicyCommissionImpl.nonInstaPayableCriteria.
        InternalMethods.asPolicyCommissionInternal(policyCommission).refreshCommissionEarnings(PolicyCommissionImpl.nonInstaPayableCriteria());
      }
    }
  }

  /**
   * Package-private. Earned-reserve transactions that are neither reversed nor reversals, linked
   * by producer context to a policy commission of this period.
   */
  List<ReserveCmsnEarned> getReserveCommissionEarnedTransactions() {
    Query<ReserveCmsnEarned> query = new QueryImpl<ReserveCmsnEarned>(ReserveCmsnEarned.TYPE.get());
    TableObject reserveCommissionEarnedTable = query.getPrimaryTableObject();
    reserveCommissionEarnedTable.getRestriction().compareEquals(ReserveCmsnEarned.REVERSED_PROP.get(), false, false);
    reserveCommissionEarnedTable.getRestriction().compareEquals(ReserveCmsnEarned.REVERSEDTRANSACTION_PROP.get(), null, false);
    TableObject producerContextTable = reserveCommissionEarnedTable.getRestriction().reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    TableObject policyCommissionTable = producerContextTable.join(ProducerContext.POLICYCOMMISSION_PROP.get());
    policyCommissionTable.getRestriction().compareEquals(PolicyCommission.POLICYPERIOD_PROP.get(), this, true);
    Iterator<ReserveCmsnEarned> iterator = query.getProcessor().iterator();
    return Lists.newArrayList(iterator);
  }

  @Override
  public void reverseReserveCommissionEarnedTransactions() {
    List<ReserveCmsnEarned> reserveCmsnEarnedTxns = getReserveCommissionEarnedTransactions();
    for (ReserveCmsnEarned txn : reserveCmsnEarnedTxns) {
      txn = (ReserveCmsnEarned) getBundle().add(txn);
      txn.reverse();
    }
  }

  @Override
  public ProducerTransactionQueryWithRate findCommissionTransactions() {
    return findCommissionTransactions(new QueryImpl<ProducerTransaction>(ProducerTransaction.TYPE.get()));
  }

  @Override
  public ProducerTransactionQueryWithRate findCommissionsReserveTxns() {
    return findCommissionTransactions(new QueryImpl<CommissionsReserveTxn>(CommissionsReserveTxn.TYPE.get()));
  }

  @Override
  public ChargeCommission[] getCommissionableCharges() {
    List<ChargeCommission> chargeCmsn = new ArrayList<ChargeCommission>();
    for (PolicyCommission policyCommission : getPolicyCommissions()) {
      chargeCmsn.addAll(Arrays.asList(policyCommission.getCommissionableCharges()));
    }
    return chargeCmsn.toArray(new ChargeCommission[chargeCmsn.size()]);
  }

  @Override
  public IQueryBeanResult<CommissionAdjusted> getCommissionAdjustedTransactions() {
    Query<CommissionAdjusted> commissionAdjustedQuery = new QueryImpl<CommissionAdjusted>(CommissionAdjusted.TYPE.get());
    TableObject commissionAdjustedTable = commissionAdjustedQuery.getPrimaryTableObject();
    TableObject producerContextTable = commissionAdjustedTable.getRestriction().reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    producerContextTable.getRestriction().compareValueListWithInClause(ProducerContext.CHARGECOMMISSION_PROP.get(), getPrimaryPolicyCommission().getCommissionableCharges());
    return commissionAdjustedQuery.getProcessor();
  }

  private <T extends ProducerTransaction> ProducerTransactionQueryWithRate findCommissionTransactions(QueryImpl<T> mainQuery) {
    // Restricts the main query to transactions with a producer context on a policy commission of
    // this period.
    TableObject producerContextTable = mainQuery.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    TableObject policyCommissionTable = producerContextTable.join(ProducerContext.POLICYCOMMISSION_PROP.get());
    policyCommissionTable.getRestriction().compareEquals(PolicyCommission.POLICYPERIOD_PROP.get(), this, true);

    // create a similar query for determining the sum of commission
    QueryImpl<T> sumQuery = mainQuery.deepClone();
    IQueryResult<T, QueryRow> sumProcessor = sumQuery.select(new QueryColumnBeanPath[]{
          new QueryColumnBeanPath(ProducerTransaction.AMOUNT_CUR_PROP.get()),
          ProducerTransactionCombinedSumColumnFactory.getCommissionAmountSumColumn()
    });
    Map<String, String> currencyColumnMappings = Maps.newHashMap();
    // The summary's CommissionAmount column takes its currency from the transaction's amount
    // currency column.
    currencyColumnMappings.put("CommissionAmount", new QueryColumnBeanPath(ProducerTransaction.AMOUNT_CUR_PROP.get()).getFullPath());
    return ProducerTransactionQueryWithRateInternal.make(new StandardQueryBeanResultWithSummary<T>(mainQuery.getProcessor(), sumProcessor, currencyColumnMappings), "CommissionAmount", ProducerTransaction.BASIS_AMT_PROP.get().getName());
  }

  private void rollUpExpense(PolicyCommission policyCommission) {
    // Each charge commission rolls up its expense before its parent policy commission does.
    ChargeCommission[] chargeCommissions = policyCommission.getCommissionableCharges();
    for (ChargeCommission chargeCommission : chargeCommissions) {
      BCDependencies.accounting().getTransactionFactory().cmsnsExpenseRollup(getBundle(), chargeCommission);
    }
    BCDependencies.accounting().getTransactionFactory().cmsnsExpenseRollup(getBundle(), policyCommission);
  }

  private void issuePolicyBasedIncentiveBonuses() {
    // Only default commissions earn a bonus; any non-zero amount, including a negative one, posts
    // an incentives transaction.
    PolicyPeriod policy = this;
    final List<PolicyCommission> defaultPolicyCommissions = policy.getDefaultPolicyCommissionsForAllRoles();
    for (PolicyCommission policyCommission : defaultPolicyCommissions) {
      MonetaryAmount bonus = InternalMethods.asCommissionSubPlanInternal(policyCommission.getCommissionSubPlan()).calculateCommissionBonus(policyCommission);
      if (bonus.signum() != 0) {
        BCDependencies.accounting().getTransactionFactory().policyIncentivesEarned(getBundle(), policyCommission, bonus);
      }
    }
  }

  @Override
  public Date getPaidThroughDate() {
    PolicyPeriod policyPeriod = this;
    if( policyPeriod.isCanceled() ) return null;

    List<Charge> relevantCharges = getRelevantChargesSortedByDate();
    MonetaryAmount paidAmount = getPaidAmountSumOfRelevantCharges(relevantCharges);
    return getPaidThroughDate(paidAmount);
  }

  @Override
  public Date getPaidThroughDate(MonetaryAmount paidAmount) {
    PolicyPeriod policyPeriod = this;
    if( policyPeriod.isCanceled() ) return null;

    List<Charge> relevantCharges = getRelevantChargesSortedByDate();
    if(relevantCharges.size() == 0) {
      return policyPeriod.getPolicyPerExpirDate();
    }

    Date firstEffectiveDate = relevantCharges.get(0).getEffectiveDate();
    List<Coordinate> coordinates = createCoordinateGraph(relevantCharges);
    // Finds the graph segment where the cumulative amount first exceeds the paid amount, then
    // interpolates the day within it. For one charge of 1200 over 365 days, 600 paid gives 182.5,
    // rounded HALF_UP to 183.
    Segment segment = getSegmentGivenAmount(coordinates, paidAmount.getAmount());
    int day = segment.getDayGivenAmount(paidAmount.getAmount());

    // The day offset is counted from the earliest relevant charge's effective date. A paid amount
    // above the total extrapolates past the last day along the last segment.
    return convertDayToDate(firstEffectiveDate, day);
  }

  @Override
  public MonetaryAmount getEarnedAmount() {
    return getEarnedAmount(DateTimeUtil.getNow());
  }

  @Override
  public MonetaryAmount getEarnedAmount(Date date) {
    PolicyPeriod policyPeriod = this;
    if( PolicyPeriodStatus.TC_EXPIRED.get().equals(policyPeriod.getStatus()) || date.after(policyPeriod.getPolicyPerExpirDate())) {
      return getAmountSumOfRelevantCharges();
    } else if (PolicyPeriodStatus.TC_FUTURE.get().equals(policyPeriod.getStatus()) || date.before(policyPeriod.getPolicyPerEffDate())) {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    } else {
      // Inside the term, western-method periods earn linearly over the period dates; others follow
      // the charge graph.
      if(policyPeriod.isWesternMethod()) {
        return getEarnedAmountViaWesternMethodAccounting(date, policyPeriod);
      }
      else {
        return calculateEarnedAmountForPolicyPeriod(date);
      }
    }
  }

  @Override
  public MonetaryAmount getPolicyEquity() {
    return getPaidAmountSumOfRelevantCharges(getRelevantCharges()).subtract(getEarnedAmount());
  }

  @Override
  public List<Charge> getRelevantChargesSortedByDate() {
    List<Charge> relevantCharges = getRelevantCharges();
    Collections.sort(relevantCharges, ChargeInternal.CHARGE_DATE_ORDERING);
    return relevantCharges;
  }

  /**
   * A point of the earned graph: the day offset from the first relevant charge's effective date
   * and the cumulative amount reached by then. Fields are mutable because the graph is adjusted in
   * place.
   */
  private class Coordinate {
    public int day;
    public BigDecimal amount;

    public Coordinate(int day) {
      this.day = day;
      this.amount = BigDecimal.ZERO;
    }

    public Coordinate(int day, BigDecimal amount) {
      this.day = day;
      this.amount = amount;
    }

    /**
     * BigDecimal is immutable, so add returns a new value that replaces the field.
     */
    public void increment(BigDecimal increment) {
      amount = amount.add(increment);
    }
  }

  /**
   * A straight line between two coordinates used for interpolation both ways. Being an inner
   * class, it takes the currency from the enclosing period.
   */
  private class Segment {
    Coordinate start;
    Coordinate end;

    public Segment() {}

    public Segment(Coordinate start, Coordinate end) {
      this.start = start;
      this.end = end;
    }

    /**
     * Inverse interpolation: the day at which the line reaches the amount, computed with DECIMAL32
     * precision and rounded HALF_UP. For (0,0) to (100,1000), 250 gives day 25.
     */
    public int getDayGivenAmount(BigDecimal amount) {
      BigDecimal diffX = BigDecimal.valueOf(end.day - start.day);
      BigDecimal diffY = end.amount.subtract(start.amount);

      // A flat segment reaches every amount along it; the later day is returned so a plateau
      // counts as reached at its end.
      if(BigDecimalUtil.isZero(diffY)) {
        // flat segment; the later day is chosen
        return end.day;
      }
      else {
        BigDecimal deltaY = amount.subtract(start.amount);
        BigDecimal beforeRounding = diffX.multiply(deltaY).divide(diffY, MathContext.DECIMAL32);
        return beforeRounding.setScale(0, RoundingMode.HALF_UP).intValue() + start.day;
      }
    }

    /**
     * Forward interpolation scaled to the currency with HALF_UP. For (10,0) to (40,300), day 20
     * gives 300 * 10 / 30 = 100.
     */
    public MonetaryAmount getAmountGivenDay(int day) {
      BigDecimal diffX = BigDecimal.valueOf(end.day - start.day);

      if(BigDecimalUtil.isZero(diffX)) {
        // zero-length segment; the end amount is used
        return new MonetaryAmount(end.amount, getCurrency());
      }
      else {
        BigDecimal diffY = end.amount.subtract(start.amount);
        BigDecimal deltaX = BigDecimal.valueOf(day - start.day);
        BigDecimal unroundedYValue = diffY.multiply(deltaX).divide(diffX, MathContext.DECIMAL32).add(start.amount);
        return MonetaryAmounts.scaleToCurrency(new MonetaryAmount(unroundedYValue, getCurrency()), RoundingMode.HALF_UP);
      }
    }
  }

  /**
   * Three steps: choose the breakpoint days, accumulate each charge onto them, then remove
   * downward slopes so the curve never decreases.
   */
  private List<Coordinate> createCoordinateGraph(List<Charge> relevantCharges) {
    List<Coordinate> coordinates = initializeCoordinatesFromRelevantCharges(relevantCharges);
    calculateAmountsFromRelevantCharges(relevantCharges, coordinates);
    flattenNegativeSlopes(coordinates);
    return coordinates;
  }

  /**
   * Breakpoints are day 0 plus every charge start and end day; the TreeSet keeps them unique and
   * ascending. Charges A over days 0 to 365 and B over days 30 to 90 give 0, 30, 90 and 365.
   */
  private List<Coordinate> initializeCoordinatesFromRelevantCharges(List<Charge> relevantCharges) {
    List<Coordinate> coordinates = new ArrayList<Coordinate>();
    if(relevantCharges.size() == 0) {
      return coordinates;
    }
    Date startingDate = relevantCharges.get(0).getEffectiveDate();

    Set<Integer> days = new TreeSet<Integer>();
    days.add(0);
    for(Charge charge : relevantCharges) {
      int startDay = convertDateToDay(startingDate, charge.getEffectiveDate());
      int endDay = convertDateToDay(startingDate, charge.getExpirationDate());
      days.add(startDay);
      days.add(endDay);
    }

    for(Integer day : days) {
      Coordinate coordinate = new Coordinate(day);
      coordinates.add(coordinate);
    }
    return coordinates;
  }

  /**
   * Each charge adds its full amount at and after its end day and a linear share strictly between
   * its start and end; points at or before its start get nothing from it.
   */
  private void calculateAmountsFromRelevantCharges(List<Charge> relevantCharges,
                                                   List<Coordinate> coordinates) {
    if(relevantCharges.size() == 0) {
      return;
    }
    Date startingDate = relevantCharges.get(0).getEffectiveDate();

    for(Charge charge : relevantCharges) {
      int startDay = convertDateToDay(startingDate, charge.getEffectiveDate());
      int endDay = convertDateToDay(startingDate, charge.getExpirationDate());

      for(Coordinate coordinate : coordinates) {
        // With A = 1200 and B = 300 from the example above, day 30 gets 98.63 from A, day 90 gets
        // 295.89 plus 300 = 595.89, and day 365 gets 1500.
        if(coordinate.day >= endDay) {
          coordinate.increment(charge.getAmount().getAmount());
        }
        else if(coordinate.day > startDay) {
          Coordinate start = new Coordinate(startDay, BigDecimal.ZERO);
          Coordinate end = new Coordinate(endDay, charge.getAmount().getAmount());
          Segment segment = new Segment(start, end);
          MonetaryAmount amount = segment.getAmountGivenDay(coordinate.day);
          coordinate.increment(amount.getAmount());
        }
      }
    }
  }


  /**
   * Negative charges can make the curve drop. Each drop is levelled back to the first day the
   * curve reached the lower amount, and a point is added there.
   */
  private void flattenNegativeSlopes(List<Coordinate> coordinates) {
    // Drops are detected on a copy, so levelling the live list does not hide later drops. For
    // (0,0),(10,100),(20,50) the drop to 50 maps back to day 5; day 10 becomes 50, and (5,50) is
    // added.
    List<Coordinate> duplicateList = cloneCoordinates(coordinates);
    List<Coordinate> newCoordinates = new ArrayList<Coordinate>();
    Coordinate previous = null;
    for (Coordinate current : duplicateList) {
      if (previous != null && current.amount.compareTo(previous.amount) < 0) {
        // The earned day is searched on the live list, which already holds earlier levellings.
        int dayEarned = calculateEarnedDate(coordinates, current.amount);
        for (Coordinate current2 : coordinates) {
          int currentDay = current2.day;
          if (currentDay >= dayEarned && currentDay < current.day) {
              current2.amount = current.amount;
          }
        }
        // Points added for earlier drops are levelled too when they fall inside the new range.
        for (Coordinate current3 : newCoordinates) {
          if (current3.day >= dayEarned && current3.day < current.day) {
            current3.amount = current.amount;
          }
        }
        newCoordinates.add(new Coordinate(dayEarned, current.amount));
      }
      previous = current;
    }
    mergeNewCoordinatesIntoList(coordinates, newCoordinates);
  }

  /**
   * Appends the added points and re-sorts by day; the sort is stable, so a new point on an
   * existing day keeps its position after the old one.
   */
  private void mergeNewCoordinatesIntoList(List<Coordinate> coordinates, List<Coordinate> newCoordinates) {
    coordinates.addAll(newCoordinates);
    Collections.sort(coordinates, new Comparator<Coordinate>(){
      public int compare(Coordinate c1, Coordinate c2) {
          return Integer.valueOf(c1.day).compareTo(c2.day);
        }
    });
  }

  /**
   * Copies each point into a new Coordinate; the BigDecimal amounts are immutable and can be
   * shared.
   */
  private List<Coordinate> cloneCoordinates(List<Coordinate> coordinates) {
    List<Coordinate> clone = new ArrayList<Coordinate>(coordinates.size());
    for(Coordinate coordinate : coordinates) {
      clone.add(new Coordinate(coordinate.day, coordinate.amount));
    }
    return clone;
  }

  /**
   * Returns the first day the curve reaches the amount: an exact match gives its day, the first
   * point above it interpolates from the previous point, or 0 when the very first point is already
   * above.
   */
  private int calculateEarnedDate(List<Coordinate> coordinates, BigDecimal amount) {
    Coordinate previous = null;
    for(Coordinate current : coordinates) {
      if(current.amount.compareTo(amount) == 0) {
        return current.day;
      }
      else if(current.amount.compareTo(amount) > 0){
        if(previous == null){
          return 0;
        }
        Segment segment = new Segment(previous, current);

        return segment.getDayGivenAmount(amount);
      }

      previous = current;
    }

    // Amount goes past last coordinate
    return coordinates.get(coordinates.size()-1).day;
  }

  /**
   * Returns the segment ending at the first point after the start whose amount strictly exceeds
   * the paid amount, else the last two points. Fewer than two points give null.
   */
  private Segment getSegmentGivenAmount(List<Coordinate> coordinates, BigDecimal paidAmount) {
    if(coordinates.size() < 2) {
      return null;
    }
    Coordinate previous = null;
    for(Coordinate current : coordinates) {

      if(previous != null && current.amount.compareTo(paidAmount) > 0) {
        return new Segment(previous, current);
      }

      previous = current;
    }

    return new Segment(coordinates.get(coordinates.size()-2), coordinates.get(coordinates.size()-1));
  }

  /**
   * Returns the segment ending at the first point after the start whose day is strictly later than
   * the given day, else the last two points. Fewer than two points give null.
   */
  private Segment getSegmentGivenDay(List<Coordinate> coordinates, int day) {
    if(coordinates.size() < 2) {
      return null;
    }
    Coordinate previous = null;
    for(Coordinate current : coordinates) {
      if(previous != null && current.day > day) {
        return new Segment(previous, current);
      }
      previous = current;
    }
    return new Segment(coordinates.get(coordinates.size()-2), coordinates.get(coordinates.size()-1));
  }

  private Date convertDayToDate(Date startingDate, int day) {
    // Adds whole days to the starting date using DateTimeUtil.
    return DateTimeUtil.addDays(startingDate, day, true);
  }

  private int convertDateToDay(Date startingDate, Date givenDate) {
    // Whole-day offset of givenDate from startingDate as computed by
    // DateTimeUtil.getDifferenceInDays.
    return DateTimeUtil.getDifferenceInDays(givenDate, startingDate);
  }

  private MonetaryAmount getEarnedAmountViaWesternMethodAccounting(Date date, PolicyPeriod policyPeriod) {
    // Total of the relevant charges times the elapsed fraction of the period. 1200 with 73 of 365
    // days elapsed gives 0.2, so 240.
    MonetaryAmount totalAmount = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Charge charge : getRelevantCharges()) {
      totalAmount = totalAmount.add(charge.getAmount());
    }
    return totalAmount.multiply(calculateEquityPercentage(policyPeriod.getPolicyPerEffDate(), policyPeriod.getPolicyPerExpirDate(), date));
  }

  private BigDecimal calculateEquityPercentage(Date startDate, Date endDate, Date equityDate) {
    // Before the start gives 0 and after the end gives 1; otherwise the ratio of whole days
    // elapsed to whole days in the period.
    if(equityDate.before(startDate)) {
      return BigDecimal.ZERO;
    }

    if(equityDate.after(endDate)) {
      return BigDecimal.ONE;
    }

    // Joda-Time counts whole days between the day-trimmed start and the untrimmed end and equity
    // dates.
    double periodLength = Days.daysBetween(new DateTime(DateTimeUtil.trimToDay(startDate)), new DateTime(endDate)).getDays();
    double equityLength = Days.daysBetween(new DateTime(DateTimeUtil.trimToDay(startDate)), new DateTime(equityDate)).getDays();
    // A zero-length period counts as fully earned, which also avoids dividing by zero.
    if(periodLength == 0) {
      return BigDecimal.ONE;
    }

    double percentage = equityLength / periodLength;

    return BigDecimal.valueOf(percentage);
  }



  private List<Charge> getRelevantCharges() {
    // Charges whose pattern is included in equity dating, in a new list.
    return CollectionUtil.selectList(getCharges(), new gw.util.Predicate<Charge>() {
        public boolean evaluate(Charge charge) {
          return charge.getChargePattern().isIncludedInEquityDating();
        }
    });
  }

  private MonetaryAmount calculateEarnedAmountForPolicyPeriod(Date equityDate) {
    // Reads the curve at the equity date's day offset from the earliest relevant charge; no
    // relevant charges give zero.
    List<Charge> relevantCharges = getRelevantChargesSortedByDate();
    if(relevantCharges.size() == 0) {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    Date firstEffectiveDate = relevantCharges.get(0).getEffectiveDate();
    List<Coordinate> coordinates = createCoordinateGraph(relevantCharges);
    int day = convertDateToDay(firstEffectiveDate, equityDate);
    Segment segment = getSegmentGivenDay(coordinates, day);
    return segment.getAmountGivenDay(day);
  }

  /**
   * Total amount of the relevant charges, used as the earned amount once a period has expired.
   */
  private MonetaryAmount getAmountSumOfRelevantCharges() {
    MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(getCurrency());
    for(Charge charge : getRelevantCharges()) {
      sum = sum.add(charge.getAmount());
    }
    return sum;
  }

  private MonetaryAmount getPaidAmountSumOfRelevantCharges(List<Charge> relevantCharges) {

    QueryImpl<ChargePaidFromUnapplied> query = new QueryImpl<ChargePaidFromUnapplied>(ChargePaidFromUnapplied.TYPE.get());
    TableObject txnTable = query.getPrimaryTableObject();
    TableObject contextTable = txnTable.reverseJoin(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    TableObject invoiceItemTable = contextTable.join(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    invoiceItemTable.getRestriction().compareValueListWithInClause(InvoiceItem.CHARGE_PROP.get(), relevantCharges.toArray(new Charge[relevantCharges.size()]));

    IEntityPropertyInfo amountColumn = ChargePaidFromUnapplied.AMOUNT_AMT_PROP.get();
    IQueryResult<ChargePaidFromUnapplied, QueryRow> sumProcessor = query.select(
        new QueryColumnBeanPath[]{new QueryColumnBeanPath(
            new SumSQLFunction(amountColumn), amountColumn
        )});
    BigDecimal querySum = (BigDecimal) sumProcessor.getOnlyResult().getColumn(0);
    MonetaryAmount paidAmount = MonetaryAmountsInternal.createWithNullAsZero(querySum, getCurrency());

    // With EquityDatingIncludeWriteoffs on, write-off expense counts as paid.
    return getIncludeWriteoffsParameter() ? paidAmount.add(getWriteoffExpense()) : paidAmount;
  }

  private boolean getIncludeWriteoffsParameter() {
    return (Boolean) BCConfigParameters.EquityDatingIncludeWriteoffs.getValue();
  }

  @Override
  public void collapseFutureInvoices(Date collapseDate) {
    List<InvoiceItem> invoiceItemsToCollapse = getInvoiceItemsToCollapseOnCancellation(collapseDate);
    InvoiceItemPayers defaultInvoiceItemPayers = getDefaultCancellationCollapsedInvoiceItemPayers(invoiceItemsToCollapse);
    IPolicyPeriod plugin = (IPolicyPeriod) PLDependencies.getPluginConfig().getPlugin(IPolicyPeriod.class);
    InvoiceItemPayers customInvoiceItemPayers = plugin.getCustomPayersForCancellationCollapsedInvoiceItems(defaultInvoiceItemPayers);
    // The item list is rebuilt from the plugin's result, so items the plugin drops or adds change
    // what gets placed.
    invoiceItemsToCollapse = Lists.newArrayList(customInvoiceItemPayers.getInvoiceItems());
    // The plugin gets a chance to edit the items after payer assignment and before placement.
    plugin.updateCancellationCollapsedInvoiceItemsBeforePlacement(invoiceItemsToCollapse, collapseDate);
    for (InvoicePayer payer : customInvoiceItemPayers.getPayers()) {
      Set<InvoiceItem> invoiceItemsToPlaceOnThisPayer = customInvoiceItemPayers.getInvoiceItemsFor(payer);
      // Placement is tagged with the collapse-future-invoices context so the assembler can tell
      // these placements apart.
      InvoiceAssembler.place(invoiceItemsToPlaceOnThisPayer.toArray(new InvoiceItem[invoiceItemsToPlaceOnThisPayer.size()]))
          .withContext(InvoiceAssemblerContext.TC_COLLAPSEFUTUREINVOICES.get())
          .ontoInvoiceStreamsOf(payer);
    }
  }

  /**
   * Default assignment leaves each item with the payer it already has.
   */
  private InvoiceItemPayers getDefaultCancellationCollapsedInvoiceItemPayers(List<InvoiceItem> collapsedCancellationInvoiceItems) {
    InvoiceItemPayers invoiceItemPayers = new InvoiceItemPayers();
    for (InvoiceItem invoiceItem : collapsedCancellationInvoiceItems) {
      invoiceItemPayers.assign(invoiceItem).to(invoiceItem.getPayer());
    }
    return invoiceItemPayers;
  }

  /**
   * Planned items only, tested one by one against the collapse date.
   */
  @VisibleForTesting
  public List<InvoiceItem> getInvoiceItemsToCollapseOnCancellation(Date collapseDate) {
    List<InvoiceItem> invoiceItemsToCollapse = Lists.newArrayList();
    List<InvoiceItem> plannedInvoiceItems = BCIterables.filterIntoNewList(getInvoiceItems(), InvoiceItemInternal.IS_PLANNED);
    for (InvoiceItem invoiceItem : plannedInvoiceItems) {
      if (isItemOnInvoiceWithDateAfterCancellationCollapseDate(invoiceItem, collapseDate)) {
        invoiceItemsToCollapse.add(invoiceItem);
      }
    }
    return invoiceItemsToCollapse;
  }

  private boolean isItemOnInvoiceWithDateAfterCancellationCollapseDate(InvoiceItem invoiceItem, Date collapseDate) {
    // Account payers on due-date billing compare the invoice due date; all other payers compare
    // the invoice event date. A date equal to the collapse date counts as after.
    boolean isDueDateInvoicing = invoiceItem.getPayer() instanceof Account && invoiceItem.getAccountPayer().isDueDateBilling();
    return (isDueDateInvoicing && invoiceItem.getInvoice().getDueDate().compareTo(collapseDate) >= 0) ||
        (!isDueDateInvoicing && invoiceItem.getInvoice().getEventDate().compareTo(collapseDate) >= 0);
  }

  @Override
  public void changeBillingMethodToDirectBill(boolean createInvoiceForToday, ReversePaymentsWhenMovingInvoiceItem reversePayments) {
    validateCanChangeToDirectBill();
    setBillingMethodInternal(PolicyPeriodBillingMethod.TC_DIRECTBILL.get());
    updateWith(InvoicingOverriderInternal.withAffectedInvoiceItems(new InvoicingOverrider()
        .withReversePaymentsWhenMovingInvoiceItem(reversePayments)
        .withCreateInvoiceForToday(createInvoiceForToday),
        ((IPolicyPeriod) PLDependencies.getPluginConfig().getPlugin(IPolicyPeriod.class)).getItemsAffectedByBillingMethodChange(this))
        .withOverridingInvoiceStream(null).withOverridingPayerAccount(null));
  }

  @Override
  public void validateCanChangeToDirectBill() {
    if (isDirectBill()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyDetailSummaryScreen_AlreadyIsDirectBill.localize());
    }
  }

  /**
   * Considers all items that affect the paid amount, including commissions.
   */
  @Override
  public boolean isPaymentHasBeenApplied() {
    // True when any non-commission-remainder item shows a paid amount, paid commission, charge
    // write-off or commission write-off.
    return !getInvoiceItemsWithNonZeroPaidAmount().isEmpty();
  }

  @Override
  public void changeBillingMethodToAgencyBill(ReversePaymentsWhenMovingInvoiceItem reversePayments) {
    validateCanChangeToAgencyBill();
    Collection<Invoice> oldInvoices = getInvoices();
    ProducerCode producerCode = getPrimaryPolicyCommission().getProducerCode();
    Producer producer = producerCode.getProducer();
    List<InvoiceItem> itemsToMove = ((IPolicyPeriod) PLDependencies.getPluginConfig().getPlugin(IPolicyPeriod.class)).getItemsAffectedByBillingMethodChange(this);

    // Charge overrides are cleared before the move so no charge keeps pointing at an account payer
    // or stream.
    removeChildOverrides();
    producer.becomePayerOfInvoiceItems(producerCode, reversePayments, Iterables.toArray(itemsToMove, InvoiceItem.class));
    setOverridingInvoiceStream(null);
    setOverridingPayerAccount(null);
    setBillingMethodInternal(PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
    // Emptied invoices are removed last, after every item has moved.
    removeEmptyInvoices(oldInvoices);
  }

  @Override
  public void changeBillingMethodToListBill(Account listBillAccount, PaymentPlan paymentPlan, InvoiceStream invoiceStream, boolean movePlannedInvoicesOnly, ReversePaymentsWhenMovingInvoiceItem reversePayments, boolean redistributePayments) {
    validateListBill(listBillAccount, paymentPlan, invoiceStream);
    setBillingMethodInternal(PolicyPeriodBillingMethod.TC_LISTBILL.get());
    if (getPaymentPlan().equals(paymentPlan)) {
      updateWith(new InvoicingOverrider()
              .withOverridingInvoiceStream(invoiceStream)
              .withOverridingPayerAccount(listBillAccount)
              .withReversePaymentsWhenMovingInvoiceItem(reversePayments)
              .withRefactorAllInvoiceItems(!movePlannedInvoicesOnly)
      );
    }
    else {
      setOverridingPayerAccount(listBillAccount);
      setOverridingInvoiceStream(invoiceStream);
      removeChildOverrides();
      createPaymentPlanChanger(paymentPlan, !movePlannedInvoicesOnly, redistributePayments).execute();
    }
  }

  private void validateListBill(Account listBillAccount, PaymentPlan paymentPlan, InvoiceStream invoiceStream) {
    // Each missing argument fails with its own message, and the payer must itself be a list-bill
    // account.
    Preconditions.checkState(listBillAccount != null, BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_MissingListBillPayer.localize());
    Preconditions.checkState(paymentPlan != null, BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_MissingPaymentPlan.localize());
    Preconditions.checkState(invoiceStream != null, BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_MissingInvoiceStream.localize());
    Preconditions.checkState(listBillAccount.isListBill(), BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_NonListBillAccount.localize(listBillAccount));
  }

  private void removeEmptyInvoices(Collection<Invoice> oldInvoices) {
    // Removes only empty, non-statement invoices from the captured set.
    for (Invoice oldInvoice : oldInvoices) {
      if (InternalMethods.asInvoiceInternal(oldInvoice).isEmpty()
          && !InternalMethods.asInvoiceInternal(oldInvoice).isStatementInvoice()) {   // never remove statements
        oldInvoice.remove();
      }
    }
  }

  @Override
  public Collection<Invoice> getInvoices() {
    return InvoiceItemsInternal.getUniqueInvoices(getInvoiceItems());
  }

  @Override
  public Collection<Invoice> getInvoicesSortedByEventDate() {
    return Invoices.sortedByEventDate(Lists.newArrayList(getInvoices()));
  }

  @Override
  public void validateCanChangeToAgencyBill() {
    if (isAgencyBill()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyDetailSummaryScreen_AlreadyIsAgencyBill.localize());
    }

    PolicyCommission primaryPolicyCommission = getPrimaryPolicyCommission();
    if (primaryPolicyCommission == null) {
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyDetailSummaryScreen_NoPrimaryProducer.localize());
    }

    boolean hasAgencyBillPlan = primaryPolicyCommission.getProducerCode().getProducer().getAgencyBillPlan() != null;
    if (!hasAgencyBillPlan) {
      Producer producer = primaryPolicyCommission.getProducerCode().getProducer();
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyDetailSummaryScreen_NoBillPlan.localize(producer));
    }
  }

  /**
   * Counts the unique planned invoices holding premium charges whose billing instruction
   * is a subtype of NewPlcyPeriodBI or an Issuance.
   */
  @Override
  public int getNumberOfPlannedInvoicesWithIssuanceCharges() {
    Set<Invoice> invoices = Sets.newHashSet();
    // The set counts an invoice once even when several issuance charges sit on it.
    List<Charge> charges = getCharges();
    for (Charge charge : charges) {
      if (ChargeCategory.TC_PREMIUM.get().equals(charge.getChargePattern().getCategory())) {
        BillingInstruction subtype = charge.getBillingInstruction().getSubtype();
        IType supertype = subtype.getIntrinsicType().getSupertype();
        // A billing instruction qualifies when its type's supertype is NewPlcyPeriodBI's type or
        // when it is exactly an Issuance.
        if( BillingInstruction.TC_NEWPLCYPERIODBI.get().getIntrinsicType().equals(supertype) ||
            BillingInstruction.TC_ISSUANCE.get().equals(subtype)) {
          InvoiceItem[] invoiceItems = charge.getInvoiceItems();
          for (InvoiceItem invoiceItem : invoiceItems) {
            Invoice invoice = invoiceItem.getInvoice();
            if (InvoiceStatus.TC_PLANNED.get().equals(invoice.getStatus())) {
              invoices.add(invoice);
            }
          }
        }
      }
    }
    return invoices.size();
  }

  /**
   * Considers all items that affect the paid amount, including commissions.
   */
  public List<InvoiceItem> getInvoiceItemsWithNonZeroPaidAmount() {
    // Commission remainder items are skipped; any of the four predicates marks an item.
    InvoiceItem[] itemsWithoutCommissionRemainder = getInvoiceItemsWithoutCommissionRemainderSortedByEventDate();
    return BCIterables.filterIntoNewList(itemsWithoutCommissionRemainder, Predicates.<InvoiceItem>or(Arrays.asList(
        InvoiceItemInternal.HAS_NON_ZERO_PAID_AMOUNT,
        InvoiceItemInternal.HAS_NON_ZERO_PAID_COMMISSION_AMOUNT,
        InvoiceItemInternal.HAS_NON_ZERO_CHARGE_WRITTENOFF,
        InvoiceItemInternal.HAS_COMMISSION_WRITEOFFS
    )));
  }

  @Override
  public BasePaymentItem getLastPayment() {
    final Iterator<BasePaymentItem> iterator = getActualPayments().iterator();
    if (iterator.hasNext()) {
      return iterator.next();
    } else {
      return null;
    }
  }

  @Override
  public Date getLastPaymentDate() {
    final BasePaymentItem lastPayment = this.getLastPayment();
    return lastPayment == null ? null : lastPayment.getExecutedDate();
  }

  @Override
  public MonetaryAmount getLastPaymentAmount() {
    final BasePaymentItem lastPayment = this.getLastPayment();
    return lastPayment == null ? null : lastPayment.getGrossAmountToApply();
  }

  @Override
  public Iterable<BasePaymentItem> getActualPayments() {
    final PolicyPeriodImpl policyPeriod = this;
    Predicate<BasePaymentItem> isActiveForThisPolicyPeriod = new Predicate<BasePaymentItem>() {
      @Override
      public boolean apply(BasePaymentItem basePaymentItem) {
        return InternalMethods.asBaseDistItemInternal(basePaymentItem).isExecuted() &&
            !basePaymentItem.isReversed() &&
            Objects.equal(basePaymentItem.getPolicyPeriod(), policyPeriod) &&
            // excludes zero dollar payments
            !InternalMethods.asBaseMoneyReceivedInternal(basePaymentItem.getBaseDist().getBaseMoneyReceived()).isZeroDollarMoney();
      }
    };
    Set<BasePaymentItem> basePaymentItems = Bundles.withBundleOf(policyPeriod).beansOfType(BasePaymentItem.TYPE).combinedWith(getDatabasePayments()).matching(isActiveForThisPolicyPeriod);
    // Sorted by executed date, newest first.
    return Ordering.from(BaseDistItemInternal.EXECUTED_DATE).reverse().sortedCopy(basePaymentItems);
  }

  /**
   * Stored payment items on this period that are executed and not reversed, whose active dist's
   * money received is a PaymentMoneyReceived with a non-zero amount.
   */
  private IQueryBeanResult<BasePaymentItem> getDatabasePayments() {
    gw.api.database.Query<BasePaymentItem> basePaymentItemQuery = Queries.createQuery(BasePaymentItem.TYPE.get());
    basePaymentItemQuery.compare(BasePaymentItem.POLICYPERIOD_PROP.get(), Relop.Equals, this);
    basePaymentItemQuery.compare(BasePaymentItem.EXECUTEDDATE_PROP.get(), Relop.NotEquals, null);
    basePaymentItemQuery.compare(BasePaymentItem.REVERSEDDATE_PROP.get(), Relop.Equals, null);

    Table<BasePaymentItem> baseDistTable = basePaymentItemQuery.join(BasePaymentItem.ACTIVEDIST_PROP.get());
    Table<BasePaymentItem> baseMoneyReceivedTable = baseDistTable.join(BaseMoneyReceived.BASEDIST_PROP.get());
    // The cast restricts matches to payment money received, so other money-received subtypes are
    // excluded.
    baseMoneyReceivedTable.cast(PaymentMoneyReceived.TYPE.get());
    baseMoneyReceivedTable.compare(PaymentMoneyReceived.AMOUNT_AMT_PROP.get(), Relop.NotEquals, BigDecimal.ZERO);

    return basePaymentItemQuery.select();
  }

  @Override
  public boolean hasActualPayments() {
    return getActualPayments().iterator().hasNext();
  }

  @Override
  public OverrideCommissionPlanSettingSet getOverrideCommissionPlanSettings() {
    OverrideCommissionPlanSettingSet result = BCEntities.create(OverrideCommissionPlanSettingSet.TYPE, getBundle());

    for (PolicyCommission policyCommission : getDefaultPolicyCommissionsForAllRoles()) {
      final OverrideCommissionPlanSetting setting = BCEntities.create(OverrideCommissionPlanSetting.TYPE, getBundle());
      setting.setPolicyCommission(policyCommission);
      result.addToSettings(setting);
    }

    return result;
  }

  @Override
  public PolicyCommissionHistoryEntry[] getPolicyCommissionHistoryForRole(PolicyRole role) {
    ArgCheck.nonNull(role, "role");
    List<PolicyCommission> sortedPolicyCommissions = getOrderedCurrentAndPastDefaultPolicyCommissionsForRole(role);
    // Sorts by start date descending; null start dates sort last.
    Collections.sort(sortedPolicyCommissions,
        ComparatorUtils.reversedComparator(ComparatorUtils.transformedComparator(
            ComparatorUtils.nullLowComparator(ComparatorUtils.naturalComparator()),
            new PropertyTransformer(PolicyCommission.STARTDATE_PROP.get()))
        ));
    List<PolicyCommissionHistoryEntry> result = new ArrayList<PolicyCommissionHistoryEntry>();
    if (sortedPolicyCommissions.size() > 0) {
      PolicyCommission latest = sortedPolicyCommissions.get(0);
      // A latest commission that has ended gets an open-ended gap entry after it.
      if (InternalMethods.asPolicyCommissionInternal(latest).getEndDate() != null) {
        result.add(new PolicyCommissionHistoryEntryImpl(InternalMethods.asPolicyCommissionInternal(latest).getEndDate(), null));
      }
      for (int i = 0; i < sortedPolicyCommissions.size(); i++) {
        PolicyCommission policyCommission = sortedPolicyCommissions.get(i);
        if (i > 0) {
          PolicyCommission later = sortedPolicyCommissions.get(i - 1);
          // A gap entry is added only when the later commission starts strictly after this one
          // ends.
          if (InternalMethods.asPolicyCommissionInternal(later).getStartDate()
              .compareTo(InternalMethods.asPolicyCommissionInternal(policyCommission).getEndDate()) > 0) {
            result.add(new PolicyCommissionHistoryEntryImpl(
                InternalMethods.asPolicyCommissionInternal(policyCommission).getEndDate(),
                InternalMethods.asPolicyCommissionInternal(later).getStartDate())
            );
          }
        }
        result.add(new PolicyCommissionHistoryEntryImpl(policyCommission));
      }
      PolicyCommission earliest = sortedPolicyCommissions.get(sortedPolicyCommissions.size() - 1);
      // The earliest commission's start date gets a gap entry from an open start.
      if (InternalMethods.asPolicyCommissionInternal(earliest).getStartDate() != null) {
        result.add(new PolicyCommissionHistoryEntryImpl(null, InternalMethods.asPolicyCommissionInternal(earliest).getStartDate()));
      }
    }

    return result.toArray(new PolicyCommissionHistoryEntry[result.size()]);
  }

  @Override
  public PolicyCommission getDefaultPolicyCommissionForRole(PolicyRole role) {
    ArgCheck.nonNull(role, "role");
    for (PolicyCommission defaultPolicyCommission : getDefaultPolicyCommissionsForAllRoles()) {
      if (role.equals(defaultPolicyCommission.getRole())) {
        return defaultPolicyCommission;
      }
    }
    return null;
  }

  @Override
  public ProducerCode getDefaultProducerCodeForRole(PolicyRole role) {
    ArgCheck.nonNull(role, "role");
    PolicyCommission policyCommission = getDefaultPolicyCommissionForRole(role);
    return policyCommission == null ? null : policyCommission.getProducerCode();
  }

  @Override
  public PolicyRole[] getDefaultRolesForProducerCode(ProducerCode producerCode) {
    Preconditions.checkNotNull(producerCode, "producerCode");
    final List<PolicyRole> result = new ArrayList<PolicyRole>();
    for (PolicyCommission policyCommission : getDefaultPolicyCommissionsForAllRoles()) {
      if (producerCode.equals(policyCommission.getProducerCode())) {
        result.add(policyCommission.getRole());
      }
    }

    return result.toArray(new PolicyRole[result.size()]);
  }

  @Override
  public PolicyCommission[] getAllPolicyCommissions() {
    return getPolicyCommissions();
  }

  @Override
  public ProducerCodeRoleEntry[] getProducerCodeRoleEntries() {
    List<ProducerCodeRoleEntry> result = new ArrayList<ProducerCodeRoleEntry>(PolicyRole.TYPE.get().getTypeKeys(false).size());
    for (PolicyRole role : PolicyRole.TYPE.get().getTypeKeys(false)) {
      final ProducerCodeRoleEntry entry = BCEntities.createWithSameCurrencyAs(ProducerCodeRoleEntry.TYPE, this);
      final ProducerCode prevPolicyCommission = getDefaultProducerCodeForRole(role);
      if (prevPolicyCommission != null) {
        entry.setProducer(prevPolicyCommission.getProducer());
        entry.setProducerCode(prevPolicyCommission);
      }
      InternalMethods.asProducerCodeRoleEntryInternal(entry).setRole(role);
      result.add(entry);
    }
    return result.toArray(new ProducerCodeRoleEntry[result.size()]);
  }

  @Override
  public void initializeProducerCodes(ProducerCodeRoleEntry[] producerCodeRoleEntries) {
    for (ProducerCodeRoleEntry producerCodeRoleEntry : producerCodeRoleEntries) {
      final ProducerCode producerCode = producerCodeRoleEntry.getProducerCode();
      if (producerCode != null) {
        initializeNewDefaultPolicyCommission(producerCodeRoleEntry.getRole(), producerCode);
      }
    }
  }

  private void initializeNewDefaultPolicyCommission(PolicyRole role, ProducerCode producerCode) {
    ArgCheck.nonNull(role, "role");
    ArgCheck.nonNull(producerCode, "producerCode");
    // A role that has ever had a default commission cannot be initialised again; a transfer is
    // required.
    Preconditions.checkState(doesNotHaveExistingDefaultInRole(role),
        "Cannot set the producer code in a role once it's been set. Execute a policy transfer instead.");

    PolicyCommission policyCommission = getOrCreatePolicyCommission(role, producerCode);
    // The matched or created commission becomes the default for the role.
    InternalMethods.asPolicyCommissionInternal(policyCommission).setDefaultForPolicy(true);
  }

  @Override
  public void transferProducerCodeInRole(PolicyRole role, ProducerCode targetProducerCode, CommissionTransferOption commissionTransferOption) {
    Preconditions.checkNotNull(role, "Must specify a role to transfer between");
    Preconditions.checkNotNull(commissionTransferOption, "Must specify a commission transfer option");

    PolicyCommission sourcePolicyCommission = getDefaultPolicyCommissionForRole(role);
    // Returns the source unchanged when the codes match and null when no target code is given.
    PolicyCommission targetPolicyCommission = getOrCreatePolicyCommission(role, targetProducerCode, sourcePolicyCommission);
    changeDefaultEarner(sourcePolicyCommission, targetPolicyCommission);

    checkTransfersAreAllowedFromSourceToTargetCommission(sourcePolicyCommission, targetPolicyCommission);

    if (commissionTransferOption.equals(CommissionTransferOption.TC_ALLFUTURE.get())) {
      return;
    }

    if (targetPolicyCommission != null) {
      prepareNewChargeCommissionsForTransfer(sourcePolicyCommission, targetPolicyCommission);
    }
    transferInvoiceItems(targetProducerCode, role, commissionTransferOption);
  }

  private void changeDefaultEarner(@Nullable PolicyCommission sourcePolicyCommission, @Nullable PolicyCommission targetPolicyCommission) {
    // Both sides use the same timestamp, so the old commission ends exactly when the new one
    // starts.
    Date transferTime = PLDependencies.getSystemClock().getDateTime();
    if (sourcePolicyCommission != null) {
      InternalMethods.asPolicyCommissionInternal(sourcePolicyCommission).makeInactiveAsOf(transferTime);
    }
    if (targetPolicyCommission != null) {
      InternalMethods.asPolicyCommissionInternal(targetPolicyCommission).makeActiveAsOf(transferTime);
    }
  }

  private void transferInvoiceItems(ProducerCode targetProducerCode, PolicyRole role, CommissionTransferOption commissionTransferOption) {
    // Each offset-free item transfers its own commission receiver for the role.
    List<InvoiceItem> invoiceItemsToTransfer = getInvoiceItemsWithoutOffsetsSortedByEventDate();
    for (InvoiceItem invoiceItem : invoiceItemsToTransfer) {
      invoiceItem.transferCommissionReceiver(targetProducerCode, role, commissionTransferOption);
    }
  }

  private void prepareNewChargeCommissionsForTransfer(PolicyCommission previousPolicyCommission, PolicyCommission newPolicyCommission) {
    // Every charge becomes commissionable on the new commission, and its charge commission records
    // the old one, or null when there was no source.
    PolicyPeriod policyPeriod = this;
    List<Charge> charges = policyPeriod.getCharges();
    for (Charge charge : charges) {
      InternalMethods.asPolicyCommissionInternal(newPolicyCommission).addToCommissionableCharges(charge);
      ChargeCommission originalChargeCommission = previousPolicyCommission == null ? null : InternalMethods.asPolicyCommissionInternal(previousPolicyCommission).getChargeCommission(charge);
      ChargeCommission newChargeCommission = InternalMethods.asPolicyCommissionInternal(newPolicyCommission).getChargeCommission(charge);
      ((ChargeCommissionImpl) newChargeCommission).setOriginalChargeCmsn(originalChargeCommission);
    }
  }

  private void checkTransfersAreAllowedFromSourceToTargetCommission(PolicyCommission sourcePolicyCommission, PolicyCommission targetPolicyCommission) {
    // At least one side must exist; when both exist they must share role and policy period.
    Preconditions.checkArgument(sourcePolicyCommission == null || targetPolicyCommission == null || sourcePolicyCommission.getRole().equals(targetPolicyCommission.getRole()),
    "If transferring between two non-null PolicyCommissions, both should have the same role.");
    Preconditions.checkArgument(sourcePolicyCommission != null || targetPolicyCommission != null,
    "Either source or target PolicyCommission must be non-null");
    Preconditions.checkArgument(sourcePolicyCommission == null || targetPolicyCommission == null || sourcePolicyCommission.getPolicyPeriod().equals(targetPolicyCommission.getPolicyPeriod()),
    "If transferring between two non-null PolicyCommissions, both should have the same PolicyPeriod.");
  }

  @Override
  public List<PolicyCommission> getDefaultPolicyCommissionsForAllRoles() {
    Iterable<PolicyCommission> defaultPolicyCommissions = Iterables.filter(Arrays.asList(getPolicyCommissions()), PolicyCommissionInternal.IS_DEFAULT_FOR_POLICY_PERIOD);
    return Lists.newArrayList(defaultPolicyCommissions);
  }

  @Override
  public List<PolicyCommission> getActivePolicyCommissionsForAllRoles() {
    List<PolicyCommission> activePolicyCommissions = Lists.newArrayList();
    for (PolicyCommission policyCommission : getAllPolicyCommissions()) {
      if(InternalMethods.asPolicyCommissionInternal(policyCommission).isDefaultForPolicy()) {
        activePolicyCommissions.add(policyCommission);
      }
    }
    return activePolicyCommissions;
  }

  @Override
  public List<PolicyCommission> getOrderedCurrentAndPastDefaultPolicyCommissionsForRole(PolicyRole role) {
    // Sorts by end date ascending with open-ended commissions last.
    Ordering<PolicyCommission> byAscendingEndDateNullsLast = new Ordering<PolicyCommission>() {
      @Override
      public int compare(PolicyCommission o1, PolicyCommission o2) {
        if (InternalMethods.asPolicyCommissionInternal(o1).getEndDate() == null) return 1;
        if (InternalMethods.asPolicyCommissionInternal(o2).getEndDate() == null) return -1;
        return InternalMethods.asPolicyCommissionInternal(o1).getEndDate().compareTo(InternalMethods.asPolicyCommissionInternal(o2).getEndDate());
      }
    };
    return byAscendingEndDateNullsLast.sortedCopy(getCurrentAndPastDefaultPolicyCommissionsForRole(role));
  }

  /**
   * The same code as before returns the previous commission. A null code returns null. Otherwise
   * the commission is found or created, and when replacing a previous one the commission plugin
   * supplies its override percentage.
   */
  private PolicyCommission getOrCreatePolicyCommission(PolicyRole role, ProducerCode producerCode, PolicyCommission previousPolicyCommission) {
    ProducerCode previousProducerCode = previousPolicyCommission == null ? null : previousPolicyCommission.getProducerCode();
    if (ObjectUtils.equals(producerCode, previousProducerCode)) {
      return previousPolicyCommission;
    }

    PolicyCommission newPolicyCommission;
    if (producerCode == null) {
      newPolicyCommission = null;
    }
    else {
      newPolicyCommission = getOrCreatePolicyCommission(role, producerCode);
      if (previousPolicyCommission != null) {
        BigDecimal newCommissionOverride = ((ICommission) PLDependencies.getPluginConfig().getPlugin(ICommission.class)).getCommissionRateOverrideDuringProducerTransferForNewPolicyCommission(previousPolicyCommission);
        newPolicyCommission.setCmsnPlanOverridePercentage(newCommissionOverride);
      }
    }
    return newPolicyCommission;
  }

  private boolean doesNotHaveExistingDefaultInRole(PolicyRole role) {
    // True when no commission for the role is or ever was the default.
    return getCurrentAndPastDefaultPolicyCommissionsForRole(role).isEmpty();
  }

  private List<PolicyCommission> getCurrentAndPastDefaultPolicyCommissionsForRole(final PolicyRole role) {
    // Keeps commissions for the role that are or were the default.
    Iterable<PolicyCommission> currentAndPastDefaultPolicyCommissions = Iterables.filter(Arrays.asList(getPolicyCommissions()), new Predicate<PolicyCommission>() {
      @Override
      public boolean apply(@Nullable PolicyCommission policyCommission) {
        return InternalMethods.asPolicyCommissionInternal(policyCommission).isOrWasDefaultForPolicyPeriod() &&
            role.equals(policyCommission.getRole());
      }
    });
    return Lists.newArrayList(currentAndPastDefaultPolicyCommissions);
  }

  @Override
  public PolicyCommission getActivePolicyCommission(ProducerCode producerCode, PolicyRole policyRole) {
    for (PolicyCommission policyCommission : getActivePolicyCommissionsForAllRoles()) {
      if (policyCommission.getRole().equals(policyRole) &&
          policyCommission.getProducerCode().equals(producerCode)) {
        return policyCommission;
      }
    }
    return null;
  }

  @Override
  public NewPlcyPeriodBI getNewPlcyPeriodBI () {
    RestrictionBuilder<NewPlcyPeriodBI> newPlcyBIRestriction = RestrictionBuilder.make(NewPlcyPeriodBI.class);
    newPlcyBIRestriction.compare(
          Paths.make (PathUtil.makePropertyReference(
              NewPlcyPeriodBI.TYPE, NewPlcyPeriodBI.NEWPOLICYPERIOD_PROP, PolicyPeriod.class)
              ), Relop.Equals, this
        );
    Set<NewPlcyPeriodBI> itemsFromRestriction = new HashSet<NewPlcyPeriodBI>();
    itemsFromRestriction.addAll(Bundles.withBundleOf(this).forRestriction(NewPlcyPeriodBI.TYPE, newPlcyBIRestriction.create()));
    if (itemsFromRestriction.isEmpty()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_PolicyPeriod_NewPlcyPeriodBI_MustExist.localize());
    } else if (itemsFromRestriction.size() > 1) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_PolicyPeriod_NewPlcyPeriodBI_GreaterThanOne.localize());
    }
    return (NewPlcyPeriodBI) itemsFromRestriction.toArray()[0];
  }

  @Override
  public Invoice[] getCompletedInvoicesSortedByEventDate() {
    List<Invoice> completedInvoices = BCIterables.filterIntoNewList(getInvoices(), InvoiceInternal.COMPLETED);
    return Iterables.toArray(InvoiceInternal.EVENTDATE.sortedCopy(completedInvoices), Invoice.class);
  }

  @Override
  public Invoice getNextPlannedInvoice() {
    return Invoices.getFirstPlannedInvoice(Lists.newArrayList(getInvoices()));
  }
}
