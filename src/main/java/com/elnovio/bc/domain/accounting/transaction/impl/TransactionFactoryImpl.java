/*
 * Builds accounting transaction entities, one factory method per transaction type, each following
 * the same three steps. It creates the concrete implementation entity through BCEntities.create
 * with that type's TYPE key, a currency and the caller's bundle. It then calls issue on it with
 * either a source entity or a small data object that groups the inputs, and returns it. The
 * currency always comes from one of the arguments, so the new transaction carries the currency of
 * the object it records. Several methods share an input type or data class and differ only in the
 * TYPE they create, so choosing the method is what decides the kind of entry. The class keeps no
 * state, and issue has always run before a transaction is returned.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.TransactionFactory;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.PassThroughCharge;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.AccountAdjustment;
import gw.bc.accounting.transaction.entity.AccountCollectionTxn;
import gw.bc.accounting.transaction.entity.AccountGoodwillTxn;
import gw.bc.accounting.transaction.entity.AccountInterestTxn;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.AccountOtherTxn;
import gw.bc.accounting.transaction.entity.AcctSuspenseReleaseTxn;
import gw.bc.accounting.transaction.entity.AcctUnappliedSuspTxn;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.AgencyDisbursementPaid;
import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeExpenseRollup;
import gw.bc.accounting.transaction.entity.ChargeNegWrtoffRollup;
import gw.bc.accounting.transaction.entity.ChargePaidFromAccount;
import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.bc.accounting.transaction.entity.ChargeReserveRollup;
import gw.bc.accounting.transaction.entity.ChargeRevenueRollup;
import gw.bc.accounting.transaction.entity.ChargeWriteoffRollup;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.CmsnTransferredFrom;
import gw.bc.accounting.transaction.entity.CmsnTransferredTo;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollup;
import gw.bc.accounting.transaction.entity.CollReqSegregate;
import gw.bc.accounting.transaction.entity.CollReqTransfer;
import gw.bc.accounting.transaction.entity.CollReqUnSegregate;
import gw.bc.accounting.transaction.entity.CollateralDisbPaid;
import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.bc.accounting.transaction.entity.CollateralPaidFromAccount;
import gw.bc.accounting.transaction.entity.CommissionAdjusted;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.DisbursementPaid;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.accounting.transaction.entity.ManualCmsnEarned;
import gw.bc.accounting.transaction.entity.PolicyChangeCmsnTxn;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.PolicyIncentivesEarned;
import gw.bc.accounting.transaction.entity.ProRataChargeEarned;
import gw.bc.accounting.transaction.entity.ProdCodeBonusEarned;
import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;
import gw.bc.accounting.transaction.entity.ProdSuspenseReleaseTxn;
import gw.bc.accounting.transaction.entity.ProdUnappliedSuspTxn;
import gw.bc.accounting.transaction.entity.ProducerAdvanceExpired;
import gw.bc.accounting.transaction.entity.ProducerAdvancePayable;
import gw.bc.accounting.transaction.entity.ProducerAdvanceRepaid;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.accounting.transaction.entity.ProducerPaymentRecd;
import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;
import gw.bc.accounting.transaction.entity.SuspPymtDisbPaid;
import gw.bc.accounting.transaction.entity.SuspPymtTransaction;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.commission.entity.ManualCmsnPayment;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.entity.IncomingProducerPayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import javax.annotation.Nullable;

/**
 * Stateless implementation of TransactionFactory. One instance can serve any number of calls,
 * because every method works only from its bundle and arguments. No method checks its inputs; a
 * null source object fails on its getCurrency call, before create is reached.
 */
public class TransactionFactoryImpl implements TransactionFactory {

  /**
   * The currency is read from the account that owns the unapplied fund, not from the fund itself.
   * The fund and amount are then wrapped together in AccountAdjustmentData so issue receives both.
   * If getAccount returns null, the getCurrency call fails before any entity exists.
   */
  @Override
  public AccountAdjustment accountAdjustment(Bundle bundle, UnappliedFund unappliedFund,
                                             MonetaryAmount amount) {
    Account account = unappliedFund.getAccount();
    AccountAdjustmentImpl accountAdjustment = BCEntities.create(AccountAdjustment.TYPE, account.getCurrency(), bundle);
    accountAdjustment.issue(new AccountAdjustmentData(unappliedFund, amount));
    return accountAdjustment;
  }

  /**
   * No separate amount is passed; issue receives only the funds transfer, and the currency is read
   * from that same transfer.
   */
  @Override
  public TransferTransaction transferTransaction(Bundle bundle, FundsTransfer fundsTransfer) {
    TransferTransactionImpl txn = BCEntities.create(TransferTransaction.TYPE, fundsTransfer.getCurrency(), bundle);
    txn.issue(fundsTransfer);
    return txn;
  }

  /**
   * This method and the suspense, agency and collateral disbursement methods below all take one
   * Disbursement and repeat the same steps. Only the TYPE handed to create differs, so the caller
   * must choose the method that matches the kind of disbursement being paid.
   */
  @Override
  public DisbursementPaid disbursementPaid(Bundle bundle, Disbursement disbursement) {
    DisbursementPaidImpl disbursementPaid = BCEntities.create(DisbursementPaid.TYPE, disbursement.getCurrency(), bundle);
    disbursementPaid.issue(disbursement);
    return disbursementPaid;
  }

