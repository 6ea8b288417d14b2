/*
 * Implements a producer statement: it creates the statement, links producer transactions to it,
 * and answers queries over those linked transactions. The statement can be created in one of three
 * ways. A production statement is dated at the producer's next payment date and takes on the
 * payment's transactions. An upgrade or pre-upgrade statement is dated today and links no
 * transactions. Most finders start from createProducerTransactionQuery, which keeps only
 * transactions whose producer context points at this statement. They select that query twice, once
 * for the beans and once for summed amounts beside the currency column, and wrap both in a
 * StandardQueryBeanResultWithSummary. The balance, amount and summary entries are rebuilt from a
 * new ProducerStatementSummary on every call.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.transaction.ProducerTransactionTypeDescriptor;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionCombinedSumColumnFactory;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionSingleSumColumnFactory;
import com.elnovio.bc.domain.producer.gen.ProducerStatementStub;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.BooleanExpression;
import gw.api.database.GroupingQuery;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryHints;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.database.Table;
import gw.api.domain.producer.ProducerStatementSummaryEntry;
import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayableView;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.typekey.ProducerStatementType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayment;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.numbergenerator.INumberGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Persistent producer statement. The finders select transactions linked to this statement through
 * their producer context, and the balance and amount are derived from a ProducerStatementSummary.
 */
public class ProducerStatementImpl extends ProducerStatementStub implements ProducerStatementInternal {
  private static final String BASIS_PROPNAME = "Basis";
  /**
   * Key under which the summed submission commission column is paired with its currency column in
   * the summary mapping.
   */
  private static final String COMMISSION_PROPNAME = "CommissionAmount";

  /**
   * Runs on a new instance. It takes the statement number from the configured INumberGenerator
   * plugin.
   */
  @Override
  public void initNew() {
    // The plugin is looked up again on every new instance. The cast shows that getPlugin returns a
    // general type here.
    INumberGenerator numberGenerator = (INumberGenerator) PLDependencies.getPluginConfig().getPlugin(INumberGenerator.class);
    setStatementNumber(numberGenerator.generateStatementNumber(this));
  }

  /**
   * A production statement gets its date from the producer's payment recurrence. The producer and
   * its recurrable must therefore be non-null, or the first line throws. The previous balance is
   * stored last and is not used by the linking steps.
   */
  @Override
  public void create(Producer producer, ProducerPayment producerPayment, ProducerPaymentTransactionGetter producerPaymentTransactionGetter, MonetaryAmount previousBalance) {
    // The statement date is the producer's next scheduled payment date, not today's date as in the
    // upgrade paths.
    Date nextDate = producer.getProducerPaymentRecurrable().getNextDate();
    setProducer(producer);
    setStatementDate(nextDate);
    setType(ProducerStatementType.TC_PRODUCTION.get());
    // The getter links the producer's outstanding transactions first. The payment's own new
    // transactions follow, so both sets end up on this statement.
    producerPaymentTransactionGetter.updateTransactionsWithStatement(this);
    // Any payment transaction already linked by the getter is linked again here to this statement.
    associateAdditionalPaymentTransactionsWithThisStatement(producerPayment);
    setPreviousBalance(previousBalance);
  }

  /**
   * Throws NullPointerException when upgradeStatement is null. The pre-upgrade statement carries
   * the same previous balance as its upgrade statement.
   */
  public void createAdHocPreUpgradeStatement(Producer producer, ProducerStatementImpl upgradeStatement) {
    // The message is used as the NullPointerException text.
    Preconditions.checkNotNull(upgradeStatement, "Cannot create Ad-Hoc Pre-Upgrade statement outside the context of an upgrade statement.");
    setProducer(producer);
    // Ad-hoc statements are dated today. Nothing in this method links transactions, so the finders
    // return only what is linked later.
    setStatementDate(DateTimeUtil.getTodaysDate());
    setType(ProducerStatementType.TC_PREUPGRADE.get());
    setPreviousBalance(upgradeStatement.getPreviousBalance());
  }

  /**
   * Same shape as the pre-upgrade path, but the previous balance comes from the caller and no
   * upgrade statement is needed.
   */
  public void createUpgradeStatement(Producer producer, MonetaryAmount previousBalance) {
    setProducer(producer);
    setStatementDate(DateTimeUtil.getTodaysDate());
    setType(ProducerStatementType.TC_UPGRADE.get());
    setPreviousBalance(previousBalance);
  }

