package com.elnovio.bc.system.locale;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Holds the DisplayKey constants for the database check builders' messages. Each field name is its
 * key string with every dot turned into an underscore, so the name and the string must be changed
 * together. The string passed to key is the part that identifies the entry, so renaming a field
 * alone does not change which text it points at. All constants are built once, in declaration
 * order, when the class is first initialized.
 */
public class BCDisplayKeys extends PLDisplayKeys {
    /**
     * FundsTracking keys come first. They are split into PaymentItemAction and PaymentItemGroup,
     * and that split is kept as its own segment in the key string.
     */
    public static final DisplayKey Java_DBCheckBuilders_FundsTracking_PaymentItemAction_DirectBillPaymentItemCardinality = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTracking.PaymentItemAction.DirectBillPaymentItemCardinality");
    public static final DisplayKey Java_DBCheckBuilders_FundsTracking_PaymentItemAction_DirectBillPaymentItemThatHasBeenReversedCardinality = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTracking.PaymentItemAction.DirectBillPaymentItemThatHasBeenReversedCardinality");
    public static final DisplayKey Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_FundsTrackerCardinality = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTracking.PaymentItemGroup.FundsTrackerCardinality");
    public static final DisplayKey Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_FundsTrackerTypePointingToPaymentItemGroup = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTracking.PaymentItemGroup.FundsTrackerTypePointingToPaymentItemGroup");
    public static final DisplayKey Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_NoFundsTrackerAssociatedWithPaymentItemGroup = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTracking.PaymentItemGroup.NoFundsTrackerAssociatedWithPaymentItemGroup");
    public static final DisplayKey Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_TotalAmountDenorm = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTracking.PaymentItemGroup.TotalAmountDenorm");
    public static final DisplayKey Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_UnappliedFundID = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTracking.PaymentItemGroup.UnappliedFundID");
    /**
     * The FundsTransfer keys report the empty case and the more-than-one case separately:
     * NoSources and MultipleSources, NoTargets and MultipleTargets. A check needs both keys to
     * cover every count other than one.
     */
    public static final DisplayKey Java_DBCheckBuilders_FundsTransfer_BadDate = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTransfer.BadDate");
    public static final DisplayKey Java_DBCheckBuilders_FundsTransfer_MoreThanOneTransaction = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTransfer.MoreThanOneTransaction");
    public static final DisplayKey Java_DBCheckBuilders_FundsTransfer_MultipleSources = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTransfer.MultipleSources");
    public static final DisplayKey Java_DBCheckBuilders_FundsTransfer_MultipleTargets = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTransfer.MultipleTargets");
    public static final DisplayKey Java_DBCheckBuilders_FundsTransfer_NoSources = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTransfer.NoSources");
    public static final DisplayKey Java_DBCheckBuilders_FundsTransfer_NoTargets = BCDisplayKeys.key("Java.DBCheckBuilders.FundsTransfer.NoTargets");
    public static final DisplayKey Java_DBCheckBuilders_GrossWriteOff_MoreThanOneTransaction = BCDisplayKeys.key("Java.DBCheckBuilders.GrossWriteOff.MoreThanOneTransaction");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_BadAmount = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.BadAmount");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_BadDueDate = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.BadDueDate");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_BadEventDate = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.BadEventDate");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_BadPaidAmount = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.BadPaidAmount");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_BadPositiveAmountDue = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.BadPositiveAmountDue");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_InvoiceItemOnUnbilledStatementHasNoLineItems = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.InvoiceItemOnUnbilledStatementHasNoLineItems");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_NoCycleOnStatement = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.NoCycleOnStatement");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_NullPolicyPeriodOnInvoiceItem = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.NullPolicyPeriodOnInvoiceItem");
    public static final DisplayKey Java_DBCheckBuilders_Invoice_WrongPolicyPeriodOnInvoiceItem = BCDisplayKeys.key("Java.DBCheckBuilders.Invoice.WrongPolicyPeriodOnInvoiceItem");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemGrossWrittenOff_IncorrectAmount = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemGrossWrittenOff.IncorrectAmount");
    /**
     * These keys come in pairs, one for each direction of the same mismatch. The flag may be false
     * while the transaction exists, or true while it does not. Removing either key leaves one
     * direction without a message.
     */
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemHasBilledTransaction_FalseWhenTransactionExists = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemHasBilledTransaction.FalseWhenTransactionExists");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemHasBilledTransaction_TrueWhenTransactionDoesNotExist = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemHasBilledTransaction.TrueWhenTransactionDoesNotExist");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemHasDueTransaction_FalseWhenTransactionExists = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemHasDueTransaction.FalseWhenTransactionExists");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemHasDueTransaction_TrueWhenTransactionDoesNotExist = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemHasDueTransaction.TrueWhenTransactionDoesNotExist");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemReversal_OnReversalChargeAreReversals = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemReversal.OnReversalChargeAreReversals");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemReversal_OnReversedCharge = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemReversal.OnReversedCharge");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemReversal_ReversedItemAlsoReversal = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemReversal.ReversedItemAlsoReversal");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemReversal_ReversedKeyedToMultipleReversals = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemReversal.ReversedKeyedToMultipleReversals");
    /**
     * This key has no group segment between DBCheckBuilders and its name, unlike its neighbours.
     * Adding one to the field would require the same change in the string.
     */
    public static final DisplayKey Java_DBCheckBuilders_InvoiceItemWithZeroGross = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceItemWithZeroGross");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceStream_AccountPayerDoesNotMatchUnappliedFundOwner = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceStream.AccountPayerDoesNotMatchUnappliedFundOwner");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceStream_AgencyBillCycleAndInvoiceStreamNotOnSameProducer = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceStream.AgencyBillCycleAndInvoiceStreamNotOnSameProducer");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceStream_InvoiceAndInvoiceStreamNotOnSameAccount = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceStream.InvoiceAndInvoiceStreamNotOnSameAccount");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceStream_InvoiceStreamPaymentInstrumentDoesNotBelongToStreamPayer = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceStream.InvoiceStreamPaymentInstrumentDoesNotBelongToStreamPayer");
    public static final DisplayKey Java_DBCheckBuilders_InvoiceStream_InvoiceStreamPolicyIsDifferentFromUnappliedFunds = BCDisplayKeys.key("Java.DBCheckBuilders.InvoiceStream.InvoiceStreamPolicyIsDifferentFromUnappliedFunds");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_ChargeCommissionInconsistentExpense = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.ChargeCommissionInconsistentExpense");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_ChargeCommissionInconsistentPayable = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.ChargeCommissionInconsistentPayable");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_ChargeCommissionInconsistentReserve = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.ChargeCommissionInconsistentReserve");
    /**
     * The lower-case "c" in Chargecommission matches the key string exactly. Making it match the
     * neighbouring Commission keys would have to change both the string and the field.
     */
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_ChargecommissionInconsistentWriteoff = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.ChargecommissionInconsistentWriteoff");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_EarnerDoesNotMatchPayer = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.EarnerDoesNotMatchPayer");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_InvoiceItemHasMoreThanOneActiveItemCommissionInARole = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.InvoiceItemHasMoreThanOneActiveItemCommissionInARole");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_NoActivePrimaryExists = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.NoActivePrimaryExists");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_NonZeroPrimaryAmountsButNoPrimaryItemCommission = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.NonZeroPrimaryAmountsButNoPrimaryItemCommission");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_PolicyRoleDoesNotMatchPolicyCommissionRole = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.PolicyRoleDoesNotMatchPolicyCommissionRole");
    /**
     * Policyperiod is spelled this way in both the field and the key string. The two must stay
     * identical for the name-to-string rule above to hold.
     */
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_PolicyperiodMismatch = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.PolicyperiodMismatch");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_PrimaryCmsnPayableWrong = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.PrimaryCmsnPayableWrong");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_PrimaryItemCommissionWrong = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.PrimaryItemCommissionWrong");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_PrimaryPaidCommissionWrong = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.PrimaryPaidCommissionWrong");
    public static final DisplayKey Java_DBCheckBuilders_ItemCommission_PrimaryWrittenOffCommissionWrong = BCDisplayKeys.key("Java.DBCheckBuilders.ItemCommission.PrimaryWrittenOffCommissionWrong");
    public static final DisplayKey Java_DBCheckBuilders_ItemEvent_OnsetInvoiceItemMissingOnsetItemEvent = BCDisplayKeys.key("Java.DBCheckBuilders.ItemEvent.OnsetInvoiceItemMissingOnsetItemEvent");
    /**
     * Blacklisted and NotWhitelisted are separate keys. One covers a type that is explicitly
     * excluded, the other a type that is absent from the allowed set, so they are not
     * interchangeable.
     */
    public static final DisplayKey Java_DBCheckBuilders_ItemEvent_TypeBlacklistedForLoading = BCDisplayKeys.key("Java.DBCheckBuilders.ItemEvent.TypeBlacklistedForLoading");
    public static final DisplayKey Java_DBCheckBuilders_ItemEvent_TypeNotWhitelistedForLoading = BCDisplayKeys.key("Java.DBCheckBuilders.ItemEvent.TypeNotWhitelistedForLoading");
    /**
     * Like InvoiceItemWithZeroGross, this key sits directly under DBCheckBuilders without a group
     * segment.
     */
    public static final DisplayKey Java_DBCheckBuilders_ItemGrossWriteoffAmountIsNonZero = BCDisplayKeys.key("Java.DBCheckBuilders.ItemGrossWriteoffAmountIsNonZero");
    public static final DisplayKey Java_DBCheckBuilders_LetterOfCredit_NotCurrentIfExpirationDatePast = BCDisplayKeys.key("Java.DBCheckBuilders.LetterOfCredit.NotCurrentIfExpirationDatePast");
    public static final DisplayKey Java_DBCheckBuilders_MismatchSubtypeInEdgeTable_ModifyingBaseDist = BCDisplayKeys.key("Java.DBCheckBuilders.MismatchSubtypeInEdgeTable.ModifyingBaseDist");
    public static final DisplayKey Java_DBCheckBuilders_MismatchSubtypeInEdgeTable_ModifyingPaymentMoney = BCDisplayKeys.key("Java.DBCheckBuilders.MismatchSubtypeInEdgeTable.ModifyingPaymentMoney");
    public static final DisplayKey Java_DBCheckBuilders_MismatchSubtypeInEdgeTable_ReversalTransaction = BCDisplayKeys.key("Java.DBCheckBuilders.MismatchSubtypeInEdgeTable.ReversalTransaction");
    public static final DisplayKey Java_DBCheckBuilders_MultiTAccount_TAccountPatternMismatch = BCDisplayKeys.key("Java.DBCheckBuilders.MultiTAccount.TAccountPatternMismatch");
    public static final DisplayKey Java_DBCheckBuilders_Multicurrency_CurrencyMismatch = BCDisplayKeys.key("Java.DBCheckBuilders.Multicurrency.CurrencyMismatch");
    public static final DisplayKey Java_DBCheckBuilders_Multicurrency_FieldCurrencyMismatch = BCDisplayKeys.key("Java.DBCheckBuilders.Multicurrency.FieldCurrencyMismatch");
    /**
     * This key has one more dotted segment than most, ending in Account or Producer. The field
     * name gains the matching extra underscore. The two keys share a prefix but remain distinct
     * entries.
     */
    public static final DisplayKey Java_DBCheckBuilders_NegativeWriteoff_MoreThanOneTransaction_Account = BCDisplayKeys.key("Java.DBCheckBuilders.NegativeWriteoff.MoreThanOneTransaction.Account");
    public static final DisplayKey Java_DBCheckBuilders_NegativeWriteoff_MoreThanOneTransaction_Producer = BCDisplayKeys.key("Java.DBCheckBuilders.NegativeWriteoff.MoreThanOneTransaction.Producer");
    public static final DisplayKey Java_DBCheckBuilders_NegativeWriteoffReversal_ReversalField = BCDisplayKeys.key("Java.DBCheckBuilders.NegativeWriteoffReversal.ReversalField");
    /**
     * The abbreviations Plcy and BI are kept as they appear in the key string, and the field name
     * follows them exactly.
     */
    public static final DisplayKey Java_DBCheckBuilders_NewPlcyPeriodBI_OneBIPerPlcyPeriod = BCDisplayKeys.key("Java.DBCheckBuilders.NewPlcyPeriodBI.OneBIPerPlcyPeriod");
    public static final DisplayKey Java_DBCheckBuilders_OutgoingDisbPmnt_WrongPaymentInstrument = BCDisplayKeys.key("Java.DBCheckBuilders.OutgoingDisbPmnt.WrongPaymentInstrument");
    public static final DisplayKey Java_DBCheckBuilders_Payment_ChargePaidFromAccount = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.ChargePaidFromAccount");
    public static final DisplayKey Java_DBCheckBuilders_Payment_ChargePaidFromAccountLineItems = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.ChargePaidFromAccountLineItems");
    public static final DisplayKey Java_DBCheckBuilders_Payment_DirectBillMoneyRcvdLineItems = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.DirectBillMoneyRcvdLineItems");
    public static final DisplayKey Java_DBCheckBuilders_Payment_DirectBillMoneyRcvdTxn = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.DirectBillMoneyRcvdTxn");
    public static final DisplayKey Java_DBCheckBuilders_Payment_InvalidPaidDate = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.InvalidPaidDate");
    public static final DisplayKey Java_DBCheckBuilders_Payment_UnappliedFundMatchesLineItems = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.UnappliedFundMatchesLineItems");
    public static final DisplayKey Java_DBCheckBuilders_Payment_UnappliedFundMatchesModified = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.UnappliedFundMatchesModified");
    public static final DisplayKey Java_DBCheckBuilders_Payment_UnappliedFundMatchesPayer = BCDisplayKeys.key("Java.DBCheckBuilders.Payment.UnappliedFundMatchesPayer");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_ABPaymentItemOnWrongDist = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.ABPaymentItemOnWrongDist");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_DBPaymentItemOnWrongDist = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.DBPaymentItemOnWrongDist");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_EmptyZeroDollarSuspItem = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.EmptyZeroDollarSuspItem");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_ExecutedDistItemOnUndistributedDist = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.ExecutedDistItemOnUndistributedDist");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_MoreThanOneChargePaidFromAccountTxn = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.MoreThanOneChargePaidFromAccountTxn");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_MoreThanOneChargePaidFromProducerTxn = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.MoreThanOneChargePaidFromProducerTxn");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_NullPolicyPeriodButPolicyPeriodCharge = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.NullPolicyPeriodButPolicyPeriodCharge");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_OppositeSign = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.OppositeSign");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_OverpaidPositiveItem = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.OverpaidPositiveItem");
    /**
     * Policyperiod and Invoiceitem are written in lower case here. They follow the key string, not
     * the casing of the PolicyPeriod and InvoiceItem keys elsewhere in the class.
     */
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_PolicyperiodDoesNotMatchChargeOfInvoiceitem = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.PolicyperiodDoesNotMatchChargeOfInvoiceitem");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_UnderpaidNegativeItem = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.UnderpaidNegativeItem");
    public static final DisplayKey Java_DBCheckBuilders_PaymentItem_UnexecutedDistItemOnDistributedDist = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentItem.UnexecutedDistItemOnDistributedDist");
    public static final DisplayKey Java_DBCheckBuilders_PaymentMoneyReceived_ZeroDollarAmount = BCDisplayKeys.key("Java.DBCheckBuilders.PaymentMoneyReceived.ZeroDollarAmount");
    public static final DisplayKey Java_DBCheckBuilders_PlcyBillingInstruction_NullPaymentPlan = BCDisplayKeys.key("Java.DBCheckBuilders.PlcyBillingInstruction.NullPaymentPlan");
    public static final DisplayKey Java_DBCheckBuilders_Policy_FullPayDiscountOnAgencyBillPolicy = BCDisplayKeys.key("Java.DBCheckBuilders.Policy.FullPayDiscountOnAgencyBillPolicy");
    /**
     * ShouldBeFalse and ShouldBeTrue cover the two directions in which the denormalized flag can
     * disagree. Each needs its own message.
     */
    public static final DisplayKey Java_DBCheckBuilders_Policy_HeldForInvoiceSendingDenormShouldBeFalse = BCDisplayKeys.key("Java.DBCheckBuilders.Policy.HeldForInvoiceSendingDenormShouldBeFalse");
    public static final DisplayKey Java_DBCheckBuilders_Policy_HeldForInvoiceSendingDenormShouldBeTrue = BCDisplayKeys.key("Java.DBCheckBuilders.Policy.HeldForInvoiceSendingDenormShouldBeTrue");
    /**
     * The PolicyCommission keys end the class. Like the rest, they are ordered alphabetically by
     * key string. New keys placed in that order keep each group together.
     */
    public static final DisplayKey Java_DBCheckBuilders_PolicyCommission_CommissionableChargeHasInvoiceItemsWithoutItemCommission = BCDisplayKeys.key("Java.DBCheckBuilders.PolicyCommission.CommissionableChargeHasInvoiceItemsWithoutItemCommission");
    public static final DisplayKey Java_DBCheckBuilders_PolicyCommission_InvalidPrimaryPolicyPeriod = BCDisplayKeys.key("Java.DBCheckBuilders.PolicyCommission.InvalidPrimaryPolicyPeriod");
    public static final DisplayKey Java_DBCheckBuilders_PolicyCommission_MultipleDefaultPolicyCommissions = BCDisplayKeys.key("Java.DBCheckBuilders.PolicyCommission.MultipleDefaultPolicyCommissions");
}
