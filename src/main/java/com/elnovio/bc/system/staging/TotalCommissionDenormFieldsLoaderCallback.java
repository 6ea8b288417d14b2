/*
 * Recomputes three commission totals on every producer row (expense, payable and reserve) with one
 * UPDATE per total, whose value is the sum of correlated subqueries over T-account balances.
 * executeBeforeIDGeneration decides once whether the producer and producer-code tables, and for
 * some terms the T-account table, are the operational or the staging tables. It passes that flag
 * to the three builders, runs them in a fixed order and gathers their results. Each builder
 * resolves table and column names, looks up the T-account pattern for each owner level, wraps each
 * subquery in an NVL-to-zero expression and adds the terms.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.database.typekey.SQLStatementType;

import java.util.List;

/**
 * The three builders don't depend on one another: each reads only T-account balances and writes
 * one Producer column, so their order doesn't change any computed value.
 */
public class TotalCommissionDenormFieldsLoaderCallback extends BCLoaderCallbackBase {

  public String getName() {
    return "TotalCommissionDenormFieldsLoaderCallback";
  }

  public String getDescription() {
    return "Populate the total commission denorm fields on Producer.";
  }

  /**
   * Entry point of the callback; the three statements run here, before IDs are generated.
   */
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    // Computed once and shared by all three builders so every statement targets the same tables;
    // the flag switches table names, the producer key column and, in some subqueries, the pattern
    // key from public ID to internal ID.
    boolean existingProducers = loadingOnExistingProducers(liccc);

    // Each update method runs its SQL while being evaluated as an argument, so the statements
    // execute in the order expense, payable, reserve before concat merely chains the returned
    // lists.
    Iterable<DBOperationResult> iter = Iterables.concat(
        updateTotalCommissionExpenseAmount(liccc, existingProducers),
        updateTotalCommissionPayableAmount(liccc, existingProducers),
        updateTotalCommissionReserveAmount(liccc, existingProducers)
    );