  /**
   * Same input and steps as disbursementPaid; only the SuspPymtDisbPaid type marks this as a
   * suspense-payment disbursement.
   */
  @Override
  public SuspPymtDisbPaid suspPymtDisbPaid(Bundle bundle, Disbursement disbursement) {
    SuspPymtDisbPaidImpl disbursementPaid = BCEntities.create(SuspPymtDisbPaid.TYPE, disbursement.getCurrency(), bundle);
    disbursementPaid.issue(disbursement);
    return disbursementPaid;
  }

  /**
   * Same pattern once more, creating an AgencyDisbursementPaid for the given disbursement.
   */
  @Override
  public AgencyDisbursementPaid agencyDisbursementPaid(Bundle bundle, Disbursement disbursement) {
      AgencyDisbursementPaidImpl agencyDisbursementPaid = BCEntities.create(AgencyDisbursementPaid.TYPE, disbursement.getCurrency(), bundle);
      agencyDisbursementPaid.issue(disbursement);
      return agencyDisbursementPaid;
  }

  /**
   * The charge commission and amount are wrapped in CommissionReservedByChargeData.
   * policyChangeCmsnTxn builds exactly the same data object, so the two transactions differ only
   * in their entity type.
   */
  @Override
  public SubmissionCmsnTxn submissionCmsnTxn(Bundle bundle, ChargeCommission chargeCommission,
                                             MonetaryAmount amount) {
    SubmissionCmsnTxnImpl submissionCmsnTxn = BCEntities.create(SubmissionCmsnTxn.TYPE, chargeCommission.getCurrency(), bundle);
    submissionCmsnTxn.issue(new CommissionReservedByChargeData(chargeCommission, amount));
    return submissionCmsnTxn;
  }

  /**
   * The suspense payment supplies the currency. The amount is passed separately in
   * SuspensePaymentTransactionData, so it can be a part of the payment rather than its whole
   * value.
   */
  @Override
  public SuspPymtTransaction suspPymtTransaction(Bundle bundle, SuspensePayment suspensePayment,
                                                 MonetaryAmount amount) {
    SuspPymtTransactionImpl suspPymtTransaction = BCEntities.create(SuspPymtTransaction.TYPE, suspensePayment.getCurrency(), bundle);
    suspPymtTransaction.issue(new SuspensePaymentTransactionData(suspensePayment, amount));
    return suspPymtTransaction;
  }

  /**
   * The received-money record goes to issue as is; no amount is given here, and the currency comes
   * from the same record.
   */
  @Override
  public AgencyBillMoneyReceivedTxn agencyBillMoneyReceived(Bundle bundle, PaymentMoneyReceived paymentMoneyReceived) {
    AgencyBillMoneyReceivedTxnImpl transaction = BCEntities.create(AgencyBillMoneyReceivedTxn.TYPE, paymentMoneyReceived.getCurrency(), bundle);
    transaction.issue(paymentMoneyReceived);
    return transaction;
  }

  /**
   * Direct-bill counterpart of agencyBillMoneyReceived. It takes a DirectBillMoneyRcvd and creates
   * a DirectBillMoneyReceivedTxn in the same way.
   */
  @Override
  public DirectBillMoneyReceivedTxn directBillMoneyReceived(Bundle bundle, DirectBillMoneyRcvd directBillMoneyRcvd) {
    DirectBillMoneyReceivedTxnImpl directBillMoneyReceivedTxn = BCEntities.create(DirectBillMoneyReceivedTxn.TYPE, directBillMoneyRcvd.getCurrency(), bundle);
    directBillMoneyReceivedTxn.issue(directBillMoneyRcvd);
    return directBillMoneyReceivedTxn;
  }

  /**
   * ChargeBilled and ChargeDue below both take only an invoice item and pass it straight to issue.
   * Calling both for one item yields two separate entities, one of each type.
   */
  @Override
  public ChargeBilled chargeBilled(Bundle bundle, InvoiceItem invoiceItem) {
    ChargeBilledImpl chargeBilled = BCEntities.create(ChargeBilled.TYPE, invoiceItem.getCurrency(), bundle);
    chargeBilled.issue(invoiceItem);
    return chargeBilled;
  }

  /**
   * Same steps as chargeBilled, creating a ChargeDue instead.
   */
  @Override
  public ChargeDue chargeDue(Bundle bundle, InvoiceItem invoiceItem) {
    ChargeDueImpl chargeDue = BCEntities.create(ChargeDue.TYPE, invoiceItem.getCurrency(), bundle);
    chargeDue.issue(invoiceItem);
    return chargeDue;
  }

  /**
   * The currency is taken from the policy period, not from the charge pattern. The pass-through
   * pattern, the policy and the amount are grouped in ChargeExpenseRollupData in that order.
   */
  @Override
  public ChargeExpenseRollup chargeExpenseRollup(Bundle bundle, PassThroughCharge chargePattern,
                                                 PolicyPeriod policy, MonetaryAmount amount) {
    ChargeExpenseRollupImpl chargeExpenseRollup = BCEntities.create(ChargeExpenseRollup.TYPE, policy.getCurrency(), bundle);
    chargeExpenseRollup.issue(new ChargeExpenseRollupData(chargePattern, policy, amount));
    return chargeExpenseRollup;
  }

