/*
 * Declares one factory method per kind of accounting transaction entity, and every method takes
 * the Bundle as its first parameter. The remaining parameters are the domain objects the
 * transaction is built from: invoice items, commissions, payments, disbursements, collateral,
 * credits and producers. Callers pick the method that matches the business event and get back the
 * concrete transaction type. Several transaction kinds have overloads, chosen at compile time by
 * argument types, that differ in which source object supplies the data. No shared state or call
 * order is declared here; those belong to implementations.
 */
package com.elnovio.bc.domain.accounting.transaction;

import com.elnovio.bc.domain.accounting.transaction.impl.InitialChargeTransactionTAccounts;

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
 * Creates transactions
 */
public interface TransactionFactory
{
  /**
   * The amount is a separate argument rather than being implied by the UnappliedFund, so the
   * caller decides how much of the fund the adjustment covers.
   */
  public AccountAdjustment accountAdjustment( Bundle bundle, UnappliedFund unappFund, MonetaryAmount amt );

  public TransferTransaction transferTransaction( Bundle bundle, FundsTransfer transfer );

  /**
   * Neither chargeBilled nor chargeDue takes an amount, so whatever they record can only come from
   * the InvoiceItem passed in.
   */
  public ChargeBilled chargeBilled( Bundle bundle, InvoiceItem item );

  public ChargeDue chargeDue( Bundle bundle, InvoiceItem item );

  /**
   * Has the same parameter list as chargeReserveRollup: pass-through pattern, policy period
   * context and an explicit amount. Switching between the two changes only the returned
   * transaction type.
   */
  public ChargeExpenseRollup chargeExpenseRollup( Bundle bundle, PassThroughCharge ptcPattern, PolicyPeriod contextPeriod, MonetaryAmount amount );

  public ChargePaidFromProducer chargePaidFromProducer( Bundle bundle, AgencyPaymentItem item );



  public ProdUnappliedSuspTxn prodUnappliedSuspTxn( Bundle bundle, AgencySuspPmntItem item );

  public ProdSuspenseReleaseTxn prodSuspenseReleaseTxn( Bundle bundle, AgencySuspPmntItem item );


  public ChargeReserveRollup chargeReserveRollup( Bundle bundle, PassThroughCharge ptcPattern, PolicyPeriod contextPeriod, MonetaryAmount amount );

  /**
   * The revenue, writeoff and negative-writeoff rollups take a pattern and policy period but no
   * amount, unlike the expense and reserve rollups above.
   */
  public ChargeRevenueRollup chargeRevenueRollup( Bundle bundle, ChargePattern pattern, PolicyPeriod policyPeriod );

  /**
   * Links a caller-chosen amount and the Writeoff record to one invoice item, so a partial
   * writeoff passes less than the item's full value.
   */
  public ChargeWrittenOff chargeWrittenOff( Bundle bundle, InvoiceItem item, MonetaryAmount amount, Writeoff writeoff );

  public ChargeWriteoffRollup chargeWriteoffRollup( Bundle bundle, ChargePattern pattern, PolicyPeriod policyPeriod );

  public ChargeNegWrtoffRollup chargeNegWrtoffRollup( Bundle bundle, ChargePattern pattern, PolicyPeriod policyPeriod );

  /**
   * Overloaded with the PolicyCommission form below; the static type of the commission argument
   * picks the method, so a variable typed as a common supertype would not compile against either.
   */
  public CmsnsExpenseRollup cmsnsExpenseRollup( Bundle bundle, ChargeCommission charge );

  public CmsnsExpenseRollup cmsnsExpenseRollup( Bundle bundle, PolicyCommission charge );

  /**
   * Pairs with cmsnTransferredTo. Neither side receives the other's ItemCommission, so relating a
   * from entry to its to entry is left to the caller.
   */
  public CmsnTransferredFrom cmsnTransferredFrom( Bundle bundle, ItemCommission fromCommission, MonetaryAmount amount );

  public CmsnTransferredTo cmsnTransferredTo( Bundle bundle, ItemCommission toCommission, MonetaryAmount amount );

  public CommissionAdjusted commissionAdjusted( Bundle bundle, ChargeCommission pattern, @Nullable InvoiceItem item, MonetaryAmount amount, MonetaryAmount amountClawback );

  public ReserveCmsnEarned reserveCmsnEarned( Bundle bundle, PolicyCommission charge, MonetaryAmount amount );

