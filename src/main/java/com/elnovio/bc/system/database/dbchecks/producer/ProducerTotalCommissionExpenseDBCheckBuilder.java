/*
 * Builds a consistency check that finds producers whose TotalCommissionExpense field does not
 * equal the summed balances of their "Commissions Expense" T-accounts. Those T-accounts are
 * reached through three owners: producer codes, policy commissions and charge commissions.
 * buildConsistencyChecks takes the checks produced by buildTotalCommissionExpenseSumSql and hands
 * them to the inherited overload. The SQL takes one of two forms by database type: non-H2
 * databases get a WITH query that unions three grouped sums and left-joins the totals onto
 * producers, while H2 gets three correlated scalar subqueries added together. In both forms each
 * returned row marks a producer whose stored value differs.
 */
package com.elnovio.bc.system.database.dbchecks.producer;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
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
import gw.pl.database.typekey.ConsistencyCheckType;

import java.util.ArrayList;
import java.util.List;

public class ProducerTotalCommissionExpenseDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Adds no loader integrity checks, so the list passed in is left as it is.
   */
  @Override
  public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // nothing right now
  }

  @Override
  public void buildConsistencyChecks( ConsistencyCheckList ccList ) {
    ArrayList<SQLCheck> sqlList =  new ArrayList<SQLCheck>();

    // check that the TotalCommissionExpense field on the producer == the T-accounts created for the 3 cases (producer code, policy and charge commission expense)
    List<SQLCheck> producerSQL = buildTotalCommissionExpenseSumSql(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);
    sqlList.addAll(producerSQL);
    // Passes the collected checks, together with ccList, to the inherited two-argument overload.
    buildConsistencyChecks( ccList, sqlList);
  }

  /**
   * Resolves every table name through getAdaptiveTableName and every column name through
   * getColumnName for the given check type, then builds one SQLCheck whose query shape depends on
   * the database type; the returned list holds exactly one check in either branch.
   */
  private List<SQLCheck> buildTotalCommissionExpenseSumSql(CheckType checkType) {
    String producerTable = getAdaptiveTableName(Producer.TYPE.get(), checkType);
    String tAccountTable = getAdaptiveTableName(TAccount.TYPE.get(), checkType);
    String tAccountPatternTable = getAdaptiveTableName(TAccountPattern.TYPE.get(), checkType);
    String producerCodeTable = getAdaptiveTableName(ProducerCode.TYPE.get(), checkType);
    String policyCommissionTable = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    String chargeCommissionTable = getAdaptiveTableName(ChargeCommission.TYPE.get(), checkType);

    List<SQLCheck> checkSqlList = Lists.newArrayList();

    String producerId = getColumnName(ProducerCode.PRODUCER_PROP.get());
    String balanceDenorm = getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get());
    String hiddenTAccountContainerId = getColumnName(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get());
    String tAccountContainerId = getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());
    String retired = ProducerCode.RETIRED_DYNPROP.getColumnName();
    String tAccountPatternID = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());
    // Only T-accounts whose pattern name column equals this literal are summed, so accounts of any
    // other pattern never add to a producer's total.
    String commissionsExpense = "Commissions Expense";
    String tAccountName = getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get());
    String producerCodeId = getColumnName(PolicyCommission.PRODUCERCODE_PROP.get());
    String policyCommissionId = getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get());
    String tAccountPatternIDColumn = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);
    DBType dbType = DatabaseDependencies.getDatabaseConfiguration().getDBType();
    // The flag is true for every database that is not H2, so the first branch serves all non-H2
    // types and not only PostgreSQL.
    boolean postgres = !dbType.isH2();

    if (postgres ) {
      // Sums, per producer, the commissions-expense balances held in each producer code's hidden
      // T-account container, counting only rows where the producer code and the pattern are not
      // retired.
      String producerCodeCheck =
        "SELECT " + producerId +
        ", SUM(ta." + balanceDenorm + ") AS sum_balance_denorm " +
        " FROM " +  tAccountTable + " ta , " +
        " " + tAccountPatternTable + " tap, " +
        " " + producerCodeTable + " pc " +
        " WHERE " +
        "pc." + hiddenTAccountContainerId + " = ta." + tAccountContainerId +
        " AND tap." + retired + " = 0 " +
        " AND pc." + retired + " = 0 " +
        " AND ta." + tAccountPatternID + " = tap." + tAccountPatternIDColumn +
        " AND tap." + tAccountName + " = '" + commissionsExpense + "' " +
        " GROUP BY " + producerId;
      // Same per-producer sum for T-accounts owned by policy commissions; a policy commission
      // reaches its producer through its producer code, and retired policy commissions are
      // skipped.
      String policyCommissionCheck =
        //begin policy commission to producer check
        " SELECT " + producerId +
        ", SUM(ta." + balanceDenorm + ") AS sum_balance_denorm " +
        " FROM " + tAccountTable + " ta, " + tAccountPatternTable + " tap, " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn " +
        " WHERE " +
        "pcmsn." + producerCodeId + " = pc.id " +
        " AND pcmsn." + hiddenTAccountContainerId + " = ta." + tAccountContainerId +
        " AND pcmsn." + retired + "= 0 " +
        " AND tap." + retired + "= 0 " +
        " AND pc." + retired + " = 0 " +
        " AND ta." + tAccountPatternID + " = tap." + tAccountPatternIDColumn +
        " AND tap." + tAccountName + " = '" + commissionsExpense + "' " +
        " GROUP BY " + producerId;
      // Same per-producer sum for T-accounts owned by charge commissions, which reach the producer
      // through their policy commission and then its producer code, with every link required to be
      // non-retired.
      String chargeCommissionCheck =
        //begin charge commission check
        " SELECT " + producerId + " , SUM(ta." + balanceDenorm + ") AS sum_balance_denorm " +
        " FROM " + tAccountTable + " ta , " + tAccountPatternTable + " tap , " + producerCodeTable + " pc , "
        + policyCommissionTable + " pcmsn, " +
        chargeCommissionTable + " cc " +
        " WHERE " +
        "pcmsn." + producerCodeId + " = pc.ID " +
        " AND cc." + policyCommissionId + " = pcmsn.ID " +
        " AND cc." + hiddenTAccountContainerId + " = ta." + tAccountContainerId +
        " AND pcmsn." + retired + " = 0 " +
        " AND cc." + retired + " = 0 " +
        " AND tap." + retired + " = 0 " +
        " AND pc." + retired + " = 0 " +
        " AND ta." + tAccountPatternID + " = tap.ID " +
        " AND tap." + tAccountName + " = '" + commissionsExpense + "' " +
        " GROUP BY " + producerId;
      // UNION ALL is needed rather than UNION: if producer 7 has 50 from its producer codes and 50
      // from its policy commissions, UNION would collapse the two identical rows into one (7, 50)
      // and the total would be 50 instead of 100.
      String withClause =
        " WITH summed AS  " +
        "(SELECT " + producerId + ", SUM(sum_balance_denorm) AS sum_balance_denorm " +
        "  FROM ( " +
        producerCodeCheck +
        "  UNION ALL " +
        policyCommissionCheck +
        "  UNION ALL " +
        chargeCommissionCheck +
        "  ) c " +
        "  GROUP BY " + producerId +
        ") ";
      // The left outer join keeps producers that have no matching T-accounts; their sum is null,
      // and NVL turns it into 0, so a producer storing 25 with no accounts is reported while one
      // storing 0 is not.
      String selectClause =
        " SELECT 1 e FROM " + producerTable +
        " LEFT OUTER JOIN summed ON id = " + producerId +
        " WHERE totalcommissionexpense <> (" + getDBSupport().getNVLExpression("sum_balance_denorm", 0) + ")";


      String check = withClause +
        selectClause;

      // The complete WITH query already carries its own SELECT, and it is passed straight to the
      // SQLCheck constructor with the localized mismatch message and the producer type.
      checkSqlList.add(
        new SQLCheck(
          check,
          BCDisplayKeys.Java_DBCheckBuilders_Producer_CommissionExpenseFieldNotCorrect.localize(),
          true,
          ConsistencyCheckType.TC_CUSTOMCHECK.get(),
          null,
          Producer.TYPE.get(),
          null)
      );
    } else {
      // H2
      String tAccountPatternAndStatement = " AND tap." +
              TAccountPattern.RETIRED_DYNPROP.getColumnName() + " = 0" +
              " AND pc." +
              ProducerCode.RETIRED_DYNPROP.getColumnName() + " = 0" +
              " AND ta." +
              getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = tap." +
              tAccountPatternIDColumn + " AND tap." +
              getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = 'Commissions Expense')";
      // fetch net producer commission sum balance denorm
      String equalsTAccountTAccountContainerID = " = ta." +
              getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());
      // On H2 each source is a scalar subquery correlated to the outer producer row, and the
      // shared suffix supplies the closing parenthesis. NVL is required because a producer
      // without, say, charge commissions gets a null sum; 40 + 10 + null is null, the <> test
      // would then be unknown, and that producer could never be flagged.
      String producerCodeCommissionsExpenseAmount = getDBSupport().getNVLExpression("(SELECT SUM(ta." +
              getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
              "FROM " + tAccountTable + " ta, " +
              tAccountPatternTable + " tap,  " + producerCodeTable + " pc " +
              "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " +
              producerTable + "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
              " AND pc." + getColumnName(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get()) +
              equalsTAccountTAccountContainerID + tAccountPatternAndStatement, 0);

      // The policy commission source joins the policy commission to a producer code of the outer
      // producer and requires that the policy commission is not retired.
      String policyCommissionCommissionsExpenseAmount = getDBSupport().getNVLExpression("(SELECT SUM(ta." +
              getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
              "FROM " + tAccountTable + " ta, " +
              tAccountPatternTable + " tap,  " + producerCodeTable + " pc, " + policyCommissionTable + " pcmsn " +
              "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " +
              producerTable + "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
              " AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) +
              " = pc." + getAdaptiveIDColumn(ProducerCode.TYPE.get(), checkType) + " AND pcmsn." +
              getColumnName(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) +
              equalsTAccountTAccountContainerID +
              " AND pcmsn." + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0" +
              tAccountPatternAndStatement, 0);

      // The charge commission source chains charge commission to policy commission to producer
      // code to the outer producer, and requires that neither the policy commission nor the charge
      // commission is retired.
      String chargeCommissionCommissionsExpenseAmount = getDBSupport().getNVLExpression("(SELECT SUM(ta." +
              getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get()) + ") " +
              "FROM " + tAccountTable + " ta, " +
              tAccountPatternTable + " tap,  " + producerCodeTable + " pc, " +
              policyCommissionTable + " pcmsn, " + chargeCommissionTable + " cc " +
              "WHERE pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + producerTable +

              "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) +
              " AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) +
              " = pc." +
              getAdaptiveIDColumn(ProducerCode.TYPE.get(), checkType) +
              " AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) +
              " =  pcmsn." + getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType) +
              " AND cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) +
              equalsTAccountTAccountContainerID +
              " AND pcmsn." + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0" +
              " AND cc." + ChargeCommission.RETIRED_DYNPROP.getColumnName() + " = 0" +
              tAccountPatternAndStatement, 0);

      // Compares the stored field against the sum of the three NVL-wrapped amounts for non-retired
      // producers only; the leading select list comes from getSelectClause.
      String checkCommissionsReceivableTotal = getSelectClause(checkType) +
              "FROM " + producerTable + " WHERE " +
              getColumnName(Producer.TOTALCOMMISSIONEXPENSE_AMT_PROP.get()) +
              " <> (" +
              producerCodeCommissionsExpenseAmount + " + " +
              policyCommissionCommissionsExpenseAmount + " + " +
              chargeCommissionCommissionsExpenseAmount + ")" +
              " AND " + Producer.RETIRED_DYNPROP.getColumnName() + " = 0";

      // Unlike the other branch, this query has no WITH prefix, so it goes through
      // createSQLCheckWithoutSelect with the same message and entity type.
      checkSqlList.add(createSQLCheckWithoutSelect(checkCommissionsReceivableTotal,
              BCDisplayKeys.Java_DBCheckBuilders_Producer_CommissionExpenseFieldNotCorrect.localize(), Producer.TYPE.get()));


    }

    // Holds a single check whichever branch ran.
    return checkSqlList;
  }


}