  /**
   * The agency payment item is passed directly and supplies the currency. Its direct-bill
   * counterpart, chargePaidFromAccount, follows.
   */
  @Override
  public ChargePaidFromProducer chargePaidFromProducer(Bundle bundle, AgencyPaymentItem agencyPaymentItem) {
    ChargePaidFromProducerImpl chargePaidFromProducer = BCEntities.create(
        ChargePaidFromProducer.TYPE, agencyPaymentItem.getCurrency(), bundle);
    chargePaidFromProducer.issue(agencyPaymentItem);
    return chargePaidFromProducer;
  }

  /**
   * Same shape as chargePaidFromProducer, taking a DirectBillPaymentItem and creating a
   * ChargePaidFromAccount.
   */
  @Override
  public ChargePaidFromAccount chargePaidFromAccount(Bundle bundle, DirectBillPaymentItem directBillPaymentItem) {
    ChargePaidFromAccountImpl chargePaidFromAccount = BCEntities.create(
        ChargePaidFromAccount.TYPE, directBillPaymentItem.getCurrency(), bundle);
    chargePaidFromAccount.issue(directBillPaymentItem);
    return chargePaidFromAccount;
  }

  /**
   * prodUnappliedSuspTxn and prodSuspenseReleaseTxn take the same agency suspense item and differ
   * only in the created type. The account-side pair below uses DirectSuspPmntItem the same way.
   */
  @Override
  public ProdUnappliedSuspTxn prodUnappliedSuspTxn(Bundle bundle, AgencySuspPmntItem agencySuspPmntItem) {
    ProdUnappliedSuspTxnImpl prodUnappliedSuspTxn = BCEntities.create(
        ProdUnappliedSuspTxn.TYPE, agencySuspPmntItem.getCurrency(), bundle);
    prodUnappliedSuspTxn.issue(agencySuspPmntItem);
    return prodUnappliedSuspTxn;
  }

  /**
   * Counterpart of prodUnappliedSuspTxn for the same kind of item, creating a
   * ProdSuspenseReleaseTxn.
   */
  @Override
  public ProdSuspenseReleaseTxn prodSuspenseReleaseTxn(Bundle bundle, AgencySuspPmntItem agencySuspPmntItem) {
    ProdSuspenseReleaseTxnImpl prodSuspenseReleaseTxn = BCEntities.create(
        ProdSuspenseReleaseTxn.TYPE, agencySuspPmntItem.getCurrency(), bundle);
    prodSuspenseReleaseTxn.issue(agencySuspPmntItem);
    return prodSuspenseReleaseTxn;
  }

  /**
   * Account-side suspense transaction; the direct suspense payment item goes to issue unchanged.
   */
  @Override
  public AcctUnappliedSuspTxn acctUnappliedSuspTxn(Bundle bundle, DirectSuspPmntItem directSuspPmntItem) {
    AcctUnappliedSuspTxnImpl acctUnappliedSuspTxn = BCEntities.create(
        AcctUnappliedSuspTxn.TYPE, directSuspPmntItem.getCurrency(), bundle);
    acctUnappliedSuspTxn.issue(directSuspPmntItem);
    return acctUnappliedSuspTxn;
  }

  /**
   * Counterpart of acctUnappliedSuspTxn on the same item type, creating an AcctSuspenseReleaseTxn.
   */
  @Override
  public AcctSuspenseReleaseTxn acctSuspenseReleaseTxn(Bundle bundle, DirectSuspPmntItem directSuspPmntItem) {
    AcctSuspenseReleaseTxnImpl acctSuspenseReleaseTxn = BCEntities.create(
        AcctSuspenseReleaseTxn.TYPE, directSuspPmntItem.getCurrency(), bundle);
    acctSuspenseReleaseTxn.issue(directSuspPmntItem);
    return acctSuspenseReleaseTxn;
  }

  /**
   * Mirrors chargeExpenseRollup, with the same argument order and a currency taken from the
   * policy. It builds ChargeReserveRollupData instead.
   */
  @Override
  public ChargeReserveRollup chargeReserveRollup(Bundle bundle, PassThroughCharge chargePattern,
                                                 PolicyPeriod policy, MonetaryAmount amount) {
    ChargeReserveRollupImpl chargeReserveRollup = BCEntities.create(ChargeReserveRollup.TYPE, policy.getCurrency(), bundle);
    chargeReserveRollup.issue(new ChargeReserveRollupData(chargePattern, policy, amount));
    return chargeReserveRollup;
  }

  /**
   * Unlike the expense and reserve rollups, this takes a general ChargePattern and no amount.
   * ChargeRevenueRollupData holds only the pattern and the policy period.
   */
  @Override
  public ChargeRevenueRollup chargeRevenueRollup(Bundle bundle, ChargePattern chargePattern,
                                                 PolicyPeriod policy) {
    ChargeRevenueRollupImpl chargeRevenueRollup = BCEntities.create(ChargeRevenueRollup.TYPE, policy.getCurrency(), bundle);
    chargeRevenueRollup.issue(new ChargeRevenueRollupData(chargePattern, policy));
    return chargeRevenueRollup;
  }

