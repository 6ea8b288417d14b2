/*
 * Turns a charge into invoice entries according to this plan's settings. One-time charges become
 * one entry dated from a reference date plus a day offset. Other charges get a down payment plus
 * evenly split installments on periodic dates that stop before an invoicing blackout window near
 * policy expiration. First creation (createEntries) and re-creation after a plan change
 * (recreateInvoiceItems) share the same date and amount logic through ChargeEntryContainer, and
 * the IPaymentPlan plugin may replace the computed installment dates. The plan also holds charge
 * slicing overrides per billing instruction type; customizedFor applies them before the given
 * modifiers to a hidden copy, and reuses an existing plan when one matches.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.util.MoneyUtilInternal;
import com.elnovio.bc.api.web.plan.PaymentPlansInternal;
import com.elnovio.bc.domain.invoice.gen.PaymentPlanStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCBigDecimalUtil;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.Dates;
import com.elnovio.bc.util.Percentage;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.BoundedDateSequence;
import gw.api.domain.invoice.ChargeEntryContainer;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.api.domain.invoice.DateSequence;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.InvoiceTreatment;
import gw.bc.invoice.entity.ChargeSlicingModifier;
import gw.bc.invoice.entity.ChargeSlicingOverrides;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.typekey.InvoiceItemPlacementCutoffType;
import gw.bc.payment.typekey.InvoicingBlackoutType;
import gw.bc.payment.typekey.PaymentScheduledAfter;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.typelist.TypeKeyReference;
import gw.plugin.invoice.IInvoice;
import gw.plugin.invoice.IPaymentPlan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Extension methods for {@link gw.bc.invoice.entity.PaymentPlan}.
 */
public class PaymentPlanImpl extends PaymentPlanStub implements PaymentPlanInternal {
  /**
   * Non-abstract policy billing instruction subtypes, except offset and onset charge billing instructions.
   */
  private static final List<BillingInstruction> BILLING_INSTRUCTION_TYPES_THAT_CAN_HAVE_OVERRIDES =
      computeBillingInstructionTypesThatCanHaveChargeSlicingOverrides();

  /**
   * Fixed plan properties compared when searching for an existing plan equal to a customized copy;
   * allColumnsForMatchingPlans adds customer extension columns at call time. The name column is
   * not in this list.
   */
  private static final List<IEntityPropertyInfo> COLUMNS_FOR_MATCHING_PLANS = Lists.newArrayList(
      PaymentPlan.DAYSBEFOREPOLICYEXPIRATIONFORINVOICINGBLACKOUT_PROP.get(),
      PaymentPlan.DAYSFROMREFERENCEDATETODOWNPAYMENT_PROP.get(),
      PaymentPlan.DAYSFROMREFERENCEDATETOFIRSTINSTALLMENT_PROP.get(),
      PaymentPlan.DAYSFROMREFERENCEDATETOONETIMECHARGE_PROP.get(),
      PaymentPlan.DOWNPAYMENTAFTER_PROP.get(),
      PaymentPlan.DOWNPAYMENTPERCENT_PROP.get(),
      PaymentPlan.FIRSTINSTALLMENTAFTER_PROP.get(),
      PaymentPlan.INSTALLMENTFEE_PROP.get(),
      PaymentPlan.INVOICEITEMPLACEMENTCUTOFFTYPE_PROP.get(),
      PaymentPlan.INVOICINGBLACKOUTTYPE_PROP.get(),
      PaymentPlan.MAXIMUMNUMBEROFINSTALLMENTS_PROP.get(),
      PaymentPlan.ONETIMECHARGEAFTER_PROP.get(),
      PaymentPlan.PERIODICITY_PROP.get(),
      PaymentPlan.REPORTING_PROP.get(),
      PaymentPlan.SKIPFEEFORDOWNPAYMENT_PROP.get(),
      PaymentPlan.USERVISIBLE_PROP.get()
  );

  @Override
  public void initNew() {
    super.initNew();
  }

  @Override
  public void beforeInsert() {
    super.beforeInsert();
    // Only plans hidden from users that still have no name get a generated one here, which is how
    // copies made by copyAsCustomizedPlan, whose name is cleared, end up named once they are
    // inserted.
    if (!isUserVisible() && getNameColumn() == null) {
      setNameColumn(createUniqueNameForUserInvisiblePlan());
    }
  }