    // Copies the lazy chained view into a concrete list for the results holder.
    results.setDBOperationResults(Lists.newArrayList(iter));
  }

  /*
   * This SQL will produce the following:
   * UPDATE bcst_producer
   * SET totalcommissionexpense = (
   *    (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_producercode pc, bcst_taccount ta
   *     WHERE pc.producer = bcst_producer.publicid AND pc.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commexpense_prodcode')
   *  +
   *    (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_policycommission pcmsn, bcst_producercode pc, bcst_taccount ta
   *     WHERE pc.producer = bcst_producer.publicid AND pcmsn.producercode = pc.publicID AND pcmsn.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commexpense_polcomm')
   *  +
   *    (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_chargecommission cc, bcst_policycommission pcmsn, bcst_producercode pc, bcst_taccount ta
   *     WHERE pc.producer = bcst_producer.publicid AND pcmsn.producercode = pc.publicID AND cc.policycommission = pcmsn.publicID AND cc.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commexpense_chargecomm')
   * )
   */
  protected List<DBOperationResult> updateTotalCommissionExpenseAmount(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {
    // Target of the UPDATE and of the correlated reference inside every subquery; with existing
    // producers the operational table is updated instead of the staging one.
    String producerTable = existingProducers
        ? getDBTableName(Producer.TYPE.get())
        : getStagingTableName(Producer.TYPE.get());

    // The policy- and charge-commission subqueries always read staging T-accounts, whatever the
    // flag.
    String bcst_taccount = getStagingTableName(TAccount.TYPE.get());
    // Only the producer-code subquery switches to the operational T-account table, so its pattern
    // literal switches with it (see producerCodePatternID).
    String bc_taccount = existingProducers
        ? getDBTableName(TAccount.TYPE.get())
        : bcst_taccount;

    String producerCodeTable = existingProducers
        ? getDBTableName(ProducerCode.TYPE.get())
        : getStagingTableName(ProducerCode.TYPE.get());

    // Always staging; these rows are joined to producer codes through the pc public ID column,
    // even when pc is the operational table.
    String policyCommissionTable = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionTable = getStagingTableName(ChargeCommission.TYPE.get());

    // Producer key that producer-code rows are matched against: the internal ID when producers
    // already exist, the public ID when both sides are staging.
    String producerIDColumn = existingProducers
        ? Producer.ID_DYNPROP.getColumnName()
        : Producer.PUBLICID_DYNPROP.getColumnName();

    // Commissions-expense T-account pattern for each of the three owner levels; each subquery
    // filters on exactly one of them.
    TAccountPattern producerCodePattern = TAccountPatternKey.COMMISSIONSEXPENSE.get(ProducerCode.TYPE.get());
    TAccountPattern policyCommissionPattern = TAccountPatternKey.COMMISSIONSEXPENSE.get(PolicyCommission.TYPE.get());
    TAccountPattern chargeCommissionPattern = TAccountPatternKey.COMMISSIONSEXPENSE.get(ChargeCommission.TYPE.get());

    // Shared join fragment; each subquery appends it after its owner's hidden T-account container
    // column.
    String equalsTAccountTAccountContainerID =
        " = " + "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());

    // The pattern literal uses the internal ID when the operational T-account table is queried and
    // the public ID for staging, in step with bc_taccount.
    String producerCodePatternID = existingProducers
        ? producerCodePattern.getID().toString()
        : producerCodePattern.getPublicID();
    // Sums producer-code-level balances over all codes of the producer. NVL(...,0) turns an empty
    // match, where SUM yields NULL, into 0; without it a single NULL term would make the whole
    // total NULL.
    String producerCodeCommissionsExpenseAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bc_taccount + " ta, " + producerCodeTable + " pc " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pc." + getColumnName(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + " " +
                "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + producerCodePatternID + "')", 0);

    // Always a public ID, because this subquery reads staging T-accounts only.
    String policyCommissionPatternPublicID = policyCommissionPattern.getPublicID();
    // Walks producer to producer code to policy commission to the T-accounts of that commission's
    // hidden container and sums the policy-commission-level expense balances.
    String policyCommissionCommissionsExpenseAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bcst_taccount + " ta, " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + " " +
                "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + policyCommissionPatternPublicID + "')", 0);

    // Also always a public ID, since the charge-commission term reads staging T-accounts.
    String chargeCommissionPatternPublicID = chargeCommissionPattern.getPublicID();
    // Adds one more hop, from charge commission to policy commission by public ID, then sums the
    // charge-commission-level expense balances.
    String chargeCommissionCommissionsExpenseAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bcst_taccount + " ta, " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn, " + chargeCommissionTable + " cc " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " =  pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + " " +
                "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + chargeCommissionPatternPublicID + "')", 0);

    // No WHERE clause, so every row of producerTable is set. Example: producer-code terms sum to
    // 100, there are no policy commissions (NULL becomes 0) and charge commissions give 25, so the
    // total is 100 + 0 + 25 = 125.
    String sql = "UPDATE " + producerTable + " SET " + getColumnName(Producer.TOTALCOMMISSIONEXPENSE_AMT_PROP.get()) + " = "
        + "(" + producerCodeCommissionsExpenseAmount + " + " + policyCommissionCommissionsExpenseAmount
        + " + " + chargeCommissionCommissionsExpenseAmount + ")";
    // Runs the statement through the base helper as an update and returns its results for
    // executeBeforeIDGeneration to gather.
    return executeSQL(sql, InvoiceItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
  }

  /*
   * This SQL will produce the following:
   * UPDATE bcst_producer
   * SET totalcommissionreserve = (
   *   (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_policycommission pcmsn, bcst_producercode pc, bcst_taccount ta
   *    WHERE pc.producer = bcst_producer.publicid AND pcmsn.producercode = pc.publicID AND pcmsn.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commreserve_polcomm')
   *   +
   *   (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_chargecommission cc, bcst_policycommission pcmsn, bcst_producercode pc, bcst_taccount ta
   *    WHERE pc.producer = bcst_producer.publicid AND pcmsn.producercode = pc.publicID AND cc.policycommission = pcmsn.publicID AND cc.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commreserve_chargecomm')
   * )
   */
  protected List<DBOperationResult> updateTotalCommissionReserveAmount(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {
    // Same table choice as the expense builder: the target producer table and the producer-code
    // table follow the flag.
    String producerTable = existingProducers
        ? getDBTableName(Producer.TYPE.get())
        : getStagingTableName(Producer.TYPE.get());

    // Unlike the other two builders, this one has no operational T-account variant; both
    // subqueries read staging T-accounts.
    String bcst_taccount = getStagingTableName(TAccount.TYPE.get());

    String producerCodeTable = existingProducers
        ? getDBTableName(ProducerCode.TYPE.get())
        : getStagingTableName(ProducerCode.TYPE.get());

    // Always staging, joined to producer codes by public ID.
    String policyCommissionTable = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionTable = getStagingTableName(ChargeCommission.TYPE.get());

    // Producer key for the correlation, switched by the flag as in the other builders.
    String producerIDColumn = existingProducers
        ? Producer.ID_DYNPROP.getColumnName()
        : Producer.PUBLICID_DYNPROP.getColumnName();

    // Reserve totals come from only two owner levels, policy commission and charge commission; no
    // producer or producer-code term is added.
    TAccountPattern policyCommissionPattern = TAccountPatternKey.COMMISSIONSRESERVE.get(PolicyCommission.TYPE.get());
    TAccountPattern chargeCommissionPattern = TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get());

    // Holds the pattern filter plus the closing parenthesis of the subquery, so the subquery
    // strings below end without their own ')'.
    String policyTAccountPatternAndStatement =
        " AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get())+ " = '" + policyCommissionPattern.getPublicID() + "')";

    // Join fragment appended after each owner's hidden T-account container column.
    String equalsTAccountTAccountContainerID =
        " = " + "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());

    // Same shape for the charge-commission pattern; both patterns use public IDs because only
    // staging T-accounts are read.
    String chargeTAccountPatternAndStatement =
        " AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + chargeCommissionPattern.getPublicID() + "')";

    // NVL with 0 keeps a producer with no policy commissions at 0 instead of NULL.
    String policyCommissionCommissionsReserveAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bcst_taccount + " ta, " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + policyTAccountPatternAndStatement, 0);

    // Chains charge commission to policy commission to producer code to producer before summing
    // the charge-level reserve balances.
    String chargeCommissionCommissionsReserveAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bcst_taccount + " ta, " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn, " + chargeCommissionTable + " cc " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " =  pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + chargeTAccountPatternAndStatement, 0);

    // Sets every producer row to the sum of the two terms; for example, 40 from policy commissions
    // and no charge commissions gives 40 + 0 = 40.
    String sql = "UPDATE " + producerTable + " SET " + getColumnName(Producer.TOTALCOMMISSIONRESERVE_AMT_PROP.get()) + " = "
        + "(" +  policyCommissionCommissionsReserveAmount + " + " + chargeCommissionCommissionsReserveAmount+ ")";
    // Results go back to executeBeforeIDGeneration, last in the concatenated list.
    return executeSQL(sql, InvoiceItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
  }