  /**
   * The invoice item supplies the currency. The item, the amount and the Writeoff are grouped in
   * ChargeWrittenOffData in that order, so the amount may be smaller than the item.
   */
  @Override
  public ChargeWrittenOff chargeWrittenOff(Bundle bundle, InvoiceItem invoiceItem, MonetaryAmount amount,
                                           Writeoff writeoff) {
    ChargeWrittenOffImpl chargeWrittenOff = BCEntities.create(ChargeWrittenOff.TYPE, invoiceItem.getCurrency(), bundle);
    chargeWrittenOff.issue(new ChargeWrittenOffData(invoiceItem, amount, writeoff));
    return chargeWrittenOff;
  }

  /**
   * The pattern and policy go into ChargeWriteoffRollupData, and the currency comes from the
   * policy period.
   */
  @Override
  public ChargeWriteoffRollup chargeWriteoffRollup(Bundle bundle, ChargePattern chargePattern,
                                                   PolicyPeriod policy) {
    ChargeWriteoffRollupImpl chargeWriteoffClosure = BCEntities.create(ChargeWriteoffRollup.TYPE, policy.getCurrency(), bundle);
    chargeWriteoffClosure.issue(new ChargeWriteoffRollupData(chargePattern, policy));
    return chargeWriteoffClosure;
  }

  /**
   * Builds the same ChargeWriteoffRollupData as chargeWriteoffRollup. Only the
   * ChargeNegWrtoffRollup type separates a negative write-off rollup from a positive one.
   */
  @Override
  public ChargeNegWrtoffRollup chargeNegWrtoffRollup(Bundle bundle, ChargePattern chargePattern,
                                                   PolicyPeriod policy) {
    ChargeNegWrtoffRollupImpl chargeNegWrtoffRollup = BCEntities.create(ChargeNegWrtoffRollup.TYPE, policy.getCurrency(), bundle);
    chargeNegWrtoffRollup.issue(new ChargeWriteoffRollupData(chargePattern, policy));
    return chargeNegWrtoffRollup;
  }

  /**
   * One of two overloads creating a CmsnsExpenseRollup. This one gives a ChargeCommission to issue
   * and reads the currency from it.
   */
  @Override
  public CmsnsExpenseRollup cmsnsExpenseRollup(Bundle bundle, ChargeCommission chargeCommission) {
    CmsnsExpenseRollupImpl cmsnsExpenseRollup = BCEntities.create(CmsnsExpenseRollup.TYPE, chargeCommission.getCurrency(), bundle);
    cmsnsExpenseRollup.issue(chargeCommission);
    return cmsnsExpenseRollup;
  }

  /**
   * Same type as the overload above, but issue receives a PolicyCommission. Which overload the
   * compiler picks depends on the static type of the commission argument.
   */
  @Override
  public CmsnsExpenseRollup cmsnsExpenseRollup(Bundle bundle, PolicyCommission policyCommission) {
    CmsnsExpenseRollupImpl cmsnsExpenseRollup = BCEntities.create(CmsnsExpenseRollup.TYPE, policyCommission.getCurrency(), bundle);
    cmsnsExpenseRollup.issue(policyCommission);
    return cmsnsExpenseRollup;
  }

  /**
   * The item commission and transfer amount go into CmsnTransferredFromByChargeData.
   * cmsnTransferredTo takes identical arguments and differs only in its data class and entity
   * type.
   */
  @Override
  public CmsnTransferredFrom cmsnTransferredFrom(Bundle bundle, ItemCommission itemCommission,
                                                 MonetaryAmount transferAmount) {
    CmsnTransferredFromImpl cmsnTransferredFrom = BCEntities.create(CmsnTransferredFrom.TYPE, itemCommission.getCurrency(), bundle);
    cmsnTransferredFrom.issue(new CmsnTransferredFromByChargeData(itemCommission, transferAmount));
    return cmsnTransferredFrom;
  }

  /**
   * Same arguments as cmsnTransferredFrom, wrapped in CmsnTransferredToByChargeData.
   */
  @Override
  public CmsnTransferredTo cmsnTransferredTo(Bundle bundle, ItemCommission itemCommission,
                                             MonetaryAmount transferAmount) {
    final CmsnTransferredToImpl cmsnTransferredTo = BCEntities.create(
        CmsnTransferredTo.TYPE, itemCommission.getCurrency(), bundle);
    cmsnTransferredTo.issue(new CmsnTransferredToByChargeData(itemCommission, transferAmount));
    return cmsnTransferredTo;
  }

  /**
   * The old and new commission amounts are both handed to CommissionRateOverrideData, together
   * with the charge commission and invoice item. No comparison is made here, so equal amounts
   * still produce a transaction.
   */
  @Override
  public CommissionAdjusted commissionAdjusted(Bundle bundle, ChargeCommission chargeCommission,
                                               InvoiceItem invoiceItem, MonetaryAmount oldCommissionAmount,
                                               MonetaryAmount newCommissionAmount) {
    final CommissionAdjustedImpl commissionAdjusted = BCEntities.create(CommissionAdjusted.TYPE, 
          chargeCommission.getCurrency(), bundle);
    commissionAdjusted.issue(new CommissionRateOverrideData(chargeCommission, invoiceItem, oldCommissionAmount,
        newCommissionAmount));
    return commissionAdjusted;
  }