  /**
   * Starts a customized plan from a shallow copy of this plan, so every setting is inherited until
   * modifiers change it.
   */
  private PaymentPlan copyAsCustomizedPlan() {
    PaymentPlanImpl newPlan = (PaymentPlanImpl) shallowCopy();
    newPlan.setUserVisible(false); // Customized plans are never user-visible
    newPlan.setNameColumn(null);   // Not user-visible plans must not have a name set
    return newPlan;
  }

  /**
   * Reads and writes the name through the raw field value for NAME_PROP.
   */
  private String getNameColumn() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  private void setNameColumn(String name) {
    setFieldValue(NAME_PROP.get(), name);
  }

  /**
   * Builds the name from the plan order, so a plan order of 7 gives "BC:7-internal".
   */
  private String createUniqueNameForUserInvisiblePlan() {
    return "BC:" + getPlanOrder().toString() + "-internal";
  }

  @Override
  public MonetaryAmount getInstallmentFeeAmountByPlugin(PolicyPeriod policyPeriod, Invoice invoice) {
    // The IInvoice plugin is looked up on every call and decides the fee amount.
    IInvoice invoicePlugin = PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    return invoicePlugin.getInstallmentFeeAmount(policyPeriod, invoice);
  }

  @Override
  public void createEntries(ChargeInitializer initializer) {
    // The charge pattern's invoice treatment picks the path: one-time charges get a single entry,
    // and all other treatments get a down payment plus installments.
    if (isOneTime(initializer.getChargePattern())) {
      createOneTimeEntry(initializer);
    } else {
      addNewEntriesForNonOneTimeCharge(initializer);
    }
  }

  private void addNewEntriesForNonOneTimeCharge(ChargeInitializer initializer) {
    // Dates are computed before any entry exists. Installments come after the down payment because
    // addInstallments divides whatever the container still reports as unallocated at that point.
    List<DateTime> installmentDates = createInstallmentDatesFor(initializer);
    createDownPayment(initializer);
    addInstallments(initializer, installmentDates);
  }

  private List<DateTime> createInstallmentDatesFor(ChargeInitializer initializer) {
    List<DateTime> internalDateTimes = installmentDatesFor(initializer);
    // The plugin receives the computed dates as java.util.Date values and returns the full set to
    // use, which is converted back to Joda dates.
    List<Date> pluginInstallmentDates =
        getPlugin().createFullSetOfInstallmentEventDates(initializer, Dates.toJavaDates(internalDateTimes));
    return Dates.toJodaDates(pluginInstallmentDates);
  }

  @Override
  public void recreateInvoiceItems(ChargeInstallmentChanger changer, MonetaryAmount totalAmountForInvoiceItems) {
    Charge charge = changer.getCharge();
    // Re-creation takes the same branch as createEntries, but decides on the charge rather than
    // the pattern. The plugin hook below runs after the entries on both branches.
    if (InternalMethods.asChargeInternal(charge).isOneTime()) {
      createOneTimeEntry(changer);
    } else {
      addRecreatedInvoiceItemsForNonOneTimeCharge(changer);
    }
    getPlugin().recreateInvoiceItemsForPaymentPlanChange(changer);
  }

  private void addRecreatedInvoiceItemsForNonOneTimeCharge(ChargeInstallmentChanger changer) {
    List<DateTime> installmentDates = recreateInstallmentDatesFor(changer);
    // A new down payment is made only when no reversible deposit entry remains, so re-slicing does
    // not add a second one next to an existing deposit.
    if (!stillHasDownPayment(changer)) {
      createDownPayment(changer);
    }
    addInstallments(changer, installmentDates);
  }

  private List<DateTime> recreateInstallmentDatesFor(ChargeInstallmentChanger changer) {
    List<DateTime> internalDateTimes = installmentDatesFor(changer);
    List<Date> dates = getPlugin().recreatePlannedInstallmentEventDatesForPaymentPlanChange(changer.getCharge(), Dates.toJavaDates(internalDateTimes));
    return Dates.toJodaDates(dates);
  }

