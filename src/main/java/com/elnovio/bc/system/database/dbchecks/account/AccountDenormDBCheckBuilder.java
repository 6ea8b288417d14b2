/*
 * Builds SQL consistency checks for three denormalized values on the account table: the
 * held-for-invoice-sending flag, the charge-held flag and the insured contact link. The public
 * entry method calls private builders that each return a SELECT string. Each string finds accounts
 * whose stored value disagrees with the rows it summarizes. Each query is wrapped with a localized
 * message, and the list is handed to the inherited overload. The charge-held checks follow charges
 * along three paths: the account's own container, policy to policy period, and collateral. The
 * correlated subqueries depend on the outer query aliasing the account table as "a".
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

import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.AccountContactRole;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are per-instance finals resolved from entity metadata when the object is built, so
 * renamed properties change the generated SQL without edits here.
 */
public class AccountDenormDBCheckBuilder extends BCDBCheckBuilderBase {

  //
  // Reference SQL column names dynamically
  //
  private final String BC_ACCOUNT = getTableName(Account.TYPE.get());
  /**
   * Flag compared against the hold subquery in the two held-for-invoice-sending checks.
   */
  private final String ACCOUNT_HELDFORINVOICESENDING = getColumnName(Account.HELDFORINVOICESENDING_PROP.get());
  /**
   * The charge-held and hold subqueries correlate against this alias, so the literal " a " used in
   * other builders must stay equal to it.
   */
  private final String ACCOUNT_TABLE_ALIAS = "a";
  /**
   * Container key that matches charges owned directly by the account, joined to the charge's
   * container column.
   */
  private final String ACCOUNT_HIDDENTACCOUNCONTAINER = getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get());

  private final String BC_CHARGE = getTableName(Charge.TYPE.get());
  /**
   * Any value other than the none typekey counts as a held charge in every charge-held query.
   */
  private final String CHARGE_HOLDSTATUS = getColumnName(Charge.HOLDSTATUS_PROP.get());
  private final String CHARGE_TACCOUNTCONTAINER = getColumnName(Charge.TACCOUNTCONTAINER_PROP.get());

  private final String BC_POLICYPERIOD = getTableName(PolicyPeriod.TYPE.get());
  /**
   * Charges owned by a policy period hang off this container rather than the account's.
   */
  private final String POLICYPERIOD_HIDDENTACCOUNTCONTAINER = getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
  /**
   * Foreign key from policy period to policy, used to climb from a charge to its account through
   * the policy.
   */
  private final String POLICYPERIOD_POLICYID = getColumnName(PolicyPeriod.POLICY_PROP.get());

  private final String BC_POLICY = getTableName(Policy.TYPE.get());
  private final String POLICY_ACCOUNTID = getColumnName(Policy.ACCOUNT_PROP.get());

  private final String BC_COLLATERAL = getTableName(Collateral.TYPE.get());
  /**
   * Collateral charges are matched through this container, and the collateral's account column
   * links them back.
   */
  private final String COLLATERAL_HIDDENTACCOUNTCONTAINER = getColumnName(Collateral.HIDDENTACCOUNTCONTAINER_PROP.get());
  private final String COLLATERAL_ACCOUNTID = getColumnName(Collateral.ACCOUNT_PROP.get());

  /**
   * Denormalized column that all four charge-held checks test against the charge rows.
   */
  private final String ACCOUNT_CHARGEHELD = getColumnName(Account.CHARGEHELD_PROP.get());


  /**
   * Each entry pairs a query with its message; the three "should be true" checks and the "should
   * be false" check share one message key. Only the builder method tells which direction failed.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<>();
    //Build HOLD FOR INVOICE SENDING denorm checks
    sqlList.add(createSQLCheckWithSelect(buildHeldForInvoiceSendingCheckWhereNoHoldExistsButFlagIsTrue(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Account_HeldForInvoiceSendingDenormShouldBeFalse.localize(), Account.TYPE.get()));
    // Mirror of the previous check: the flag is false although an active invoice-sending hold
    // exists.
    sqlList.add(createSQLCheckWithSelect(buildHeldForInvoiceSendingCheckWhereHoldExistsButFlagIsFalse(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Account_HeldForInvoiceSendingDenormShouldBeTrue.localize(), Account.TYPE.get()));

    // The three "false but should be true" checks are split by charge owner rather than using one
    // UNION.
    sqlList.add(createSQLCheckWithSelect(buildChargeHeldIsFalseButShouldBeTrueDueToAccountLevelChargeCheck(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Account_BadChargeHeldDenorm.localize(), Account.TYPE.get()));

    //check for policy and collateral level charges
    sqlList.add(createSQLCheckWithSelect(buildChargeHeldIsFalseButShouldBeTrueDueToPolicyLevelChargeCheck(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Account_BadChargeHeldDenorm.localize(), Account.TYPE.get()));
    sqlList.add(createSQLCheckWithSelect(buildChargeHeldIsFalseButShouldBeTrueDueToCollateralLevelChargeCheck(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Account_BadChargeHeldDenorm.localize(), Account.TYPE.get()));

    //check for when charge held is true but no held charge exists
    sqlList.add(createSQLCheckWithSelect(buildChargeHeldIsTrueButShouldBeFalseCheck(
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Account_BadChargeHeldDenorm.localize(), Account.TYPE.get()));

    //build insured check
    sqlList.add(createSQLCheckWithSelect(buildInsuredCheck(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
    BCDisplayKeys.Java_DBCheckBuilders_Account_BadInsured.localize(), Account.TYPE.get()));

    // The list is created fresh on each call, so calls share no state except the field names.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Intentionally empty; staging-table loads add no checks for these denormalized columns.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
                                         List<LoaderSQLIntegrityCheck> list,
                                         LoaderIntegrityCheckContainerContext liccc) {
    //There are no loader integrity checks to be done on this table
  }


  //
  // nuance of charge holds:  account.ChargeHeld is a denormalization of any charges held.
  // if ANY charge is held, charge held WILL be true, if no charges are held, then the
  // charge held will be false.
  //
  private String buildChargeHeldIsFalseButShouldBeTrueDueToAccountLevelChargeCheck(CheckType checkType) {
    // The none typekey is rendered for the given check type and compared with "<>". A charge in
    // any other hold status makes the account's false flag wrong.
    final String noHold = getAdaptiveTypeKeyString(Account.TYPE.get(), ChargeHoldStatus.TC_NONE.get(), checkType);

    // The inner join yields one row per held charge. An account with three held charges matches
    // three times, unless getSelectClause collapses duplicates.
    return getSelectClause(CheckType.CONSISTENCY_CHECK) +
        " FROM " + BC_ACCOUNT + " a " +
        " INNER JOIN " + BC_CHARGE + " c ON c." + CHARGE_TACCOUNTCONTAINER + " = a." + ACCOUNT_HIDDENTACCOUNCONTAINER +
        " WHERE a." + ACCOUNT_CHARGEHELD + " = " + FALSE +
        " AND c." + CHARGE_HOLDSTATUS + " <> " + noHold;
  }


  private String buildChargeHeldIsFalseButShouldBeTrueDueToPolicyLevelChargeCheck(CheckType checkType) {
    final String noHold = getAdaptiveTypeKeyString(Account.TYPE.get(), ChargeHoldStatus.TC_NONE.get(), checkType);

    // Path is account to policy (pol.account = a.id), then to policy period, then to charges in
    // that period's container.
    return getSelectClause(CheckType.CONSISTENCY_CHECK) +
      " FROM " + BC_ACCOUNT + " a " +
      " INNER JOIN " + BC_POLICY + " pol ON pol." + POLICY_ACCOUNTID + " = a." + ID +
      " INNER JOIN " + BC_POLICYPERIOD + " pp ON pp." + POLICYPERIOD_POLICYID + " = pol." + ID +
      " INNER JOIN " + BC_CHARGE + " c ON c." + CHARGE_TACCOUNTCONTAINER + " = pp." + POLICYPERIOD_HIDDENTACCOUNTCONTAINER +
      " WHERE a." + ACCOUNT_CHARGEHELD + " = " + FALSE +
      " AND c." + CHARGE_HOLDSTATUS + " <> " + noHold;
  }


  private String buildChargeHeldIsFalseButShouldBeTrueDueToCollateralLevelChargeCheck(CheckType checkType) {
    final String noHold = getAdaptiveTypeKeyString(Account.TYPE.get(), ChargeHoldStatus.TC_NONE.get(), checkType);

    // Same test as the policy path, reaching charges through the account's collateral container.
    return getSelectClause(CheckType.CONSISTENCY_CHECK) +
      " FROM " + BC_ACCOUNT + " a " +
      " INNER JOIN " + BC_COLLATERAL + " col ON col." + COLLATERAL_ACCOUNTID + " = a." + ID +
      " INNER JOIN " + BC_CHARGE + " c ON c." + CHARGE_TACCOUNTCONTAINER + " = col." + COLLATERAL_HIDDENTACCOUNTCONTAINER +
      " WHERE a." + ACCOUNT_CHARGEHELD + " = " + FALSE +
      " AND c." + CHARGE_HOLDSTATUS + " <> " + noHold;
  }



  /**
   * Reports accounts flagged as charge-held where none of the three charge paths finds a charge
   * whose hold status is not none.
   */
  private String buildChargeHeldIsTrueButShouldBeFalseCheck(CheckType checkType) {

    StringBuilder sb = new StringBuilder();

      // The subquery from generateSQLForHeldCharge refers to the outer alias, so this FROM must
      // use ACCOUNT_TABLE_ALIAS.
      sb.append(getSelectClause(CheckType.CONSISTENCY_CHECK)).append(" ")
              .append(" FROM ").append(BC_ACCOUNT).append(" ").append(ACCOUNT_TABLE_ALIAS)
              .append(" WHERE ").append(ACCOUNT_TABLE_ALIAS).append(".").append(ACCOUNT_CHARGEHELD)
              .append(" = ").append(TRUE)
              .append(" AND NOT EXISTS (").append(generateSQLForHeldCharge(checkType)).append(")");
      return sb.toString();
  }

  /**
   * Correlated existence subquery: three SELECT 1 branches joined by UNION, one per charge owner.
   * For example, an account whose only held charge sits on a policy period gets a row from the
   * second branch. NOT EXISTS is then false and the account is not reported.
   */
  private String generateSQLForHeldCharge(CheckType checkType) {
    final String noHold = getAdaptiveTypeKeyString(Account.TYPE.get(), ChargeHoldStatus.TC_NONE.get(), checkType);
    StringBuilder sb = new StringBuilder();
    //get held charges at the account level
    sb.append(" SELECT 1 FROM ").append(BC_CHARGE).append(" c")
    .append(" WHERE c.").append(CHARGE_HOLDSTATUS).append(" <> ").append(noHold)
    .append(" AND ").append(ACCOUNT_TABLE_ALIAS).append(".").append(ACCOUNT_HIDDENTACCOUNCONTAINER)
    .append(" = c.").append(CHARGE_TACCOUNTCONTAINER)
    //get any policy held charges
    .append(" UNION ")
    .append(" SELECT 1")
    .append(" FROM ").append(BC_CHARGE).append(" c")
    .append(" INNER JOIN ").append(BC_POLICYPERIOD).append(" pp")
    .append(" ON pp.").append(POLICYPERIOD_HIDDENTACCOUNTCONTAINER)
    .append(" = c.").append(CHARGE_TACCOUNTCONTAINER)
    .append(" INNER JOIN ").append(BC_POLICY).append(" p")
    .append(" ON p.").append(ID)
    .append(" = pp.").append(POLICYPERIOD_POLICYID)
    .append(" WHERE c.").append(CHARGE_HOLDSTATUS).append(" <> ").append(noHold)
    .append(" AND p.").append(POLICY_ACCOUNTID)
    .append(" = ").append(ACCOUNT_TABLE_ALIAS).append(".").append(ID)
    //get any collateral held charges
    .append(" UNION ")
    .append(" SELECT 1")
    .append(" FROM ").append(BC_CHARGE).append(" c")
    .append(" INNER JOIN ").append(BC_COLLATERAL).append(" col")
    .append(" ON col.").append(COLLATERAL_HIDDENTACCOUNTCONTAINER)
    .append(" = c.").append(CHARGE_TACCOUNTCONTAINER)
    .append(" WHERE c.").append(CHARGE_HOLDSTATUS).append(" <> ").append(noHold)
    .append(" AND col.").append(COLLATERAL_ACCOUNTID)
    .append(" = ").append(ACCOUNT_TABLE_ALIAS).append(".").append(ID);

    return sb.toString();
  }



  /**
   * Reports accounts flagged as held for invoice sending where the hold subquery returns no row.
   */
  private String buildHeldForInvoiceSendingCheckWhereNoHoldExistsButFlagIsTrue(CheckType checkType) {

    StringBuilder sb = new StringBuilder();

    sb.append(getSelectClause(CheckType.CONSISTENCY_CHECK));
    sb.append("FROM ").append(BC_ACCOUNT).append(" ").append(ACCOUNT_TABLE_ALIAS);
    sb.append(" WHERE ").append(ACCOUNT_TABLE_ALIAS).append(".").append(ACCOUNT_HELDFORINVOICESENDING);
    sb.append(" = ").append(TRUE);
    sb.append(" AND NOT EXISTS ");
    // The subquery text carries its own parentheses, so none are added here.
    sb.append(getHoldExistsForAccountSubquery(ACCOUNT_TABLE_ALIAS, checkType));

    return sb.toString();
  }


  /**
   * Reports accounts not flagged although at least one active invoice-sending hold links to them.
   */
  private String buildHeldForInvoiceSendingCheckWhereHoldExistsButFlagIsFalse(CheckType checkType) {

    StringBuilder sb = new StringBuilder();

    sb.append(getSelectClause(CheckType.CONSISTENCY_CHECK));
    sb.append("FROM ").append(BC_ACCOUNT).append(" ").append(ACCOUNT_TABLE_ALIAS);
    sb.append(" WHERE ").append(ACCOUNT_TABLE_ALIAS).append(".").append(ACCOUNT_HELDFORINVOICESENDING);
    sb.append(" = ").append(FALSE);
    sb.append(" AND EXISTS ");
    sb.append(getHoldExistsForAccountSubquery(ACCOUNT_TABLE_ALIAS, checkType));

    return sb.toString();
  }


  /**
   * Correlated subquery returning hold ids for the account named by accountAlias. A hold reaches
   * an account only through its trouble ticket and that ticket's join row. The hold also needs a
   * hold type entry of the invoice-sending type.
   */
  private String getHoldExistsForAccountSubquery(String accountAlias, BCDBCheckBuilderBase.CheckType checkType) {
    String hold = getTableName(Hold.TYPE.get());
    String troubleticket = getTableName(TroubleTicket.TYPE.get());
    String troubleticketjoin = getTableName(TroubleTicketJoinEntity.TYPE.get());
    String holdtypeentry = getTableName(HoldTypeEntry.TYPE.get());

    // Id column name comes from the standard SQL builder here, not the inherited ID constant used
    // by the charge queries.
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();

    //hold columns
    String holdTroubleTicketIDCol = getColumnName(Hold.TROUBLETICKET_PROP.get());

    //trouble ticket join columns
    String ttjToubleTicketIDCol = getColumnName(TroubleTicketJoinEntity.TROUBLETICKET_PROP.get());
    String ttjAccountIDCol = getColumnName(TroubleTicketJoinEntity.ACCOUNT_PROP.get());

    //hold type entry columns
    String hteHoldIDCol = getColumnName(HoldTypeEntry.HOLD_PROP.get());
    String hteHoldTypeCol = getColumnName(HoldTypeEntry.HOLDTYPE_PROP.get());

    //hold type entry key cols
    String invoiceSendingType = getAdaptiveTypeKeyString(HoldTypeEntry.TYPE.get(), HoldType.TC_INVOICESENDING.get(), checkType);

    //Query to retrieve whether hold exists for this account
    StringBuilder sbSubquery = new StringBuilder();

    //Select from Hold table
    sbSubquery.append("(SELECT h.").append(id);
    sbSubquery.append(" FROM ").append(hold).append(" h ");

    //Join to Trouble Ticket
    sbSubquery.append(" INNER JOIN ").append(troubleticket).append(" tt");
    // The hold-to-ticket join and the ticket-join-to-ticket join together fan out to one row per
    // account linked to the ticket. The account filter then keeps only this account.
    sbSubquery.append(" ON h.").append(holdTroubleTicketIDCol).append(" = tt.").append(id);

    //Join to Trouble Ticket Join
    sbSubquery.append(" INNER JOIN ").append(troubleticketjoin).append(" ttj");
    sbSubquery.append(" ON ttj.").append(ttjToubleTicketIDCol).append(" = tt.").append(id);

    //Join to Hold Type Entry
    sbSubquery.append(" INNER JOIN ").append(holdtypeentry).append(" hte");
    sbSubquery.append(" ON hte.").append(hteHoldIDCol).append(" = h.").append(id);

    //Where
    sbSubquery.append(" WHERE ttj.").append(ttjAccountIDCol).append(" = ");
    sbSubquery.append(accountAlias).append(".").append(id);
    // All four rows must be unretired (retired = 0); a hold with a retired ticket, join row or
    // type entry does not count.
    sbSubquery.append(" AND h.").append(getColumnName(Hold.RETIRED_DYNPROP)).append(" = 0");
    sbSubquery.append(" AND hte.").append(getColumnName(HoldTypeEntry.RETIRED_DYNPROP)).append(" = 0");
    sbSubquery.append(" AND tt.").append(getColumnName(TroubleTicket.RETIRED_DYNPROP)).append(" = 0");
    sbSubquery.append(" AND ttj.").append(getColumnName(TroubleTicketJoinEntity.RETIRED_DYNPROP)).append(" = 0");
    // Restricting to the invoice-sending hold type keeps holds of other types from setting this
    // flag.
    sbSubquery.append(" AND hte.").append(hteHoldTypeCol).append(" = ");
    sbSubquery.append("'").append(invoiceSendingType).append("'");

    sbSubquery.append(")");
    return sbSubquery.toString();
  }


  /**
   * For each account, any contact whose insured-account column points at it must be the contact
   * with the highest id among the account's contacts holding the insured role. For example,
   * insured-role contacts 5 and 8 give MAX 8, so a contact 5 pointing at the account is reported.
   * With no insured-role contact, MAX is NULL, "<>" is unknown, and nothing is reported.
   */
  private String buildInsuredCheck(CheckType checkType) {
    String account = getTableName(Account.TYPE.get());
    String accountContact = getTableName(AccountContact.TYPE.get());
    String accountContactRole = getTableName(AccountContactRole.TYPE.get());

    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();

    String acAccountCol = getColumnName(AccountContact.ACCOUNT_PROP.get());
    String acInsuredAccountCol = getColumnName(AccountContact.INSUREDACCOUNT_PROP.get());
    String acrAccountContact = getColumnName(AccountContactRole.ACCOUNTCONTACT_PROP.get());
    String acrRole = getColumnName(AccountContactRole.ROLE_PROP.get());

    // The insured role typekey is quoted when appended inside the MAX subquery below.
    String insuredRole = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountRole.TC_INSURED.get(), checkType);

    StringBuilder sb = new StringBuilder();

    // Unlike the other builders, this one passes the caller's check type to getSelectClause.
    sb.append(getSelectClause(checkType));
    sb.append("FROM ").append(account).append(" a ");
    sb.append("INNER JOIN ").append(accountContact).append(" acins ");
    sb.append("ON acins.").append(acInsuredAccountCol);
    sb.append(" = a.").append(id).append(" ");
    sb.append("WHERE acins.").append(id).append(" <> ");
    // A contact holding several roles appears once per role row, which leaves MAX unchanged.
    sb.append("(SELECT MAX(ac.id) ");
    sb.append("FROM ").append(accountContact).append(" ac ");
    sb.append("INNER JOIN ").append(accountContactRole).append(" acr ");
    sb.append("ON acr.").append(acrAccountContact);
    sb.append(" = ac.").append(id).append(" ");
    sb.append("WHERE ac.").append(acAccountCol);
    sb.append(" = a.").append(id).append(" ");
    sb.append("AND acr.").append(acrRole).append(" = ");
    sb.append("'").append(insuredRole).append("')");
    return sb.toString();
  }
}
