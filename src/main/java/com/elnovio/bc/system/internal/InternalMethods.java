/*
 * Turns references of public entity and API types into their matching Internal types by a plain
 * Java cast, with one static method per type pair and no fields. No method calls another or keeps
 * state, so they need no setup and no call order. Each result is the very object passed in, seen
 * through another type: no copy is made, a null argument comes back as null, and an argument whose
 * runtime class does not implement or extend the target type throws ClassCastException inside the
 * helper. The InvoiceItemOrdering helper differs in form, casting to InvoiceItemOrderingImpl and
 * returning that as InvoiceItemOrderingInternal.
 */
package com.elnovio.bc.system.internal;

import com.elnovio.bc.api.domain.accounting.AbstractWriteOffInternal;
import com.elnovio.bc.api.domain.charge.ChargeInitializerInternal;
import com.elnovio.bc.api.domain.commission.PaymentReceivedEarningTriggerInternal;
import com.elnovio.bc.api.domain.delinquency.DelinquencyTargetInternal;
import com.elnovio.bc.api.domain.invoice.InvoicePayerInternal;
import com.elnovio.bc.api.domain.invoice.InvoiceStreamInvoicingSettingsProviderInternal;
import com.elnovio.bc.api.domain.invoice.InvoicingOverridableInternal;
import com.elnovio.bc.domain.account.impl.AccountContactInternal;
import com.elnovio.bc.domain.account.impl.AccountInternal;
import com.elnovio.bc.domain.account.impl.AcctCorrespondenceEntryInternal;
import com.elnovio.bc.domain.account.impl.ChargeCommissionInternal;
import com.elnovio.bc.domain.account.impl.CollateralInternal;
import com.elnovio.bc.domain.account.impl.CollateralRequirementInternal;
import com.elnovio.bc.domain.account.impl.DistributionCriterionFilterInternal;
import com.elnovio.bc.domain.account.impl.MixedCurrencyAccountGroupInternal;
import com.elnovio.bc.domain.account.impl.PlcyCorrespondenceEntryInternal;
import com.elnovio.bc.domain.account.impl.PolicyCommissionInternal;
import com.elnovio.bc.domain.account.impl.PolicyInternal;
import com.elnovio.bc.domain.account.impl.PolicyPeriodContactInternal;
import com.elnovio.bc.domain.account.impl.PolicyPeriodInternal;
import com.elnovio.bc.domain.account.impl.ProducerCodeRoleEntryInternal;
import com.elnovio.bc.domain.account.impl.SubrogationInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.impl.BillingInstructionInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.impl.IssuanceInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.impl.PremiumReportBIPremiumReportDueDateInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.impl.PremiumReportDueDateInternal;
import com.elnovio.bc.domain.accounting.config.impl.ChargePatternInternal;
import com.elnovio.bc.domain.accounting.config.impl.PassThroughChargeInternal;
import com.elnovio.bc.domain.accounting.config.impl.ProRataChargeInternal;
import com.elnovio.bc.domain.accounting.config.impl.RecaptureChargeInternal;
import com.elnovio.bc.domain.accounting.config.impl.TAccountOwnerPatternInternal;
import com.elnovio.bc.domain.accounting.config.impl.TAccountPatternInternal;
import com.elnovio.bc.domain.accounting.impl.AcctNegativeWriteoffInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeGrossWriteoffInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeProRataTxInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeReversalInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerInternal;
import com.elnovio.bc.domain.accounting.impl.CommissionRateOverrideInternal;
import com.elnovio.bc.domain.accounting.impl.CreditReversalInternal;
import com.elnovio.bc.domain.accounting.impl.FundsTransferInternal;
import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ItemCommissionWriteoffInternal;
import com.elnovio.bc.domain.accounting.impl.ItemGrossWriteoffInternal;
import com.elnovio.bc.domain.accounting.impl.LineItemInternal;
import com.elnovio.bc.domain.accounting.impl.NegativeWriteoffRevInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountContainerInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.bc.domain.accounting.impl.UnappliedFundInternal;
import com.elnovio.bc.domain.accounting.impl.WriteoffInternal;
import com.elnovio.bc.domain.accounting.impl.WriteoffReversalInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.AccountContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.AccountNegativeWriteoffContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.AccountNegativeWriteoffTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.AcctSuspenseContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.AgencyBillMoneyReceivedContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.AgencyBillMoneyReceivedTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.AgencyDisbPaidContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.BaseSuspenseTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceCtxInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingCtxInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargePaidFromProducerInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargePatternCtxInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeRevenueRollupInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeTransactionInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeWrittenOffCtxInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChargeWrittenOffInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChrgePaidFromAcctCtxInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChrgePaidFromProdCtxInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CmsnsExpenseRollupCtxInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CollDisbPaidContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CollReqContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CollReqTransferContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CollateralContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CollateralDisbPaidInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CollateralPaidContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionEarnedInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionPayableInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionWriteoffDistItemContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveWriteoffTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CreditContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.CreditTransactionInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.DirectBillMoneyReceivedContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.DirectBillMoneyReceivedTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.DisbPaidContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.MoneyReceivedTransactionInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.NegWriteoffProdContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.NonReceivableItemContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProdPymtRecdContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProdSuspenseContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProdWriteoffContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerNegWriteoffTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerPayableTransferContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerPayableTransferTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerPaymentRecdInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerPaymentTxnInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerWriteoffInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymntDisbPdContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymtContextInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymtDisbPaidInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransferTransactionInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransferTxContextInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;
import com.elnovio.bc.domain.activity.impl.AdvcCmsnApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.BonusCmsnApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.ChrgRvslApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.CreditApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.CreditReversalApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.DisbApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.FundsTransferReversalApprovalActivityInternal;
import com.elnovio.bc.domain.activity.impl.FundsXferApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.NegWoffRevApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.NegWrofApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.ProducerPayableTransferApprovalActivityInternal;
import com.elnovio.bc.domain.activity.impl.WriteoffApprActivityInternal;
import com.elnovio.bc.domain.activity.impl.WtoffRevApprActivityInternal;
import com.elnovio.bc.domain.assignment.impl.LastAssignedUserContainerInternal;
import com.elnovio.bc.domain.billing.impl.InvoiceItemOrderingImpl;
import com.elnovio.bc.domain.billing.impl.InvoiceItemOrderingInternal;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.commission.impl.AdvanceCmsnPaymentInternal;
import com.elnovio.bc.domain.commission.impl.AdvanceExpirationWorkItemInternal;
import com.elnovio.bc.domain.commission.impl.CommissionPaymentInternal;
import com.elnovio.bc.domain.commission.impl.CommissionPlanInternal;
import com.elnovio.bc.domain.commission.impl.CommissionSubPlanInternal;
import com.elnovio.bc.domain.commission.impl.CommissionSubPlanRateEntryInternal;
import com.elnovio.bc.domain.commission.impl.CommissionSubPlanRateInternal;
import com.elnovio.bc.domain.commission.impl.CommissionWriteoffDistItemInternal;
import com.elnovio.bc.domain.commission.impl.CommissionWriteoffInternal;
import com.elnovio.bc.domain.commission.impl.DelayedCmsnPaymentInternal;
import com.elnovio.bc.domain.commission.impl.PolicyBasedIncentiveInternal;
import com.elnovio.bc.domain.commission.impl.ZeroCmsnEarnedMarkerInternal;
import com.elnovio.bc.domain.community.impl.AuthorityLimitInternal;
import com.elnovio.bc.domain.community.impl.AuthorityLimitProfileInternal;
import com.elnovio.bc.domain.community.impl.GroupCoreExtInternal;
import com.elnovio.bc.domain.community.impl.UserCoreExtInternal;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyEventInternal;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyPlanInternal;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessInternal;
import com.elnovio.bc.domain.delinquency.impl.PolicyDlnqProcessInternal;
import com.elnovio.bc.domain.disbursement.impl.AccountDisbursementInternal;
import com.elnovio.bc.domain.disbursement.impl.DisbursementInternal;
import com.elnovio.bc.domain.document.impl.DocumentCoreExtInternal;
import com.elnovio.bc.domain.document.impl.DocumentSearchCriteriaCoreExtInternal;
import com.elnovio.bc.domain.fundstracking.impl.FundsAllotmentInternal;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerInternal;
import com.elnovio.bc.domain.fundstracking.impl.FundsTrackerInternal;
import com.elnovio.bc.domain.fundstracking.impl.FundsUseTrackerInternal;
import com.elnovio.bc.domain.fundstracking.impl.PaymentItemActionInternal;
import com.elnovio.bc.domain.fundstracking.impl.PaymentItemGroupInternal;
import com.elnovio.bc.domain.history.impl.AccountHistoryInternal;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternal;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal;
import com.elnovio.bc.domain.history.impl.ItemEventInternal;
import com.elnovio.bc.domain.invoice.impl.AccountInvoiceInternal;
import com.elnovio.bc.domain.invoice.impl.BillingPlanInternal;
import com.elnovio.bc.domain.invoice.impl.ChargeSlicingModifierInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceLineItemInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceStreamInternal;
import com.elnovio.bc.domain.invoice.impl.ItemCommissionInternal;
import com.elnovio.bc.domain.invoice.impl.ItemStateInternal;
import com.elnovio.bc.domain.invoice.impl.PaymentPlanInternal;
import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierInternal;
import com.elnovio.bc.domain.invoice.impl.ReturnPremiumHandlingSchemeInternal;
import com.elnovio.bc.domain.invoice.impl.ReturnPremiumPlanInternal;
import com.elnovio.bc.domain.invoice.impl.SnapshotInvoiceItemInternal;
import com.elnovio.bc.domain.invoice.impl.StatementInvoiceInternal;
import com.elnovio.bc.domain.messaging.impl.MessageCoreExtInternal;
import com.elnovio.bc.domain.messaging.impl.MessageHistoryCoreExtInternal;
import com.elnovio.bc.domain.note.impl.NoteContainerInternal;
import com.elnovio.bc.domain.note.impl.NoteCoreExtInternal;
import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtInternal;
import com.elnovio.bc.domain.payment.impl.AgencyBillMoneyRcvdInternal;
import com.elnovio.bc.domain.payment.impl.AgencyPaymentItemInternal;
import com.elnovio.bc.domain.payment.impl.BaseDistInternal;
import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;
import com.elnovio.bc.domain.payment.impl.BaseMoneyReceivedInternal;
import com.elnovio.bc.domain.payment.impl.BaseNonReceivableDistItemInternal;
import com.elnovio.bc.domain.payment.impl.BasePaymentItemInternal;
import com.elnovio.bc.domain.payment.impl.BaseSuspDistItemInternal;
import com.elnovio.bc.domain.payment.impl.BaseSuspPmntItemInternal;
import com.elnovio.bc.domain.payment.impl.CollateralPaymentItemInternal;
import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdInternal;
import com.elnovio.bc.domain.payment.impl.DirectBillPaymentInternal;
import com.elnovio.bc.domain.payment.impl.DirectBillPaymentItemInternal;
import com.elnovio.bc.domain.payment.impl.OutgoingDisbPmntInternal;
import com.elnovio.bc.domain.payment.impl.OutgoingPaymentInternal;
import com.elnovio.bc.domain.payment.impl.OutgoingProducerPmntInternal;
import com.elnovio.bc.domain.payment.impl.PaymentEntryInternal;
import com.elnovio.bc.domain.payment.impl.PaymentInstrumentInternal;
import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.bc.domain.payment.impl.PaymentRequestInternal;
import com.elnovio.bc.domain.payment.impl.SuspensePaymentInternal;
import com.elnovio.bc.domain.payment.impl.ZeroDollarDMRInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyBillCycleInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCycleDistInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCyclePaymentInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCycleProcessInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCyclePromiseInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyPromiseItemInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencySuspPmntItemInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencySuspPromiseItemInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.ZeroDollarAMRInternal;
import com.elnovio.bc.domain.producer.impl.IncomingProducerPaymentInternal;
import com.elnovio.bc.domain.producer.impl.ManualPaymentInternal;
import com.elnovio.bc.domain.producer.impl.MixedCurrencyProducerGroupInternal;
import com.elnovio.bc.domain.producer.impl.ProdCorrespondenceEntryInternal;
import com.elnovio.bc.domain.producer.impl.ProducerCodeInternal;
import com.elnovio.bc.domain.producer.impl.ProducerContactInternal;
import com.elnovio.bc.domain.producer.impl.ProducerInternal;
import com.elnovio.bc.domain.producer.impl.ProducerPaymentInternal;
import com.elnovio.bc.domain.producer.impl.ProducerStatementInternal;
import com.elnovio.bc.domain.recurrence.impl.RecurrableInternal;
import com.elnovio.bc.domain.search.impl.DisbSearchCriteriaInternal;
import com.elnovio.bc.domain.search.impl.InvoiceItemSearchCriteriaInternal;
import com.elnovio.bc.domain.search.impl.OutgoingProducerPmntSearchCriteriaInternal;
import com.elnovio.bc.domain.troubleticket.impl.HoldInternal;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal;
import com.elnovio.bc.domain.troubleticket.impl.HoldTypeEntryInternal;
import com.elnovio.bc.domain.troubleticket.impl.TroubleTicketInternal;
import com.elnovio.bc.domain.troubleticket.impl.TroubleTicketJoinEntityInternal;
import com.elnovio.bc.domain.workflow.impl.AgencyBillWorkflowInternal;
import com.elnovio.bc.domain.workflow.impl.DelProcessWorkflowInternal;

