package com.elnovio.bc.system.database.dbchecks.accounting.billinginstruction;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.entity.IEntityType;

import java.util.List;

/**
 * Consistency checks for billing instructions that are executed determines whether the billing instruction payment plan is not null.
 */
public class PolicyBillingInstructionPaymentPlanDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Only a consistency check applies here; nothing is checked at load time.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable dBStagingTable, List<LoaderSQLIntegrityCheck> loaderSQLIntegrityCheckList, LoaderIntegrityCheckContainerContext loaderIntegrityCheckContainerContext) {
    // nothing to do here
  }

  public void buildConsistencyChecks(ConsistencyCheckList databaseConsistencyCheckList) {
    List<SQLCheck> sqlChecks = Lists.newArrayList(createSQLCheckWithoutSelect(
      selectExecutedInstructionsWithNullPaymentPlanSql(),
      BCDisplayKeys.Java_DBCheckBuilders_PlcyBillingInstruction_NullPaymentPlan.localize(),
      PlcyBillingInstruction.TYPE.get()
    ));
    buildConsistencyChecks(databaseConsistencyCheckList, sqlChecks);
  }

  /**
   * Returns SQL to select Billing Instructions of a PolicyPeriod subtype that are executed but have a null payment plan
   */
  private String selectExecutedInstructionsWithNullPaymentPlanSql() {
    // Flags executed policy billing instructions with no payment plan. The subtype column is
    // BillingInstruction's, so the IN list limits rows to the PlcyBillingInstruction subtypes, and
    // EXECUTED is compared with the TRUE constant from the base class.
    String sql = String.format("%s FROM %s WHERE %s IN (%s) AND %s = %s AND %s IS NULL",
      getSelectClause(CheckType.CONSISTENCY_CHECK),
      getTableName(PlcyBillingInstruction.TYPE.get()),
      BillingInstruction.SUBTYPE_DYNPROP.getColumnName(),
      policyBillingInstructionSubtypeCodesString(),
      getColumnName(PlcyBillingInstruction.EXECUTED_PROP.get()),
      TRUE,
      getColumnName(PlcyBillingInstruction.PAYMENTPLAN_PROP.get())
    );
    return sql;
  }

  /**
   * Returns a String of all Billing Instruction subtype codes for a PolicyPeriod
   */
  private String policyBillingInstructionSubtypeCodesString() {
    // The IN list holds integer typekey IDs joined by ", ", for example "12, 15", so no quoting is
    // needed.
    return Joiner.on(", ").join(policyBillingInstructionSubtypeCodes());
  }

  /**
   * Returns an Iterable of all Billing Instruction subtype codes for a PolicyPeriod
   */
  private Iterable<Integer> policyBillingInstructionSubtypeCodes() {
    List<Integer> subtypeCodes = Lists.newArrayList();
    // Every subtype returned by getAllSubtypes contributes its subtype typekey's database ID, in
    // the order they are returned.
    for (IEntityType subtype : PlcyBillingInstruction.TYPE.get().getAllSubtypes()) {
      subtypeCodes.add(getTypeKeyID(subtype.getSubtypeTypeKey()));
    }
    return subtypeCodes;
  }

}
