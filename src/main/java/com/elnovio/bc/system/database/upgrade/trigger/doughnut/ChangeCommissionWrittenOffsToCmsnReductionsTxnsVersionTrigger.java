package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.check.doughnut.ChangeCommissionWrittenOffsToCmsnReductionsVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

import java.math.BigDecimal;

/**
 * This before-upgrade trigger converts CommissionWrittenOff transactions in place into commission
 * reduction transactions. It creates the matching bc_cmsnreduction, bc_revcmsnred and
 * bc_producercontext rows and stages everything in one temp table.
 */
public class ChangeCommissionWrittenOffsToCmsnReductionsTxnsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  private IBeforeUpgradeTable _transactionTable;
  private IBeforeUpgradeTable _tempCommissionWrittenOffTable;
  private IBeforeUpgradeTable _chargeCommissionTable;
  private IBeforeUpgradeTable _transactionReversalsTable;
  private IBeforeUpgradeTable _commissionReductionTable;

  private Integer _commissionWrittenOffTransactionSubtype;
  private Integer _cmsnPayableReductionTransactionSubtype;
  private Integer _cmsnReceivableReductionTransactionSubtype;
  private Integer _payableCmsnReductionType;
  private Integer _receivableCmsnReductionType;
  private IBeforeUpgradeTable _writeoffTable;

  public ChangeCommissionWrittenOffsToCmsnReductionsTxnsVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  /**
   * The steps depend on this order. The type keys feed the population filter. The temp table must
   * hold its types and stored amounts before bc_transaction is rewritten from it. The reduction,
   * reversal-link and context inserts all read the IDs generated during population.
   */
  public void execute() {
    initializeTables();
    initializeTypeKeys();
    createAndPopulateTempTable();
    updateTempTableTypesBasedOnSignAndReversalStatus();
    changeCommissionWrittenOffTransactionsToCmsnReductionTxns();
    createNewCmsnReductions();
    connectReversalCmsnReductions();
    createNewCmsnReductionTxnContexts();
  }

  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new ChangeCommissionWrittenOffsToCmsnReductionsVersionCheck(getApplicableMinorVersion());
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  public String getDescription() {
    return formatMultipleTriggerDescriptions("Re-subtype CommissionWrittenOff transactions to CmsnReductionTxns",
                                             "Create CmsnReductions for these newly created CmsnReductionTxns",
                                             "Create ProducerContexts for these newly created CmsnReductionTxns");
  }

  private void initializeTypeKeys() {
    // Type keys are looked up by name once, before population, because the population filter
    // compares against the CommissionWrittenOff subtype ID.
    _commissionWrittenOffTransactionSubtype = getTypeKeyID("bctl_transaction", "CommissionWrittenOff");
    _cmsnPayableReductionTransactionSubtype = getTypeKeyID("bctl_transaction", "CmsnPayableReduction");
    _cmsnReceivableReductionTransactionSubtype = getTypeKeyID("bctl_transaction", "CmsnRcvableReduction");
    _payableCmsnReductionType = getTypeKeyID("bctl_cmsnreductiontype", "payable");
    _receivableCmsnReductionType = getTypeKeyID("bctl_cmsnreductiontype", "receivable");
  }

  private void initializeTables() {
    createCommissionWrittenOffDeletionTable();
    _transactionTable = getTable("bc_transaction");
    _chargeCommissionTable = getTable("bc_chargecommission");
    _transactionReversalsTable = getTable("bc_revtrans");
    _commissionReductionTable = getTable("bc_cmsnreduction");
    _writeoffTable = getTable("bc_writeoff");
  }

  /*
  ---------------------------------------------------
  Create temp table TmpCmsnWrtffDltn to store all the CommissionWrittenOff transactions needing to be changed
  ---------------------------------------------------

  This table is used to:
  1) Update the subtypes and amounts of the transactions
  2) create bc_cmsnreduction rows
  3) connect the new commission reductions to their reversals in the bc_revcmsnred table
  4) create bc_producercontext rows for the CmsnReductionTxns

  Column Name                   | Description
  ------------                  | ------------
  CmsnReductionID               | the ID of the new commission reduction for the transaction
  TransactionID                 | the ID of the transaction to change the subtype
  ChargeCommissionID            | retrieved via the credit line item's TAccount container (ChargeCommission.HiddenTAccountContainerID)
  NewContextID                  | the ID of the new producer context
  Amount                        | the Amount of the transaction on which the subtype check is based
  CmsnReductionType             | the commission reduction type (payable/receivable)
  EventDate                     | the transaction date
  InvoiceItemID
  AgencyPaymentItemID
  TransactionReversalID         | the ID of the transaction reversing this transaction, if any
  isReversal                    | whether this transaction is itself a reversal
  AgencyPmtDiffWriteoffID
  TransactionSubtype            | the subtype of the transaction to change to
  SignAdjustedTransactionAmount | the amount to store on the transaction and the commission reduction
  */
  private void createCommissionWrittenOffDeletionTable() {

    // Create the temp table structure from scratch
    Pair<String, IDataType> cmsnReductionID = Pair.make("CmsnReductionID", PLDataTypes.softentityreference());
    Pair<String, IDataType> TransactionID = Pair.make("TransactionID", PLDataTypes.softentityreference());
    Pair<String, IDataType> ChargeCommissionID = Pair.make("ChargeCommissionID", PLDataTypes.softentityreference());
    Pair<String, IDataType> NewContextID = Pair.make("NewContextID", PLDataTypes.softentityreference());
    Pair<String, IDataType> Amount = Pair.make("Amount", PLDataTypes.money());
    Pair<String, IDataType> CmsnReductionType = Pair.make("CmsnReductionType", PLDataTypes.integer());
    Pair<String, IDataType> EventDate = Pair.make("EventDate", PLDataTypes.pastdatetime());
    Pair<String, IDataType> InvoiceItemID = Pair.make("InvoiceItemID", PLDataTypes.softentityreference());
    Pair<String, IDataType> AgencyPaymentItemID = Pair.make("AgencyPaymentItemID", PLDataTypes.softentityreference());
    Pair<String, IDataType> TransactionReversalID = Pair.make("TransactionReversalID", PLDataTypes.softentityreference());
    Pair<String, IDataType> isReversal = Pair.make("isReversal", PLDataTypes.bit());
    Pair<String, IDataType> AgencyPmtDiffWriteoffID = Pair.make("AgencyPmtDiffWriteoffID", PLDataTypes.softentityreference());
    Pair<String, IDataType> TransactionSubtype = Pair.make("TransactionSubtype", PLDataTypes.integer());
    Pair<String, IDataType> SignAdjustedTransactionAmount = Pair.make("SignAdjustedTransactionAmount", PLDataTypes.money());

    // Only the definition is registered here; the table itself is created when population starts.
    _tempCommissionWrittenOffTable = getTable("TmpCmsnWrtffDltn").createAsNewTempTable(new Pair[] {
            cmsnReductionID,
            TransactionID,
            ChargeCommissionID,
            NewContextID,
            Amount,
            CmsnReductionType,
            EventDate,
            InvoiceItemID,
            AgencyPaymentItemID,
            TransactionReversalID,
            isReversal,
            AgencyPmtDiffWriteoffID,
            TransactionSubtype,
            SignAdjustedTransactionAmount
    });

    _tempCommissionWrittenOffTable.createIndex(true, new String[]{"CmsnReductionID", "TransactionID", "ChargeCommissionID", "NewContextID", "InvoiceItemID"});
  }

  private void createAndPopulateTempTable() {
    Integer creditLineItemType = getTypeKeyID("bctl_ledgerside", "credit");

    _tempCommissionWrittenOffTable.create();

    /*
      from bc_transaction
      join bc_chargeinstancecontext on bc_transaction.id = bc_chargeinstancecontext.transactionid
      join bc_lineitem on bc_transaction.id = bc_lineitem.transactionid
        join bc_taccount on bc_lineitem.taccountid = bc_taccount.id
          join bc_chargecommission on bc_taccount.taccountcontainerid = bc_chargecommission.hiddentaccountcontainerid
      left outer join bc_revtrans on bc_transaction.id = bc_revtrans.foreignentityid

      where bc_transaction.SUBTYPE = commissionWrittenOffTransactionSubtype
      AND bc_lineitem.Type = creditLineItemType
    */

    IBeforeUpgradeSelectBuilder fromTransactionTable = _transactionTable.query();

    // These joins are inner joins. A transaction with no charge instance context, no credit line
    // item or no matching charge commission is not copied into the temp table.
    IBeforeUpgradeQueryableTable oldContextJoinTable = fromTransactionTable.join(
      "ID",
      getTable("bc_chargeinstancecontext"),
      "TransactionID");

    IBeforeUpgradeQueryableTable lineItemJoinTable = fromTransactionTable.join(
      "ID",
      getTable("bc_lineitem"),
      "TransactionID");

    IBeforeUpgradeQueryableTable taccountJoinTable = lineItemJoinTable.join(
      "TAccountID",
      getTable("bc_taccount"),
      "ID");

    IBeforeUpgradeQueryableTable chargeCommissionJoinTable = taccountJoinTable.join(
      "TAccountContainerID",
      _chargeCommissionTable,
      "HiddenTAccountContainerID");

    // The outer join keeps transactions that were never reversed, and for those
    // TransactionReversalID stays null. bc_revtrans holds the reversing transaction in OwnerID and
    // the reversed one in ForeignEntityID. A transaction matched by more than one bc_revtrans row
    // yields one temp row per match.
    IBeforeUpgradeQueryableTable transactionReversalsJoinTable = fromTransactionTable.leftOuterJoin(
      "ID",
      _transactionReversalsTable,
      "ForeignEntityID");

    fromTransactionTable.compare("SUBTYPE", Relop.Equals, _commissionWrittenOffTransactionSubtype);
    // Only the credit line item is followed through its TAccount to the charge commission; debit
    // line items are left out of the join.
    lineItemJoinTable.compare("Type", Relop.Equals, creditLineItemType);

    IBeforeUpgradeInsertSelectBuilder insertIntoTempTable = _tempCommissionWrittenOffTable.insertSelect(fromTransactionTable);

    IBeforeUpgradeSelectBuilder agencyPaymentItemIdSubselect = _writeoffTable.query();
    // The subselect is correlated on the context's writeoff. When AgencyPmtDiffWriteoffID is null,
    // no writeoff row matches.
    agencyPaymentItemIdSubselect.compare("ID", Relop.Equals, oldContextJoinTable.getColumnRef("AgencyPmtDiffWriteoffID") );

    // The new commission reduction and producer context IDs are generated here, per transaction,
    // so that the later inserts and the reversal link all refer to the same values.
    insertIntoTempTable.mapColumn("CmsnReductionID", generateNewIDsFor("bc_cmsnReduction", fromTransactionTable.getColumnRef("ID")));
    insertIntoTempTable.mapColumn("NewContextID", generateNewIDsFor("bc_producercontext", fromTransactionTable.getColumnRef("ID")));
    insertIntoTempTable.mapColumn("ChargeCommissionID", chargeCommissionJoinTable.getColumnRef("ID"));
    insertIntoTempTable.mapColumn("TransactionID", fromTransactionTable.getColumnRef("ID"));
    insertIntoTempTable.mapColumn("Amount", fromTransactionTable.getColumnRef("Amount"));
    insertIntoTempTable.mapColumn("EventDate", fromTransactionTable.getColumnRef("TransactionDate"));
    insertIntoTempTable.mapColumn("InvoiceItemID", oldContextJoinTable.getColumnRef("InvoiceItemID"));
    mapAgencyPaymentItem(insertIntoTempTable, agencyPaymentItemIdSubselect);
    insertIntoTempTable.mapColumn("TransactionReversalID", transactionReversalsJoinTable.getColumnRef("OwnerID"));
    insertIntoTempTable.mapColumn("AgencyPmtDiffWriteoffID", oldContextJoinTable.getColumnRef("AgencyPmtDiffWriteoffID"));
    // Every row starts as false so that the isReversal = false filters match originals;
    // markReversalTempTableRows then sets only the reversals to true.
    insertIntoTempTable.mapColumn("isReversal", false);
    insertIntoTempTable.execute();

  }

  private void mapAgencyPaymentItem(IBeforeUpgradeInsertSelectBuilder insert,
                                    IBeforeUpgradeSelectBuilder agencyPaymentItemIdSubselect) {
    // The payment item reference on bc_writeoff can exist under either name depending on the
    // schema being upgraded, so the column that is present is the one read.
    if (_writeoffTable.getColumn("AgencyPaymentItemID").exists()) {
      insert.mapColumn("AgencyPaymentItemID", agencyPaymentItemIdSubselect, "AgencyPaymentItemID");
    } else {
      insert.mapColumn("AgencyPaymentItemID", agencyPaymentItemIdSubselect, "CmsnAgencyPmntItemID");
    }
  }

  /*
  ----------------------------------------------------------------------------------------------------------
  Step through all of the temp table rows to set the TransactionSubtype, CmsnReductionType and stored amount
  ----------------------------------------------------------------------------------------------------------

  The logic for determining Payable/Receivable subtype and the stored amount is:
  1) If it is an original (non-reversal) transaction:
       - negative amount: CmsnPayableReduction    ( stored amount = Abs(amount) )
       - positive amount: CmsnRcvableReduction    ( stored amount = amount )
  2) If it is a reversal transaction:
       - negative amount: CmsnRcvableReduction    ( stored amount = amount )
       - positive amount: CmsnPayableReduction    ( stored amount = amount * -1 )
  */
  private void updateTempTableTypesBasedOnSignAndReversalStatus() {
    // The four sign updates filter on isReversal, so reversal rows have to be marked first;
    // unmarked rows would all be handled as originals.
    markReversalTempTableRows();

    // Rows with an Amount of exactly zero match none of the four updates below, so their
    // TransactionSubtype, CmsnReductionType and SignAdjustedTransactionAmount stay unset. A
    // reversed pair keeps one type with opposite signs. An original of -50 becomes payable with 50
    // stored, and its reversal of +50 becomes payable with -50. An original of +30 and its
    // reversal of -30 are both receivable, stored as 30 and -30.
    nonReversalNegativeAmountTransactionsArePayable();
    reversalNegativeAmountTransactionsAreReceivable();
    nonReversalPositiveAmountTransactionsAreReceivable();
    reversalPositiveAmountTransactionsArePayable();
  }

  private void markReversalTempTableRows() {
    // a transaction that owns a bc_revtrans row is a reversal
    IBeforeUpgradeUpdateBuilder update = _tempCommissionWrittenOffTable.update();

    IBeforeUpgradeSelectBuilder isReversalSubselect = _transactionReversalsTable.query();
    update.subselect("TransactionID", InOperation.CompareIn, isReversalSubselect, "OwnerID");
    update.set("isReversal", true);
    update.execute();
  }

  private void nonReversalNegativeAmountTransactionsArePayable() {
    IBeforeUpgradeUpdateBuilder update = _tempCommissionWrittenOffTable.update();
    update.compare("Amount", Relop.LessThan, BigDecimal.ZERO);
    update.compare("isReversal", Relop.Equals, false);
    update.set("TransactionSubtype", _cmsnPayableReductionTransactionSubtype);
    update.set("CmsnReductionType", _payableCmsnReductionType);
    // Stored amount: Abs(amount)
    update.set("SignAdjustedTransactionAmount", BeforeUpgradeDBFunction.Abs( update.getColumnRef("Amount")));
    update.execute();
  }

  private void reversalNegativeAmountTransactionsAreReceivable() {
    IBeforeUpgradeUpdateBuilder update = _tempCommissionWrittenOffTable.update();
    update.compare("Amount", Relop.LessThan, BigDecimal.ZERO);
    update.compare("isReversal", Relop.Equals, true);
    update.set("TransactionSubtype", _cmsnReceivableReductionTransactionSubtype);
    update.set("CmsnReductionType", _receivableCmsnReductionType);
    // Stored amount: the unchanged amount
    update.set("SignAdjustedTransactionAmount", update.getColumnRef("Amount"));
    update.execute();
  }

  private void nonReversalPositiveAmountTransactionsAreReceivable() {
    IBeforeUpgradeUpdateBuilder update = _tempCommissionWrittenOffTable.update();
    update.compare("Amount", Relop.GreaterThan, BigDecimal.ZERO);
    update.compare("isReversal", Relop.Equals, false);
    update.set("TransactionSubtype", _cmsnReceivableReductionTransactionSubtype);
    update.set("CmsnReductionType", _receivableCmsnReductionType);
    // Stored amount: the unchanged amount
    update.set("SignAdjustedTransactionAmount", update.getColumnRef("Amount"));
    update.execute();
  }

  private void reversalPositiveAmountTransactionsArePayable() {
    IBeforeUpgradeUpdateBuilder update = _tempCommissionWrittenOffTable.update();
    update.compare("Amount", Relop.GreaterThan, BigDecimal.ZERO);
    update.compare("isReversal", Relop.Equals, true);
    update.set("TransactionSubtype", _cmsnPayableReductionTransactionSubtype);
    update.set("CmsnReductionType", _payableCmsnReductionType);
    // Stored amount: the amount multiplied by -1
    update.set("SignAdjustedTransactionAmount", BeforeUpgradeDBFunction.Literal(update.getColumnRef("Amount"), " * -1"));

    update.execute();
  }

  /*
  -------------------------------------------------------------
  Alter transaction types and amounts from CommissionWrittenOff to the new types
  -------------------------------------------------------------
  */
  private void changeCommissionWrittenOffTransactionsToCmsnReductionTxns() {
    IBeforeUpgradeUpdateBuilder update = _transactionTable.update();
    IBeforeUpgradeSelectBuilder subselect = _tempCommissionWrittenOffTable.query();
    // The subselect is correlated on the transaction ID, so each transaction takes the subtype and
    // sign-adjusted amount computed for its own temp row.
    subselect.compare("TransactionID", Relop.Equals, update.getColumnRef("ID"));
    update.set("Subtype", subselect, subselect.getColumnRef("TransactionSubtype"));
    update.set("Amount", subselect, subselect.getColumnRef("SignAdjustedTransactionAmount"));
    update.set("Basis", new BigDecimal(0));
    // only transactions still of the CommissionWrittenOff subtype
    update.getRestriction().compare("Subtype",Relop.Equals, _commissionWrittenOffTransactionSubtype);
    // and only those with a temp row whose new subtype has been set
    IBeforeUpgradeSelectBuilder filledTempRows = _tempCommissionWrittenOffTable.query();
    filledTempRows.compare("TransactionSubtype", Relop.NotEquals, null);
    update.subselect("ID", InOperation.CompareIn, filledTempRows, "TransactionID");
    update.execute();
  }

  /*
  -------------------------------------------------------------------------------------
  Transaction subtypes and amounts have been updated, so now create the cmsnReductions.
  -------------------------------------------------------------------------------------
  */
  private void createNewCmsnReductions() {

    /*
    Populate bc_cmsnreduction by doing an insert select from the temp table into bc_cmsnreduction using the mappings:
      CmsnReductionID               -> ID, PublicID
      CmsnReductionType             -> Type
      SignAdjustedTransactionAmount -> Amount
      EventDate                     -> ReductionDate
      ChargeCommissionID            -> ChargeCommissionID
      InvoiceItemID                 -> InvoiceItemID
      AgencyPmtDiffWriteoffID       -> CommissionWriteoffID
      TransactionReversalID         -> Reversed
    */
    IBeforeUpgradeSelectBuilder fromTempTable = _tempCommissionWrittenOffTable.query();
    IBeforeUpgradeQueryableTable transactionJoin = fromTempTable.join("TransactionID", _transactionTable, "ID");

    // Reversed is 1 when the temp row records a reversing transaction and 0 otherwise.
    IBeforeUpgradeDBFunction reversedSQL = BeforeUpgradeDBFunction.Literal(
        "CASE WHEN ",fromTempTable.getColumnRef("TransactionReversalID"), " IS NULL THEN ", 0, " ELSE ", 1, " END"
      );

    IBeforeUpgradeInsertSelectBuilder insertIntoCmsnReduction = _commissionReductionTable.insertSelect(fromTempTable);
    insertIntoCmsnReduction.mapColumn("ID", fromTempTable.getColumnRef("CmsnReductionID"));
    insertIntoCmsnReduction.mapColumn("PublicID", convertToPublicID(fromTempTable.getColumnRef("CmsnReductionID")));
    insertIntoCmsnReduction.mapColumn("Type", fromTempTable.getColumnRef("CmsnReductionType"));
    insertIntoCmsnReduction.mapColumn("Amount", fromTempTable.getColumnRef("SignAdjustedTransactionAmount"));
    insertIntoCmsnReduction.mapColumn("ReductionDate", fromTempTable.getColumnRef("EventDate"));
    insertIntoCmsnReduction.mapColumn("ChargeCommissionID", fromTempTable.getColumnRef("ChargeCommissionID"));
    insertIntoCmsnReduction.mapColumn("InvoiceItemID", fromTempTable.getColumnRef("InvoiceItemID"));
    insertIntoCmsnReduction.mapColumn("CommissionWriteoffID", fromTempTable.getColumnRef("AgencyPmtDiffWriteoffID"));
    insertIntoCmsnReduction.mapColumn("Reversed", reversedSQL);
    // The audit columns are copied from the source transaction, so the new reduction carries the
    // same creator and timestamps as the transaction it came from.
    insertIntoCmsnReduction.mapColumn("CreateUserID", transactionJoin.getColumnRef("CreateUserID"));
    insertIntoCmsnReduction.mapColumn("UpdateUserID", transactionJoin.getColumnRef("UpdateUserID"));
    insertIntoCmsnReduction.mapColumn("CreateTime", transactionJoin.getColumnRef("CreateTime"));
    insertIntoCmsnReduction.mapColumn("UpdateTime", transactionJoin.getColumnRef("UpdateTime"));
    insertIntoCmsnReduction.execute();
    // Statistics are refreshed after the bulk insert so that later queries on the table are
    // planned against its new row count.
    _commissionReductionTable.updateStatistics();
  }

  /*
  -----------------------------------------------------------------------------------
  Connect the reversed Cmsn Reductions with the Cmsn Reductions of their reversals
  -----------------------------------------------------------------------------------
  */
  private void connectReversalCmsnReductions() {

    /*
            from TmpCmsnWrtffDltn a
            join TmpCmsnWrtffDltn a1 on a.TransactionReversalID = a1.TransactionID
            where a.TransactionReversalID <> null  // a has been reversed by a1
     */
    IBeforeUpgradeTable cmsnReductionReversalTable = getTable("bc_revcmsnred");
    IBeforeUpgradeSelectBuilder tmpOriginal = _tempCommissionWrittenOffTable.query();
    // This is an inner self-join, so a link is written only when the reversing transaction is
    // itself a temp row. When it is not, no bc_revcmsnred row is created for that pair.
    IBeforeUpgradeQueryableTable tmpReversal = tmpOriginal.join("TransactionReversalID", _tempCommissionWrittenOffTable, "TransactionID");
    tmpOriginal.compare("TransactionReversalID", Relop.NotEquals, null);

    // join the ids from the original transactions (a -> CmsnReductionID) and the reversal cmsnReduction
    IBeforeUpgradeInsertSelectBuilder insert = cmsnReductionReversalTable.insertSelect(tmpOriginal);
    // This follows the orientation of bc_revtrans: the reversal's reduction owns the link and the
    // original's reduction is the foreign entity.
    insert.mapColumn("OwnerID", tmpReversal.getColumnRef("CmsnReductionID"));  // the reversal Cmsn Reduction
    insert.mapColumn("ForeignEntityID", tmpOriginal.getColumnRef("CmsnReductionID"));

    mapIDColumnsOn(insert, "bc_revcmsnred", tmpOriginal.getColumnRef("CmsnReductionID"));  // source value for the generated IDs

    insert.execute();
    cmsnReductionReversalTable.updateStatistics();
  }

  /*
  -----------------------------------------------------------------------------------
  Now create the new ProducerContexts for the commission reduction transactions.
  -----------------------------------------------------------------------------------

  Allocate contexts for each of the commission reduction transactions
    NewContextID         -> ID
    CmsnReductionContext -> Subtype
  */
  private void createNewCmsnReductionTxnContexts() {

    IBeforeUpgradeTable producerContextTable = getTable("bc_producercontext");

    // DistItemID is added when absent so that the column exists on bc_producercontext before these
    // inserts; this insert leaves it unset.
    IBeforeUpgradeColumn producerContextDistItem = producerContextTable.getColumn("DistItemID");
    if (!producerContextDistItem.exists()) {
      producerContextDistItem.create();
    }

    IBeforeUpgradeTable producerCodeTable = getTable("bc_producercode");
    Integer cmsnReductionContextSubtype = getTypeKeyID("bctl_producercontext", "CmsnReductionContext");
    IBeforeUpgradeSelectBuilder fromTempTable = _tempCommissionWrittenOffTable.query();

    // These are inner joins, so a temp row whose charge commission has no policy commission or
    // producer code gets no producer context.
    IBeforeUpgradeQueryableTable chargeCommissionJoin = fromTempTable.join("ChargeCommissionID", _chargeCommissionTable, "ID");
    IBeforeUpgradeQueryableTable policyCommissionJoin = chargeCommissionJoin.join("PolicyCommissionID", getTable("bc_policycommission"), "ID");
    IBeforeUpgradeQueryableTable producerCodeJoin = policyCommissionJoin.join("ProducerCodeID", producerCodeTable, "ID");
    IBeforeUpgradeQueryableTable transactionJoin = fromTempTable.join("TransactionID", _transactionTable, "ID");

    IBeforeUpgradeInsertSelectBuilder insert = producerContextTable.insertSelect(fromTempTable);
    insert.mapColumn("ID", fromTempTable.getColumnRef("NewContextID"));
    insert.mapColumn("PublicID", convertToPublicID(fromTempTable.getColumnRef("NewContextID")));
    insert.mapColumn("Subtype", cmsnReductionContextSubtype);
    insert.mapColumn("InvoiceItemID", fromTempTable.getColumnRef("InvoiceItemID"));
    insert.mapColumn("ChargeCommissionID", fromTempTable.getColumnRef("ChargeCommissionID"));
    insert.mapColumn("PolicyCommissionID", policyCommissionJoin.getColumnRef("ID"));
    insert.mapColumn("ProducerCodeID", producerCodeJoin.getColumnRef("ID"));
    insert.mapColumn("CmsnReductionID", fromTempTable.getColumnRef("CmsnReductionID"));
    insert.mapColumn("TransactionID", fromTempTable.getColumnRef("TransactionID"));
    insert.mapColumn("ProducerID", producerCodeJoin.getColumnRef("ProducerID"));
    insert.mapColumn("CreateUserID", transactionJoin.getColumnRef("CreateUserID"));
    insert.mapColumn("UpdateUserID", transactionJoin.getColumnRef("UpdateUserID"));
    insert.mapColumn("CreateTime", transactionJoin.getColumnRef("CreateTime"));
    insert.mapColumn("UpdateTime", transactionJoin.getColumnRef("UpdateTime"));
    insert.execute();
    producerContextTable.updateStatistics();
  }
}
