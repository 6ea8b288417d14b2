/*
 * Defines the transaction type list as a final key class whose values are the shared constants
 * below, each naming one code in that list. TYPE refers to the list by its name, and every
 * constant is built from TYPE plus a code string, so all of them go through the same reference.
 * Both static finders reach the list through TYPE.get(), and deserialization is routed back
 * through the finder by code. Callers compare against the constants or fetch keys by code; the
 * class declares no instance fields, so whatever an instance holds is set up by the superclass
 * constructor.
 */
package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Silences all compiler warnings across the whole class, so no warning from any member below shows
 * at build time.
 */
@SuppressWarnings("all")
final public class Transaction extends SubtypeKey
{
  /**
   * Java runs static initializers in textual order, and each TypeKeyCache below receives TYPE as
   * its first argument. Moving this declaration below the constants would make those simple-name
   * uses an illegal forward reference and the class would not compile. The string is the name this
   * reference carries for the type list.
   */
  public static final TypeListTypeReference<Transaction> TYPE = new TypeListIntrinsicTypeCache<Transaction>("Transaction");

  /**
   * Constants follow one pattern: the field name is TC_ plus the code in upper case, e.g. code
   * "AccountAdjustment" becomes TC_ACCOUNTADJUSTMENT. A new code needs its own line built from
   * TYPE and the exact code string, since the string passed here, not the field name, is what is
   * looked up.
   */
  public static final TypeKeyReference<Transaction> TC_ABSTRACTTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "AbstractTransaction");
  public static final TypeKeyReference<Transaction> TC_ACCOUNTADJUSTMENT = new TypeKeyCache<Transaction>(TYPE, "AccountAdjustment");
  public static final TypeKeyReference<Transaction> TC_ACCOUNTCOLLECTIONTXN = new TypeKeyCache<Transaction>(TYPE, "AccountCollectionTxn");
  public static final TypeKeyReference<Transaction> TC_ACCOUNTGOODWILLTXN = new TypeKeyCache<Transaction>(TYPE, "AccountGoodwillTxn");
  public static final TypeKeyReference<Transaction> TC_ACCOUNTINTERESTTXN = new TypeKeyCache<Transaction>(TYPE, "AccountInterestTxn");
  public static final TypeKeyReference<Transaction> TC_ACCOUNTNEGATIVEWRITEOFFTXN = new TypeKeyCache<Transaction>(TYPE, "AccountNegativeWriteoffTxn");
  public static final TypeKeyReference<Transaction> TC_ACCOUNTOTHERTXN = new TypeKeyCache<Transaction>(TYPE, "AccountOtherTxn");
  public static final TypeKeyReference<Transaction> TC_ACCOUNTTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "AccountTransaction");
  public static final TypeKeyReference<Transaction> TC_ACCTSUSPENSERELEASETXN = new TypeKeyCache<Transaction>(TYPE, "AcctSuspenseReleaseTxn");
  public static final TypeKeyReference<Transaction> TC_ACCTUNAPPLIEDSUSPTXN = new TypeKeyCache<Transaction>(TYPE, "AcctUnappliedSuspTxn");
  public static final TypeKeyReference<Transaction> TC_AGENCYBILLMONEYRECEIVEDTXN = new TypeKeyCache<Transaction>(TYPE, "AgencyBillMoneyReceivedTxn");
  public static final TypeKeyReference<Transaction> TC_AGENCYDISBURSEMENTPAID = new TypeKeyCache<Transaction>(TYPE, "AgencyDisbursementPaid");
  public static final TypeKeyReference<Transaction> TC_BASEACCTSUSPENSETXN = new TypeKeyCache<Transaction>(TYPE, "BaseAcctSuspenseTxn");
  public static final TypeKeyReference<Transaction> TC_BASENONRECEIVABLETXN = new TypeKeyCache<Transaction>(TYPE, "BaseNonReceivableTxn");
  public static final TypeKeyReference<Transaction> TC_BASEPRODSUSPENSETXN = new TypeKeyCache<Transaction>(TYPE, "BaseProdSuspenseTxn");
  public static final TypeKeyReference<Transaction> TC_BASESUSPENSETXN = new TypeKeyCache<Transaction>(TYPE, "BaseSuspenseTxn");
  public static final TypeKeyReference<Transaction> TC_CHARGEBILLED = new TypeKeyCache<Transaction>(TYPE, "ChargeBilled");
  public static final TypeKeyReference<Transaction> TC_CHARGEDUE = new TypeKeyCache<Transaction>(TYPE, "ChargeDue");
  public static final TypeKeyReference<Transaction> TC_CHARGEEXPENSEROLLUP = new TypeKeyCache<Transaction>(TYPE, "ChargeExpenseRollup");
  public static final TypeKeyReference<Transaction> TC_CHARGEINSTANCETXN = new TypeKeyCache<Transaction>(TYPE, "ChargeInstanceTxn");
  public static final TypeKeyReference<Transaction> TC_CHARGEINVOICINGTXN = new TypeKeyCache<Transaction>(TYPE, "ChargeInvoicingTxn");
  public static final TypeKeyReference<Transaction> TC_CHARGENEGWRTOFFROLLUP = new TypeKeyCache<Transaction>(TYPE, "ChargeNegWrtoffRollup");
  public static final TypeKeyReference<Transaction> TC_CHARGEPAIDFROMACCOUNT = new TypeKeyCache<Transaction>(TYPE, "ChargePaidFromAccount");
  public static final TypeKeyReference<Transaction> TC_CHARGEPAIDFROMPRODUCER = new TypeKeyCache<Transaction>(TYPE, "ChargePaidFromProducer");
  public static final TypeKeyReference<Transaction> TC_CHARGEPAIDFROMUNAPPLIED = new TypeKeyCache<Transaction>(TYPE, "ChargePaidFromUnapplied");
  public static final TypeKeyReference<Transaction> TC_CHARGEPATTERNTXN = new TypeKeyCache<Transaction>(TYPE, "ChargePatternTxn");
  public static final TypeKeyReference<Transaction> TC_CHARGERESERVEROLLUP = new TypeKeyCache<Transaction>(TYPE, "ChargeReserveRollup");
  public static final TypeKeyReference<Transaction> TC_CHARGEREVENUEROLLUP = new TypeKeyCache<Transaction>(TYPE, "ChargeRevenueRollup");
  public static final TypeKeyReference<Transaction> TC_CHARGETRANSACTION = new TypeKeyCache<Transaction>(TYPE, "ChargeTransaction");
  public static final TypeKeyReference<Transaction> TC_CHARGEWRITEOFFROLLUP = new TypeKeyCache<Transaction>(TYPE, "ChargeWriteoffRollup");
  public static final TypeKeyReference<Transaction> TC_CHARGEWRITTENOFF = new TypeKeyCache<Transaction>(TYPE, "ChargeWrittenOff");
  public static final TypeKeyReference<Transaction> TC_CMSNTRANSFERREDFROM = new TypeKeyCache<Transaction>(TYPE, "CmsnTransferredFrom");
  public static final TypeKeyReference<Transaction> TC_CMSNTRANSFERREDTO = new TypeKeyCache<Transaction>(TYPE, "CmsnTransferredTo");
  /**
   * Entries are kept in case-sensitive character order of their codes, where every uppercase
   * letter sorts before any lowercase one. "CmsnTransferredTo" (capital T) therefore comes before
   * "CmsnsExpenseRollup" (lowercase s), and the same rule places "CollReqUnSegregate" before
   * "CollateralDisbPaid".
   */
  public static final TypeKeyReference<Transaction> TC_CMSNSEXPENSEROLLUP = new TypeKeyCache<Transaction>(TYPE, "CmsnsExpenseRollup");
  public static final TypeKeyReference<Transaction> TC_COLLREQSEGREGATE = new TypeKeyCache<Transaction>(TYPE, "CollReqSegregate");
  public static final TypeKeyReference<Transaction> TC_COLLREQTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "CollReqTransaction");
  public static final TypeKeyReference<Transaction> TC_COLLREQTRANSFER = new TypeKeyCache<Transaction>(TYPE, "CollReqTransfer");
  public static final TypeKeyReference<Transaction> TC_COLLREQUNSEGREGATE = new TypeKeyCache<Transaction>(TYPE, "CollReqUnSegregate");
  public static final TypeKeyReference<Transaction> TC_COLLATERALDISBPAID = new TypeKeyCache<Transaction>(TYPE, "CollateralDisbPaid");
  public static final TypeKeyReference<Transaction> TC_COLLATERALDRAWDOWN = new TypeKeyCache<Transaction>(TYPE, "CollateralDrawdown");
  public static final TypeKeyReference<Transaction> TC_COLLATERALPAIDFROMACCOUNT = new TypeKeyCache<Transaction>(TYPE, "CollateralPaidFromAccount");
  public static final TypeKeyReference<Transaction> TC_COLLATERALTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "CollateralTransaction");
  public static final TypeKeyReference<Transaction> TC_COMMISSIONADJUSTED = new TypeKeyCache<Transaction>(TYPE, "CommissionAdjusted");
  public static final TypeKeyReference<Transaction> TC_COMMISSIONEARNED = new TypeKeyCache<Transaction>(TYPE, "CommissionEarned");
  public static final TypeKeyReference<Transaction> TC_COMMISSIONPAYABLE = new TypeKeyCache<Transaction>(TYPE, "CommissionPayable");
  public static final TypeKeyReference<Transaction> TC_COMMISSIONSRESERVENEGATIVEWRITEOFFTXN = new TypeKeyCache<Transaction>(TYPE, "CommissionsReserveNegativeWriteoffTxn");
  public static final TypeKeyReference<Transaction> TC_COMMISSIONSRESERVEPOSITIVEWRITEOFFTXN = new TypeKeyCache<Transaction>(TYPE, "CommissionsReservePositiveWriteoffTxn");
  public static final TypeKeyReference<Transaction> TC_COMMISSIONSRESERVETXN = new TypeKeyCache<Transaction>(TYPE, "CommissionsReserveTxn");
  public static final TypeKeyReference<Transaction> TC_COMMISSIONSRESERVEWRITEOFFTXN = new TypeKeyCache<Transaction>(TYPE, "CommissionsReserveWriteoffTxn");
  public static final TypeKeyReference<Transaction> TC_CREDITTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "CreditTransaction");
  public static final TypeKeyReference<Transaction> TC_DIRECTBILLMONEYRECEIVEDTXN = new TypeKeyCache<Transaction>(TYPE, "DirectBillMoneyReceivedTxn");
  public static final TypeKeyReference<Transaction> TC_DISBURSEMENTPAID = new TypeKeyCache<Transaction>(TYPE, "DisbursementPaid");
  public static final TypeKeyReference<Transaction> TC_FUNDSXFERACCTTOCOLL = new TypeKeyCache<Transaction>(TYPE, "FundsXferAcctToColl");
  public static final TypeKeyReference<Transaction> TC_INITIALCHARGETXN = new TypeKeyCache<Transaction>(TYPE, "InitialChargeTxn");
  public static final TypeKeyReference<Transaction> TC_MANUALCMSNEARNED = new TypeKeyCache<Transaction>(TYPE, "ManualCmsnEarned");
  public static final TypeKeyReference<Transaction> TC_MONEYRECEIVEDTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "MoneyReceivedTransaction");
  public static final TypeKeyReference<Transaction> TC_POLICYCHANGECMSNTXN = new TypeKeyCache<Transaction>(TYPE, "PolicyChangeCmsnTxn");
  public static final TypeKeyReference<Transaction> TC_POLICYCMSNPAYABLE = new TypeKeyCache<Transaction>(TYPE, "PolicyCmsnPayable");
  public static final TypeKeyReference<Transaction> TC_POLICYINCENTIVESEARNED = new TypeKeyCache<Transaction>(TYPE, "PolicyIncentivesEarned");
  /**
   * "ProRataChargeEarned" precedes "ProdCodeBonusEarned" for the same reason: after the shared
   * "Pro", capital R sorts ahead of lowercase d. A new entry should be placed by this comparison
   * to keep the ordering intact.
   */
  public static final TypeKeyReference<Transaction> TC_PRORATACHARGEEARNED = new TypeKeyCache<Transaction>(TYPE, "ProRataChargeEarned");
  public static final TypeKeyReference<Transaction> TC_PRODCODEBONUSEARNED = new TypeKeyCache<Transaction>(TYPE, "ProdCodeBonusEarned");
  public static final TypeKeyReference<Transaction> TC_PRODCODECMSNPAYABLE = new TypeKeyCache<Transaction>(TYPE, "ProdCodeCmsnPayable");
  public static final TypeKeyReference<Transaction> TC_PRODSUSPENSERELEASETXN = new TypeKeyCache<Transaction>(TYPE, "ProdSuspenseReleaseTxn");
  public static final TypeKeyReference<Transaction> TC_PRODUNAPPLIEDSUSPTXN = new TypeKeyCache<Transaction>(TYPE, "ProdUnappliedSuspTxn");
  public static final TypeKeyReference<Transaction> TC_PRODUCERADVANCEEXPIRED = new TypeKeyCache<Transaction>(TYPE, "ProducerAdvanceExpired");
  public static final TypeKeyReference<Transaction> TC_PRODUCERADVANCEPAYABLE = new TypeKeyCache<Transaction>(TYPE, "ProducerAdvancePayable");
  public static final TypeKeyReference<Transaction> TC_PRODUCERADVANCEREPAID = new TypeKeyCache<Transaction>(TYPE, "ProducerAdvanceRepaid");
  public static final TypeKeyReference<Transaction> TC_PRODUCERNEGWRITEOFFTXN = new TypeKeyCache<Transaction>(TYPE, "ProducerNegWriteoffTxn");
  public static final TypeKeyReference<Transaction> TC_PRODUCERPAYABLETRANSFERTXN = new TypeKeyCache<Transaction>(TYPE, "ProducerPayableTransferTxn");
  public static final TypeKeyReference<Transaction> TC_PRODUCERPAYMENTRECD = new TypeKeyCache<Transaction>(TYPE, "ProducerPaymentRecd");
  public static final TypeKeyReference<Transaction> TC_PRODUCERPAYMENTSENT = new TypeKeyCache<Transaction>(TYPE, "ProducerPaymentSent");
  public static final TypeKeyReference<Transaction> TC_PRODUCERPAYMENTTXN = new TypeKeyCache<Transaction>(TYPE, "ProducerPaymentTxn");
  public static final TypeKeyReference<Transaction> TC_PRODUCERTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "ProducerTransaction");
  public static final TypeKeyReference<Transaction> TC_PRODUCERWRITEOFF = new TypeKeyCache<Transaction>(TYPE, "ProducerWriteoff");
  public static final TypeKeyReference<Transaction> TC_RESERVECMSNEARNED = new TypeKeyCache<Transaction>(TYPE, "ReserveCmsnEarned");
  public static final TypeKeyReference<Transaction> TC_SUBMISSIONCMSNTXN = new TypeKeyCache<Transaction>(TYPE, "SubmissionCmsnTxn");
  public static final TypeKeyReference<Transaction> TC_SUSPPYMTDISBPAID = new TypeKeyCache<Transaction>(TYPE, "SuspPymtDisbPaid");
  public static final TypeKeyReference<Transaction> TC_SUSPPYMTTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "SuspPymtTransaction");
  /**
   * The code "Transaction" matches the name given to TYPE, but the two strings play different
   * roles. TYPE's string names the whole list, while this one is a single key inside it, reached
   * like any other through TC_TRANSACTION or getTypeKey("Transaction").
   */
  public static final TypeKeyReference<Transaction> TC_TRANSACTION = new TypeKeyCache<Transaction>(TYPE, "Transaction");
  public static final TypeKeyReference<Transaction> TC_TRANSFERTRANSACTION = new TypeKeyCache<Transaction>(TYPE, "TransferTransaction");

  /**
   * Passes the owning type list and the code straight to the superclass; this class declares no
   * instance fields, so whatever an instance holds is set up there.
   */
  public Transaction( ITypeList type, String code ) {
    super( type, code );
  }

  /**
   * Resolves the list through TYPE.get() on every call and asks it for the key whose code matches.
   * For example, getTypeKey("ChargeDue") looks up the same code that TC_CHARGEDUE was built with.
   * The result is typed as Transaction, so callers need no cast. What happens for a code not in
   * the list is decided by the type list, not by this method.
   */
  public static Transaction getTypeKey( String code ) {
    return TYPE.get().getTypeKey( code );
  }

  /**
   * Returns the list's keys as a List of Transaction, fetched afresh from TYPE.get() on each call.
   * The flag is fixed to true here, so callers of this method cannot ask getTypeKeys for the other
   * setting.
   */
  public static List<Transaction> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

 /**
  * When Java deserialization calls this hook, the object just read is swapped for whatever
  * getTypeKey returns for its code. A deserialized key is therefore replaced by the instance the
  * type list holds for that code, so == between it and a key fetched from the list compares the
  * same object. Only the code is used, so nothing else read from the stream survives the swap.
  */
 protected Object readResolve() {
   return getTypeKey( this.getCode() );
 }
}