  /**
   * Policy-level overload. ReserveCmsnEarnedData receives only the policy commission and amount,
   * and the currency comes from the policy commission.
   */
  @Override
  public ReserveCmsnEarned reserveCmsnEarned(Bundle bundle, PolicyCommission policyCommission,
                                             MonetaryAmount amount) {
    ReserveCmsnEarnedImpl commissionPayable = BCEntities.create(ReserveCmsnEarned.TYPE, policyCommission.getCurrency(), bundle);
    commissionPayable.issue(new ReserveCmsnEarnedData(policyCommission, amount));
    return commissionPayable;
  }

  /**
   * Charge-level overload of reserveCmsnEarned. It adds the invoice item and a PayableCriteria,
   * and reads the currency from the charge commission instead.
   */
  @Override
  public ReserveCmsnEarned reserveCmsnEarned(Bundle bundle, ChargeCommission chargeCommission,
                                             InvoiceItem invoiceItem, PayableCriteria criteria,
                                             MonetaryAmount amount) {
    ReserveCmsnEarnedImpl commissionPayable = BCEntities.create(ReserveCmsnEarned.TYPE, chargeCommission.getCurrency(), bundle);
    commissionPayable.issue(new ReserveCmsnEarnedData(chargeCommission, invoiceItem, criteria, amount));
    return commissionPayable;
  }

  /**
   * Creates the negative reserve write-off. The arguments are reordered into
   * CmsnPayableReductionData(chargeCommission, writeoffAmount, invoiceItem), exactly as
   * commissionRecoveryWriteoff does.
   */
  @Override
  public CommissionsReserveNegativeWriteoffTxn commissionWriteoff(Bundle bundle, ChargeCommission chargeCommission,
                                         MonetaryAmount writeoffAmount, InvoiceItem invoiceItem) {
    CommissionsReserveNegativeWriteoffTxnImpl commissionWriteoff = BCEntities.create(
        CommissionsReserveNegativeWriteoffTxn.TYPE, chargeCommission.getCurrency(), bundle);
    commissionWriteoff.issue(new CmsnPayableReductionData(chargeCommission, writeoffAmount, invoiceItem));
    return commissionWriteoff;
  }

  /**
   * Same data as commissionWriteoff; only the positive write-off type differs. Passing an amount
   * to the wrong one of the two methods therefore records the opposite kind of write-off.
   */
  @Override
  public CommissionsReservePositiveWriteoffTxn commissionRecoveryWriteoff(Bundle bundle,
                                           ChargeCommission chargeCommission, MonetaryAmount writeoffAmount, InvoiceItem invoiceItem) {
    CommissionsReservePositiveWriteoffTxnImpl cmsnRecoveryWriteOff = BCEntities.create(
        CommissionsReservePositiveWriteoffTxn.TYPE, chargeCommission.getCurrency(), bundle);
    cmsnRecoveryWriteOff.issue(new CmsnPayableReductionData(chargeCommission, writeoffAmount, invoiceItem));
    return cmsnRecoveryWriteOff;
  }

  /**
   * Builds the same CommissionReservedByChargeData as submissionCmsnTxn, with commissionToReserve
   * as the amount.
   */
  @Override
  public PolicyChangeCmsnTxn policyChangeCmsnTxn(Bundle bundle, ChargeCommission chargeCommission, MonetaryAmount commissionToReserve) {
    PolicyChangeCmsnTxnImpl policyChangeCmsnTxn = BCEntities.create(PolicyChangeCmsnTxn.TYPE, chargeCommission.getCurrency(), bundle);
    policyChangeCmsnTxn.issue(new CommissionReservedByChargeData(chargeCommission, commissionToReserve));
    return policyChangeCmsnTxn;
  }

  /**
   * The currency is read through lineItemsMaker.getCharge(), so the T-accounts object must already
   * hold a charge. The whole object, not just the charge, is then passed to issue.
   */
  @Override
  public InitialChargeTxn initialChargeTxn(Bundle bundle, InitialChargeTransactionTAccounts lineItemsMaker) {
    InitialChargeTxnImpl initialChargeTxn = BCEntities.create(InitialChargeTxn.TYPE, lineItemsMaker.getCharge().getCurrency(), bundle);
    initialChargeTxn.issue(lineItemsMaker);
    return initialChargeTxn;
  }

  /**
   * The account negative write-off record goes to issue as is; the producer version below has the
   * same shape.
   */
  @Override
  public AccountNegativeWriteoffTxn negativeWriteOffAccount(Bundle bundle, AcctNegativeWriteoff negativeWriteoff) {
    AccountNegativeWriteoffTxnImpl accountNegativeWriteoffTxn = BCEntities.create(
        AccountNegativeWriteoffTxn.TYPE, negativeWriteoff.getCurrency(), bundle);
    accountNegativeWriteoffTxn.issue(negativeWriteoff);
    return accountNegativeWriteoffTxn;
  }

  /**
   * Producer counterpart of negativeWriteOffAccount, taking a ProdNegativeWriteoff.
   */
  @Override
  public ProducerNegWriteoffTxn producerNegWriteoffTxn(Bundle bundle, ProdNegativeWriteoff negativeWriteoff) {
    ProducerNegWriteoffTxnImpl producerNegWriteoffTxn = BCEntities.create(ProducerNegWriteoffTxn.TYPE, negativeWriteoff.getCurrency(), bundle);
    producerNegWriteoffTxn.issue(negativeWriteoff);
    return producerNegWriteoffTxn;
  }

