package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.base.Joiner;
import com.google.common.collect.Sets;
import com.elnovio.bc.domain.accounting.impl.TAccountTypeLedgerSideMap;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.accounting.typekey.TAccountType;
import gw.datatype.JdbcType;
import gw.pl.accounting.typekey.LedgerSide;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Rebuilds every t-account's balance denorm from its line items. Sums are staged in bc_tmptaccount
 * first and then copied back, so the final update is a simple lookup by id.
 */
public class UpdateAllTAccountBalanceDenormsVersionTrigger
    extends BCBeforeUpgradeVersionTrigger {

  public UpdateAllTAccountBalanceDenormsVersionTrigger(
      int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Re-constructs the balance denorms of all t-accounts from their line items.
   */
  @Override
  public void execute() {
    IBeforeUpgradeTable bc_tmptaccount = getTable( "bc_tmptaccount");
    // The table and its indexes must exist before the insert below fills them and before the
    // update reads them.
    bc_tmptaccount.create();
    bc_tmptaccount.createAllIndexes();

    insertTmpTAcctBalance();

    // Important: the data inserted above will be used by a later update statement, so we need
    // to update statistics on the newly inserted rows!
    bc_tmptaccount.updateStatistics();

    updateAllTAccountBalanceDenorms();
  }

  private void insertTmpTAcctBalance() {
    IBeforeUpgradeTable bc_taccount = getTable( "bc_taccount" );
    IBeforeUpgradeTable bc_lineitem = getTable( "bc_lineitem" );
    IBeforeUpgradeTable bc_taccountpattern = getTable( "bc_taccountpattern" );
    IBeforeUpgradeTable bc_tmpTaccount = getTable( "bc_tmpTaccount" );

    // The CASE below is literal SQL, so it compares against the stored typelist ids rather than
    // type codes.
    Integer debit = getTypeKeyID("bctl_ledgerside", "debit");
    Integer credit = getTypeKeyID("bctl_ledgerside", "credit");

    IBeforeUpgradeSelectBuilder select = bc_taccount.query();

    // A left outer join keeps t-accounts with no line items. Their NULL type matches no WHEN,
    // -NULL stays NULL, and the coalesce turns it into 0.
    IBeforeUpgradeQueryableTable lineItemJoinTable = select.leftOuterJoin("id", bc_lineitem, "taccountid");
    IBeforeUpgradeColumnRef lineItemAmount = lineItemJoinTable.getColumnRef("amount");
    IBeforeUpgradeColumnRef lineItemType = lineItemJoinTable.getColumnRef("type");

    // This is an inner join, so only t-accounts with a matching pattern row get a staged balance.
    IBeforeUpgradeQueryableTable tAccountPatternItemJoinTable = select.join("taccountpatternid", bc_taccountpattern, "id");

    // GROUP BY is very important in the SQL statement to have in place because we are doing a SUM function in the select statement.
    select.groupBy(bc_taccount.getColumn("id"));

    // Case statement signs each line item amount according to the ledger side of its t-account type.
    IBeforeUpgradeDBFunction amountCaseStatement = BeforeUpgradeDBFunction.Literal(new Object[] {
        " CASE WHEN ",
            tAccountPatternItemJoinTable.getColumnRef("taccounttype"),
            " IN (" + getDebitPositives() + ") THEN CASE (",
            lineItemType,
            ")",
            " WHEN ",
            debit,
            " THEN ",
            lineItemAmount,
            " ELSE -",
            lineItemAmount,
            " END ",
        " ELSE CASE (",
            lineItemType,
            ")",
            " WHEN ",
            credit,
            " THEN ",
            lineItemAmount,
            " ELSE -",
            lineItemAmount,
            " END END"});

    // Coalesce function needed to make Sum return 0 in a left outer join.
    IBeforeUpgradeDBFunction balanceSumFunction = BeforeUpgradeDBFunction.Sum(
        BeforeUpgradeDBFunction.Coalesce(JdbcType.DECIMAL, new Object[] { amountCaseStatement, BigDecimal.ZERO }));
    // Worked example: on a debit-positive account, a debit of 100 and a credit of 40 give a
    // balanceSum of 60. On any other account, the same items give -60.
    BeforeUpgradeDerivedTableColumn balanceAmount = new BeforeUpgradeDerivedTableColumn(balanceSumFunction, "balanceSum");

    // Wrapping the grouped select as a derived table exposes plain id and balanceSum columns for
    // the insert mapping.
    IBeforeUpgradeSelectBuilder outerSelect = select.createQueryOnDerivedTable(new BeforeUpgradeDerivedTableColumn("id"), balanceAmount);

    IBeforeUpgradeInsertSelectBuilder insert = bc_tmpTaccount.insertSelect(outerSelect);
    insert.mapColumn("TAccountID", outerSelect.getColumnRef("id"));
    insert.mapColumn("Balance", outerSelect.getColumnRef("balanceSum"));
    insert.execute();
  }

  /**
   * Returns the debit-positive type ids joined with commas, for the IN list. The set drops
   * duplicates, and its order does not matter to IN.
   */
  private String getDebitPositives() {
    // Get the debit positive tAccountTypes from the TAccountTypeLedgerSideMap.
    Set<TAccountType> tAccountTypes = TAccountTypeLedgerSideMap.get().getTAccountTypes(LedgerSide.TC_DEBIT.get());
    Set<Integer> tAccountTypeKeys = Sets.newHashSet();

    for (TAccountType tAccountType : tAccountTypes) {
      // For each debit positive tAccountType, get the typeCode Id from the tables.
      tAccountTypeKeys.add(getTypeKeyID("bctl_taccounttype", tAccountType.getCode()));
    }

    return Joiner.on(",").join(tAccountTypeKeys);
  }

  private void updateAllTAccountBalanceDenorms() {
    // There is no filter, so every t-account row is updated.
    IBeforeUpgradeUpdateBuilder updateBuilder = getTable("bc_taccount").update();
    IBeforeUpgradeSelectBuilder selectBuilder = getTable("bc_tmptaccount").query();
    // Correlates the subselect so each t-account reads only its own staged row.
    selectBuilder.compare("taccountid", Relop.Equals, updateBuilder.getColumnRef("id"));
    updateBuilder.set( "balancedenorm", selectBuilder, "balance" );
    updateBuilder.execute();
  }

  public String getDescription() {
    return formatMultipleTriggerDescriptions(
        "Calculate the taccount balance denorm fields for all t-accounts and insert them into TmpTAccount table.",
        "Update the taccount balance denorm fields on all taccounts using the values in the TmpTAccount table."
    );
  }
}
