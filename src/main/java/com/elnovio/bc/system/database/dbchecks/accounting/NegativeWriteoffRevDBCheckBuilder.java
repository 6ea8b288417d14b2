/*
 * Configures approval checks for negative write-off reversals and adds one loader integrity check.
 * The three getters tell the approvable base that NegativeWriteoffRev is approved through
 * NegWoffRevApprActivity via that activity's reversal property. At load time, staging rows of
 * NegativeWriteoff whose reversed column is already true are flagged.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.List;

public class NegativeWriteoffRevDBCheckBuilder extends ApprovableDBCheckBuilderBase {
  public IEntityType getApprovableType() {
    return NegativeWriteoffRev.TYPE.get();
  }

  public IEntityType getApprovalActivityType() {
    return NegWoffRevApprActivity.TYPE.get();
  }

  public IEntityPropertyInfo getApprovalActivityLinkToApprovable() {
    return NegWoffRevApprActivity.NEGATIVEWRITEOFFREV_PROP.get();
  }
  /**
   * Builds exactly one check and passes it to buildIntegrityChecks together with the caller's
   * list. The staging table and context arguments are not consulted.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlChecks = Lists.newArrayList(createSQLCheckWithoutSelect(isReversed(),
      BCDisplayKeys.Java_DBCheckBuilders_NegativeWriteoffReversal_ReversalField.localize(),
      NegativeWriteoff.TYPE.get()));

    buildIntegrityChecks(list, sqlChecks);
  }

  /**
   * Returns only the FROM and WHERE part against the NegativeWriteoff staging table. The
   * comparison value is the inherited TRUE constant.
   */
  private String isReversed() {
    return "FROM " + getStagingTableName(NegativeWriteoff.TYPE.get()) +
           " WHERE " + getColumnName(NegativeWriteoff.REVERSED_PROP.get()) + " = " + TRUE;
  }
}
