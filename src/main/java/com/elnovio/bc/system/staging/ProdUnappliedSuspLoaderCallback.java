/*
 * Supplies the settings that the inherited BaseDistItemTransactionLoaderCallback uses to build
 * producer unapplied-suspense transactions from AgencySuspPmntItem rows, with the ID prefix "as".
 * Unlike ProdSuspenseReleaseLoaderCallback, it debits Producer Unapplied and credits Producer
 * Suspense. It also does not override getAdditionalDistItemCriteria, so no released-date filter is
 * added here.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.accounting.transaction.entity.ProdSuspenseContext;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.ArrayList;
import java.util.List;

public class ProdUnappliedSuspLoaderCallback extends BaseDistItemTransactionLoaderCallback {
  @Override
  public String getName() {
    return "ProducerUnappliedSuspenseLoaderCallback";
  }
  
  @Override
  public String getDescription() {
    return  "Create ProducerUnappliedSuspense transactions from AgencySuspPmntItem entities.";
  }
  
  @Override
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc) {
    // One existingProducers value is used for both line items, so the debit and the credit are
    // built for the same producer case.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();
    //a debit to Producer Unapplied
    //a credit to Producer Suspense
    List<DBOperationResult> netAmountLineItemResult = insertLineItem(liccc, (LedgerSide) LedgerSide.TC_DEBIT.get(), TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get()), Producer.TYPE.get(), existingProducers);    
    results.addAll(netAmountLineItemResult);

    List<DBOperationResult> grossAmountItemResult = insertLineItem(liccc, (LedgerSide) LedgerSide.TC_CREDIT.get(), TAccountPatternKey.SUSPENSE.get(Producer.TYPE.get()), Producer.TYPE.get(), existingProducers);
    results.addAll(grossAmountItemResult);
    
    return results;
  }

  @Override
  protected IEntityType getDistItemSubtype() {
    // This is the same distribution item subtype as the release callback. The two differ in
    // transaction subtype, prefix, ledger sides and the release filter.
    return AgencySuspPmntItem.TYPE.get();
  }

  @Override
  protected Transaction getTransactionSubtype() {
    return (Transaction) Transaction.TC_PRODUNAPPLIEDSUSPTXN.get();
  }
  
  @Override
  protected String getTransactionPrefix() {
    return "as";
  }
  
  @Override
  protected Iterable<Pair<EntityPropertyInfoReference<?>, String>> getContextSpecificColumnValuePairs() {
    List<Pair<EntityPropertyInfoReference<?>, String>> pairs = Lists.newArrayList();
    // Raw SQL fragments: p and bdi must be aliases defined in the query that consumes these pairs.
    // The producer comes from the AgencyBillMoneyRcvd row, and the distribution item is referenced
    // by its public ID.
    pairs.add(new Pair<EntityPropertyInfoReference<?>, String>(ProdSuspenseContext.PRODUCERWITHSUSPENSE_PROP,
        "p." + getColumnName(AgencyBillMoneyRcvd.PRODUCER_PROP.get())));
    pairs.add(new Pair<EntityPropertyInfoReference<?>, String>(ProdSuspenseContext.BASENONRECEIVABLEDISTITEM_PROP,
        "bdi." + getPublicIDCol()));
    return pairs;
  }

  @Override
  protected Pair<String, String> getJoinBetweenContextAndOwner(String contextAlias, String ownerAlias) {
    // Equality pair joining the context's ProducerWithSuspense column to the owner's public ID;
    // both aliases are supplied by the caller.
    return new Pair<String, String>(contextAlias + "." + getColumnName(ProdSuspenseContext.PRODUCERWITHSUSPENSE_PROP.get()),
        ownerAlias + "." + getPublicIDCol());
  }
  
  
}