  /**
   * The ChargeCommission overload adds an invoice item and a PayableCriteria that the
   * PolicyCommission overload above does not receive.
   */
  public ReserveCmsnEarned reserveCmsnEarned( Bundle bundle, ChargeCommission chargeCmsnPattern, InvoiceItem item,
                                              PayableCriteria payableCriteria, MonetaryAmount amount );

  /**
   * The method names and return types differ: commissionWriteoff yields the reserve
   * negative-writeoff transaction, and commissionRecoveryWriteoff below yields the positive one.
   */
  public CommissionsReserveNegativeWriteoffTxn commissionWriteoff( Bundle bundle, ChargeCommission commission,
                                                                   MonetaryAmount amount, InvoiceItem item );

  public CommissionsReservePositiveWriteoffTxn commissionRecoveryWriteoff( Bundle bundle, ChargeCommission commission,
                                                                           MonetaryAmount amount, InvoiceItem item );

  public PolicyChangeCmsnTxn policyChangeCmsnTxn( Bundle bundle, ChargeCommission chargeCommission, MonetaryAmount amount );

  /**
   * Takes only a project-level InitialChargeTransactionTAccounts object, named entrySplitter,
   * instead of a charge and amount.
   */
  public InitialChargeTxn initialChargeTxn( Bundle bundle, InitialChargeTransactionTAccounts entrySplitter );

  /**
   * The account and producer negative-writeoff transactions are each built from their own
   * negative-writeoff record, with no separate amount.
   */
  public AccountNegativeWriteoffTxn negativeWriteOffAccount( Bundle bundle, AcctNegativeWriteoff neg );

  public ProducerNegWriteoffTxn producerNegWriteoffTxn( Bundle bundle, ProdNegativeWriteoff prodNegWriteoff );

  public PolicyIncentivesEarned policyIncentivesEarned( Bundle bundle, PolicyCommission charge, MonetaryAmount amount );

  /**
   * First of four policyCmsnPayable overloads. This one takes just a policy commission and an
   * amount; the next adds an unadjusted amount.
   */
  public PolicyCmsnPayable policyCmsnPayable( Bundle bundle, PolicyCommission policyCommission, MonetaryAmount amount );

  public PolicyCmsnPayable policyCmsnPayable( Bundle bundle, PolicyCommission policyCommission, MonetaryAmount amount, MonetaryAmount amountUnAdjusted );

  /**
   * Built from a charge commission and invoice item rather than a PolicyCommission, with the same
   * return type as the other overloads.
   */
  public PolicyCmsnPayable policyCmsnPayable( Bundle bundle, ChargeCommission chargembr, InvoiceItem item, MonetaryAmount amount );

  /**
   * The broadest overload: it carries both commission levels, the invoice item and its
   * ItemCommission, adjusted and unadjusted amounts, a writeoff flag and the Invoice. A call must
   * match all nine parameters by position and type.
   */
  public PolicyCmsnPayable policyCmsnPayable( Bundle bundle, PolicyCommission policyCommission, ChargeCommission chargembr, InvoiceItem invoiceItem, ItemCommission commission,
                                              MonetaryAmount amount, MonetaryAmount amountUnAdjusted, boolean writeoff, Invoice invoice );


  /**
   * Incoming and outgoing producer payments use different entity types, IncomingProducerPayment
   * and ProducerPayment, so the compiler keeps the two directions apart.
   */
  public ProducerPaymentRecd producerPaymentRecd( Bundle bundle, IncomingProducerPayment payment );

  public ProducerPaymentSent producerPaymentSent( Bundle bundle, ProducerPayment payment );

  /**
   * Only advance payable is built from the AdvanceCmsnPayment; expiry and repayment below take
   * just the Producer and an amount.
   */
  public ProducerAdvancePayable producerAdvancePayable( Bundle bundle, AdvanceCmsnPayment payment, MonetaryAmount amount );

  public ProducerAdvanceExpired producerAdvanceExpired( Bundle bundle, Producer producer, MonetaryAmount amount );

  public ProducerAdvanceRepaid producerAdvanceRepaid( Bundle bundle, Producer producer, MonetaryAmount amount );

  /**
   * Despite the prodCode prefix, it returns ManualCmsnEarned and is built from a ManualCmsnPayment
   * alone.
   */
  public ManualCmsnEarned prodCodeManualCmsnEarned( Bundle bundle, ManualCmsnPayment payment );

  public ProdCodeBonusEarned prodCodeBonusEarned( Bundle bundle, BonusCmsnPayment payment );

  /**
   * A second way to build a bonus: from a policy commission, a producer code and an explicit
   * amount instead of a BonusCmsnPayment.
   */
  public ProdCodeBonusEarned prodCodeBonusEarned( Bundle bundle, PolicyCommission policyCommission, ProducerCode producerCode,
                                                  MonetaryAmount amount );