  /**
   * True as soon as any entry is a deposit or deposit adjustment that can still be reversed; with
   * no entries it is false.
   */
  private boolean stillHasDownPayment(ChargeInstallmentChanger changer) {
    for (ChargeInstallmentChanger.Entry entry : changer.getEntries()) {
      if (isDeposit(entry) && entry.canReverse()) {
        return true;
      }
    }
    return false;
  }

  private boolean isDeposit(ChargeInstallmentChanger.Entry entry) {
    return InvoiceItemType.TC_DEPOSIT.get().equals(entry.getInvoiceItemType())
        || InvoiceItemType.TC_DEPOSITADJUSTMENT.get().equals(entry.getInvoiceItemType());
  }

  private void createOneTimeEntry(ChargeEntryContainer entryContainer) {
    // The whole unallocated amount goes into the one entry; when nothing is unallocated, no entry
    // is created.
    MonetaryAmount amount = entryContainer.getUnallocatedChargeAmount();
    if (MonetaryAmountsInternal.isNotZero(amount)) {
      Date eventDate = oneTimeChargeInstallmentDate(entryContainer).toDate();
      entryContainer.createOneTimeEntry(amount, eventDate);
    }
  }

  private void createDownPayment(ChargeEntryContainer entryContainer) {
    MonetaryAmount downPaymentAmount = downPaymentAmountFor(entryContainer);
    // A zero percent, or nothing left unallocated, produces no down payment entry.
    if (MonetaryAmountsInternal.isNotZero(downPaymentAmount)) {
      entryContainer.createDownPayment(downPaymentAmount, downPaymentDate(entryContainer).toDate());
    }
  }

  private MonetaryAmount downPaymentAmountFor(ChargeEntryContainer entryContainer) {
    // The percent is given in points and applied to the full charge amount in the plan currency,
    // then capped by what is unallocated: 20 points of 1000 is 200, but only 150 if just 150
    // remains.
    Percentage downPaymentPercent = Percentage.fromPoints(downPaymentPercentFor(entryContainer.getChargePattern()));
    MonetaryAmount expectedAmount = downPaymentPercent.of(entryContainer.getAmount()).toMonetaryAmount(getCurrency());
    return MonetaryAmountsInternal.cappedValue(expectedAmount, entryContainer.getUnallocatedChargeAmount());
  }

  private DateTime downPaymentDate(ChargeEntryContainer entryContainer) {
    // Reference date at midnight plus the plan's day offset; a negative offset moves the date
    // earlier.
    DateTime referenceDate = getReferenceDateFrom(entryContainer, getDownPaymentAfter());
    return referenceDate.plusDays(getDaysFromReferenceDateToDownPayment());
  }

  @VisibleForTesting
  BigDecimal downPaymentPercentFor(ChargePattern pattern) {
    // A single-deposit charge puts 100 percent into the down payment, and a single-installment
    // charge puts zero there, so the one installment carries everything.
    if (isSingleDeposit(pattern)) {
      return BCBigDecimalUtil.HUNDRED;
    } else if (isSingleInstallment(pattern)) {
      return BigDecimal.ZERO;
    } else {
      return getDownPaymentPercent(); // a true plan
    }
  }

  @VisibleForTesting
  List<DateTime> installmentDatesFor(ChargeEntryContainer entryContainer) {
    // The first installment date comes from the plan's reference type and offset. The latest date
    // is the last one whose items can still reach an invoice before the blackout, and every
    // candidate date lies on a periodic sequence starting at the first date.
    DateTime firstInstallmentDate = firstInstallmentDate(entryContainer);
    DateTime latestInstallmentDate = latestDateForItemsToGoOnInvoiceBeforeBlackout(entryContainer);
    DateSequence fullSequence = DateSequence.createPeriodicSequenceWith(getPeriodicity(), firstInstallmentDate);

    // With no periodic date between the two dates, for example when the first date falls after the
    // latest, a single installment is placed on the first sequence date on or after the later of
    // the two.
    if (blackoutWindowEmpty(firstInstallmentDate, latestInstallmentDate, fullSequence)) {
      return firstItemAfterWindow(Dates.latestOf(firstInstallmentDate, latestInstallmentDate), fullSequence);
    }

    // The container decides the bounds of this interval, so the bounded sequence can still be
    // empty even though the inclusive check above found a date. In that case the last periodic
    // date before the interval end becomes the only installment.
    Interval installmentInterval = entryContainer.getInterval(firstInstallmentDate, latestInstallmentDate);
    BoundedDateSequence boundedSequence = fullSequence.boundedBy(installmentInterval);

    if(boundedSequence.isEmpty()) {
      return Lists.newArrayList(fullSequence.lastBefore(installmentInterval.getEnd()));
    }

    // With 12 monthly dates and a maximum of 10, the first 10 are kept. A maximum of 0 leaves the
    // list empty, and then the down payment date is used as the single date.
    int maxInstallments = maximumNumberOfInstallmentsFor(entryContainer.getChargePattern());
    List<DateTime> installmentsRestricted = restrictedToMaximumNumberOfInstallments(boundedSequence, maxInstallments);
    if (installmentsRestricted.isEmpty()) {
      return Lists.newArrayList(downPaymentDate(entryContainer));
    } else {
      return installmentsRestricted;
    }
  }

