/*
 * Builds loader integrity checks for bonus commission payments in the commission payment staging
 * table, and overrides the approval type hooks for BonusCmsnPayment in the same way as the other
 * approvable builders. Two SQL checks are built: one flags paid rows whose pay-on data is
 * inconsistent, the other flags rows of any other subtype. Each check is only a FROM/WHERE
 * fragment, which createSQLCheck receives together with the CommissionPayment type and the message
 * to report.
 */
package com.elnovio.bc.system.database.dbchecks.commission;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.commission.entity.CommissionPayment;
import gw.bc.commission.typekey.CommissionPaymentTime;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.List;

/**
 * Check stuff on BonusCmsnPayment
 */
public class BonusCmsnPaymentDBCheckBuilder extends ApprovableDBCheckBuilderBase {

  /**
   * Localized text resolved once when the class is initialised; the check methods below localize
   * the same display keys again when they build their checks.
   */
  static final String WRONG_SUBTYPE = BCDisplayKeys.Java_DBCheckBuilders_CommissionPayment_WrongSubtype.localize();
  static final String PAID_STATUS_INCONSISTENT = BCDisplayKeys.Java_DBCheckBuilders_CommissionPayment_PaidStatusInconsistent.localize();

  /**
   * The staging table and context arguments are not read, since both checks always target the
   * CommissionPayment staging table. The list order is the order handed to buildIntegrityChecks:
   * pay-on first, then subtype.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> checks = Lists.newArrayList();

    checks.add(getPayonCheck(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK));
    checks.add(getSubtypeCheck(BCDBCheckBuilderBase.CheckType.INTEGRITY_CHECK));
    buildIntegrityChecks(list, checks);
  }

  @Override
  public IEntityType getApprovableType() {
    return BonusCmsnPayment.TYPE.get();
  }

  @Override
  public IEntityType getApprovalActivityType() {
    return BonusCmsnApprActivity.TYPE.get();
  }

  @Override
  public IEntityPropertyInfo getApprovalActivityLinkToApprovable() {
    return BonusCmsnApprActivity.BONUSCMSNPAYMENT_PROP.get();
  }

  /**
   * Returns a SQLCheck which checks for an invalid Pay On date for bonus commission
   */
  private SQLCheck getPayonCheck(BCDBCheckBuilderBase.CheckType checkType) {
    // The staging table of the CommissionPayment supertype is used because bonus rows share that
    // table and are told apart by the subtype column.
    String bcst_commissionpayment = getStagingTableName(CommissionPayment.TYPE.get());

    // build a check for any bonus commission payments that are paid but have an invalid payon date
    String sql = "FROM " + bcst_commissionpayment + " " +
        "WHERE " + getColumnName(BonusCmsnPayment.PAID_PROP.get()) + " = " + TRUE + " AND " +
          "(" + getColumnName(BonusCmsnPayment.PAYON_PROP.get()) + " IS NULL OR " +
          getColumnName(BonusCmsnPayment.PAYON_PROP.get()) + " > " + getDBSupport().getCurrentTimestampExpressionSQL() + " OR " +
          getColumnName(BonusCmsnPayment.PAYMENTTIME_PROP.get()) + " <> " + "'" + CommissionPaymentTime.TC_PAYONDATE.get().getCode() +"')";

    // A row is flagged only when Paid equals TRUE and at least one of these holds: PayOn is null,
    // PayOn is after the database's current timestamp, or PaymentTime is not the pay-on-date code.
    // For example, a paid row with a past PayOn but another PaymentTime code is flagged. A null
    // PaymentTime makes that last comparison unknown, so a null PaymentTime alone does not flag
    // the row.
    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_CommissionPayment_PaidStatusInconsistent.localize(),
        CommissionPayment.TYPE.get(), checkType);
  }

  /**
   * Returns a SQLCheck which checks for the correct subtype of 'BonusCmsnPayment'
   */
  private SQLCheck getSubtypeCheck(BCDBCheckBuilderBase.CheckType checkType) {
    // Every staging row whose subtype differs from BonusCmsnPayment's relative name is reported,
    // so this load accepts bonus payments only. A null subtype gives unknown under <> and is not
    // reported.
    String bcst_commissionpayment = getStagingTableName(CommissionPayment.TYPE.get());
    // build a check for any commission payments that aren't actually 'BonusCmsnPayment'
    String sql = "FROM " + bcst_commissionpayment + " " +
        "WHERE " + CommissionPayment.SUBTYPE_DYNPROP.getColumnName() + " <> " + "'"
        + BonusCmsnPayment.TYPE.get().getRelativeName() + "'";

    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_CommissionPayment_WrongSubtype.localize(),
        CommissionPayment.TYPE.get(), checkType);
  }
}
