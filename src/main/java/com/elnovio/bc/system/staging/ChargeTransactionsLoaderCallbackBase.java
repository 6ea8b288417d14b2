/*
 * Builds and runs set-based SQL that stages LineItem rows for staged charge-instance transactions
 * of a single subtype. insertTwoLineItems calls insertLineItems once for the debit side and then
 * once for the credit side, each with its own T-account pattern suffix, and concatenates their
 * results. insertLineItems assembles one INSERT ... SELECT over staging tables and configuration
 * pattern tables, picking each line's ledger side from the sign of the transaction amount. It
 * passes the statement to the inherited executeSQLAndReserveIDs, and every table and column name
 * comes from inherited helpers.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEntityType;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base whose subclasses supply the transaction subtype and suffixes; the staging-table
 * naming, DB support and SQL execution it uses are inherited from TransactionsLoaderCallbackBase.
 */
public abstract class ChargeTransactionsLoaderCallbackBase extends TransactionsLoaderCallbackBase {

  /**
   * Insert LineItems for all staged charge instance transactions.
   * This method inserts two LineItems for each Transaction: a debit one
   * and a credit one, each looked up with its own TAccountPatternSuffix.
   *
   * @param liccc                  LoaderIntegrityCheckContainerContext
   * @param transactionSubtype     transaction subtype to insert line items for
   * @param debitTAccountSuffix    TAccountPatternSuffix for debit
   * @param creditTAccountSuffix   TAccountPatternSuffix for credit
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                       IEntityType transactionSubtype,
                                                       TAccountPatternSuffix debitTAccountSuffix,
                                                       TAccountPatternSuffix creditTAccountSuffix) {

    // Collects the operation results of both inserts so the caller sees the debit and credit work
    // as one list.
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // The debit pass runs first and the credit pass second, so the debit results always precede
    // the credit ones in the returned list.
    List<DBOperationResult> debitLineItemResult =
      insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(), debitTAccountSuffix);
    results.addAll(debitLineItemResult);

    // Only the LedgerSide and suffix arguments differ from the debit call; for a negative amount,
    // the CASE in insertLineItems turns this requested credit line into a debit.
    List<DBOperationResult> creditLineItemResult =
      insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(), creditTAccountSuffix);
    results.addAll(creditLineItemResult);

    // Holds one result list per pass, appended in order; nothing is merged or checked between the
    // two passes.
    return results;
  }

  /**
   * Insert LineItems for all staged charge instance transactions.
   *
   * @param liccc                  LoaderIntegrityCheckContainerContext
   * @param transactionSubtype     transaction subtype to insert line items for
   * @param ledgerSide             indicates debit or credit line
   * @param taccountSuffix         TAccountPatternSuffix
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                    IEntityType transactionSubtype,
                                                    LedgerSide ledgerSide,
                                                    TAccountPatternSuffix taccountSuffix) {
    // The transaction, context, line item, charge and T-account names point to staging tables,
    // because these rows are being loaded in this run.
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(ChargeInstanceCtx.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    // The pattern tables are read from the live database tables rather than staging, since charge
    // and T-account patterns are configuration the staged rows refer to.
    String chargePatternTableName = getDBTableName(ChargePattern.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // LedgerSide used when the transaction amount is not positive
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

    // Get PublicID expression
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Get TypeKeyIDResolver
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();

    // Positive amounts get the given ledger side, all others the opposite one
    List<Pair> whenThenList = new ArrayList<Pair>();
    // The CASE condition tests the raw signed amount. With a debit request, an amount of 120 gives
    // the debit code, while -50 or 0 falls through to the flipped credit code.
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // The SELECT joins each staged transaction to its charge through the context rows and keeps
    // only the given subtype. It matches the charge pattern's charge code to a T-account pattern
    // name that has the requested suffix and is not a charge rollup. It then finds the staged
    // T-account in the charge's container that uses that pattern. The amount is stored as ABS, so
    // a -50 transaction yields a 50 line whose side carries the sign. A transaction yields no row
    // at all when no T-account pattern or T-account matches.
    String lineItemInsertSQL =
      "INSERT INTO " +
                lineItemSTName + " ( " +
        LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
        LineItem.TYPE_PROP.get().getName() + ", " +
        getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
        getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
        getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
        getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
        getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +
                "SELECT " +
         publicIDSql + ", " + getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", " +
                "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), " +
                "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
                "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
                "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
                "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
                "FROM " +
                transactionSTName + " t, " +
                contextSTName + " cxt, " +
                taccountSTName + " ta, " +
                chargeSTName + " c, " +
                chargePatternTableName + " cp, " +
                 taccountPatternTableName + " tap, " +
                 taccountOwnerPatternTableName + " taop " +
                "WHERE " +
                "cxt." + getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get()) + " = " +
                "t." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
                "cxt." + getColumnName(ChargeInstanceCtx.CHARGE_PROP.get()) + " = " +
                "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
                "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionSubtype.getRelativeName() + "' " + " AND " +
                "c." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " = " +
                "cp." + ChargePattern.PUBLICID_DYNPROP.getColumnName() + " AND " +
                "cp." + getColumnName(ChargePattern.CHARGECODE_PROP.get()) + " = " +
                "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " AND " +
                "tap." + getColumnName(ChargeTAccountPattern.SUFFIX_PROP.get()) + " = " +
                typeKeyIDResolver.getTypeKeyID(taccountSuffix) + " AND " +
                "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
                "cp." + getColumnName(ChargePattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " +
                "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND " +
                "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " +
                "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " AND " +
                "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " +
                "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName()
                ;

    // Runs the assembled statement as an insert into LineItem staging rows and returns the result
    // list from the inherited helper unchanged.
    return executeSQLAndReserveIDs(lineItemInsertSQL,
      LineItem.TYPE.get(),
      liccc,
      SQLStatementType.TC_INSERT.get(),
      1);
  }

}
