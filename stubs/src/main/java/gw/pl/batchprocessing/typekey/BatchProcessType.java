/* Stand-in for the host platform: the key class of the host's BatchProcessType typelist (batch processes and work queues). */
package gw.pl.batchprocessing.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class BatchProcessType extends TypeKeyImpl {
  public static final TypeListTypeReference<BatchProcessType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("BatchProcessType");

  public static final TypeKeyReference<BatchProcessType> TC_ACCOUNTINACTIVITY = (TypeKeyReference) new TypeKeyCache(TYPE, "AccountInactivity");
  public static final TypeKeyReference<BatchProcessType> TC_ACTIVITYESC = (TypeKeyReference) new TypeKeyCache(TYPE, "ActivityEsc");
  public static final TypeKeyReference<BatchProcessType> TC_ADVANCEEXPIRATION = (TypeKeyReference) new TypeKeyCache(TYPE, "AdvanceExpiration");
  public static final TypeKeyReference<BatchProcessType> TC_AGENCYSUSPENSEPAYMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "AgencySuspensePayment");
  public static final TypeKeyReference<BatchProcessType> TC_ARCHIVE = (TypeKeyReference) new TypeKeyCache(TYPE, "Archive");
  public static final TypeKeyReference<BatchProcessType> TC_AUTOMATICDISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "AutomaticDisbursement");
  public static final TypeKeyReference<BatchProcessType> TC_BULKPURGE = (TypeKeyReference) new TypeKeyCache(TYPE, "BulkPurge");
  public static final TypeKeyReference<BatchProcessType> TC_CHARGEPRORATATX = (TypeKeyReference) new TypeKeyCache(TYPE, "ChargeProRataTx");
  public static final TypeKeyReference<BatchProcessType> TC_CMSNPAYABLE = (TypeKeyReference) new TypeKeyCache(TYPE, "CmsnPayable");
  public static final TypeKeyReference<BatchProcessType> TC_COLLEFFECTIVE = (TypeKeyReference) new TypeKeyCache(TYPE, "CollEffective");
  public static final TypeKeyReference<BatchProcessType> TC_COLLEXPIRATION = (TypeKeyReference) new TypeKeyCache(TYPE, "CollExpiration");
  public static final TypeKeyReference<BatchProcessType> TC_COMMISSIONPMT = (TypeKeyReference) new TypeKeyCache(TYPE, "CommissionPmt");
  public static final TypeKeyReference<BatchProcessType> TC_CONTACTAUTOSYNC = (TypeKeyReference) new TypeKeyCache(TYPE, "ContactAutoSync");
  public static final TypeKeyReference<BatchProcessType> TC_DBCONSISTENCYCHECK = (TypeKeyReference) new TypeKeyCache(TYPE, "DBConsistencyCheck");
  public static final TypeKeyReference<BatchProcessType> TC_DBSTATS = (TypeKeyReference) new TypeKeyCache(TYPE, "DBStats");
  public static final TypeKeyReference<BatchProcessType> TC_DATADISTRIBUTION = (TypeKeyReference) new TypeKeyCache(TYPE, "DataDistribution");
  public static final TypeKeyReference<BatchProcessType> TC_DEFERREDUPGRADETASKS = (TypeKeyReference) new TypeKeyCache(TYPE, "DeferredUpgradeTasks");
  public static final TypeKeyReference<BatchProcessType> TC_DISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "Disbursement");
  public static final TypeKeyReference<BatchProcessType> TC_FULLPAYDISCOUNT = (TypeKeyReference) new TypeKeyCache(TYPE, "FullPayDiscount");
  public static final TypeKeyReference<BatchProcessType> TC_FUNDSALLOTMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "FundsAllotment");
  public static final TypeKeyReference<BatchProcessType> TC_GEOCODE = (TypeKeyReference) new TypeKeyCache(TYPE, "Geocode");
  public static final TypeKeyReference<BatchProcessType> TC_GROUPEXCEPTION = (TypeKeyReference) new TypeKeyCache(TYPE, "GroupException");
  public static final TypeKeyReference<BatchProcessType> TC_INVOICE = (TypeKeyReference) new TypeKeyCache(TYPE, "Invoice");
  public static final TypeKeyReference<BatchProcessType> TC_INVOICEDUE = (TypeKeyReference) new TypeKeyCache(TYPE, "InvoiceDue");
  public static final TypeKeyReference<BatchProcessType> TC_LEGACYAGENCYBILL = (TypeKeyReference) new TypeKeyCache(TYPE, "LegacyAgencyBill");
  public static final TypeKeyReference<BatchProcessType> TC_LEGACYDELINQUENCY = (TypeKeyReference) new TypeKeyCache(TYPE, "LegacyDelinquency");
  public static final TypeKeyReference<BatchProcessType> TC_LEGACYLETTEROFCREDIT = (TypeKeyReference) new TypeKeyCache(TYPE, "LegacyLetterOfCredit");
  public static final TypeKeyReference<BatchProcessType> TC_LETTEROFCREDIT = (TypeKeyReference) new TypeKeyCache(TYPE, "LetterOfCredit");
  public static final TypeKeyReference<BatchProcessType> TC_MSDMVREPORT = (TypeKeyReference) new TypeKeyCache(TYPE, "MSDMVReport");
  public static final TypeKeyReference<BatchProcessType> TC_NEWPAYMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "NewPayment");
  public static final TypeKeyReference<BatchProcessType> TC_ORAAWRREPORT = (TypeKeyReference) new TypeKeyCache(TYPE, "OraAWRReport");
  public static final TypeKeyReference<BatchProcessType> TC_PAYMENTREQUEST = (TypeKeyReference) new TypeKeyCache(TYPE, "PaymentRequest");
  public static final TypeKeyReference<BatchProcessType> TC_PHONENUMBERNORMALIZER = (TypeKeyReference) new TypeKeyCache(TYPE, "PhoneNumberNormalizer");
  public static final TypeKeyReference<BatchProcessType> TC_POLICYCLOSURE = (TypeKeyReference) new TypeKeyCache(TYPE, "PolicyClosure");
  public static final TypeKeyReference<BatchProcessType> TC_POPULATESEARCHCOLUMNS = (TypeKeyReference) new TypeKeyCache(TYPE, "PopulateSearchColumns");
  public static final TypeKeyReference<BatchProcessType> TC_PREMIUMREPORTREPORTDUE = (TypeKeyReference) new TypeKeyCache(TYPE, "PremiumReportReportDue");
  public static final TypeKeyReference<BatchProcessType> TC_PROCESSCOMPLETIONMONITOR = (TypeKeyReference) new TypeKeyCache(TYPE, "ProcessCompletionMonitor");
  public static final TypeKeyReference<BatchProcessType> TC_PROCESSHISTORYPURGE = (TypeKeyReference) new TypeKeyCache(TYPE, "ProcessHistoryPurge");
  public static final TypeKeyReference<BatchProcessType> TC_PRODUCERPAYMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "ProducerPayment");
  public static final TypeKeyReference<BatchProcessType> TC_PURGECLUSTERMEMBERS = (TypeKeyReference) new TypeKeyCache(TYPE, "PurgeClusterMembers");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEFAILEDWORKITEMS = (TypeKeyReference) new TypeKeyCache(TYPE, "PurgeFailedWorkItems");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEPROFILERDATA = (TypeKeyReference) new TypeKeyCache(TYPE, "PurgeProfilerData");
  public static final TypeKeyReference<BatchProcessType> TC_PURGETRANSACTIONIDS = (TypeKeyReference) new TypeKeyCache(TYPE, "PurgeTransactionIds");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEWORKFLOWLOGS = (TypeKeyReference) new TypeKeyCache(TYPE, "PurgeWorkflowLogs");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEWORKFLOWS = (TypeKeyReference) new TypeKeyCache(TYPE, "PurgeWorkflows");
  public static final TypeKeyReference<BatchProcessType> TC_RELEASECHARGEHOLDS = (TypeKeyReference) new TypeKeyCache(TYPE, "ReleaseChargeHolds");
  public static final TypeKeyReference<BatchProcessType> TC_RELEASETTKTHOLDTYPES = (TypeKeyReference) new TypeKeyCache(TYPE, "ReleaseTtktHoldTypes");
  public static final TypeKeyReference<BatchProcessType> TC_STDELETEEXCLUDED = (TypeKeyReference) new TypeKeyCache(TYPE, "STDeleteExcluded");
  public static final TypeKeyReference<BatchProcessType> TC_STENCRYPT = (TypeKeyReference) new TypeKeyCache(TYPE, "STEncrypt");
  public static final TypeKeyReference<BatchProcessType> TC_STINTEGRITYCHECK = (TypeKeyReference) new TypeKeyCache(TYPE, "STIntegrityCheck");
  public static final TypeKeyReference<BatchProcessType> TC_STLOAD = (TypeKeyReference) new TypeKeyCache(TYPE, "STLoad");
  public static final TypeKeyReference<BatchProcessType> TC_STPOPEXCLUDED = (TypeKeyReference) new TypeKeyCache(TYPE, "STPopExcluded");
  public static final TypeKeyReference<BatchProcessType> TC_STSTATISTICS = (TypeKeyReference) new TypeKeyCache(TYPE, "STStatistics");
  public static final TypeKeyReference<BatchProcessType> TC_STATREPORT = (TypeKeyReference) new TypeKeyCache(TYPE, "StatReport");
  public static final TypeKeyReference<BatchProcessType> TC_STATEMENTBILLED = (TypeKeyReference) new TypeKeyCache(TYPE, "StatementBilled");
  public static final TypeKeyReference<BatchProcessType> TC_STATEMENTDUE = (TypeKeyReference) new TypeKeyCache(TYPE, "StatementDue");
  public static final TypeKeyReference<BatchProcessType> TC_SUSPENSEPAYMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "SuspensePayment");
  public static final TypeKeyReference<BatchProcessType> TC_TROUBLETICKETESC = (TypeKeyReference) new TypeKeyCache(TYPE, "TroubleTicketEsc");
  public static final TypeKeyReference<BatchProcessType> TC_UPGRADEBILLINGINSTRUCTIONPAYMENTPLAN = (TypeKeyReference) new TypeKeyCache(TYPE, "UpgradeBillingInstructionPaymentPlan");
  public static final TypeKeyReference<BatchProcessType> TC_USEREXCEPTION = (TypeKeyReference) new TypeKeyCache(TYPE, "UserException");
  public static final TypeKeyReference<BatchProcessType> TC_WORKITEMSETPURGE = (TypeKeyReference) new TypeKeyCache(TYPE, "WorkItemSetPurge");
  public static final TypeKeyReference<BatchProcessType> TC_WORKQUEUEINSTRUMENTATIONPURGE = (TypeKeyReference) new TypeKeyCache(TYPE, "WorkQueueInstrumentationPurge");
  public static final TypeKeyReference<BatchProcessType> TC_WORKFLOW = (TypeKeyReference) new TypeKeyCache(TYPE, "Workflow");
  public static final TypeKeyReference<BatchProcessType> TC_WRITEOFFSTAGING = (TypeKeyReference) new TypeKeyCache(TYPE, "WriteoffStaging");

  public BatchProcessType(ITypeList type, String code) {
    super(type, code);
  }

  public static BatchProcessType getTypeKey(String code) {
    return (BatchProcessType) TYPE.get().getTypeKey(code);
  }

  public static List<BatchProcessType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