  /**
   * Returns a mutable one-element list holding the first sequence date on or after the given date.
   */
  private ArrayList<DateTime> firstItemAfterWindow(DateTime latestInstallmentDate, DateSequence fullSequence) {
    return Lists.newArrayList(fullSequence.firstOnOrAfter(latestInstallmentDate));
  }

  private boolean blackoutWindowEmpty(DateTime startDate, DateTime endDate, DateSequence sequence) {
    // An inverted range counts as empty; otherwise both ends are included when checking for a
    // periodic date.
    if (startDate.isAfter(endDate)) {
      return true;
    }
    Interval interval = Dates.interval().from(startDate).toInclusive(endDate);

    return sequence.boundedBy(interval).isEmpty();
  }

  private DateTime oneTimeChargeInstallmentDate(ChargeEntryContainer entryContainer) {
    // One-time entries and the first installment use the same dating rule, each with its own
    // reference type and day offset.
    return getEntryDate(entryContainer, getOneTimeChargeAfter(), getDaysFromReferenceDateToOneTimeCharge());
  }

  private DateTime firstInstallmentDate(ChargeEntryContainer entryContainer) {
    return getEntryDate(entryContainer, getFirstInstallmentAfter(), getDaysFromReferenceDateToFirstInstallment());
  }

  private List<DateTime> restrictedToMaximumNumberOfInstallments(BoundedDateSequence boundedDateSequence, int maxInstallments) {
    // Copies the bounded sequence so it can be cut; the returned list is a view over that copy,
    // holding at most maxInstallments dates.
    List<DateTime> installmentDates = Lists.newArrayList(boundedDateSequence);
    int numberOfInstallments = Math.min(installmentDates.size(), maxInstallments);
    return installmentDates.subList(0, numberOfInstallments);
  }

  @VisibleForTesting
  int maximumNumberOfInstallmentsFor(ChargePattern pattern) {
    // A single-installment pattern always allows exactly one installment, whatever the plan's
    // maximum says.
    return isSingleInstallment(pattern) ? 1 : getMaximumNumberOfInstallments();
  }

  private void addInstallments(ChargeEntryContainer entryContainer, List<DateTime> installmentDates) {
    // When nothing is unallocated, for example after a 100 percent down payment, no installments
    // are created.
    MonetaryAmount totalInstallmentAmount = entryContainer.getUnallocatedChargeAmount();
    if(MonetaryAmountsInternal.isZero(totalInstallmentAmount)) {
      return;
    }

    // The dates and the amounts are paired by index. A share that comes out zero gets no entry, so
    // fewer entries than dates can be created.
    List<DateTime> dateTimes = Lists.newArrayList(installmentDates);
    int numberOfInstallments = dateTimes.size();
    List<MonetaryAmount> amounts = installmentAmountsFor(numberOfInstallments, totalInstallmentAmount);

    for (int i = 0; i < numberOfInstallments; i++) {
      MonetaryAmount amount = amounts.get(i);
      if (MonetaryAmountsInternal.isNotZero(amount)) {
        entryContainer.createInstallment(amount, dateTimes.get(i).toDate());
      }
    }
  }

  private List<MonetaryAmount> installmentAmountsFor(int numberOfInstallments, MonetaryAmount sumOfInstallments) {
    // The even distribution returns one amount per installment, and that array backs a fixed-size
    // list.
    return Arrays.asList(MoneyUtilInternal.createEvenDistribution(sumOfInstallments, numberOfInstallments));
  }

