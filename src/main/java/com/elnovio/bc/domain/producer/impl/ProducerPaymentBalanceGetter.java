/*
 * Computes a producer's unpaid commission-payable balances and splits them by the producer code,
 * policy commission or charge commission that owns each T-account container. The constructor does
 * all the work. It gathers the hidden T-account container keys of the producer, its producer
 * codes, their policy commissions and their charge commissions, then runs one aggregate line-item
 * query. It splits those sums between the producer's own balance and the balance of all other
 * containers, and attaches invoice items and item commissions to each sum, while a second query
 * maps charge amounts per charge commission. The public getters only read this state, so an
 * instance is a snapshot taken at construction.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.impl.ChargeCommissionImpl;
import com.elnovio.bc.domain.account.impl.PolicyCommissionImpl;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.TAccountTypeLedgerSideMap;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryHints;
import gw.api.database.QueryRow;
import gw.api.database.Table;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.Triple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import static gw.api.database.Relop.Equals;

public class ProducerPaymentBalanceGetter {

  private Producer _producer;
  /**
   * Sum of the rows whose container is the producer's own hidden container; starts at zero in the
   * producer's currency.
   */
  private MonetaryAmount _producerBalance;
  /**
   * Sum of the rows from every other gathered container, that is those of producer codes, policy
   * commissions and charge commissions.
   */
  private MonetaryAmount _getterBalance;
  /**
   * Per container key, one entry per kept query row, pairing the invoice item and item commission
   * with that row's summed amount; both are null when the row has no invoice item.
   */
  private Multimap<Key, Pair<Pair<InvoiceItem, ItemCommission>, MonetaryAmount>> tAccountContainerBalances = HashMultimap.create();
  /**
   * Charge amount keyed by charge commission ID, filled by populateBasisMap, which replaces this
   * map with a new one.
   */
  private Map<Key, MonetaryAmount> chargeCommissionBasisMap = Maps.newHashMap();
  private Map<ProducerCode, Key> producerCodeToTAccountContainer = Maps.newHashMap();
  private Map<PolicyCommission, Key> policyCommissionToTAccountContainer = Maps.newHashMap();
  /**
   * A BiMap so a container key can be mapped back to its charge commission when rows are matched
   * to item commissions; Guava's HashBiMap rejects putting one container key under two different
   * charge commissions.
   */
  private BiMap<ChargeCommission, Key> chargeCommissionToTAccountContainer = HashBiMap.create();

  /**
   * Field initializers, including the bean path strings declared further down, run before this
   * body, so the queries can use them. populateBasisMap is overridable and called here, so an
   * override runs before any subclass field initializers.
   */
  public ProducerPaymentBalanceGetter(Producer producer) {
    _producer = producer;
    _producerBalance = MonetaryAmountsInternal.zeroOf(producer.getCurrency());
    _getterBalance = MonetaryAmountsInternal.zeroOf(producer.getCurrency());
    populateEligiblePayableBalances();
    populateBasisMap();
  }

  public MonetaryAmount getProducerBalance() {
    return _producerBalance;
  }

  /**
   * Excludes the producer's own container balance, which getProducerBalance reports instead.
   */
  public MonetaryAmount getBalance() {
    return _getterBalance;
  }

  /**
   * One pair per stored row of each producer code's container, so a code can appear several times
   * or not at all; order follows HashMap iteration and is not fixed.
   */
  public List<Pair<ProducerCode, MonetaryAmount>> getBalanceMapForProducerCodes() {
    return getBalancesForBalanceOnlyData(producerCodeToTAccountContainer);
  }

  public List<Pair<PolicyCommission, MonetaryAmount>> getBalanceMapForPolicyCommissions() {
    return getBalancesForBalanceOnlyData(policyCommissionToTAccountContainer);
  }

  /**
   * Each entry also carries the row's invoice item and item commission, both null for rows without
   * an invoice item; the item commission is also null when no item commission of this producer
   * matched.
   */
  public List<Pair<ChargeCommission, Triple<InvoiceItem, ItemCommission, MonetaryAmount>>> getBalanceMapForChargeCommissions() {
    return getBalanceMapForKeyToTAccountContainerMap(chargeCommissionToTAccountContainer);
  }

  /**
   * Returns null for a charge commission the basis query did not return, since the map is a plain
   * HashMap.
   */
  public MonetaryAmount getChargeCommissionBasis(ChargeCommission chargeCommission) {
    return chargeCommissionBasisMap.get(chargeCommission.getID());
  }

  /**
   * Rows are read back by these exact strings, so each path must match the column built from it in
   * the query.
   */
  private final String TACCOUNTCONTAINERBEANPATH = buildBeanPath(LineItem.TYPE.get(),
      LineItem.TACCOUNT_PROP.get(), TAccount.TACCOUNTCONTAINER_PROP.get());

  private final String TACCOUNTIDBEANPATH = buildBeanPath(LineItem.TYPE.get(),
      LineItem.TACCOUNT_PROP.get(), TAccount.ID_PROP.get());

  /**
   * Relative to LineItem; it is read back with a "LineItem." prefix because its query column is
   * built with LineItem as root.
   */
  private final String INVOICEITEMBEANPATH = "Transaction.ProducerContext.InvoiceItem";

  /**
   * Order matters: the container set and owner maps must exist before the balance rows are
   * filtered by container, and the charge commission map must be filled before rows are matched to
   * item commissions.
   */
  private void populateEligiblePayableBalances() {
    List<PolicyCommission> policyCommissions = Lists.newArrayList(_producer.getPolicyCommissions());
    Set<Key> allTAccountContainers = getApplicableTAccountContainers(policyCommissions, producerCodeToTAccountContainer,
        policyCommissionToTAccountContainer, chargeCommissionToTAccountContainer);

    // Output lists and set filled by the balance query pass and consumed by the two steps after
    // it.
    List<Key> tAccountIDs = Lists.newArrayList();
    List<Key> invoiceItemIDs = Lists.newArrayList();

    Set<Triple<Key, Key, MonetaryAmount>> rowValues = Sets.newHashSet();

    collectTAccountBalancesFromProducerQuery(allTAccountContainers, tAccountIDs, invoiceItemIDs, rowValues);

    populateTAccountContainerBalances(invoiceItemIDs, rowValues);

    // Bulk-loads the T-accounts of every kept row and every gathered container into the producer's
    // bundle.
    preloadTAccountsAndContainersForLaterProcessing(allTAccountContainers, tAccountIDs);
  }

  private void collectTAccountBalancesFromProducerQuery(Set<Key> allTAccountContainers, List<Key> tAccountIDs, List<Key> invoiceItemIDs, Set<Triple<Key, Key, MonetaryAmount>> rowValues) {

    // Rows are read by this name; it pairs with the CommissionBalance alias set on the SUM column
    // in buildTAccountContainerToSumQuery.
    String commissionBalanceColumn = "SUM(CommissionBalance)";

    IQueryResult<LineItem, QueryRow> processor = buildTAccountContainerToSumQuery();

    for (QueryRow row : processor) {
      Key tAccountContainerKey = (Key) row.getColumn(TACCOUNTCONTAINERBEANPATH);
      // The query filters by commission-payable pattern and producer, not by container, so rows of
      // containers outside the gathered set can appear; they are ignored and add to neither
      // balance.
      if (!allTAccountContainers.contains(tAccountContainerKey)) {
        continue;
      }
      // Added before the split so T-accounts of the producer's own container are preloaded as
      // well.
      tAccountIDs.add((Key) row.getColumn(TACCOUNTIDBEANPATH));
      Key invoiceItemKey = (Key) row.getColumn("LineItem." + INVOICEITEMBEANPATH);
      MonetaryAmount amount = (MonetaryAmount) row.getColumn(commissionBalanceColumn);

      // Requires the producer to be a ProducerImpl. Rows of the producer's own container count
      // only toward the producer balance and are not broken down by invoice item.
      if (tAccountContainerKey.equals(((ProducerImpl) _producer).getHiddenTAccountContainerID())) {
        _producerBalance = _producerBalance.add(amount);
      } else {
        _getterBalance = _getterBalance.add(amount);
        rowValues.add(new Triple<Key, Key, MonetaryAmount>(tAccountContainerKey, invoiceItemKey, amount));
        // Rows without an invoice item still go into rowValues and later receive the null pair.
        if (invoiceItemKey != null) {
          invoiceItemIDs.add(invoiceItemKey);
        }
      }
    }
  }

  private IQueryResult<LineItem, QueryRow> buildTAccountContainerToSumQuery() {

    // Only transactions dated up to the producer's next payment date are counted; the range below
    // has no lower bound.
    Date endDate = _producer.getProducerPaymentRecurrable().getNextDate();

    // The ledger side of the charge-commission commissions-payable T-account type decides the
    // sign: line items whose type equals it add, all others subtract.
    LedgerSide ledgerSide = TAccountTypeLedgerSideMap.get().getLedgerSide(TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get()).getTAccountType());
    // The CASE expression compares the raw type column, so the typekey's database ID is needed
    // rather than the typekey itself.
    Integer ledgerSideId = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(ledgerSide);

    Query<LineItem> lineItemQuery = new Query<LineItem>(LineItem.TYPE.get());
    Table transactionTable = lineItemQuery.join(LineItem.TRANSACTION_PROP.get());

    // LineItem is joined to TAccount so that the TAccount IDs can be read out.

    Table tAccountTable = lineItemQuery.join(LineItem.TACCOUNT_PROP.get());
    // Limits rows to the commissions-payable patterns of producer, producer code, policy
    // commission and charge commission.
    tAccountTable.compareIn(TAccount.TACCOUNTPATTERN_PROP.get(), getCommissionPayableTAccountPatterns());
    Table contextTable = transactionTable.join(ProducerContext.TRANSACTION_PROP.get());
    // A null statement keeps only producer transactions not yet placed on a producer statement.
    contextTable.compare(ProducerContext.STATEMENT_PROP.get(), Equals, null);
    contextTable.compare(ProducerContext.PRODUCER_PROP.get(), Equals, _producer);
    DBDateRange range = new DBDateRange(null, endDate, true);
    transactionTable.compare(Transaction.TRANSACTIONDATE_PROP.get(), range);
    // Ties each line item to the transaction of the joined ProducerContext.
    lineItemQuery.compare(LineItem.TRANSACTION_PROP.get(), Equals, contextTable.getColumnRef(ProducerContext.TRANSACTION_PROP.get()));

    String commissionBalance = "CommissionBalance";
    // ${1} is the amount and ${2} the line-item type, in the order of the array below. With line
    // items of 100 on the matching side and 30 on the other, the sum is 100 - 30 = 70.
    QueryColumnBeanPath sumSQLFunction = new QueryColumnBeanPath(new SumSQLFunction(
        buildCaseExpression("${2} = " + ledgerSideId, "${1}", "-1 *${1}"),
        new QueryColumnBeanPath[]{
            new QueryColumnBeanPath(buildBeanPath(LineItem.TYPE.get(), LineItem.AMOUNT_PROP.get())),
            new QueryColumnBeanPath(buildBeanPath(LineItem.TYPE.get(), LineItem.TYPE_PROP.get()))}),
        commissionBalance);

    QueryColumnBeanPath tAccountContainerBeanPath = new QueryColumnBeanPath(TACCOUNTCONTAINERBEANPATH);
    QueryColumnBeanPath tAccountIDBeanPath = new QueryColumnBeanPath(TACCOUNTIDBEANPATH);
    QueryColumnBeanPath invoiceItemBeanPath = new QueryColumnBeanPath(LineItem.TYPE.get(), INVOICEITEMBEANPATH);

    // Oracle index hint on the transaction table over the listed columns; it steers the plan, not
    // the rows returned.
    lineItemQuery.addHint(QueryHints.createOracleIndexHint(transactionTable,
        new IEntityPropertyInfo[]{
            Transaction.ID_PROP.get(), Transaction.RETIRED_DYNPROP.get(Transaction.TYPE.get()), Transaction.TRANSACTIONDATE_PROP.get(),
            Transaction.SUBTYPE_DYNPROP.get(Transaction.TYPE.get()),
            Transaction.AMOUNT_AMT_PROP.get(), Transaction.AMOUNT_CUR_PROP.get(), ProducerTransaction.BASIS_AMT_PROP.get(), ProducerTransaction.BASIS_CUR_PROP.get()}
    ));

    // Selects T-account ID, container, invoice item and the signed sum; the names used to read
    // rows back must match these columns.
    return ((DBQueryProcessor) lineItemQuery.select()).select(
        new QueryColumnBeanPath[]{tAccountIDBeanPath, tAccountContainerBeanPath, invoiceItemBeanPath, sumSQLFunction});
  }

  /**
   * One commissions-payable pattern per owner type whose T-accounts count toward the balance.
   */
  private Set<TAccountPattern> getCommissionPayableTAccountPatterns() {
    Set<TAccountPattern> commissionPayablePatterns = Sets.newHashSet();
    commissionPayablePatterns.add(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()));
    commissionPayablePatterns.add(TAccountPatternKey.COMMISSIONSPAYABLE.get(PolicyCommission.TYPE.get()));
    commissionPayablePatterns.add(TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get()));
    commissionPayablePatterns.add(TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get()));
    return commissionPayablePatterns;
  }

  /**
   * Turns the raw rows into container balances with invoice item and item commission attached;
   * both are bulk-loaded first so the loop only does map lookups.
   */
  private void populateTAccountContainerBalances(List<Key> invoiceItemIDs, Set<Triple<Key, Key, MonetaryAmount>> rowValues) {
    Map<Key, InvoiceItem> invoiceItems = preloadInvoiceItems(invoiceItemIDs);
    Set<Key> invoiceIDs = Sets.newHashSet();
    Map<Pair<InvoiceItem, PolicyCommission>, ItemCommission> itemCommissionMap = preloadItemCommissionsAndMapToInvoiceItem(invoiceItems.values());
    // One shared pair stands for every row without an invoice item.
    Pair<InvoiceItem, ItemCommission> nullPair = new Pair<InvoiceItem, ItemCommission>(null, null);

    for (Triple<Key, Key, MonetaryAmount> tAccountInvoiceItemTuple : rowValues) {
      Key tAccountContainerKey = tAccountInvoiceItemTuple.getFirst();
      MonetaryAmount amount = tAccountInvoiceItemTuple.getThird();
      Key invoiceItemKey = tAccountInvoiceItemTuple.getSecond();
      Pair<InvoiceItem, ItemCommission> invoiceItemItemCommissionPair;
      if (invoiceItemKey == null) {
        invoiceItemItemCommissionPair = nullPair;
      } else {
        InvoiceItem invoiceItem = invoiceItems.get(invoiceItemKey);
        // A row with an invoice item must come from a charge commission's container, since the
        // result of this inverse lookup is dereferenced below.
        ChargeCommission chargeCommission = chargeCommissionToTAccountContainer.inverse().get(tAccountContainerKey);
        invoiceIDs.add(InternalMethods.asInvoiceItemInternal(invoiceItem).getInvoiceID());
        // The key pairs the invoice item with the charge commission's policy commission, matching
        // how preloadItemCommissionsAndMapToInvoiceItem keys its map; no match leaves the item
        // commission null.
        ItemCommission itemCommission = itemCommissionMap.get(new Pair<InvoiceItem, PolicyCommission>(invoiceItem, chargeCommission.getPolicyCommission()));
        invoiceItemItemCommissionPair = new Pair<InvoiceItem, ItemCommission>(invoiceItem, itemCommission);
      }
      tAccountContainerBalances.put(tAccountContainerKey, new Pair<Pair<InvoiceItem, ItemCommission>, MonetaryAmount>(invoiceItemItemCommissionPair, amount));
    }

    // Bulk-loads, in one call after the loop, the invoices of every invoice item seen.
    com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(invoiceIDs);
  }

  private Map<Pair<InvoiceItem, PolicyCommission>, ItemCommission> preloadItemCommissionsAndMapToInvoiceItem(Collection<InvoiceItem> invoiceItems) {
    Map<Pair<InvoiceItem, PolicyCommission>, ItemCommission> invoiceItemItemCommissionMap = Maps.newHashMap();

    // Invoice items are queried in batches of at most 2000 to bound each IN list; 4500 items give
    // three queries of 2000, 2000 and 500.
    final int SQLSERVERMAXPARAMSIZE = 2000;
    Iterable<List<InvoiceItem>> invoiceItemPartitions = Iterables.partition(invoiceItems, SQLSERVERMAXPARAMSIZE);

    for (List<InvoiceItem> invoiceItemList : invoiceItemPartitions) {
      Query<ItemCommission> query = getItemCommissionsQuery(invoiceItemList);

      for (ItemCommission ic : query.select()) {
        // The bundle copy returned by add is the one stored in the map, not the queried bean.
        ItemCommission itemCommission = _producer.getBundle().add(ic);
        invoiceItemItemCommissionMap.put(
            new Pair<InvoiceItem, PolicyCommission>(itemCommission.getInvoiceItem(), itemCommission.getPolicyCommission()),
            itemCommission);
      }
    }
    return invoiceItemItemCommissionMap;
  }

  private void preloadTAccountsAndContainersForLaterProcessing(Set<Key> allTAccountContainers, List<Key> tAccountIDs) {
    com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(tAccountIDs);
    com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(allTAccountContainers);
  }

  /**
   * Loads the invoice items for the given keys in one bundle call and indexes them by ID for the
   * per-row lookups.
   */
  private Map<Key, InvoiceItem> preloadInvoiceItems(List<Key> invoiceItemIDs) {
    Map<Key, InvoiceItem> invoiceItemMap = Maps.newHashMap();
    for (Object invoiceItem : com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(_producer.getBundle()).loadBeans(invoiceItemIDs)) {
      invoiceItemMap.put(((InvoiceItem) invoiceItem).getID(), (InvoiceItem) invoiceItem);
    }
    return invoiceItemMap;
  }

  /**
   * Keeps only item commissions whose policy commission's producer code belongs to this producer,
   * so item commissions of other producers on the same invoice items are left out.
   */
  private Query<ItemCommission> getItemCommissionsQuery(List<InvoiceItem> invoiceItems) {
    Query<ItemCommission> query = new Query<ItemCommission>(ItemCommission.TYPE.get());
    query.compareIn(ItemCommission.INVOICEITEM_PROP.get(), invoiceItems);
    Table policyCommissionTable = query.join(ItemCommission.POLICYCOMMISSION_PROP.get());
    Table producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.compare(ProducerCode.PRODUCER_PROP.get(), Equals, _producer);
    return query;
  }

  /**
   * Besides returning every applicable container key, fills the three passed-in owner-to-container
   * maps, which here are the instance's fields. The producer's own container is in the set but in
   * no map, so it never reaches the breakdown getters.
   */
  private Set<Key> getApplicableTAccountContainers(List<PolicyCommission> policyCommissions, Map<ProducerCode, Key> producerCodeMap, Map<PolicyCommission, Key> policyCommissionMap, Map<ChargeCommission, Key> chargeCommissionMap) {
    Set<Key> tAccountContainers = Sets.newHashSet();
    tAccountContainers.add(((ProducerImpl) _producer).getHiddenTAccountContainerID());

    ProducerCode[] producerCodes = _producer.getProducerCodes();
    for (ProducerCode producerCode : producerCodes) {
      Key hiddenTAccountContainerID = ((ProducerCodeImpl) producerCode).getHiddenTAccountContainerID();
      tAccountContainers.add(hiddenTAccountContainerID);
      producerCodeMap.put(producerCode, hiddenTAccountContainerID);
    }

    for (PolicyCommission policyCommission : policyCommissions) {
      Key hiddenTAccountContainerID = ((PolicyCommissionImpl) policyCommission).getHiddenTAccountContainerID();
      tAccountContainers.add(hiddenTAccountContainerID);
      policyCommissionMap.put(policyCommission, hiddenTAccountContainerID);
    }

    IQueryBeanResult<ChargeCommission> chargeCommissions = getChargeCommissions();
    for (ChargeCommission queriedChargeCommission : chargeCommissions) {
      // Queried charge commissions are added to the bundle so the BiMap keys are the bundle's
      // beans, the same ones later returned by inverse lookups.
      ChargeCommission chargeCommission = _producer.getBundle().add(queriedChargeCommission);
      Key tAccountContainerID = ((ChargeCommissionImpl) chargeCommission).getHiddenTAccountContainerID();
      tAccountContainers.add(tAccountContainerID);
      chargeCommissionMap.put(chargeCommission, tAccountContainerID);
    }
    return tAccountContainers;
  }

  /**
   * Selects charge commissions whose policy commission's producer code is one of this producer's
   * codes.
   */
  private IQueryBeanResult<ChargeCommission> getChargeCommissions() {
    Query<ChargeCommission> query = new Query<ChargeCommission>(ChargeCommission.TYPE.get());
    Table policyCommissionTable = query.join(ChargeCommission.POLICYCOMMISSION_PROP.get());
    Table producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.compareIn(ProducerCode.ID_PROP.get(), Arrays.asList(_producer.getProducerCodes()));
    return query.select();
  }

  private final String CHARGE_AMOUNT_BEAN_PATH = buildBeanPath(ChargeCommission.TYPE.get(),
      ChargeCommission.CHARGE_PROP.get(), Charge.AMOUNT_PROP.get());
  private final String CHARGE_COMMISSION_ID_BEAN_PATH = buildBeanPath(ChargeCommission.TYPE.get(),
      ChargeCommission.ID_PROP.get());

  /**
   * Resets the map before filling, so a repeated call keeps no stale entries; a later row with the
   * same charge commission ID overwrites an earlier one.
   */
  protected void populateBasisMap() {
    chargeCommissionBasisMap = Maps.newHashMap();
    IQueryResult<ChargeCommission, QueryRow> chargeCommissionQueryRowQueryResult = buildChargeBasisQuery();
    for (QueryRow row : chargeCommissionQueryRowQueryResult) {
      Key chargeCommissionId = (Key) row.getColumn(CHARGE_COMMISSION_ID_BEAN_PATH);
      MonetaryAmount amount = (MonetaryAmount) row.getColumn(CHARGE_AMOUNT_BEAN_PATH);
      chargeCommissionBasisMap.put(chargeCommissionId, amount);
    }
  }

  /**
   * Joins the charge so its amount can be selected by path, and keeps only charge commissions
   * whose policy commission's producer code belongs to this producer.
   */
  private IQueryResult<ChargeCommission, QueryRow> buildChargeBasisQuery() {
    Query<ChargeCommission> query = new Query<ChargeCommission>(ChargeCommission.TYPE.get());
    query.join(ChargeCommission.CHARGE_PROP.get());
    Table policyCommissionTable = query.join(ChargeCommission.POLICYCOMMISSION_PROP.get());
    Table producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.compare(ProducerCode.PRODUCER_PROP.get(), Equals, _producer);
    QueryColumnBeanPath chargeCommissionIdColumn = new QueryColumnBeanPath(CHARGE_COMMISSION_ID_BEAN_PATH);
    QueryColumnBeanPath chargeAmountColumn = new QueryColumnBeanPath(CHARGE_AMOUNT_BEAN_PATH);

    return ((DBQueryProcessor) query.select()).select(new QueryColumnBeanPath[]{chargeCommissionIdColumn, chargeAmountColumn});
  }

  /**
   * Builds a searched CASE with a single WHEN through the database's own dialect support;
   * falseResult becomes the ELSE branch.
   */
  private String buildCaseExpression(String condition, String trueResult, String falseResult) {
    List<Pair> searchThenPairs = new ArrayList<Pair>();
    searchThenPairs.add(new Pair<String, String>(condition, trueResult));
    return DatabaseDependencies.getDatabase().getDBSupport().buildSearchedCaseExpression(searchThenPairs, falseResult);
  }

  /**
   * Joins the root's relative name and each property name with dots, so a root named A with
   * properties B and C yields A.B.C.
   */
  private String buildBeanPath(IEntityType root, IEntityPropertyInfo... pathElements) {
    StringBuilder builder = new StringBuilder();
    builder.append(root.getRelativeName());
    for (IEntityPropertyInfo pathElement : pathElements) {
      builder.append('.').append(pathElement.getName());
    }
    return builder.toString();
  }

  /**
   * Keeps only the amount of each stored row; an owner whose container has no rows adds nothing,
   * since a Guava multimap returns an empty collection for an absent key.
   */
  private <T extends KeyableBean> List<Pair<T, MonetaryAmount>> getBalancesForBalanceOnlyData(Map<T, Key> ownerToTAccountContainerMap) {
    List<Pair<T, MonetaryAmount>> balances = Lists.newArrayList();
    for (Entry<T, Key> entry : ownerToTAccountContainerMap.entrySet()) {
      T tAccountOwner = entry.getKey();
      Collection<Pair<Pair<InvoiceItem, ItemCommission>, MonetaryAmount>> invoiceItemBalancePairs = tAccountContainerBalances.get(entry.getValue());
      for (Pair<Pair<InvoiceItem, ItemCommission>, MonetaryAmount> invoiceItemBalancePair : invoiceItemBalancePairs) {
        balances.add(new Pair<T, MonetaryAmount>(tAccountOwner, invoiceItemBalancePair.second));
      }
    }
    return balances;
  }

  /**
   * Same walk as getBalancesForBalanceOnlyData, but unpacks the nested pair so each entry carries
   * invoice item, item commission and amount.
   */
  private <T extends KeyableBean> List<Pair<T, Triple<InvoiceItem, ItemCommission, MonetaryAmount>>> getBalanceMapForKeyToTAccountContainerMap(Map<T, Key> ownerToTAccountContainerMap) {
    List<Pair<T, Triple<InvoiceItem, ItemCommission, MonetaryAmount>>> balances = Lists.newArrayList();
    for (Entry<T, Key> entry : ownerToTAccountContainerMap.entrySet()) {
      T tAccountOwner = entry.getKey();
      Collection<Pair<Pair<InvoiceItem, ItemCommission>, MonetaryAmount>> invoiceItemBalancePairs = tAccountContainerBalances.get(entry.getValue());
      for (Pair<Pair<InvoiceItem, ItemCommission>, MonetaryAmount> invoiceItemBalancePair : invoiceItemBalancePairs) {
        Triple<InvoiceItem, ItemCommission, MonetaryAmount> balanceData =
            new Triple<InvoiceItem, ItemCommission, MonetaryAmount>(invoiceItemBalancePair.first.first, invoiceItemBalancePair.first.second, invoiceItemBalancePair.second);
        balances.add(new Pair<T, Triple<InvoiceItem, ItemCommission, MonetaryAmount>>(tAccountOwner, balanceData));
      }
    }
    return balances;
  }
}