  /**
   * Its only amount parameter is named amountUnAdjusted; no adjusted amount is supplied.
   */
  public ProdCodeCmsnPayable prodCodeCmsnPayable( Bundle bundle, ProducerCode producerCode, MonetaryAmount amountUnAdjusted );

  public ProducerPayableTransferTxn producerPayableTransfer( Bundle bundle, ProducerPayableTransfer payableTransfer );

  /**
   * The earned amount is explicit, so the caller computes the pro-rata portion of the Charge.
   */
  public ProRataChargeEarned proRataChargeEarned( Bundle bundle, Charge charge, MonetaryAmount amount );

  /**
   * disbursementPaid, suspPymtDisbPaid, agencyDisbursementPaid and collateralDisbPaid all accept a
   * plain Disbursement. The parameter type cannot tell them apart, so the caller must choose the
   * right method.
   */
  public DisbursementPaid disbursementPaid( Bundle bundle, Disbursement disbursement );

  public SuspPymtDisbPaid suspPymtDisbPaid( Bundle bundle, Disbursement disbursement );

  public AgencyDisbursementPaid agencyDisbursementPaid( Bundle bundle, Disbursement disbursement );

  public SubmissionCmsnTxn submissionCmsnTxn( Bundle bundle, ChargeCommission chargeCommission, MonetaryAmount amount );

  /**
   * Takes an amount besides the SuspensePayment, so the amount used need not be the payment's own
   * total.
   */
  public SuspPymtTransaction suspPymtTransaction( Bundle bundle, SuspensePayment suspensePayment, MonetaryAmount amount );

  public AgencyBillMoneyReceivedTxn agencyBillMoneyReceived( Bundle bundle, PaymentMoneyReceived paymentMnyRcvd );

  /**
   * Segregate and unsegregate below share the CollateralRequirement and amount signature and
   * differ only in the returned type.
   */
  public CollateralDrawdown collateralDrawdown( Bundle bundle, Collateral collateral, MonetaryAmount amount );

  public CollateralDisbPaid collateralDisbPaid( Bundle bundle, Disbursement disbursement );

  public CollReqSegregate collReqSegregate( Bundle bundle, CollateralRequirement collReq, MonetaryAmount amount );

  public CollReqUnSegregate collReqUnSegregate( Bundle bundle, CollateralRequirement collReq, MonetaryAmount amount );

  /**
   * A producer writeoff is tied to both an AgencyCyclePayment and a Producer, with the amount
   * supplied separately.
   */
  public ProducerWriteoff producerWriteoff( Bundle bundle, AgencyCyclePayment agencyCyclePayment,
                                            Producer producer, MonetaryAmount amount );

  public DirectBillMoneyReceivedTxn directBillMoneyReceived( Bundle bundle, DirectBillMoneyRcvd dbmnyrcvd );

  /**
   * The four Credit-based methods share one signature. The method called, not the Credit, decides
   * whether the result is goodwill, collection, interest or other.
   */
  public AccountGoodwillTxn accountGoodwill(Bundle bundle, Credit credit);

  public AccountCollectionTxn accountCollection(Bundle bundle, Credit credit);

  public AccountInterestTxn accountInterest(Bundle bundle, Credit credit);

  public AccountOtherTxn accountOther(Bundle bundle, Credit credit);

  public ChargePaidFromAccount chargePaidFromAccount( Bundle bundle, DirectBillPaymentItem item );

  /**
   * Source and target requirements are both the same type, so swapping the two arguments compiles
   * and reverses the transfer.
   */
  public CollReqTransfer collReqTransfer( Bundle bundle, CollateralRequirement fromCollReq, CollateralRequirement toCollReq,
                                          MonetaryAmount amount );

  /**
   * Unapplied-suspense and suspense-release transactions are both built from the same
   * DirectSuspPmntItem; the producer versions above mirror them with AgencySuspPmntItem.
   */
  public AcctUnappliedSuspTxn acctUnappliedSuspTxn( Bundle bundle, DirectSuspPmntItem item );

  public AcctSuspenseReleaseTxn acctSuspenseReleaseTxn( Bundle bundle, DirectSuspPmntItem item );

  /**
   * Builds the collateral-side counterpart of chargePaidFromAccount, from a CollateralPaymentItem
   * rather than a DirectBillPaymentItem.
   */
  public CollateralPaidFromAccount collateralPaidFromAccount(Bundle bundle, CollateralPaymentItem item);

}