  private DateTime getEntryDate(ChargeEntryContainer entryContainer, PaymentScheduledAfter referenceDateType,
                                int daysFromReferenceDateToEntry) {
    // The reference date has its time stripped, then the offset is added in whole days.
    DateTime referenceDate = getReferenceDateFrom(entryContainer, referenceDateType);
    return referenceDate.plusDays(daysFromReferenceDateToEntry);
  }

  private DateTime getReferenceDateFrom(ChargeEntryContainer entryContainer, PaymentScheduledAfter referenceDateType) {
    // Removing the time lets day offsets land on midnight dates whatever time the source date
    // carried.
    return withoutTime(getReferenceDateAndTime(entryContainer, referenceDateType));
  }

  private DateTime getReferenceDateAndTime(ChargeEntryContainer entryContainer, PaymentScheduledAfter referenceDateType) {
    // Five reference types are supported. The plus-one-period variants take the first periodic
    // date after the base date, so with monthly periodicity a base date on day 1 of a month gives
    // day 1 of the next month. Any other type throws IllegalStateException.
    if (referenceDateType.equals(PaymentScheduledAfter.TC_CHARGEDATE.get())) {
      return new DateTime(entryContainer.getChargeDate());
    } else if (referenceDateType.equals(PaymentScheduledAfter.TC_POLICYEFFECTIVEDATE.get())) {
      return entryContainer.getPolicyEffectiveDate();
    } else if (referenceDateType.equals(PaymentScheduledAfter.TC_POLICYEFFECTIVEDATEPLUSONEPERIOD.get())) {
      DateTime policyEffectiveDate = entryContainer.getPolicyEffectiveDate();
      return DateSequence.createPeriodicSequenceWith(getPeriodicity(), policyEffectiveDate).firstAfter(policyEffectiveDate);
    } else if (referenceDateType.equals(PaymentScheduledAfter.TC_CHARGEEFFECTIVEDATE.get())) {
      return new DateTime(entryContainer.getEffectiveDate());
    } else if (referenceDateType.equals(PaymentScheduledAfter.TC_CHARGEEFFECTIVEDATEPLUSONEPERIOD.get())) {
      DateTime chargeEffectiveDate = new DateTime(entryContainer.getEffectiveDate());
      return DateSequence.createPeriodicSequenceWith(getPeriodicity(), chargeEffectiveDate).firstAfter(chargeEffectiveDate);
    }
    throw new IllegalStateException(referenceDateType + " not supported");
  }

  @Nullable
  private ChargeSlicingModifier getChargeSlicingModifierFor(BillingInstruction billingInstructionType) {
    // Finds the associative-array property of PaymentPlan named by the billing instruction type
    // code, then reads the modifier stored under it; the result is null when the plan has none for
    // that type.
    IAssociativeArrayPropertyInfo billingInstructionTypePropertyInfo =
        (IAssociativeArrayPropertyInfo) PaymentPlan.TYPE.get().getTypeInfo().getProperty(billingInstructionType.getCode());
    return getChargeSlicingModifiersByBillingInstructionType(billingInstructionTypePropertyInfo);
  }

  @Override
  @Nullable
  public ChargeSlicingOverrides getOverridesFor(BillingInstruction billingInstructionType) {
    ChargeSlicingModifier modifier = getChargeSlicingModifierFor(billingInstructionType);
    // Returns null both when no modifier exists and when the modifier itself holds no overrides.
    return modifier == null ? null : modifier.getChargeSlicingOverrides();
  }

  @Override
  public void setOverridesFor(BillingInstruction billingInstructionType, ChargeSlicingOverrides overrides) {
    // Types outside the allowed list fail with IllegalArgumentException before anything is
    // created. The new modifier is created in this plan's bundle.
    Preconditions.checkArgument(getTypesThatCanHaveOverrides().contains(billingInstructionType),
        "Payment plans cannot have overrides for billing instructions of type %s", billingInstructionType);
    ChargeSlicingModifier modifier = BCEntities.create(ChargeSlicingModifier.TYPE, getBundle());
    InternalMethods.asChargeSlicingModifierInternal(modifier).setBillingInstructionType(billingInstructionType);
    InternalMethods.asChargeSlicingModifierInternal(modifier).setChargeSlicingOverrides(overrides);
    addToChargeSlicingModifiers(modifier);
  }

