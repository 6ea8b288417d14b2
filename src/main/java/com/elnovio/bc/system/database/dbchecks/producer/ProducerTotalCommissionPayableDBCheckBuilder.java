/*
 * Builds one consistency check that finds non-retired producers whose TotalCommissionPayable field
 * differs from the summed balances of their "Commissions Payable" T-accounts. It sums four
 * sources: the producer's own hidden container, its producer codes, its policy commissions and its
 * charge commissions. The query is built from correlated scalar subqueries, each wrapped in NVL,
 * and has the same form on every database. buildConsistencyChecks wraps the query string with
 * createSQLCheckWithoutSelect and hands the result to the inherited overload.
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

public class ProducerTotalCommissionPayableDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * Adds no loader integrity checks, so the list passed in is left as it is.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // nothing right now
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The builder returns only the query text, and this line attaches the localized
    // payable-mismatch message and the producer entity type.
    sqlList.add(createSQLCheckWithoutSelect(buildTotalCommissionPayableSumSql(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_CommissionPayableFieldNotCorrect.localize(), Producer.TYPE.get()));
    // Passes the single check, together with ccList, to the inherited two-argument overload.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Every subquery is correlated to the outer producer row by table name and wrapped in NVL with
   * 0. A source with no matching accounts therefore adds 0 instead of turning the whole sum null;
   * for example, 30 + 0 + 0 + 0 is compared against the stored field.
   */
  private String buildTotalCommissionPayableSumSql(CheckType checkType) {
    String producerTable = getAdaptiveTableName(Producer.TYPE.get(), checkType);
    String tAccountTable = getAdaptiveTableName(TAccount.TYPE.get(), checkType);
    String tAccountPatternTable = getAdaptiveTableName(TAccountPattern.TYPE.get(), checkType);
    String producerCodeTable = getAdaptiveTableName(ProducerCode.TYPE.get(), checkType);
    String policyCommissionTable = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    String chargeCommissionTable = getAdaptiveTableName(ChargeCommission.TYPE.get(), checkType);
    String tAccountPatternIDColumn = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);
    // This suffix is shared by all four subqueries and ends with the ')' that closes each
    // "(SELECT". It limits rows to non-retired patterns named 'Commissions Payable' and ties each
    // T-account to its pattern.
    String tAccountPatternAndStatement = " AND tap." +
        TAccountPattern.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND ta." +
        getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = tap." +
        tAccountPatternIDColumn + " AND tap." +
        getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = 'Commissions Payable')";
    // Matches an owner's hidden container id against the T-account's container. The producer-level
    // subquery selects the balance without SUM, so as a scalar subquery it needs at most one
    // matching payable T-account per producer container, while the other three subqueries
    // aggregate any number.
    String equalsTAccountTAccountContainerID = " = ta." +
        getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());
    // fetch producer commissions payable sum balance denorm
    String producerCommissionsPayableAmount = getDBSupport().getNVLExpression("(SELECT ta." +
        getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + " FROM " +
        tAccountTable + " ta, " + tAccountPatternTable + " tap " +
        "WHERE " + producerTable + "." +
        getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP.get()) +
        equalsTAccountTAccountContainerID + tAccountPatternAndStatement,
        0);
    // fetch producer code commissions payable sum balance denorm
    String producerCodeCommissionsPayableAmount = getDBSupport().getNVLExpression("(SELECT SUM(ta." +
        getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
        "FROM " + tAccountTable + " ta, " +
        tAccountPatternTable + " tap,  " + producerCodeTable + " pc " +
        "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " +
        producerTable + "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
        " AND pc." + getColumnName(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get()) +
        equalsTAccountTAccountContainerID +
        " AND pc." + ProducerCode.RETIRED_DYNPROP.getColumnName() + " = 0" +
        tAccountPatternAndStatement, 0);
    // fetch policy commissions payable sum balance denorm
    String policyCommissionCommissionsPayableAmount = getDBSupport().getNVLExpression("(SELECT SUM(ta." +
        getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
        "FROM " + tAccountTable + " ta, " +
        tAccountPatternTable + " tap,  " + producerCodeTable + " pc, " +
        policyCommissionTable + " pcmsn " +
        "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " +
        producerTable + "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
        " AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) +
        " = pc." +
        getAdaptiveIDColumn(ProducerCode.TYPE.get(), checkType) +
        " AND pcmsn." + getColumnName(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) +
        equalsTAccountTAccountContainerID +
        " AND pc." + ProducerCode.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND pcmsn." + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0" +
        tAccountPatternAndStatement, 0);
    // fetch charge commissions payable sum balance denorm
    String chargeCommissionCommissionsPayableAmount = getDBSupport().getNVLExpression("(SELECT SUM(ta." +
        getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
        "FROM " + tAccountTable + " ta, " +
        tAccountPatternTable + " tap,  " + producerCodeTable + " pc, " +
        policyCommissionTable + " pcmsn, " + chargeCommissionTable + " cc " +
        "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable +
        "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
        " AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) +
        " = pc." + getAdaptiveIDColumn(ProducerCode.TYPE.get(), checkType) +
        " AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) +
        " =  pcmsn." + getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType) +
        " AND cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) +
        equalsTAccountTAccountContainerID +
        " AND pc." + ProducerCode.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND pcmsn." + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND cc." + ChargeCommission.RETIRED_DYNPROP.getColumnName() + " = 0" +
        tAccountPatternAndStatement, 0);
    // here's where we compare the balance to the TotalCommissionPayable field on the Producer
    return getSelectClause(checkType) +
        "FROM " + producerTable + " WHERE " +
        getColumnName(Producer.TOTALCOMMISSIONPAYABLE_AMT_PROP.get()) +
        " <> (" +
        producerCommissionsPayableAmount + " + " +
        producerCodeCommissionsPayableAmount + " + " +
        policyCommissionCommissionsPayableAmount + " + " +
        chargeCommissionCommissionsPayableAmount + ")" +
        " AND " + Producer.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}
