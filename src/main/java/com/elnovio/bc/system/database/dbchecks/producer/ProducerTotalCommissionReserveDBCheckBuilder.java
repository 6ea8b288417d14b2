/*
 * Flags each unretired producer whose stored total commission reserve differs from the sum of
 * balances in its 'Commissions Reserve' T-accounts. The single SQL check combines two subqueries:
 * one reaches the T-accounts through the PolicyCommission rows of the producer's codes, and the
 * other reaches them through the ChargeCommission rows under those policy commissions.
 * buildConsistencyChecks calls buildTotalCommissionReserveSumSql with the consistency check type,
 * so every table name resolves for that mode. The loader integrity hook adds nothing.
 */
package com.elnovio.bc.system.database.dbchecks.producer;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Consistency check to make sure the Producers' TotalCommissionReserve_Amt match the balances in their commission
 * reserve accounts.
 *
 */
public class ProducerTotalCommissionReserveDBCheckBuilder  extends BCDBCheckBuilderBase {
  /**
   * No integrity checks.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  /**
   * Check the value of the field.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // Collects the checks for this entity; only the reserve-sum check is added.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Pairs the generated SQL with the localized mismatch message and the Producer entity type.
    sqlList.add(createSQLCheckWithoutSelect(buildTotalCommissionReserveSumSql(CheckType.CONSISTENCY_CHECK),
      BCDisplayKeys.Java_DBCheckBuilders_Producer_CommissionReserveFieldNotCorrect.localize(), Producer.TYPE.get()));
    // Hands the collected checks to the inherited overload together with ccList.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Builds one correlated query from string fragments; checkType decides which physical table and
   * ID-column names the adaptive lookups return.
   */
  private String buildTotalCommissionReserveSumSql(CheckType checkType) {
    String bcst_producer = getAdaptiveTableName(Producer.TYPE.get(), checkType);
    String bcst_taccount = this.getAdaptiveTableName(TAccount.TYPE.get(), checkType);
    String bcst_taccountpattern = this.getAdaptiveTableName(TAccountPattern.TYPE.get(), checkType);
    String bcst_producercode = this.getAdaptiveTableName(ProducerCode.TYPE.get(), checkType);
    // The variable named bcst_producercodemsn holds the PolicyCommission table, aliased pcmsn in
    // both subqueries.
    String bcst_producercodemsn = this.getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    String bcst_chargecommission = this.getAdaptiveTableName(ChargeCommission.TYPE.get(), checkType);

    // The pattern's ID column is looked up separately because the join below compares it with the
    // T-account's pattern foreign key.
    String bcst_taccountpattern_IDColumn = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);

    // Shared tail for both subqueries: it drops retired patterns, codes and policy commissions and
    // keeps only T-accounts of the 'Commissions Reserve' pattern. Its closing ')' ends the
    // '(SELECT' that each subquery opens, so this tail must come last in both.
    String tAccountPatternAndStatement =
      " AND tap." + TAccountPattern.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND pc." + ProducerCode.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND pcmsn." + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = tap." + bcst_taccountpattern_IDColumn +
        " AND tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = 'Commissions Reserve')";

      // Both subqueries end their container join with this fragment, tying either the policy or
      // the charge commission's hidden container to the T-account's container.
      String equalsTAccountTAccountContainerID =
        " = ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());

    ///////// POLICY COMISSION SELECT //////////////
    String SELECT_AMOUNT_POLICY = getDBSupport().getNVLExpression(
      "(SELECT SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
      "FROM " + bcst_taccount + " ta, " + bcst_taccountpattern + " tap, " +
      " " + bcst_producercode + " pc, " +
      bcst_producercodemsn + " pcmsn " +
      "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + bcst_producer + "." +
      getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
      " AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." +
      getAdaptiveIDColumn(ProducerCode.TYPE.get(), checkType) +
      " AND pcmsn." + getColumnName(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) +
      equalsTAccountTAccountContainerID +
      tAccountPatternAndStatement, 0);

    ///////// CHARGE COMMISSIONS SELECT //////////////
    String SELECT_CHARGES_RETIRED_SQL = " AND cc." + ChargeCommission.RETIRED_DYNPROP.getColumnName() + " = 0";

    // Same path as the policy sum, extended one hop to charge commissions; for example policy
    // balances 100 and 50 plus a charge balance 25 give an expected 175, so a stored 170 is
    // reported.
    String SELECT_AMOUNT_CHARGE = getDBSupport().getNVLExpression(
      "(SELECT SUM(ta." + getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
      "FROM " + bcst_taccount + " ta, " + bcst_taccountpattern + " tap, " +
      " " + bcst_producercode + " pc, " +
      bcst_producercodemsn + " pcmsn, " +
      bcst_chargecommission + " cc " +
      "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + bcst_producer + "." +
      getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
      " AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = pc." +
      getAdaptiveIDColumn(ProducerCode.TYPE.get(), checkType) +
      " AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " =  pcmsn." +
      getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType) +
      " AND cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) +
      equalsTAccountTAccountContainerID +
      SELECT_CHARGES_RETIRED_SQL +
      tAccountPatternAndStatement, 0);

    // Reports each unretired producer whose stored reserve differs from the policy balances plus the charge
    // balances. A NULL stored amount makes '<>' unknown, so such a producer is not reported.
    return getSelectClause(checkType) +
      "FROM " + bcst_producer + " " +
      "WHERE " + bcst_producer + "." + Producer.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + getColumnName(Producer.TOTALCOMMISSIONRESERVE_AMT_PROP.get()) + " <> " +
      "(" + SELECT_AMOUNT_POLICY + " + " + SELECT_AMOUNT_CHARGE + ")";
  }
}