  @Override
  public void addToChargeSlicingModifiers(ChargeSlicingModifier modifier) {
    // Any earlier modifier for the same billing instruction type is removed first, so adding
    // through this method leaves at most one modifier per type.
    removeOverridesFor(InternalMethods.asChargeSlicingModifierInternal(modifier).getBillingInstructionType());
    super.addToChargeSlicingModifiers(modifier);
  }

  @Override
  public void removeOverridesFor(BillingInstruction billingInstructionType) {
    ChargeSlicingModifier modifier = getChargeSlicingModifierFor(billingInstructionType);
    // Does nothing when no modifier exists for the type.
    if (modifier != null) {
      removeFromChargeSlicingModifiers(modifier);
    }
  }

  @Override
  public List<BillingInstruction> getTypesThatCanHaveOverrides() {
    // Returns the one list built when the class loads; every plan shares it.
    return BILLING_INSTRUCTION_TYPES_THAT_CAN_HAVE_OVERRIDES;
  }

  private static List<BillingInstruction> computeBillingInstructionTypesThatCanHaveChargeSlicingOverrides() {
    // Starts from all subtypes of the policy billing instruction type, then keeps the concrete
    // ones other than offset and onset charge instructions.
    List<IEntityType> subtypesOfPolicyBI = BillingInstruction.TC_PLCYBILLINGINSTRUCTION.get().getEntityIntrinsicType().getAllSubtypes();
    Set<SubtypeKey> excludedSubtypeKeys = Sets.newHashSet(BillingInstruction.TC_OFFSETCHARGEBI.get(), BillingInstruction.TC_ONSETCHARGEBI.get());
    List<BillingInstruction> subtypesThatCanHaveOverrides = Lists.newArrayList();
    for (IEntityType subtype : subtypesOfPolicyBI) {
      if (!subtype.isAbstract() && !excludedSubtypeKeys.contains(subtype.getSubtypeTypeKey())) {
        subtypesThatCanHaveOverrides.add((BillingInstruction) subtype.getSubtypeTypeKey());
      }
    }
    return subtypesThatCanHaveOverrides;
  }

  @Override
  public PaymentPlan customizedFor(BillingInstruction billingInstructionType, PaymentPlanModifier... modifiers) {
    return customizedFor(billingInstructionType, Arrays.asList(modifiers));
  }

  @Override
  public PaymentPlan customizedFor(PaymentPlanModifier... modifiers) {
    // Without a billing instruction type, the issuance type's overrides are used.
    return customizedFor(BillingInstruction.TC_ISSUANCE.get(), Arrays.asList(modifiers));
  }

  @Override
  public PaymentPlan customizedFor(gw.bc.accounting.billinginstruction.entity.BillingInstruction billingInstruction) {
    BillingInstruction subtype = billingInstruction.getSubtype();
    // Uses the instruction's own subtype for overrides, and its modifiers in application order.
    List<PaymentPlanModifier> modifiers = InternalMethods.asBillingInstructionInternal(billingInstruction).getPaymentPlanModifiersSortedByApplicationOrder();
    return customizedFor(subtype, modifiers);
  }

  @Override
  public PaymentPlan customizedFor(BillingInstruction billingInstructionType, List<PaymentPlanModifier> modifiers) {
    List<PaymentPlanModifier> customizations = prependOverridesForBIType(billingInstructionType, modifiers);
    // With no stored overrides and no modifiers, the plan itself is returned and nothing is
    // copied.
    if (customizations.isEmpty()) {
      return this;
    }
    PaymentPlan customizedPlan = createCustomizedPlan(customizations);
    return maybeUseExistingPlanInsteadOf(customizedPlan);
  }

  private PaymentPlan createCustomizedPlan(List<PaymentPlanModifier> overridesThenModifiers) {
    PaymentPlan customizedPlan = copyAsCustomizedPlan();
    // Modifiers run in list order on the copy, so the ones given by the caller, which come after
    // the stored overrides, win wherever both set the same field.
    for (PaymentPlanModifier paymentPlanModifier : overridesThenModifiers) {
      paymentPlanModifier.modify(customizedPlan);
    }
    return customizedPlan;
  }

