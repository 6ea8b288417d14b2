/*
 * An entity that ties a producer code, in a policy role, to a policy period; it owns commission
 * T-accounts through a hidden container and keeps a set of charge commissions, one per
 * commissionable charge. The setters for producer code, role, end date and default flag each end
 * by asking the policy period to recalculate its primary producer code. refreshCommissionEarnings
 * first moves reserve to payable at policy level, but only for custom criteria, and then hands the
 * item commissions to payable calculators grouped by criteria. pay, autoPay and the write-off
 * methods move amounts first at policy level and then over item or charge commissions, and record
 * transactions in the bundle or on the producer payment. The balance getters add the policy-level
 * T-account balance to the matching balance of each charge commission.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.gen.PolicyCommissionStub;
import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.commission.impl.CalculatorFactories;
import com.elnovio.bc.domain.commission.impl.PayableCalculator;
import com.elnovio.bc.domain.invoice.impl.ItemCommissionInternal;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.preload.ItemCommissionPreloader;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Percentage;
import com.elnovio.bc.util.PluginUtil;
import com.elnovio.commons.metadata.collections.BeanArraySet;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.PolicyCmsnTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.commission.ICommission;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.elnovio.bc.system.internal.InternalMethods.asChargeCommissionInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asInvoiceItemInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asItemCommissionInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asPlanInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asPolicyCommissionInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asPolicyPeriodInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asProducerPaymentInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerInternal;

/**
 * Implementation of PolicyCommission.
 */
