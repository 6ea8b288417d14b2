/*
 * Defines the checks for write-off reversals. Its consistency checks are only the inherited
 * approval checks, set up by the three getters naming WriteoffReversal, WtoffRevApprActivity and
 * its reversal link. At load time it adds two integrity checks on staging tables. One flags staged
 * write-offs whose Reversed flag is already true. The other flags staged reversals whose reversal
 * date is null or later than the database's current timestamp. Each check is a FROM/WHERE fragment
 * passed to createSQLCheckWithoutSelect, so a row matching the WHERE clause is a violation.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Database Checks for {@link WriteoffReversal}.
 */
public class WriteoffReversalDBCheckBuilder
    extends ApprovableDBCheckBuilderBase
{
  /**
   * Declare the {@link WriteoffReversal} related checks.
   */
  @Override
  public void buildLoaderIntegrityChecks(
      final DBStagingTable stagingTable, final List<LoaderSQLIntegrityCheck> list,
      final LoaderIntegrityCheckContainerContext liccc)
  {
    // Both checks go into one list, which is registered in a single buildIntegrityChecks call at
    // the end.
    ArrayList<SQLCheck> sqlChecks = new ArrayList<SQLCheck>();
    // Validate the Reversed field on Writeoff.
    sqlChecks.add(createSQLCheckWithoutSelect(
        buildReversedFieldIntegrityCheck(),
        BCDisplayKeys.Java_DBCheckBuilders_WriteoffReversal_ReversalField.localize(), Writeoff.TYPE.get()));

    // Validate the Reversal Date field on WriteoffReversal.
    sqlChecks.add(createSQLCheckWithoutSelect(
        buildReversalDateIntegrityCheck(),
        BCDisplayKeys.Java_DBCheckBuilders_WriteoffReversal_InvalidReversalDate.localize(),
        WriteoffReversal.TYPE.get()));

    // Registers both checks in the caller's list.
    buildIntegrityChecks(list, sqlChecks);
  }

  @Override
  public IEntityType getApprovableType()
  {
    // The reversal, not the write-off, is the entity approved here.
    return WriteoffReversal.TYPE.get();
  }

  @Override
  public IEntityType getApprovalActivityType()
  {
    // Approval of a reversal is tracked by this activity type.
    return WtoffRevApprActivity.TYPE.get();
  }

  @Override
  public IEntityPropertyInfo getApprovalActivityLinkToApprovable()
  {
    // Property on the activity that points back to the reversal.
    return WtoffRevApprActivity.WRITEOFFREVERSAL_PROP.get();
  }

  /**
   * Matches every staged write-off row whose Reversed column equals TRUE, so a staged write-off
   * may not arrive already reversed.
   */
  private String buildReversedFieldIntegrityCheck()
  {
    // Staging table for {@link Writeoff}.
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());
    // Generate the SQL.
    String sql = "FROM "                                + bcst_writeoff
              + " WHERE "                               + getColumnName(Writeoff.REVERSED_PROP.get())
              + " = "                                   + TRUE;
    return sql;
  }


  /**
   * A staged row fails if it has no reversal date, or if its date is later than the current
   * timestamp. Example: a reversal dated one day ahead of the database clock matches the second
   * condition and is flagged. The two conditions are joined by OR, so a null date is flagged on
   * its own.
   */
  private String buildReversalDateIntegrityCheck()
  {
    // Staging table for {@link WriteoffReversal}.
    String bcst_writeoffreversal = getStagingTableName(WriteoffReversal.TYPE.get());
    // Generate the SQL.
    String sql = "FROM "                                + bcst_writeoffreversal
                + " WHERE "                             + getColumnName(WriteoffReversal.REVERSALDATE_PROP.get())
                + " IS NULL "                           + "OR "
                + getColumnName(WriteoffReversal.REVERSALDATE_PROP.get()) + " > "
                + getDBSupport().getCurrentTimestampExpressionSQL();
    return sql;
  }

  @Override
  public void buildConsistencyChecks(final ConsistencyCheckList ccList)
  {
    // Only the inherited approval checks run here; the reversal checks above apply at load time
    // only.
    super.buildConsistencyChecks(ccList); // Validate Approvals
  }
}
