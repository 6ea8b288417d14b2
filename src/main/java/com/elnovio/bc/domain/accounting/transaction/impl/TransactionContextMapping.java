/*
 * Builds a fixed table that maps each accounting transaction typekey to the context entity type
 * its rows belong to, plus an optional context subtype key, and answers queries against that
 * table. The constructor fills one HashMap and nothing shown changes it afterwards, so every query
 * reads the same data. Forward lookups go from a transaction to its table, its subtype or the
 * whole pair. Reverse queries scan every entry to list the transactions for a context, the
 * distinct pairs, or the root context types. Results built by scanning follow HashMap iteration
 * order, which is unspecified.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargePatternCtx;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollupCtx;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mapping of the transaction subtype to specific context and eligible subtypes for each.
 */
public class TransactionContextMapping {
  /**
   * Key is the transaction typekey; value first is the context entity type, second is the context
   * subtype key, or null when any row of that context type is acceptable. Several transactions
   * share an equal pair, so the mapping is many-to-one.
   */
  private HashMap<Transaction, Pair<IEntityType, SubtypeKey>> _transactionContexts = new HashMap<Transaction, Pair<IEntityType, SubtypeKey>>();

  /**
   * Each put is keyed by a distinct transaction, and a repeated key would silently replace the
   * earlier pair. Entries are grouped by context entity type; the groups whose second element is
   * null mark contexts that are matched by table alone.
   */
  public TransactionContextMapping() {
    // Most producer transactions use the generic producer context subtype. Payment sent, payment
    // received, write-off, the two commission reserve write-offs, negative write-off and payable
    // transfer each get their own more specific subtype.
    _transactionContexts.put(Transaction.TC_PRODUCERPAYMENTSENT.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODPYMTSENTCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_POLICYINCENTIVESEARNED.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_MANUALCMSNEARNED.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODCODEBONUSEARNED.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_RESERVECMSNEARNED.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_POLICYCMSNPAYABLE.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODCODECMSNPAYABLE.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODUCERADVANCEEXPIRED.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODUCERADVANCEPAYABLE.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODUCERADVANCEREPAID.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_CMSNTRANSFERREDFROM.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_CMSNTRANSFERREDTO.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COMMISSIONADJUSTED.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_POLICYCHANGECMSNTXN.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_SUBMISSIONCMSNTXN.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODUCERPAYMENTRECD.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODPYMTRECDCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODUCERWRITEOFF.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODWRITEOFFCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COMMISSIONSRESERVENEGATIVEWRITEOFFTXN.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_COMMISSIONWRITEOFFDISTITEMCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COMMISSIONSRESERVEPOSITIVEWRITEOFFTXN.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_COMMISSIONWRITEOFFDISTITEMCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODUCERNEGWRITEOFFTXN.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_NEGWRITEOFFPRODCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODUCERPAYABLETRANSFERTXN.get(), new Pair<IEntityType, SubtypeKey>(ProducerContext.TYPE.get(), gw.bc.accounting.transaction.typekey.ProducerContext.TC_PRODUCERPAYABLETRANSFERCONTEXT.get()));

    // Account context entries: adjustment uses the generic subtype, while disbursement paid and
    // negative write-off use dedicated subtypes.
    _transactionContexts.put(Transaction.TC_ACCOUNTADJUSTMENT.get(), new Pair<IEntityType, SubtypeKey>(AccountContext.TYPE.get(), gw.bc.accounting.transaction.typekey.AccountContext.TC_ACCOUNTCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_DISBURSEMENTPAID.get(), new Pair<IEntityType, SubtypeKey>(AccountContext.TYPE.get(), gw.bc.accounting.transaction.typekey.AccountContext.TC_DISBPAIDCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_ACCOUNTNEGATIVEWRITEOFFTXN.get(), new Pair<IEntityType, SubtypeKey>(AccountContext.TYPE.get(), gw.bc.accounting.transaction.typekey.AccountContext.TC_ACCOUNTNEGATIVEWRITEOFFCONTEXT.get()));

    // All four account credit transactions (collection, goodwill, interest, other) resolve to the
    // same credit context pair.
    _transactionContexts.put(Transaction.TC_ACCOUNTCOLLECTIONTXN.get(), new Pair<IEntityType, SubtypeKey>(CreditContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CreditContext.TC_CREDITCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_ACCOUNTGOODWILLTXN.get(), new Pair<IEntityType, SubtypeKey>(CreditContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CreditContext.TC_CREDITCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_ACCOUNTINTERESTTXN.get(), new Pair<IEntityType, SubtypeKey>(CreditContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CreditContext.TC_CREDITCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_ACCOUNTOTHERTXN.get(), new Pair<IEntityType, SubtypeKey>(CreditContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CreditContext.TC_CREDITCONTEXT.get()));

    // A null subtype makes hasContextSubtype false and means only the entity type identifies this
    // context.
    _transactionContexts.put(Transaction.TC_TRANSFERTRANSACTION.get(), new Pair<IEntityType, SubtypeKey>(TransferTxContext.TYPE.get(), null));

    // Collateral transactions split across four subtypes; segregate and unsegregate requirements
    // share the requirement subtype.
    _transactionContexts.put(Transaction.TC_FUNDSXFERACCTTOCOLL.get(), new Pair<IEntityType, SubtypeKey>(CollateralContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CollateralContext.TC_COLLATERALCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COLLATERALDRAWDOWN.get(), new Pair<IEntityType, SubtypeKey>(CollateralContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CollateralContext.TC_COLLATERALCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COLLATERALDISBPAID.get(), new Pair<IEntityType, SubtypeKey>(CollateralContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CollateralContext.TC_COLLDISBPAIDCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COLLREQUNSEGREGATE.get(), new Pair<IEntityType, SubtypeKey>(CollateralContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CollateralContext.TC_COLLREQCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COLLREQSEGREGATE.get(), new Pair<IEntityType, SubtypeKey>(CollateralContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CollateralContext.TC_COLLREQCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COLLREQTRANSFER.get(), new Pair<IEntityType, SubtypeKey>(CollateralContext.TYPE.get(), gw.bc.accounting.transaction.typekey.CollateralContext.TC_COLLREQTRANSFERCONTEXT.get()));

    // Direct bill receipts have no subtype, so a reverse query for this context must pass a null
    // subtype.
    _transactionContexts.put(Transaction.TC_DIRECTBILLMONEYRECEIVEDTXN.get(), new Pair<IEntityType, SubtypeKey>(DirectBillMoneyReceivedContext.TYPE.get(), null));

    // Producer and account suspense each pair an unapplied transaction with its release
    // transaction under one subtype, so a reverse query by either subtype returns both.
    _transactionContexts.put(Transaction.TC_PRODUNAPPLIEDSUSPTXN.get(), new Pair<IEntityType, SubtypeKey>(NonReceivableItemContext.TYPE.get(), gw.bc.accounting.transaction.typekey.NonReceivableItemContext.TC_PRODSUSPENSECONTEXT.get()));
    _transactionContexts.put(Transaction.TC_PRODSUSPENSERELEASETXN.get(), new Pair<IEntityType, SubtypeKey>(NonReceivableItemContext.TYPE.get(), gw.bc.accounting.transaction.typekey.NonReceivableItemContext.TC_PRODSUSPENSECONTEXT.get()));
    _transactionContexts.put(Transaction.TC_ACCTUNAPPLIEDSUSPTXN.get(), new Pair<IEntityType, SubtypeKey>(NonReceivableItemContext.TYPE.get(), gw.bc.accounting.transaction.typekey.NonReceivableItemContext.TC_ACCTSUSPENSECONTEXT.get()));
    _transactionContexts.put(Transaction.TC_ACCTSUSPENSERELEASETXN.get(), new Pair<IEntityType, SubtypeKey>(NonReceivableItemContext.TYPE.get(), gw.bc.accounting.transaction.typekey.NonReceivableItemContext.TC_ACCTSUSPENSECONTEXT.get()));
    _transactionContexts.put(Transaction.TC_COLLATERALPAIDFROMACCOUNT.get(), new Pair<IEntityType, SubtypeKey>(NonReceivableItemContext.TYPE.get(), gw.bc.accounting.transaction.typekey.NonReceivableItemContext.TC_COLLATERALPAIDCONTEXT.get()));

    _transactionContexts.put(Transaction.TC_SUSPPYMTTRANSACTION.get(), new Pair<IEntityType, SubtypeKey>(SuspPymtContext.TYPE.get(), gw.bc.accounting.transaction.typekey.SuspPymtContext.TC_SUSPPYMTCONTEXT.get()));
    _transactionContexts.put(Transaction.TC_SUSPPYMTDISBPAID.get(), new Pair<IEntityType, SubtypeKey>(SuspPymtContext.TYPE.get(), gw.bc.accounting.transaction.typekey.SuspPymtContext.TC_SUSPPYMNTDISBPDCONTEXT.get()));

    // Both agency contexts are matched by entity type alone.
    _transactionContexts.put(Transaction.TC_AGENCYDISBURSEMENTPAID.get(), new Pair<IEntityType, SubtypeKey>(AgencyDisbPaidContext.TYPE.get(), null));
    _transactionContexts.put(Transaction.TC_AGENCYBILLMONEYRECEIVEDTXN.get(), new Pair<IEntityType, SubtypeKey>(AgencyBillMoneyReceivedContext.TYPE.get(), null));

    _transactionContexts.put(Transaction.TC_CMSNSEXPENSEROLLUP.get(), new Pair<IEntityType, SubtypeKey>(CmsnsExpenseRollupCtx.TYPE.get(), null));

    // All five charge rollups share the charge pattern context with no subtype, so
    // getTxnSubtypesForContext(ChargePatternCtx.TYPE, null) yields exactly these five.
    _transactionContexts.put(Transaction.TC_CHARGEREVENUEROLLUP.get(), new Pair<IEntityType, SubtypeKey>(ChargePatternCtx.TYPE.get(), null));
    _transactionContexts.put(Transaction.TC_CHARGEEXPENSEROLLUP.get(), new Pair<IEntityType, SubtypeKey>(ChargePatternCtx.TYPE.get(), null));
    _transactionContexts.put(Transaction.TC_CHARGERESERVEROLLUP.get(), new Pair<IEntityType, SubtypeKey>(ChargePatternCtx.TYPE.get(), null));
    _transactionContexts.put(Transaction.TC_CHARGEWRITEOFFROLLUP.get(), new Pair<IEntityType, SubtypeKey>(ChargePatternCtx.TYPE.get(), null));
    _transactionContexts.put(Transaction.TC_CHARGENEGWRTOFFROLLUP.get(), new Pair<IEntityType, SubtypeKey>(ChargePatternCtx.TYPE.get(), null));

    // Initial charge and pro-rata earned share the base charge instance subtype, while billed and
    // due share the invoicing subtype.
    _transactionContexts.put(Transaction.TC_INITIALCHARGETXN.get(), new Pair<IEntityType, SubtypeKey>(ChargeInstanceCtx.TYPE.get(), gw.bc.accounting.transaction.typekey.ChargeInstanceCtx.TC_CHARGEINSTANCECTX.get()));
    _transactionContexts.put(Transaction.TC_CHARGEBILLED.get(), new Pair<IEntityType, SubtypeKey>(ChargeInstanceCtx.TYPE.get(), gw.bc.accounting.transaction.typekey.ChargeInstanceCtx.TC_CHARGEINVOICINGCTX.get()));
    _transactionContexts.put(Transaction.TC_CHARGEDUE.get(), new Pair<IEntityType, SubtypeKey>(ChargeInstanceCtx.TYPE.get(), gw.bc.accounting.transaction.typekey.ChargeInstanceCtx.TC_CHARGEINVOICINGCTX.get()));
    _transactionContexts.put(Transaction.TC_CHARGEPAIDFROMPRODUCER.get(), new Pair<IEntityType, SubtypeKey>(ChargeInstanceCtx.TYPE.get(), gw.bc.accounting.transaction.typekey.ChargeInstanceCtx.TC_CHRGEPAIDFROMPRODCTX.get()));
    _transactionContexts.put(Transaction.TC_CHARGEPAIDFROMACCOUNT.get(), new Pair<IEntityType, SubtypeKey>(ChargeInstanceCtx.TYPE.get(), gw.bc.accounting.transaction.typekey.ChargeInstanceCtx.TC_CHRGEPAIDFROMACCTCTX.get()));
    _transactionContexts.put(Transaction.TC_CHARGEWRITTENOFF.get(), new Pair<IEntityType, SubtypeKey>(ChargeInstanceCtx.TYPE.get(), gw.bc.accounting.transaction.typekey.ChargeInstanceCtx.TC_CHARGEWRITTENOFFCTX.get()));
    _transactionContexts.put(Transaction.TC_PRORATACHARGEEARNED.get(), new Pair<IEntityType, SubtypeKey>(ChargeInstanceCtx.TYPE.get(), gw.bc.accounting.transaction.typekey.ChargeInstanceCtx.TC_CHARGEINSTANCECTX.get()));
  }

  /**
   * True when the stored subtype is non-null. For example, TC_TRANSFERTRANSACTION gives false and
   * TC_CHARGEDUE gives true. A transaction absent from the map makes get return null, and the
   * chained call then throws NullPointerException.
   */
  public boolean hasContextSubtype(Transaction txnType) {
    return _transactionContexts.get(txnType).getSecond() != null;
  }

  /**
   * Returns the first element of the stored pair. An unmapped transaction throws
   * NullPointerException for the same reason as above.
   */
  public IEntityType getContextTable(Transaction txnType) {
    return _transactionContexts.get(txnType).getFirst();
  }

  /**
   * Returns null both for contexts without a subtype and through no other path. An unmapped
   * transaction throws NullPointerException rather than returning null.
   */
  public SubtypeKey getContextSubtype(Transaction txnType) {
    return _transactionContexts.get(txnType).getSecond();
  }

  /**
   * Reverse lookup with two modes chosen by whether subtype is null. A null subtype matches on
   * context entity type only, so it returns every transaction of that table whatever subtype it
   * carries. A non-null subtype matches on subtype equality only, and contextType is then not
   * consulted. The result is a new list, empty when nothing matches, in HashMap order.
   */
  public List<Transaction> getTxnSubtypesForContext(IEntityType contextType, SubtypeKey subtype) {
    List<Transaction> filteredSubtypes = new ArrayList<Transaction>();
    if (subtype == null) {
      for (Map.Entry<Transaction, Pair<IEntityType, SubtypeKey>> entry : _transactionContexts.entrySet()) {
        Pair<IEntityType, SubtypeKey> valuePair = entry.getValue();
        // Calling equals on contextType means a null contextType in this branch throws
        // NullPointerException, unless the map is empty. Example: ChargeInstanceCtx.TYPE with a
        // null subtype returns all seven charge instance transactions, across all their subtypes.
        if (contextType.equals(valuePair.getFirst())) {
          filteredSubtypes.add(entry.getKey());
        }
      }
    } else {
      for (Map.Entry<Transaction, Pair<IEntityType, SubtypeKey>> entry : _transactionContexts.entrySet()) {
        Pair<IEntityType, SubtypeKey> valuePair = entry.getValue();
        // Entries whose stored subtype is null never match here, because equals with a null
        // argument is false. Example: the charge invoicing subtype returns TC_CHARGEBILLED and
        // TC_CHARGEDUE.
        if (subtype.equals(valuePair.getSecond())) {
          filteredSubtypes.add(entry.getKey());
        }
      }
    }
    return filteredSubtypes;
  }

  /**
   * Returns the stored pair object itself, or null for an unmapped transaction. Unlike the
   * single-field getters above, it does not throw for an unmapped transaction.
   */
  public Pair<IEntityType, SubtypeKey> getContextAndSubtype(Transaction txnType) {
    return _transactionContexts.get(txnType);
  }

  /**
   * Collects distinct pairs in first-seen iteration order. Distinctness is decided by
   * List.contains, which calls Pair.equals, so transactions sharing an equal pair contribute one
   * element. The scan is linear per entry, which is acceptable for a table of this fixed size.
   */
  public List<Pair<IEntityType, SubtypeKey>> getContextSubtypePairs() {
    List<Pair<IEntityType, SubtypeKey>> contextTypes = new ArrayList<Pair<IEntityType, SubtypeKey>>();
    for (Map.Entry<Transaction, Pair<IEntityType, SubtypeKey>> entry : _transactionContexts.entrySet()) {
      Pair<IEntityType, SubtypeKey> valuePair = entry.getValue();
      // Without this check, each of the producer transactions mapped to the generic producer
      // context would add its own copy of that pair.
      if (!contextTypes.contains(valuePair)) {
        contextTypes.add(valuePair);
      }
    }
    return contextTypes;
  }

  /**
   * Lists the distinct context entity types that have no supertype. A mapped type that is itself a
   * subtype is dropped, not replaced by its supertype. The HashSet removes repeats, so a table
   * appears once however many transactions map to it.
   */
  public List<IEntityType> getAllContextTableBaseTypes() {
    Set<IEntityType> baseTypes = Sets.newHashSet();
    for (Pair<IEntityType, SubtypeKey> valuePair : _transactionContexts.values()) {
      // Reads the public first field directly, which holds the same value getFirst returns
      // elsewhere in this class.
      IEntityType contextType = valuePair.first;
      if (contextType.getSupertype() == null) {
        baseTypes.add(contextType);
      }
    }

    // Copies the set into a new list whose order follows HashSet iteration and is unspecified.
    return Lists.newArrayList(baseTypes);
  }
}
