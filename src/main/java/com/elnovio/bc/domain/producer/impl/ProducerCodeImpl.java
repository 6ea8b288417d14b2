/*
 * Implements the producer code entity: it owns a hidden T-account container, finds the policy
 * commissions and policy periods tied to this code, totals its commission T-accounts, and pays out
 * or writes off commission. initNew runs the normal entity setup before the T-account owner
 * delegate creates T-accounts, and remove drops a new container before the entity itself is
 * removed. Paying posts code-level commission-payable transactions through internalPayBalance onto
 * a ProducerPayment. pay then spends whatever is still owed on policy commissions, oldest first.
 * Commission totals add up three separate T-account queries: the code's own container, its policy
 * commissions' containers, and its charge commissions' containers.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.impl.PolicyPeriodInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.producer.gen.ProducerCodeStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.ProdCodeTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("serial")
public class ProducerCodeImpl extends ProducerCodeStub implements
  TAccountOwnerImplCallback, ProducerCodeInternal {

  /**
   * super.initNew must run first so the entity is set up before the T-account owner delegate
   * creates T-accounts; the container methods this class offers through TAccountOwnerImplCallback
   * are getContainer, getContainerId, initTAccountContainer and removeTAccountContainer.
   */
  public void initNew() {
    super.initNew();
    ((TAccountOwnerImpl)this.getEntityDelegate(TAccountOwner.class)).initTAccounts();
  }

  /**
   * Builds a query over every PolicyCommission whose producer code is this code and returns its
   * result processor; pay, writeoffCommissionRecovery and makeAllPolicyCommissionsPayable all walk
   * this result.
   */
  public IQueryBeanResult<PolicyCommission> getPolicyCommissions() {
    Query<PolicyCommission> query = new QueryImpl<PolicyCommission>(PolicyCommission
        .TYPE.get());
    TableObject policyCommissionTable = query.getPrimaryTableObject();
    Restriction commissionRestriction = policyCommissionTable.getRestriction();
    // the commission belongs to the producer code
    commissionRestriction.compareEquals(PolicyCommission.PRODUCERCODE_PROP.get(), this,
        true);
    return query.getProcessor();
  }

  /**
   * The three totals share calculateCommissionTotal and differ only in the builder constant, which
   * picks the T-account kind joined and summed.
   */
  public MonetaryAmount getTotalCommissionPayable() {
    return calculateCommissionTotal(CommissionTotalBuilder.payable);
  }

  public MonetaryAmount getTotalCommissionReserve() {
    return calculateCommissionTotal(CommissionTotalBuilder.reserve);
  }

  public MonetaryAmount getTotalCommissionExpense() {
    return calculateCommissionTotal(CommissionTotalBuilder.expense);
  }

  /**
   * The four period views call getRelatedPolicyPeriods with the flags (only open, only currently
   * related); both false returns every period that has any commission for this code.
   */
  public IQueryBeanResult<PolicyPeriod> getOpenCurrentlyRelatedPolicyPeriods() {
    return getRelatedPolicyPeriods(true, true);
  }

  public IQueryBeanResult<PolicyPeriod> getOpenPolicyPeriods() {
    return getRelatedPolicyPeriods(true, false);
  }

  public IQueryBeanResult<PolicyPeriod> getCurrentlyRelatedPolicyPeriods() {
    return getRelatedPolicyPeriods(false, true);
  }

  public IQueryBeanResult<PolicyPeriod> getAllPolicyPeriods() {
    return getRelatedPolicyPeriods(false, false);
  }

  /**
   * Order matters: every policy commission is first moved to payable through its own autoPay, and
   * only then is the code-level payable balance, counted up to the next statement date, paid onto
   * the same payment.
   */
  public void autoPay(ProducerPayment producerPayment) {
    makeAllPolicyCommissionsPayable(producerPayment);
    internalPayBalance(producerPayment, getEligiblePayableBalance());
  }

  /**
   * Uses the producer's payment recurrence: the COMMISSIONSPAYABLE balance is taken as of its next
   * date, so only amounts falling before the next producer statement are eligible.
   */
  private MonetaryAmount getEligiblePayableBalance() {
    Date endDate = getProducer().getProducerPaymentRecurrable().getNextDate();
    return this.getTAccountBalanceForNextProducerStatement(
        TAccountPatternKey.COMMISSIONSPAYABLE, endDate);
  }

  /**
   * Gets the Account that this ProducerCode is under.
   * 
   * @return account that the ProducerCode is under
   */
  public Account getOwningAccount() {
    return super.getOwningAccount();
  }

  /**
   * A zero or negative request fails the precondition with IllegalArgumentException before
   * anything is posted.
   */
  public void pay(ProducerPayment producerPayment, MonetaryAmount requestedAmount) {
    Preconditions.checkArgument(MonetaryAmountsInternal.isPositive(requestedAmount),
        "requestedAmount must be positive but was %s.", requestedAmount);

    // Pay at most the payable amount at the code level first.
    // The initial amount paid comes from the ProducerPayment.
    MonetaryAmount initialAmountToPayFromPayment = InternalMethods.asProducerPaymentInternal(
        producerPayment).getAmountPaid();
    // The code's own payable balance is drawn on before any policy commission.
    MonetaryAmount payableAtThisProducerCodeLevel = getTAccountBalance(TAccountPatternKey.COMMISSIONSPAYABLE);
    MonetaryAmount payableToPay = payableAtThisProducerCodeLevel.min(requestedAmount);
    internalPayBalance(producerPayment, payableToPay);
    // How much this call has paid is measured as the growth of the payment's amount paid since
    // entry; e.g. amount paid 50 at entry and 80 now, with 100 requested, leaves 100 - (80 - 50) =
    // 70.
    MonetaryAmount amountRemaining = (requestedAmount.subtract(InternalMethods.asProducerPaymentInternal(
        producerPayment).getAmountPaid().subtract(initialAmountToPayFromPayment)));

    // Policy commissions are paid oldest first by creation date, and each is added to the bundle
    // so it can be changed. The loop stops once nothing remains or the commissions run out, and
    // any leftover is not paid.
    List<PolicyCommission> orderedPolicyCommissions = PolicyCommission.CREATEDATE_ORDERING
        .sortedCopy(getPolicyCommissions());
    Iterator<PolicyCommission> results = orderedPolicyCommissions.iterator();
    while (amountRemaining.signum() > 0 && results.hasNext()) {
      PolicyCommission policyCommission = results.next();
      policyCommission = (PolicyCommission)getBundle().add(policyCommission);
      InternalMethods.asPolicyCommissionInternal(policyCommission).pay(producerPayment,
          amountRemaining);
      amountRemaining = (requestedAmount.subtract(InternalMethods.asProducerPaymentInternal(
          producerPayment).getAmountPaid().subtract(initialAmountToPayFromPayment)));
    }
  }

  /**
   * Both code-level transactions, bonus earned before the loop and commission payable after it,
   * use the full amountToWriteoff, whatever the loop actually wrote off on policy commissions.
   */
  public void writeoffCommissionRecovery(MonetaryAmount amountToWriteoff) {
    BCDependencies.accounting().getTransactionFactory().prodCodeBonusEarned(
        this.getBundle(), null, this, amountToWriteoff);
    List<PolicyCommission> orderedPolicyCommissions = PolicyCommission.CREATEDATE_ORDERING
        .sortedCopy(getPolicyCommissions());
    Iterator<PolicyCommission> results = orderedPolicyCommissions.iterator();
    MonetaryAmount remaining = amountToWriteoff;

    // Each policy commission, oldest first, returns how much it wrote off; that amount comes off
    // the remainder, and the loop ends at zero or when no commissions are left.
    while (remaining.signum() > 0 && results.hasNext()) {
      PolicyCommission policyCommission = results.next();
      policyCommission = (PolicyCommission)getBundle().add(policyCommission);
      MonetaryAmount amountWrittenOff = InternalMethods.asPolicyCommissionInternal(policyCommission)
          .writeOffCommissionRecoveryInternal(remaining);
      remaining = remaining.subtract(amountWrittenOff);
    }
    BCDependencies.accounting().getTransactionFactory().prodCodeCmsnPayable(
        this.getBundle(), this, amountToWriteoff);
  }

  public TAccountContainer getContainer() {
    return getHiddenTAccountContainer();
  }

  public Key getContainerId() {
    return getHiddenTAccountContainerID();
  }

  /**
   * The new container takes this code's currency and is stored in the hidden container field,
   * which getContainer and getContainerId read back.
   */
  public void initTAccountContainer() {
    final ProdCodeTAcctContainer prodCodeTAcctContainer = BCEntities.createWithSameCurrencyAs(ProdCodeTAcctContainer.TYPE,
        this);
    setHiddenTAccountContainer(prodCodeTAcctContainer);
  }

  public void removeTAccountContainer() {
    getHiddenTAccountContainer().remove();
  }

  /**
   * Covers every policy commission of this code, with no filter on open periods or end date.
   */
  private void makeAllPolicyCommissionsPayable(ProducerPayment producerPayment) {
    for (PolicyCommission policyCommission : getPolicyCommissions()) {
      policyCommission = (PolicyCommission)getBundle().add(policyCommission);
      InternalMethods.asPolicyCommissionInternal(policyCommission).autoPay(producerPayment);
    }
  }

  /**
   * Queries policy periods through a reverse-join subquery, keeping only periods that some policy
   * commission of this code points to. The optional flags narrow that subquery's commissions
   * further.
   */
  private IQueryBeanResult<PolicyPeriod> getRelatedPolicyPeriods(boolean onlyOpenPolicies,
      boolean onlyCurrentlyRelatedPolicies) {
    Query<PolicyPeriod> query = new QueryImpl<PolicyPeriod>(PolicyPeriod.TYPE.get());
    final TableObject primaryPolicyPeriodTableObject = query.getPrimaryTableObject();
    Restriction commissionRestriction = primaryPolicyPeriodTableObject.getRestriction();
    // This is going to do a reverse join
    final TableObject policyCommissionsTableObject = commissionRestriction.reverseJoinThroughSubquery(PolicyCommission.POLICYPERIOD_PROP.get());
    // now tack on the current policy commissions restriction
    policyCommissionsTableObject.getRestriction().compareEquals(
        PolicyCommission.PRODUCERCODE_PROP.get(), this, true);
    // For the open filter the subquery joins from the commission back to its policy period, and
    // the period's open-filter restrictions are applied there.
    if (onlyOpenPolicies) {
      // join through to the policy period
      final TableObject policyPeriodTableObject = policyCommissionsTableObject.join((ILinkPropertyInfo) PolicyCommission.POLICYPERIOD_PROP.get());
      PolicyPeriodInternal.OPEN_FILTER.addFilterRestrictions(policyPeriodTableObject);
    }
    if (onlyCurrentlyRelatedPolicies) {
      // Currently related means the commission has no end date.
      policyCommissionsTableObject.getRestriction().compareEquals(
          PolicyCommission.ENDDATE_PROP.get(), null, false);
    }
    return query.getProcessor();
  }

  private void internalPayBalance(ProducerPayment producerPayment,
      MonetaryAmount amount) {
    // A zero amount is skipped so no empty transaction is created; any other amount becomes a
    // ProdCodeCmsnPayable transaction recorded on the payment.
    if (amount.signum() != 0) {
      ProdCodeCmsnPayable producerCodePaid = BCDependencies.accounting()
          .getTransactionFactory().prodCodeCmsnPayable(getBundle(), this, amount);
      InternalMethods.asProducerPaymentInternal(producerPayment).addTransaction(producerCodePaid);
    }
  }

  /**
   * Restricts a container query to the container referenced by this producer code, found by a
   * reverse join on the code's hidden container link.
   */
  private void producerCode(Restriction header)
  {
    final TableObject billInstToPayCommAssistTableObject = header.reverseJoinThroughSubquery(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get());
    // Then set the base restriction required
    final Restriction assistRestriction = billInstToPayCommAssistTableObject.getRestriction();
    assistRestriction.compareEquals(ProducerCode.ID_PROP.get(), this, true);
  }

  /**
   * Restricts a container query to the containers of policy commissions that belong to this code.
   */
  private void policyCommission(Restriction header)
  {
    // Set the base restriction required
    final TableObject policyCommissionTO = header.reverseJoinThroughSubquery(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get());
    policyCommissionTO.getRestriction().compareEquals(PolicyCommission.PRODUCERCODE_PROP.get(), this, true);
  }

  /**
   * Charge commissions have no direct link to the producer code, so the query joins through each
   * charge commission's policy commission to match this code.
   */
  private void chargeCommission(Restriction header)
  {
    // Set the base restriction required
    final TableObject chargeCommissionTO =
        header.reverseJoinThroughSubquery(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get());
    final TableObject policyCommissionTO = chargeCommissionTO.join((ILinkPropertyInfo) ChargeCommission.POLICYCOMMISSION_PROP.get());
    policyCommissionTO.getRestriction().compareEquals(PolicyCommission.PRODUCERCODE_PROP.get(), this, true);
  }

  /**
   * Starts from zero in this code's currency and adds the builder's total for each of the three
   * container queries; e.g. 10 on the code, 25 on policy commissions and 5 on charge commissions
   * gives 40.
   */
  private MonetaryAmount calculateCommissionTotal(CommissionTotalBuilder commissionTotalBuilder)
  {
    MonetaryAmount commissionTotal = MonetaryAmountsInternal.zeroOf(this.getCurrency());

    Query<TAccountContainer> producerCodeTAccountContainerQuery = new QueryImpl<TAccountContainer>(TAccountContainer.TYPE.get());
    producerCode(producerCodeTAccountContainerQuery.getPrimaryTableObject().getRestriction());
    Query<TAccount> producerCodeTAccountQuery = commissionTotalBuilder.joinToTAccountTable(producerCodeTAccountContainerQuery);
    commissionTotal = commissionTotal.add(commissionTotalBuilder.getCommissionTotal(producerCodeTAccountQuery, this.getCurrency()));

    Query<TAccountContainer> policyCommissionTAccountContainerQuery = new QueryImpl<TAccountContainer>(TAccountContainer.TYPE.get());
    policyCommission(policyCommissionTAccountContainerQuery.getPrimaryTableObject().getRestriction());
    Query<TAccount> policyCommissionTAccountQuery = commissionTotalBuilder.joinToTAccountTable(policyCommissionTAccountContainerQuery);
    commissionTotal = commissionTotal.add(commissionTotalBuilder.getCommissionTotal(policyCommissionTAccountQuery, this.getCurrency()));

    Query<TAccountContainer> chargeCommissionTAccountContainerQuery = new QueryImpl<TAccountContainer>(TAccountContainer.TYPE.get());
    chargeCommission(chargeCommissionTAccountContainerQuery.getPrimaryTableObject().getRestriction());
    Query<TAccount> chargeCommissionTAccountQuery = commissionTotalBuilder.joinToTAccountTable(chargeCommissionTAccountContainerQuery);
    commissionTotal = commissionTotal.add(commissionTotalBuilder.getCommissionTotal(chargeCommissionTAccountQuery, this.getCurrency()));

    return commissionTotal;
  }

  /**
   * Delegates to the commission sub-plan that applies to the given policy period, which decides by
   * charge pattern and policy role.
   */
  public boolean isChargePatternCommissionable(PolicyRole policyRole, PolicyPeriod policyPeriod, ChargePattern chargePattern) {
    return getCommissionPlan().getApplicableSubPlan(policyPeriod).isCommissionable(chargePattern, policyRole);
  }

  /**
   * The delegate removes the T-account container only if it is new, and does so before the
   * producer code entity is removed.
   */
  public void remove() {
    ((TAccountOwnerImpl)this.getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    super.remove();
  }
}