  /**
   * The incoming payment from a producer supplies both the currency and everything issue receives.
   */
  @Override
  public ProducerPaymentRecd producerPaymentRecd(Bundle bundle, IncomingProducerPayment incomingProducerPayment) {
    ProducerPaymentRecdImpl producerCashReceived = BCEntities.create(
        ProducerPaymentRecd.TYPE, incomingProducerPayment.getCurrency(), bundle);
    producerCashReceived.issue(incomingProducerPayment);
    return producerCashReceived;
  }

  /**
   * Outgoing counterpart of producerPaymentRecd, taking a ProducerPayment and creating a
   * ProducerPaymentSent.
   */
  @Override
  public ProducerPaymentSent producerPaymentSent(Bundle bundle, ProducerPayment producerPayment) {
    ProducerPaymentSentImpl producerCashSent = BCEntities.create(
        ProducerPaymentSent.TYPE, producerPayment.getCurrency(), bundle);
    producerCashSent.issue(producerPayment);
    return producerCashSent;
  }

  /**
   * The bonus amount and policy commission are grouped in PolicyIncentivesEarnedData; the currency
   * comes from the policy commission.
   */
  @Override
  public PolicyIncentivesEarned policyIncentivesEarned(Bundle bundle, PolicyCommission policyCommission, MonetaryAmount bonus) {
    PolicyIncentivesEarnedImpl policyIncentivesEarned = BCEntities.create(
        PolicyIncentivesEarned.TYPE, policyCommission.getCurrency(), bundle);
    policyIncentivesEarned.issue(new PolicyIncentivesEarnedData(policyCommission, bonus));
    return policyIncentivesEarned;
  }

  /**
   * First of four policyCmsnPayable overloads, which differ only in what goes into
   * PolicyCmsnPayableData. This one passes just the policy commission and amount.
   */
  @Override
  public PolicyCmsnPayable policyCmsnPayable(Bundle bundle, PolicyCommission policyCommission, MonetaryAmount amount) {
    PolicyCmsnPayableImpl policyCommissionPaid = BCEntities.create(
        PolicyCmsnPayable.TYPE, policyCommission.getCurrency(), bundle);
    policyCommissionPaid.issue(new PolicyCmsnPayableData(policyCommission, amount));
    return policyCommissionPaid;
  }

  /**
   * Adds a basis before the amount. Both are MonetaryAmount, so swapping them still compiles; the
   * order must be kept as policyCommission, basis, amount.
   */
  @Override
  public PolicyCmsnPayable policyCmsnPayable(Bundle bundle, PolicyCommission policyCommission,
                                             MonetaryAmount basis, MonetaryAmount amount) {
    PolicyCmsnPayableImpl policyCommissionPaid = BCEntities.create(
        PolicyCmsnPayable.TYPE, policyCommission.getCurrency(), bundle);
    policyCommissionPaid.issue(new PolicyCmsnPayableData(policyCommission, basis, amount));
    return policyCommissionPaid;
  }

  /**
   * Charge-level overload. The currency comes from the charge commission, and the data holds the
   * charge commission, invoice item and amount.
   */
  @Override
  public PolicyCmsnPayable policyCmsnPayable(Bundle bundle, ChargeCommission chargeCommission,
                                             InvoiceItem invoiceItem, MonetaryAmount amount) {
    PolicyCmsnPayableImpl policyCommissionPaid = BCEntities.create(
        PolicyCmsnPayable.TYPE, chargeCommission.getCurrency(), bundle);
    policyCommissionPaid.issue(new PolicyCmsnPayableData(chargeCommission, invoiceItem, amount));
    return policyCommissionPaid;
  }

  /**
   * Fullest overload. The currency is taken from the charge commission even though a policy
   * commission is also given. All eight values go to PolicyCmsnPayableData in the order of the
   * parameter list, ending with isActivePrimary and the invoice.
   */
  @Override
  public PolicyCmsnPayable policyCmsnPayable(Bundle bundle, PolicyCommission policyCommission,
                                             ChargeCommission chargeCommission,
                                             InvoiceItem invoiceItem, ItemCommission itemCommission,
                                             MonetaryAmount basis, MonetaryAmount amount,
                                             boolean isActivePrimary, Invoice invoice) {
    PolicyCmsnPayableImpl policyCommissionPaid = BCEntities.create(
        PolicyCmsnPayable.TYPE, chargeCommission.getCurrency(), bundle);
    policyCommissionPaid.issue(
        new PolicyCmsnPayableData(policyCommission, chargeCommission, invoiceItem, itemCommission, basis, amount,
             isActivePrimary, invoice));
    return policyCommissionPaid;
  }

  /**
   * The advance commission payment alone is passed to issue and supplies the currency.
   */
  @Override
  public ProducerAdvancePayable producerAdvancePayable(Bundle bundle, AdvanceCmsnPayment advanceCmsnPayment, MonetaryAmount amount) {
    ProducerAdvancePayableImpl producerAdvance = BCEntities.create(
        ProducerAdvancePayable.TYPE, advanceCmsnPayment.getCurrency(), bundle);
    producerAdvance.issue(advanceCmsnPayment);
    return producerAdvance;
  }