import gw.api.domain.accounting.AbstractWriteOff;
import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoiceStreamInvoicingSettingsProvider;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.AcctCorrespondenceEntry;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.DistributionCriterionFilter;
import gw.bc.account.entity.MixedCurrencyAccountGroup;
import gw.bc.account.entity.PlcyCorrespondenceEntry;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.entity.Subrogation;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.PassThroughCharge;
import gw.bc.accounting.config.entity.ProRataCharge;
import gw.bc.accounting.config.entity.RecaptureCharge;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.ChargeProRataTx;
import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.CommissionRateOverride;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.AcctSuspenseContext;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.bc.accounting.transaction.entity.BaseSuspenseTxn;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.bc.accounting.transaction.entity.ChargePatternCtx;
import gw.bc.accounting.transaction.entity.ChargeRevenueRollup;
import gw.bc.accounting.transaction.entity.ChargeTransaction;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollupCtx;
import gw.bc.accounting.transaction.entity.CollDisbPaidContext;
import gw.bc.accounting.transaction.entity.CollReqContext;
import gw.bc.accounting.transaction.entity.CollReqTransferContext;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.bc.accounting.transaction.entity.CollateralDisbPaid;
import gw.bc.accounting.transaction.entity.CollateralPaidContext;
import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.DisbPaidContext;
import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.bc.accounting.transaction.entity.NegWriteoffProdContext;
import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.bc.accounting.transaction.entity.ProdPymtRecdContext;
import gw.bc.accounting.transaction.entity.ProdSuspenseContext;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.accounting.transaction.entity.ProducerPaymentRecd;
import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.accounting.transaction.entity.SuspPymntDisbPdContext;
import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.bc.accounting.transaction.entity.SuspPymtDisbPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.bc.activity.entity.CreditApprActivity;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.bc.assignment.entity.LastAssignedUserContainer;
import gw.bc.billing.entity.InvoiceItemOrdering;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.AdvanceExpirationWorkItem;
import gw.bc.commission.entity.CommissionPayment;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CommissionSubPlanRate;
import gw.bc.commission.entity.CommissionSubPlanRateEntry;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.bc.commission.entity.PolicyBasedIncentive;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.GroupCoreExt;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.document.entity.DocumentSearchCriteriaCoreExt;
import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.history.entity.AccountHistory;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.history.entity.ItemEvent;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.ChargeSlicingModifier;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceLineItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.ItemState;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.entity.ReturnPremiumPlan;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.messaging.entity.MessageCoreExt;
import gw.bc.messaging.entity.MessageHistoryCoreExt;
import gw.bc.note.entity.NoteContainer;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.note.entity.NoteSearchCriteriaCoreExt;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.BaseSuspPmntItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.bc.payment.entity.OutgoingPayment;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.payment.entity.PaymentEntry;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.plan.entity.Plan;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.IncomingProducerPayment;
import gw.bc.producer.entity.ManualPayment;
import gw.bc.producer.entity.MixedCurrencyProducerGroup;
import gw.bc.producer.entity.ProdCorrespondenceEntry;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.entity.ProducerStatement;
import gw.bc.recurrence.entity.Recurrable;
import gw.bc.search.entity.DisbSearchCriteria;
import gw.bc.search.entity.InvoiceItemSearchCriteria;
import gw.bc.search.entity.OutgoingProducerPmntSearchCriteria;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.workflow.entity.AgencyBillWorkflow;
import gw.bc.workflow.entity.DelProcessWorkflow;

public class InternalMethods
{
  /**
   * Private and empty, so no instance can be built from outside; every member is static and is
   * called on the class itself.
   */
  private InternalMethods()
  {
  }

  /**
   * Gives back the same Account object typed as AccountInternal; a null account yields null.
   */
  public static AccountInternal asAccountInternal( Account bean ) {
    // The extra parentheses around bean change nothing; the cast applies to bean alone and the
    // returned reference is identical to the argument.
    return ( (AccountInternal) ( bean ) );
  }

  /**
   * Succeeds only if the entry's runtime class implements or extends
   * AcctCorrespondenceEntryInternal; otherwise ClassCastException is thrown here.
   */
  public static AcctCorrespondenceEntryInternal asAcctCorrespondenceEntryInternal( AcctCorrespondenceEntry bean ) {
    return ( (AcctCorrespondenceEntryInternal) ( bean ) );
  }

  /**
   * No copy is made, so changes made through the ChargeCommissionInternal view land on bean
   * itself.
   */
  public static ChargeCommissionInternal asChargeCommissionInternal( ChargeCommission bean ) {
    return ( (ChargeCommissionInternal) ( bean ) );
  }

  /**
   * A null Collateral passes the cast unchanged and the caller receives null.
   */
  public static CollateralInternal asCollateralInternal( Collateral bean ) {
    return ( (CollateralInternal) ( bean ) );
  }

  /**
   * The check happens at run time, so a PlcyCorrespondenceEntry of another class compiles but
   * fails here with ClassCastException.
   */
  public static PlcyCorrespondenceEntryInternal asPlcyCorrespondenceEntryInternal( PlcyCorrespondenceEntry bean ) {
    return ( (PlcyCorrespondenceEntryInternal) ( bean ) );
  }

  /**
   * Returns bean as PolicyCommissionInternal; null stays null, a non-matching class throws
   * ClassCastException.
   */
  public static PolicyCommissionInternal asPolicyCommissionInternal( PolicyCommission bean ) {
    return ( (PolicyCommissionInternal) ( bean ) );
  }

  /**
   * Same PolicyPeriod reference, now typed as PolicyPeriodInternal; identity and equality with
   * bean are kept.
   */
  public static PolicyPeriodInternal asPolicyPeriodInternal( PolicyPeriod bean ) {
    return ( (PolicyPeriodInternal) ( bean ) );
  }

  /**
   * Only the runtime class of bean decides success, not the declared type of the caller's
   * variable.
   */
  public static PolicyInternal asPolicyInternal( Policy bean ) {
    return ( (PolicyInternal) ( bean ) );
  }

  /**
   * Returns the same ProducerCodeRoleEntry typed as ProducerCodeRoleEntryInternal; null in gives
   * null out.
   */
  public static ProducerCodeRoleEntryInternal asProducerCodeRoleEntryInternal( ProducerCodeRoleEntry bean ) {
    return ( (ProducerCodeRoleEntryInternal) ( bean ) );
  }

  /**
   * A Subrogation whose class lacks SubrogationInternal makes this call throw ClassCastException.
   */
  public static SubrogationInternal asSubrogationInternal( Subrogation bean ) {
    return ( (SubrogationInternal) ( bean ) );
  }

  /**
   * Casts without copying; the BillingInstructionInternal result and bean are one object.
   */
  public static BillingInstructionInternal asBillingInstructionInternal( BillingInstruction bean ) {
    return ( (BillingInstructionInternal) ( bean ) );
  }

