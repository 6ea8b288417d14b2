/*
 * Implements a suspense payment: money held in its own T-accounts until it is applied to a
 * producer, policy period, account or disbursement, or reversed. Creation posts a suspense payment
 * transaction. Each producer, policy period or account applyTo checks that a live one exists,
 * marks the payment applied, reverses those transactions, clears earlier targets, then creates and
 * records money received for the new target. Amount changes post a transaction for the difference.
 * Insert and update callbacks and the overridden setters keep the amount positive and allow at
 * most one target number and one applied-to reference.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymtContextInternal;
import com.elnovio.bc.domain.payment.gen.SuspensePaymentStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.Bundles;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.SuspPymtTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.bc.accounting.transaction.entity.SuspPymtDisbPaid;
import gw.bc.accounting.transaction.entity.SuspPymtTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.database.typekey.StringCriterionMode;
import gw.pl.persistence.core.Key;

import java.util.Set;

public class SuspensePaymentImpl extends SuspensePaymentStub implements InsertCallback, UpdateCallback, TAccountOwnerImplCallback, SuspensePaymentInternal {

  /**
   * The container lives in a hidden field that initTAccountContainer fills; this getter and
   * getContainerId both read it.
   */
  public TAccountContainer getContainer() {
    return getHiddenTAccountContainer();
  }

  public Key getContainerId() {
    return getHiddenTAccountContainerID();
  }

  /**
   * Base initialization runs first, then the T-account owner delegate sets up the T-accounts for
   * the new payment.
   */
  @Override
  public void initNew() {
    super.initNew();
    ((TAccountOwnerImpl) getEntityDelegate(TAccountOwner.class)).initTAccounts();
  }

  /**
   * Rejects a zero or negative amount, or two target numbers at once, before the row is written;
   * beforeUpdate applies the same rules on update.
   */
  public void beforeInsert() {
    this.verifyMultipleTargetsNotSet();
    if (!MonetaryAmountsInternal.isPositive(this.getAmount())) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_AmountIsZero);
    }
  }
  
  public void beforeUpdate() {
    this.verifyMultipleTargetsNotSet();
    if (!MonetaryAmountsInternal.isPositive(this.getAmount())) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_AmountIsZero);
    }
  }

  /**
   * The transaction for the full amount must be posted first: applyTo calls verifyCanBeApplied,
   * which finds this unsaved transaction through the bundle and would throw without it. When an
   * offer number is set and a policy period has that offer number, the payment is applied to it at
   * once. Otherwise the "PAS_OfferPaid" event is raised.
   */
  public void createSuspensePayment() {
    BCDependencies.accounting().getTransactionFactory().suspPymtTransaction(this.getBundle(), this, this.getAmount());
    if (getOfferNumber() != null) {
      PolicyPeriod policyPeriod = this.findPolicyPeriodWithMatchingOfferNumber();
      if (policyPeriod != null) {
        this.applyTo(policyPeriod);
      } else {
        this.addEvent("PAS_OfferPaid");
      }
    }
  }

  /**
   * Only OPEN and DISBURSED payments can be reversed; APPLIED and REVERSED ones cannot.
   */
  public boolean isReversible() {
    return this.getStatus().equals(SuspensePaymentStatus.TC_OPEN.get()) ||
           this.getStatus().equals(SuspensePaymentStatus.TC_DISBURSED.get());
  }

  /**
   * Reverses every live suspense transaction of this payment, then marks it REVERSED and records
   * the current user as the reverser.
   */
  public void reverse() {
    if (!this.isReversible()) {
      throw new UnsupportedOperationException("Cannot reverse this Suspense Payment");
    }
    this.reverseAssociatedSuspPymtTransactions();
    this.setStatus(SuspensePaymentStatus.TC_REVERSED.get());
    this.setReversedByUser(PLDependencies.getCommonDependencies().getCurrentUser());
  }

  /**
   * An applied payment with money received shows the money received transaction. Any other payment
   * falls back to its suspense transaction, which throws if none is unreversed.
   */
  public Transaction getDisplayTransaction() {
    if (this.getStatus().equals(SuspensePaymentStatus.TC_APPLIED.get()) && this.getPaymentMoneyReceived() != null) {
      return this.getPaymentMoneyReceived().getMoneyReceivedTransaction();
    }

    return this.getSuspensePaymentTransaction();
  }

  /**
   * The earliest transaction by create time counts as the creation transaction. Reversed ones are
   * not skipped, and the call throws when there are none.
   */
  public Transaction getCreationTransaction() {
    IQueryBeanResult qp = this.getTransactions();
    qp.orderBy(Transaction.CREATETIME_PROP.get());
    Transaction suspensePaymentTransaction = (Transaction) qp.getFirstResult();
    if (suspensePaymentTransaction == null) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_SuspensePayment_NoTransaction);
    }
    return addTransactionToBundle(suspensePaymentTransaction);
  }

  /**
   * Keeps the first unreversed transaction in iteration order. For a DISBURSED payment, each later
   * unreversed SuspPymtDisbPaid replaces it. Example: transactions [A reversed, B, C
   * SuspPymtDisbPaid] give B when OPEN and C when DISBURSED. Only an OPEN payment's result is
   * added to the bundle.
   */
  private Transaction getSuspensePaymentTransaction() {
    Transaction ret = null;
    for (Object txn : this.getTransactions()) {
      Transaction transaction = (Transaction) txn;
      if (!transaction.isReversed()) {
        if (ret == null || (this.getStatus().equals(SuspensePaymentStatus.TC_DISBURSED.get()) && transaction instanceof SuspPymtDisbPaid)) {
          ret = transaction;
        }
      }
    }

    if (ret == null) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_SuspensePayment_NoTransaction);
    }

    if (this.getStatus().equals(SuspensePaymentStatus.TC_OPEN.get())) {
      ret = addTransactionToBundle(ret);
    }

    return ret;
  }

  /**
   * Returns the bundle's copy of the transaction; because of the cast, the argument must be a
   * SuspPymtTransaction.
   */
  private Transaction addTransactionToBundle(Transaction transaction) {
    return (SuspPymtTransaction) this.getBundle().add(transaction);
  }


  /**
   * Builds the label in this order: current disbursement, applied producer, policy number, account
   * number, producer name. Returns null when none of these is set.
   */
  public String getApplyEntity() {
    if (this.getDisbursementAppliedTo() != null) {
      return BCDisplayKeys.Java_DesktopSuspensePayments_Disbursement.localize() + ": " + this.getDisbursementAppliedTo().getDisbursementNumber();
    } else if (this.getProducerAppliedTo() != null) {
      return BCDisplayKeys.Java_DesktopSuspensePayments_Producer.localize() + ": " + this.getProducerAppliedTo().getName();
    } else if (this.getPolicyNumber() != null) {
      return BCDisplayKeys.Java_DesktopSuspensePayments_Policy.localize() + ": " + this.getPolicyNumber();
    } else if (this.getAccountNumber() != null) {
      return BCDisplayKeys.Java_DesktopSuspensePayments_Account.localize() + ": " + this.getAccountNumber();
    } else if (this.getProducerName() != null) {
      return BCDisplayKeys.Java_DesktopSuspensePayments_Producer.localize() + ": " + this.getProducerName();
    } else {
      return null;
    }
  }

  /**
   * Unlike the other applyTo methods, this one does not reverse transactions or clear targets; it
   * only marks the payment DISBURSED and links the disbursement.
   */
  public void applyTo(SuspenseDisbursement disbursement) {
    this.setStatus(SuspensePaymentStatus.TC_DISBURSED.get());
    this.setAppliedByUser(PLDependencies.getCommonDependencies().getCurrentUser());
    
    // Link Disbursement with SuspensePayment
    this.addToDisbursements(disbursement);
  }

  /**
   * Takes the disbursement with the latest create time; on equal times the earlier one in the
   * array wins. If that latest one is rejected, the result is null even when an older disbursement
   * is not.
   */
  public Disbursement getDisbursementAppliedTo() {
    Disbursement[] disbs = this.getDisbursements();
    Disbursement recent = null;
    for (Disbursement disb : disbs) {
      if (recent == null || recent.getCreateTime().before(disb.getCreateTime())) {
        recent = disb;
      }
    }

    if (recent == null || recent.getStatus().equals(DisbursementStatus.TC_REJECTED.get())) {
      return null;
    }
    return recent;
  }

  /**
   * Needs a current, non-rejected disbursement. Only the status goes back to OPEN; the
   * disbursement stays linked.
   */
  public void unapplyDisbursement() {
    if (getDisbursementAppliedTo() == null)
      throw new IllegalStateException("Tried to cancel a disbursement on a supense payment that " + "does not have a disbursement.");
    this.setStatus(SuspensePaymentStatus.TC_OPEN.get());
  }

  /**
   * @param producer The producer to apply money to
   * @return the money received object that was applied to this producer
   */
  public PaymentMoneyReceived applyTo(Producer producer) {
    // Verification must come before reversal: once the suspense transactions are reversed, none
    // would be left to find.
    verifyCanBeApplied();
    updateStatusToApplied();
    reverseAssociatedSuspPymtTransactions();
    // Clearing first is required, because the applied-to setters throw when another applied-to
    // reference is already set.
    resetTarget();
    setProducerAppliedTo(producer);

    return receiveSuspensePayment(producer);
  }

  /**
   * Agency bill payment money is built in the producer's bundle and executed, then recorded on
   * this payment.
   */
  private PaymentMoneyReceived receiveSuspensePayment(Producer producer) {
    AgencyBillPaymentMoneySetup moneySetup = AgencyBillMoneySetupFactory.createNewPaymentMoney(this, producer, producer.getBundle());

    PaymentMoneyReceived paymentMoneyReceived = moneySetup.getMoney();

    paymentMoneyReceived.execute();
    setPaymentMoneyReceived(paymentMoneyReceived);

    return paymentMoneyReceived;
  }

  public DirectBillMoneyRcvd applyTo(PolicyPeriod policyPeriod) {
    verifyCanBeApplied();
    updateStatusToApplied();
    reverseAssociatedSuspPymtTransactions();
    resetTarget();

    // A producer default payer is swapped for the policy period's account. After the cast, any
    // other payer must be an Account.
    InvoicePayer defaultPayer = policyPeriod.getDefaultPayer();
    if (defaultPayer instanceof Producer)
      defaultPayer = policyPeriod.getAccount();

    DirectBillMoneyRcvd directBillMoneyRcvd = createMoneyFromSuspensePayment((Account) defaultPayer, policyPeriod);
    // These setters run after resetTarget, so the one-target checks pass.
    this.setPolicyPeriodAppliedTo(policyPeriod);
    this.setPolicyNumber(policyPeriod.getPolicyNumber());

    return directBillMoneyRcvd;
  }

  public DirectBillMoneyRcvd applyTo(Account payerAccount, PolicyPeriod targetPolicyPeriod) {
    verifyCanBeApplied();
    updateStatusToApplied();
    reverseAssociatedSuspPymtTransactions();
    resetTarget();

    DirectBillMoneyRcvd money = createMoneyFromSuspensePayment(payerAccount, targetPolicyPeriod);
    this.setPolicyPeriodAppliedTo(targetPolicyPeriod);
    this.setPolicyNumber(targetPolicyPeriod.getPolicyNumber());

    return money;
  }

  /**
   * A null policy period makes createMoneyFromSuspensePayment receive the money against the
   * account itself rather than an unapplied fund.
   */
  public DirectBillMoneyRcvd applyTo(Account account) {
    verifyCanBeApplied();
    updateStatusToApplied();
    reverseAssociatedSuspPymtTransactions();
    resetTarget();

    DirectBillMoneyRcvd directBillMoneyRcvd = createMoneyFromSuspensePayment(account, null);
    this.setAccountAppliedTo(account);
    this.setAccountNumber(account.getAccountNumber());

    return directBillMoneyRcvd;
  }

  /**
   * Each number setter re-runs verifyMultipleTargetsNotSet. Setting nulls can never trip it.
   */
  private void resetTarget() {
    this.setAccountAppliedTo(null);
    this.setAccountNumber(null);
    this.setPolicyPeriodAppliedTo(null);
    this.setPolicyNumber(null);
    this.setProducerAppliedTo(null);
    this.setProducerName(null);
  }

  public void initTAccountContainer() {
    this.setHiddenTAccountContainer(BCEntities.createWithSameCurrencyAs(SuspPymtTAcctContainer.TYPE, this));
  }

  public void removeTAccountContainer() {
    this.getHiddenTAccountContainer().remove();
  }

  /**
   * The T-account container is removed while still new, before the payment itself is removed.
   */
  public void remove() {
    ((TAccountOwnerImpl) this.getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    super.remove();
  }

  public Account getOwningAccount() {
    return super.getOwningAccount();
  }

  void reverseAssociatedSuspPymtTransactions() {
    Set<SuspPymtTransaction> suspensePymtTransactions = getSuspPymtTransactionsBundleSensitive();
    // The transactions are brought into this payment's bundle before they are reversed.
    for (SuspPymtTransaction suspensePymtTransaction : Bundles.withBundleOf(this).add(suspensePymtTransactions)) {
      suspensePymtTransaction.reverse();
    }
  }

  private Set<SuspPymtTransaction> getSuspPymtTransactionsBundleSensitive() {
    final SuspensePayment thisSuspensePayment = this;
    // Keeps only transactions that are not reversals, are not reversed, and whose suspense payment
    // context points to this payment. The context check matters because the bundle may hold other
    // payments' transactions.
    Predicate<SuspPymtTransaction> nonReversedAndNonReversalTransactions = new Predicate<SuspPymtTransaction>() {
      public boolean apply(SuspPymtTransaction transaction) {
        SuspPymtContext suspPymtContext = (SuspPymtContext) InternalMethods.asTransactionInternal(transaction).getContext();

        SuspPymtContextInternal suspPymtContextInternal = InternalMethods.asSuspPymtContextInternal(suspPymtContext);

        boolean suspensePymtTransactionForThisPayment = suspPymtContextInternal.getSuspensePayment().equals(thisSuspensePayment);

        return !transaction.isReversal() && !transaction.isReversed() && suspensePymtTransactionForThisPayment;
      }
    };
    IQueryBeanResult<SuspPymtTransaction> transactions = this.getTransactions();
    // Joins the SuspPymtTransaction beans already in this bundle with the queried transactions, so
    // transactions created in the current bundle are found too.
    return Bundles.withBundleOf(this).beansOfType(SuspPymtTransaction.TYPE).combinedWith(transactions).matching(nonReversedAndNonReversalTransactions);
  }

  DirectBillMoneyRcvd createMoneyFromSuspensePayment(Account payerAccount, PolicyPeriod targetPolicyPeriod) {
    DirectBillMoneyRcvd moneyRcvd;
    // Without a target period, the money is received against the payer account. With one, it goes
    // to the policy's unapplied fund designated for that payer, or the payer's default unapplied
    // fund when none is designated.
    if (targetPolicyPeriod == null) {
      moneyRcvd = DirectBillPaymentFactory.createAndExecuteMoneyReceivedFromPaymentReceipt(
        payerAccount, 
        this, 
        DateTimeUtil.getNow(), 
        this.getDescription());
    } else {
      UnappliedFund policyUnapplied = targetPolicyPeriod.getPolicy().getDesignatedUnappliedFund(payerAccount);
      UnappliedFund unappliedToUse = policyUnapplied == null ? payerAccount.getDefaultUnappliedFund() : policyUnapplied;
      moneyRcvd = DirectBillPaymentFactory.createAndExecuteMoneyReceivedFromPaymentReceipt(
        unappliedToUse, 
        this, 
        DateTimeUtil.getNow(), 
        this.getDescription());
    }
    
    this.setPaymentMoneyReceived(moneyRcvd);
    // For the account-only case this sets the money's policy period to null.
    moneyRcvd.setPolicyPeriod(targetPolicyPeriod);

    return moneyRcvd;
  }

  void updateStatusToApplied() {
    this.setStatus(SuspensePaymentStatus.TC_APPLIED.get());
    this.setAppliedByUser(PLDependencies.getCommonDependencies().getCurrentUser());
  }

  /**
   * Posts only the difference. Example: changing 100 to 150 posts 50, and changing 100 to 80 posts
   * -20. An equal amount posts nothing.
   */
  public void updateAmount(MonetaryAmount newAmount) {
    MonetaryAmount oldAmount = getAmount();
    if (newAmount.equals(oldAmount)) {
      return;
    }

    MonetaryAmount difference = newAmount.subtract(oldAmount);

    setAmount(newAmount);

    BCDependencies.accounting().getTransactionFactory().suspPymtTransaction(this.getBundle(), this, difference);
  }

  /**
   * Looks for an exact string match on the offer number. The single result is added to this
   * payment's bundle.
   */
  private PolicyPeriod findPolicyPeriodWithMatchingOfferNumber() {
    QueryImpl query = new QueryImpl(PolicyPeriod.TYPE.get());
    TableObject policyPeriod = query.getPrimaryTableObject();
    policyPeriod.getRestriction().compareStrings(
        PolicyPeriod.OFFERNUMBER_PROP.get(), 
        this.getOfferNumber(), 
        StringCriterionMode.TC_EQUALS.get(), 
        false, 
        false);
    PolicyPeriod rslt = (PolicyPeriod) query.getProcessor().getOnlyResult();
    return (PolicyPeriod) getBundle().add(rslt);
  }

  @Override
  public void setAccountNumber(String value) {
    // The value is stored before the check, so a conflicting value is already set when the
    // exception is thrown.
    super.setAccountNumber(value);
    this.verifyMultipleTargetsNotSet();
  }

  @Override
  public void setPolicyNumber(String value) {
    super.setPolicyNumber(value);
    this.verifyMultipleTargetsNotSet();
  }

  @Override
  public void setProducerName(String value) {
    super.setProducerName(value);
    this.verifyMultipleTargetsNotSet();
  }

  @Override
  public void setAccountAppliedTo(Account account) {
    // Setting null is always allowed. A non-null value is rejected while either of the other two
    // applied-to references is set; replacing the same kind of reference is allowed.
    if (account != null && (getPolicyPeriodAppliedTo() != null || getProducerAppliedTo() != null))
      throw new IllegalStateException("Cannot set AccountAppliedTo if another appliedTo field is already set");

    super.setAccountAppliedTo(account);
  }

  @Override
  public void setPolicyPeriodAppliedTo(PolicyPeriod policyPeriod) {
    if (policyPeriod != null && (getAccountAppliedTo() != null || getProducerAppliedTo() != null))
      throw new IllegalStateException("Cannot set PolicyPeriodAppliedTo if another appliedTo field is already set");

    super.setPolicyPeriodAppliedTo(policyPeriod);
  }

  @Override
  public void setProducerAppliedTo(Producer producer) {
    if (producer != null && (getAccountAppliedTo() != null || getPolicyPeriodAppliedTo() != null))
      throw new IllegalStateException("Cannot set ProducerAppliedTo if another appliedTo field is already set");

    super.setProducerAppliedTo(producer);
  }

  private void verifyMultipleTargetsNotSet() {
    // At most one of account number, policy number and producer name may be set. Example: an
    // account number together with a producer name throws, while a single one or none passes.
    if ((getAccountNumber() != null && getPolicyNumber() != null)
        || (getAccountNumber() != null && getProducerName() != null)
        || (getPolicyNumber() != null && getProducerName() != null))
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_SuspensePayment_MultipleTargets);
  }

  /**
   * Requires at least one live suspense transaction. A payment that has already been applied or
   * reversed has none left, so it cannot be applied again.
   */
  void verifyCanBeApplied() {
    Set<SuspPymtTransaction> suspPaymentTxns = this.getSuspPymtTransactionsBundleSensitive();

    if (suspPaymentTxns.isEmpty()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_SuspensePayment_CannotApply.localize());
    }
  }
}