  /**
   * The producer supplies the currency. The producer and expired amount are grouped in
   * ProducerAdvanceExpiredData.
   */
  @Override
  public ProducerAdvanceExpired producerAdvanceExpired(Bundle bundle, Producer producer, MonetaryAmount expiredAmount) {
    ProducerAdvanceExpiredImpl producerAdvanceExpired = BCEntities.create(
        ProducerAdvanceExpired.TYPE, producer.getCurrency(), bundle);
    producerAdvanceExpired.issue(new ProducerAdvanceExpiredData(producer, expiredAmount));
    return producerAdvanceExpired;
  }

  /**
   * Same pattern as producerAdvanceExpired, with the repaid amount wrapped in
   * ProducerAdvanceRepaidData.
   */
  @Override
  public ProducerAdvanceRepaid producerAdvanceRepaid(Bundle bundle, Producer producer, MonetaryAmount advancePayment) {
    ProducerAdvanceRepaidImpl producerAdvancePaid = BCEntities.create(
        ProducerAdvanceRepaid.TYPE, producer.getCurrency(), bundle);
    producerAdvancePaid.issue(new ProducerAdvanceRepaidData(producer, advancePayment));
    return producerAdvancePaid;
  }

  /**
   * The manual commission payment goes to issue unchanged and creates a ManualCmsnEarned.
   */
  @Override
  public ManualCmsnEarned prodCodeManualCmsnEarned(Bundle bundle, ManualCmsnPayment manualCmsnPayment) {
    ManualCmsnEarnedImpl manualCommission = BCEntities.create(
        ManualCmsnEarned.TYPE, manualCmsnPayment.getCurrency(), bundle);
    manualCommission.issue(manualCmsnPayment);
    return manualCommission;
  }

  /**
   * Unpacks the bonus payment into its policy commission, producer code and amount, then delegates
   * to the overload below. The currency choice and null handling therefore live in one place.
   */
  @Override
  public ProdCodeBonusEarned prodCodeBonusEarned(Bundle bundle, BonusCmsnPayment bonusCmsnPayment) {
    return prodCodeBonusEarned(bundle, bonusCmsnPayment.getPolicyCommission(),
      bonusCmsnPayment.getProducerCode(), bonusCmsnPayment.getAmount());
  }

  @Override
  public ProdCodeBonusEarned prodCodeBonusEarned(Bundle bundle, @Nullable PolicyCommission policyCommission,
                                                 ProducerCode producerCode, MonetaryAmount amount) {
    // Take the currency from the policy commission when there is one, otherwise from the producer code
    ProdCodeBonusEarnedImpl producerCodeBonus;
    if (policyCommission != null) {
      producerCodeBonus = BCEntities.create(
        ProdCodeBonusEarned.TYPE, policyCommission.getCurrency(), bundle);
    } else {
      producerCodeBonus = BCEntities.create(
        ProdCodeBonusEarned.TYPE, producerCode.getCurrency(), bundle);
    }

    // The data keeps the policy commission even when it is null, so issue must cope with a bonus
    // that has only a producer code.
    ProdCodeBonusEarnedData data = new ProdCodeBonusEarnedData(policyCommission, producerCode, amount);
    producerCodeBonus.issue(data);
    return producerCodeBonus;
  }

  /**
   * The producer code supplies the currency and, with the amount, forms ProdCodeCmsnPayableData.
   */
  @Override
  public ProdCodeCmsnPayable prodCodeCmsnPayable(Bundle bundle, ProducerCode producerCode, MonetaryAmount amount) {
    ProdCodeCmsnPayableImpl producerCodePaid = BCEntities.create(
        ProdCodeCmsnPayable.TYPE, producerCode.getCurrency(), bundle);
    producerCodePaid.issue(new ProdCodeCmsnPayableData(producerCode, amount));
    return producerCodePaid;
  }

  /**
   * The payable transfer record goes straight to issue and supplies the currency for the new
   * transaction.
   */
  @Override
  public ProducerPayableTransferTxn producerPayableTransfer(Bundle bundle, ProducerPayableTransfer transactionWrapper) {
    ProducerPayableTransferTxnImpl transaction = BCEntities.create(ProducerPayableTransferTxn.TYPE, transactionWrapper.getCurrency(), bundle);
    transaction.issue(transactionWrapper);
    return transaction;
  }

  /**
   * The charge supplies the currency. The pro-rata amount is passed separately, so it can be any
   * portion of the charge.
   */
  @Override
  public ProRataChargeEarned proRataChargeEarned(Bundle bundle, Charge charge, MonetaryAmount proRataAmount) {
    ProRataChargeEarnedImpl proRataChargeEarned = BCEntities.create(ProRataChargeEarned.TYPE, charge.getCurrency(), bundle);
    proRataChargeEarned.issue(new ProRataChargeEarnedData(charge, proRataAmount));
    return proRataChargeEarned;
  }

  /**
   * The collateral and amount are grouped in CollateralData before issue.
   */
  @Override
  public CollateralDrawdown collateralDrawdown(Bundle bundle, Collateral collateral, MonetaryAmount amount) {
    CollateralDrawdownImpl collateralDrawdown = BCEntities.create(CollateralDrawdown.TYPE, collateral.getCurrency(), bundle);
    collateralDrawdown.issue(new CollateralData(collateral, amount));
    return collateralDrawdown;
  }

