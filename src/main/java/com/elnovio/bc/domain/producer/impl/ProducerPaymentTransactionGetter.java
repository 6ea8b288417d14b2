/*
 * Gathers a producer's unstatemented commission and payment transactions dated up to its next
 * payment date, totals them, and stages the commission payable amounts that a caller turns into
 * new payable transactions. The constructor runs two context queries: item-level charge commission
 * earnings joined to item commissions, and every tracked subtype whose context has no invoice
 * item. Each row goes by transaction subtype into policy-commission, producer-code or producer
 * totals. The constructor then preloads the related beans and T-accounts into the producer's
 * bundle and adds payable transfer contexts whose credits payable belong to this producer.
 * Afterwards callers drain the two hasNext/createNext pairs and call
 * updateTransactionsWithStatement, all against the producer's bundle and the collected context
 * IDs.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.impl.ChargeCommissionImpl;
import com.elnovio.bc.domain.account.impl.PolicyCommissionImpl;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerPayableTransferContextImpl;
import com.elnovio.bc.system.cache.TAccountLoader;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryHints;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.PolicyIncentivesEarned;
import gw.bc.accounting.transaction.entity.ProdCodeBonusEarned;
import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerAdvanceExpired;
import gw.bc.accounting.transaction.entity.ProducerAdvancePayable;
import gw.bc.accounting.transaction.entity.ProducerAdvanceRepaid;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.accounting.transaction.entity.ProducerPaymentRecd;
import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ProducerPaymentTransactionGetter {
  /**
   * Its bundle holds every loaded bean and receives each transaction created here.
   */
  private Producer _producer;
  /**
   * Context keys from both queries plus transfer contexts; it stays null until
   * createEarningTransactionDataForStatement assigns it, so that method must run before
   * initializeProducerPayableTransferTransactions adds to it.
   */
  private Set<Key> _producerEarningContextIds;
  /**
   * Sum of producer-level amounts after getAmountForProducerTransaction, plus the raw amounts of
   * PolicyCmsnPayable and ProdCodeCmsnPayable rows and of transfer transactions.
   */
  private MonetaryAmount _producerBalance;
  /**
   * Sum of adjusted policy- and producer-code-level amounts; PolicyCmsnPayable and
   * ProdCodeCmsnPayable rows enter it negated.
   */
  private MonetaryAmount _getterBalance;
  /**
   * Aggregated adjusted amount per key; key equality ignores _isActivePrimary and _invoiceID, so
   * those two fields can change after insertion without breaking lookups.
   */
  private final Map<PolicyCommissionPayableTransactionData, MonetaryAmount> _policyCmsnData;
  /**
   * Aggregated adjusted amount per producer code ID.
   */
  private final Map<Key, MonetaryAmount> _producerCodeCmsnData;
  /**
   * Upper bound for transaction dates in both query paths, taken from the next date of the
   * producer's payment recurrence; no lower bound is applied.
   */
  private final Date _endDate;
  /**
   * PolicyCmsnPayable and ProdCodeCmsnPayable also sit in the policy and producer-code sets;
   * processTransactions tests those sets first, so rows of these two subtypes never reach
   * createProducerData.
   */
  private final Set<SubtypeKey> producerLevelSubtypeKeys = Sets.newHashSet(
      SubtypeKeyUtil.getSubtypeKeyForSubType(SubmissionCmsnTxn.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(CommissionPayable.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerAdvancePayable.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerAdvanceExpired.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerAdvanceRepaid.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(PolicyCmsnPayable.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProdCodeCmsnPayable.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerPaymentTxn.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerPaymentSent.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerPaymentRecd.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerPayableTransferTxn.TYPE.get()));
  /**
   * Restricts the item-level query; any of these subtypes is handled as policy-commission data.
   */
  private final Set<SubtypeKey> chargeCommissionLevelSubtypeKeys = Sets.newHashSet( 
      SubtypeKeyUtil.getSubtypeKeyForSubType(ReserveCmsnEarned.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(PolicyCmsnPayable.TYPE.get()));
  private final Set<SubtypeKey> policyCommissionLevelSubtypeKeys = Sets.newHashSet( 
      SubtypeKeyUtil.getSubtypeKeyForSubType(PolicyIncentivesEarned.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(PolicyCmsnPayable.TYPE.get()));
  private final Set<SubtypeKey> producerCodeLevelSubtypeKeys = Sets.newHashSet( 
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProdCodeBonusEarned.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProdCodeCmsnPayable.TYPE.get()));
  /**
   * Union of all four sets, used to restrict the query for contexts without an invoice item.
   */
  private final Set<SubtypeKey> allSubtypeKeys = Sets.newHashSet(Iterables.concat(
      chargeCommissionLevelSubtypeKeys, policyCommissionLevelSubtypeKeys, 
      producerCodeLevelSubtypeKeys, producerLevelSubtypeKeys));

  /**
   * Invoice item ID to statement invoice ID, rebuilt by preloadInvoicesAndInvoiceItems and read by
   * updatePolicyCmsnDataForPrimaryRole.
   */
  private Map<Key, Key> _statementInvoiceItemIDToInvoiceIDs = Maps.newHashMap();

  public ProducerPaymentTransactionGetter(Producer producer) {
    _producer = producer;
    _producerBalance = MonetaryAmountsInternal.zeroOf(producer.getCurrency());
    _getterBalance = MonetaryAmountsInternal.zeroOf(producer.getCurrency());
    // Needs the producer's payment recurrence; both queries below depend on this date, so it is
    // set before they run.
    _endDate = _producer.getProducerPaymentRecurrable().getNextDate();
    _policyCmsnData = Maps.newHashMap();
    _producerCodeCmsnData = Maps.newHashMap();
    // Must precede the next call, which adds to the context ID set created here.
    createEarningTransactionDataForStatement();
    initializeProducerPayableTransferTransactions();
  }

  public MonetaryAmount getProducerBalance() {
    return _producerBalance;
  }

  public MonetaryAmount getBalance() {
    return _getterBalance;
  }

  /**
   * Attaches the statement to each collected context. A transfer context whose credits payable
   * belong to this producer gets it as the payable receiver statement; any other context,
   * including a transfer context reached through the producer-side query, gets it through the
   * batch-write setter. Lookups use getBeanInBundle, which relies on the contexts being lazily
   * loaded or added to the bundle during construction.
   */
  public void updateTransactionsWithStatement(ProducerStatement statement) {
    for (final Key contextId : _producerEarningContextIds) {
      final ProducerContext context =
          (ProducerContext) InternalMethods.asBundleInternal(_producer.getBundle()).getBeanInBundle(contextId);
      if (context instanceof ProducerPayableTransferContext &&
          ((Object) com.elnovio.bc.system.internal.InternalMethods.asProducerPayableTransferContextInternal(
              (ProducerPayableTransferContext) context).getCreditsPayableOf()).equals(_producer)) {
        com.elnovio.bc.system.internal.InternalMethods.asProducerPayableTransferContextInternal(
            (ProducerPayableTransferContext) context).setPayableReceiverStatement(statement);
      }
      else {
        com.elnovio.bc.system.internal.InternalMethods.asProducerContextInternal(context)
            .setStatementWithBatchWrite(statement);
      }
    }
  }

  /**
   * Created on the first policyCmsnDataHasNext call; iteration order follows the HashMap and is
   * unspecified.
   */
  private Iterator<Map.Entry<PolicyCommissionPayableTransactionData, MonetaryAmount>> policyCmsnDataIterator = null;

  public boolean policyCmsnDataHasNext() {
    if (policyCmsnDataIterator == null) {
      policyCmsnDataIterator = _policyCmsnData.entrySet().iterator();
    }
    return policyCmsnDataIterator.hasNext();
  }

  /**
   * Call only after policyCmsnDataHasNext returned true, since the iterator is otherwise null or
   * exhausted. Returns null when the aggregated amount is zero, so callers must skip nulls; for
   * example, ReserveCmsnEarned 30 and PolicyCmsnPayable 30 on one key sum to 30 + (−30) = 0.
   */
  public PolicyCmsnPayable createNextPolicyCmsnPayableTransaction() {
    final Map.Entry<PolicyCommissionPayableTransactionData, MonetaryAmount> data = policyCmsnDataIterator.next();
    PolicyCmsnPayable policyCmsnPayable = null;
    if (MonetaryAmountsInternal.isNotZero(data.getValue())) {
      PolicyCommission policyCommission = data.getKey().getPolicyCommission();
      ChargeCommission chargeCommission = data.getKey().getChargeCommission();
      // The item-level overload also needs the invoice item, item commission, statement invoice
      // and the active-primary flag; without a charge commission only the policy commission, basis
      // and amount are passed.
      if (chargeCommission != null) {
        InvoiceItem invoiceItem = data.getKey().getInvoiceItem();
        ItemCommission itemCommission = data.getKey().getItemCommission();
        Invoice invoice = data.getKey().getInvoice();
        policyCmsnPayable =
            BCDependencies.accounting().getTransactionFactory().policyCmsnPayable(_producer.getBundle(),
                policyCommission, chargeCommission, invoiceItem,
                itemCommission, data.getKey()._basisAmount,
                data.getValue(), data.getKey()._isActivePrimary, invoice);
      } else {
        policyCmsnPayable =
            BCDependencies.accounting().getTransactionFactory().policyCmsnPayable(_producer.getBundle(),
                policyCommission, data.getKey()._basisAmount, data.getValue());
      }
    }

    return policyCmsnPayable;
  }

  private Iterator<Map.Entry<Key, MonetaryAmount>> producerCodeCmsnDataIterator = null;

  /**
   * Created lazily like policyCmsnDataIterator; createNextProducerCodeCmsnPayableTransaction needs
   * this call first.
   */
  public boolean producerCodeCmsnDataHasNext() {
    if (producerCodeCmsnDataIterator == null) {
      producerCodeCmsnDataIterator = _producerCodeCmsnData.entrySet().iterator();
    }
    return producerCodeCmsnDataIterator.hasNext();
  }

  /**
   * Returns null for a producer code whose amounts net to zero.
   */
  public ProdCodeCmsnPayable createNextProducerCodeCmsnPayableTransaction() {
    final Map.Entry<Key, MonetaryAmount> data = producerCodeCmsnDataIterator.next();
    ProdCodeCmsnPayable prodCodeCmsnPayable = null;
    if (MonetaryAmountsInternal.isNotZero(data.getValue())) {
      // Producer codes were not preloaded as beans, so loadBean may fetch them here.
      ProducerCode producerCode = getProducerCodeFromData(data.getKey());
      prodCodeCmsnPayable = BCDependencies.accounting().getTransactionFactory().prodCodeCmsnPayable(
          _producer.getBundle(), producerCode, data.getValue());
    }
    return prodCodeCmsnPayable;
  }

  private ProducerCode getProducerCodeFromData(Key key) {
    return (ProducerCode) _producer.getBundle().loadBean(key);
  }
  
  /**
   * Item-level rows are processed first, and both passes share the same ID sets, so an ID seen in
   * both queries is loaded once.
   */
  public void createEarningTransactionDataForStatement() {
    Set<Key> producerContextIDs = Sets.newHashSet();
    Set<Key> policyCommissionIDs = Sets.newHashSet();
    Set<Key> chargeCommissionIDs = Sets.newHashSet();
    Set<Key> invoiceItemIDs = Sets.newHashSet();
    IQueryResult<ProducerContext, QueryRow> itemLevelEarningTransactions = 
        retrieveItemCommissionEarningTransactions();
    processTransactions(producerContextIDs, policyCommissionIDs, chargeCommissionIDs, invoiceItemIDs, 
        itemLevelEarningTransactions);
    IQueryResult<ProducerContext, QueryRow> nonItemLevelTransactions = 
        retrieveNonItemLevelCommissionTransactions();
    processTransactions(producerContextIDs, policyCommissionIDs, chargeCommissionIDs, invoiceItemIDs, 
        nonItemLevelTransactions);
    // Contexts are only lazily loaded; updateTransactionsWithStatement later retrieves them from
    // the bundle by key.
    lazyLoadBeans(producerContextIDs);
    // A separate copy, so later additions of transfer contexts do not alter the local set.
    _producerEarningContextIds = Sets.newHashSet(producerContextIDs);
    preloadBeans(policyCommissionIDs, chargeCommissionIDs, invoiceItemIDs);
    // Runs after preloading because it reads the invoice item mapping and the policy commissions
    // from the bundle.
    updatePolicyCmsnDataForPrimaryRole(policyCommissionIDs);
  }

  private void updatePolicyCmsnDataForPrimaryRole(Set<Key> policyCommissionIDs) {
    InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(policyCommissionIDs);
    for (PolicyCommissionPayableTransactionData data : _policyCmsnData.keySet()) {
      PolicyCommission policyCommission =
          (PolicyCommission) InternalMethods.asBundleInternal(_producer.getBundle()).getBeanInBundle(data._policyCommissionID);
      // The flag stays true only when the item commission was active and the policy commission is
      // primary.
      data._isActivePrimary = data._isActivePrimary && policyCommission.isPrimary();
      // Null when the data has no invoice item or its item is not on a statement invoice.
      data._invoiceID = _statementInvoiceItemIDToInvoiceIDs.get(data._invoiceItemID);
    }
  }

  private void preloadBeans(Set<Key> policyCommissionIDs, Set<Key> chargeCommissionIDs, Set<Key> invoiceItemIDs) {
    List<PolicyCommission> policyCommissions =
        InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(policyCommissionIDs);
    List<ChargeCommission> chargeCommissions =
        InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(chargeCommissionIDs);
    preloadInvoicesAndInvoiceItems(invoiceItemIDs);
    preloadTAccountsAndContainers(policyCommissions, chargeCommissions);
  }

  /**
   * Builds the item-to-statement-invoice map in batches of 1000 IDs; for example, 2500 items run
   * three queries of 1000, 1000 and 500.
   */
  private void preloadInvoicesAndInvoiceItems(Set<Key> invoiceItemIDs) {
    // preload the invoice items into the bundle
    lazyLoadBeans(invoiceItemIDs);
    _statementInvoiceItemIDToInvoiceIDs = Maps.newHashMap();

    Iterable<List<Key>> invoiceItemPartitions = Iterables.partition(invoiceItemIDs, 1000);
    for (List<Key> invoiceItemIDsPartition : invoiceItemPartitions) {
      for (QueryRow row : loadInvoiceIDsForInvoiceItems(invoiceItemIDsPartition)) {
        // Column order follows the select in loadInvoiceIDsForInvoiceItems: 0 is the statement
        // invoice ID, 1 is the invoice item ID.
        Key invoiceItemID = (Key) row.getColumn(1);
        Key invoiceID = (Key) row.getColumn(0);
        _statementInvoiceItemIDToInvoiceIDs.put(invoiceItemID, invoiceID);
      }
    }
    InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(_statementInvoiceItemIDToInvoiceIDs.keySet());
    InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(_statementInvoiceItemIDToInvoiceIDs.values());
  }

  /**
   * Joining InvoiceItem through its invoice property from StatementInvoice returns rows only for
   * items whose invoice is a statement invoice.
   */
  private IQueryResult<StatementInvoice, QueryRow> loadInvoiceIDsForInvoiceItems(List<Key> invoiceItems) {
    Query<StatementInvoice> statementInvoiceQuery = new Query<StatementInvoice>(StatementInvoice.TYPE.get());
    Table<InvoiceItem> invoiceItemTable = statementInvoiceQuery.join(InvoiceItem.INVOICE_PROP.get());
    TableObjectImpl oldInvoiceItemTableObject = (TableObjectImpl) invoiceItemTable.getOldTableObjectObject();
    invoiceItemTable.compareIn(InvoiceItem.ID_DYNPROP.get(InvoiceItem.TYPE.get()), invoiceItems);
    IQueryResult<StatementInvoice, QueryRow> statementInvoiceQueryResult =
        ((DBQueryProcessor) statementInvoiceQuery.select()).select(
            new QueryColumnBeanPath<StatementInvoice, Key>(StatementInvoice.ID_PROP.get()),
            new QueryColumnBeanPath<InvoiceItem, Key>(InvoiceItem.ID_PROP.get(), oldInvoiceItemTableObject));
    return statementInvoiceQueryResult;
  }

  /**
   * Gathers T-account container keys for the loaded policy and charge commissions, every producer
   * code of the producer and the producer itself, then caches the commission payable T-accounts of
   * those containers.
   */
  private void preloadTAccountsAndContainers(List<PolicyCommission> policyCommissions, List<ChargeCommission> chargeCommissions) {
    Set<Key> tAccountContainerKeys = Sets.newHashSet();
    for (PolicyCommission policyCommission : policyCommissions) {
      tAccountContainerKeys.add(((PolicyCommissionImpl) policyCommission).getHiddenTAccountContainerID());
    }
    for (ChargeCommission chargeCommission : chargeCommissions) {
      tAccountContainerKeys.add(((ChargeCommissionImpl) chargeCommission).getHiddenTAccountContainerID());
    }
    
    for (ProducerCode producerCode : _producer.getProducerCodes()) {
      tAccountContainerKeys.add(((ProducerCodeImpl) producerCode).getHiddenTAccountContainerID());
    }

    tAccountContainerKeys.add(((ProducerImpl) _producer).getHiddenTAccountContainerID());

    lazyLoadBeans(tAccountContainerKeys);

    Set<TAccountPattern> commissionPayableTAccountPatterns = getCommissionPayableTAccountPatterns();
    new TAccountLoader(commissionPayableTAccountPatterns, tAccountContainerKeys,
        _producer.getBundle()).cacheTAccounts();
  }

  /**
   * Registers each key with the bundle one by one through lazyLoadBean, unlike the bulk loadBeans
   * calls elsewhere.
   */
  private void lazyLoadBeans(Set<Key> keys) {
    Bundle bundle = _producer.getBundle();
    for (Key key : keys) {
      InternalMethods.asBundleInternal(bundle).lazyLoadBean(key);
    }
  }

  /**
   * One commissions-payable pattern for each of the four owner types whose containers are
   * preloaded.
   */
  private Set<TAccountPattern> getCommissionPayableTAccountPatterns() {
    Set<TAccountPattern> commissionPayablePatterns = Sets.newHashSet();
    commissionPayablePatterns.add(
        TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()));
    commissionPayablePatterns.add(
        TAccountPatternKey.COMMISSIONSPAYABLE.get(PolicyCommission.TYPE.get()));
    commissionPayablePatterns.add(
        TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get()));
    commissionPayablePatterns.add(
        TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get()));
    return commissionPayablePatterns;
  }

  /**
   * Row columns follow getColumnListForEarningTransactionQueries: 0 transaction, 1 context ID, 2
   * context subtype, 3 producer code, 4 policy commission, 5 charge commission, 6 invoice item, 7
   * basis, 8 amount, 9 transaction subtype; the item-level query adds 10 item commission ID and 11
   * its active flag.
   */
  private void processTransactions(Set<Key> producerContextIDs, Set<Key> policyCommissionIDs,
                                              Set<Key> chargeCommissionIDs, Set<Key> invoiceItemIDs, 
                                              IQueryResult<ProducerContext, QueryRow> queryRows) {
    for (QueryRow row : queryRows) {
      SubtypeKey transactionSubtypeKey = (SubtypeKey) row.getColumn(9);

      // Rebuilds the key with the context subtype's intrinsic type, so it names the concrete
      // context subtype.
      Key contextID = new Key((
          (SubtypeKey) row.getColumn(2)).getEntityIntrinsicType(), 
          ((Key) row.getColumn(1)).getValue());
      producerContextIDs.add(contextID);

      // The order of these checks decides where PolicyCmsnPayable and ProdCodeCmsnPayable rows go,
      // because they are also in the producer-level set.
      if (policyCommissionLevelSubtypeKeys.contains(transactionSubtypeKey) || 
          chargeCommissionLevelSubtypeKeys.contains(transactionSubtypeKey)) {
        createPolicyCmsnData(policyCommissionIDs, chargeCommissionIDs, invoiceItemIDs, row);
        continue;
      } else if (producerCodeLevelSubtypeKeys.contains(transactionSubtypeKey)) {
        createProdCodeCmsnData(row);
        continue;
      } else if (producerLevelSubtypeKeys.contains(transactionSubtypeKey)) {
        createProducerData(row);
      }
    }
  }

  private void createProducerData(QueryRow row) {
    SubtypeKey subtypeKey = (SubtypeKey) row.getColumn(9);
    MonetaryAmount amount = (MonetaryAmount) row.getColumn(8);

    // For example, a ProducerPaymentSent of 200 adds −200, and a ProducerPaymentRecd of 200 adds
    // +200.
    amount = getAmountForProducerTransaction(subtypeKey, amount);
    
    _producerBalance = _producerBalance.add(amount);
  }

  private void createProdCodeCmsnData(QueryRow row) {
    Key producerCodeID = (Key) row.getColumn(3);

    SubtypeKey subtypeKey = (SubtypeKey) row.getColumn(9);
    MonetaryAmount amount = (MonetaryAmount) row.getColumn(8);
    amount = getAmountForProducerCodeData(amount, subtypeKey);

    processProducerCodeCommissionData(producerCodeID, amount);
  }

  /**
   * Adds the adjusted amount to the getter balance and files it, with the row's IDs and basis,
   * under a PolicyCommissionPayableTransactionData key.
   */
  private void createPolicyCmsnData(Set<Key> policyCommissionIDs, Set<Key> chargeCommissionIDs,
      Set<Key> invoiceItemIDs, QueryRow row) {
    SubtypeKey subtypeKey = (SubtypeKey) row.getColumn(9);
    Key policyCommissionID = (Key) row.getColumn(4);
    MonetaryAmount basisAmount = (MonetaryAmount) row.getColumn(7);

    MonetaryAmount amount = (MonetaryAmount) row.getColumn(8);
    amount = getAmountForPolicyCommissionData(amount, subtypeKey);
    
    _getterBalance = _getterBalance.add(amount);

    Key chargeCommissionID = (Key) row.getColumn(5);
    Key invoiceItemID = (Key) row.getColumn(6);
    Key itemCommissionID = null;
    boolean isActivePrimary = false;
    
    // item commission columns are only present in the item level query
    if (invoiceItemID != null) {
      itemCommissionID = (Key) row.getColumn(10);
      isActivePrimary = (Boolean) row.getColumn(11);
    }
    processPolicyCommissionData(policyCommissionIDs, chargeCommissionIDs, invoiceItemIDs, 
        policyCommissionID, chargeCommissionID,
        invoiceItemID, basisAmount, amount,
        itemCommissionID, isActivePrimary);
  }

  /**
   * For example, a PolicyCmsnPayable of 100 adds +100 to the producer balance and returns −100; a
   * ReserveCmsnEarned of 30 returns 30 unchanged.
   */
  private MonetaryAmount getAmountForPolicyCommissionData(MonetaryAmount amount, SubtypeKey subtypeKey) {
    if (SubtypeKeyUtil.getSubtypeKeyForSubType(PolicyCmsnPayable.TYPE.get()).equals(subtypeKey)) {
      _producerBalance = _producerBalance.add(amount);
      return amount.negate();
    }
    return amount;
  }
  
  /**
   * Same rule for producer codes: a ProdCodeCmsnPayable adds its raw amount to the producer
   * balance and returns the negation; ProdCodeBonusEarned passes through.
   */
  private MonetaryAmount getAmountForProducerCodeData(MonetaryAmount amount, SubtypeKey subtypeKey) {
    if (SubtypeKeyUtil.getSubtypeKeyForSubType(ProdCodeCmsnPayable.TYPE.get()).equals(subtypeKey)) {
      _producerBalance = _producerBalance.add(amount);
      return amount.negate();
    }
    return amount;
  }


  /**
   * For example, a bonus of 20 then a payable of 5 for the same code add 20 − 5 to the getter
   * balance and leave 15 in the map.
   */
  private void processProducerCodeCommissionData(Key producerCodeID, MonetaryAmount amount) {
    _getterBalance = _getterBalance.add(amount);
    if (_producerCodeCmsnData.containsKey(producerCodeID)) {
      amount = amount.add(_producerCodeCmsnData.get(producerCodeID));
    }
    _producerCodeCmsnData.put(producerCodeID, amount);
  }

  private void processPolicyCommissionData(Set<Key> policyCommissionIDs, Set<Key> chargeCommissionIDs,
                                           Set<Key> invoiceItemIDs, Key policyCommissionID, Key chargeCommissionID,
                                           Key invoiceItemID, MonetaryAmount basisAmount, MonetaryAmount amount,
                                           Key itemCommissionID, boolean isActivePrimary) {
    // A charge commission ID is collected only when present, and an invoice item ID only when a
    // charge commission is also present.
    policyCommissionIDs.add(policyCommissionID);
    if (chargeCommissionID != null) {
      chargeCommissionIDs.add(chargeCommissionID);
      if (invoiceItemID != null) {
        invoiceItemIDs.add(invoiceItemID);
      }
    }

    PolicyCommissionPayableTransactionData key = new PolicyCommissionPayableTransactionData(
        policyCommissionID, chargeCommissionID, invoiceItemID,
        itemCommissionID, basisAmount, isActivePrimary);
    // A matching key already in the map keeps its original object, so the first row's
    // active-primary flag wins for merged rows.
    if (_policyCmsnData.containsKey(key)) {
      amount = amount.add(_policyCmsnData.get(key));
    }
    _policyCmsnData.put(key, amount);
  }

  /**
   * Selects unstatemented charge-commission-level contexts of this producer and joins the item
   * commissions of the same policy commission whose invoice item matches the context's, adding the
   * item commission ID and active flag as columns 10 and 11.
   */
  private IQueryResult<ProducerContext, QueryRow> retrieveItemCommissionEarningTransactions() {
    Query<ProducerContext> commissionEarnedQuery = new Query<ProducerContext>(ProducerContext.TYPE.get());
    Table transactionTable = restrictTransactionsQuery(commissionEarnedQuery,
        chargeCommissionLevelSubtypeKeys);
    TableObjectImpl itemCommissionTable = (TableObjectImpl)
        restrictQueryForChargeCommissionsWithInvoiceItems(commissionEarnedQuery).getOldTableObjectObject();

    List<QueryColumnBeanPath> columns = getColumnListForPolicyAndChargeCommissionQuery(transactionTable, itemCommissionTable);

    QueryColumnBeanPath[] columnArray = columns.toArray(new QueryColumnBeanPath[columns.size()]);
    return ((DBQueryProcessor) commissionEarnedQuery.select()).select(columnArray);
  }
  
  /**
   * Covers every tracked subtype but only contexts with a null invoice item, so it does not repeat
   * the rows of the item-level query.
   */
  private IQueryResult<ProducerContext, QueryRow> retrieveNonItemLevelCommissionTransactions() {
    Query<ProducerContext> query = new Query<ProducerContext>(ProducerContext.TYPE.get());
    Table transactionTable = restrictTransactionsQuery(query, allSubtypeKeys);
    restrictQueryForInvoiceItemNull(query);

    List<QueryColumnBeanPath> columns = getColumnListForProducerCodeQuery(transactionTable);

    QueryColumnBeanPath[] columnArray = columns.toArray(new QueryColumnBeanPath[columns.size()]);
    return ((DBQueryProcessor) query.select()).select(columnArray);
  }

  private List<QueryColumnBeanPath> getColumnListForPolicyAndChargeCommissionQuery(Table transactionTable, TableObjectImpl itemCommissionTable) {
    List<QueryColumnBeanPath> columns = getColumnListForEarningTransactionQueries(transactionTable);
    
    QueryColumnBeanPath itemCommissionID = 
        new QueryColumnBeanPath(ItemCommission.ID_DYNPROP.get(ItemCommission.TYPE.get()), 
            itemCommissionTable);
    columns.add(itemCommissionID);
    columns.add(new QueryColumnBeanPath(ItemCommission.ACTIVE_PROP.get(), itemCommissionTable));
    return columns;
  }

  private List<QueryColumnBeanPath> getColumnListForProducerCodeQuery(Table transactionTable) {
    return getColumnListForEarningTransactionQueries(transactionTable);
  }

  /**
   * The order of adds here fixes the getColumn indices read in processTransactions and the create
   * methods; reordering them breaks those reads.
   */
  private List<QueryColumnBeanPath> getColumnListForEarningTransactionQueries(Table transactionTable) {
    TableObjectImpl oldTransactionTable = (TableObjectImpl) transactionTable.getOldTableObjectObject();
    QueryColumnBeanPath transactionID =
        new QueryColumnBeanPath(ProducerContext.TRANSACTION_PROP.get());
    QueryColumnBeanPath contextID =
        new QueryColumnBeanPath(ProducerContext.ID_DYNPROP.get(ProducerContext.TYPE.get()));
    QueryColumnBeanPath contextType =
        new QueryColumnBeanPath(ProducerContext.SUBTYPE_DYNPROP.get(ProducerContext.TYPE.get()));
    QueryColumnBeanPath producerCodeID =
        new QueryColumnBeanPath(ProducerContext.PRODUCERCODE_PROP.get());
    QueryColumnBeanPath policyCommissionID =
        new QueryColumnBeanPath(ProducerContext.POLICYCOMMISSION_PROP.get());
    QueryColumnBeanPath chargeCommissionID =
        new QueryColumnBeanPath(ProducerContext.CHARGECOMMISSION_PROP.get());
    QueryColumnBeanPath invoiceItemID =
        new QueryColumnBeanPath(ProducerContext.INVOICEITEM_PROP.get());
    QueryColumnBeanPath basisAmount =
        new QueryColumnBeanPath(ProducerTransaction.BASIS_PROP.get(), oldTransactionTable);
    QueryColumnBeanPath amount =
        new QueryColumnBeanPath(Transaction.AMOUNT_PROP.get(), oldTransactionTable);
    QueryColumnBeanPath subtype =
        new QueryColumnBeanPath(Transaction.SUBTYPE_DYNPROP.get(Transaction.TYPE.get()), oldTransactionTable);

    List<QueryColumnBeanPath> columns = Lists.newArrayList();
    
    columns.add(transactionID);
    columns.add(contextID);
    columns.add(contextType);
    columns.add(producerCodeID);
    columns.add(policyCommissionID);
    columns.add(chargeCommissionID);
    columns.add(invoiceItemID);
    columns.add(basisAmount);
    columns.add(amount);
    columns.add(subtype);
    
    return columns;
  }

  private void restrictQueryForInvoiceItemNull(Query<ProducerContext> contextQuery) {
    contextQuery.compare(ProducerContext.INVOICEITEM_PROP.get(), Relop.Equals, null);
  }

  /**
   * Joins item commissions to the context's policy commission and restricts them to the context's
   * own invoice item.
   */
  private Table restrictQueryForChargeCommissionsWithInvoiceItems(Query<ProducerContext> earningsQuery) {
    Table<ItemCommission> itemCommissionTable =
        earningsQuery.join(ProducerContext.POLICYCOMMISSION_PROP.get(),
            ItemCommission.POLICYCOMMISSION_PROP.get());
    itemCommissionTable.compare(ItemCommission.INVOICEITEM_PROP.get(), Relop.Equals,
        earningsQuery.getColumnRef(ProducerContext.INVOICEITEM_PROP.get()));
    return itemCommissionTable;
  }

  /**
   * Limits contexts to those with no statement, owned by this producer, with transaction dates up
   * to _endDate and subtypes in the given set, and adds an Oracle index hint over the transaction
   * columns used.
   */
  private Table restrictTransactionsQuery(Query<ProducerContext> earningsQuery, Set<SubtypeKey> subtypes) {
    DBDateRange range = new DBDateRange(null, _endDate, true);
    Table transactionTable =
        earningsQuery.join(ProducerContext.TRANSACTION_PROP.get());
    earningsQuery.compare(ProducerContext.STATEMENT_PROP.get(), Relop.Equals, null);
    earningsQuery.compare(ProducerContext.PRODUCER_PROP.get(), Relop.Equals, _producer);
    transactionTable.compare(Transaction.TRANSACTIONDATE_PROP.get(), range);
    transactionTable.compareIn(Transaction.SUBTYPE_DYNPROP.get(Transaction.TYPE.get()), subtypes);
    earningsQuery.addHint(QueryHints.createOracleIndexHint(transactionTable,
        Transaction.ID_PROP.get(),
        Transaction.RETIRED_DYNPROP.get(Transaction.TYPE.get()),
        Transaction.TRANSACTIONDATE_PROP.get(),
        Transaction.SUBTYPE_DYNPROP.get(Transaction.TYPE.get()),
        Transaction.AMOUNT_AMT_PROP.get(),
        Transaction.AMOUNT_CUR_PROP.get(),
        ProducerTransaction.BASIS_AMT_PROP.get(),
        ProducerTransaction.BASIS_CUR_PROP.get()));
    return transactionTable;
  }

  /**
   * Producer-level subtypes whose amount keeps its sign; all others except SubmissionCmsnTxn are
   * negated.
   */
  private final Set<SubtypeKey> nonNegatedSubtypes = Sets.newHashSet(
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerAdvancePayable.TYPE.get()),
      SubtypeKeyUtil.getSubtypeKeyForSubType(ProducerPaymentRecd.TYPE.get()));

  private MonetaryAmount getAmountForProducerTransaction(SubtypeKey transactionType, MonetaryAmount amount) {
    // Submission commission rows are still collected as contexts but contribute zero to the
    // producer balance.
    if (SubtypeKeyUtil.getSubtypeKeyForSubType(SubmissionCmsnTxn.TYPE.get()).equals(transactionType)) {
      return MonetaryAmountsInternal.zeroOf(amount.getCurrency());
    }
    else if (nonNegatedSubtypes.contains(transactionType)) {
      return amount;
    }
    else {
      return amount.negate();
    }
  }

  // Adds the unstatemented ProducerPayableTransfer contexts whose credits payable belong to this producer
  // to the earning contexts and adds their transaction amounts to the producer balance.
  private void initializeProducerPayableTransferTransactions() {
    // Selects transfer contexts with no payable receiver statement, whose credits payable belong
    // to this producer, dated up to _endDate.
    Query<ProducerPayableTransferContext> contextQuery = new Query<ProducerPayableTransferContext>(ProducerPayableTransferContext.TYPE.get());
    final Table transactionTable = contextQuery.join(ProducerPayableTransferContext.TRANSACTION_PROP.get());
    contextQuery.compare(ProducerPayableTransferContext.PAYABLERECEIVERSTATEMENT_PROP.get(), Relop.Equals, null);
    contextQuery.compare(ProducerPayableTransferContext.CREDITSPAYABLEOF_PROP.get(), Relop.Equals, _producer);
    DBDateRange range = new DBDateRange(null, _endDate, true);
    transactionTable.compare(Transaction.TRANSACTIONDATE_PROP.get(), range);
    final List<Key> transactionIDs = Lists.newArrayList();
    final Map<Key,ProducerContext> transactionToContextMap = Maps.newHashMap();
    for (ProducerPayableTransferContext context : contextQuery.select()) {
      Key transactionID = ((ProducerPayableTransferContextImpl) context).getTransactionID();
      transactionIDs.add(transactionID);
      transactionToContextMap.put(transactionID, context);
    }

    // Loads all transactions in one bulk call, then maps each back to its context through the
    // transaction ID.
    List<Transaction> transactions = InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(transactionIDs);
    for (Transaction transaction : transactions) {
      MonetaryAmount amount = transaction.getAmount();
      // Uses the context returned by adding it to the producer's bundle, so
      // updateTransactionsWithStatement can find it there by ID.
      ProducerContext context = (ProducerContext) _producer.getBundle().add(transactionToContextMap.get(transaction.getID()));
      _producerEarningContextIds.add(context.getID());
      // Transfer amounts enter the producer balance unnegated.
      _producerBalance = _producerBalance.add(amount);
    }
  }

  /**
   * Non-static so its getters can reach the producer's bundle. Equality and hash use the three
   * IDs, the item commission ID and the basis amount, so rows differing only in those merge into
   * one payable.
   */
  private class PolicyCommissionPayableTransactionData {
    private Key _policyCommissionID;
    private Key _chargeCommissionID;
    private Key _invoiceItemID;
    private Key _itemCommissionID;
    private Key _invoiceID;
    private MonetaryAmount _basisAmount;
    private boolean _isActivePrimary;

    public PolicyCommissionPayableTransactionData(Key policyCommissionID, Key chargeCommissionID, Key invoiceItemID, 
                                                  Key itemCommissionID, MonetaryAmount basisAmount, boolean isActivePrimary) {
      _policyCommissionID = policyCommissionID;
      _chargeCommissionID = chargeCommissionID;
      _invoiceItemID = invoiceItemID;
      _itemCommissionID = itemCommissionID;
      _basisAmount = basisAmount;
      _isActivePrimary = isActivePrimary;
      _invoiceID = null;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PolicyCommissionPayableTransactionData)) {
        return false;
      }
      PolicyCommissionPayableTransactionData other = (PolicyCommissionPayableTransactionData) o;
      return Objects.equals(_policyCommissionID, other._policyCommissionID)
          && Objects.equals(_chargeCommissionID, other._chargeCommissionID)
          && Objects.equals(_invoiceItemID, other._invoiceItemID)
          && Objects.equals(_itemCommissionID, other._itemCommissionID)
          && Objects.equals(_basisAmount, other._basisAmount);
    }

    @Override
    public int hashCode() {
      return Objects.hash(_policyCommissionID, _chargeCommissionID, _invoiceItemID, _itemCommissionID, _basisAmount);
    }

    private PolicyCommission getPolicyCommission() {
      return _policyCommissionID != null ?
          (PolicyCommission) InternalMethods.asBundleInternal(_producer.getBundle()).getBeanInBundle(
          _policyCommissionID) : null;
    }

    private ChargeCommission getChargeCommission() {
      return _chargeCommissionID != null ?
          (ChargeCommission) InternalMethods.asBundleInternal(_producer.getBundle()).getBeanInBundle(
          _chargeCommissionID) : null;
    }

    private InvoiceItem getInvoiceItem() {
      return _invoiceItemID != null ?
          (InvoiceItem) InternalMethods.asBundleInternal(_producer.getBundle()).getBeanInBundle(
          _invoiceItemID) : null;
    }

    /**
     * Item commission IDs are not among the preloaded sets, so this uses lazyLoadBean rather than
     * getBeanInBundle.
     */
    private ItemCommission getItemCommission() {
      return _itemCommissionID != null ?
          (ItemCommission) InternalMethods.asBundleInternal(_producer.getBundle()).lazyLoadBean(
          _itemCommissionID) : null;
    }

    /**
     * _invoiceID is filled only by updatePolicyCmsnDataForPrimaryRole; before that it is null.
     */
    private Invoice getInvoice() {
      return _invoiceID != null ?
          (Invoice) InternalMethods.asBundleInternal(_producer.getBundle()).getBeanInBundle(
          _invoiceID) : null;
    }
  }
}
