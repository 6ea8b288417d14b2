/*
 * Registers one loader integrity check that reports charges whose charge pattern is in the
 * recapture category and whose amount is zero or negative. buildLoaderIntegrityChecks gets the SQL
 * from buildRecaptureChargeAmountIsPositive, wraps it as an SQLCheck tied to the Charge type with
 * a localized message, and passes the list to buildIntegrityChecks.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one loader integrity check and no consistency checks.
 */
public class RecaptureChargeAmountDBCheckBuilder extends BCDBCheckBuilderBase {
  
  public void buildLoaderIntegrityChecks( DBStagingTable              bucket,
                                          List<LoaderSQLIntegrityCheck> post_bucket_checks,
                                          LoaderIntegrityCheckContainerContext liccc ) {
    // The list holds this builder's only check; buildIntegrityChecks turns it into loader checks.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
   
    // The check is built with INTEGRITY_CHECK, so the adaptive table names refer to the loader's
    // tables.
    sqlList.add(createSQLCheckWithoutSelect(buildRecaptureChargeAmountIsPositive(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK),
                BCDisplayKeys.Java_DBCheckBuilders_Accounting_RecaptureChargeAmount.localize(),
                Charge.TYPE.get()));
        
    // The built checks end up in post_bucket_checks, while the bucket and liccc arguments play no
    // part in the SQL.
    buildIntegrityChecks(post_bucket_checks, sqlList);
  }
  
  /**
   * Left empty, so this builder adds nothing when consistency checks are run.
   */
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
  }
  
  /**
   *  RecaptureChargeAmount should always be greater than 0
   */
  private String buildRecaptureChargeAmountIsPositive (CheckType checkType) {
      
      String bc_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
      String bc_chargepattern = getAdaptiveTableName(ChargePattern.TYPE.get(), checkType);

      // Plain column names come from getColumnName without a check type, while table and ID names
      // depend on checkType.
      String bc_charge_chargepatternid = getColumnName(Charge.CHARGEPATTERN_PROP.get());
      String bc_chargepattern_id = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);
      // Only recapture charges are tested: amounts of 0 or -5 are reported, 10 passes, and a
      // non-recapture charge at -5 is never reported.
      String bc_chargepattern_category = getColumnName(ChargePattern.CATEGORY_PROP.get());
      String bc_charge_amount_amt = getColumnName(Charge.AMOUNT_AMT_PROP.get());

      // Joins charge to charge pattern in the WHERE clause, so charges whose pattern row is
      // missing are never reported.
      return getSelectClause(checkType) +
             "FROM "       + bc_charge + ", " + bc_chargepattern +
             " WHERE "     + 
                           bc_charge + "."             + bc_charge_chargepatternid + " = " + bc_chargepattern + "." + bc_chargepattern_id +
             " AND "       + 
                           bc_chargepattern + "."      + bc_chargepattern_category + " = " + getTypeKeyID(ChargeCategory.TC_RECAPTURE.get()) +
             " AND "       + 
                           bc_charge + "."             + bc_charge_amount_amt + " <= 0";
  }
}