  /**
   * Every transaction the payment created is set to this statement, overwriting any statement it
   * already had.
   */
  private void associateAdditionalPaymentTransactionsWithThisStatement(ProducerPayment producerPayment) {
    // The cast needs a ProducerPaymentImpl, or a ClassCastException is thrown. The raw Iterator
    // means each element is cast to ProducerTransaction in the loop.
    Iterator transactions = ((ProducerPaymentImpl) producerPayment).getNewTransactions().iterator();

    while (transactions.hasNext()) {
      ProducerTransaction txn = (ProducerTransaction) transactions.next();
      ((ProducerTransactionImpl) txn).setStatement(this);
    }

  }

  /**
   * Policy-period commission payables on this statement, with PayableAmount summed over the same
   * filter as the bean rows.
   */
  @Override
  public IQueryBeanResult<PolicyCmsnPayable> findPolicyPeriodCommissionPayableTransactions() {
    // The summary label PayableAmount is resolved to its currency through this mapping.
    Map<String, String> amountAndCurrencyColumns = getMappingsToAmountCurrencyForColumns("PayableAmount");

    Query<PolicyCmsnPayable> query = createProducerTransactionQuery(PolicyCmsnPayable.TYPE.get());

    // The query is selected twice, once for the beans and once for the aggregate. Changing one
    // query therefore changes both results.
    IQueryBeanResult<PolicyCmsnPayable> result = query.select();
    // The second select is cast to DBQueryProcessor so that the sum column and the currency column
    // path can be chosen as the selected columns.
    IQueryResult<PolicyCmsnPayable, QueryRow> summaryResults =
        ((DBQueryProcessor) query.select()).select(ProducerTransactionCombinedSumColumnFactory.getPayableAmountSumColumn(),
            getAmountCurrencyColumnPath()
        );

    // Joins the bean rows, the aggregate rows and the amount-to-currency mapping into one result.
    return new StandardQueryBeanResultWithSummary<>(result, summaryResults, amountAndCurrencyColumns);
  }