  /**
   * Same steps as disbursementPaid for the same input type, creating a CollateralDisbPaid.
   */
  @Override
  public CollateralDisbPaid collateralDisbPaid(Bundle bundle, Disbursement disbursement) {
    CollateralDisbPaidImpl disbursementPaid = BCEntities.create(CollateralDisbPaid.TYPE, disbursement.getCurrency(), bundle);
    disbursementPaid.issue(disbursement);
    return disbursementPaid;
  }

  /**
   * CollateralRequirementData has room for two requirements. For segregation the second is null
   * and only the given requirement is set.
   */
  @Override
  public CollReqSegregate collReqSegregate(Bundle bundle, CollateralRequirement collateralRequirement, MonetaryAmount amount) {
    CollReqSegregateImpl collReqSegregate = BCEntities.create(CollReqSegregate.TYPE, collateralRequirement.getCurrency(), bundle);
    collReqSegregate.issue(new CollateralRequirementData(collateralRequirement, null, amount));
    return collReqSegregate;
  }

  /**
   * Same data shape as collReqSegregate, again with a null second requirement; only the created
   * type differs.
   */
  @Override
  public CollReqUnSegregate collReqUnSegregate(Bundle bundle, CollateralRequirement collateralRequirement, MonetaryAmount amount) {
    CollReqUnSegregateImpl collReqUnSegregate = BCEntities.create(CollReqUnSegregate.TYPE, collateralRequirement.getCurrency(), bundle);
    collReqUnSegregate.issue(new CollateralRequirementData(collateralRequirement, null, amount));
    return collReqUnSegregate;
  }

  /**
   * The currency comes from the source requirement. In the data the destination comes first and
   * the source second: moving 100 from requirement A to B builds CollateralRequirementData(B, A,
   * 100), which is the opposite of this method's own parameter order.
   */
  @Override
  public CollReqTransfer collReqTransfer(Bundle bundle,
                                         CollateralRequirement sourceCollateralRequirement,
                                         CollateralRequirement destinationCollateralRequirement,
                                         MonetaryAmount amount) {
    CollReqTransferImpl collReqTransfer = BCEntities.create(CollReqTransfer.TYPE, sourceCollateralRequirement.getCurrency(), bundle);
    collReqTransfer.issue(new CollateralRequirementData(destinationCollateralRequirement, sourceCollateralRequirement, amount));
    return collReqTransfer;
  }

  /**
   * The collateral payment item is passed directly and supplies the currency.
   */
  @Override
  public CollateralPaidFromAccount collateralPaidFromAccount(Bundle bundle, CollateralPaymentItem paymentItem) {
    CollateralPaidFromAccountImpl collateralPaidFromAccount=BCEntities.create(CollateralPaidFromAccount.TYPE, paymentItem.getCurrency(), bundle);
    collateralPaidFromAccount.issue(paymentItem);
    return collateralPaidFromAccount;
  }

  /**
   * The currency comes from the producer, not from the agency cycle payment.
   * ProducerWriteoffTransactionData takes its arguments as amount, cycle payment, producer, which
   * differs from this method's order.
   */
  @Override
  public ProducerWriteoff producerWriteoff(Bundle bundle, AgencyCyclePayment agencyCyclePayment, Producer producer, MonetaryAmount amount) {
    ProducerWriteoffImpl producerWriteoff = BCEntities.create(ProducerWriteoff.TYPE, producer.getCurrency(), bundle);
    producerWriteoff.issue(new ProducerWriteoffTransactionData(amount,agencyCyclePayment,producer));
    return producerWriteoff;
  }

  /**
   * This and the next three methods take the same Credit and follow the same steps. The created
   * type alone, goodwill, collection, interest or other, decides the kind of account transaction.
   */
  @Override
  public AccountGoodwillTxn accountGoodwill(Bundle bundle, Credit credit) {
    AccountGoodwillTxnImpl goodwillTxn = BCEntities.create(AccountGoodwillTxn.TYPE, credit.getCurrency(), bundle);
    goodwillTxn.issue(credit);
    return goodwillTxn;
  }

  /**
   * Same Credit-based steps as accountGoodwill, creating an AccountCollectionTxn.
   */
  @Override
  public AccountCollectionTxn accountCollection(Bundle bundle, Credit credit) {
    AccountCollectionTxnImpl collectionTxn = BCEntities.create(AccountCollectionTxn.TYPE, credit.getCurrency(), bundle);
    collectionTxn.issue(credit);
    return collectionTxn;
  }

  /**
   * Same Credit-based steps, creating an AccountInterestTxn.
   */
  @Override
  public AccountInterestTxn accountInterest(Bundle bundle, Credit credit) {
    AccountInterestTxnImpl interestTxn = BCEntities.create(AccountInterestTxn.TYPE, credit.getCurrency(), bundle);
    interestTxn.issue(credit);
    return interestTxn;
  }

  /**
   * Last of the Credit-based methods; it creates an AccountOtherTxn for credits that fall under
   * none of the three kinds above.
   */
  @Override
  public AccountOtherTxn accountOther(Bundle bundle, Credit credit) {
    AccountOtherTxnImpl otherTxn = BCEntities.create(AccountOtherTxn.TYPE, credit.getCurrency(), bundle);
    otherTxn.issue(credit);
    return otherTxn;
  }

}
