/*
 * Converts agency payment difference writeoffs in bc_writeoff into item-level writeoffs before the
 * schema upgrade. execute first caches tables and writeoff subtype keys in fields that every later
 * step reads. It then re-subtypes Commission-type rows to ItemCommissionWriteoff and Gross-type
 * rows to ItemGrossWriteoff, and finally drops the old columns. The order matters: the commission
 * steps correlate on InvoiceItemID before it is nulled, both conversions filter on the old subtype
 * and on WriteoffType, and those source columns are dropped only after every update has read them.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.math.BigDecimal;

public class ChangeAgencyPmtDiffWriteoffsToItemLevelWriteoffsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * Set by initializeTables; every conversion step dereferences these, so initializeTables must
   * run first.
   */
  private IBeforeUpgradeTable _writeoffTable;
  private IBeforeUpgradeTable _oldContextTable;
  private IBeforeUpgradeTable _policyCommissionTable;
  private IBeforeUpgradeTable _itemCommissionTable;

  /**
   * Typekey IDs from bctl_writeoff set by initializeTypeKeys; rows are selected by the old subtype
   * and later by the new one.
   */
  private Integer _agencyPmntDiffWriteoffSubtype;
  private Integer _itemCommissionWriteoffSubtype;

  public ChangeAgencyPmtDiffWriteoffsToItemLevelWriteoffsVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    initializeTables();
    initializeTypeKeys();
    // The two conversions touch disjoint rows, because each filters on a different WriteoffType
    // value.
    changeAgencyPmntDiffWriteoffsOfTypeCommissionToItemCommissionWriteoffs();
    changeAgencyPmntDiffWriteoffsOfTypeGrossToItemGrossWriteoffs();
    // Must stay last: the mapping methods read AgencyPaymentItemID, CommissionAmount and
    // ReversedCommissionAmount, and both conversions filter on WriteoffType.
    dropAgencyPmtDiffWriteoffColumns();
  }

  /************************************************************************************************************
   * DoughNut Changes
   ************************************************************************************************************/

  private void changeAgencyPmntDiffWriteoffsOfTypeCommissionToItemCommissionWriteoffs() {

    // Both target columns must exist before the update below can set them.
    _writeoffTable.getColumn("CmsnAgencyPmntItemID").create();
    _writeoffTable.getColumn("ItemCommissionID").create();

    updateWriteoffsOfTypeCommissionUsingPrimaryActiveForItemCommission();

    // Runs after the first update because it selects only rows already carrying the
    // ItemCommissionWriteoff subtype.
    updateItemCommissionWriteoffsThatHaveTransactionsToUseTransactionForItemCommissionID();

    // Must follow both updates above, since each correlates its item commission lookup on the
    // writeoff's InvoiceItemID.
    setInvoiceItemIDNullOnItemCommissionWriteoffs();
  }

  private void updateWriteoffsOfTypeCommissionUsingPrimaryActiveForItemCommission() {
    Integer commissionWriteoffType = getTypeKeyID("bctl_agencywriteofftype", "Commission");

    IBeforeUpgradeUpdateBuilder updateWriteoffTable = _writeoffTable.update();
    IBeforeUpgradeSelectBuilder itemCommissionSubselect = itemCommissionIDWithoutUsingTransactionSubselect(updateWriteoffTable);

    updateWriteoffTable.compare("Subtype", Relop.Equals, _agencyPmntDiffWriteoffSubtype);
    updateWriteoffTable.compare("WriteoffType", Relop.Equals, commissionWriteoffType);

    // The new Amount is the negated CommissionAmount, so a CommissionAmount of 25.00 becomes an
    // Amount of -25.00.
    IBeforeUpgradeDBFunction negatedCommissionAmount = BeforeUpgradeDBFunction.Literal(updateWriteoffTable.getColumnRef("CommissionAmount"), " * -1");

    updateWriteoffTable.set("ItemCommissionID", itemCommissionSubselect, itemCommissionSubselect.getColumnRef("ID"));
    updateWriteoffTable.set("Amount", negatedCommissionAmount);
    mapReversedAmountForCommissionWriteoffs(updateWriteoffTable);
    mapCmsnAgencyPmntItemID(updateWriteoffTable);
    // All sets go into one update, so the Subtype and WriteoffType filters above match rows by
    // their values before this change.
    updateWriteoffTable.set("Subtype", _itemCommissionWriteoffSubtype);

    updateWriteoffTable.execute();
  }

  /**
   * Builds a subselect of item commissions that are active, belong to the writeoff's invoice item
   * and whose policy commission has the primary role. It ignores transactions, giving a first
   * mapping that the transaction-based update later overrides for writeoffs with context rows.
   */
  private IBeforeUpgradeSelectBuilder itemCommissionIDWithoutUsingTransactionSubselect(IBeforeUpgradeUpdateBuilder updateWriteoffTable) {
    Integer primaryRole = getTypeKeyID("bctl_policyrole", "primary");

    IBeforeUpgradeSelectBuilder itemCommissionIDWhereNoTransactionsSubselect = _itemCommissionTable.query();
    IBeforeUpgradeQueryableTable policyCommissionJoin = itemCommissionIDWhereNoTransactionsSubselect.join("PolicyCommissionID", _policyCommissionTable, "ID");

    itemCommissionIDWhereNoTransactionsSubselect.compare("InvoiceItemID", Relop.Equals, updateWriteoffTable.getColumnRef("InvoiceItemID"));
    itemCommissionIDWhereNoTransactionsSubselect.compare("Active", Relop.Equals, Boolean.TRUE);

    policyCommissionJoin.compare("Role", Relop.Equals, primaryRole);

    return itemCommissionIDWhereNoTransactionsSubselect;
  }

  /**
   * When AgencyPaymentItemID is absent, the new column is set to null instead of copied.
   */
  private void mapCmsnAgencyPmntItemID(IBeforeUpgradeUpdateBuilder updateWriteoffTable) {
    if (_writeoffTable.getColumn("AgencyPaymentItemID").exists()) {
      updateWriteoffTable.set("CmsnAgencyPmntItemID", updateWriteoffTable.getColumnRef("AgencyPaymentItemID"));
    } else {
      updateWriteoffTable.set("CmsnAgencyPmntItemID", null);
    }
  }

  /**
   * Copies ReversedCommissionAmount into reversedamount when that column exists; otherwise derives
   * it from the writeoff's reversed commission reductions.
   */
  private void mapReversedAmountForCommissionWriteoffs(IBeforeUpgradeUpdateBuilder updateWriteoffTable) {
    if (_writeoffTable.getColumn("ReversedCommissionAmount").exists()) {
      updateWriteoffTable.set(getTable("bc_writeoff").getColumn("reversedamount"), updateWriteoffTable.getColumnRef("ReversedCommissionAmount"));
    } else {
      IBeforeUpgradeSelectBuilder cmsnReductionSubselect = getTable("bc_cmsnreduction").query();
      cmsnReductionSubselect.compare("CommissionWriteoffID", Relop.Equals, updateWriteoffTable.getColumnRef("ID"));
      cmsnReductionSubselect.compare("Reversed", Relop.Equals, Boolean.TRUE);
      // Coalesce turns an empty sum into zero: reversed reductions of 10 and 5 give 15, and a
      // writeoff with no reversed reductions gets 0, not null.
      final IBeforeUpgradeDBFunction sum = BeforeUpgradeDBFunction.Coalesce(BeforeUpgradeDBFunction.Sum(cmsnReductionSubselect.getColumnRef("Amount")), BigDecimal.ZERO);
      updateWriteoffTable.set(getTable("bc_writeoff").getColumn("reversedamount"), cmsnReductionSubselect, sum);
    }
  }

  /**
   * Overrides ItemCommissionID for converted writeoffs referenced from bc_chargeinstancecontext,
   * choosing the item commission whose charge commission T-account has a credit line item in a
   * transaction recorded against this writeoff.
   */
  private void updateItemCommissionWriteoffsThatHaveTransactionsToUseTransactionForItemCommissionID() {
    IBeforeUpgradeUpdateBuilder updateWriteoffTable = _writeoffTable.update();
    updateWriteoffTable.compare("Subtype", Relop.Equals, _itemCommissionWriteoffSubtype);
    updateWriteoffTable.subselect("ID", InOperation.CompareIn, _oldContextTable.query(), "AgencyPmtDiffWriteoffID");

    Integer creditLineItemType = getTypeKeyID("bctl_ledgerside", "credit");

    IBeforeUpgradeSelectBuilder itemCommissionSubselect = _itemCommissionTable.query();
    IBeforeUpgradeQueryableTable policyCommissionJoin = itemCommissionSubselect.join("PolicyCommissionID", _policyCommissionTable, "ID");
    // The joins walk from policy commission to charge commission, its T-account container, credit
    // line items, their transactions, and the context row that names this writeoff.
    IBeforeUpgradeQueryableTable chargeCommissionJoin = policyCommissionJoin.join("ID", getTable("bc_chargecommission"), "PolicyCommissionID");
    IBeforeUpgradeQueryableTable tAccountJoin = chargeCommissionJoin.join("HiddenTAccountContainerID", getTable("bc_taccount"), "TAccountContainerID");
    IBeforeUpgradeQueryableTable lineItemJoin = tAccountJoin.join("ID", getTable("bc_lineitem"), "TAccountID");
    IBeforeUpgradeQueryableTable transactionJoin = lineItemJoin.join("TransactionID", getTable("bc_transaction"), "ID");
    IBeforeUpgradeQueryableTable contextJoin = transactionJoin.join("ID", _oldContextTable, "TransactionID");

    contextJoin.compare("AgencyPmtDiffWriteoffID", Relop.Equals, updateWriteoffTable.getColumnRef("ID"));
    lineItemJoin.compare("Type", Relop.Equals, creditLineItemType);
    itemCommissionSubselect.compare("InvoiceItemID", Relop.Equals, updateWriteoffTable.getColumnRef("InvoiceItemID"));
    // Grouping by ID collapses duplicates when several line items or transactions lead back to the
    // same item commission.
    itemCommissionSubselect.groupBy("id");

    updateWriteoffTable.set("ItemCommissionID", itemCommissionSubselect, itemCommissionSubselect.getColumnRef("ID"));
    updateWriteoffTable.execute();
  }

  /**
   * Applies to every row of the ItemCommissionWriteoff subtype, not only those converted by this
   * trigger.
   */
  private void setInvoiceItemIDNullOnItemCommissionWriteoffs() {
    IBeforeUpgradeUpdateBuilder updateWriteoffTable = _writeoffTable.update();
    updateWriteoffTable.compare("Subtype", Relop.Equals, _itemCommissionWriteoffSubtype);
    updateWriteoffTable.set("InvoiceItemID", null);
    updateWriteoffTable.execute();
  }

  private void changeAgencyPmntDiffWriteoffsOfTypeGrossToItemGrossWriteoffs() {
    Integer grossWriteoffType = getTypeKeyID("bctl_agencywriteofftype", "Gross");
    // Gross rows keep their Amount; only the payment item link and the subtype change.
    Integer itemGrossWriteoffSubtype = getTypeKeyID("bctl_writeoff", "ItemGrossWriteoff");

    // Created before the update so mapGrossAgencyPmntItemID has a column to write.
    _writeoffTable.getColumn("GrossAgencyPmntItemID").create();

    IBeforeUpgradeUpdateBuilder updateWriteoffTable = _writeoffTable.update();

    updateWriteoffTable.compare("Subtype", Relop.Equals, _agencyPmntDiffWriteoffSubtype);
    updateWriteoffTable.compare("WriteoffType", Relop.Equals, grossWriteoffType);
    mapGrossAgencyPmntItemID(updateWriteoffTable);
    updateWriteoffTable.set("Subtype", itemGrossWriteoffSubtype);
    updateWriteoffTable.execute();
  }

  private void mapGrossAgencyPmntItemID(IBeforeUpgradeUpdateBuilder updateWriteoffTable) {
    if (_writeoffTable.getColumn("AgencyPaymentItemID").exists()) {
      updateWriteoffTable.set("GrossAgencyPmntItemID", updateWriteoffTable.getColumnRef("AgencyPaymentItemID"));
    } else {
      updateWriteoffTable.set("GrossAgencyPmntItemID", null);
    }
  }

  private void dropAgencyPmtDiffWriteoffColumns() {
    // Each column here has already been read by an earlier step of execute.
    _writeoffTable.getColumn("AgencyPaymentItemID").drop();
    _writeoffTable.getColumn("CommissionAmount").drop();
    _writeoffTable.getColumn("ReversedCommissionAmount").drop();
    _writeoffTable.getColumn("WriteoffType").drop();
  }

  /************************************************************************************************************
   * Initialization
   ************************************************************************************************************/

  private void initializeTypeKeys() {
    // Resolved by typecode name, giving the IDs stored in bc_writeoff.Subtype.
    _agencyPmntDiffWriteoffSubtype = getTypeKeyID("bctl_writeoff", "AgencyPmtDiffWriteoff");
    _itemCommissionWriteoffSubtype = getTypeKeyID("bctl_writeoff", "ItemCommissionWriteoff");
  }

  private void initializeTables() {
    // The join chain in the transaction-based update also pulls bc_chargecommission, bc_taccount,
    // bc_lineitem and bc_transaction by name.
    _policyCommissionTable = getTable("bc_policycommission");
    _oldContextTable = getTable("bc_chargeinstancecontext");
    _writeoffTable = getTable("bc_writeoff");
    _itemCommissionTable = getTable("bc_itemcommission");
  }

  /************************************************************************************************************
   * Report information
   ************************************************************************************************************/
  public String getDescription() {
    return formatMultipleTriggerDescriptions("Re-subtype AgencyPmntDiffWriteoffs to be either ItemCommissionWriteoffs or ItemGrossWriteoffs",
      "Set PaymentItem field on (the context for) transactions for ItemGrossWriteoffs");
  }
}