  private PaymentPlan maybeUseExistingPlanInsteadOf(PaymentPlan customizedPlan) {
    PaymentPlan existingMatchingPlan = PaymentPlansInternal.findMatchingPlan(customizedPlan, allColumnsForMatchingPlans());
    // When an equal plan exists, the new copy is removed and the existing plan is returned, so
    // repeated customizations with the same result share one plan. Otherwise the copy is returned
    // and is named at insert.
    if (existingMatchingPlan != null) {
      customizedPlan.remove();
      return existingMatchingPlan;
    }
    return customizedPlan;
  }

  private List<PaymentPlanModifier> prependOverridesForBIType(BillingInstruction billingInstructionType, List<PaymentPlanModifier> modifiers) {
    ChargeSlicingModifier overridesForBillingInstructionType = getChargeSlicingModifierFor(billingInstructionType);
    List<PaymentPlanModifier> overridesThenModifiers = Lists.newArrayList(modifiers);
    if (overridesForBillingInstructionType != null) {
      // The stored overrides are placed at index 0 so they apply before every caller-supplied
      // modifier.
      overridesThenModifiers.add(0, overridesForBillingInstructionType);
    }
    return overridesThenModifiers;
  }

  private Iterable<IEntityPropertyInfo> allColumnsForMatchingPlans() {
    // The extension iterator is drained into a list so the combined Iterable can be iterated more
    // than once.
    return Iterables.concat(COLUMNS_FOR_MATCHING_PLANS, Lists.newArrayList(columnsForMatchingExtensionColumns()));
  }

  private Iterator<? extends IEntityPropertyInfo> columnsForMatchingExtensionColumns() {
    // Keeps only the row properties of this entity type that are customer extensions.
    return Iterators.filter(
        getIntrinsicType().getEntityRowProperties(),
        new Predicate<IEntityPropInfoInternal>() {
          @Override
          public boolean apply(IEntityPropInfoInternal propertyInfo) {
            return propertyInfo.isCustomerExtension();
          }
        }
    );
  }

  @Override
  public void applyOverrides(ChargeSlicingOverrides chargeSlicingOverrides) {
    // Only fields set in the overrides replace plan values; a null field keeps the plan's own
    // setting.
    if (chargeSlicingOverrides.getDownPaymentPercent() != null) {
      setDownPaymentPercent(chargeSlicingOverrides.getDownPaymentPercent());
    }
    if (chargeSlicingOverrides.getMaximumNumberOfInstallments() != null) {
      setMaximumNumberOfInstallments(chargeSlicingOverrides.getMaximumNumberOfInstallments());
    }
    if (chargeSlicingOverrides.getDownPaymentAfter() != null) {
      setDownPaymentAfter(chargeSlicingOverrides.getDownPaymentAfter());
    }
    if (chargeSlicingOverrides.getDaysFromReferenceDateToDownPayment() != null) {
      setDaysFromReferenceDateToDownPayment(chargeSlicingOverrides.getDaysFromReferenceDateToDownPayment());
    }
    if (chargeSlicingOverrides.getFirstInstallmentAfter() != null) {
      setFirstInstallmentAfter(chargeSlicingOverrides.getFirstInstallmentAfter());
    }
    if (chargeSlicingOverrides.getDaysFromReferenceDateToFirstInstallment() != null) {
      setDaysFromReferenceDateToFirstInstallment(chargeSlicingOverrides.getDaysFromReferenceDateToFirstInstallment());
    }
    if (chargeSlicingOverrides.getOneTimeChargeAfter() != null) {
      setOneTimeChargeAfter(chargeSlicingOverrides.getOneTimeChargeAfter());
    }
    if (chargeSlicingOverrides.getDaysFromReferenceDateToOneTimeCharge() != null) {
      setDaysFromReferenceDateToOneTimeCharge(chargeSlicingOverrides.getDaysFromReferenceDateToOneTimeCharge());
    }
  }

  private DateTime latestDateForItemsToGoOnInvoiceBeforeBlackout(ChargeEntryContainer entryContainer) {
    // The placement cutoff type decides whether the end of the installment range is an invoice's
    // bill date or its due date.
    return isDueDatePlacement()
        ? latestDateForDueDatePlacementItemsToGoOnInvoiceBeforeBlackout(entryContainer)
        : latestDateForBillDatePlacementItemsToGoOnInvoiceBeforeBlackout(entryContainer);
  }

