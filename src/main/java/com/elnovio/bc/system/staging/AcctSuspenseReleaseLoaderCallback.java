/*
 * Adapts BaseDistItemTransactionLoaderCallback to account suspense releases. The hooks choose
 * DirectSuspPmntItem distribution items that have a released date, name the transaction subtype
 * and prefix, and say which context columns are filled and how the context joins to the account
 * holding the suspense. The line-item step posts a debit on the account's suspense TAccount
 * against a credit on its unapplied TAccount.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.Account;
import gw.bc.accounting.transaction.entity.AcctSuspenseContext;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.ArrayList;
import java.util.List;

public class AcctSuspenseReleaseLoaderCallback extends BaseDistItemTransactionLoaderCallback {
  public String getName() {
    return "AcctSuspenseReleaseLoaderCallback";
  }

  public String getDescription() {
    return "Create AcctSuspenseRelease transactions from DirectSuspPmntItem entities.";
  }

  @Override
  /**
   * Inserts the pair of line items for this transaction type.
   *
   * @return a DBOperationResult listing all of the line items that are about to be inserted
   *         into the line item table.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc) {
    // Computed once and passed to both inserts so the two sides of each transaction are built
    // under the same setting.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Take the released payment out of the account's suspense TAccount.
    List<DBOperationResult> netAmountLineItemResult = insertLineItem(liccc, LedgerSide.TC_DEBIT.get(),
        TAccountPatternKey.SUSPENSE.get(Account.TYPE.get()), Account.TYPE.get(), existingProducers);
    // Both line items use Account as the TAccount owner type, so the pattern lookups and owner
    // joins stay on the same account.
    results.addAll(netAmountLineItemResult);

    // Add the released payment to the account's unapplied TAccount.
    List<DBOperationResult> grossAmountItemResult = insertLineItem(liccc, LedgerSide.TC_CREDIT.get(),
        TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get()), Account.TYPE.get(), existingProducers);
    results.addAll(grossAmountItemResult);

    return results;
  }

  /**
   * Keeps only distribution items whose released date is set, so suspense items not yet released
   * get no transaction; the alias comes from the caller's query.
   */
  protected String getAdditionalDistItemCriteria(String distItemAlias) {
    return distItemAlias + "." + getColumnName(BaseSuspDistItem.RELEASEDDATE_PROP) + " IS NOT NULL";
  }

  protected IEntityType getDistItemSubtype() {
    return DirectSuspPmntItem.TYPE.get();
  }

  protected Transaction getTransactionSubtype() {
    return Transaction.TC_ACCTSUSPENSERELEASETXN.get();
  }

  protected String getTransactionPrefix() {
    return "dr";
  }

  /**
   * The context's account comes from the payment row aliased p and its distribution item link from
   * the item row aliased bdi, so the base query must use exactly those aliases.
   */
  protected Iterable<Pair<EntityPropertyInfoReference<?>, String>> getContextSpecificColumnValuePairs() {
    List<Pair<EntityPropertyInfoReference<?>, String>> pairs =
        Lists.<Pair<EntityPropertyInfoReference<?>, String>>newArrayList();
    pairs.add(new Pair<EntityPropertyInfoReference<?>, String>(AcctSuspenseContext.ACCOUNTWITHSUSPENSE_PROP, 
        "p." + getColumnName(DirectBillMoneyRcvd.ACCOUNT_PROP.get())));
    pairs.add(new Pair<EntityPropertyInfoReference<?>, String>(AcctSuspenseContext.BASENONRECEIVABLEDISTITEM_PROP,
        "bdi." + getPublicIDCol()));
    return pairs;
  }

  /**
   * Returns the two column expressions to equate; for example aliases cxt and a give the context's
   * account-with-suspense column on cxt and the public ID column on a.
   */
  protected Pair<String, String> getJoinBetweenContextAndOwner(String contextAlias, String ownerAlias) {
    return new Pair<String, String>(
        contextAlias + "." + getColumnName(AcctSuspenseContext.ACCOUNTWITHSUSPENSE_PROP.get()),
        ownerAlias + "." + getPublicIDCol());
  }
}
