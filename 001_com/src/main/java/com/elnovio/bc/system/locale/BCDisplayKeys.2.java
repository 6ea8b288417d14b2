package com.elnovio.bc.system.locale;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * This class only declares display key constants, one per key string, on top of those inherited
 * from PLDisplayKeys. Nothing inside the class reads any of them, so the annotation silences
 * unused-member warnings for the whole list. Each constant is public static final and set once, in
 * declaration order, when the class is initialized.
 */
@SuppressWarnings ("unused")
public class BCDisplayKeys extends PLDisplayKeys
{

  // Naming rule for every field here: take the key string and replace each '.' with '_'. For
  // example, "Java.ItemEvent.CommissionReserved" becomes Java_ItemEvent_CommissionReserved. No key
  // segment in this class contains an underscore, so each field name maps back to exactly one key
  // string. If a field name and its string drift apart, code that uses the constant gets whatever
  // key the string names, not the one the field name suggests. Every key here starts with "Java.".
  // Each key string appears only once in the list.
  public static final DisplayKey Java_ItemEvent_CommissionReserved = key("Java.ItemEvent.CommissionReserved");
  public static final DisplayKey Java_ItemEvent_CommissionReversed = key("Java.ItemEvent.CommissionReversed");
  public static final DisplayKey Java_ItemEvent_CommissionWriteoffMovedFrom = key("Java.ItemEvent.CommissionWriteoffMovedFrom");
  public static final DisplayKey Java_ItemEvent_CommissionWriteoffMovedTo = key("Java.ItemEvent.CommissionWriteoffMovedTo");
  public static final DisplayKey Java_ItemEvent_CommissionWrittenOff = key("Java.ItemEvent.CommissionWrittenOff");
  public static final DisplayKey Java_ItemEvent_DirectBillPayment = key("Java.ItemEvent.DirectBillPayment");
  public static final DisplayKey Java_ItemEvent_Moved = key("Java.ItemEvent.Moved");
  public static final DisplayKey Java_ItemEvent_MovedRefactor = key("Java.ItemEvent.MovedRefactor");
  public static final DisplayKey Java_ItemEvent_PaymentMovedFrom = key("Java.ItemEvent.PaymentMovedFrom");
  public static final DisplayKey Java_ItemEvent_PaymentMovedTo = key("Java.ItemEvent.PaymentMovedTo");
  public static final DisplayKey Java_ItemEvent_PointInTime = key("Java.ItemEvent.PointInTime");
  public static final DisplayKey Java_ItemEvent_ProducerPayerType = key("Java.ItemEvent.ProducerPayerType");
  public static final DisplayKey Java_ItemEvent_Retroactive = key("Java.ItemEvent.Retroactive");
  public static final DisplayKey Java_LetterOfCreditFilterSet_All = key("Java.LetterOfCreditFilterSet.All");
  public static final DisplayKey Java_LetterOfCreditFilterSet_Current = key("Java.LetterOfCreditFilterSet.Current");
  public static final DisplayKey Java_LetterOfCreditFilterSet_Expired = key("Java.LetterOfCreditFilterSet.Expired");
  // The same naming rule holds however deep the key goes. Here four dotted segments become four
  // underscores, giving the longest names in the class.
  public static final DisplayKey Java_ListBillInvoicingOverridesInvoiceItemsStepScreen_ReversePaymentsWhenMovingInvoiceItem_No = key("Java.ListBillInvoicingOverridesInvoiceItemsStepScreen.ReversePaymentsWhenMovingInvoiceItem.No");
  public static final DisplayKey Java_ListBillInvoicingOverridesInvoiceItemsStepScreen_ReversePaymentsWhenMovingInvoiceItem_OnlyForNonPlanned = key("Java.ListBillInvoicingOverridesInvoiceItemsStepScreen.ReversePaymentsWhenMovingInvoiceItem.OnlyForNonPlanned");
  public static final DisplayKey Java_ListBillInvoicingOverridesInvoiceItemsStepScreen_ReversePaymentsWhenMovingInvoiceItem_Yes = key("Java.ListBillInvoicingOverridesInvoiceItemsStepScreen.ReversePaymentsWhenMovingInvoiceItem.Yes");
  public static final DisplayKey Java_MessageDestination_PAS_Name = key("Java.MessageDestination.PAS.Name");
  // Each MessagingTools key names a different lookup target: account, policy period or producer.
  // Adding another target means a new key string and a field named by the same rule.
  public static final DisplayKey Java_MessagingTools_AccountLookupFailure = key("Java.MessagingTools.AccountLookupFailure");
  public static final DisplayKey Java_MessagingTools_PolicyPeriodLookupFailure = key("Java.MessagingTools.PolicyPeriodLookupFailure");
  public static final DisplayKey Java_MessagingTools_ProducerLookupFailure = key("Java.MessagingTools.ProducerLookupFailure");
  public static final DisplayKey Java_ModifyingDirectMoney_ArrayProperty = key("Java.ModifyingDirectMoney.ArrayProperty");
  public static final DisplayKey Java_ModifyingDirectMoney_ErrorIfAgencyBill = key("Java.ModifyingDirectMoney.ErrorIfAgencyBill");
  public static final DisplayKey Java_ModifyingDirectMoney_VirtualProperty = key("Java.ModifyingDirectMoney.VirtualProperty");
  public static final DisplayKey Java_MoveAgencyPayment_Error_AlreadyReversed = key("Java.MoveAgencyPayment.Error.AlreadyReversed");
  public static final DisplayKey Java_MoveAgencyPayment_Error_CannotTargetSameProducer = key("Java.MoveAgencyPayment.Error.CannotTargetSameProducer");
  public static final DisplayKey Java_MoveInvoiceItems_MultiplePayerException = key("Java.MoveInvoiceItems.MultiplePayerException");
  public static final DisplayKey Java_NegativeWriteoffRev_DisplayName = key("Java.NegativeWriteoffRev.DisplayName");
  public static final DisplayKey Java_ObjectNotFound = key("Java.ObjectNotFound");
  public static final DisplayKey Java_OverrideCommissionPlanSetting_DisplayName = key("Java.OverrideCommissionPlanSetting.DisplayName");
  public static final DisplayKey Java_PaymentItemGroup_ActionCanOnlyBeAssociatedWithOneItem = key("Java.PaymentItemGroup.ActionCanOnlyBeAssociatedWithOneItem");
  public static final DisplayKey Java_PaymentItemGroup_CannotDetermineItem = key("Java.PaymentItemGroup.CannotDetermineItem");
  public static final DisplayKey Java_PaymentItemGroup_CannotInterpretActionOfType = key("Java.PaymentItemGroup.CannotInterpretActionOfType");
  // Entries follow plain character order of the key string, not word order.
  // "PaymentPlan.InvalidRefactor" sorts before "PaymentPlanChange..." because '.' (0x2E) is lower
  // than 'C' (0x43). Line 57 follows the same rule: "Policy.NumberAndLOB" comes before every
  // "PolicyActivity..." key.
  public static final DisplayKey Java_PaymentPlan_InvalidRefactor = key("Java.PaymentPlan.InvalidRefactor");
  public static final DisplayKey Java_PaymentPlanChange_PaymentHandlingDuringPaymentPlanChange_ReverseAndRedistribute = key("Java.PaymentPlanChange.PaymentHandlingDuringPaymentPlanChange.ReverseAndRedistribute");
  public static final DisplayKey Java_PaymentPlanChange_PaymentHandlingDuringPaymentPlanChange_ReverseOnly = key("Java.PaymentPlanChange.PaymentHandlingDuringPaymentPlanChange.ReverseOnly");
  public static final DisplayKey Java_PaymentPlanChange_PaymentsNotRedistributed = key("Java.PaymentPlanChange.PaymentsNotRedistributed");
  public static final DisplayKey Java_PaymentRequestFilterSet_All = key("Java.PaymentRequestFilterSet.All");
  public static final DisplayKey Java_PaymentRequestFilterSet_AllOpen = key("Java.PaymentRequestFilterSet.AllOpen");
  public static final DisplayKey Java_PaymentRequestFilterSet_ClosedInLast30Days = key("Java.PaymentRequestFilterSet.ClosedInLast30Days");
  public static final DisplayKey Java_PaymentRequestFilterSet_ReceivedRange = key("Java.PaymentRequestFilterSet.ReceivedRange");
  public static final DisplayKey Java_PlanHistory_PlanCreated = key("Java.PlanHistory.PlanCreated");
  public static final DisplayKey Java_PlanListFilterSet_Current = key("Java.PlanListFilterSet.Current");
  public static final DisplayKey Java_PlanListFilterSet_Expired = key("Java.PlanListFilterSet.Expired");
  public static final DisplayKey Java_Policy_NumberAndLOB = key("Java.Policy.NumberAndLOB");
  public static final DisplayKey Java_PolicyActivity_Cancellation_Description = key("Java.PolicyActivity.Cancellation.Description");
  public static final DisplayKey Java_PolicyActivity_Cancellation_Subject = key("Java.PolicyActivity.Cancellation.Subject");
  public static final DisplayKey Java_PolicyActivity_CancellationApproval_Subject = key("Java.PolicyActivity.CancellationApproval.Subject");
  public static final DisplayKey Java_PolicyActivity_Collections_Description = key("Java.PolicyActivity.Collections.Description");
  public static final DisplayKey Java_PolicyActivity_Collections_Subject = key("Java.PolicyActivity.Collections.Subject");
  public static final DisplayKey Java_PolicyActivity_CollectionsApproval_Subject = key("Java.PolicyActivity.CollectionsApproval.Subject");
  public static final DisplayKey Java_PolicyActivity_CollectionsAssignment_Description = key("Java.PolicyActivity.CollectionsAssignment.Description");
  public static final DisplayKey Java_PolicyActivity_CollectionsAssignment_Subject = key("Java.PolicyActivity.CollectionsAssignment.Subject");
  public static final DisplayKey Java_PolicyActivity_WriteoffApproval_Subject = key("Java.PolicyActivity.WriteoffApproval.Subject");
  public static final DisplayKey Java_PolicyCommission_DisplayName = key("Java.PolicyCommission.DisplayName");
  public static final DisplayKey Java_PolicyDetailSummaryScreen_AlreadyIsAgencyBill = key("Java.PolicyDetailSummaryScreen.AlreadyIsAgencyBill");
  public static final DisplayKey Java_PolicyDetailSummaryScreen_AlreadyIsDirectBill = key("Java.PolicyDetailSummaryScreen.AlreadyIsDirectBill");
  public static final DisplayKey Java_PolicyDetailSummaryScreen_NoBillPlan = key("Java.PolicyDetailSummaryScreen.NoBillPlan");
  public static final DisplayKey Java_PolicyDetailSummaryScreen_NoPrimaryProducer = key("Java.PolicyDetailSummaryScreen.NoPrimaryProducer");
  public static final DisplayKey Java_PolicyHistoriesFilters_All = key("Java.PolicyHistoriesFilters.All");
  public static final DisplayKey Java_PolicyHistoriesFilters_CurrentTerm = key("Java.PolicyHistoriesFilters.CurrentTerm");
  public static final DisplayKey Java_PolicyHistoriesFilters_PreviousTerms = key("Java.PolicyHistoriesFilters.PreviousTerms");
  public static final DisplayKey Java_PolicyHistory_DunningLetterSent = key("Java.PolicyHistory.DunningLetterSent");
  public static final DisplayKey Java_PolicyHistory_PolicyCanceled = key("Java.PolicyHistory.PolicyCanceled");
  public static final DisplayKey Java_PolicyHistory_PolicyChanged = key("Java.PolicyHistory.PolicyChanged");
  public static final DisplayKey Java_PolicyPeriodContact_MoreThanOnePrimaryInsured = key("Java.PolicyPeriodContact.MoreThanOnePrimaryInsured");
  public static final DisplayKey Java_PolicyPeriodContact_NoPrimaryInsured = key("Java.PolicyPeriodContact.NoPrimaryInsured");
  public static final DisplayKey Java_PolicyPeriodCreationValidationError_InvalidPrimaryProducer = key("Java.PolicyPeriodCreationValidationError.InvalidPrimaryProducer");
  public static final DisplayKey Java_PolicyPeriodCreationValidationError_NoPrimaryProducer = key("Java.PolicyPeriodCreationValidationError.NoPrimaryProducer");
  // These two keys sit under the same PolicyPeriodFinder.Error prefix and are kept as separate
  // constants. Callers pick one or the other by field name.
  public static final DisplayKey Java_PolicyPeriodFinder_Error_MultiplePoliciesFound = key("Java.PolicyPeriodFinder.Error.MultiplePoliciesFound");
  public static final DisplayKey Java_PolicyPeriodFinder_Error_TwoPoliciesFound = key("Java.PolicyPeriodFinder.Error.TwoPoliciesFound");
  public static final DisplayKey Java_PolicyPeriodSessionItem_Label = key("Java.PolicyPeriodSessionItem.Label");
  public static final DisplayKey Java_PolicySearchConverter_Error_MultiPolicies = key("Java.PolicySearchConverter.Error.MultiPolicies");
  public static final DisplayKey Java_PolicySearchConverter_Error_NoPolicy = key("Java.PolicySearchConverter.Error.NoPolicy");
  public static final DisplayKey Java_PolicyTransfer_NoAgencyBillPlan = key("Java.PolicyTransfer.NoAgencyBillPlan");
  public static final DisplayKey Java_PolicyTransfer_NoDestinationProducerCode = key("Java.PolicyTransfer.NoDestinationProducerCode");
  public static final DisplayKey Java_PolicyTransfer_NoPolicySelected = key("Java.PolicyTransfer.NoPolicySelected");
  public static final DisplayKey Java_PolicyTransfer_NoSourceProducerCode = key("Java.PolicyTransfer.NoSourceProducerCode");
  public static final DisplayKey Java_PolicyTransfer_ProducerCodeMismatch = key("Java.PolicyTransfer.ProducerCodeMismatch");
  public static final DisplayKey Java_PolicyTransfer_SourceEqualsDestination = key("Java.PolicyTransfer.SourceEqualsDestination");
  public static final DisplayKey Java_PremiumIncentive_Description = key("Java.PremiumIncentive.Description");
  public static final DisplayKey Java_PremiumIncentive_DisplayName = key("Java.PremiumIncentive.DisplayName");
  public static final DisplayKey Java_ProducerCode_DisplayName = key("Java.ProducerCode.DisplayName");
  // The day-count filters in this group keep the same character ordering: Last30Days, Last60Days,
  // Last90Days, then the month and year entries alphabetically.
  public static final DisplayKey Java_ProducerCommissionsShowFilterSet_Last30Days = key("Java.ProducerCommissionsShowFilterSet.Last30Days");
  public static final DisplayKey Java_ProducerCommissionsShowFilterSet_Last60Days = key("Java.ProducerCommissionsShowFilterSet.Last60Days");
  public static final DisplayKey Java_ProducerCommissionsShowFilterSet_Last90Days = key("Java.ProducerCommissionsShowFilterSet.Last90Days");
  public static final DisplayKey Java_ProducerCommissionsShowFilterSet_PreviousMonth = key("Java.ProducerCommissionsShowFilterSet.PreviousMonth");
  public static final DisplayKey Java_ProducerCommissionsShowFilterSet_PreviousTwelveMonths = key("Java.ProducerCommissionsShowFilterSet.PreviousTwelveMonths");
  public static final DisplayKey Java_ProducerCommissionsShowFilterSet_ThisMonth = key("Java.ProducerCommissionsShowFilterSet.ThisMonth");
  public static final DisplayKey Java_ProducerCommissionsShowFilterSet_YearToDate = key("Java.ProducerCommissionsShowFilterSet.YearToDate");
  public static final DisplayKey Java_ProducerHistoriesFilters_All = key("Java.ProducerHistoriesFilters.All");
  // Because ordering is by character, not by number, "Last120Days" and "Last180Days" sort ahead of
  // "Last30Days". Likewise "Last3Years" falls between "Last30Days" and "Last60Days". Keep this
  // order when inserting a new filter key so the list stays searchable by eye.
  public static final DisplayKey Java_ProducerHistoriesFilters_Last120Days = key("Java.ProducerHistoriesFilters.Last120Days");
  public static final DisplayKey Java_ProducerHistoriesFilters_Last180Days = key("Java.ProducerHistoriesFilters.Last180Days");
  public static final DisplayKey Java_ProducerHistoriesFilters_Last30Days = key("Java.ProducerHistoriesFilters.Last30Days");
  public static final DisplayKey Java_ProducerHistoriesFilters_Last3Years = key("Java.ProducerHistoriesFilters.Last3Years");
  public static final DisplayKey Java_ProducerHistoriesFilters_Last60Days = key("Java.ProducerHistoriesFilters.Last60Days");
  public static final DisplayKey Java_ProducerHistoriesFilters_Last90Days = key("Java.ProducerHistoriesFilters.Last90Days");
  public static final DisplayKey Java_ProducerHistoriesFilters_LastYear = key("Java.ProducerHistoriesFilters.LastYear");
  public static final DisplayKey Java_ProducerPayableTransfer_CannotTransferMoreThanAvailableFunds = key("Java.ProducerPayableTransfer.CannotTransferMoreThanAvailableFunds");
  public static final DisplayKey Java_ProducerPayableTransfer_CannotTransferWhenProducerPayableIsNegativeAmount = key("Java.ProducerPayableTransfer.CannotTransferWhenProducerPayableIsNegativeAmount");
  public static final DisplayKey Java_ProducerSearchConverter_Error_MultiProducers = key("Java.ProducerSearchConverter.Error.MultiProducers");
  public static final DisplayKey Java_ProducerSearchConverter_Error_NoProducer = key("Java.ProducerSearchConverter.Error.NoProducer");
  public static final DisplayKey Java_ProducerSessionItem_Label = key("Java.ProducerSessionItem.Label");
  public static final DisplayKey Java_ProducerStatement_AccountSummary_OtherActivity = key("Java.ProducerStatement.AccountSummary.OtherActivity");
  public static final DisplayKey Java_ProducerStatement_AccountSummary_PayableTransferActivity = key("Java.ProducerStatement.AccountSummary.PayableTransferActivity");
  public static final DisplayKey Java_ProducerStatement_AccountSummary_PaymentActivity = key("Java.ProducerStatement.AccountSummary.PaymentActivity");
  public static final DisplayKey Java_ProducerStatement_AccountSummary_PaymentEnclosed = key("Java.ProducerStatement.AccountSummary.PaymentEnclosed");
  public static final DisplayKey Java_ProducerStatement_AccountSummary_PolicyActivity = key("Java.ProducerStatement.AccountSummary.PolicyActivity");
  public static final DisplayKey Java_ProducerStatement_AccountSummary_PreviousBalance = key("Java.ProducerStatement.AccountSummary.PreviousBalance");
  public static final DisplayKey Java_QuickJump_AccountNavigation_AccountNumber = key("Java.QuickJump.AccountNavigation.AccountNumber");
  public static final DisplayKey Java_QuickJump_PolicyNavigation_PolicyNumber = key("Java.QuickJump.PolicyNavigation.PolicyNumber");
  public static final DisplayKey Java_QuickJump_ProducerNavigation_ProducerName = key("Java.QuickJump.ProducerNavigation.ProducerName");
  public static final DisplayKey Java_QuickJump_RunBatchProcess_BatchProcessType = key("Java.QuickJump.RunBatchProcess.BatchProcessType");
  // The four RawWriteOffTransactionView keys share one prefix and differ only in the last segment.
  // The field names differ in the same place, so a typo there changes the key silently.
  public static final DisplayKey Java_RawWriteOffTransactionView_CannotDoWriteOffWithApprovalOnRawWriteOff = key("Java.RawWriteOffTransactionView.CannotDoWriteOffWithApprovalOnRawWriteOff");
  public static final DisplayKey Java_RawWriteOffTransactionView_CannotGetOpenApprovalActivityOnRawWriteOff = key("Java.RawWriteOffTransactionView.CannotGetOpenApprovalActivityOnRawWriteOff");
  public static final DisplayKey Java_RawWriteOffTransactionView_CannotGetReasonOnRawWriteOff = key("Java.RawWriteOffTransactionView.CannotGetReasonOnRawWriteOff");
  public static final DisplayKey Java_RawWriteOffTransactionView_CannotSetReasonOnRawWriteOff = key("Java.RawWriteOffTransactionView.CannotSetReasonOnRawWriteOff");
  public static final DisplayKey Java_ReturnedPremiumPlan_Upgrade_Default_Description = key("Java.ReturnedPremiumPlan.Upgrade.Default.Description");
  public static final DisplayKey Java_ReturnedPremiumPlan_Upgrade_Default_Name = key("Java.ReturnedPremiumPlan.Upgrade.Default.Name");
  public static final DisplayKey Java_Reversible_Reversed = key("Java.Reversible.Reversed");
  public static final DisplayKey Java_SanityCheck_MoneyTypes_MoneyTypeWarning = key("Java.SanityCheck.MoneyTypes.MoneyTypeWarning");
  public static final DisplayKey Java_Search_PolicyIsNotOnAccountError = key("Java.Search.PolicyIsNotOnAccountError");
  public static final DisplayKey Java_SnapshotInvoiceItem_DisplayName = key("Java.SnapshotInvoiceItem.DisplayName");
  public static final DisplayKey Java_Subrogation_Amount = key("Java.Subrogation.Amount");
  // Ordering is case-sensitive. "SuspPymtStatusFilterSet" comes before "SuspensePayment" because
  // uppercase 'P' (0x50) is lower than lowercase 'e' (0x65). A case-insensitive sort would swap
  // these two lines.
  public static final DisplayKey Java_SuspPymtStatusFilterSet_All = key("Java.SuspPymtStatusFilterSet.All");
  public static final DisplayKey Java_SuspensePayment_MultipleTransactions = key("Java.SuspensePayment.MultipleTransactions");
  public static final DisplayKey Java_SuspensePayment_NotReversible = key("Java.SuspensePayment.NotReversible");
  // The TAccount keys run through the end of the class in character order: Cash, then the
  // Collateral entries, then CollectionsCredit and the Commissions entries.
  // "CollateralRequirement" precedes "CollateralRequirementFulfillment" because a string sorts
  // before any longer string it is a prefix of.
  public static final DisplayKey Java_TAccount_Cash = key("Java.TAccount.Cash");
  public static final DisplayKey Java_TAccount_CollateralFulfillment = key("Java.TAccount.CollateralFulfillment");
  public static final DisplayKey Java_TAccount_CollateralHeld = key("Java.TAccount.CollateralHeld");
  public static final DisplayKey Java_TAccount_CollateralReplenishment = key("Java.TAccount.CollateralReplenishment");
  public static final DisplayKey Java_TAccount_CollateralRequirement = key("Java.TAccount.CollateralRequirement");
  public static final DisplayKey Java_TAccount_CollateralRequirementFulfillment = key("Java.TAccount.CollateralRequirementFulfillment");
  public static final DisplayKey Java_TAccount_CollateralReserve = key("Java.TAccount.CollateralReserve");
  public static final DisplayKey Java_TAccount_CollectionsCredit = key("Java.TAccount.CollectionsCredit");
  public static final DisplayKey Java_TAccount_CommissionsAdvance = key("Java.TAccount.CommissionsAdvance");
  public static final DisplayKey Java_TAccount_CommissionsExpense = key("Java.TAccount.CommissionsExpense");
}
