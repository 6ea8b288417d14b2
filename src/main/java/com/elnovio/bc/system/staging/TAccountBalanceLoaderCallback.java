/*
 * Recomputes the balance denorm of TAccounts from staged line items during a staging load, once
 * per ledger side. executeBeforeIDGeneration builds a credit UPDATE and a debit UPDATE for the
 * staging TAccount table with buildSql and runs them. When the load targets existing producers, it
 * also builds two main-table UPDATEs with buildMainTablesSQL that add the staged sums to existing
 * balances. Both builders limit each statement to accounts whose pattern type belongs to that
 * ledger side, using the IN list from buildInList. All the operation results are gathered into one
 * list and handed to the results object.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.impl.TAccountTypeLedgerSideMap;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.TAccountType;
import gw.bc.producer.entity.Producer;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TAccountBalanceLoaderCallback extends BCLoaderCallbackBase {

  @Override
  public String getName() {
    return "TAccountBalanceLoaderCallback";
  }
  
  @Override
  public String getDescription() {
    return "Update the TAccount.BalanceDenorm.";
  }
  
  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {

    // Checked once before any SQL runs, since it decides whether the two extra main-table
    // statements are issued at all.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    
      List<DBOperationResult> resultList = new ArrayList<DBOperationResult>();
      
      // We have two rules for updating BalanceDenorm, one for Credits and one for Debits.    
      
      String creditSQL = buildSql(LedgerSide.TC_CREDIT.get());
      String debitSQL = buildSql(LedgerSide.TC_DEBIT.get());
      
      // The credit and debit statements each rewrite only the accounts of their own side's pattern
      // types, so both must run to cover every staged account.
      List<DBOperationResult> creditsBalanceResult = executeSQL(creditSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
      List<DBOperationResult> debitsBalanceResult = executeSQL(debitSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
      resultList.addAll(creditsBalanceResult);
      resultList.addAll(debitsBalanceResult);
      // The main-table statements read only staged line items, so they add the newly loaded
      // amounts to balances already in the database rather than replacing them.
      if (existingProducers) {
        // when loading onto existing producers, also add the staged amounts to the existing main-table balances
        String creditMainTableSQL = buildMainTablesSQL(LedgerSide.TC_CREDIT.get());
        String debitMainTableSQL = buildMainTablesSQL(LedgerSide.TC_DEBIT.get());
        List<DBOperationResult> creditsBalanceMainResult = executeSQL(creditMainTableSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
        List<DBOperationResult> debitsBalanceMainResult = executeSQL(debitMainTableSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
        resultList.addAll(creditsBalanceMainResult);
        resultList.addAll(debitsBalanceMainResult);
      }
      results.setDBOperationResults(resultList);
  }
  
  /**
   * Builds an UPDATE that sets each matching staged TAccount's balance to the sum of its staged
   * line items. For example, a credit-side account with staged lines credit 100 and debit 30 ends
   * at 100 - 30 = 70.
   */
  private String buildSql(LedgerSide ledgerSide) {
    Set tAccountTypes = TAccountTypeLedgerSideMap.get().getTAccountTypes(ledgerSide);

    String bcst_taccount = getStagingTableName(TAccount.TYPE.get());
    String balanceDenorm = getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get());
    String type = getColumnName(LineItem.TYPE_PROP.get());
    String amount = getColumnName(LineItem.AMOUNT_AMT_PROP.get());
    String bcst_lineItem = getStagingTableName(LineItem.TYPE.get());
    String taccountID = getColumnName(LineItem.TACCOUNT_PROP.get());
    // Staging rows reference each other by public ID, so the line item and pattern joins below
    // compare against this column.
    String publicID = TAccount.PUBLICID_DYNPROP.getColumnName();
    String bc_taccountPattern = getDBTableName(TAccountPattern.TYPE.get());
    String taccountPatternID = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());
    String taccountType = getColumnName(TAccountPattern.TACCOUNTTYPE_PROP.get());
    
    List<Pair> whenThenList = new ArrayList<Pair>();
   
    // The single WHEN/THEN pair keeps the amount positive when the line item type equals this
    // side's code; the negated amount passed below is the default for every other type.
    whenThenList.add(new Pair("'" + ledgerSide.getCode() + "'", amount));

    // The second EXISTS keeps accounts that have no staged line items out of the update, so their
    // balance is not set to the empty SUM.
    String sql = "UPDATE " + bcst_taccount + " "
               + "SET " + balanceDenorm + " = ( SELECT SUM(" + getDBSupport().buildCaseExpression(type, whenThenList, "-" + amount) + ") "  
               + "FROM " + bcst_lineItem + " li "
               + "WHERE li." + taccountID + " =  " + bcst_taccount + "." + publicID + " ) " 
               + "WHERE  EXISTS (SELECT * " 
               + "FROM " + bc_taccountPattern + " tap "
               + "WHERE  tap." + publicID + " = " + bcst_taccount + "." + taccountPatternID + " " 
               + "AND tap." + taccountType + " IN (" + buildInList(tAccountTypes) + ")) "
               + "AND EXISTS (SELECT * "  
               + "FROM " + bcst_lineItem + " li2 "
               + "WHERE  li2." + taccountID + " = " + bcst_taccount + ". " + publicID + " ) ";
    
    return sql;
    
  }
  
  /**
   * Builds the main-table UPDATE, which adds the staged line item sum to the current balance, for
   * accounts whose pattern's owner pattern is owned by Producer.
   */
  private String buildMainTablesSQL(LedgerSide ledgerSide) {

    Set tAccountTypes = TAccountTypeLedgerSideMap.get().getTAccountTypes(ledgerSide);

    String bc_taccount = getDBTableName(TAccount.TYPE.get());
    String balanceDenorm = getColumnName(TAccount.BALANCEDENORM_AMT_PROP.get());
    String type = getColumnName(LineItem.TYPE_PROP.get());
    String amount = getColumnName(LineItem.AMOUNT_AMT_PROP.get());
    String bcst_lineItem = getStagingTableName(LineItem.TYPE.get());
    String taccountID = getColumnName(LineItem.TACCOUNT_PROP.get());
    String publicID = TAccount.PUBLICID_DYNPROP.getColumnName();
    // Main-table TAccounts point at their pattern by internal ID, unlike the staging join on
    // public ID, so the pattern is matched on this column. The line items are still staged rows,
    // so they match on public ID.
    String IDcolumn = TAccount.ID_DYNPROP.getColumnName();
    String bc_taccountPattern = getDBTableName(TAccountPattern.TYPE.get());
    String bc_tacctOwnerPattern = getDBTableName(TAccountOwnerPattern.TYPE.get());
    String taccountPatternID = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());
    String taccountType = getColumnName(TAccountPattern.TACCOUNTTYPE_PROP.get());
    
    List<Pair> whenThenList = new ArrayList<Pair>();
   
    whenThenList.add(new Pair("'" + ledgerSide.getCode() + "'", amount));

    // The EXISTS on staged line items matters here too: adding an empty SUM would otherwise
    // overwrite the existing balance.
    String sql = "UPDATE " + bc_taccount + " "
               + "SET " + balanceDenorm + " = " + balanceDenorm + " + ( SELECT SUM(" + getDBSupport().buildCaseExpression(type, whenThenList, "-" + amount) + ") "
               + "FROM " + bcst_lineItem + " li "
               + "WHERE li." + taccountID + " =  " + bc_taccount + "." + publicID + " ) " 
               + "WHERE  EXISTS (SELECT * "
               + "FROM " + bc_taccountPattern + " tap, " + bc_tacctOwnerPattern + " taop "
               + "WHERE  tap." + IDcolumn + " = " + bc_taccount + "." + taccountPatternID + " " 
               + "AND tap." + taccountType + " IN (" + buildInList(tAccountTypes) + ") "
               + "AND tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " + "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName()
               + " AND taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " + "'" + Producer.TYPE.get().getRelativeName() + "') "
               + "AND EXISTS (SELECT * "
               + "FROM " + bcst_lineItem + " li2 " 
               + "WHERE  li2." + taccountID + " = " + bc_taccount + ". " + publicID + " ) ";
    
    return sql;
    
  }

  /**
   * Joins the database value of each type key with ", " to fill the SQL IN clause. The order
   * follows the set's iteration order.
   */
  private String buildInList(Set tAccountTypes) {
     
    StringBuffer buf = new StringBuffer();
    Iterator iter = tAccountTypes.iterator();
    while (iter.hasNext()) {
      TAccountType tAccountType = (TAccountType) iter.next();
      buf.append(StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(tAccountType));
      if(iter.hasNext()){
        buf.append(", ");
      }
    }
    
    return buf.toString();
   
  }
 
}
