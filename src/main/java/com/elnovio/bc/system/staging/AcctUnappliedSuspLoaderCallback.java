package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.Account;
import gw.bc.accounting.transaction.entity.AcctSuspenseContext;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader callback for AcctUnappliedSuspTxn transactions.
 */
public class AcctUnappliedSuspLoaderCallback extends BaseDistItemTransactionLoaderCallback
{
  public String getName()
  {
    return "AcctUnappliedSuspLoaderCallback";
  }

  public String getDescription()
  {
    return "Create AcctUnappliedSusp transactions from DirectSuspPmntItem entities.";
  }

  /**
   * Creates two lines items for an AcctUnappliedSusp transaction
   *
   * @param liccc The Loader Integrity Check Container
   *
   * @return A list of DBOperationResult objects with information about the inserted records
   */
  @SuppressWarnings("UnusedDeclaration")
  @Override
  protected List<DBOperationResult> insertTwoLineItems(final LoaderIntegrityCheckContainerContext liccc)
  {
    // Computed once and passed to both line items, so the debit and the credit resolve their
    // T-accounts from the same source.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    //unapplied debit line item
    final List<DBOperationResult> netAmountLineItemResult = insertLineItem( liccc, (LedgerSide) LedgerSide.TC_DEBIT.get(), TAccountPatternKey.UNAPPLIED.get( Account.TYPE.get()), Account.TYPE.get(), existingProducers);
    results.addAll(netAmountLineItemResult);

    //suspense credit variable amount - gross pmnt amount
    final List<DBOperationResult> grossAmountItemResult = insertLineItem( liccc, (LedgerSide) LedgerSide.TC_CREDIT.get(), TAccountPatternKey.SUSPENSE.get( Account.TYPE.get()), Account.TYPE.get(), existingProducers );
    results.addAll(grossAmountItemResult);

    return results;
  }

  /**
   * Since we're creating transactions from a particular subtype, this abstract method is necessary in every subclass.
   *
   * @return The DirectSuspPmntItem entity type
   */
  @Override
  protected IEntityType getDistItemSubtype()
  {
    return DirectSuspPmntItem.TYPE.get();
  }

  /**
   * Since we're creating transactions from a particular subtype, this abstract method is necessary in every subclass.
   *
   * @return The transaction subtype
   */
  @Override
  protected Transaction getTransactionSubtype()
  {
    return (Transaction) Transaction.TC_ACCTUNAPPLIEDSUSPTXN.get();
  }

  @Override
  protected String getTransactionPrefix()
  {
    return "ds";
  }

  @SuppressWarnings("unchecked")
  @Override
  protected Iterable<Pair<EntityPropertyInfoReference<?>,String>> getContextSpecificColumnValuePairs()
  {
    List<Pair<EntityPropertyInfoReference<?>,String>> pairs = Lists.newArrayList();

    // The aliases p and bdi are not defined here. They must name tables in the query that consumes
    // these pairs. The account with suspense is taken from the payment row's account column.
    pairs.add(new Pair<EntityPropertyInfoReference<?>,String>(AcctSuspenseContext.ACCOUNTWITHSUSPENSE_PROP, "p." + getColumnName( DirectBillMoneyRcvd.ACCOUNT_PROP.get() )));
    pairs.add(new Pair<EntityPropertyInfoReference<?>,String>(AcctSuspenseContext.BASENONRECEIVABLEDISTITEM_PROP, "bdi." + getPublicIDCol()));

    return pairs;
  }

  @Override
  protected Pair<String, String> getJoinBetweenContextAndOwner(String contextAlias, String ownerAlias)
  {
    // The left side is the context's account-with-suspense column and the right side is the
    // owner's public ID, so the owner is matched by public ID, not internal ID.
    return new Pair<String, String>(contextAlias + "." + getColumnName(AcctSuspenseContext.ACCOUNTWITHSUSPENSE_PROP.get()), ownerAlias + "." + getPublicIDCol());
  }
}
