/*
 * Holds 64 static final references into the BatchProcessType typelist, one per code string, giving
 * each code a compile-time field in place of a raw string. Every field is built the same way: a
 * TypeKeyCache pairs BatchProcessType.TYPE with the code, and the result is cast to
 * TypeKeyReference<BatchProcessType>. All fields are created once, in declaration order, when the
 * class initializes, and from then on every reader shares the same objects. The class has no
 * methods and no other state.
 */
package gw.bc.batchprocessing.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.typelist.TypeKeyReference;

/**
 * Fields are listed in case-sensitive character order of their code strings, in which uppercase
 * letters sort before lowercase. That is why DBStats comes before DataDistribution and
 * WorkQueueInstrumentationPurge comes before Workflow. Placing a new constant by the same rule
 * keeps the list easy to scan.
 */
public final class BatchProcessTypeConstants {
  /**
   * Each field name is TC_ followed by the code in uppercase, so AccountInactivity becomes
   * TC_ACCOUNTINACTIVITY. Only the string is passed to TypeKeyCache, so renaming a field leaves
   * the referenced key unchanged, while editing the string changes it. The raw cast is an
   * unchecked conversion, so the BatchProcessType type argument is never verified at runtime.
   */
  public static final TypeKeyReference<BatchProcessType> TC_ACCOUNTINACTIVITY =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "AccountInactivity");
  public static final TypeKeyReference<BatchProcessType> TC_ACTIVITYESC =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ActivityEsc");
  public static final TypeKeyReference<BatchProcessType> TC_ADVANCEEXPIRATION =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "AdvanceExpiration");
  public static final TypeKeyReference<BatchProcessType> TC_AGENCYSUSPENSEPAYMENT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "AgencySuspensePayment");
  public static final TypeKeyReference<BatchProcessType> TC_ARCHIVE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "Archive");
  public static final TypeKeyReference<BatchProcessType> TC_AUTOMATICDISBURSEMENT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "AutomaticDisbursement");
  public static final TypeKeyReference<BatchProcessType> TC_BULKPURGE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "BulkPurge");
  public static final TypeKeyReference<BatchProcessType> TC_CHARGEPRORATATX =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ChargeProRataTx");
  public static final TypeKeyReference<BatchProcessType> TC_CMSNPAYABLE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "CmsnPayable");
  public static final TypeKeyReference<BatchProcessType> TC_COLLEFFECTIVE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "CollEffective");
  public static final TypeKeyReference<BatchProcessType> TC_COLLEXPIRATION =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "CollExpiration");
  public static final TypeKeyReference<BatchProcessType> TC_COMMISSIONPMT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "CommissionPmt");
  public static final TypeKeyReference<BatchProcessType> TC_CONTACTAUTOSYNC =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ContactAutoSync");
  /**
   * DBConsistencyCheck and DBStats keep their uppercase DB prefix in the code. Because B sorts
   * before a, both come ahead of DataDistribution.
   */
  public static final TypeKeyReference<BatchProcessType> TC_DBCONSISTENCYCHECK =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "DBConsistencyCheck");
  public static final TypeKeyReference<BatchProcessType> TC_DBSTATS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "DBStats");
  public static final TypeKeyReference<BatchProcessType> TC_DATADISTRIBUTION =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "DataDistribution");
  public static final TypeKeyReference<BatchProcessType> TC_DEFERREDUPGRADETASKS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "DeferredUpgradeTasks");
  public static final TypeKeyReference<BatchProcessType> TC_DISBURSEMENT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "Disbursement");
  public static final TypeKeyReference<BatchProcessType> TC_FULLPAYDISCOUNT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "FullPayDiscount");
  public static final TypeKeyReference<BatchProcessType> TC_FUNDSALLOTMENT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "FundsAllotment");
  public static final TypeKeyReference<BatchProcessType> TC_GEOCODE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "Geocode");
  public static final TypeKeyReference<BatchProcessType> TC_GROUPEXCEPTION =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "GroupException");
  /**
   * Invoice comes before InvoiceDue because a code that is a prefix of another sorts first.
   */
  public static final TypeKeyReference<BatchProcessType> TC_INVOICE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "Invoice");
  public static final TypeKeyReference<BatchProcessType> TC_INVOICEDUE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "InvoiceDue");
  /**
   * LegacyAgencyBill, LegacyDelinquency and LegacyLetterOfCredit are separate codes.
   * TC_LEGACYLETTEROFCREDIT and TC_LETTEROFCREDIT reference different type keys even though one
   * code contains the other.
   */
  public static final TypeKeyReference<BatchProcessType> TC_LEGACYAGENCYBILL =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "LegacyAgencyBill");
  public static final TypeKeyReference<BatchProcessType> TC_LEGACYDELINQUENCY =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "LegacyDelinquency");
  public static final TypeKeyReference<BatchProcessType> TC_LEGACYLETTEROFCREDIT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "LegacyLetterOfCredit");
  public static final TypeKeyReference<BatchProcessType> TC_LETTEROFCREDIT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "LetterOfCredit");
  /**
   * Field names are the uppercased code, so two codes differing only in letter case, such as
   * MSDMVReport and a code MsdmvReport, would yield the same field name and could not both be
   * declared here; one of them would need a different field name.
   */
  public static final TypeKeyReference<BatchProcessType> TC_MSDMVREPORT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "MSDMVReport");
  public static final TypeKeyReference<BatchProcessType> TC_NEWPAYMENT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "NewPayment");
  public static final TypeKeyReference<BatchProcessType> TC_ORAAWRREPORT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "OraAWRReport");
  public static final TypeKeyReference<BatchProcessType> TC_PAYMENTREQUEST =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PaymentRequest");
  public static final TypeKeyReference<BatchProcessType> TC_PHONENUMBERNORMALIZER =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PhoneNumberNormalizer");
  public static final TypeKeyReference<BatchProcessType> TC_POLICYCLOSURE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PolicyClosure");
  public static final TypeKeyReference<BatchProcessType> TC_POPULATESEARCHCOLUMNS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PopulateSearchColumns");
  public static final TypeKeyReference<BatchProcessType> TC_PREMIUMREPORTREPORTDUE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PremiumReportReportDue");
  public static final TypeKeyReference<BatchProcessType> TC_PROCESSCOMPLETIONMONITOR =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ProcessCompletionMonitor");
  public static final TypeKeyReference<BatchProcessType> TC_PROCESSHISTORYPURGE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ProcessHistoryPurge");
  public static final TypeKeyReference<BatchProcessType> TC_PRODUCERPAYMENT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ProducerPayment");
  public static final TypeKeyReference<BatchProcessType> TC_PURGECLUSTERMEMBERS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PurgeClusterMembers");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEFAILEDWORKITEMS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PurgeFailedWorkItems");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEPROFILERDATA =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PurgeProfilerData");
  public static final TypeKeyReference<BatchProcessType> TC_PURGETRANSACTIONIDS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PurgeTransactionIds");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEWORKFLOWLOGS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PurgeWorkflowLogs");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEWORKFLOWS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "PurgeWorkflows");
  public static final TypeKeyReference<BatchProcessType> TC_RELEASECHARGEHOLDS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ReleaseChargeHolds");
  public static final TypeKeyReference<BatchProcessType> TC_RELEASETTKTHOLDTYPES =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "ReleaseTtktHoldTypes");
  /**
   * The six ST-prefixed codes form one block here because the uppercase T in ST sorts before the
   * lowercase t in StatReport, StatementBilled and StatementDue, which follow them.
   */
  public static final TypeKeyReference<BatchProcessType> TC_STDELETEEXCLUDED =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "STDeleteExcluded");
  public static final TypeKeyReference<BatchProcessType> TC_STENCRYPT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "STEncrypt");
  public static final TypeKeyReference<BatchProcessType> TC_STINTEGRITYCHECK =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "STIntegrityCheck");
  public static final TypeKeyReference<BatchProcessType> TC_STLOAD =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "STLoad");
  public static final TypeKeyReference<BatchProcessType> TC_STPOPEXCLUDED =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "STPopExcluded");
  public static final TypeKeyReference<BatchProcessType> TC_STSTATISTICS =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "STStatistics");
  public static final TypeKeyReference<BatchProcessType> TC_STATREPORT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "StatReport");
  /**
   * StatementBilled and StatementDue share a prefix, so the letter after it decides their order: B
   * before D.
   */
  public static final TypeKeyReference<BatchProcessType> TC_STATEMENTBILLED =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "StatementBilled");
  public static final TypeKeyReference<BatchProcessType> TC_STATEMENTDUE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "StatementDue");
  public static final TypeKeyReference<BatchProcessType> TC_SUSPENSEPAYMENT =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "SuspensePayment");
  public static final TypeKeyReference<BatchProcessType> TC_TROUBLETICKETESC =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "TroubleTicketEsc");
  /**
   * This is the longest code in the list, yet its field name is still the full uppercased code
   * with no abbreviation, like every other field here.
   */
  public static final TypeKeyReference<BatchProcessType> TC_UPGRADEBILLINGINSTRUCTIONPAYMENTPLAN =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "UpgradeBillingInstructionPaymentPlan");
  public static final TypeKeyReference<BatchProcessType> TC_USEREXCEPTION =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "UserException");
  public static final TypeKeyReference<BatchProcessType> TC_WORKITEMSETPURGE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "WorkItemSetPurge");
  public static final TypeKeyReference<BatchProcessType> TC_WORKQUEUEINSTRUMENTATIONPURGE =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "WorkQueueInstrumentationPurge");
  public static final TypeKeyReference<BatchProcessType> TC_WORKFLOW =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "Workflow");
  /**
   * This is the last entry in order, so a code sorting after WriteoffStaging would go below this
   * field.
   */
  public static final TypeKeyReference<BatchProcessType> TC_WRITEOFFSTAGING =
      (TypeKeyReference) new TypeKeyCache(BatchProcessType.TYPE, "WriteoffStaging");

  /**
   * An instance holds no state and is not needed to read any field, since every member is static.
   */
  public BatchProcessTypeConstants() {
  }
}