  /**
   * Null passes through; any NewPlcyPeriodBI not implementing or extending NewPlcyPeriodBIInternal
   * throws ClassCastException.
   */
  public static NewPlcyPeriodBIInternal asNewPlcyPeriodBIInternal( NewPlcyPeriodBI bean ) {
    return ( (NewPlcyPeriodBIInternal) ( bean ) );
  }

  /**
   * Returns bean viewed as PremiumReportBIPremiumReportDueDateInternal, with no conversion of its
   * contents.
   */
  public static PremiumReportBIPremiumReportDueDateInternal asPremiumReportBIPremiumReportDueDateInternal( PremiumReportBIPremiumReportDueDate bean ) {
    return ( (PremiumReportBIPremiumReportDueDateInternal) ( bean ) );
  }

  /**
   * Succeeds only when the pattern's runtime class implements or extends TAccountPatternInternal.
   */
  public static TAccountPatternInternal asTAccountPatternInternal( TAccountPattern bean ) {
    return ( (TAccountPatternInternal) ( bean ) );
  }

  /**
   * Same object, new static type; a null write-off comes back as null.
   */
  public static ChargeGrossWriteoffInternal asChargeGrossWriteoffInternal( ChargeGrossWriteoff bean ) {
    return ( (ChargeGrossWriteoffInternal) ( bean ) );
  }

  /**
   * A ChargeReversal of an unrelated class fails here with ClassCastException, before any member
   * is used.
   */
  public static ChargeReversalInternal asChargeReversalInternal( ChargeReversal bean ) {
    return ( (ChargeReversalInternal) ( bean ) );
  }

  /**
   * Returns the Charge itself as ChargeInternal; nothing is copied or wrapped.
   */
  public static ChargeInternal asChargeInternal( Charge bean ) {
    return ( (ChargeInternal) ( bean ) );
  }

  /**
   * Null yields null; a mismatched ChargeTAcctContainer throws ClassCastException at this call.
   */
  public static ChargeTAcctContainerInternal asChargeTAcctContainerInternal( ChargeTAcctContainer bean ) {
    return ( (ChargeTAcctContainerInternal) ( bean ) );
  }

  /**
   * The override keeps its identity; reads and writes through the result act on bean.
   */
  public static CommissionRateOverrideInternal asCommissionRateOverrideInternal( CommissionRateOverride bean ) {
    return ( (CommissionRateOverrideInternal) ( bean ) );
  }

  /**
   * Run-time checked cast: success depends on bean's class implementing or extending
   * CreditReversalInternal.
   */
  public static CreditReversalInternal asCreditReversalInternal( CreditReversal bean ) {
    return ( (CreditReversalInternal) ( bean ) );
  }

  /**
   * Returns the same FundsTransfer as FundsTransferInternal; a null transfer returns null.
   */
  public static FundsTransferInternal asFundsTransferInternal( FundsTransfer bean ) {
    return ( (FundsTransferInternal) ( bean ) );
  }

  /**
   * A non-matching ItemCommissionWriteoff throws ClassCastException here rather than at a later
   * member call.
   */
  public static ItemCommissionWriteoffInternal asItemCommissionWriteoffInternal( ItemCommissionWriteoff bean ) {
    return ( (ItemCommissionWriteoffInternal) ( bean ) );
  }

  /**
   * No new object is built; the ItemGrossWriteoffInternal view and bean are the same reference.
   */
  public static ItemGrossWriteoffInternal asItemGrossWriteoffInternal( ItemGrossWriteoff bean ) {
    return ( (ItemGrossWriteoffInternal) ( bean ) );
  }

  /**
   * Null in, null out; otherwise the LineItem must be of a class implementing or extending
   * LineItemInternal.
   */
  public static LineItemInternal asLineItemInternal( LineItem bean ) {
    return ( (LineItemInternal) ( bean ) );
  }

  /**
   * Returns bean typed as NegativeWriteoffRevInternal with its state untouched.
   */
  public static NegativeWriteoffRevInternal asNegativeWriteoffRevInternal( NegativeWriteoffRev bean ) {
    return ( (NegativeWriteoffRevInternal) ( bean ) );
  }

  /**
   * Succeeds only for a TAccount whose runtime class implements or extends TAccountInternal.
   */
  public static TAccountInternal asTAccountInternal( TAccount bean ) {
    return ( (TAccountInternal) ( bean ) );
  }

  /**
   * Same reference back; a null reversal is returned as null rather than rejected.
   */
  public static WriteoffReversalInternal asWriteoffReversalInternal( WriteoffReversal bean ) {
    return ( (WriteoffReversalInternal) ( bean ) );
  }

  /**
   * An AccountContext of another class makes this helper throw ClassCastException.
   */
  public static AccountContextInternal asAccountContextInternal( AccountContext bean ) {
    return ( (AccountContextInternal) ( bean ) );
  }

  /**
   * Returns the context itself as AccountNegativeWriteoffContextInternal; nothing is copied.
   */
  public static AccountNegativeWriteoffContextInternal asAccountNegativeWriteoffContextInternal( AccountNegativeWriteoffContext bean ) {
    return ( (AccountNegativeWriteoffContextInternal) ( bean ) );
  }

  /**
   * Null passes the cast; a mismatched class throws ClassCastException here.
   */
  public static AcctSuspenseContextInternal asAcctSuspenseContextInternal( AcctSuspenseContext bean ) {
    return ( (AcctSuspenseContextInternal) ( bean ) );
  }

  /**
   * The returned view and bean are one object, so updates through either are seen by both.
   */
  public static AgencyBillMoneyReceivedContextInternal asAgencyBillMoneyReceivedContextInternal( AgencyBillMoneyReceivedContext bean ) {
    return ( (AgencyBillMoneyReceivedContextInternal) ( bean ) );
  }

  /**
   * Success depends only on bean's runtime class implementing or extending
   * AgencyDisbPaidContextInternal.
   */
  public static AgencyDisbPaidContextInternal asAgencyDisbPaidContextInternal( AgencyDisbPaidContext bean ) {
    return ( (AgencyDisbPaidContextInternal) ( bean ) );
  }

  /**
   * Returns the same ChargeInstanceCtx typed as ChargeInstanceCtxInternal; null stays null.
   */
  public static ChargeInstanceCtxInternal asChargeInstanceCtxInternal( ChargeInstanceCtx bean ) {
    return ( (ChargeInstanceCtxInternal) ( bean ) );
  }

  /**
   * A ChargeInvoicingCtx not of a matching class throws ClassCastException at this call.
   */
  public static ChargeInvoicingCtxInternal asChargeInvoicingCtxInternal( ChargeInvoicingCtx bean ) {
    return ( (ChargeInvoicingCtxInternal) ( bean ) );
  }

  /**
   * Casts without wrapping, so identity comparisons between the result and bean hold.
   */
  public static ChargePatternCtxInternal asChargePatternCtxInternal( ChargePatternCtx bean ) {
    return ( (ChargePatternCtxInternal) ( bean ) );
  }

  /**
   * Null context yields null; otherwise bean must implement or extend ChargeWrittenOffCtxInternal.
   */
  public static ChargeWrittenOffCtxInternal asChargeWrittenOffCtxInternal( ChargeWrittenOffCtx bean ) {
    return ( (ChargeWrittenOffCtxInternal) ( bean ) );
  }

  /**
   * Returns bean as ChargeWrittenOffInternal, the same object with a different static type.
   */
  public static ChargeWrittenOffInternal asChargeWrittenOffInternal( ChargeWrittenOff bean ) {
    return ( (ChargeWrittenOffInternal) ( bean ) );
  }

  /**
   * A non-matching ChrgePaidFromAcctCtx fails here with ClassCastException.
   */
  public static ChrgePaidFromAcctCtxInternal asChrgePaidFromAcctCtxInternal( ChrgePaidFromAcctCtx bean ) {
    return ( (ChrgePaidFromAcctCtxInternal) ( bean ) );
  }

  /**
   * No copy: changes through the ChrgePaidFromProdCtxInternal view change bean.
   */
  public static ChrgePaidFromProdCtxInternal asChrgePaidFromProdCtxInternal( ChrgePaidFromProdCtx bean ) {
    return ( (ChrgePaidFromProdCtxInternal) ( bean ) );
  }

  /**
   * Null in gives null out; the cast is checked only at run time.
   */
  public static CmsnsExpenseRollupCtxInternal asCmsnsExpenseRollupCtxInternal( CmsnsExpenseRollupCtx bean ) {
    return ( (CmsnsExpenseRollupCtxInternal) ( bean ) );
  }

  /**
   * Returns the same CollateralContext typed as CollateralContextInternal.
   */
  public static CollateralContextInternal asCollateralContextInternal( CollateralContext bean ) {
    return ( (CollateralContextInternal) ( bean ) );
  }

  /**
   * Succeeds only when the context's runtime class implements or extends
   * CollateralPaidContextInternal.
   */
  public static CollateralPaidContextInternal asCollateralPaidContextInternal( CollateralPaidContext bean ) {
    return ( (CollateralPaidContextInternal) ( bean ) );
  }

  /**
   * A null CollDisbPaidContext is returned as null without any error.
   */
  public static CollDisbPaidContextInternal asCollDisbPaidContextInternal( CollDisbPaidContext bean ) {
    return ( (CollDisbPaidContextInternal) ( bean ) );
  }

  /**
   * A CollReqContext of an unrelated class throws ClassCastException here.
   */
  public static CollReqContextInternal asCollReqContextInternal( CollReqContext bean ) {
    return ( (CollReqContextInternal) ( bean ) );
  }

  /**
   * Returns the same object, so the CollReqTransferContextInternal view shares all state with
   * bean.
   */
  public static CollReqTransferContextInternal asCollReqTransferContextInternal( CollReqTransferContext bean ) {
    return ( (CollReqTransferContextInternal) ( bean ) );
  }

  /**
   * Null passes; any CommissionPayable not implementing or extending CommissionPayableInternal
   * throws ClassCastException.
   */
  public static CommissionPayableInternal asCommissionPayableInternal( CommissionPayable bean ) {
    return ( (CommissionPayableInternal) ( bean ) );
  }

  /**
   * Returns bean typed as CommissionWriteoffDistItemContextInternal, unchanged.
   */
  public static CommissionWriteoffDistItemContextInternal asCommissionWriteoffDistItemContextInternal( CommissionWriteoffDistItemContext bean ) {
    return ( (CommissionWriteoffDistItemContextInternal) ( bean ) );
  }

