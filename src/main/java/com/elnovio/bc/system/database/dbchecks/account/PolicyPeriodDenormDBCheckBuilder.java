/*
 * Builds four SQL consistency checks that find policy periods whose denormalized hold flags
 * disagree with the rows they summarize. Table and column names are resolved once into fields when
 * the builder is created. Each private builder method joins them into a query, and
 * buildConsistencyChecks wraps each query with its localized message and the PolicyPeriod type
 * before passing the list on. Two queries test the charge-held flag against charges that share the
 * period's hidden TAccount container. The other two test the held-for-invoice-sending flag against
 * invoice-sending holds reached through trouble tickets.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;

import java.util.ArrayList;
import java.util.List;

public class PolicyPeriodDenormDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * Localized messages attached to the checks: a positive means the flag is set with no backing
   * rows, and a negative means backing rows exist while the flag is clear.
   */
  static final String HELD_FOR_INVOICE_SENDING_FALSE_POSITIVE =
      BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriod_HeldForInvoiceSendingDenormFalsePositive.localize();

  static final String HELD_FOR_INVOICE_SENDING_FALSE_NEGATIVE =
      BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriod_HeldForInvoiceSendingDenormFalseNegative.localize();

  static final String CHARGE_HELD_FALSE_POSITIVE =
      BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriod_ChargeHeldFalsePositive.localize();

  static final String CHARGE_HELD_FALSE_NEGATIVE =
      BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriod_ChargeHeldFalseNegative.localize();

  /**
   * Primary key column name, used on the id side of every join among the period, trouble ticket,
   * join entity and hold tables.
   */
  private final String ID = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();

  //Charge table
  private final String CHARGE_TABLE = getTableName(Charge.TYPE.get());

  /**
   * Charges and policy periods are matched by comparing this column with the period's hidden
   * TAccount container column, not through a direct reference to the period.
   */
  private final String CHARGE_TACCOUNTCONTAINERID = getColumnName(Charge.TACCOUNTCONTAINER_PROP.get());

  private final String CHARGE_HOLDSTATUS = getColumnName(Charge.HOLDSTATUS_PROP.get());

  //PolicyPeriod table
  private final String POLICYPERIOD_TABLE = getTableName(PolicyPeriod.TYPE.get());;

  private final String POLICYPERIOD_CHARGEHELD = getColumnName(PolicyPeriod.CHARGEHELD_PROP.get());

  private final String POLICYPERIOD_HIDDENTACCOUNTCONTAINERID = getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());

  private String POLICYPERIOD_HELDFORINVOICESENDING = getColumnName(PolicyPeriod.HELDFORINVOICESENDING_PROP.get());

  //TroubleTicket table
  private final String TROUBLETICKET_TABLE = getTableName(TroubleTicket.TYPE.get());

  //TroubleTicketJoinEntity table (holds policyperiodid and troubleticketid mapping)
  private final String TROUBLETICKETJOINENTITY_TABLE = getTableName(TroubleTicketJoinEntity.TYPE.get());

  /**
   * Both join-entity columns are needed: the ticket id leads to the holds, and the period id ties
   * a hold back to the period being checked.
   */
  private String TROUBLETICKETJOINENTITY_TROUBLETICKETID = getColumnName(TroubleTicketJoinEntity.TROUBLETICKET_PROP.get());

  private String TROUBLETICKETJOINENTITY_POLICYPERIODID = getColumnName(TroubleTicketJoinEntity.POLICYPERIOD_PROP.get());

  //HoldTypeEntry table (holds Hold and HoldType mapping)
  private final String HOLDTYPEENTRY_TABLE = getTableName(HoldTypeEntry.TYPE.get());

  private String HOLDTYPEENTRY_HOLDID =getColumnName(HoldTypeEntry.HOLD_PROP.get());

  private final String HOLDTYPEENTRY_HOLDTYPE = getColumnName(HoldTypeEntry.HOLDTYPE_PROP.get());

  //Hold table
  private final String HOLD_TABLE = getTableName(Hold.TYPE.get());

  private String HOLD_TROUBLETICKETID = getColumnName(Hold.TROUBLETICKET_PROP.get());

  /**
   * The checks are registered in list order, and every one of them reports against the
   * PolicyPeriod type.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList){
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithSelect(buildChargeHeldFalsePositiveCheck(),CHARGE_HELD_FALSE_POSITIVE, PolicyPeriod.TYPE.get()));

    sqlList.add(createSQLCheckWithSelect(buildChargeHeldFalseNegativeCheck(), CHARGE_HELD_FALSE_NEGATIVE, PolicyPeriod.TYPE.get()));

    sqlList.add(createSQLCheckWithSelect(buildHeldForInvoiceSendingFalsePositiveCheck(),HELD_FOR_INVOICE_SENDING_FALSE_POSITIVE, PolicyPeriod.TYPE.get()));
    
    sqlList.add(createSQLCheckWithSelect(buildHeldForInvoiceSendingFalseNegativeCheck(),HELD_FOR_INVOICE_SENDING_FALSE_NEGATIVE, PolicyPeriod.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list,
    LoaderIntegrityCheckContainerContext liccc) {}

  /**
   * Selects periods flagged as charge-held when no charge in the same hidden TAccount container
   * has a hold status other than none, so a flagged period with no charges at all is reported too.
   */
  private String buildChargeHeldFalsePositiveCheck() {
    String noHold = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), ChargeHoldStatus.TC_NONE.get(), CheckType.CONSISTENCY_CHECK);
    return
        getSelectClause(CheckType.CONSISTENCY_CHECK) + " " +
        "FROM " + POLICYPERIOD_TABLE + " pp " +
        "WHERE pp."+POLICYPERIOD_CHARGEHELD +"= " + TRUE + " AND NOT EXISTS " +
        " (SELECT 1 " +
        "  FROM " + CHARGE_TABLE + " c " +
        "  WHERE c."+CHARGE_HOLDSTATUS + " <> " + noHold + " " +
        "  AND pp."+POLICYPERIOD_HIDDENTACCOUNTCONTAINERID + " = c." + CHARGE_TACCOUNTCONTAINERID+ ")";
  }

  /**
   * Reports periods with the flag cleared that share a container with at least one charge whose
   * hold status is not none. Because of the inner join, a period with three held charges appears
   * three times.
   */
  private String buildChargeHeldFalseNegativeCheck() {
    String noHold = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), ChargeHoldStatus.TC_NONE.get(), CheckType.CONSISTENCY_CHECK);
    return
        getSelectClause(CheckType.CONSISTENCY_CHECK) + " " +
        " FROM " + POLICYPERIOD_TABLE + " pp " +
        " INNER JOIN " + CHARGE_TABLE + " c ON " +
        "pp." + POLICYPERIOD_HIDDENTACCOUNTCONTAINERID + " = c." + CHARGE_TACCOUNTCONTAINERID +
        " WHERE pp."+POLICYPERIOD_CHARGEHELD +" = "+ FALSE +" AND c."+CHARGE_HOLDSTATUS +" <> " +
        noHold;
  }

  /**
   * Reports unretired periods flagged held-for-invoice-sending when no invoice-sending hold can be
   * reached through the chain hold, trouble ticket, join entity linked to this period. Every row
   * in that chain must have retired equal to 0, so a chain that passes through any retired row
   * does not count as backing.
   */
  private String buildHeldForInvoiceSendingFalsePositiveCheck() {
    // Typekey value for the invoice-sending hold type, formatted for the HoldTypeEntry table so it
    // can be compared with the hold type column.
    String invoiceSendingType = getAdaptiveTypeKeyString(HoldTypeEntry.TYPE.get(), HoldType.TC_INVOICESENDING.get(), CheckType.CONSISTENCY_CHECK);
    return
        getSelectClause(CheckType.CONSISTENCY_CHECK) +
        "FROM " + POLICYPERIOD_TABLE + " pp " +
        " WHERE pp."+POLICYPERIOD_HELDFORINVOICESENDING+" = " + TRUE +
        " AND pp." + getColumnName(PolicyPeriod.RETIRED_DYNPROP) + " = 0" +
        " AND NOT EXISTS " +
        " (SELECT 1 " +
        " FROM " + HOLD_TABLE + " h "+
        " INNER JOIN " + TROUBLETICKET_TABLE + " tt " +
        " ON h." + HOLD_TROUBLETICKETID + " = tt." + ID +
        " INNER JOIN " + TROUBLETICKETJOINENTITY_TABLE + " ttj " +
        " ON ttj." + TROUBLETICKETJOINENTITY_TROUBLETICKETID + " = tt."+ ID +
        " INNER JOIN " + HOLDTYPEENTRY_TABLE + " hte ON " +
        "hte." + HOLDTYPEENTRY_HOLDID + " = h." + ID +
        " WHERE hte." + HOLDTYPEENTRY_HOLDTYPE + " = " + invoiceSendingType +
        " AND ttj." + TROUBLETICKETJOINENTITY_POLICYPERIODID +" = pp."+ ID +
        " AND h." + getColumnName(Hold.RETIRED_DYNPROP) + " = 0" +
        " AND hte." + getColumnName(HoldTypeEntry.RETIRED_DYNPROP) + " = 0" +
        " AND tt." + getColumnName(TroubleTicket.RETIRED_DYNPROP) + " = 0" +
        " AND ttj." + getColumnName(TroubleTicketJoinEntity.RETIRED_DYNPROP) + " = 0" +
        ")";
  }

  /**
   * Mirrors the false-positive check: it finds unretired periods with the flag cleared that still
   * have an unretired invoice-sending hold through an unretired ticket and join row. One row is
   * returned per matching hold type entry, so a period can appear more than once.
   */
  private String buildHeldForInvoiceSendingFalseNegativeCheck() {
    String invoiceSendingType = getAdaptiveTypeKeyString(HoldTypeEntry.TYPE.get(), HoldType.TC_INVOICESENDING.get(), CheckType.CONSISTENCY_CHECK);
    return
        getSelectClause(CheckType.CONSISTENCY_CHECK) +
        " FROM " + POLICYPERIOD_TABLE + " pp "+
        " INNER JOIN " + TROUBLETICKETJOINENTITY_TABLE + " ttj " +
        "ON ttj." + TROUBLETICKETJOINENTITY_POLICYPERIODID + " = pp." + ID +
        " INNER JOIN " + TROUBLETICKET_TABLE + " tt ON ttj." +
        TROUBLETICKETJOINENTITY_TROUBLETICKETID + " = tt." + ID +
        " INNER JOIN " + HOLD_TABLE + " h ON h." + HOLD_TROUBLETICKETID + " = tt." +
        ID +  " INNER JOIN " +
        HOLDTYPEENTRY_TABLE + " hte ON hte." + HOLDTYPEENTRY_HOLDID +" = h." + ID +
        " WHERE pp."+POLICYPERIOD_HELDFORINVOICESENDING+" = " + FALSE +
        " AND hte." + HOLDTYPEENTRY_HOLDTYPE + " = " + invoiceSendingType +
        " AND h." + getColumnName(Hold.RETIRED_DYNPROP) + " = 0" +
        " AND hte." + getColumnName(HoldTypeEntry.RETIRED_DYNPROP) + " = 0" +
        " AND tt." + getColumnName(TroubleTicket.RETIRED_DYNPROP) + " = 0" +
        " AND ttj." + getColumnName(TroubleTicketJoinEntity.RETIRED_DYNPROP) + " = 0" +
        " AND pp." + getColumnName(PolicyPeriod.RETIRED_DYNPROP) + " = 0";
  }
}