/*
   * This SQL will produce the following:
   * UPDATE bcst_producer
   * SET totalcommissionpayable = (
   *    (SELECT ta.BC_BALANCEDENORM FROM bcst_taccount ta
   *     WHERE bcst_producer.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern='commpay_prod')
   *  +
   *    (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_producercode pc, bcst_taccount ta
   *     WHERE pc.producer = bcst_producer.publicid AND pc.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commpay_prodcode')
   *  +
   *    (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_producercode pc, bcst_taccount ta, bcst_policycommission pcmsn
   *     WHERE pc.producer = bcst_producer.publicid AND pcmsn.producercode = pc.publicID AND pcmsn.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commpay_polcomm')
   *  +
   *    (SELECT SUM(ta.BC_BALANCEDENORM) FROM bcst_producercode pc, bcst_taccount ta, bcst_policycommission pcmsn, bcst_chargecommission cc
   *     WHERE pc.producer = bcst_producer.publicid AND pcmsn.producercode = pc.publicID AND cc.policycommission = pcmsn.publicID AND cc.hiddenaccountcontainer = ta.accountcontainer AND ta.pattern = 'commpay_chargecomm')
   * )
   */
  protected List<DBOperationResult> updateTotalCommissionPayableAmount(
      LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {

    // Target table and correlation source for all four subqueries, chosen by the flag as in the
    // other builders.
    String producerTable = existingProducers
        ? getDBTableName(Producer.TYPE.get())
        : getStagingTableName(Producer.TYPE.get());

    String bcst_taccount = getStagingTableName(TAccount.TYPE.get());
    // Used only by the producer-level and producer-code-level terms; the policy- and
    // charge-commission terms stay on staging.
    String bc_taccount = existingProducers
        ? getDBTableName(TAccount.TYPE.get())
        : bcst_taccount;

    String producerCodeTable = existingProducers
        ? getDBTableName(ProducerCode.TYPE.get())
        : getStagingTableName(ProducerCode.TYPE.get());

    String policyCommissionTable = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionTable = getStagingTableName(ChargeCommission.TYPE.get());

    // Kept separately because it doubles as the staging choice for producerIDColumn.
    String producerPublicIDColumn = Producer.PUBLICID_DYNPROP.getColumnName();

    String producerIDColumn = existingProducers
        ? Producer.ID_DYNPROP.getColumnName()
        : producerPublicIDColumn;

    // Payable is the only total with four levels: producer, producer code, policy commission and
    // charge commission.
    TAccountPattern producerPattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get());
    TAccountPattern producerCodePattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get());
    TAccountPattern policyCommissionPattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(PolicyCommission.TYPE.get());
    TAccountPattern chargeCommissionPattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get());

    String equalsTAccountTAccountContainerID =
        " = " + "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());

    // Internal ID when the operational T-account table is read, public ID for staging, matching
    // bc_taccount.
    String producerPatternID = existingProducers
        ? producerPattern.getID().toString()
        : producerPattern.getPublicID();
    // Unlike the other terms, this one has no SUM and joins directly on the producer's own hidden
    // T-account container. As a scalar subquery it must match at most one T-account for that
    // container and pattern; NVL gives 0 when none matches.
    String producerCommissionsPayableAmount =
        getDBSupport().getNVLExpression("(" + "SELECT ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + " " +
            "FROM " + bc_taccount + " ta " +
            "WHERE " + producerTable + "." + getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + " " +
            "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + producerPatternID + "')", 0);

    // Same internal-ID or public-ID switch for the producer-code pattern.
    String producerCodePatternID = existingProducers
        ? producerCodePattern.getID().toString()
        : producerCodePattern.getPublicID();
    // Sums producer-code-level payable balances across all codes of the producer, read from
    // bc_taccount.
    String producerCodeCommissionsPayableAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bc_taccount + " ta, " + producerCodeTable + " pc " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pc." + getColumnName(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + " " +
                "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + producerCodePatternID + "')", 0);

    // Public ID only, because this term reads staging T-accounts.
    String policyCommissionPatternPublicID = policyCommissionPattern.getPublicID();
    // Policy-commission-level payable balances reached through each producer code's public ID.
    String policyCommissionCommissionsPayableAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bcst_taccount + " ta, " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + " " +
                "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + policyCommissionPatternPublicID + "')", 0);

    // Public ID only, for the same staging-only reason.
    String chargeCommissionPatternPublicID = chargeCommissionPattern.getPublicID();
    // Charge-commission-level payable balances, reached through policy commission and producer
    // code.
    String chargeCommissionCommissionsPayableAmount =
        getDBSupport().getNVLExpression(
            "(SELECT " +
                "SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
                "FROM " + bcst_taccount + " ta, " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn, " + chargeCommissionTable + " cc " +
                "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable + "." + producerIDColumn + " " +
                "AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " =  pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " " +
                "AND cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + equalsTAccountTAccountContainerID + " " +
                "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + chargeCommissionPatternPublicID + "')", 0);

    // Adds the four NVL-wrapped terms and writes them into every producer row; for example, 10 +
    // 20 + 0 + 5 = 35 when the producer has no policy-commission payable T-accounts.
    String sql = "UPDATE " + producerTable + " SET " + getColumnName(Producer.TOTALCOMMISSIONPAYABLE_AMT_PROP.get()) + " = "
        + "(" + producerCommissionsPayableAmount + " + " + producerCodeCommissionsPayableAmount
        + " + " + policyCommissionCommissionsPayableAmount + " + " + chargeCommissionCommissionsPayableAmount + ")";
    // Returned as the second group of results, between the expense and reserve results.
    return executeSQL(sql, InvoiceItem.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
  }

}