  /**
   * The item keeps its identity; the result is bean itself as CommissionWriteoffDistItemInternal.
   */
  public static CommissionWriteoffDistItemInternal asCommissionWriteoffDistItemInternal( CommissionWriteoffDistItem bean ) {
    return ( (CommissionWriteoffDistItemInternal) ( bean ) );
  }

  /**
   * A mismatched CreditContext fails here, before any member of the Internal type is reached.
   */
  public static CreditContextInternal asCreditContextInternal( CreditContext bean ) {
    return ( (CreditContextInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise the runtime class must implement or extend
   * DirectBillMoneyReceivedContextInternal.
   */
  public static DirectBillMoneyReceivedContextInternal asDirectBillMoneyReceivedContextInternal( DirectBillMoneyReceivedContext bean ) {
    return ( (DirectBillMoneyReceivedContextInternal) ( bean ) );
  }

  /**
   * Returns the same DisbPaidContext as DisbPaidContextInternal; nothing is built or copied.
   */
  public static DisbPaidContextInternal asDisbPaidContextInternal( DisbPaidContext bean ) {
    return ( (DisbPaidContextInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending NegWriteoffProdContextInternal;
   * otherwise ClassCastException.
   */
  public static NegWriteoffProdContextInternal asNegWriteoffProdContextInternal( NegWriteoffProdContext bean ) {
    return ( (NegWriteoffProdContextInternal) ( bean ) );
  }

  /**
   * Null context comes back as null; the reference is otherwise returned as is.
   */
  public static NonReceivableItemContextInternal asNonReceivableItemContextInternal( NonReceivableItemContext bean ) {
    return ( (NonReceivableItemContextInternal) ( bean ) );
  }

  /**
   * Returns bean viewed as ProdPymtRecdContextInternal; state changes through it affect bean.
   */
  public static ProdPymtRecdContextInternal asProdPymtRecdContextInternal( ProdPymtRecdContext bean ) {
    return ( (ProdPymtRecdContextInternal) ( bean ) );
  }

  /**
   * A ProdSuspenseContext of another class throws ClassCastException at this call.
   */
  public static ProdSuspenseContextInternal asProdSuspenseContextInternal( ProdSuspenseContext bean ) {
    return ( (ProdSuspenseContextInternal) ( bean ) );
  }

  /**
   * Same reference, new static type; a null ProducerContext returns null.
   */
  public static ProducerContextInternal asProducerContextInternal( ProducerContext bean ) {
    return ( (ProducerContextInternal) ( bean ) );
  }

  /**
   * Run-time checked: success depends on bean's class, not on the caller's declared type.
   */
  public static ProducerPayableTransferContextInternal asProducerPayableTransferContextInternal( ProducerPayableTransferContext bean ) {
    return ( (ProducerPayableTransferContextInternal) ( bean ) );
  }

  /**
   * Returns the context itself as ProdWriteoffContextInternal, with no conversion.
   */
  public static ProdWriteoffContextInternal asProdWriteoffContextInternal( ProdWriteoffContext bean ) {
    return ( (ProdWriteoffContextInternal) ( bean ) );
  }

  /**
   * Null passes; a non-matching SuspPymntDisbPdContext throws ClassCastException.
   */
  public static SuspPymntDisbPdContextInternal asSuspPymntDisbPdContextInternal( SuspPymntDisbPdContext bean ) {
    return ( (SuspPymntDisbPdContextInternal) ( bean ) );
  }

  /**
   * The result and bean are one object typed as SuspPymtContextInternal.
   */
  public static SuspPymtContextInternal asSuspPymtContextInternal( SuspPymtContext bean ) {
    return ( (SuspPymtContextInternal) ( bean ) );
  }

  /**
   * Succeeds only if the context's runtime class implements or extends TransferTxContextInternal.
   */
  public static TransferTxContextInternal asTransferTxContextInternal( TransferTxContext bean ) {
    return ( (TransferTxContextInternal) ( bean ) );
  }

  /**
   * Returns the same activity typed as AdvcCmsnApprActivityInternal; null yields null.
   */
  public static AdvcCmsnApprActivityInternal asAdvcCmsnApprActivityInternal( AdvcCmsnApprActivity bean ) {
    return ( (AdvcCmsnApprActivityInternal) ( bean ) );
  }

  /**
   * A BonusCmsnApprActivity of an unrelated class throws ClassCastException here.
   */
  public static BonusCmsnApprActivityInternal asBonusCmsnApprActivityInternal( BonusCmsnApprActivity bean ) {
    return ( (BonusCmsnApprActivityInternal) ( bean ) );
  }

  /**
   * No copy is made; the ChrgRvslApprActivityInternal view shares bean's state.
   */
  public static ChrgRvslApprActivityInternal asChrgRvslApprActivityInternal( ChrgRvslApprActivity bean ) {
    return ( (ChrgRvslApprActivityInternal) ( bean ) );
  }

  /**
   * Null in, null out; otherwise the class must implement or extend CreditApprActivityInternal.
   */
  public static CreditApprActivityInternal asCreditApprActivityInternal( CreditApprActivity bean ) {
    return ( (CreditApprActivityInternal) ( bean ) );
  }

  /**
   * Returns bean as CreditReversalApprActivityInternal, the same reference.
   */
  public static CreditReversalApprActivityInternal asCreditReversalApprActivityInternal( CreditReversalApprActivity bean ) {
    return ( (CreditReversalApprActivityInternal) ( bean ) );
  }

  /**
   * Succeeds only when bean's runtime class implements or extends
   * FundsTransferReversalApprovalActivityInternal.
   */
  public static FundsTransferReversalApprovalActivityInternal asFundsTransferReversalApprovalActivityInternal( FundsTransferReversalApprovalActivity bean ) {
    return ( (FundsTransferReversalApprovalActivityInternal) ( bean ) );
  }

  /**
   * A null FundsXferApprActivity is passed back as null.
   */
  public static FundsXferApprActivityInternal asFundsXferApprActivityInternal( FundsXferApprActivity bean ) {
    return ( (FundsXferApprActivityInternal) ( bean ) );
  }

  /**
   * A mismatched NegWoffRevApprActivity throws ClassCastException at this call.
   */
  public static NegWoffRevApprActivityInternal asNegWoffRevApprActivityInternal( NegWoffRevApprActivity bean ) {
    return ( (NegWoffRevApprActivityInternal) ( bean ) );
  }

  /**
   * Returns the same activity as NegWrofApprActivityInternal; nothing is wrapped.
   */
  public static NegWrofApprActivityInternal asNegWrofApprActivityInternal( NegWrofApprActivity bean ) {
    return ( (NegWrofApprActivityInternal) ( bean ) );
  }

  /**
   * Null yields null; any other non-matching class throws ClassCastException.
   */
  public static ProducerPayableTransferApprovalActivityInternal asProducerPayableTransferApprovalActivityInternal( ProducerPayableTransferApprovalActivity bean ) {
    return ( (ProducerPayableTransferApprovalActivityInternal) ( bean ) );
  }

  /**
   * The returned WriteoffApprActivityInternal and bean are the same object.
   */
  public static WriteoffApprActivityInternal asWriteoffApprActivityInternal( WriteoffApprActivity bean ) {
    return ( (WriteoffApprActivityInternal) ( bean ) );
  }

  /**
   * Success depends only on bean's runtime class implementing or extending
   * WtoffRevApprActivityInternal.
   */
  public static WtoffRevApprActivityInternal asWtoffRevApprActivityInternal( WtoffRevApprActivity bean ) {
    return ( (WtoffRevApprActivityInternal) ( bean ) );
  }

  /**
   * Returns the container itself as LastAssignedUserContainerInternal; a null container returns
   * null.
   */
  public static LastAssignedUserContainerInternal asLastAssignedUserContainerInternal( LastAssignedUserContainer bean ) {
    return ( (LastAssignedUserContainerInternal) ( bean ) );
  }

  /**
   * An AdvanceCmsnPayment of another class throws ClassCastException here.
   */
  public static AdvanceCmsnPaymentInternal asAdvanceCmsnPaymentInternal( AdvanceCmsnPayment bean ) {
    return ( (AdvanceCmsnPaymentInternal) ( bean ) );
  }

  /**
   * No copy: changes through the AdvanceExpirationWorkItemInternal view are changes to bean.
   */
  public static AdvanceExpirationWorkItemInternal asAdvanceExpirationWorkItemInternal( AdvanceExpirationWorkItem bean ) {
    return ( (AdvanceExpirationWorkItemInternal) ( bean ) );
  }

  /**
   * Null passes; otherwise bean must implement or extend CommissionPaymentInternal.
   */
  public static CommissionPaymentInternal asCommissionPaymentInternal( CommissionPayment bean ) {
    return ( (CommissionPaymentInternal) ( bean ) );
  }

  /**
   * Returns the same rate entry typed as CommissionSubPlanRateEntryInternal.
   */
  public static CommissionSubPlanRateEntryInternal asCommissionSubPlanRateEntryInternal( CommissionSubPlanRateEntry bean ) {
    return ( (CommissionSubPlanRateEntryInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending CommissionSubPlanRateInternal.
   */
  public static CommissionSubPlanRateInternal asCommissionSubPlanRateInternal( CommissionSubPlanRate bean ) {
    return ( (CommissionSubPlanRateInternal) ( bean ) );
  }

  /**
   * A null CommissionSubPlan comes back as null without error.
   */
  public static CommissionSubPlanInternal asCommissionSubPlanInternal( CommissionSubPlan bean ) {
    return ( (CommissionSubPlanInternal) ( bean ) );
  }

  /**
   * A mismatched ZeroCmsnEarnedMarker throws ClassCastException at this call.
   */
  public static ZeroCmsnEarnedMarkerInternal asZeroCmsnEarnedMarkerInternal( ZeroCmsnEarnedMarker bean ) {
    return ( (ZeroCmsnEarnedMarkerInternal) ( bean ) );
  }

  /**
   * Returns bean as FundsSourceTrackerInternal; identity with bean is kept.
   */
  public static FundsSourceTrackerInternal asFundsSourceTrackerInternal( FundsSourceTracker bean ) {
    return ( (FundsSourceTrackerInternal) ( bean ) );
  }

  /**
   * Null in gives null out; the cast is checked at run time only.
   */
  public static FundsTrackerInternal asFundsTrackerInternal( FundsTracker bean ) {
    return ( (FundsTrackerInternal) ( bean ) );
  }

  /**
   * Returns the same tracker typed as FundsUseTrackerInternal, with no conversion.
   */
  public static FundsUseTrackerInternal asFundsUseTrackerInternal( FundsUseTracker bean ) {
    return ( (FundsUseTrackerInternal) ( bean ) );
  }

  /**
   * A PaymentItemAction not of a matching class throws ClassCastException here.
   */
  public static PaymentItemActionInternal asPaymentItemActionInternal( PaymentItemAction bean ) {
    return ( (PaymentItemActionInternal) ( bean ) );
  }

  /**
   * The result and bean are one object; updates through either are seen by both.
   */
  public static PaymentItemGroupInternal asPaymentItemGroupInternal( PaymentItemGroup bean ) {
    return ( (PaymentItemGroupInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise bean must implement or extend ItemEventInternal.
   */
  public static ItemEventInternal asItemEventInternal( ItemEvent bean ) {
    return ( (ItemEventInternal) ( bean ) );
  }

  /**
   * Returns the same AccountInvoice as AccountInvoiceInternal; nothing is copied.
   */
  public static AccountInvoiceInternal asAccountInvoiceInternal( AccountInvoice bean ) {
    return ( (AccountInvoiceInternal) ( bean ) );
  }

  /**
   * Succeeds only when the modifier's runtime class implements or extends
   * ChargeSlicingModifierInternal.
   */
  public static ChargeSlicingModifierInternal asChargeSlicingModifierInternal( ChargeSlicingModifier bean ) {
    return ( (ChargeSlicingModifierInternal) ( bean ) );
  }

  /**
   * A null InvoiceItem returns null; a mismatched one throws ClassCastException.
   */
  public static InvoiceItemInternal asInvoiceItemInternal( InvoiceItem bean ) {
    return ( (InvoiceItemInternal) ( bean ) );
  }

  /**
   * Returns bean typed as InvoiceLineItemInternal, the same reference.
   */
  public static InvoiceLineItemInternal asInvoiceLineItemInternal( InvoiceLineItem bean ) {
    return ( (InvoiceLineItemInternal) ( bean ) );
  }

  /**
   * An InvoiceStream of an unrelated class fails here with ClassCastException.
   */
  public static InvoiceStreamInternal asInvoiceStreamInternal( InvoiceStream bean ) {
    return ( (InvoiceStreamInternal) ( bean ) );
  }

  /**
   * No wrapping: the InvoiceInternal view is bean itself.
   */
  public static InvoiceInternal asInvoiceInternal( Invoice bean ) {
    return ( (InvoiceInternal) ( bean ) );
  }

  /**
   * Null passes; otherwise the class must implement or extend ItemCommissionInternal.
   */
  public static ItemCommissionInternal asItemCommissionInternal( ItemCommission bean ) {
    return ( (ItemCommissionInternal) ( bean ) );
  }

  /**
   * Returns the same ItemState typed as ItemStateInternal.
   */
  public static ItemStateInternal asItemStateInternal( ItemState bean ) {
    return ( (ItemStateInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending PaymentPlanModifierInternal.
   */
  public static PaymentPlanModifierInternal asPaymentPlanModifierInternal( PaymentPlanModifier bean ) {
    return ( (PaymentPlanModifierInternal) ( bean ) );
  }

  /**
   * A null SnapshotInvoiceItem is returned as null.
   */
  public static SnapshotInvoiceItemInternal asSnapshotInvoiceItemInternal( SnapshotInvoiceItem bean ) {
    return ( (SnapshotInvoiceItemInternal) ( bean ) );
  }

  /**
   * A StatementInvoice of another class throws ClassCastException at this call.
   */
  public static StatementInvoiceInternal asStatementInvoiceInternal( StatementInvoice bean ) {
    return ( (StatementInvoiceInternal) ( bean ) );
  }

  /**
   * Returns bean as BaseDistItemInternal; state changes through it change bean.
   */
  public static BaseDistItemInternal asBaseDistItemInternal( BaseDistItem bean ) {
    return ( (BaseDistItemInternal) ( bean ) );
  }

  /**
   * Null in, null out; the check depends on bean's runtime class only.
   */
  public static BaseDistInternal asBaseDistInternal( BaseDist bean ) {
    return ( (BaseDistInternal) ( bean ) );
  }

  /**
   * Returns the same object typed as BaseMoneyReceivedInternal, with nothing built.
   */
  public static BaseMoneyReceivedInternal asBaseMoneyReceivedInternal( BaseMoneyReceived bean ) {
    return ( (BaseMoneyReceivedInternal) ( bean ) );
  }

  /**
   * A mismatched BaseNonReceivableDistItem throws ClassCastException here.
   */
  public static BaseNonReceivableDistItemInternal asBaseNonReceivableDistItemInternal( BaseNonReceivableDistItem bean ) {
    return ( (BaseNonReceivableDistItemInternal) ( bean ) );
  }

  /**
   * The OutgoingDisbPmntInternal result and bean are the same reference.
   */
  public static OutgoingDisbPmntInternal asOutgoingDisbPmntInternal( OutgoingDisbPmnt bean ) {
    return ( (OutgoingDisbPmntInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise bean must implement or extend OutgoingPaymentInternal.
   */
  public static OutgoingPaymentInternal asOutgoingPaymentInternal( OutgoingPayment bean ) {
    return ( (OutgoingPaymentInternal) ( bean ) );
  }

  /**
   * Returns the same payment as OutgoingProducerPmntInternal; nothing is copied.
   */
  public static OutgoingProducerPmntInternal asOutgoingProducerPmntInternal( OutgoingProducerPmnt bean ) {
    return ( (OutgoingProducerPmntInternal) ( bean ) );
  }

  /**
   * Succeeds only when the instrument's runtime class implements or extends
   * PaymentInstrumentInternal.
   */
  public static PaymentInstrumentInternal asPaymentInstrumentInternal( PaymentInstrument bean ) {
    return ( (PaymentInstrumentInternal) ( bean ) );
  }

  /**
   * A null PaymentMoneyReceived comes back as null.
   */
  public static PaymentMoneyReceivedInternal asPaymentMoneyReceivedInternal( PaymentMoneyReceived bean ) {
    return ( (PaymentMoneyReceivedInternal) ( bean ) );
  }

  /**
   * A DirectBillMoneyRcvd of another class throws ClassCastException at this call.
   */
  public static DirectBillMoneyRcvdInternal asDirectBillMoneyRcvdInternal( DirectBillMoneyRcvd bean ) {
    return ( (DirectBillMoneyRcvdInternal) ( bean ) );
  }

  /**
   * Returns bean typed as AcctNegativeWriteoffInternal; identity is kept.
   */
  public static AcctNegativeWriteoffInternal asAcctNegativeWriteoffInternal( AcctNegativeWriteoff bean ) {
    return ( (AcctNegativeWriteoffInternal) ( bean ) );
  }

  /**
   * Null passes; a mismatched PaymentReceipt throws ClassCastException.
   */
  public static PaymentReceiptInternal asPaymentReceiptInternal( PaymentReceipt bean ) {
    return ( (PaymentReceiptInternal) ( bean ) );
  }

  /**
   * Returns the same Plan as PlanInternal; changes through it change bean.
   */
  public static PlanInternal asPlanInternal( Plan bean ) {
    return ( (PlanInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending AgencyBillCycleInternal.
   */
  public static AgencyBillCycleInternal asAgencyBillCycleInternal( AgencyBillCycle bean ) {
    return ( (AgencyBillCycleInternal) ( bean ) );
  }

  /**
   * A null IncomingProducerPayment returns null without error.
   */
  public static IncomingProducerPaymentInternal asIncomingProducerPaymentInternal( IncomingProducerPayment bean ) {
    return ( (IncomingProducerPaymentInternal) ( bean ) );
  }

  /**
   * A ProdCorrespondenceEntry of an unrelated class fails here with ClassCastException.
   */
  public static ProdCorrespondenceEntryInternal asProdCorrespondenceEntryInternal( ProdCorrespondenceEntry bean ) {
    return ( (ProdCorrespondenceEntryInternal) ( bean ) );
  }

  /**
   * Returns bean as ProducerContactInternal, the same object.
   */
  public static ProducerContactInternal asProducerContactInternal( ProducerContact bean ) {
    return ( (ProducerContactInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise bean must implement or extend ProducerPaymentInternal.
   */
  public static ProducerPaymentInternal asProducerPaymentInternal( ProducerPayment bean ) {
    return ( (ProducerPaymentInternal) ( bean ) );
  }

  /**
   * Returns the same statement typed as ProducerStatementInternal, unchanged.
   */
  public static ProducerStatementInternal asProducerStatementInternal( ProducerStatement bean ) {
    return ( (ProducerStatementInternal) ( bean ) );
  }

  /**
   * Succeeds only when the Producer's runtime class implements or extends ProducerInternal.
   */
  public static ProducerInternal asProducerInternal( Producer bean ) {
    return ( (ProducerInternal) ( bean ) );
  }

  /**
   * A null HoldTypeEntry comes back as null.
   */
  public static HoldTypeEntryInternal asHoldTypeEntryInternal( HoldTypeEntry bean ) {
    return ( (HoldTypeEntryInternal) ( bean ) );
  }

  /**
   * A mismatched TroubleTicketJoinEntity throws ClassCastException at this call.
   */
  public static TroubleTicketJoinEntityInternal asTroubleTicketJoinEntityInternal( TroubleTicketJoinEntity bean ) {
    return ( (TroubleTicketJoinEntityInternal) ( bean ) );
  }

  /**
   * Returns bean as TroubleTicketInternal; nothing is copied or wrapped.
   */
  public static TroubleTicketInternal asTroubleTicketInternal( TroubleTicket bean ) {
    return ( (TroubleTicketInternal) ( bean ) );
  }

  /**
   * Null in gives null out; the cast is checked at run time.
   */
  public static DelProcessWorkflowInternal asDelProcessWorkflowInternal( DelProcessWorkflow bean ) {
    return ( (DelProcessWorkflowInternal) ( bean ) );
  }

  /**
   * Returns the same group typed as MixedCurrencyAccountGroupInternal.
   */
  public static MixedCurrencyAccountGroupInternal asMixedCurrencyAccountGroupInternal( MixedCurrencyAccountGroup bean ) {
    return ( (MixedCurrencyAccountGroupInternal) ( bean ) );
  }

  /**
   * A MixedCurrencyProducerGroup of another class throws ClassCastException here.
   */
  public static MixedCurrencyProducerGroupInternal asMixedCurrencyProducerGroupInternal( MixedCurrencyProducerGroup bean ) {
    return ( (MixedCurrencyProducerGroupInternal) ( bean ) );
  }

  /**
   * The ReturnPremiumHandlingSchemeInternal view and bean are one object.
   */
  public static ReturnPremiumHandlingSchemeInternal asReturnPremiumHandlingSchemeInternal( ReturnPremiumHandlingScheme bean ) {
    return ( (ReturnPremiumHandlingSchemeInternal) ( bean ) );
  }

  /**
   * Null passes; otherwise bean must implement or extend ActivityCoreExtInternal.
   */
  public static ActivityCoreExtInternal asActivityCoreExtInternal( ActivityCoreExt bean ) {
    return ( (ActivityCoreExtInternal) ( bean ) );
  }

  /**
   * Returns the same UserCoreExt as UserCoreExtInternal; identity is kept.
   */
  public static UserCoreExtInternal asUserCoreExtInternal( UserCoreExt bean ) {
    return ( (UserCoreExtInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending DocumentCoreExtInternal.
   */
  public static DocumentCoreExtInternal asDocumentCoreExtInternal( DocumentCoreExt bean ) {
    return ( (DocumentCoreExtInternal) ( bean ) );
  }

  /**
   * A null DocumentSearchCriteriaCoreExt is returned as null.
   */
  public static DocumentSearchCriteriaCoreExtInternal asDocumentSearchCriteriaCoreExtInternal( DocumentSearchCriteriaCoreExt bean ) {
    return ( (DocumentSearchCriteriaCoreExtInternal) ( bean ) );
  }

  /**
   * A mismatched HistoryCoreExt throws ClassCastException at this call.
   */
  public static HistoryCoreExtInternal asHistoryCoreExtInternal( HistoryCoreExt bean ) {
    return ( (HistoryCoreExtInternal) ( bean ) );
  }

  /**
   * Returns bean typed as MessageCoreExtInternal; changes through it change bean.
   */
  public static MessageCoreExtInternal asMessageCoreExtInternal( MessageCoreExt bean ) {
    return ( (MessageCoreExtInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise the class must implement or extend MessageHistoryCoreExtInternal.
   */
  public static MessageHistoryCoreExtInternal asMessageHistoryCoreExtInternal( MessageHistoryCoreExt bean ) {
    return ( (MessageHistoryCoreExtInternal) ( bean ) );
  }

  /**
   * Returns the same note as NoteCoreExtInternal, with no conversion.
   */
  public static NoteCoreExtInternal asNoteCoreExtInternal( NoteCoreExt bean ) {
    return ( (NoteCoreExtInternal) ( bean ) );
  }

  /**
   * Succeeds only when bean's runtime class implements or extends
   * NoteSearchCriteriaCoreExtInternal.
   */
  public static NoteSearchCriteriaCoreExtInternal asNoteSearchCriteriaCoreExtInternal( NoteSearchCriteriaCoreExt bean ) {
    return ( (NoteSearchCriteriaCoreExtInternal) ( bean ) );
  }

  /**
   * A null UnappliedFund comes back as null.
   */
  public static UnappliedFundInternal asUnappliedFundInternal( UnappliedFund bean ) {
    return ( (UnappliedFundInternal) ( bean ) );
  }

  /**
   * A ChargeInstanceTxn of an unrelated class throws ClassCastException here.
   */
  public static ChargeInstanceTxnInternal asChargeInstanceTxnInternal( ChargeInstanceTxn bean ) {
    return ( (ChargeInstanceTxnInternal) ( bean ) );
  }

  /**
   * Returns bean as AgencyCycleDistInternal; the reference is unchanged.
   */
  public static AgencyCycleDistInternal asAgencyCycleDistInternal( AgencyCycleDist bean ) {
    return ( (AgencyCycleDistInternal) ( bean ) );
  }

  /**
   * Null passes; a mismatched AgencyCyclePayment throws ClassCastException.
   */
  public static AgencyCyclePaymentInternal asAgencyCyclePaymentInternal( AgencyCyclePayment bean ) {
    return ( (AgencyCyclePaymentInternal) ( bean ) );
  }

  /**
   * Returns the same item typed as AgencyPaymentItemInternal; nothing is copied.
   */
  public static AgencyPaymentItemInternal asAgencyPaymentItemInternal( AgencyPaymentItem bean ) {
    return ( (AgencyPaymentItemInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending AgencyCyclePromiseInternal.
   */
  public static AgencyCyclePromiseInternal asAgencyCyclePromiseInternal( AgencyCyclePromise bean ) {
    return ( (AgencyCyclePromiseInternal) ( bean ) );
  }

  /**
   * A null PaymentPlan returns null without error.
   */
  public static PaymentPlanInternal asPaymentPlanInternal( PaymentPlan bean ) {
    return ( (PaymentPlanInternal) ( bean ) );
  }

  /**
   * A DelinquencyPlan of another class throws ClassCastException at this call.
   */
  public static DelinquencyPlanInternal asDelinquencyPlanInternal( DelinquencyPlan bean ) {
    return ( (DelinquencyPlanInternal) ( bean ) );
  }

  /**
   * Returns bean as IssuanceInternal, the same object.
   */
  public static IssuanceInternal asIssuanceInternal( Issuance bean ) {
    return ( (IssuanceInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise bean must implement or extend DirectBillPaymentInternal.
   */
  public static DirectBillPaymentInternal asDirectBillPaymentInternal( DirectBillPayment bean ) {
    return ( (DirectBillPaymentInternal) ( bean ) );
  }

  /**
   * Returns the same workflow typed as AgencyBillWorkflowInternal.
   */
  public static AgencyBillWorkflowInternal asAgencyBillWorkflowInternal( AgencyBillWorkflow bean ) {
    return ( (AgencyBillWorkflowInternal) ( bean ) );
  }

  /**
   * Succeeds only when the transaction's runtime class implements or extends
   * AccountNegativeWriteoffTxnInternal.
   */
  public static AccountNegativeWriteoffTxnInternal asAccountNegativeWriteoffTxnInternal( AccountNegativeWriteoffTxn bean ) {
    return ( (AccountNegativeWriteoffTxnInternal) ( bean ) );
  }

  /**
   * A null ProducerNegWriteoffTxn is returned as null.
   */
  public static ProducerNegWriteoffTxnInternal asProducerNegWriteoffTxnInternal( ProducerNegWriteoffTxn bean ) {
    return ( (ProducerNegWriteoffTxnInternal) ( bean ) );
  }

  /**
   * A mismatched CommissionsReserveWriteoffTxn throws ClassCastException here.
   */
  public static CommissionsReserveWriteoffTxnInternal asCommissionsReserveWriteoffTxnInternal( CommissionsReserveWriteoffTxn bean ) {
    return ( (CommissionsReserveWriteoffTxnInternal) ( bean ) );
  }

  /**
   * Returns bean as ProducerWriteoffInternal; identity with bean is kept.
   */
  public static ProducerWriteoffInternal asProducerWriteoffInternal( ProducerWriteoff bean ) {
    return ( (ProducerWriteoffInternal) ( bean ) );
  }

  /**
   * Null in, null out; the check rests on bean's runtime class.
   */
  public static AccountContactInternal asAccountContactInternal( AccountContact bean ) {
    return ( (AccountContactInternal) ( bean ) );
  }

  /**
   * Returns the same requirement typed as CollateralRequirementInternal, with nothing built.
   */
  public static CollateralRequirementInternal asCollateralRequirementInternal( CollateralRequirement bean ) {
    return ( (CollateralRequirementInternal) ( bean ) );
  }

  /**
   * A PolicyPeriodContact of an unrelated class throws ClassCastException at this call.
   */
  public static PolicyPeriodContactInternal asPolicyPeriodContactInternal( PolicyPeriodContact bean ) {
    return ( (PolicyPeriodContactInternal) ( bean ) );
  }

  /**
   * The PlcyBillingInstructionInternal view and bean are the same reference.
   */
  public static PlcyBillingInstructionInternal asPlcyBillingInstructionInternal( PlcyBillingInstruction bean ) {
    return ( (PlcyBillingInstructionInternal) ( bean ) );
  }

  /**
   * Null passes; otherwise bean must implement or extend PremiumReportDueDateInternal.
   */
  public static PremiumReportDueDateInternal asPremiumReportDueDateInternal( PremiumReportDueDate bean ) {
    return ( (PremiumReportDueDateInternal) ( bean ) );
  }

  /**
   * Returns the same pattern as ChargePatternInternal; changes through it change bean.
   */
  public static ChargePatternInternal asChargePatternInternal( ChargePattern bean ) {
    return ( (ChargePatternInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending PassThroughChargeInternal.
   */
  public static PassThroughChargeInternal asPassThroughChargeInternal( PassThroughCharge bean ) {
    return ( (PassThroughChargeInternal) ( bean ) );
  }

  /**
   * A null ProRataCharge comes back as null.
   */
  public static ProRataChargeInternal asProRataChargeInternal( ProRataCharge bean ) {
    return ( (ProRataChargeInternal) ( bean ) );
  }

  /**
   * A mismatched RecaptureCharge throws ClassCastException here.
   */
  public static RecaptureChargeInternal asRecaptureChargeInternal( RecaptureCharge bean ) {
    return ( (RecaptureChargeInternal) ( bean ) );
  }

  /**
   * Returns bean typed as TAccountOwnerPatternInternal, unchanged.
   */
  public static TAccountOwnerPatternInternal asTAccountOwnerPatternInternal( TAccountOwnerPattern bean ) {
    return ( (TAccountOwnerPatternInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise the class must implement or extend ChargeProRataTxInternal.
   */
  public static ChargeProRataTxInternal asChargeProRataTxInternal( ChargeProRataTx bean ) {
    return ( (ChargeProRataTxInternal) ( bean ) );
  }

  /**
   * Returns the same silo as InCurrencySiloInternal; nothing is copied.
   */
  public static InCurrencySiloInternal asInCurrencySiloInternal( InCurrencySilo bean ) {
    return ( (InCurrencySiloInternal) ( bean ) );
  }

  /**
   * Succeeds only when bean's runtime class implements or extends ReversibleInternal.
   */
  public static ReversibleInternal asReversibleInternal( Reversible bean ) {
    return ( (ReversibleInternal) ( bean ) );
  }

  /**
   * A null TAccountContainer is returned as null.
   */
  public static TAccountContainerInternal asTAccountContainerInternal( TAccountContainer bean ) {
    return ( (TAccountContainerInternal) ( bean ) );
  }

  /**
   * A TAccountOwner of another class throws ClassCastException at this call.
   */
  public static TAccountOwnerInternal asTAccountOwnerInternal( TAccountOwner bean ) {
    return ( (TAccountOwnerInternal) ( bean ) );
  }

  /**
   * Returns bean as WriteoffInternal, the same object.
   */
  public static WriteoffInternal asWriteoffInternal( Writeoff bean ) {
    return ( (WriteoffInternal) ( bean ) );
  }

  /**
   * Null passes; a mismatched AgencyBillMoneyReceivedTxn throws ClassCastException.
   */
  public static AgencyBillMoneyReceivedTxnInternal asAgencyBillMoneyReceivedTxnInternal( AgencyBillMoneyReceivedTxn bean ) {
    return ( (AgencyBillMoneyReceivedTxnInternal) ( bean ) );
  }

  /**
   * Returns the same transaction typed as ChargeInvoicingTxnInternal.
   */
  public static ChargeInvoicingTxnInternal asChargeInvoicingTxnInternal( ChargeInvoicingTxn bean ) {
    return ( (ChargeInvoicingTxnInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending ChargePaidFromProducerInternal.
   */
  public static ChargePaidFromProducerInternal asChargePaidFromProducerInternal( ChargePaidFromProducer bean ) {
    return ( (ChargePaidFromProducerInternal) ( bean ) );
  }

  /**
   * A null ChargeRevenueRollup returns null without error.
   */
  public static ChargeRevenueRollupInternal asChargeRevenueRollupInternal( ChargeRevenueRollup bean ) {
    return ( (ChargeRevenueRollupInternal) ( bean ) );
  }

  /**
   * A ChargeTransaction of an unrelated class throws ClassCastException here.
   */
  public static ChargeTransactionInternal asChargeTransactionInternal( ChargeTransaction bean ) {
    return ( (ChargeTransactionInternal) ( bean ) );
  }

  /**
   * Returns bean as CollateralDisbPaidInternal; identity is kept.
   */
  public static CollateralDisbPaidInternal asCollateralDisbPaidInternal( CollateralDisbPaid bean ) {
    return ( (CollateralDisbPaidInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise bean must implement or extend CommissionEarnedInternal.
   */
  public static CommissionEarnedInternal asCommissionEarnedInternal( CommissionEarned bean ) {
    return ( (CommissionEarnedInternal) ( bean ) );
  }

  /**
   * Returns the same transaction as CommissionsReserveTxnInternal, with no conversion.
   */
  public static CommissionsReserveTxnInternal asCommissionsReserveTxnInternal( CommissionsReserveTxn bean ) {
    return ( (CommissionsReserveTxnInternal) ( bean ) );
  }

  /**
   * Succeeds only when bean's runtime class implements or extends CreditTransactionInternal.
   */
  public static CreditTransactionInternal asCreditTransactionInternal( CreditTransaction bean ) {
    return ( (CreditTransactionInternal) ( bean ) );
  }

  /**
   * A null DirectBillMoneyReceivedTxn comes back as null.
   */
  public static DirectBillMoneyReceivedTxnInternal asDirectBillMoneyReceivedTxnInternal( DirectBillMoneyReceivedTxn bean ) {
    return ( (DirectBillMoneyReceivedTxnInternal) ( bean ) );
  }

  /**
   * A mismatched MoneyReceivedTransaction throws ClassCastException at this call.
   */
  public static MoneyReceivedTransactionInternal asMoneyReceivedTransactionInternal( MoneyReceivedTransaction bean ) {
    return ( (MoneyReceivedTransactionInternal) ( bean ) );
  }

  /**
   * Returns bean typed as ProducerPayableTransferTxnInternal; changes through it change bean.
   */
  public static ProducerPayableTransferTxnInternal asProducerPayableTransferTxnInternal( ProducerPayableTransferTxn bean ) {
    return ( (ProducerPayableTransferTxnInternal) ( bean ) );
  }

  /**
   * Null in, null out; the cast is checked at run time only.
   */
  public static ProducerPaymentRecdInternal asProducerPaymentRecdInternal( ProducerPaymentRecd bean ) {
    return ( (ProducerPaymentRecdInternal) ( bean ) );
  }

  /**
   * Returns the same transaction as ProducerPaymentTxnInternal; nothing is wrapped.
   */
  public static ProducerPaymentTxnInternal asProducerPaymentTxnInternal( ProducerPaymentTxn bean ) {
    return ( (ProducerPaymentTxnInternal) ( bean ) );
  }

  /**
   * A ProducerTransaction of another class throws ClassCastException here.
   */
  public static ProducerTransactionInternal asProducerTransactionInternal( ProducerTransaction bean ) {
    return ( (ProducerTransactionInternal) ( bean ) );
  }

  /**
   * The SuspPymtDisbPaidInternal view and bean are one object.
   */
  public static SuspPymtDisbPaidInternal asSuspPymtDisbPaidInternal( SuspPymtDisbPaid bean ) {
    return ( (SuspPymtDisbPaidInternal) ( bean ) );
  }

  /**
   * Null passes; otherwise bean must implement or extend TransactionInternal.
   */
  public static TransactionInternal asTransactionInternal( Transaction bean ) {
    return ( (TransactionInternal) ( bean ) );
  }

  /**
   * Returns the same transaction typed as TransferTransactionInternal.
   */
  public static TransferTransactionInternal asTransferTransactionInternal( TransferTransaction bean ) {
    return ( (TransferTransactionInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending ActivityCreatedByApprInternal.
   */
  public static ActivityCreatedByApprInternal asActivityCreatedByApprInternal( ActivityCreatedByAppr bean ) {
    return ( (ActivityCreatedByApprInternal) ( bean ) );
  }

  /**
   * A null CommissionPlan is returned as null.
   */
  public static CommissionPlanInternal asCommissionPlanInternal( CommissionPlan bean ) {
    return ( (CommissionPlanInternal) ( bean ) );
  }

  /**
   * A mismatched CommissionWriteoff throws ClassCastException at this call.
   */
  public static CommissionWriteoffInternal asCommissionWriteoffInternal( CommissionWriteoff bean ) {
    return ( (CommissionWriteoffInternal) ( bean ) );
  }

  /**
   * Returns bean as DelayedCmsnPaymentInternal; nothing is copied.
   */
  public static DelayedCmsnPaymentInternal asDelayedCmsnPaymentInternal( DelayedCmsnPayment bean ) {
    return ( (DelayedCmsnPaymentInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise the class must implement or extend PolicyBasedIncentiveInternal.
   */
  public static PolicyBasedIncentiveInternal asPolicyBasedIncentiveInternal( PolicyBasedIncentive bean ) {
    return ( (PolicyBasedIncentiveInternal) ( bean ) );
  }

  /**
   * Returns the same limit typed as AuthorityLimitInternal, unchanged.
   */
  public static AuthorityLimitInternal asAuthorityLimitInternal( AuthorityLimit bean ) {
    return ( (AuthorityLimitInternal) ( bean ) );
  }

  /**
   * Succeeds only when bean's runtime class implements or extends AuthorityLimitProfileInternal.
   */
  public static AuthorityLimitProfileInternal asAuthorityLimitProfileInternal( AuthorityLimitProfile bean ) {
    return ( (AuthorityLimitProfileInternal) ( bean ) );
  }

  /**
   * A null DelinquencyEvent comes back as null.
   */
  public static DelinquencyEventInternal asDelinquencyEventInternal( DelinquencyEvent bean ) {
    return ( (DelinquencyEventInternal) ( bean ) );
  }

  /**
   * A DelinquencyProcess of an unrelated class throws ClassCastException here.
   */
  public static DelinquencyProcessInternal asDelinquencyProcessInternal( DelinquencyProcess bean ) {
    return ( (DelinquencyProcessInternal) ( bean ) );
  }

  /**
   * Returns bean as PolicyDlnqProcessInternal; identity with bean is kept.
   */
  public static PolicyDlnqProcessInternal asPolicyDlnqProcessInternal( PolicyDlnqProcess bean ) {
    return ( (PolicyDlnqProcessInternal) ( bean ) );
  }

  /**
   * Null passes; a mismatched AccountDisbursement throws ClassCastException.
   */
  public static AccountDisbursementInternal asAccountDisbursementInternal( AccountDisbursement bean ) {
    return ( (AccountDisbursementInternal) ( bean ) );
  }

  /**
   * Returns the same disbursement as DisbursementInternal; changes through it change bean.
   */
  public static DisbursementInternal asDisbursementInternal( Disbursement bean ) {
    return ( (DisbursementInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending FundsAllotmentInternal.
   */
  public static FundsAllotmentInternal asFundsAllotmentInternal( FundsAllotment bean ) {
    return ( (FundsAllotmentInternal) ( bean ) );
  }

  /**
   * A null AccountHistory returns null without error.
   */
  public static AccountHistoryInternal asAccountHistoryInternal( AccountHistory bean ) {
    return ( (AccountHistoryInternal) ( bean ) );
  }

  /**
   * A HistoryEventContainer of another class throws ClassCastException at this call.
   */
  public static HistoryEventContainerInternal asHistoryEventContainerInternal( HistoryEventContainer bean ) {
    return ( (HistoryEventContainerInternal) ( bean ) );
  }

  /**
   * Returns bean typed as BillingPlanInternal, the same object.
   */
  public static BillingPlanInternal asBillingPlanInternal( BillingPlan bean ) {
    return ( (BillingPlanInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise bean must implement or extend ReturnPremiumPlanInternal.
   */
  public static ReturnPremiumPlanInternal asReturnPremiumPlanInternal( ReturnPremiumPlan bean ) {
    return ( (ReturnPremiumPlanInternal) ( bean ) );
  }

  /**
   * Returns the same container as NoteContainerInternal, with nothing built.
   */
  public static NoteContainerInternal asNoteContainerInternal( NoteContainer bean ) {
    return ( (NoteContainerInternal) ( bean ) );
  }

  /**
   * Succeeds only when bean's runtime class implements or extends AgencyBillMoneyRcvdInternal.
   */
  public static AgencyBillMoneyRcvdInternal asAgencyBillMoneyRcvdInternal( AgencyBillMoneyRcvd bean ) {
    return ( (AgencyBillMoneyRcvdInternal) ( bean ) );
  }

  /**
   * A null BasePaymentItem is returned as null.
   */
  public static BasePaymentItemInternal asBasePaymentItemInternal( BasePaymentItem bean ) {
    return ( (BasePaymentItemInternal) ( bean ) );
  }

  /**
   * A mismatched BaseSuspDistItem throws ClassCastException here.
   */
  public static BaseSuspDistItemInternal asBaseSuspDistItemInternal( BaseSuspDistItem bean ) {
    return ( (BaseSuspDistItemInternal) ( bean ) );
  }

  /**
   * Returns bean as BaseSuspenseTxnInternal; the reference is unchanged.
   */
  public static BaseSuspenseTxnInternal asBaseSuspenseTxnInternal( BaseSuspenseTxn bean ) {
    return ( (BaseSuspenseTxnInternal) ( bean ) );
  }

  /**
   * Null in, null out; success rests on bean's runtime class.
   */
  public static AgencySuspPmntItemInternal asAgencySuspPmntItemInternal( AgencySuspPmntItem bean ) {
    return ( (AgencySuspPmntItemInternal) ( bean ) );
  }

  /**
   * Returns the same item typed as BaseSuspPmntItemInternal; nothing is copied.
   */
  public static BaseSuspPmntItemInternal asBaseSuspPmntItemInternal( BaseSuspPmntItem bean ) {
    return ( (BaseSuspPmntItemInternal) ( bean ) );
  }

  /**
   * A CollateralPaymentItem of an unrelated class throws ClassCastException at this call.
   */
  public static CollateralPaymentItemInternal asCollateralPaymentItemInternal( CollateralPaymentItem bean ) {
    return ( (CollateralPaymentItemInternal) ( bean ) );
  }

  /**
   * The DirectBillPaymentItemInternal view and bean are one object.
   */
  public static DirectBillPaymentItemInternal asDirectBillPaymentItemInternal( DirectBillPaymentItem bean ) {
    return ( (DirectBillPaymentItemInternal) ( bean ) );
  }

  /**
   * Null passes; otherwise bean must implement or extend PaymentEntryInternal.
   */
  public static PaymentEntryInternal asPaymentEntryInternal( PaymentEntry bean ) {
    return ( (PaymentEntryInternal) ( bean ) );
  }

  /**
   * Returns the same request as PaymentRequestInternal; changes through it change bean.
   */
  public static PaymentRequestInternal asPaymentRequestInternal( PaymentRequest bean ) {
    return ( (PaymentRequestInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending SuspensePaymentInternal.
   */
  public static SuspensePaymentInternal asSuspensePaymentInternal( SuspensePayment bean ) {
    return ( (SuspensePaymentInternal) ( bean ) );
  }

  /**
   * A null ZeroDollarDMR comes back as null.
   */
  public static ZeroDollarDMRInternal asZeroDollarDMRInternal( ZeroDollarDMR bean ) {
    return ( (ZeroDollarDMRInternal) ( bean ) );
  }

  /**
   * A mismatched AgencyCycleProcess throws ClassCastException here.
   */
  public static AgencyCycleProcessInternal asAgencyCycleProcessInternal( AgencyCycleProcess bean ) {
    return ( (AgencyCycleProcessInternal) ( bean ) );
  }

  /**
   * Returns bean typed as AgencyPromiseItemInternal, unchanged.
   */
  public static AgencyPromiseItemInternal asAgencyPromiseItemInternal( AgencyPromiseItem bean ) {
    return ( (AgencyPromiseItemInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise the class must implement or extend AgencySuspPromiseItemInternal.
   */
  public static AgencySuspPromiseItemInternal asAgencySuspPromiseItemInternal( AgencySuspPromiseItem bean ) {
    return ( (AgencySuspPromiseItemInternal) ( bean ) );
  }

  /**
   * Returns the same object as ZeroDollarAMRInternal, with no conversion.
   */
  public static ZeroDollarAMRInternal asZeroDollarAMRInternal( ZeroDollarAMR bean ) {
    return ( (ZeroDollarAMRInternal) ( bean ) );
  }

  /**
   * Succeeds only when bean's runtime class implements or extends ManualPaymentInternal.
   */
  public static ManualPaymentInternal asManualPaymentInternal( ManualPayment bean ) {
    return ( (ManualPaymentInternal) ( bean ) );
  }

  /**
   * A null ProducerCode is returned as null.
   */
  public static ProducerCodeInternal asProducerCodeInternal( ProducerCode bean ) {
    return ( (ProducerCodeInternal) ( bean ) );
  }

  /**
   * A Recurrable of another class throws ClassCastException at this call.
   */
  public static RecurrableInternal asRecurrableInternal( Recurrable bean ) {
    return ( (RecurrableInternal) ( bean ) );
  }

  /**
   * Returns bean as DisbSearchCriteriaInternal; identity is kept.
   */
  public static DisbSearchCriteriaInternal asDisbSearchCriteriaInternal( DisbSearchCriteria bean ) {
    return ( (DisbSearchCriteriaInternal) ( bean ) );
  }

  /**
   * Null passes; a mismatched InvoiceItemSearchCriteria throws ClassCastException.
   */
  public static InvoiceItemSearchCriteriaInternal asInvoiceItemSearchCriteriaInternal( InvoiceItemSearchCriteria bean ) {
    return ( (InvoiceItemSearchCriteriaInternal) ( bean ) );
  }

  /**
   * Returns the same criteria typed as OutgoingProducerPmntSearchCriteriaInternal.
   */
  public static OutgoingProducerPmntSearchCriteriaInternal asOutgoingProducerPmntSearchCriteriaInternal( OutgoingProducerPmntSearchCriteria bean ) {
    return ( (OutgoingProducerPmntSearchCriteriaInternal) ( bean ) );
  }

  /**
   * Succeeds only for a runtime class implementing or extending HoldInternal.
   */
  public static HoldInternal asHoldInternal( Hold bean ) {
    return ( (HoldInternal) ( bean ) );
  }

  /**
   * A null HoldRelatedEntity returns null without error.
   */
  public static HoldRelatedEntityInternal asHoldRelatedEntityInternal( HoldRelatedEntity bean ) {
    return ( (HoldRelatedEntityInternal) ( bean ) );
  }

  /**
   * A GroupCoreExt of an unrelated class throws ClassCastException here.
   */
  public static GroupCoreExtInternal asGroupCoreExtInternal( GroupCoreExt bean ) {
    return ( (GroupCoreExtInternal) ( bean ) );
  }

  /**
   * Takes a gw.api.domain type and returns a com.elnovio.bc.api.domain type; the object itself is
   * passed back, null stays null.
   */
  public static ChargeInitializerInternal asChargeInitializerInternal( ChargeInitializer bean ) {
    return ( (ChargeInitializerInternal) ( bean ) );
  }

  /**
   * Like the helper above, crosses from the gw.api.domain package to com.elnovio.bc.api.domain; a
   * mismatched class throws ClassCastException.
   */
  public static DelinquencyTargetInternal asDelinquencyTargetInternal( DelinquencyTarget bean ) {
    return ( (DelinquencyTargetInternal) ( bean ) );
  }

  /**
   * The parameter type is com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger, not a
   * gw package type like the other helpers take. Only a reference of that type, or of a subtype,
   * can be passed.
   */
  public static PaymentReceivedEarningTriggerInternal asPaymentReceivedEarningTriggerInternal( PaymentReceivedEarningTrigger bean ) {
    // As with the other helpers, a null trigger is returned as null and a non-matching one throws
    // ClassCastException here.
    return ( (PaymentReceivedEarningTriggerInternal) ( bean ) );
  }

  /**
   * Returns the same InvoicePayer typed as InvoicePayerInternal; nothing is copied or wrapped.
   */
  public static InvoicePayerInternal asInvoicePayerInternal( InvoicePayer bean ) {
    return ( (InvoicePayerInternal) ( bean ) );
  }

  /**
   * Succeeds only when the provider's runtime class implements or extends
   * InvoiceStreamInvoicingSettingsProviderInternal.
   */
  public static InvoiceStreamInvoicingSettingsProviderInternal asInvoiceStreamInvoicingSettingsProviderInternal( InvoiceStreamInvoicingSettingsProvider bean ) {
    return ( (InvoiceStreamInvoicingSettingsProviderInternal) ( bean ) );
  }

  /**
   * A null InvoicingOverridable comes back as null; a mismatched one throws ClassCastException.
   */
  public static InvoicingOverridableInternal asInvoicingOverridableInternal( InvoicingOverridable bean ) {
    return ( (InvoicingOverridableInternal) ( bean ) );
  }

  /**
   * Returns bean as AbstractWriteOffInternal; changes through it change bean.
   */
  public static AbstractWriteOffInternal asAbstractWriteOffInternal( AbstractWriteOff bean ) {
    return ( (AbstractWriteOffInternal) ( bean ) );
  }

  /**
   * Null yields null; otherwise bean must implement or extend DistributionCriterionFilterInternal.
   */
  public static DistributionCriterionFilterInternal asDistributionCriterionFilterInternal( DistributionCriterionFilter bean ) {
    return ( (DistributionCriterionFilterInternal) ( bean ) );
  }

  /**
   * The cast here targets InvoiceItemOrderingImpl, not InvoiceItemOrderingInternal, so success
   * needs bean to be an instance of InvoiceItemOrderingImpl or a subclass of it.
   */
  public static InvoiceItemOrderingInternal asInvoiceItemOrderingInternal(InvoiceItemOrdering bean) {
    // The Impl-typed result is widened to the declared InvoiceItemOrderingInternal return type,
    // which compiles only because InvoiceItemOrderingImpl is assignable to it; null still passes
    // through as null.
    return ((InvoiceItemOrderingImpl) (bean));
  }

  /**
   * Returns the same activity typed as DisbApprActivityInternal; a null activity returns null and
   * a non-matching class throws ClassCastException.
   */
  public static DisbApprActivityInternal asDisbApprActivityInternal( DisbApprActivity bean ) {
    return ( (DisbApprActivityInternal) ( bean ) );
  }
}
