/*
 * Gathers the transactions tied to an account from several sources. Database queries cover account
 * adjustments, transfers, disbursements, negative writeoffs and charge writeoffs, each restricted
 * through a context or writeoff row that links the transaction to the account. The initial
 * transaction of each related charge is added as well. Each public getter runs on its own and
 * returns a new list, and getAllTransactions concatenates them in a fixed order into one array.
 */
package gw.api.web.account;

import com.elnovio.bc.domain.account.impl.AccountImpl;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.AccountAdjustment;
import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.DisbursementPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountTransactionsCollector {
  
  /**
   * Returns all the transactions related to the given account
   * @param account Account 
   * @return List of transactions
   */
  public static Transaction[] getAllTransactions(Account account) {
    // Results are appended grouped by kind in this order and are not deduplicated, so a
    // transaction returned by two getters would appear twice.
    List<Transaction> transactions = new ArrayList<Transaction>();
    transactions.addAll(getAccountAdjustments(account));    
    transactions.addAll(getTransferTransactions(account));
    transactions.addAll(getDisbursements(account));
    transactions.addAll(getNegativeWriteoffs(account));      
    transactions.addAll(getWriteoffs(account));    
    transactions.addAll(getChargesRelatedToAccount(account));
    
    return transactions.toArray( new Transaction[transactions.size()]);
  } 
  
  private static List<Transaction> getTransactionsList(Query query){
    // Drains the query's iterator into a list; the cast throws ClassCastException if the query
    // yields a row that is not a Transaction.
    Iterator iterator = query.getProcessor().iterator();
    List<Transaction> transactions = new ArrayList<Transaction>();
    while(iterator.hasNext()){
      transactions.add((Transaction) iterator.next());
    }
    
    return transactions;
  }  
  
  private static List<Transaction> iteratorOnAccountContext(IEntityType entityIntrinsicType, Account account) {
    Query query = new QueryImpl(entityIntrinsicType);
    TableObject tableObject = query.getPrimaryTableObject();
    // Keeps only rows of the given transaction type that have an AccountContext pointing back at
    // them through its transaction link, using a reverse join through a subquery; the next line
    // limits those contexts to the given account.
    TableObject contextTable = tableObject.getRestriction().reverseJoinThroughSubquery(AccountContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(AccountContext.ACCOUNT_PROP.get(), account, true);
    return getTransactionsList(query);
  }

  public static List<Transaction> getTransferTransactions(Account account) {
    List<Transaction> transactions = new ArrayList<Transaction>();
    QueryImpl acctsFundsTransferredQuery = new QueryImpl(TransferTransaction.TYPE.get());
    TableObject transferContext = acctsFundsTransferredQuery.getPrimaryTableObject().getRestriction().
        reverseJoinThroughSubquery(TransferTxContext.TRANSACTION_PROP.get());
    // Two OR restrictions are placed on the transfer context, one comparing its source account and
    // the other its target account with the given account.
    transferContext.getRestriction().createOrRestriction().
        compare(TransferTxContext.SOURCEACCOUNT_PROP.get(), Relop.EQ_RELOP, account, true);
    transferContext.getRestriction().createOrRestriction().
        compare(TransferTxContext.TARGETACCOUNT_PROP.get(), Relop.EQ_RELOP, account, true);
    Iterator acctsFundsTransferredIter = acctsFundsTransferredQuery.getProcessor().iterator();
    while (acctsFundsTransferredIter.hasNext()){
      TransferTransaction acctsFundsTransferred = (TransferTransaction)acctsFundsTransferredIter.next();
      transactions.add(acctsFundsTransferred);
    }
    return transactions;
  }

  /**
   * Disbursements and negative writeoffs both reuse the shared account-context query, differing
   * only in the queried transaction type.
   */
  public static List<Transaction> getDisbursements(Account account) {    
    return iteratorOnAccountContext(DisbursementPaid.TYPE.get(), account);
  }

  public static List<Transaction> getWriteoffs(Account account) {
    List<Transaction> transactions = new ArrayList<Transaction>();
    Query chargeWrittenOffQuery = new QueryImpl(ChargeWrittenOff.TYPE.get());
    TableObject chargeWrittenOffCtx = chargeWrittenOffQuery.getPrimaryTableObject().getRestriction()
        .reverseJoinThroughSubquery(ChargeWrittenOffCtx.TRANSACTION_PROP.get());
    // cast to the writeoff context subtype so that it can be joined to its writeoff, which is restricted to the account
    chargeWrittenOffCtx.cast(ChargeWrittenOffCtx.TYPE.get());
    // The join follows the context's writeoff link, so the account restriction is applied to the
    // writeoff row rather than to the context.
    TableObject writeoff = chargeWrittenOffCtx.join((ILinkPropertyInfo) ChargeWrittenOffCtx.WRITEOFF_PROP.get());
    // Writeoffs are matched on the account's hidden TAccount container, which requires the account
    // to be an AccountImpl; any other implementation throws ClassCastException here.
    writeoff.getRestriction().compareEquals(Writeoff.TACCOUNTCONTAINER_PROP.get(), ((AccountImpl)account).getHiddenTAccountContainer(), false);    
    Iterator iter = chargeWrittenOffQuery.getProcessor().iterator();
    while (iter.hasNext()){
      transactions.add((ChargeWrittenOff)iter.next());
    }
    return transactions;
  }
  
  public static List<Transaction> getNegativeWriteoffs(Account account) {
    return iteratorOnAccountContext(AccountNegativeWriteoffTxn.TYPE.get(), account);
  }
  
  public static List<Transaction> getAccountAdjustments(Account account) {
    List<Transaction> transactions = new ArrayList<Transaction>();
    Query query = new QueryImpl(AccountAdjustment.TYPE.get());
    TableObject tableObject = query.getPrimaryTableObject();
    // Same query shape as iteratorOnAccountContext, with AccountAdjustment as the queried type.
    TableObject contextTable = tableObject.getRestriction().reverseJoinThroughSubquery(AccountContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(AccountContext.ACCOUNT_PROP.get(), account, true);
    
    Iterator iter = query.getProcessor().iterator();
    while (iter.hasNext()) {
      AccountAdjustment accountAdjustment = (AccountAdjustment)iter.next();
      transactions.add(accountAdjustment);
    }
    return transactions;
  }
  
  public static List<Transaction> getChargesRelatedToAccount(Account account) {
    List<Transaction> transactions = new ArrayList<Transaction>();
    // Charges come from the account itself rather than from a query; each contributes exactly its
    // initial transaction, and an empty array yields an empty list.
    Charge[] charges = account.getChargesRelatedToAccount();
    
    
    for (int i = 0; i < charges.length; i++) {
      Charge charge = charges[i];
      transactions.add(charge.getChargeInitialTxn());
    }
    return transactions;
  }
}