  private DateTime latestDateForBillDatePlacementItemsToGoOnInvoiceBeforeBlackout(ChargeEntryContainer entryContainer) {
    // The installment range ends at the bill date of the last invoice before the blackout.
    return billDateOfLastInvoiceBeforeBlackout(entryContainer);
  }

  private DateTime latestDateForDueDatePlacementItemsToGoOnInvoiceBeforeBlackout(ChargeEntryContainer entryContainer) {
    // The range extends to that invoice's due date, but never reaches policy expiration.
    DateTime billDateOfLastInvoiceBeforeBlackout = billDateOfLastInvoiceBeforeBlackout(entryContainer);
    DateTime dueDateOfLastInvoiceBeforeBlackout = dueDateOfInvoiceBilledOn(billDateOfLastInvoiceBeforeBlackout, entryContainer);
    return notAfterPolicyPeriodExpires(dueDateOfLastInvoiceBeforeBlackout, entryContainer);
  }

  private DateTime notAfterPolicyPeriodExpires(DateTime date, ChargeEntryContainer entryContainer) {
    DateTime policyPeriodExpirationDate = entryContainer.getPolicyExpirationDate();
    // Subtracting one millisecond keeps the result strictly before expiration.
    return Dates.min(date, policyPeriodExpirationDate.minusMillis(1));
  }

  private DateTime dueDateOfInvoiceBilledOn(DateTime billDate, ChargeEntryContainer entryContainer) {
    return entryContainer.getInvoiceStream().getInvoiceDueDateForBillingDate(billDate);
  }

  private DateTime billDateOfLastInvoiceBeforeBlackout(ChargeEntryContainer entryContainer) {
    // With a due-date blackout, the last usable invoice is the latest one whose due date falls
    // before the blackout date. Otherwise it is the latest invoice date before the blackout date.
    return isInvoicingBlackoutTypeDueDate()
        ? entryContainer.getInvoiceStream().latestOnSequenceInvoiceDateForInvoiceDueBefore(invoiceSendingBlackoutDate(entryContainer))
        : entryContainer.getInvoiceStream().latestOnSequenceInvoiceDateBefore(invoiceSendingBlackoutDate(entryContainer));
  }

  private boolean isInvoicingBlackoutTypeDueDate() {
    return getInvoicingBlackoutType().equals(InvoicingBlackoutType.TC_DUE.get());
  }

  private DateTime invoiceSendingBlackoutDate(ChargeEntryContainer entryContainer) {
    DateTime policyPeriodExpirationDate = entryContainer.getPolicyExpirationDate();
    // An expiration on day 365 with 30 blackout days gives a blackout date of day 335.
    return policyPeriodExpirationDate.minusDays(getDaysBeforePolicyExpirationForInvoicingBlackout());
  }

  private DateTime withoutTime(DateTime timeAndDate) {
    // Moves the date to midnight in the DateTime's own time zone.
    return timeAndDate.toDateMidnight().toDateTime();
  }

  private boolean isDueDatePlacement() {
    return getInvoiceItemPlacementCutoffType().equals(InvoiceItemPlacementCutoffType.TC_INVOICEDUEDATE.get());
  }

  private IPaymentPlan getPlugin() {
    // The plugin is looked up again on every call, not cached.
    return PLDependencies.getPluginConfig().getPlugin(IPaymentPlan.class);
  }

  private boolean isSingleDeposit(ChargePattern pattern) {
    return doesChargeUseInvoiceTreatment(pattern, InvoiceTreatment.TC_SINGLEDEPOSIT);
  }

  private boolean isSingleInstallment(ChargePattern pattern) {
    return doesChargeUseInvoiceTreatment(pattern, InvoiceTreatment.TC_SINGLEINSTALLMENT);
  }

  private boolean doesChargeUseInvoiceTreatment(ChargePattern pattern, TypeKeyReference<InvoiceTreatment> singleDepositTYpe) {
    // Compares the pattern's invoice treatment with the given type key, whichever treatment that
    // is.
    return pattern.getInvoiceTreatment().equals(singleDepositTYpe.get());
  }

  private boolean isOneTime(ChargePattern pattern) {
    return pattern.getInvoiceTreatment().equals(InvoiceTreatment.TC_ONETIME.get());
  }
}
