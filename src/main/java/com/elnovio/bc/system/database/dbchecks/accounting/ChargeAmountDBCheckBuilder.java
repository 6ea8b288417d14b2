/*
 * Builds SQL queries that find charges whose amounts disagree with their invoice items or pro-rata
 * transactions, and registers them both as loader integrity checks and as consistency checks. Each
 * builder takes a CheckType so the same query shape resolves, through the base-class helpers, to
 * the table, ID column and subtype value suited to that kind of check. The
 * EnableChargeProRataTxCreation parameter decides which pro-rata query is added. Each query is
 * paired with a localized message and the entity type it reports against.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.api.system.BCConfigParameters;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ProRataCharge;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeProRataTx;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.persistence.core.entity.Retireable;

import java.util.ArrayList;
import java.util.List;

public class ChargeAmountDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Runs the same query builders as the consistency path, but with INTEGRITY_CHECK so names
   * resolve for that check type; unlike the consistency path, it also adds a check when pro-rata
   * creation is disabled.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {

    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildInvoiceItemSumCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_DontMatchTheSumOfItsInvoiceItems.localize(),
        Charge.TYPE.get()));

    // Charges must have associated InvoiceItem entities
    sqlList.add(createSQLCheckWithoutSelect(buildChargeHasInvoiceItemsCheck(CheckType.INTEGRITY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_ChargeWithNoInvoiceItems.localize(),
            Charge.TYPE.get()));

    // The parameter value is cast to Boolean; when creation is enabled, each pro-rata charge
    // amount must equal the sum of its transactions.
    if (((Boolean) BCConfigParameters.EnableChargeProRataTxCreation.getValue()).booleanValue()){
    sqlList.add(createSQLCheckWithoutSelect(buildChargeProRataTxSumCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_ProRataChargesDontMatchTheChargeProrataTxs.localize(),
        Charge.TYPE.get()));
    } else {
      // With creation disabled, any pro-rata transaction row is itself a violation, so it is
      // reported against ChargeProRataTx rather than Charge.
      sqlList.add(createSQLCheckWithoutSelect(buildChargeProRataTxExistsCheck(CheckType.INTEGRITY_CHECK),
          BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_ChargeProRataTxsExistsWhenCreationIsDisabled.localize(),
          ChargeProRataTx.TYPE.get()));
    }
    // Added whatever the setting: a transaction tied to a charge whose pattern is not pro-rata is
    // reported either way.
    sqlList.add(createSQLCheckWithoutSelect(buildChargeProRataChargeTypeCheck(CheckType.INTEGRITY_CHECK),
         BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_ChargeProRataTxsAssociatedWithNonProRataCharge.localize(),
         Charge.TYPE.get()));

    this.buildIntegrityChecks(list, sqlList);
  }

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(buildInvoiceItemSumCheck(CheckType.CONSISTENCY_CHECK),
                   BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_DontMatchTheSumOfItsInvoiceItems.localize(),
                   Charge.TYPE.get()));

    sqlList.add(createSQLCheckWithoutSelect(buildChargeHasInvoiceItemsCheck(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_ChargeWithNoInvoiceItems.localize(),
            Charge.TYPE.get()));

    // Only need to check this if it's enabled, and if it is then we need to check it
    if (((Boolean) BCConfigParameters.EnableChargeProRataTxCreation.getValue()).booleanValue()){
      // There is no else branch here, so when creation is off the consistency path does not look
      // for existing pro-rata transactions.
      sqlList.add(createSQLCheckWithoutSelect(buildChargeProRataTxSumCheck(CheckType.CONSISTENCY_CHECK),
          BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_ProRataChargesDontMatchTheChargeProrataTxs.localize(),
          Charge.TYPE.get()));
    }

    sqlList.add(createSQLCheckWithoutSelect(buildChargeProRataChargeTypeCheck(CheckType.CONSISTENCY_CHECK),
          BCDisplayKeys.Java_DBCheckBuilders_ChargeAmount_ChargeProRataTxsAssociatedWithNonProRataCharge.localize(),
          Charge.TYPE.get()));

    this.buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Joins non-retired invoice items to their charge, groups per charge ID and amount, and keeps
   * groups whose amount differs from the item sum; e.g. a charge of 100 with items 60 and 30 sums
   * to 90 and is reported. Charges with no non-retired items drop out of the inner join, which is
   * why buildChargeHasInvoiceItemsCheck covers them separately.
   */
  private String buildInvoiceItemSumCheck(CheckType checkType) {
    String bcst_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String invoiceItem_charge = getColumnName(InvoiceItem.CHARGE_PROP.get());
    String invoiceItem_id = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    String invoiceItem_retired = InvoiceItem.RETIRED_DYNPROP.getColumnName();
    String invoiceItem_amount = getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get());

    String bcst_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String charge_id = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);
    String charge_amount = getColumnName(Charge.AMOUNT_AMT_PROP.get());

    return getSelectClause(checkType)
        + " FROM " + bcst_charge
        + " INNER JOIN " + bcst_invoiceitem + " ii ON " + "ii."
              + invoiceItem_charge + " = " + bcst_charge + "." + invoiceItem_id
        + " WHERE " + "ii."
              + invoiceItem_retired + " = 0"
        + " GROUP BY " + bcst_charge + "." + charge_id
                 + ", " + bcst_charge + "." + charge_amount
        + " HAVING " + bcst_charge + "." + charge_amount
                 + " <> SUM(ii." + invoiceItem_amount + ")";
  }

  /**
   * Reports each charge that no non-retired invoice item references; retired items do not count,
   * so a charge whose only items are retired is reported.
   */
  private String buildChargeHasInvoiceItemsCheck(CheckType checkType) {
    String bcst_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String invoiceItem_charge = getColumnName(InvoiceItem.CHARGE_PROP.get());
    String invoiceItem_retired = InvoiceItem.RETIRED_DYNPROP.getColumnName();

    String bcst_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String charge_id = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);

    return getSelectClause(checkType)
              + " FROM " + bcst_charge
              + " WHERE NOT EXISTS " + "(SELECT 1 FROM " + bcst_invoiceitem + " ii "
              + " WHERE ii." + invoiceItem_charge + " = " + bcst_charge + "." + charge_id
              + " AND ii." + invoiceItem_retired + " = 0)";
  }

  /**
   * Finds charges whose non-retired pattern has the pro-rata subtype and whose amount differs from
   * the sum of their pro-rata transactions.
   */
  private String buildChargeProRataTxSumCheck(CheckType checkType) {
    String bc_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String bc_chargeproratatx = getAdaptiveTableName(ChargeProRataTx.TYPE.get(), checkType);
    String bc_chargepattern = getAdaptiveTableName(ChargePattern.TYPE.get(), checkType);

    String chargeId = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);

    String chargePatternFk = getColumnName(Charge.CHARGEPATTERN_PROP.get());
    // Consistency checks join the pattern by its ID column, integrity checks by its public ID
    // column.
    String chargePatternId = (checkType == CheckType.CONSISTENCY_CHECK)
        ? ID
        : Keyable.PUBLICID_DYNPROP.getColumnName();

    String chargeFk = getColumnName(ChargeProRataTx.CHARGE_PROP.get());
    String subtype = ChargePattern.SUBTYPE_DYNPROP.getColumnName();
    String proRataCharge = this.getAdaptiveSubtypeString(ProRataCharge.TYPE.get(), checkType);
    String retired = Retireable.RETIRED_DYNPROP.getColumnName();
    String chargeAmount = getColumnName(Charge.AMOUNT_AMT_PROP.get());
    String chargeProRataTxAmount = getColumnName(ChargeProRataTx.AMOUNT_AMT_PROP.get());

    // The derived table sums every transaction row per charge, with no retired filter. The LEFT
    // OUTER JOIN keeps pro-rata charges that have no transactions, and NVL turns their missing sum
    // into 0, so a charge of 50 with no transactions gives 50 <> 0 and is reported, while a charge
    // of 0 passes.
    return getSelectClause(checkType)
      + " FROM " + bc_charge
      + " INNER JOIN " + bc_chargepattern + "" +
              " ON " + bc_charge + "." + chargePatternFk + " = " + bc_chargepattern + "." + chargePatternId
      + " LEFT OUTER JOIN ("
      + " SELECT " + chargeFk + " AS ChargeID, SUM("
      + chargeProRataTxAmount + ") AS SumAmount"
      + " FROM " + bc_chargeproratatx
      + " GROUP BY " + chargeFk + " )"
          + " c ON c.ChargeID = " + bc_charge + "." + chargeId
      + " WHERE " + bc_chargepattern + "." + subtype + " = " + proRataCharge
      + " AND " + bc_charge + "." + chargeAmount + " <> " + getDBSupport().getNVLExpression("c.SumAmount", 0)
      + " AND " + bc_chargepattern + "." + retired + " = 0";
  }

  /**
   * Selects every row of the pro-rata transaction table, so any row at all is a violation; only
   * the integrity path uses it, when creation is disabled.
   */
  private String buildChargeProRataTxExistsCheck(CheckType checkType) {
    String bc_chargeproratatx = getAdaptiveTableName(ChargeProRataTx.TYPE.get(), checkType);
    return getSelectClause(checkType) + " FROM " + bc_chargeproratatx;
  }

  /**
   * Joins each transaction to its charge, and the charge to its pattern, with comma joins, and
   * reports transactions whose non-retired pattern is not of the pro-rata subtype, e.g. a
   * transaction on a charge whose pattern has any other subtype.
   */
  private String buildChargeProRataChargeTypeCheck(CheckType checkType) {
    String bcst_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String bcst_chargeproratatx = getAdaptiveTableName(ChargeProRataTx.TYPE.get(), checkType);
    String bc_chargepattern = getAdaptiveTableName(ChargePattern.TYPE.get(), checkType);
    String subtypeString = this.getAdaptiveSubtypeString(ProRataCharge.TYPE.get(), checkType);
    return getSelectClause(checkType)
    + "FROM " + bcst_chargeproratatx + ", " + bcst_charge + ", " + bc_chargepattern + " WHERE "
    + bcst_chargeproratatx + "." + getColumnName(ChargeProRataTx.CHARGE_PROP.get()) + " = " + bcst_charge + "." + getAdaptiveIDColumn(ChargeProRataTx.TYPE.get(), checkType)
    + " AND " + bcst_charge + "." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " = " + bc_chargepattern + "." + getAdaptiveIDColumn(Charge.TYPE.get(), checkType)
    + " AND " + bc_chargepattern + "." + ChargePattern.SUBTYPE_DYNPROP.getColumnName() + " <> " + subtypeString
    + " AND " + bc_chargepattern + "." + ChargePattern.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}