  /**
   * Returns view rows only, with no summary aggregate, unlike the other policy commission finder.
   */
  @Override
  public IQueryBeanResult<PolicyCmsnPayableView> findPolicyPeriodCommissionPayableTransactionViews() {
    Query<PolicyCmsnPayableView> query = new Query<>(PolicyCmsnPayableView.TYPE.get());

    // The statement filter is applied to the view query itself, not through
    // createProducerTransactionQuery.
    query.compare(ProducerContext.STATEMENT_PROP.get(), Relop.Equals, this);
    // Joining the view's transaction and casting it to PolicyCmsnPayable keeps only rows whose
    // transaction is a policy commission payable.
    Table transactions = query.join((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get());
    transactions.cast(PolicyCmsnPayable.TYPE.get());

    return query.select();
  }

  /**
   * Commission payables on this statement other than the two subtypes that have their own finders.
   * Rows whose subtype is PolicyCmsnPayable or ProducerPayableTransferTxn are dropped.
   */
  @Override
  public IQueryBeanResult<CommissionPayable> findOtherCommissionPayableTransactions() {
    Query<CommissionPayable> query = createProducerTransactionQuery(CommissionPayable.TYPE.get());

    // Both NotEquals tests sit under and, so a row is kept only when its subtype differs from both
    // typekeys.
    query.and(new BooleanExpression<CommissionPayable>() {
      @Override
      public void execute(Restriction<CommissionPayable> restriction) {
        // Compares the stored subtype column with one exact typekey. Only that exact code is
        // excluded.
        restriction.compare(ProducerTransaction.SUBTYPE_DYNPROP.get(ProducerTransaction.TYPE.get()),
            Relop.NotEquals, Transaction.TC_POLICYCMSNPAYABLE.get()
        );
        restriction.and(new BooleanExpression<CommissionPayable>() {
          @Override
          public void execute(Restriction<CommissionPayable> restriction) {
            restriction.compare(ProducerTransaction.SUBTYPE_DYNPROP.get(ProducerTransaction.TYPE.get()),
                Relop.NotEquals, Transaction.TC_PRODUCERPAYABLETRANSFERTXN.get()
            );
          }
        });
      }
    });
    // The summary is built just as in the policy finder, over PayableAmount.
    Map<String, String> amountAndCurrencyColumns = getMappingsToAmountCurrencyForColumns("PayableAmount");

    IQueryBeanResult<CommissionPayable> result = query.select();
    IQueryResult<CommissionPayable, QueryRow> summaryResults =
        ((DBQueryProcessor) query.select()).select(ProducerTransactionCombinedSumColumnFactory.getPayableAmountSumColumn(),
            getAmountCurrencyColumnPath()
        );

    return new StandardQueryBeanResultWithSummary<>(result, summaryResults, amountAndCurrencyColumns);
  }

  /**
   * Collects transfer transactions in which this statement appears on either side: as the
   * receiver's statement, or as the statement of the transfer context.
   */
  @Override
  public List<ProducerPayableTransferTxn> findProducerPayableTransferTransactions() {
    Query<ProducerPayableTransferTxn> payableTransferReceiverQuery = getPayableReceiverTransactionQuery();
    Query<ProducerPayableTransferTxn> payableTransferTransferredQuery = getPayableTransferredTransactionQuery();

    // The two sides become one query through union, so a single select reads both sets.
    GroupingQuery<ProducerPayableTransferTxn> transferTxnQuery = payableTransferReceiverQuery.union(payableTransferTransferredQuery);

    // Copying into an ArrayList reads the whole result at once, and no summary is attached.
    return Lists.newArrayList(transferTxnQuery.select());
  }

  /**
   * Transfer side: the transfer context's statement is this one and its producer is this
   * statement's producer.
   */
  private Query<ProducerPayableTransferTxn> getPayableTransferredTransactionQuery() {
    // The transfer context joins to the transaction through the base ProducerContext link.
    Query<ProducerPayableTransferTxn> payableTransferTransferredQuery = new Query<>(ProducerPayableTransferTxn.TYPE.get());
    Table contextTable =
        payableTransferTransferredQuery.join((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get());
    // The cast to ProducerPayableTransferContext exposes the statement and producer columns that
    // the filter needs.
    Table transferContextTable =
        contextTable.cast(ProducerPayableTransferContext.TYPE.get());

    transferContextTable.compare(ProducerPayableTransferContext.STATEMENT_PROP.get(), Relop.Equals, this);
    // Both conditions must match. A context with this statement but another producer is excluded.
    transferContextTable.compare(ProducerPayableTransferContext.PRODUCER_PROP.get(), Relop.Equals, getProducer());
    return payableTransferTransferredQuery;
  }

  /**
   * Receiver side: the context's payable receiver statement is this one and its credits-payable
   * producer is this statement's producer.
   */
  private Query<ProducerPayableTransferTxn> getPayableReceiverTransactionQuery() {
    // Joins through the transfer context's own TRANSACTION link and then casts, before filtering
    // on the receiver columns.
    Query<ProducerPayableTransferTxn> payableTransferReceiverQuery = new Query<>(ProducerPayableTransferTxn.TYPE.get());
    Table payableTransferContext =
        payableTransferReceiverQuery.join((ILinkPropertyInfo) ProducerPayableTransferContext.TRANSACTION_PROP.get());
    Table contextTable =
        payableTransferContext.cast(ProducerPayableTransferContext.TYPE.get());

    // Matches on the receiver statement column, not on the context's own statement as the
    // transferred side does.
    contextTable.compare(ProducerPayableTransferContext.PAYABLERECEIVERSTATEMENT_PROP.get(), Relop.Equals, this);
    contextTable.compare(ProducerPayableTransferContext.CREDITSPAYABLEOF_PROP.get(), Relop.Equals, getProducer());
    return payableTransferReceiverQuery;
  }

  /**
   * All submission commission transactions on this statement, with no date limit, summed on
   * CommissionAmount.
   */
  @Override
  public IQueryBeanResult<SubmissionCmsnTxn> findSubmissionCmsnTransactions() {

    Map<String, String> amountAndCurrencyColumns = getMappingsToAmountCurrencyForColumns(COMMISSION_PROPNAME);

    Query<SubmissionCmsnTxn> query = createProducerTransactionQuery(SubmissionCmsnTxn.TYPE.get());

    IQueryBeanResult<SubmissionCmsnTxn> result = query.select();
    IQueryResult<SubmissionCmsnTxn, QueryRow> summaryResults =
        ((DBQueryProcessor) query.select()).select(ProducerTransactionCombinedSumColumnFactory.getCommissionAmountSumColumn(),
            getAmountCurrencyColumnPath()
        );

    return new StandardQueryBeanResultWithSummary<>(result, summaryResults, amountAndCurrencyColumns);
  }

  /**
   * Limits the submission commission transactions to those whose transaction date lies between the
   * given beginning date and this statement's date.
   */
  @Override
  public IQueryBeanResult<SubmissionCmsnTxn> findSubmissionCmsnTransactions(Date beginningDateOfStatementSchedule) {

    // The end of the window is always this statement's date, so the statement date should be set
    // before calling.
    Date endingDateOfStatementSchedule = getStatementDate();

    Map<String, String> amountAndCurrencyColumns = getMappingsToAmountCurrencyForColumns(COMMISSION_PROPNAME);

    Query<SubmissionCmsnTxn> query = createProducerTransactionQuery(SubmissionCmsnTxn.TYPE.get());
    // The date range is added after the statement filter, so both restrictions apply to the beans
    // and to the summed total.
    query.between(SubmissionCmsnTxn.TRANSACTIONDATE_PROP.get(), beginningDateOfStatementSchedule, endingDateOfStatementSchedule);

    IQueryBeanResult<SubmissionCmsnTxn> result = query.select();
    IQueryResult<SubmissionCmsnTxn, QueryRow> summaryResults =
        ((DBQueryProcessor) query.select()).select(ProducerTransactionCombinedSumColumnFactory.getCommissionAmountSumColumn(),
            getAmountCurrencyColumnPath()
        );

    return new StandardQueryBeanResultWithSummary<>(result, summaryResults, amountAndCurrencyColumns);
  }

  /**
   * Payment transactions on this statement with three totals: paid to the producer, received from
   * the producer, and the combined paid amount.
   */
  @Override
  public IQueryBeanResult<ProducerPaymentTxn> findProducerPaymentTransactions() {

    // All three amount columns map to the same currency column, so each summed amount is shown in
    // the transaction's currency.
    Map<String, String> amountAndCurrencyColumns = getMappingsToAmountCurrencyForColumns("ToProducerAmount");
    // putAll adds keys to the map already built. The three distinct keys give three entries that
    // all map to the one currency column.
    amountAndCurrencyColumns.putAll(getMappingsToAmountCurrencyForColumns("FromProducerAmount"));
    amountAndCurrencyColumns.putAll(getMappingsToAmountCurrencyForColumns("PaidAmount"));

    Query<ProducerPaymentTxn> query = createProducerTransactionQuery(ProducerPaymentTxn.TYPE.get());

    IQueryBeanResult<ProducerPaymentTxn> result = query.select();
    // The select lists the three sum columns and then the currency column. This matches the three
    // labels in the mapping.
    IQueryResult<ProducerPaymentTxn, QueryRow> summaryResults =
        ((DBQueryProcessor) query.select()).select(ProducerTransactionSingleSumColumnFactory.getPaidToProducerSumColumn(),
            ProducerTransactionSingleSumColumnFactory.getReceivedFromProducerSumColumn(),
            ProducerTransactionCombinedSumColumnFactory.getPaidAmountSumColumn(),
            getAmountCurrencyColumnPath()
        );

    return new StandardQueryBeanResultWithSummary<>(result, summaryResults, amountAndCurrencyColumns);
  }

  /**
   * The same as the unbounded payment finder, restricted to transaction dates from the given
   * beginning date to the statement date.
   */
  @Override
  public IQueryBeanResult<ProducerPaymentTxn> findProducerPaymentTransactions(Date beginningDateOfStatementSchedule) {

    Date endingDateOfStatementSchedule = getStatementDate();

    Map<String, String> amountAndCurrencyColumns = getMappingsToAmountCurrencyForColumns("ToProducerAmount");
    amountAndCurrencyColumns.putAll(getMappingsToAmountCurrencyForColumns("FromProducerAmount"));
    amountAndCurrencyColumns.putAll(getMappingsToAmountCurrencyForColumns("PaidAmount"));

    Query<ProducerPaymentTxn> query = createProducerTransactionQuery(ProducerPaymentTxn.TYPE.get());
    // The range is applied to the query before both selects, so the totals cover only the
    // transactions in the window.
    query.between(ProducerPaymentTxn.TRANSACTIONDATE_PROP.get(), beginningDateOfStatementSchedule, endingDateOfStatementSchedule);

    IQueryBeanResult<ProducerPaymentTxn> result = query.select();
    IQueryResult<ProducerPaymentTxn, QueryRow> summaryResults =
        ((DBQueryProcessor) query.select()).select(ProducerTransactionSingleSumColumnFactory.getPaidToProducerSumColumn(),
            ProducerTransactionSingleSumColumnFactory.getReceivedFromProducerSumColumn(),
            ProducerTransactionCombinedSumColumnFactory.getPaidAmountSumColumn(),
            getAmountCurrencyColumnPath()
        );

    return new StandardQueryBeanResultWithSummary<>(result, summaryResults, amountAndCurrencyColumns);
  }

  /**
   * The value is recomputed from a new non-legacy summary on each call and is never cached on the
   * statement.
   */
  @Override
  public MonetaryAmount getBalance() {
    ProducerStatementSummary summary = new ProducerStatementSummary(this, false);

    return getBalance(summary);
  }

  /**
   * The amount is the balance when that is negative, and otherwise the payment enclosed.
   */
  @Override
  public MonetaryAmount getAmount() {
    MonetaryAmount amount;
    // One summary serves both the balance and the enclosed payment, so the two come from the same
    // state.
    ProducerStatementSummary summary = new ProducerStatementSummary(this, false);
    MonetaryAmount balance = getBalance(summary);
    // For example, a balance of -25 gives an amount of -25. A balance of 100 with 30 enclosed
    // gives 30. A zero balance takes the else branch and returns the payment enclosed.
    if (balance.signum() < 0) {
      amount = balance;
    } else {
      amount = summary.getPaymentEnclosed();
    }
    return amount;
  }

  @Override
  public ProducerStatementSummaryEntry[] getSummary() {
    // The false flag selects the current summary form. getLegacySummary below passes true.
    ProducerStatementSummary summary = new ProducerStatementSummary(this, false);

    return summary.buildStatementSummaryEntries();
  }

  @Override
  public ProducerStatementSummaryEntry[] getLegacySummary() {
    // The same as getSummary except for the legacy flag given to the summary.
    ProducerStatementSummary summary = new ProducerStatementSummary(this, true);

    return summary.buildStatementSummaryEntries();
  }

  /**
   * Item events of type earned, commission moved from or commission moved to, whose producer
   * transaction belongs to this statement.
   */
  private Query<ItemEvent> createItemEventQuery() {
    Query<ItemEvent> q =
        new Query<>(ItemEvent.TYPE.get());
    // The cast to ProducerTransaction makes the producer context join reachable from the event's
    // transaction.
    Table txnTable =
        q.join((ILinkPropertyInfo) ItemEvent.TRANSACTION_PROP.get());
    Table prodTxnTable =
        txnTable.cast(ProducerTransaction.TYPE.get());
    Table prodCtxTable =
        prodTxnTable.join((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get());
    q.compareIn(
        ItemEvent.EVENTTYPE_PROP.get(),
        Arrays.asList(ItemEventType.TC_EARNED.get(), ItemEventType.TC_COMMISSIONMOVEDFROM.get(), ItemEventType.TC_COMMISSIONMOVEDTO.get()));
    // The statement filter sits on the producer context table, so only events whose transaction's
    // context points at this statement are kept.
    prodCtxTable.compare(ProducerContext.STATEMENT_PROP.get(), Relop.Equals, this);

    return q;
  }

  /**
   * previous + policy + other + payable transfer + payment activity - payment enclosed. For
   * example 100 + 40 + 10 + 0 + (-20) - 30 = 100.
   */
  MonetaryAmount getBalance(ProducerStatementSummary summary) {
    // The summary supplies every term, so the balance follows whatever state the summary read when
    // it was built.
    return summary.getPreviousBalance()
        .add(summary.getPolicyActivity())
        .add(summary.getOtherActivity())
        .add(summary.getPayableTransferActivity())
        .add(summary.getPaymentActivity())
        .subtract(summary.getPaymentEnclosed());
  }

  /**
   * Builds a single-branch searched CASE with the false result as the fallback. The database
   * support supplies the syntax for the current dialect.
   */
  static private String buildCaseExpression(String condition, String trueResult, String falseResult) {
    List<Pair> searchThenPairs = new ArrayList<>();
    searchThenPairs.add(new Pair(condition, trueResult));

    return DatabaseDependencies.getDatabase().getDBSupport().buildSearchedCaseExpression(searchThenPairs, falseResult);
  }

  // Builds an SQL fragment (" = id" or " IN (ids)") matching the given subtypes' typekey ids.
  private static String buildIsOfTypesExpression(Collection<IEntityType> subtypes) {
    // An empty set would give " IN ()", which is not valid SQL, so it is rejected here.
    if (subtypes.isEmpty()) {
      throw new IllegalArgumentException("Input collection must not be empty.");
    }
    String expr;
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();
    if (subtypes.size() == 1) {
      expr = " = " + typeKeyIDResolver.getTypeKeyID(subtypes.iterator().next().getSubtypeTypeKey());
    } else {
      // Subtypes with ids 3 and 7 produce " IN (3, 7)". The comma is written only between entries.
      StringBuilder stringBuilder = new StringBuilder(" IN (");
      Iterator<IEntityType> iter = subtypes.iterator();
      while (iter.hasNext()) {
        IEntityType subtype = iter.next();
        stringBuilder.append(typeKeyIDResolver.getTypeKeyID(subtype.getSubtypeTypeKey()));
        if (iter.hasNext()) {
          stringBuilder.append(", ");
        }
      }
      stringBuilder.append(")");
      expr = stringBuilder.toString();
    }
    return expr;
  }

  /**
   * Returns a new list on every call, so callers may change it.
   */
  static Collection<IEntityType> getReserveCmsnEarnedTransactions() {
    // Holds exactly one type, ReserveCmsnEarned.
    Collection<IEntityType> reserveCmsnEarnedTypes = new ArrayList<>();
    reserveCmsnEarnedTypes.add(ReserveCmsnEarned.TYPE.get());

    return reserveCmsnEarnedTypes;
  }

  /**
   * Concrete ProducerTransaction subtypes that the descriptor classifies as to-producer. Abstract
   * subtypes are left out.
   */
  static Collection<IEntityType> getProducerTransactions() {
    // The predicate keeps a subtype only when it is concrete and the descriptor classifies it as
    // to-producer.
    return BCIterables.filterIntoNewList(ProducerTransaction.TYPE.get().getAllSubtypes(), new Predicate<IEntityType>() {
      @Override
      public boolean apply(IEntityType subtype) {
        return !subtype.isAbstract() && ProducerTransactionTypeDescriptor.isToProducer(subtype);
      }
    });
  }

  /**
   * Query for baseType, limited to transactions whose producer context points at this statement.
   * The cast gives a typed table for the index hint.
   */
  private <T extends ProducerTransaction> Query<T> createProducerTransactionQuery(IEntityType baseType) {
    // The query root is baseType, so the bean rows are of that transaction type or its subtypes.
    Query<T> query = new Query<>(baseType);
    // Joining through the context's TRANSACTION link makes each row a transaction that has a
    // producer context.
    Table producerT = query.join((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get());
    // ProducerStatementImpl.this names the same instance as this. It is the statement that the
    // context must point at.
    producerT.compare(ProducerContext.STATEMENT_PROP.get(), Relop.Equals, ProducerStatementImpl.this);
    // The cast returns a Table typed to baseType, which the hint builder needs.
    Table<T> table = query.cast(baseType);
    // Oracle index hint over the transaction columns read by the statement queries
    query.addHint(QueryHints.createOracleIndexHint(table, new IEntityPropertyInfo[]{
        gw.bc.accounting.transaction.entity.Transaction.ID_PROP.get(),
        gw.bc.accounting.transaction.entity.Transaction.RETIRED_DYNPROP.get(gw.bc.accounting.transaction.entity.Transaction.TYPE.get()),
        gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONDATE_PROP.get(),
        gw.bc.accounting.transaction.entity.Transaction.SUBTYPE_DYNPROP.get(gw.bc.accounting.transaction.entity.Transaction.TYPE.get()),
        gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP.get(),
        gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP.get(),
        ProducerTransaction.BASIS_AMT_PROP.get(),
        ProducerTransaction.BASIS_CUR_PROP.get()}));

    return query;
  }

  private QueryColumnBeanPath getAmountCurrencyColumnPath() {
    // A new path object is built on each call, always for ProducerTransaction's currency property.
    return new QueryColumnBeanPath(ProducerTransaction.CURRENCY_PROP.get());
  }

  /**
   * Maps every given amount path to the currency column's full path. The HashMap returned is
   * mutable so callers can putAll into it, and repeated paths collapse into one key.
   */
  private Map<String, String> getMappingsToAmountCurrencyForColumns(String... beanPaths) {
    Map<String, String> mapOfPaths = Maps.newHashMap();
    for (String path : beanPaths) {
      // Every amount path maps to the same full currency path. Passing PayableAmount twice would
      // still give one entry.
      mapOfPaths.put(path, getAmountCurrencyColumnPath().getFullPath());
    }

    return mapOfPaths;
  }

}