public class PolicyCommissionImpl
    extends PolicyCommissionStub
    implements TAccountOwnerImplCallback, PolicyCommissionInternal
{
  /**
   * A Set view of the charges, built from the commissionable charges array property and the charge
   * property of ChargeCommission; it is read only through getCommissionableChargeSet by
   * calculateCommissionBasis.
   */
  private final BeanArraySet<Charge> _commissionableCharges;

  public PolicyCommissionImpl()
  {
    _commissionableCharges = new BeanArraySet<Charge>(this, COMMISSIONABLECHARGES_PROP.get(), ChargeCommission.CHARGE_PROP.get());
  }

  /**
   * Builds a new immutable set holding exactly three criteria: effective date, expiration date and
   * custom.
   */
  public static ImmutableSet<PayableCriteria> nonInstaPayableCriteria() {
    return ImmutableSet.of(
        PayableCriteria.TC_EFFECTIVEDATE.get(),
        PayableCriteria.TC_EXPIRATIONDATE.get(),
        PayableCriteria.TC_CUSTOM.get()
    );
  }

  /**
   * The producer code can be set only once: any second call, even with the same value, fails
   * checkState with an IllegalStateException and the localized message. The policy period must
   * already be set, because the recalculation reads it.
   */
  public void setProducerCode(ProducerCode value)
  {
    Preconditions.checkState(getProducerCode() == null, BCDisplayKeys.Java_Error_PolicyCommission_CannotChangeProducerCode.localize());
    super.setProducerCode(value);
    recalcPolicyPeriodPrimaryProducerCode();
  }

  /**
   * The role is also write-once, but this check uses checkArgument, so a second call throws
   * IllegalArgumentException rather than IllegalStateException.
   */
  public void setRole(PolicyRole value)
  {
    Preconditions.checkArgument(getRole() == null, BCDisplayKeys.Java_Error_PolicyCommission_CannotChangeRole.localize());
    super.setRole(value);
    recalcPolicyPeriodPrimaryProducerCode();
  }

  /**
   * There is no guard here, so the end date can be changed or cleared freely; each change still
   * triggers the primary producer code recalculation.
   */
  public void setEndDate(Date value)
  {
    super.setEndDate(value);
    recalcPolicyPeriodPrimaryProducerCode();
  }

  /**
   * The role must be set, because a null role throws NullPointerException on equals.
   */
  public boolean isPrimary()
  {
    return getRole().equals(PolicyRole.TC_PRIMARY.get());
  }

  /**
   * Reads the criteria live from the commission sub plan, so the result follows any later change
   * of sub plan. With no sub plan it throws NullPointerException.
   */
  public PayableCriteria getPayableCriteria()
  {
    return getCommissionSubPlan().getPayableCriteria();
  }

  /**
   * Both makeActiveAsOf and makeInactiveAsOf end with this setter, so their last recalculation
   * runs after the default flag has its final value.
   */
  public void setDefaultForPolicy(Boolean value)
  {
    super.setDefaultForPolicy(value);
    recalcPolicyPeriodPrimaryProducerCode();
  }

  /**
   * The steps run in order: start date, cleared end date, then default flag true. Because
   * setEndDate and setDefaultForPolicy each recalculate, the primary producer code is computed
   * twice, and the last run sees the complete state.
   */
  public void makeActiveAsOf(Date date)
  {
    setStartDate(date);
    setEndDate(null);
    setDefaultForPolicy(true);
  }

  /**
   * Sets the end date and clears the default flag, and leaves the start date unchanged.
   */
  public void makeInactiveAsOf(Date date)
  {
    setEndDate(date);
    setDefaultForPolicy(false);
  }
  /**
   * Uses the system clock's current date-time, so the time of day is kept rather than truncated to
   * midnight.
   */
  public void makeActiveAsOfToday()
  {
    makeActiveAsOf(PLDependencies.getSystemClock().getDateTime());
  }
  public void makeInactiveAsOfToday()
  {
    makeInactiveAsOf(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * Casts the period to PolicyPeriodImpl, so the period must be that implementation and must not
   * be null.
   */
  public void recalcPolicyPeriodPrimaryProducerCode()
  {
    PolicyPeriodImpl pp = (PolicyPeriodImpl) getPolicyPeriod();
    pp.recalcPrimaryProducerCode();
  }

  /**
   * Runs the superclass initialisation first, then initialises T-accounts through the
   * TAccountOwner delegate, so a new commission has its accounts before any balance is read.
   */
  @Override
  public void initNew()
  {
    super.initNew();
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).initTAccounts();
  }

  /**
   * Setting the sub plan either by key or by entity marks the parent commission plan as in use.
   */
  @Override
  public void setCommissionSubPlanID(Key value) {
    super.setCommissionSubPlanID(value);
    markCommissionPlanInUse();
  }

  public void setCommissionSubPlan(CommissionSubPlan value) {
    super.setCommissionSubPlan(value);
    markCommissionPlanInUse();
  }

  /**
   * Refreshes for every criteria key returned by getTypeKeys(false), so every item commission
   * whose criteria is among those keys is processed.
   */
  public void refreshCommissionEarnings() {
    refreshCommissionEarnings(ImmutableSet.copyOf(PayableCriteria.TYPE.get().getTypeKeys(false)));
  }

  /**
   * The policy level runs first, then the item level; the criteria filter applies only to the item
   * level.
   */
  public void refreshCommissionEarnings(Set<PayableCriteria> payableCriteria) {
    refreshCommissionEarningsAtPolicyLevel();
    refreshCommissionEarningsAtItemLevel(payableCriteria);
  }

  /**
   * Each calculator receives all of its item commissions as one collection, not one call per item.
   */
  private void refreshCommissionEarningsAtItemLevel(Set<PayableCriteria> payableCriteria) {
    Multimap<PayableCalculator, ItemCommission> itemsByCalculator = mapCalculatorsToItems(payableCriteria);
    for (PayableCalculator calculator : itemsByCalculator.keySet()) {
      Collection<ItemCommission> itemCommissions = itemsByCalculator.get(calculator);
      calculator.earnForItemCommission(itemCommissions);
    }
  }

  public Account getOwningAccount() {
    return super.getOwningAccount();
  }

  /**
   * Items share a multimap key only when the factory's calculators are equal as map keys;
   * ArrayListMultimap keeps each key's items in the order of the filtered list. The preload runs
   * before the loop, so invoice items, charges and invoices are loaded before any calculator reads
   * them.
   */
  private Multimap<PayableCalculator, ItemCommission> mapCalculatorsToItems(Set<PayableCriteria> payableCriteria) {
    List<ItemCommission> eligibleCommissionableItems = getCommissionableItemsWithPayableCriteria(payableCriteria);
    preloadInvoiceItemsInvoicesAndCharges(eligibleCommissionableItems);
    Multimap<PayableCalculator, ItemCommission> calculatorItemMap = ArrayListMultimap.create();
    for (ItemCommission itemCommission : eligibleCommissionableItems) {
      PayableCriteria itemPayableCriteria = itemCommission.getPayableCriteria();
      PayableCalculator calculator = CalculatorFactories.createPayableCalculator(itemPayableCriteria);
      calculatorItemMap.put(calculator, itemCommission);
    }
    return calculatorItemMap;
  }

  /**
   * Keeps an item only if its own payable criteria is in the given set, so an empty set yields an
   * empty list.
   */
  private List<ItemCommission> getCommissionableItemsWithPayableCriteria(final Set<PayableCriteria> payableCriteria) {
    return BCIterables.filterIntoNewList(getCommissionableItems(), new Predicate<ItemCommission>() {
      @Override
      public boolean apply(ItemCommission itemCommission) {
        return payableCriteria.contains(itemCommission.getPayableCriteria());
      }
    });
  }

  /**
   * Example: expense balance 100 and reserve 60. If the calculator says the policy commission is
   * payable, the target reserve is 100 - 100 = 0 and 60 is made payable. If it is not payable, the
   * target is 100 - 0 = 100 and the amount is 60 - 100 = -40. Both results go through the same
   * non-zero and plugin check.
   */
  private void refreshCommissionEarningsAtPolicyLevel() {
    if (shouldMakePolicyCommissionCommissionPayable()) {
      PayableCalculator calculator = CalculatorFactories.createPayableCalculator(getPayableCriteria());

      // Fetching the balances can create missing T-accounts through getOrCreateTAccounts, so this
      // step can add accounts to the bundle.
      Map<SharedTAccountPatternGetter, MonetaryAmount> tAccountBalances =
          getTAccountBalances(TAccountPatternKey.COMMISSIONSEXPENSE, TAccountPatternKey.COMMISSIONSRESERVE);
      MonetaryAmount commissionIncurred = tAccountBalances.get(
              TAccountPatternKey.COMMISSIONSEXPENSE
      );
      MonetaryAmount commissionPayable = calculator.isPolicyCmsnPayable(this) ?
              tAccountBalances.get(TAccountPatternKey.COMMISSIONSEXPENSE)
              : MonetaryAmountsInternal.zeroOf(getCurrency());
      MonetaryAmount targetReservedAmount = commissionIncurred.subtract(commissionPayable);
      MonetaryAmount commissionReserved = tAccountBalances.get(TAccountPatternKey.COMMISSIONSRESERVE);
      MonetaryAmount totalAmountToMakePayable = commissionReserved.subtract(targetReservedAmount);

      // A zero amount stops here before the plugin is consulted; a non-zero amount still needs the
      // plugin's approval.
      if (shouldMakePolicyCommissionCommissionPayable(totalAmountToMakePayable)) {
        BCDependencies.accounting().getTransactionFactory().reserveCmsnEarned(getBundle(), this, totalAmountToMakePayable);
      }
    }
  }

  /**
   * The order of loading matters: item commissions give the invoice items, and those invoice items
   * are then used to load their charges and invoices.
   */
  private void preloadInvoiceItemsInvoicesAndCharges(List<ItemCommission> itemCommissions) {
    Iterable<InvoiceItem> invoiceItems = new ItemCommissionPreloader(itemCommissions)
            .loadInvoiceItems()
            .getBeans();
    InvoiceItemPreloader itemPreloader = new InvoiceItemPreloader(invoiceItems);
    itemPreloader.loadCharges();
    itemPreloader.loadInvoices();
  }

  /**
   * Resolves each getter to a pattern for this entity's intrinsic type and gets or creates the
   * T-accounts. A missing account or a null balance maps to zero in this commission's currency, so
   * every getter passed in has an entry. Duplicate getters collapse into one key.
   */
  private Map<SharedTAccountPatternGetter, MonetaryAmount> getTAccountBalances(SharedTAccountPatternGetter... tAccountPatternGetters) {
    List<SingleTAccountPattern> tAccountPatterns = Lists.newArrayList();
    for (SharedTAccountPatternGetter tAccountPatternGetter : tAccountPatternGetters) {
      tAccountPatterns.add(tAccountPatternGetter.get(getIntrinsicType()));
    }
    Map<SingleTAccountPattern, TAccount> tAccounts = getOrCreateTAccounts(tAccountPatterns);
    Map<SharedTAccountPatternGetter, MonetaryAmount> result = Maps.newHashMap();
    for (SharedTAccountPatternGetter tAccountPatternGetter : tAccountPatternGetters) {
      TAccount tAccount = tAccounts.get(tAccountPatternGetter.get(getIntrinsicType()));
      if (tAccount != null && tAccount.getBalance() != null) {
        result.put(tAccountPatternGetter, tAccount.getBalance());
      } else {
        result.put(tAccountPatternGetter, MonetaryAmountsInternal.zeroOf(getCurrency()));
      }
    }
    return result;
  }

  /**
   * Scans linearly and matches on charge ID rather than entity identity; it returns null if no
   * charge commission refers to the charge. A null charge throws NullPointerException.
   */
  public ChargeCommission getChargeCommission(Charge charge)
  {
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      if (charge.getID().equals(asChargeCommissionInternal(chargeCommission).getChargeID())) {
        return chargeCommission;
      }
    }
    return null;
  }

  /**
   * Returns null whenever the plugin returns null; otherwise the plugin's number is read as
   * percentage points.
   */
  @Nullable
  public Percentage getCommissionRate(Charge charge)
  {
    BigDecimal possiblyNullRate = getCommissionRateAsBigDecimal(charge);
    return possiblyNullRate == null ? null : Percentage.fromPoints(possiblyNullRate);
  }

  /**
   * Looks up the ICommission plugin on every call and passes this policy commission together with
   * the charge.
   */
  @Nullable
  public BigDecimal getCommissionRateAsBigDecimal(Charge charge)
  {
    ICommission commissionPlugin = (ICommission) PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    return commissionPlugin.getCommissionRate(this, charge);
  }

  @Nonnull
  public Percentage getCommissionPercentageOrZero(Charge charge)
  {
    return Percentage.fromPoints(getCommissionRateOrZero(charge));
  }

  /**
   * Turns a null rate from the plugin into zero, so callers never need a null check.
   */
  @Nonnull
  public BigDecimal getCommissionRateOrZero(Charge charge)
  {
    BigDecimal possiblyNullRate = getCommissionRateAsBigDecimal(charge);
    return possiblyNullRate == null ? BigDecimal.ZERO : possiblyNullRate;
  }

  /**
   * Example: default flag false with an end date set gives true; default false with no end date
   * gives false.
   */
  public boolean isOrWasDefaultForPolicyPeriod()
  {
    boolean wasDefaultForPolicyPeriod = getEndDate() != null;
    return isDefaultForPolicy() || wasDefaultForPolicyPeriod;
  }

  /**
   * Adds the full charge amount whenever the plugin returns any rate, including zero, and skips a
   * charge only when the rate is null. With no charges the result is zero in this commission's
   * currency.
   */
  public MonetaryAmount calculateCommissionBasis()
  {
    MonetaryAmount basis = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (Charge charge : getCommissionableChargeSet()) {
      Percentage commissionRate = getCommissionRate(charge);
      if (commissionRate != null) {
        basis = basis.add(charge.getAmount());
      }
    }
    return basis;
  }

  /**
   * Chooses the sub plan the plan considers applicable to this policy period; through
   * setCommissionSubPlan this also marks the plan in use. A null plan throws NullPointerException.
   */
  public void setCommissionPlan(CommissionPlan commissionPlan)
  {
    setCommissionSubPlan(commissionPlan.getApplicableSubPlan(getPolicyPeriod()));
  }

  /**
   * Delegates to each charge commission; nothing is written off at policy level here.
   */
  public void writeOffCommissionReserve()
  {
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      chargeCommission.writeOffCommissionReserve();
    }
  }

  /**
   * Returns the existing charge commission for the charge if there is one, so repeated calls do
   * not create duplicates. A new one gets this commission's currency. Its payable criteria is
   * copied only at creation, so a later change of sub plan leaves existing charge commissions
   * unchanged.
   */
  public ChargeCommission addToCommissionableCharges(Charge charge)
  {
    ChargeCommission chargeCommission = getChargeCommission(charge);
    if (chargeCommission == null) {
      chargeCommission = BCEntities.createWithSameCurrencyAs(ChargeCommission.TYPE, this);
      asChargeCommissionInternal(chargeCommission).setCharge(charge);
      //the payable criteria is copied down from the policy commission
      chargeCommission.setPayableCriteria(getPayableCriteria());
      addToCommissionableCharges(chargeCommission);
    }
    return chargeCommission;
  }

  /**
   * Always registers the charge first, then takes over only those invoice items that accept this
   * commission as receiver, moving the previously active reserve across.
   */
  public void becomeCommissionReceiverForAllInvoiceItemsOf(Charge charge)
  {
    addToCommissionableCharges(charge);
    for (InvoiceItem invoiceItem : charge.getInvoiceItems()) {
      if (asInvoiceItemInternal(invoiceItem).canHaveAsCommissionReceiver(this)) {
        asInvoiceItemInternal(invoiceItem).makeActiveCommissionReceiverAndTransferPreviousActiveReserve(this);
      }
    }
  }

  /**
   * Processes the charges in the collection's iteration order, one at a time.
   */
  public void becomeCommissionReceiverForAllInvoiceItemsOf(Collection<Charge> charges)
  {
    for (Charge charge : charges) {
      becomeCommissionReceiverForAllInvoiceItemsOf(charge);
    }
  }

  private Set<Charge> getCommissionableChargeSet()
  {
    return _commissionableCharges;
  }

  /**
   * Example: a policy-level reserve of 10 and two charge commissions with reserves of 5 and 7 give
   * a total of 22.
   */
  public MonetaryAmount getCommissionReserveBalance()
  {
    MonetaryAmount total = getRawCommissionReserveBalance();
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      total = total.add(asTAccountOwnerInternal(chargeCommission)
          .getTAccountBalance(TAccountPatternKey.COMMISSIONSRESERVE));
    }
    return total;
  }

  public MonetaryAmount getCommissionExpenseBalance()
  {
    MonetaryAmount total = getRawCommissionExpenseBalance();
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      total = total.add(asTAccountOwnerInternal(chargeCommission)
          .getTAccountBalance(TAccountPatternKey.COMMISSIONSEXPENSE));
    }
    return total;
  }

  /**
   * There is no policy-level part in this sum; it is zero plus each charge commission's positive
   * adjustment balance, and zero with no charges.
   */
  public MonetaryAmount getPositiveCmsnAdjustmentBalance()
  {
    MonetaryAmount total = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      total = total.add(asChargeCommissionInternal(chargeCommission)
          .getPositiveCmsnAdjustmentBalance());
    }
    return total;
  }

  public MonetaryAmount getNegativeCmsnAdjustmentBalance()
  {
    MonetaryAmount total = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      total = total.add(asChargeCommissionInternal(chargeCommission)
          .getNegativeCmsnAdjustmentBalance());
    }
    return total;
  }

  /**
   * The policy-level payable plus the payable of each charge commission; pay and autoPay use only
   * parts of this total.
   */
  public MonetaryAmount getCommissionPayableBalance()
  {
    MonetaryAmount total = getRawCommissionPayableBalance();
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      total = total.add(asTAccountOwnerInternal(chargeCommission)
          .getTAccountBalance(TAccountPatternKey.COMMISSIONSPAYABLE));
    }
    return total;
  }

  /**
   * Only the policy-level T-account, without the charge commissions; pay and the write-off rollup
   * use this value.
   */
  public MonetaryAmount getRawCommissionReserveBalance()
  {
    return getTAccountBalance(TAccountPatternKey.COMMISSIONSRESERVE);
  }

  public MonetaryAmount getRawCommissionExpenseBalance()
  {
    return getTAccountBalance(TAccountPatternKey.COMMISSIONSEXPENSE);
  }

  public MonetaryAmount getRawCommissionPayableBalance()
  {
    return getTAccountBalance(TAccountPatternKey.COMMISSIONSPAYABLE);
  }

  // ---------------------------- TAccountOwner implementation ----------------------------

  public TAccountContainer getContainer()
  {
    // The TAccountOwner callbacks work on a hidden container entity, which initTAccountContainer
    // creates.
    return getHiddenTAccountContainer();
  }

  public Key getContainerId()
  {
    return getHiddenTAccountContainerID();
  }

  /**
   * The container takes this commission's currency, so the T-accounts created in it share that
   * currency.
   */
  public void initTAccountContainer()
  {
    setHiddenTAccountContainer(BCEntities.createWithSameCurrencyAs(PolicyCmsnTAcctContainer.TYPE, this));
  }

  public void removeTAccountContainer()
  {
    getHiddenTAccountContainer().remove();
  }

  /**
   * The delegate removes the T-account container when it is new, before the entity itself is
   * removed.
   */
  public void remove()
  {
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    super.remove();
  }

  // --------------------------------------------------------------------------------------

  private void markCommissionPlanInUse() {
    // Nothing happens when there is no sub plan; this code only ever sets the flag to true and
    // never clears it.
    CommissionSubPlan commissionSubPlan = getCommissionSubPlan();
    if(commissionSubPlan != null) {
      asPlanInternal(commissionSubPlan.getCommissionPlan()).setInUse(true);
    }
  }

  /**
   * Example: custom criteria, with the sub plan suspending for delinquency and a delinquent
   * period, gives false; custom criteria with a non-delinquent period gives true; any other
   * criteria gives false.
   */
  private boolean shouldMakePolicyCommissionCommissionPayable() {
    boolean isCustomPayableCriteria = PayableCriteria.TC_CUSTOM.get().equals(getPayableCriteria());
    return isCustomPayableCriteria && !(
            getCommissionSubPlan().isSuspendForDelinquency() && getPolicyPeriod().isDelinquent()
    );
  }

  /**
   * The zero check runs first, so the plugin is not called for a zero amount.
   */
  private boolean shouldMakePolicyCommissionCommissionPayable(MonetaryAmount amountToMakePayable) {
    ICommission eventHandler = (ICommission) PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    return MonetaryAmountsInternal.isNotZero(amountToMakePayable)
            && PluginUtil.isTrue(eventHandler.shouldMakeCommissionPayable(this, amountToMakePayable));
  }

  /**
   * Example: expense 100, reserve 30 and payable 20 give 100 - (30 + 20) = 50 paid.
   */
  public MonetaryAmount getCommissionPaid() {
    MonetaryAmount commissionExpense = getCommissionExpenseBalance();
    MonetaryAmount commissionReserve = getCommissionReserveBalance();
    MonetaryAmount commissionPayable = getCommissionPayableBalance();
    return commissionExpense.subtract(
        commissionReserve.add(commissionPayable)
    );
  }

  /**
   * The policy-level balance is paid first, then each charge commission pays its own eligible
   * amount into the same producer payment.
   */
  public void autoPay(ProducerPayment producerPayment) {
    makePolicyLevelPayable(producerPayment);
    makeAllChargesPayable(producerPayment);
  }

  void makePolicyLevelPayable(ProducerPayment producerPayment) {
    internalPay(producerPayment, getEligiblePayableBalance());
  }

  private void makeAllChargesPayable(ProducerPayment producerPayment) {
    for (ChargeCommission chargeCommission : getCommissionableCharges()) {
      asChargeCommissionInternal(chargeCommission).payEligibleCommission(producerPayment);
    }
  }

  /**
   * Reads the payable balance as of the producer's next payment date, so the chain through
   * producer code, producer and recurrence must be non-null.
   */
  private MonetaryAmount getEligiblePayableBalance() {
    Date endDate = getProducerCode().getProducer().getProducerPaymentRecurrable().getNextDate();
    return getTAccountBalanceForNextProducerStatement(TAccountPatternKey.COMMISSIONSPAYABLE, endDate);
  }

  /**
   * Example: requested 100 and a policy-level payable of 30 pay 30 at policy level, leaving 70.
   * Items with payables of 50 and 40, in sorted order, then receive 50 and 20. Items whose payable
   * is zero are skipped.
   */
  public void pay(ProducerPayment producerPayment, MonetaryAmount requestedAmount) {

    Preconditions.checkArgument(
            MonetaryAmountsInternal.isPositive(requestedAmount),
            "requestedAmount must be positive but was %s.",
            requestedAmount
    );
    MonetaryAmount remainingAmount = requestedAmount;

    MonetaryAmount policyCommissionPaymentAmount = getRawCommissionPayableBalance().min(requestedAmount);
    internalPay(producerPayment, policyCommissionPaymentAmount);
    remainingAmount = remainingAmount.subtract(policyCommissionPaymentAmount);

    ItemCommission[] itemCommissions = getCommissionableItems();
    new ItemCommissionPreloader(Arrays.asList(itemCommissions)).loadInvoiceItems();
    // Sorts by invoice item event date, earliest first, and within the same date by the smaller
    // payable amount first; the invoice items are preloaded above because the comparator reads
    // them.
    Arrays.sort(itemCommissions, new Comparator<ItemCommission>() {
      @Override
      public int compare(ItemCommission o1, ItemCommission o2) {
        int dateCompare = o1.getInvoiceItem().getEventDate().compareTo(o2.getInvoiceItem().getEventDate());
        if (dateCompare != 0) {
          return dateCompare;
        }
        return o1.getCmsnPayableAmount().compareTo(o2.getCmsnPayableAmount());
      }
    });

    for (ItemCommission itemCommission : itemCommissions) {
      MonetaryAmount payableAmount = itemCommission.getCmsnPayableAmount();
      if (MonetaryAmountsInternal.isNotZero(payableAmount)) {
        MonetaryAmount toMakePayable = remainingAmount.min(payableAmount);
        PolicyCmsnPayable commissionPayableTxn = asItemCommissionInternal(itemCommission).payCommission(toMakePayable);
        asProducerPaymentInternal(producerPayment).addTransaction(commissionPayableTxn);
        remainingAmount = remainingAmount.subtract(toMakePayable);
      }
    }
  }

  /**
   * Posts the producer code bonus, adds this commission to the bundle, rolls up negative payables,
   * and then posts the producer code payable. Both producer code transactions use amountToWriteOff
   * itself.
   */
  public void writeOffCommissionRecovery(MonetaryAmount amountToWriteOff) {
    BCDependencies.accounting().getTransactionFactory().prodCodeBonusEarned(getBundle(), null, getProducerCode(), amountToWriteOff);
    getBundle().add(this);
    writeOffCommissionRecoveryInternal(amountToWriteOff);
    BCDependencies.accounting().getTransactionFactory().prodCodeCmsnPayable(getBundle(), getProducerCode(), amountToWriteOff);
  }

  /**
   * Example: available 100 and a policy payable of -30 roll up 30, leaving 70. Item payables of
   * -50, 20 and -40, in sorted order, then take 50 and 20, and the 20 item is skipped. The method
   * returns 100 - 0 = 100.
   */
  public MonetaryAmount writeOffCommissionRecoveryInternal(MonetaryAmount amountAvailableToWriteoff) {
    Preconditions.checkArgument(
            MonetaryAmountsInternal.isPositive(amountAvailableToWriteoff),
            "Cannot write-off negative amount %s from recovery. For negative amounts, use writeOffCommission()",
            amountAvailableToWriteoff
    );
    MonetaryAmount originalAmountAvailableToWriteoff = amountAvailableToWriteoff;
    MonetaryAmount amountRolledUpFromPolicyToProducer = rollupPolicyCommissionNegativePayableToProducerLevel(amountAvailableToWriteoff);
    amountAvailableToWriteoff = amountAvailableToWriteoff.subtract(amountRolledUpFromPolicyToProducer);

    ItemCommission[] sortedItemCommissions = getCommissionableItems();
    new ItemCommissionPreloader(Arrays.asList(sortedItemCommissions)).loadInvoiceItems();
    Arrays.sort(sortedItemCommissions, ItemCommissionInternal.ORDER_BY_EVENT_DATE_AND_PAYABLE_AMOUNT);
    MonetaryAmount amountRolledUpFromItemCommissionsToProducer = rollupItemCommissionsNegativePayableToProducerLevel(
        sortedItemCommissions,
        amountAvailableToWriteoff
    );
    amountAvailableToWriteoff = amountAvailableToWriteoff.subtract(amountRolledUpFromItemCommissionsToProducer);
    MonetaryAmount totalAmountRolledUpToProducerLevel = originalAmountAvailableToWriteoff.subtract(amountAvailableToWriteoff);
    return totalAmountRolledUpToProducerLevel;
  }

  /**
   * Only items with negative payables are touched, and only while some amount remains. Each item
   * is paid the negated portion, which moves its payable toward zero by at most its own deficit.
   */
  private MonetaryAmount rollupItemCommissionsNegativePayableToProducerLevel(ItemCommission[] itemCommissions, MonetaryAmount amountAvailableToWriteoff) {
    MonetaryAmount totalAmountRolledUpFromItemCommissionsToProducer = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemCommission itemCommission : itemCommissions) {
      MonetaryAmount itemPayable = itemCommission.getCmsnPayableAmount();
      if (MonetaryAmountsInternal.isNegative(itemPayable)
              && MonetaryAmountsInternal.isPositive(amountAvailableToWriteoff)) {
        MonetaryAmount writeOffPortion = amountAvailableToWriteoff.min(itemPayable.negate());
        asItemCommissionInternal(itemCommission).payCommission(writeOffPortion.negate());
        amountAvailableToWriteoff = amountAvailableToWriteoff.subtract(writeOffPortion);
        totalAmountRolledUpFromItemCommissionsToProducer = totalAmountRolledUpFromItemCommissionsToProducer.add(writeOffPortion);
      }
    }
    return totalAmountRolledUpFromItemCommissionsToProducer;
  }

  /**
   * Returns zero when the policy-level payable is zero or positive; otherwise it rolls up
   * min(-payable, available) through a negative policyCmsnPayable transaction.
   */
  private MonetaryAmount rollupPolicyCommissionNegativePayableToProducerLevel(MonetaryAmount amountAvailableToWriteoff) {
    MonetaryAmount payableAtPolicyCommissionLevel = getRawCommissionPayableBalance();
    if (!MonetaryAmountsInternal.isNegative(payableAtPolicyCommissionLevel)) {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    MonetaryAmount amountToRollupToProducerLevel = payableAtPolicyCommissionLevel.negate().min(amountAvailableToWriteoff);
    BCDependencies.accounting().getTransactionFactory().policyCmsnPayable(getBundle(), this, amountToRollupToProducerLevel.negate());
    return amountToRollupToProducerLevel;
  }

  /**
   * A zero amount creates no transaction; any other amount is recorded and attached to the
   * producer payment.
   */
  protected void internalPay(ProducerPayment context, MonetaryAmount amount) {
    if(MonetaryAmountsInternal.isNotZero(amount)) {
      PolicyCmsnPayable policyCommissionPaid = BCDependencies.accounting().getTransactionFactory().policyCmsnPayable(getBundle(), this, amount);
      asProducerPaymentInternal(context).addTransaction(policyCommissionPaid);
    }
  }

  /**
   * The policy period is set first, because setDefaultForPolicy, setRole and setProducerCode each
   * recalculate through it. The commission plan comes from the producer code and is resolved to
   * the sub plan for this period, and the commission is added to the period last.
   */
  public static PolicyCommission createPolicyCommission(PolicyRole policyRole,
                                                        PolicyPeriod policyPeriod,
                                                        ProducerCode producerCode) {
    PolicyCommission newPolicyCommission = BCEntities.createWithSameCurrencyAs(PolicyCommission.TYPE, policyPeriod);
    ((PolicyCommissionImpl) newPolicyCommission).setPolicyPeriod(policyPeriod);
    asPolicyCommissionInternal(newPolicyCommission).setDefaultForPolicy(false);
    asPolicyCommissionInternal(newPolicyCommission).setRole(policyRole);
    asPolicyCommissionInternal(newPolicyCommission).setProducerCode(producerCode);
    asPolicyCommissionInternal(newPolicyCommission).setCommissionPlan(producerCode.getCommissionPlan());
    asPolicyPeriodInternal(policyPeriod).addToPolicyCommissions(newPolicyCommission);
    return newPolicyCommission;
  }
}
