/*
 * Implements the producer entity's behaviour for agency billing and commissions. On creation it
 * adds dependent records, then answers database queries scoped to this producer: write-offs,
 * suspense items, promises, commission transactions, money received, invoices and exception items.
 * It also sums T-account and charge balances over the accounts and policy periods linked to it.
 * Most finders reach the producer through PolicyCommission, then ProducerCode, then Producer, or
 * through an AgencyBillCycle. Commission-total getters and setters share one buffer of pending
 * increments. Changing the agency bill plan refreshes every invoice stream, and contact changes,
 * inserts and updates re-derive the primary contact.
 */
package com.elnovio.bc.domain.producer.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Functions;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.domain.commission.ProducerTransactionQueryWithRateInternal;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.domain.account.impl.ChargeCommissionInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImpl;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerImplCallback;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionCombinedSumColumnFactory;
import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionSingleSumColumnFactory;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerImplCallback;
import com.elnovio.bc.domain.invoice.AgencyBillStatementFactory;
import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemIdWithStatus;
import com.elnovio.bc.domain.invoice.impl.Invoices;
import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtImpl;
import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedFinder;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyBillCycleInternal;
import com.elnovio.bc.domain.producer.gen.ProducerStub;
import com.elnovio.bc.domain.security.ProducerPermissionKeys;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityImplCallback;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.entity.BatchChangeAmounts;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Dates;
import com.elnovio.commons.system.database.MonetaryAmountSumColumns;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.DBFunction;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.ISelectQueryBuilder;
import gw.api.database.InOperation;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.QuerySelectColumns;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.database.Table;
import gw.api.domain.accounting.AbstractWriteOff;
import gw.api.domain.commission.ProducerTransactionQueryWithRate;
import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.DateNudger;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.util.DateUtil;
import gw.api.web.accounting.RawWriteOffTransactionView;
import gw.api.web.invoice.ProducerWithExceptionsView;
import gw.api.web.payment.PaymentInstrumentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.AcctTAcctContainer;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.entity.ProducerTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.bc.accounting.transaction.entity.ProdPymtRecdContext;
import gw.bc.accounting.transaction.entity.ProdPymtSentContext;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.accounting.typekey.ChargeCategory;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.ProducerHistory;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.MixedCurrencyProducerGroup;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerCurrencyGroup;
import gw.bc.producer.entity.ProducerInfo;
import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.bc.producer.entity.ProducerStatement;
import gw.bc.producer.typekey.ProdCorrespondenceType;
import gw.bc.producer.typekey.ProducerRole;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.bc.system.typekey.Periodicity;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.note.entity.NoteSearchCriteria;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.util.BigDecimalUtil;
import gw.plugin.invoice.IInvoiceStream;
import gw.plugin.producerinfo.IProducerInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Serves as T-account owner, hold-related entity, history container and insert and update listener
 * through the callback interfaces it implements. beforeInsert and beforeUpdate are the
 * InsertCallback and UpdateCallback hooks, and getContainer and getContainerId expose the hidden
 * T-account container to the owner delegate.
 */
public class ProducerImpl extends ProducerStub
    implements TAccountOwnerImplCallback, HoldRelatedEntityImplCallback, InsertCallback, UpdateCallback,
               HistoryEventContainerImplCallback, ProducerInternal
{
  private static final boolean VALUE_IS_CONSTANT = false;
  private static final boolean VALUE_IS_NOT_CONSTANT = true;

  /**
   * Runs once for a newly created producer: after the parent setup it adds a monthly payment
   * recurrence, sets up the T-accounts through the owner delegate and picks a default payment
   * instrument.
   */
  @Override
  public void initNew()
  {
    // Parent setup runs before anything here creates entities in this producer's bundle.
    super.initNew();

    // The recurrence is created in this producer's bundle, so it is committed or discarded
    // together with the producer; remove() deletes it again before the producer itself.
    final ProducerPaymentRecurrable recurrable = BCEntities.create(ProducerPaymentRecurrable.TYPE, this.getBundle());
    recurrable.setProducer(this);

    // The recurrence day comes from tomorrow's date, not today's; for example, if tomorrow is the
    // 15th, the recurrence is monthly on day 15.
    Date tomorrow = DateTimeUtil.getTomorrowsDate();
    int tomorrowDay = DateUtil.getDayOfMonth(tomorrow);
    recurrable.setPeriodicity(Periodicity.TC_MONTHLY.get());
    recurrable.setDayOfMonth(tomorrowDay);

    ((TAccountOwnerImpl) this.getEntityDelegate(TAccountOwner.class)).initTAccounts();

    // Goes through this class's own setter, so validateDefaultPaymentInstrument checks the
    // instrument before it is stored; an instrument owned by an account or by another producer
    // would throw here.
    this.setDefaultPaymentInstrument(PaymentInstrumentFactory.getResponsivePaymentInstrument());
  }

  /**
   * Collects agency suspense payment items whose distribution, either the active one or the
   * reversed one, belongs to agency-bill money received from this producer.
   */
  @Override
  public List<AgencySuspPmntItem> findAssociatedSuspensePaymentItems()
  {
    // Follows each item's active distribution to its money received, narrows that to the
    // agency-bill subtype and keeps only money received from this producer.
    IQueryBeanResult<AgencySuspPmntItem> activePaymentItems =
        Queries.createQuery(AgencySuspPmntItem.TYPE.get())
            .join(AgencySuspPmntItem.ACTIVEDIST_PROP.get())
            .join(BaseDist.BASEMONEYRECEIVED_PROP.get())
            .cast(AgencyBillMoneyRcvd.TYPE.get())
            .compare(AgencyBillMoneyRcvd.PRODUCER_PROP.get(), Relop.Equals, this).select();

    // Same path through the reversed distribution, so items whose distribution has been reversed
    // are found as well.
    IQueryBeanResult<AgencySuspPmntItem> reversedPaymentItems =
        Queries.createQuery(AgencySuspPmntItem.TYPE.get())
            .join(AgencySuspPmntItem.REVERSEDDIST_PROP.get())
            .join(BaseDist.BASEMONEYRECEIVED_PROP.get())
            .cast(AgencyBillMoneyRcvd.TYPE.get())
            .compare(AgencyBillMoneyRcvd.PRODUCER_PROP.get(), Relop.Equals, this)
            .select();

    // Active matches come first, then reversed ones, copied into a new mutable list; no
    // de-duplication is done, so an item matching both queries appears in both parts.
    return Lists.newArrayList(Iterables.concat(activePaymentItems, reversedPaymentItems));
  }

  /**
   * Counterpart of findAssociatedSuspensePaymentItems for promise items, matched through
   * PromisedMoney whose promising producer is this one.
   */
  @Override
  public List<AgencySuspPromiseItem> findAssociatedSuspensePromiseItems()
  {
    IQueryBeanResult<AgencySuspPromiseItem> activePromiseItems =
        Queries.createQuery(AgencySuspPromiseItem.TYPE.get())
            .join(AgencySuspPromiseItem.ACTIVEDIST_PROP.get())
            .join(BaseDist.BASEMONEYRECEIVED_PROP.get())
            .cast(PromisedMoney.TYPE.get())
            .compare(PromisedMoney.PROMISINGPRODUCER_PROP.get(), Relop.Equals, this).select();

    IQueryBeanResult<AgencySuspPromiseItem> reversedPromiseItems =
        Queries.createQuery(AgencySuspPromiseItem.TYPE.get())
            .join(AgencySuspPromiseItem.REVERSEDDIST_PROP.get())
            .join(BaseDist.BASEMONEYRECEIVED_PROP.get())
            .cast(PromisedMoney.TYPE.get())
            .compare(PromisedMoney.PROMISINGPRODUCER_PROP.get(), Relop.Equals, this)
            .select();

    // Active matches first, then reversed ones, copied into one new list without de-duplication.
    return Lists.newArrayList(Iterables.concat(activePromiseItems, reversedPromiseItems));
  }

  /**
   * Finds this producer's promises that are distributed but neither applied nor reversed, and that
   * no standing payment and no standing modifying promise refers to.
   */
  @Override
  public IQueryBeanResult<AgencyCyclePromise> findActivePromises()
  {

    // The applied-from-promise link is an edge link stored in a join table; its foreign-entity
    // link property is the promise ID column, used as the subselect column below.
    IEdgeLinkPropertyInfo paymentAppliedFromPromiseEdgeLink =
        InternalMethods.asILinkPropInfoInternal(AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get()).asEdgeLink();

    ILinkPropertyInfo promiseApplyingToPaymentID =
        InternalMethods.asIEdgeLinkPropertyInfoInternal(paymentAppliedFromPromiseEdgeLink)
            .getForeignEntityLinkProperty();

    // Rows of that join table whose owning payment has no reversal date, that is, links from
    // payments that still stand.
    Query nonReversedPayments =
        Queries.createQuery(InternalMethods.asIEdgeLinkPropertyInfoInternal(paymentAppliedFromPromiseEdgeLink)
            .getJoinTableType());
    nonReversedPayments
        .join(InternalMethods.asIEdgeLinkPropertyInfoInternal(paymentAppliedFromPromiseEdgeLink).getOwnerLinkProperty())
        .compare(AgencyCyclePayment.REVERSALDATE_PROP.get(), Relop.Equals, null);

    // Same idea for the link by which a promise modifies an earlier distribution; its
    // foreign-entity column holds the ID of the distribution being modified.
    IEdgeLinkPropertyInfo distBeingModifiedEdgeLink =
        InternalMethods.asILinkPropInfoInternal(AgencyCyclePromise.DISTBEINGMODIFIED_PROP.get()).asEdgeLink();

    ILinkPropertyInfo modifyingDistID =
        InternalMethods.asIEdgeLinkPropertyInfoInternal(distBeingModifiedEdgeLink).getForeignEntityLinkProperty();

    // Join-table rows whose owning promise has no reversal date.
    Query nonReversedModifiers =
        Queries.createQuery(InternalMethods.asIEdgeLinkPropertyInfoInternal(distBeingModifiedEdgeLink)
            .getJoinTableType());
    nonReversedModifiers
        .join(InternalMethods.asIEdgeLinkPropertyInfoInternal(distBeingModifiedEdgeLink).getOwnerLinkProperty())
        .compare(AgencyCyclePromise.REVERSALDATE_PROP.get(), Relop.Equals, null);

    Query<AgencyCyclePromise> activePromisesQuery =
        Queries.createQuery(AgencyCyclePromise.TYPE.get());
    // Distinct keeps one row per promise even if the joins match several rows. A promise must have
    // no applied date and no reversal date, a distributed date, and money received whose dist link
    // points at it, cast to PromisedMoney and promised by this producer.
    activePromisesQuery.withDistinct(true)
        .compare(AgencyCyclePromise.APPLIEDDATE_PROP.get(), Relop.Equals, null)
        .compare(AgencyCyclePromise.REVERSALDATE_PROP.get(), Relop.Equals, null)
        .compare(AgencyCyclePromise.DISTRIBUTEDDATE_PROP.get(), Relop.NotEquals, null)
        .join(BaseMoneyReceived.BASEDIST_PROP.get())
        .cast(PromisedMoney.TYPE.get())
        .compare(PromisedMoney.PROMISINGPRODUCER_PROP.get(), Relop.Equals, this);
    // Drops any promise referenced by a payment that has not been reversed; a promise applied only
    // by payments that were later reversed still counts as active.
    activePromisesQuery
        .subselect(AgencyCyclePromise.ID_PROP.get(), InOperation.CompareNotIn, nonReversedPayments,
            promiseApplyingToPaymentID);
    // Drops any promise that a non-reversed promise is currently modifying, so only the newest
    // standing promise in such a chain is reported.
    activePromisesQuery
        .subselect(AgencyCyclePromise.ID_PROP.get(), InOperation.CompareNotIn, nonReversedModifiers,
            modifyingDistID);

    return activePromisesQuery.select();
  }

  /**
   * Statement invoices of every agency bill cycle of this producer, ordered by event date.
   */
  @Override
  public Iterable<StatementInvoice> getStatementInvoicesSortedByEventDate()
  {

    AgencyBillCycle[] agencyBillCycles = getAgencyBillCycles();
    // Maps each cycle to its StatementInvoice property, giving one entry per cycle.
    List<StatementInvoice> statementInvoices = BCIterables.map(agencyBillCycles).to(AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    // sortedCopy leaves the mapped list untouched and returns a new list sorted by
    // InvoiceInternal.EVENTDATE.
    return InvoiceInternal.EVENTDATE.sortedCopy(statementInvoices);
  }

  /**
   * Owned instruments come first, then the immutable producer instruments from
   * PaymentInstrumentFactory; a new list is built on every call, so callers may change it freely.
   */
  @Override
  public List<PaymentInstrument> getPaymentInstruments()
  {
    List<PaymentInstrument> instruments = Lists.newArrayList();

    instruments.addAll(Arrays.asList(getOwnedPaymentInstruments()));
    instruments.addAll(PaymentInstrumentFactory.getImmutableProducerPaymentInstruments());

    return instruments;
  }

  /**
   * Producers accept lazily created invoice streams for any payer.
   */
  @Override
  public boolean canLazilyCreateInvoiceStreamFor(TAccountOwner payer)
  {
    return true;
  }

  /**
   * Only a stream with no invoices may be removed; Preconditions.checkArgument throws
   * IllegalArgumentException otherwise, before the stream is touched.
   */
  @Override
  public void removeEmptyInvoiceStream(InvoiceStream invoiceStream)
  {
    Preconditions.checkArgument(invoiceStream.getInvoices().length == 0);
    removeFromInvoiceStreams(invoiceStream);
  }

  /**
   * Gathers five kinds of non-reversed write-offs tied to this producer into one new list, in the
   * order item commission, item gross, producer unapplied, charge commission, charge gross.
   */
  @Override
  public List<? extends AbstractWriteOff> findAssociatedWriteoffs()
  {
    return Lists.newArrayList(Iterables.concat(
        findItemCommissionWriteoffs(),
        findItemGrossWriteoffs(),
        findProducerUnappliedWriteOffs(),
        findChargeCommissionWriteoffs(),
        findChargeGrossWriteoffs()
    ));
  }

  /**
   * Same five sources, each limited to rows created no earlier than
   * Dates.dateInPast(numberOfDays); the int is boxed when handed to the charge gross finder, so
   * the time filter is always applied here.
   */
  @Override
  public List<? extends AbstractWriteOff> findAssociatedWriteoffsWithCreateTimeNoOlderThan(int numberOfDays)
  {
    return Lists.newArrayList(Iterables.concat(
        findItemCommissionWriteoffsWithCreateTimeNoOlderThan(numberOfDays),
        findItemGrossWriteoffsWithCreateTimeNoOlderThan(numberOfDays),
        findProducerUnappliedWriteOffsWithCreateTimeNoOlderThan(numberOfDays),
        findChargeCommissionWriteoffsWithCreateTimeNoOlderThan(numberOfDays),
        findChargeGrossWriteoffsWithCreateTimeNoOlderThan(numberOfDays)
    ));
  }

  /*
  ItemGrossWriteoffs
  */
  @Override
  public Iterable<ItemGrossWriteoff> findItemGrossWriteoffs()
  {
    // No time filter; restrictItemGrossWriteoffQuery adds the reversal and producer restrictions.
    ISelectQueryBuilder<ItemGrossWriteoff> query = Queries.createQuery(ItemGrossWriteoff.TYPE.get());
    return restrictItemGrossWriteoffQuery(query).select();
  }

  @Override
  public Iterable<ItemGrossWriteoff> findItemGrossWriteoffsWithCreateTimeNoOlderThan(int numberOfDays)
  {
    // The creation-time restriction is placed on the write-off before the shared restriction adds
    // the joins, so both finders end with the same join chain.
    ISelectQueryBuilder<ItemGrossWriteoff> queryRestrictedByCreateTime = Queries.createQuery(ItemGrossWriteoff.TYPE.get())
        .compare(Writeoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));

    return restrictItemGrossWriteoffQuery(queryRestrictedByCreateTime).select();
  }

  private ISelectQueryBuilder<ItemGrossWriteoff> restrictItemGrossWriteoffQuery(ISelectQueryBuilder<ItemGrossWriteoff> query)
  {
    // Keeps write-offs with no reversal link whose invoice item sits on an invoice that is the
    // statement invoice of one of this producer's agency bill cycles.
    return query.compare(ItemGrossWriteoff.REVERSEDLINK_PROP.get(), Relop.Equals, null)
        .join(ItemGrossWriteoff.INVOICEITEM_PROP.get()).join(InvoiceItem.INVOICE_PROP.get()).join(AgencyBillCycle.STATEMENTINVOICE_PROP.get())
        .compare(AgencyBillCycle.PRODUCER_PROP.get(), Relop.Equals, this);
  }

  /*
  ItemCommissionWriteoffs
  */
  @Override
  public Iterable<ItemCommissionWriteoff> findItemCommissionWriteoffs()
  {
    // No time filter; the shared restriction supplies reversal and producer conditions.
    ISelectQueryBuilder<ItemCommissionWriteoff> query = Queries.createQuery(ItemCommissionWriteoff.TYPE.get());
    return restrictItemCommissionWriteoffQuery(query).select();
  }


  @Override
  public Iterable<ItemCommissionWriteoff> findItemCommissionWriteoffsWithCreateTimeNoOlderThan(int numberOfDays)
  {
    // Creation-time cut-off from Dates.dateInPast(numberOfDays), then the shared restriction.
    ISelectQueryBuilder<ItemCommissionWriteoff> queryRestrictedByCreateTime = Queries.createQuery(ItemCommissionWriteoff.TYPE.get())
        .compare(Writeoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));

    return restrictItemCommissionWriteoffQuery(queryRestrictedByCreateTime).select();
  }

  private ISelectQueryBuilder<ItemCommissionWriteoff> restrictItemCommissionWriteoffQuery(ISelectQueryBuilder<ItemCommissionWriteoff> query)
  {
    // Keeps write-offs with no reversal link whose item commission belongs to a policy commission
    // on one of this producer's producer codes.
    return query.compare(ItemCommissionWriteoff.REVERSEDLINK_PROP.get(), Relop.Equals, null)
        .join(ItemCommissionWriteoff.ITEMCOMMISSION_PROP.get())
        .join(ItemCommission.POLICYCOMMISSION_PROP.get())
        .join(PolicyCommission.PRODUCERCODE_PROP.get())
        .compare(ProducerCode.PRODUCER_PROP.get(), Relop.Equals, this);
  }

  /*
  ProducerUnappliedWriteoffs
  */

  @Override
  public Iterable<? extends AbstractWriteOff> findProducerUnappliedWriteOffs()
  {
    // Write-off containers owned directly by this producer and not reversed.
    final IQueryBeanResult<ProdWriteoffContainer> prodWriteOffContainerBeanResult =
        restrictProdWriteoffContainerQuery(Queries.createQuery(ProdWriteoffContainer.TYPE.get())).select();
    // Negative write-offs on this producer that have not been reversed.
    final IQueryBeanResult<ProdNegativeWriteoff> prodNegativeWriteOffBeanResult =
        restrictProducerNegativeWriteoffQuery(Queries.createQuery(ProdNegativeWriteoff.TYPE.get())).select();

    // Iterables.concat returns a lazy view: containers, then negative write-offs, then the
    // transaction views, the last of which are already read into a list.
    return Iterables.concat(prodWriteOffContainerBeanResult, prodNegativeWriteOffBeanResult, findProducerUnappliedWriteOffTransactions());
  }

  @Override
  public Iterable<? extends AbstractWriteOff> findProducerUnappliedWriteOffsWithCreateTimeNoOlderThan(int numberOfDays)
  {
    // Containers are cut off on Writeoff.CREATETIME_PROP and negative write-offs on
    // NegativeWriteoff.CREATETIME_PROP, both using the same Dates.dateInPast cut-off.
    final ISelectQueryBuilder<ProdWriteoffContainer> queryRestrictedByCreateTime = Queries.createQuery(ProdWriteoffContainer.TYPE.get())
        .compare(Writeoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));
    final IQueryBeanResult<ProdWriteoffContainer> prodWriteOffContainerBeanResult = restrictProdWriteoffContainerQuery(queryRestrictedByCreateTime).select();

    final ISelectQueryBuilder<ProdNegativeWriteoff> queryForNegativeWriteoffsRestrictedByCreateTime = Queries.createQuery(ProdNegativeWriteoff.TYPE.get())
        .compare(NegativeWriteoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));
    final IQueryBeanResult<ProdNegativeWriteoff> prodNegativeWriteOffBeanResult =
        restrictProducerNegativeWriteoffQuery(queryForNegativeWriteoffsRestrictedByCreateTime).select();

    return Iterables.concat(prodWriteOffContainerBeanResult, prodNegativeWriteOffBeanResult, findProducerUnappliedWriteOffTransactionsWithCreateTimeNoOlderThan(numberOfDays));
  }

  /**
   * Shared by both container finders; returns the builder so select() can follow directly.
   */
  private ISelectQueryBuilder<ProdWriteoffContainer> restrictProdWriteoffContainerQuery(ISelectQueryBuilder<ProdWriteoffContainer> query)
  {
    return query.compare(ProdWriteoffContainer.REVERSEDLINK_PROP.get(), Relop.Equals, null)
        .compare(ProdWriteoffContainer.PRODUCER_PROP.get(), Relop.Equals, this);
  }

  /**
   * Returns a Restriction rather than a builder, since callers only call select() on it.
   */
  private Restriction<ProdNegativeWriteoff> restrictProducerNegativeWriteoffQuery(ISelectQueryBuilder<ProdNegativeWriteoff> query)
  {
    return query.compare(ProdNegativeWriteoff.REVERSEDLINK_PROP.get(), Relop.Equals, null)
        .compare(ProdNegativeWriteoff.PRODUCER_PROP.get(), Relop.Equals, this);
  }

  /*
  ChargeCommissionWriteoffs
  */
  @Override
  public Iterable<ChargeCommissionWriteoff> findChargeCommissionWriteoffs()
  {
    // No time filter for charge commission write-offs.
    final ISelectQueryBuilder<ChargeCommissionWriteoff> selectQueryBuilder = Queries.createQuery(ChargeCommissionWriteoff.TYPE.get());
    return restrictChargeCommissionWriteoffQuery(selectQueryBuilder).select();
  }

  @Override
  public Iterable<ChargeCommissionWriteoff> findChargeCommissionWriteoffsWithCreateTimeNoOlderThan(int numberOfDays)
  {
    // Creation-time cut-off first, then the shared producer restriction.
    ISelectQueryBuilder<ChargeCommissionWriteoff> queryRestrictedByCreateTime = Queries.createQuery(ChargeCommissionWriteoff.TYPE.get())
        .compare(Writeoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));

    return restrictChargeCommissionWriteoffQuery(queryRestrictedByCreateTime).select();
  }

  /**
   * Keeps write-offs with no reversal link whose charge commission belongs to a policy commission
   * on one of this producer's producer codes.
   */
  private ISelectQueryBuilder<ChargeCommissionWriteoff> restrictChargeCommissionWriteoffQuery(ISelectQueryBuilder<ChargeCommissionWriteoff> query)
  {
    return query.compare(ChargeCommissionWriteoff.REVERSEDLINK_PROP.get(), Relop.Equals, null)
        .join(ChargeCommissionWriteoff.CHARGECOMMISSION_PROP.get())
        .join(ChargeCommission.POLICYCOMMISSION_PROP.get())
        .join(PolicyCommission.PRODUCERCODE_PROP.get())
        .compare(ProducerCode.PRODUCER_PROP.get(), Relop.Equals, this);
  }

  /*
  ChargeGrossWriteoffs
  */
  @Override
  public Iterable<ChargeGrossWriteoff> findChargeGrossWriteoffs()
  {
    // Passing null as the day count means none of the three unioned queries gets a creation-time
    // restriction.
    return findChargeGrossWriteoffsWithCreateTimeNoOlderThan(null);
  }

  /**
   * Unions three queries: executed write-offs whose charge names this producer as overriding
   * payer, executed write-offs on agency-bill periods with no overriding payer whose primary
   * producer code is this producer's, and write-offs not yet executed on such periods.
   */
  @Override
  public Iterable<ChargeGrossWriteoff> findChargeGrossWriteoffsWithCreateTimeNoOlderThan(Integer numberOfDays)
  {
    return executedWriteOffsWithMatchingChargeOverridingPayerQuery(numberOfDays).union(executedWriteOffsWithMatchingPolicyLevelPayerQuery(numberOfDays)).
                           union(unexecutedWriteOffsWithMatchingPolicyPeriodPayerQuery(numberOfDays)).select();
  }

  /**
   * Write-offs with no execution date are reached through the write-off's own T-account container,
   * matched to the policy period that holds it as its hidden container.
   */
  private Query<ChargeGrossWriteoff> unexecutedWriteOffsWithMatchingPolicyPeriodPayerQuery(Integer numberOfDays)
  {
    Query<ChargeGrossWriteoff> writeOffs = Queries.createQuery(ChargeGrossWriteoff.TYPE.get());
    writeOffs.compare(ChargeGrossWriteoff.EXECUTIONDATE_PROP.get(), Relop.Equals, null);
    // The internal two-property join pairs the write-off's container link with PolicyPeriod's
    // hidden container link.
    Table policyPeriodTable = InternalMethods.asIQueryBuilderInternal(writeOffs).join(ChargeGrossWriteoff.TACCOUNTCONTAINER_PROP.get(), PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    // Only agency-bill policy periods count, and the producer is found through the period's
    // primary policy commission and its producer code.
    policyPeriodTable.compare(PolicyPeriod.BILLINGMETHOD_PROP.get(), Relop.Equals, PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
    Table policyCommissionTable = policyPeriodTable.join(PolicyPeriod.PRIMARYPOLICYCOMMISSION_PROP.get());
    Table producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.compare(ProducerCode.PRODUCER_PROP.get(), Relop.Equals, this);
    // A null day count skips the time restriction; 0 still adds one, with Dates.dateInPast(0) as
    // the cut-off.
    if(numberOfDays != null)
    {
      writeOffs.compare(Writeoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));
    }
    return writeOffs;
  }

  /**
   * Executed write-offs found through their ChargeWrittenOffCtx records: the charge of the
   * context's invoice item must have no overriding payer and sit on an agency-bill period whose
   * primary producer code belongs to this producer.
   */
  private Query<ChargeGrossWriteoff> executedWriteOffsWithMatchingPolicyLevelPayerQuery(Integer numberOfDays)
  {
    Query<ChargeWrittenOffCtx> chargeWrittenOffContextQuery = Queries.createQuery(ChargeWrittenOffCtx.TYPE.get());
    Table invoiceItemTable = chargeWrittenOffContextQuery.join(ChargeWrittenOffCtx.INVOICEITEM_PROP.get());
    Table chargeTable = invoiceItemTable.join(InvoiceItem.CHARGE_PROP.get());
    chargeTable.compare(Charge.OVERRIDINGPAYERCONTAINER_PROP.get(), Relop.Equals, null);
    Table policyPeriodTable = InternalMethods.asIQueryBuilderInternal(chargeTable).join(Charge.TACCOUNTCONTAINER_PROP.get(), PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    policyPeriodTable.compare(PolicyPeriod.BILLINGMETHOD_PROP.get(), Relop.Equals, PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
    policyPeriodTable.join(PolicyPeriod.PRIMARYPOLICYCOMMISSION_PROP.get()).join(PolicyCommission.PRODUCERCODE_PROP.get()).compare(ProducerCode.PRODUCER_PROP.get(), Relop.Equals, this);

    Query<ChargeGrossWriteoff> writeOffs = Queries.createQuery(ChargeGrossWriteoff.TYPE.get());
    // Write-offs with no reversal link and an execution date whose ID is among the WRITEOFF values
    // of the matching contexts.
    writeOffs.compare(ChargeGrossWriteoff.REVERSEDLINK_PROP.get(), Relop.Equals, null)
        .compare(ChargeGrossWriteoff.EXECUTIONDATE_PROP.get(), Relop.NotEquals, null)
        .subselect(ChargeGrossWriteoff.ID_PROP.get(), InOperation.CompareIn, chargeWrittenOffContextQuery, ChargeWrittenOffCtx.WRITEOFF_PROP.get());
    if(numberOfDays != null)
    {
      writeOffs.compare(Writeoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));
    }
    return writeOffs;
  }

  /**
   * Executed write-offs whose charge names this producer's hidden T-account container as
   * overriding payer container.
   */
  private Query<ChargeGrossWriteoff> executedWriteOffsWithMatchingChargeOverridingPayerQuery(Integer numberOfDays)
  {
    Query<ChargeWrittenOffCtx> ctxs = Queries.createQuery(ChargeWrittenOffCtx.TYPE.get());
    // The charge's overriding payer is stored as a container, so it is compared with this
    // producer's hidden container rather than with the producer.
    ctxs
        .join(ChargeWrittenOffCtx.INVOICEITEM_PROP.get())
        .join(InvoiceItem.CHARGE_PROP.get())
        .compare(Charge.OVERRIDINGPAYERCONTAINER_PROP.get(), Relop.Equals, this.getHiddenTAccountContainer());

    Query<ChargeGrossWriteoff> writeOffs = Queries.createQuery(ChargeGrossWriteoff.TYPE.get());
    // Same reversal, execution and context-subselect conditions as the policy-level variant,
    // differing only in which contexts feed the subselect.
    writeOffs.compare(ChargeGrossWriteoff.REVERSEDLINK_PROP.get(), Relop.Equals, null)
        .compare(ChargeGrossWriteoff.EXECUTIONDATE_PROP.get(), Relop.NotEquals, null)
        .subselect(ChargeGrossWriteoff.ID_PROP.get(), InOperation.CompareIn, ctxs, ChargeWrittenOffCtx.WRITEOFF_PROP.get());
    if(numberOfDays != null)
    {
      writeOffs.compare(Writeoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));
    }
    return writeOffs;
  }

  /*
    Producer Unapplied Write Offs - TRANSACTIONS
  */

  /**
   * An internal method that finds the set of all results for the query and then creates a
   * {@link gw.api.web.accounting.RawWriteOffTransactionView} from each ProducerWriteoff object.
   *
   * @return A list of views around the results of the ProducerWriteoff query.
   */
  @VisibleForTesting
  Iterable<? extends AbstractWriteOff> findProducerUnappliedWriteOffTransactions()
  {
    // The transactions are wrapped in views so they share the AbstractWriteOff type with the
    // container and negative write-off sources.
    IQueryBeanResult<ProducerWriteoff> producerWriteOffIQueryBeanResult =
        restrictQueryForProducerWriteOffTransactions(Queries.createQuery(ProducerWriteoff.TYPE.get())).select();

    return createViewsFor(producerWriteOffIQueryBeanResult);
  }

  /**
   * An internal method that finds the set of all results for the query and then creates a
   * {@link gw.api.web.accounting.RawWriteOffTransactionView} from each ProducerWriteoff object.
   *
   * @param numberOfDays number of days up to which write offs will be matched.
   * @return A list of views around the results of the ProducerWriteoff query.
   */
  @VisibleForTesting
  Iterable<? extends AbstractWriteOff> findProducerUnappliedWriteOffTransactionsWithCreateTimeNoOlderThan(int numberOfDays)
  {
    // The cut-off applies to the transaction's own creation time, before the context restrictions
    // are added.
    ISelectQueryBuilder<ProducerWriteoff> queryRestrictedByCreateTime = Queries.createQuery(ProducerWriteoff.TYPE.get())
        .compare(ProducerWriteoff.CREATETIME_PROP.get(), Relop.GreaterThanOrEquals, Dates.dateInPast(numberOfDays));

    IQueryBeanResult<ProducerWriteoff> producerWriteOffIQueryBeanResult =
        restrictQueryForProducerWriteOffTransactions(queryRestrictedByCreateTime).select();

    return createViewsFor(producerWriteOffIQueryBeanResult);
  }

  /**
   * Keeps producer write-off transactions not reversed whose transaction context is a
   * ProdWriteoffContext for this producer with no write-off container, so transactions attached to
   * a container are not returned.
   */
  @VisibleForTesting
  ISelectQueryBuilder<ProducerWriteoff> restrictQueryForProducerWriteOffTransactions(ISelectQueryBuilder<ProducerWriteoff> query)
  {
    return query.compare(ProducerWriteoff.REVERSEDTRANSACTION_PROP.get(), Relop.Equals, null)
               .join(ProdWriteoffContext.TRANSACTION_PROP.get())
               .cast(ProdWriteoffContext.TYPE.get())
               .compare(ProdWriteoffContext.PRODUCER_PROP.get(), Relop.Equals, this)
               .compare(ProdWriteoffContext.WRITEOFFCONTAINER_PROP.get(), Relop.Equals, null);
  }

  /**
   * Creates a {@link gw.api.web.accounting.RawWriteOffTransactionView} from each ProducerWriteoff object.
   *
   * @return A list of views around the results of the ProducerWriteoff query.
   */
  @VisibleForTesting
  Iterable<? extends AbstractWriteOff> createViewsFor(IQueryBeanResult<ProducerWriteoff> producerWriteOffIQueryBeanResult)
  {
    // The views are built eagerly, so the whole query result is read before this returns.
    List<RawWriteOffTransactionView> transactionBasedWriteOffs = Lists.newArrayList();
    for (ProducerWriteoff producerWriteoff : producerWriteOffIQueryBeanResult)
    {
      transactionBasedWriteOffs.add(new RawWriteOffTransactionView(producerWriteoff));
    }
    return transactionBasedWriteOffs;
  }

  /**
   * After adding, syncPrimaryContact re-picks the primary contact so it matches the current
   * contact roles.
   */
  @Override
  public void addToContacts(ProducerContact element)
  {
    super.addToContacts(element);
    syncPrimaryContact();
  }

  /**
   * Removing may drop the contact that was primary, so the primary is re-derived afterwards.
   */
  @Override
  public void removeFromContacts(ProducerContact element)
  {
    super.removeFromContacts(element);
    syncPrimaryContact();
  }

  /**
   * Only producer codes still new in the bundle may be removed; a saved code throws
   * IllegalArgumentException and the codes stay as they were.
   */
  @Override
  public void removeFromProducerCodes(ProducerCode element)
  {
    if (!element.isNew())
    {
      throw new IllegalArgumentException("Cannot remove a producer code unless it is temporary/new.");
    }
    super.removeFromProducerCodes(element);
  }

  /**
   * Latest non-upgrade statement by statement date, or null when there is none.
   */
  @Override
  public ProducerStatement getMostRecentNonUpgradeStatement()
  {
    List<ProducerStatement> statements = getStatementsSortedByStatementDate();
    // trim upgrade statements
    List<ProducerStatement> nonUpgradeStatements =
        BCIterables.filterIntoNewList(statements, ProducerStatementInternal.NON_UPGRADE);
    if (nonUpgradeStatements.isEmpty())
    {
      // producer has no non-upgrade statements
      return null;
    }
    else
    {
      // The list is in STATEMENTDATE order, so its last element is taken as the most recent
      // statement.
      return nonUpgradeStatements.get(nonUpgradeStatements.size() - 1);
    }
  }

  /**
   * Falls back to zero in this producer's currency when there is no non-upgrade statement.
   */
  @Override
  public MonetaryAmount getBalanceOfMostRecentStatement()
  {
    MonetaryAmount previousBalance = MonetaryAmountsInternal.zeroOf(this.getCurrency());
    ProducerStatement statement = getMostRecentNonUpgradeStatement();
    if (statement != null)
    {
      previousBalance = com.elnovio.bc.system.internal.InternalMethods.asProducerStatementInternal(statement).getBalance();
    }
    return previousBalance;
  }

  /**
   * Only sets the note's producer link; nothing on the producer side is changed.
   */
  @Override
  public void addNote(NoteCoreExt note)
  {
    com.elnovio.bc.system.internal.InternalMethods.asNoteCoreExtInternal(note).setProducer(this);
  }

  /**
   * Runs the producer note search afresh on every call.
   */
  @Override
  public IQueryBeanResult getNotes()
  {
    return getNoteQuery().getProcessor();
  }

  /**
   * Creates a new NoteSearchCriteria in this producer's bundle on each call, scoped to this
   * producer, and returns its query without running it.
   */
  @Override
  public com.elnovio.pl.system.database.Query getNoteQuery()
  {
    NoteSearchCriteriaCoreExtImpl noteSearchCriteria =
        BCEntities.createPlatformEntity(NoteSearchCriteria.TYPE, this.getBundle());
    noteSearchCriteria.setProducer(this);
    return noteSearchCriteria.performSearchReturningQuery();
  }

  /**
   * Runs the note query; true when at least one note matches.
   */
  @Override
  public boolean hasNotes()
  {
    return !this.getNotes().isEmpty();
  }

  /**
   * Distinct authors of this producer's notes; notes without an author are skipped, and because
   * the authors pass through a HashSet the array order is unspecified.
   */
  @Override
  public UserCoreExt[] getNoteAuthors()
  {
    Set<UserCoreExt> authors = new HashSet<UserCoreExt>();
    for (Object o : this.getNotes())
    {
      NoteCoreExt note = (NoteCoreExt) o;
      UserCoreExt listuser = (UserCoreExt) note.getAuthor();
      if (listuser != null)
      {
        authors.add(listuser);
      }
    }
    return authors.toArray(new UserCoreExt[authors.size()]);
  }

  /**
   * Sets the document's producer link and returns the same document.
   */
  @Override
  public DocumentCoreExt addDocument(DocumentCoreExt document)
  {
    document.setProducer(this);
    return document;
  }

  /**
   * Text for the trouble ticket alert bar: a count message when several tickets are active, the
   * single ticket's title when exactly one is.
   */
  @Override
  public String getAlertBarDisplayText()
  {
    final TroubleTicket[] activeTroubleTickets = getActiveTroubleTickets();

    // Callers must only ask while a ticket is active; with none, the method throws
    // UnsupportedOperationException.
    if (activeTroubleTickets.length == 0)
    {
      throw new UnsupportedOperationException("There must be at least one active trouble ticket on this entity");
    }
    else if (activeTroubleTickets.length > 1)
    {
      return BCDisplayKeys.Java_TroubleTicket_AlertBar_Producer_Many.localize(activeTroubleTickets.length);
    }
    else
    {
      return BCDisplayKeys.Java_TroubleTicket_AlertBar_Producer_One.localize(getFirstActiveTroubleTicket().getTitle());
    }
  }

  /**
   * Expires the part of the commission advance balance that advances still being maintained do not
   * cover, recording it through the transaction factory in this bundle.
   */
  @Override
  public void expireAdvances()
  {
    MonetaryAmount advanceBalance = this.getTAccountBalance(TAccountPatternKey.COMMISSIONSADVANCE);
    MonetaryAmount maintainedAdvancesBalance = getMaintainedAdvancesBalance();

    // For example, an advance balance of 500 with 300 still maintained gives 200 to expire.
    MonetaryAmount expiredAmount = advanceBalance.subtract(maintainedAdvancesBalance);

    // Nothing is recorded when the difference is zero or negative, for example a balance of 300
    // with 400 maintained.
    if (expiredAmount.signum() > 0)
    {
      BCDependencies.accounting().getTransactionFactory().producerAdvanceExpired(this.getBundle(), this, expiredAmount);
    }
  }

  /**
   * Balance of the producer-level commissions payable T-account.
   */
  @Override
  public MonetaryAmount getRawCommissionPayable()
  {
    return this.getTAccountBalance(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()));
  }
  /**
   * Finds the list of CombinedCommissionTransaction objects of either Producer,
   * ProducerCode or PolicyCommission type for this Producer
   *
   * @param policyStartsWith filters on PolicyNumber starting with the specified value
   *
   * @return QueryBeanResult of CombinedCommissionTransaction objects
   */
  @Override
  public IQueryBeanResult<ProducerTransaction> findCombinedCommissionTransactions(String policyStartsWith)
  {
    // The builder restricts the transactions to this producer and, when given, to policy numbers
    // starting with the prefix.
    Query<ProducerTransaction> query = ProducerTransactionQueryBuilder.createBuilder(this,
        ProducerTransaction.TYPE.get()).policyStartsWith(policyStartsWith).buildQuery();
    // Each summary column named here is paired with the transaction amount's currency column, so
    // the summary totals carry that currency.
    Map<String, String> currencyColumnMappings = getMappingsToAmountCurrencyForColumns("ReservedAmount", "EarnedAmount", "PayableAmount", "PaidAmount");
    // The same query is selected twice: once for the rows listed and once, below, for the single
    // row of sums.
    IQueryBeanResult<ProducerTransaction> mainProcessor = query.select();

    // Sums reserved, earned, payable and paid amounts, and also selects the amount currency column
    // that the mappings point to.
    IQueryResult<ProducerTransaction, QueryRow> sumProcessor = ((DBQueryProcessor) query.select())
        .select(new QueryColumnBeanPath[] {
            ProducerTransactionCombinedSumColumnFactory.getReservedAmountSumColumn(),
            ProducerTransactionCombinedSumColumnFactory.getEarnedAmountSumColumn(),
            ProducerTransactionCombinedSumColumnFactory.getPayableAmountSumColumn(),
            ProducerTransactionCombinedSumColumnFactory.getPaidAmountSumColumn(),
            getAmountCurrencyColumnPath()});

    // Combines the row result, the summary result and the currency mappings into one result
    // object.
    return new StandardQueryBeanResultWithSummary<ProducerTransaction>(mainProcessor, sumProcessor, currencyColumnMappings);
  }

  /**
   * Net commission paid to or received from this producer between start and end, summed in the
   * database.
   */
  @Override
  public MonetaryAmount getCommissionPaid(Date start, Date end)
  {
    // Payment transactions whose context is a payment sent to or received from this producer,
    // restricted to the date range.
    Query<ProducerPaymentTxn> query = ProducerTransactionQueryBuilder.createBuilder(this,
        ProducerPaymentTxn.TYPE.get(), ProdPymtSentContext.TYPE.get(), ProdPymtRecdContext.TYPE.get())
        .withDateRange(start, end).buildQuery();

    // The paid-amount sum column is built against this query's own table object so its path
    // resolves inside this query.
    QueryColumnBeanPath netAmountBeanPath = ProducerTransactionCombinedSumColumnFactory.getPaidAmountSumColumn(query.getOldTableObjectObject());
    IQueryResult<ProducerPaymentTxn, QueryRow> processor = ((DBQueryProcessor) query.select()).select(new QueryColumnBeanPath[] { netAmountBeanPath });
    QueryRow resultRow = processor.getOnlyResult();
    // A missing row and a null sum, which means no matching transactions, both end up as zero
    // through createWithNullAsZero.
    BigDecimal result = resultRow == null ? null : (BigDecimal) resultRow.getColumn(netAmountBeanPath.getFullPath());
    return MonetaryAmountsInternal.createWithNullAsZero(result, this.getCurrency());

  }

  /**
   * Finds the list of ProducerPaymentTxn objects of either Producer,
   * ProducerCode or PolicyCommission type for this Producer
   *
   * @param policyStartsWith filters on PolicyNumber starting with the specified value
   *
   * @return QueryBeanResult of ProducerPaymentTxn objects
   */
  @Override
  public IQueryBeanResult<ProducerPaymentTxn> findProducerPaymentTransactions(String policyStartsWith)
  {
    // The summary sums money paid to the producer, money received from it and the net paid amount,
    // each mapped to the amount currency.
    Query<ProducerPaymentTxn> query = ProducerTransactionQueryBuilder.createBuilder(this, ProducerPaymentTxn.TYPE.get()).policyStartsWith(policyStartsWith).buildQuery();
    Map<String, String> currencyColumnMappings = getMappingsToAmountCurrencyForColumns("ToProducerAmount", "FromProducerAmount", "PaidAmount");
    IQueryBeanResult<ProducerPaymentTxn> mainProcessor = query.select();

    IQueryResult<ProducerPaymentTxn, QueryRow> sumProcessor = ((DBQueryProcessor) query.select())
        .select(new QueryColumnBeanPath[] {
            ProducerTransactionSingleSumColumnFactory.getPaidToProducerSumColumn(),
            ProducerTransactionSingleSumColumnFactory.getReceivedFromProducerSumColumn(),
            ProducerTransactionCombinedSumColumnFactory.getPaidAmountSumColumn(),
            getAmountCurrencyColumnPath()});

    return new StandardQueryBeanResultWithSummary<ProducerPaymentTxn>(mainProcessor, sumProcessor, currencyColumnMappings);
  }

  /**
   *  Finds reserve transactions for this producer, optionally filtered by PolicyNumber.
   *  Returns the result wrapped in a ProducerTransactionQueryWithRate.
   *
   * @param policyStartsWith filters on PolicyNumber starting with the specified value
   *
   * @return QueryBeanResult of CommissionsReserveTxn wrapped up into ProducerTransactionQueryWithRate object
   */
  @Override
  public ProducerTransactionQueryWithRate findCommissionsReserveTxns(String policyStartsWith)
  {
    // Reserve transactions for this producer, optionally narrowed by policy number prefix.
    Query<CommissionsReserveTxn> query = ProducerTransactionQueryBuilder.createBuilder(this,
        CommissionsReserveTxn.TYPE.get()).policyStartsWith(policyStartsWith).buildQuery();

    IQueryBeanResult<CommissionsReserveTxn> mainProcessor = query.select();

    // A separate sum over the transaction basis, with its own currency column supplied by
    // MonetaryAmountSumColumns.
    MonetaryAmountSumColumns sumColumns = new MonetaryAmountSumColumns(ProducerTransaction.BASIS_PROP.get());

    Map<String, String> currencyColumnMappings = sumColumns.getCurrencyColumnMappings();
    // The basis mappings are taken first and the reserved-amount mapping is added into the same
    // map.
    currencyColumnMappings.putAll(getMappingsToAmountCurrencyForColumns("ReservedAmount"));

    // Selects the basis sum and its currency column alongside the reserved-amount sum and the
    // amount currency column.
    IQueryResult<CommissionsReserveTxn, QueryRow> sumProcessor = ((DBQueryProcessor) query.select())
        .select(new QueryColumnBeanPath[] {
            sumColumns.getSumQueryColumn(),
            sumColumns.getCurrencyQueryColumn(),
            ProducerTransactionCombinedSumColumnFactory.getReservedAmountSumColumn(),
            getAmountCurrencyColumnPath()});

    // Wraps the summary result together with the reserved-amount column name and the basis
    // property name.
    return ProducerTransactionQueryWithRateInternal.make(new StandardQueryBeanResultWithSummary<CommissionsReserveTxn>(
        mainProcessor, sumProcessor, currencyColumnMappings), "ReservedAmount", ProducerTransaction.BASIS_PROP.get().getName());
  }

  /**
   * Finds the list of CommissionEarned objects of either Producer,
   * ProducerCode or PolicyCommission type for this Producer
   *
   * @param policyStartsWith filters on PolicyNumber starting with the specified value
   *
   * @return QueryBeanResult of CommissionEarned objects
   */
  @Override
  public IQueryBeanResult<CommissionEarned> findCommissionEarnedTransactions(String policyStartsWith)
  {
    // Earned transactions for this producer, optionally narrowed by policy number prefix, with one
    // earned-amount total.
    Query<CommissionEarned> query = ProducerTransactionQueryBuilder.createBuilder(this, CommissionEarned.TYPE.get()).policyStartsWith(policyStartsWith).buildQuery();
    Map<String, String> currencyColumnMappings = getMappingsToAmountCurrencyForColumns("EarnedAmount");
    IQueryBeanResult<CommissionEarned> mainProcessor = query.select();

    IQueryResult<CommissionEarned, QueryRow> sumProcessor = ((DBQueryProcessor) query.select())
        .select(new QueryColumnBeanPath[] {
            ProducerTransactionCombinedSumColumnFactory.getEarnedAmountSumColumn(),
            getAmountCurrencyColumnPath()});

    return new StandardQueryBeanResultWithSummary<CommissionEarned>(mainProcessor, sumProcessor, currencyColumnMappings);
  }

  /**
   * Finds the list of CommissionPayable objects of either Producer,
   * ProducerCode or PolicyCommission type for this Producer
   *
   * @param policyStartsWith filters on PolicyNumber starting with the specified value
   *
   * @return QueryBeanResult of CommissionPayable objects
   */
  @Override
  public IQueryBeanResult<CommissionPayable> findCommissionPayableTransactions(String policyStartsWith)
  {
    // Payable transactions for this producer, optionally narrowed by policy number prefix, with
    // one payable-amount total.
    Query<CommissionPayable> query = ProducerTransactionQueryBuilder.createBuilder(this, CommissionPayable.TYPE.get()).policyStartsWith(policyStartsWith).buildQuery();
    Map<String, String> currencyColumnMappings = getMappingsToAmountCurrencyForColumns("PayableAmount");
    IQueryBeanResult<CommissionPayable> mainProcessor = query.select();

    IQueryResult<CommissionPayable, QueryRow> sumProcessor = ((DBQueryProcessor) query.select())
        .select(new QueryColumnBeanPath[] {
            ProducerTransactionCombinedSumColumnFactory.getPayableAmountSumColumn(),
            getAmountCurrencyColumnPath()});

    return new StandardQueryBeanResultWithSummary<CommissionPayable>(mainProcessor, sumProcessor, currencyColumnMappings);
  }

  /**
   * Every policy commission whose producer code belongs to this producer, with no further filter.
   */
  @Override
  public IQueryBeanResult<PolicyCommission> getPolicyCommissions()
  {
    com.elnovio.pl.system.database.Query<PolicyCommission> query =
        new QueryImpl<PolicyCommission>(PolicyCommission.TYPE.get());
    TableObject policyCommissionTable = query.getPrimaryTableObject();

    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());

    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    return query.getProcessor();
  }

  /**
   * Policy commissions of this producer that are flagged as default for their policy, optionally
   * narrowed by policy number prefix, with commission balance totals.
   */
  @Override
  public StandardQueryBeanResultWithSummary<PolicyCommission> getPolicyCommissionsWhereDefaultInAtLeastOneRole(String policyStartsWith)
  {
    QueryImpl<PolicyCommission> query = new QueryImpl<PolicyCommission>(PolicyCommission.TYPE.get());
    TableObject policyCommissionTable = query.getPrimaryTableObject();
    policyCommissionTable.getRestriction().compareEquals(PolicyCommission.DEFAULTFORPOLICY_PROP.get(), Boolean.TRUE, false);
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    // A null or empty prefix means no policy number filter; otherwise a policy period join adds a
    // starts-with match.
    if ((policyStartsWith != null) && (policyStartsWith.length() > 0))
    {
      TableObject policyPeriodTable = policyCommissionTable.join(PolicyCommission.POLICYPERIOD_PROP.get());
      policyPeriodTable.getRestriction().compareStartsWith(PolicyPeriod.POLICYNUMBER_PROP.get(), policyStartsWith, true, true);
    }

    // Each of the four balance sum columns takes its currency from the PolicyCommission currency
    // column.
    final Map<String, String> balanceDenormCurrencyMappings = getMapToCurrencySource(
        new QueryColumnBeanPath(PolicyCommission.CURRENCY_PROP.get()).getFullPath(),
        ChargeCommissionInternal.COMMISSIONEXPENSEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAID_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAYABLEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONRESERVEBALANCE_SUM_WITH_CASE.get());

    // Two more column names are mapped to the same currency column, so those result columns are
    // given a currency too.
    balanceDenormCurrencyMappings.put("CommissionExpenseBalance", new QueryColumnBeanPath(PolicyCommission.CURRENCY_PROP.get()).getFullPath());
    balanceDenormCurrencyMappings.put("CommissionReserveBalance", new QueryColumnBeanPath(PolicyCommission.CURRENCY_PROP.get()).getFullPath());

    // The sums run on a deep clone, so the extra joins to charge commissions and T-accounts do not
    // change the rows returned by the main query.
    com.elnovio.pl.system.database.Query<PolicyCommission> sumQuery = query.deepClone();
    // Reaches the charge commissions of each policy commission, then their hidden containers, then
    // the T-accounts inside those containers.
    TableObject chargeCommissionTable = sumQuery.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(ChargeCommission.POLICYCOMMISSION_PROP.get());
    TableObject tAccountContainerTable = chargeCommissionTable.join(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get());
    tAccountContainerTable.getRestriction().reverseJoinThroughSubquery(TAccount.TACCOUNTCONTAINER_PROP.get());

    IQueryResult<PolicyCommission, QueryRow> sumProcessor = sumQuery.select(
        ChargeCommissionInternal.COMMISSIONEXPENSEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAID_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAYABLEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONRESERVEBALANCE_SUM_WITH_CASE.get(),
        new QueryColumnBeanPath(PolicyCommission.CURRENCY_PROP.get()));

    // The row result comes from the original query, untouched by the sum joins.
    return new StandardQueryBeanResultWithSummary<PolicyCommission>(query.getProcessor(), sumProcessor, balanceDenormCurrencyMappings);

  }

  /**
   * Wraps a plain contact in a new ProducerContact and adds it through the other overload, so the
   * primary contact is re-derived as well.
   */
  @Override
  public void addToContacts(Contact newContact)
  {
    ProducerContact producerContact = BCEntities.create(ProducerContact.TYPE, this.getBundle());
    producerContact.setContact(newContact);
    this.addToContacts(producerContact);
  }

  /**
   * Upgrade statements are filtered out before sorting; the result is a new list in STATEMENTDATE
   * order.
   */
  @Override
  public List<ProducerStatement> getStatementsSortedByStatementDate()
  {
    // trim upgrade statements
    List<ProducerStatement> nonUpgradeStatements =
        BCIterables.filterIntoNewList(this.getStatements(), ProducerStatementInternal.NON_UPGRADE);

    return ProducerStatementInternal.STATEMENTDATE.sortedCopy(nonUpgradeStatements);
  }

  /**
   * Same shape as the default-role variant but without the default-for-policy filter and without
   * the two extra mapped names.
   */
  @Override
  public StandardQueryBeanResultWithSummary<PolicyCommission> getPolicyCommissionsWithBalances(String policyStartsWith)
  {
    QueryImpl<PolicyCommission> policyCommissionsQuery = getPolicyCommissionsQuery(policyStartsWith);
    IQueryBeanResult<PolicyCommission> mainProcessor = policyCommissionsQuery.getProcessor();

    final Map<String, String> balanceDenormCurrencyMappings = getMapToCurrencySource(
        new QueryColumnBeanPath(PolicyCommission.CURRENCY_PROP.get()).getFullPath(),
        ChargeCommissionInternal.COMMISSIONEXPENSEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAID_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAYABLEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONRESERVEBALANCE_SUM_WITH_CASE.get());

    // Cloning keeps the sum joins off the query whose row processor was already taken.
    com.elnovio.pl.system.database.Query<PolicyCommission> sumQuery = policyCommissionsQuery.deepClone();
    TableObject chargeCommissionTable = sumQuery.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(ChargeCommission.POLICYCOMMISSION_PROP.get());
    TableObject tAccountContainerTable = chargeCommissionTable.join(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get());
    tAccountContainerTable.getRestriction().reverseJoinThroughSubquery(TAccount.TACCOUNTCONTAINER_PROP.get());

    IQueryResult<PolicyCommission, QueryRow> sumProcessor = sumQuery.select(
        ChargeCommissionInternal.COMMISSIONEXPENSEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAID_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONPAYABLEBALANCE_SUM_WITH_CASE.get(),
        ChargeCommissionInternal.COMMISSIONRESERVEBALANCE_SUM_WITH_CASE.get(),
        new QueryColumnBeanPath(PolicyCommission.CURRENCY_PROP.get()));

    return new StandardQueryBeanResultWithSummary<PolicyCommission>(mainProcessor, sumProcessor, balanceDenormCurrencyMappings);
  }

  /**
   * Charge commissions whose policy commission is on one of this producer's producer codes.
   */
  @Override
  public IQueryBeanResult<ChargeCommission> getChargeCommissions()
  {
    com.elnovio.pl.system.database.Query<ChargeCommission> query =
        new QueryImpl<ChargeCommission>(ChargeCommission.TYPE.get());
    TableObject chargeCommissionTable = query.getPrimaryTableObject();

    TableObject policyCommissionTable = chargeCommissionTable.join(ChargeCommission.POLICYCOMMISSION_PROP.get());

    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());

    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    return query.getProcessor();
  }

  /**
   * Sums the net amounts of the invoice items behind the given payment items, counting each
   * invoice item only once.
   */
  MonetaryAmount getTotalNetAmountOfInvoiceItemsAssociatedWithPaymentItems(List<AgencyPaymentItem> agencyPaymentItems)
  {
    // The set removes repeats: two payment items on item A with net 100 and one on item B with net
    // 50 give 150, not 250.
    Set<InvoiceItem> invoiceItemSet = new HashSet<InvoiceItem>();
    for (AgencyPaymentItem agencyPaymentItem : agencyPaymentItems)
    {
      invoiceItemSet.add(agencyPaymentItem.getInvoiceItem());
    }
    // An empty list gives zero in this producer's currency.
    MonetaryAmount totalNetAmount = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (InvoiceItem invoiceItem : invoiceItemSet)
    {
      totalNetAmount = totalNetAmount.add(invoiceItem.getNetAmount());
    }
    return totalNetAmount;
  }

  /**
   * Commission reserve summed over T-accounts of the producer, its codes, and policy and charge
   * commissions on non-agency-bill periods.
   */
  @Override
  public MonetaryAmount getTotalDirectBillCommissionReserve()
  {
    return calculateCommissionTotal(CommissionTotalBuilder.reserve);

  }

  /**
   * The whole automatic payment run is done by AutoPaymentImpl.
   */
  @Override
  public void autoPay()
  {
    AutoPaymentImpl.execute(this);
  }

  /**
   * Balance of the commissions advance T-account; expireAdvances reads the same account.
   */
  @Override
  public MonetaryAmount getAdvanceBalance()
  {
    return this.getTAccountBalance(TAccountPatternKey.COMMISSIONSADVANCE);
  }

  /**
   * Producer codes whose active flag is exactly true; a null flag counts as inactive because
   * Boolean.TRUE.equals(null) is false.
   */
  @Override
  public ProducerCode[] getActiveProducerCodes()
  {
    ProducerCode[] producerCodes = getProducerCodes();
    List<ProducerCode> result = new ArrayList<ProducerCode>(producerCodes.length);
    for (ProducerCode producerCode : producerCodes)
    {
      if (Boolean.TRUE.equals(producerCode.isActive()))
      {
        result.add(producerCode);
      }
    }
    return result.toArray(new ProducerCode[result.size()]);
  }

  /**
   * Makes the first contact holding the primary role the primary contact, clearing the
   * primary-producer link on contacts checked before it.
   */
  @Override
  public void syncPrimaryContact()
  {
    // PermCheck.set is paired with PermCheck.clear in finally, so the state is cleared even when
    // the loop returns early or throws.
    PermCheck.set();
    try
    {
      for (ProducerContact contact : this.getContacts())
      {
        // The first contact with the primary role ends the loop; contacts after it keep their
        // primary-producer link as it was.
        if (com.elnovio.bc.system.internal.InternalMethods.asProducerContactInternal(contact).getRole(ProducerRole.TC_PRIMARY.get()) != null)
        {
          setPrimaryContact(contact);
          return;
        }
        else
        {
          // Contacts before the primary one lose their primary-producer link; when no contact has
          // the role, all are cleared and the current primary contact is left unchanged.
          com.elnovio.bc.system.internal.InternalMethods.asProducerContactInternal(contact).setPrimaryProducerID(null);
        }
      }
    }
    finally
    {
      PermCheck.clear();
    }
  }

  /**
   * Builds a fresh ProducerInfo in this bundle on each call, then lets the IProducerInfo plugin
   * adjust it.
   */
  @Override
  public ProducerInfo getProducerInfo()
  {
    ProducerInfo producerInfo = BCEntities.create(ProducerInfo.TYPE, this.getBundle());
    producerInfo.setProducer(this);
    producerInfo.setInfoDate(DateTimeUtil.getNow());
    // Without a primary contact the address is null instead of an exception being thrown.
    producerInfo.setPrimaryAddress(getPrimaryContact() == null ? null : getPrimaryContact().getContact().getPrimaryAddress());
    producerInfo.setTotalGrossPremium(this.getTotalGrossPremiumOnPolicyPeriods());
    // The boolean passed to the two-argument overload is its in-force flag, so both balances cover
    // in-force policy periods with no delinquency filter.
    MonetaryAmount delinquentDueBalance = this.getTAccountBalanceOnPolicyPeriods(TAccountPatternSuffix.TC_DUE.get(), true);
    MonetaryAmount nonDelinquentBilledBalance = this.getTAccountBalanceOnPolicyPeriods(TAccountPatternSuffix.TC_BILLED.get(), true);
    // Outstanding is due plus billed: 40 due and 60 billed give 100 outstanding, with 40 reported
    // as past due.
    MonetaryAmount totalOutstanding = delinquentDueBalance.add(nonDelinquentBilledBalance);
    producerInfo.setTotalOutstanding(totalOutstanding);
    producerInfo.setTotalPastDue(delinquentDueBalance);
    // The plugin receives the filled-in info and may change it before it is returned.
    IProducerInfo plugin = PLDependencies.getPluginConfig().getPlugin(IProducerInfo.class);
    plugin.updateProducerInfo(producerInfo);
    return producerInfo;
  }

  /**
   * Looks up the producer-level unapplied T-account by its single T-account pattern.
   */
  @Override
  public TAccount getUnappliedTAccount()
  {
    SingleTAccountPattern pattern = TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get());
    return this.findTAccountByName(pattern);
  }

  /**
   * Sum of T-account balances with the given suffix on accounts linked to this producer, without
   * the delinquency filter.
   */
  @Override
  public MonetaryAmount getTAccountBalanceOnAccounts(TAccountPatternSuffix suffix)
  {
    return getTAccountBalanceOnAccounts(suffix, false, new QueryColumnBeanPath(new SumSQLFunction("TAccount.BalanceDenorm_amt"), "TAccount.BalanceDenorm_amt"));
  }

  @Override
  public Account getOwningAccount()
  {
    return super.getOwningAccount();
  }

  /**
   * Billed plus due over the T-account containers of accounts that have a policy period
   * commissioned to this producer.
   */
  @Override
  public MonetaryAmount getTotalOutstandingAmountOnAccounts()
  {
    // Two separate query objects are built, one for each summed column.
    Query<TAccountContainer> tAccountContainerQueryForBilled = generateTAccountContainerQueryForAllAccountsOnProducer();
    Query<TAccountContainer> tAccountContainerQueryForDue = generateTAccountContainerQueryForAllAccountsOnProducer();

    return getTotalOutStandingAmount(tAccountContainerQueryForBilled, tAccountContainerQueryForDue);
  }

  @Override
  public MonetaryAmount getTotalOutstandingAmountOnPolicyPeriods(boolean inForcePolicyPeriodsOnly)
  {
    Query<TAccountContainer> tAccountContainerQueryForBilled = generateTAccountContainerQueryForAllPoliciesOnProducer(inForcePolicyPeriodsOnly);
    Query<TAccountContainer> tAccountContainerQueryForDue = generateTAccountContainerQueryForAllPoliciesOnProducer(inForcePolicyPeriodsOnly);

    return getTotalOutStandingAmount(tAccountContainerQueryForBilled, tAccountContainerQueryForDue);
  }

  /**
   * Each query yields one row with one sum; null sums are handled in getNetOutstandingAmount.
   */
  private MonetaryAmount getTotalOutStandingAmount(Query<TAccountContainer> tAccountContainerQueryForBilled, Query<TAccountContainer> tAccountContainerQueryForDue)
  {
    BigDecimal billedAmount = (BigDecimal) tAccountContainerQueryForBilled.select(QuerySelectColumns.dbFunction(DBFunction.Sum(AcctTAcctContainer.BILLEDDENORM_AMT_PROP.get()))).getOnlyResult().getColumn(0);
    BigDecimal dueAmount = (BigDecimal) tAccountContainerQueryForDue.select(QuerySelectColumns.dbFunction(DBFunction.Sum(AcctTAcctContainer.DUEDENORM_AMT_PROP.get()))).getOnlyResult().getColumn(0);

    return getNetOutstandingAmount(billedAmount, dueAmount);
  }

  /**
   * Combines billed and due, counting null sums as zero; the total is returned unless both due and
   * the total are not positive, in which case zero is returned.
   */
  private MonetaryAmount getNetOutstandingAmount(BigDecimal billedAmount, BigDecimal dueAmount)
  {
    billedAmount = billedAmount == null ? BigDecimal.ZERO : billedAmount;
    dueAmount = dueAmount == null ? BigDecimal.ZERO : dueAmount;

    BigDecimal billedAndDue = billedAmount.add(dueAmount);

    // Examples: billed 100 and due -20 give 80; billed -50 and due 0 give zero; billed -50 and due
    // 30 pass because due is positive and give -20.
    if (!BigDecimalUtil.isPositive(dueAmount) && !BigDecimalUtil.isPositive(billedAndDue))
    {
      return MonetaryAmountsInternal.zeroOf(this.getCurrency());
    }

    return new MonetaryAmount(billedAndDue, this.getCurrency());
  }

  /**
   * Container query joined to its account, the account's policies, their periods, their policy
   * commissions and producer codes, kept where the code belongs to this producer.
   */
  private Query<TAccountContainer> generateTAccountContainerQueryForAllAccountsOnProducer()
  {
    Query<TAccountContainer> tAccountContainerQuery = Queries.createQuery(TAccountContainer.TYPE.get());
    Table accountTable = tAccountContainerQuery.join(Account.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table policyTable = accountTable.join(Policy.ACCOUNT_PROP.get());
    Table policyPeriodTable = policyTable.join(PolicyPeriod.POLICY_PROP.get());
    Table policyCommissionTable = policyPeriodTable.join(PolicyCommission.POLICYPERIOD_PROP.get());
    Table producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.compare(ProducerCode.PRODUCER_PROP.get(), Relop.Equals, this);
    return tAccountContainerQuery;
  }

  /**
   * Same chain starting at the policy period containers; when restricted, the period must have
   * started by now and not yet expired.
   */
  private Query<TAccountContainer> generateTAccountContainerQueryForAllPoliciesOnProducer(boolean restrictToInForcePolicyPeriods)
  {
    Query<TAccountContainer> tAccountContainerQuery = Queries.createQuery(TAccountContainer.TYPE.get());
    Table policyPeriodTable = tAccountContainerQuery.join(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    if(restrictToInForcePolicyPeriods)
    {
      // Compares with the current date and time at each call, whereas
      // restrictToInForcePolicyPeriods compares with today's date.
      policyPeriodTable.compare(PolicyPeriod.POLICYPEREFFDATE_PROP.get(), Relop.LessThanOrEquals, DateTimeUtil.getNow());
      policyPeriodTable.compare(PolicyPeriod.POLICYPEREXPIRDATE_PROP.get(), Relop.GreaterThanOrEquals, DateTimeUtil.getNow());
    }
    Table policyCommissionTable = policyPeriodTable.join(PolicyCommission.POLICYPERIOD_PROP.get());
    Table producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.compare(ProducerCode.PRODUCER_PROP.get(), Relop.Equals, this);
    return tAccountContainerQuery;
  }

  /**
   * Due-suffix balances only on accounts with an open delinquency process, summed with the column
   * from DELINQUENT_AMOUNT_SUM_COLUMN_FACTORY.
   */
  @Override
  public MonetaryAmount getTotalDelinquentAmountOnAccounts()
  {
    return getTAccountBalanceOnAccounts(TAccountPatternSuffix.TC_DUE.get(), true, DELINQUENT_AMOUNT_SUM_COLUMN_FACTORY.get());
  }

  /**
   * Sum of amounts of charges with the given pattern held on accounts linked to this producer;
   * zero when none match.
   */
  @Override
  public MonetaryAmount getTotalGrossChargesOnAccounts(ChargePattern pattern)
  {
    com.elnovio.pl.system.database.Query<Charge> chargeQuery = new QueryImpl<Charge>(Charge.TYPE.get());

    TableObject chargeTable = chargeQuery.getPrimaryTableObject();
    chargeTable.getRestriction().compareEquals(Charge.CHARGEPATTERN_PROP.get(), pattern, true);

    TableObject tAccountContainerTable = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    // Only charges held in account T-account containers count here; charges on policy period
    // containers are summed by getTotalGrossChargesOnPolicyPeriods.
    tAccountContainerTable.cast(AcctTAcctContainer.TYPE.get());

    TableObject accountTable = tAccountContainerTable.join(AcctTAcctContainer.ACCOUNT_PROP.get());

    // From the account, reverse subquery joins walk to its policies, their periods and policy
    // commissions to reach the producer code.
    TableObject policyTable = accountTable.getRestriction().reverseJoinThroughSubquery(Policy.ACCOUNT_PROP.get());
    TableObject policyPeriodTable = policyTable.getRestriction().reverseJoinThroughSubquery(PolicyPeriod.POLICY_PROP.get());
    TableObject policyCommissionTable = policyPeriodTable.getRestriction().reverseJoinThroughSubquery(PolicyCommission.POLICYPERIOD_PROP.get());
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    IQueryResult<? extends Bean, QueryRow> sumProcessor = chargeQuery.select(new QueryColumnBeanPath(new SumSQLFunction("Charge.Amount_amt"), "Charge.Amount_amt"));
    QueryRow resultRow = sumProcessor.getOnlyResult();
    // Column 0 holds the single sum; no row or a null sum becomes zero.
    BigDecimal result = resultRow == null ? null : (BigDecimal) resultRow.getColumn(0);
    return MonetaryAmountsInternal.createWithNullAsZero(result, this.getCurrency());
  }

  /**
   * Same as the four-argument overload with no delinquency filter and a plain balance sum.
   */
  @Override
  public MonetaryAmount getTAccountBalanceOnPolicyPeriods(TAccountPatternSuffix suffix, boolean inForcePolicyPeriodsOnly)
  {
    return getTAccountBalanceOnPolicyPeriods(suffix, inForcePolicyPeriodsOnly, false, new QueryColumnBeanPath(new SumSQLFunction("TAccount.BalanceDenorm_amt"), "TAccount.BalanceDenorm_amt"));
  }

  /**
   * Due-suffix balances only on periods with an open delinquency process, optionally limited to
   * in-force periods.
   */
  @Override
  public MonetaryAmount getTotalDelinquentAmountOnPolicyPeriods(boolean inForcePolicyPeriodsOnly)
  {
    return getTAccountBalanceOnPolicyPeriods(TAccountPatternSuffix.TC_DUE.get(), inForcePolicyPeriodsOnly, true, DELINQUENT_AMOUNT_SUM_COLUMN_FACTORY.get());
  }

  /**
   * Like the account variant, but for charges held in policy period containers, with an optional
   * in-force restriction.
   */
  @Override
  public MonetaryAmount getTotalGrossChargesOnPolicyPeriods(ChargePattern pattern, boolean inForcePolicyPeriodsOnly)
  {
    com.elnovio.pl.system.database.Query<Charge> chargeQuery = new QueryImpl<Charge>(Charge.TYPE.get());

    TableObject chargeTable = chargeQuery.getPrimaryTableObject();
    chargeTable.getRestriction().compareEquals(Charge.CHARGEPATTERN_PROP.get(), pattern, true);

    TableObject tAccountContainerTable = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    tAccountContainerTable.cast(PolTAcctContainer.TYPE.get());

    TableObject policyPeriodTable = tAccountContainerTable.join(PolTAcctContainer.POLICYPERIOD_PROP.get());
    if (inForcePolicyPeriodsOnly)
    {
      restrictToInForcePolicyPeriods(policyPeriodTable);
    }
    TableObject policyCommissionTable = policyPeriodTable.getRestriction().reverseJoinThroughSubquery(PolicyCommission.POLICYPERIOD_PROP.get());
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    IQueryResult<? extends Bean, QueryRow> sumProcessor = chargeQuery.select(new QueryColumnBeanPath(new SumSQLFunction("Charge.Amount_amt"), "Charge.Amount_amt"));
    QueryRow resultRow = sumProcessor.getOnlyResult();
    BigDecimal result = resultRow == null ? null : (BigDecimal) resultRow.getColumn(0);
    return MonetaryAmountsInternal.createWithNullAsZero(result, this.getCurrency());
  }

  /**
   * Sums sumFunction over T-accounts whose pattern is a charge T-account pattern with the given
   * suffix, held in containers of accounts tied to this producer.
   */
  MonetaryAmount getTAccountBalanceOnAccounts(TAccountPatternSuffix suffix, boolean delinquentAccountsOnly, QueryColumnBeanPath sumFunction)
  {
    com.elnovio.pl.system.database.Query<TAccount> tAccountQuery = new QueryImpl<TAccount>(TAccount.TYPE.get());

    TableObject tAccountTable = tAccountQuery.getPrimaryTableObject();
    TableObject tAccountPatternTable = tAccountTable.join(TAccount.TACCOUNTPATTERN_PROP.get());
    tAccountPatternTable.cast(ChargeTAccountPattern.TYPE.get());
    tAccountPatternTable.getRestriction().compareEquals(ChargeTAccountPattern.SUFFIX_PROP.get(), suffix, false);

    TableObject tAccountContainerTable = tAccountTable.join(TAccount.TACCOUNTCONTAINER_PROP.get());
    tAccountContainerTable.cast(AcctTAcctContainer.TYPE.get());

    TableObject accountTable = tAccountContainerTable.join(AcctTAcctContainer.ACCOUNT_PROP.get());

    // Adds a subquery requiring an open delinquency process on the account.
    if (delinquentAccountsOnly)
    {
      TableObject delinquencyProcess = accountTable.getRestriction().reverseJoinThroughSubquery(DelinquencyProcess.ACCOUNT_PROP.get());
      delinquencyProcess.getRestriction().compareEquals(DelinquencyProcess.STATUS_PROP.get(), DelinquencyProcessStatus.TC_OPEN.get(), false);
    }

    TableObject policyTable = accountTable.getRestriction().reverseJoinThroughSubquery(Policy.ACCOUNT_PROP.get());
    TableObject policyPeriodTable = policyTable.getRestriction().reverseJoinThroughSubquery(PolicyPeriod.POLICY_PROP.get());
    TableObject policyCommissionTable = policyPeriodTable.getRestriction().reverseJoinThroughSubquery(PolicyCommission.POLICYPERIOD_PROP.get());
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    // One aggregate row; a missing row or null sum gives zero in this producer's currency.
    IQueryResult<? extends Bean, QueryRow> sumProcessor = tAccountQuery.select(sumFunction);
    QueryRow resultRow = sumProcessor.getOnlyResult();
    BigDecimal result = resultRow == null ? null : (BigDecimal) resultRow.getColumn(0);
    return MonetaryAmountsInternal.createWithNullAsZero(result, this.getCurrency());
  }

  /**
   * Policy period counterpart of getTAccountBalanceOnAccounts; the in-force and delinquency flags
   * combine, so setting both keeps only periods meeting both.
   */
  MonetaryAmount getTAccountBalanceOnPolicyPeriods(TAccountPatternSuffix suffix, boolean inForcePolicyPeriodsOnly, boolean delinquentPolicyPeriodsOnly, QueryColumnBeanPath sumFunction)
  {
    com.elnovio.pl.system.database.Query<TAccount> tAccountQuery = new QueryImpl<TAccount>(TAccount.TYPE.get());

    TableObject tAccountTable = tAccountQuery.getPrimaryTableObject();
    TableObject tAccountPatternTable = tAccountTable.join(TAccount.TACCOUNTPATTERN_PROP.get());
    tAccountPatternTable.cast(ChargeTAccountPattern.TYPE.get());
    tAccountPatternTable.getRestriction().compareEquals(ChargeTAccountPattern.SUFFIX_PROP.get(), suffix, false);

    TableObject tAccountContainerTable = tAccountTable.join(TAccount.TACCOUNTCONTAINER_PROP.get());
    tAccountContainerTable.cast(PolTAcctContainer.TYPE.get());

    TableObject policyPeriodTable = tAccountContainerTable.join(PolTAcctContainer.POLICYPERIOD_PROP.get());
    // Requires an open PolicyDlnqProcess on the period.
    if (delinquentPolicyPeriodsOnly)
    {
      TableObject delinquencyProcess = policyPeriodTable.getRestriction().reverseJoinThroughSubquery(PolicyDlnqProcess.POLICYPERIOD_PROP.get());
      delinquencyProcess.getRestriction().compareEquals(DelinquencyProcess.STATUS_PROP.get(), DelinquencyProcessStatus.TC_OPEN.get(), false);
    }
    if (inForcePolicyPeriodsOnly)
    {
      restrictToInForcePolicyPeriods(policyPeriodTable);
    }
    TableObject policyCommissionTable = policyPeriodTable.getRestriction().reverseJoinThroughSubquery(PolicyCommission.POLICYPERIOD_PROP.get());
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    IQueryResult<? extends Bean, QueryRow> sumProcessor = tAccountQuery.select(sumFunction);
    QueryRow resultRow = sumProcessor.getOnlyResult();
    BigDecimal result = resultRow == null ? null : (BigDecimal) resultRow.getColumn(0);
    return MonetaryAmountsInternal.createWithNullAsZero(result, this.getCurrency());
  }

  /**
   * Sum of premium-category charge amounts on policy periods commissioned to this producer;
   * getProducerInfo stores it as total gross premium.
   */
  @Override
  public MonetaryAmount getTotalGrossPremiumOnPolicyPeriods()
  {
    com.elnovio.pl.system.database.Query<Charge> chargeQuery = new QueryImpl<Charge>(Charge.TYPE.get());

    TableObject chargeTable = chargeQuery.getPrimaryTableObject();
    TableObject chargePattern = chargeTable.join(Charge.CHARGEPATTERN_PROP.get());
    chargePattern.getRestriction().compareEquals(ChargePattern.CATEGORY_PROP.get(), ChargeCategory.TC_PREMIUM.get(), false);

    TableObject tAccountContainerTable = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    tAccountContainerTable.cast(PolTAcctContainer.TYPE.get());

    TableObject policyPeriodTable = tAccountContainerTable.join(PolTAcctContainer.POLICYPERIOD_PROP.get());
    TableObject policyCommissionTable = policyPeriodTable.getRestriction().reverseJoinThroughSubquery(PolicyCommission.POLICYPERIOD_PROP.get());
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    IQueryResult<? extends Bean, QueryRow> sumProcessor = chargeQuery.select(new QueryColumnBeanPath(new SumSQLFunction("Charge.Amount_amt"), "Charge.Amount_amt"));
    QueryRow resultRow = sumProcessor.getOnlyResult();
    BigDecimal result = resultRow == null ? null : (BigDecimal) resultRow.getColumn(0);
    return MonetaryAmountsInternal.createWithNullAsZero(result, this.getCurrency());
  }

  /**
   * Adds two and-restrictions, effective date on or before today and expiration date on or after
   * today, so a period ending today still counts.
   */
  private void restrictToInForcePolicyPeriods(TableObject policyPeriodTable)
  {
    Date today = DateTimeUtil.getTodaysDate();
    com.elnovio.pl.system.database.Restriction effectiveBeforeOrEqualToday = policyPeriodTable.getRestriction().createAndRestriction();
    com.elnovio.pl.system.database.Restriction expirationAfterOrEqualToday = policyPeriodTable.getRestriction().createAndRestriction();
    effectiveBeforeOrEqualToday.compare(PolicyPeriod.POLICYPEREFFDATE_PROP.get(), com.elnovio.commons.util.Relop.LE_RELOP, today, true);
    expirationAfterOrEqualToday.compare(PolicyPeriod.POLICYPEREXPIRDATE_PROP.get(), com.elnovio.commons.util.Relop.GE_RELOP, today, true);
  }

  /**
   * Setting null is refused only while a plan is set; setting null when no plan exists passes
   * through.
   */
  @Override
  public void setAgencyBillPlan(AgencyBillPlan newPlan)
  {
    // an existing agency bill plan may not be cleared
    if (newPlan == null && this.getAgencyBillPlan() != null)
    {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_Producer_NullAgencyBillPlan.localize());
    }
    // The old plan is read before the change so the stream update can compare old and new.
    AgencyBillPlan oldPlan = this.getAgencyBillPlan();
    super.setAgencyBillPlan(newPlan);
    // Marking in use comes after the set, so it is the new plan that gets flagged.
    markAgencyBillPlanInUse();
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldPlan, newPlan);
  }

  /**
   * The key setter has no null check; invoice streams are updated only when the key actually
   * changes.
   */
  @Override
  public void setAgencyBillPlanID(Key newPlanKey)
  {
    Key oldPlanKey = getAgencyBillPlanID();
    super.setAgencyBillPlanID(newPlanKey);
    markAgencyBillPlanInUse();
    updateInvoiceStreamsIfInvoicingAttributeChanged(oldPlanKey, newPlanKey);
  }

  /**
   * Flags the current plan as in use once; a null plan or one already in use is left alone.
   */
  private void markAgencyBillPlanInUse()
  {
    AgencyBillPlan plan = this.getAgencyBillPlan();
    if ((plan != null) && (!plan.isInUse()))
    {
      com.elnovio.bc.system.internal.InternalMethods.asPlanInternal(plan).setInUse(true);
    }
  }

  /**
   * Returns a localized error when no primary contact exists, otherwise null.
   */
  @Override
  public String checkPrimaryContact()
  {
    String errorMessage = null;
    if (this.getPrimaryContact() == null)
    {
      errorMessage = BCDisplayKeys.Java_Error_PrimaryContactRequired.localize();
    }
    return errorMessage;
  }

  /**
   * Returns the hidden container, the same one as getTAccountContainer.
   */
  @Override
  public TAccountContainer getContainer()
  {
    return this.getHiddenTAccountContainer();
  }

  @Override
  public Key getContainerId()
  {
    return getHiddenTAccountContainerID();
  }

  /**
   * The new container is created with this producer's currency.
   */
  @Override
  public void initTAccountContainer()
  {
    setHiddenTAccountContainer(BCEntities.createWithSameCurrencyAs(ProducerTAcctContainer.TYPE, this));
  }

  @Override
  public void removeTAccountContainer()
  {
    getHiddenTAccountContainer().remove();
  }

  /**
   * Removes the container only if it is still new, then the payment recurrence, then the producer
   * itself.
   */
  @Override
  public void remove()
  {
    ((TAccountOwnerImpl) this.getEntityDelegate(TAccountOwner.class)).removeContainerIfNew();
    getProducerPaymentRecurrable().remove();
    super.remove();
  }

  /**
   * Re-derives the primary contact before the producer is first saved.
   */
  public void beforeInsert()
  {
    syncPrimaryContact();
  }

  /**
   * Same before each update, so role changes made directly on contacts take effect when saving.
   */
  public void beforeUpdate()
  {
    syncPrimaryContact();
  }

  /**
   * Sum of advance commission payments for this producer whose maintain-until time is later than
   * now; zero when none match.
   */
  private MonetaryAmount getMaintainedAdvancesBalance()
  {
    com.elnovio.pl.system.database.Query<AdvanceCmsnPayment> query =
        new QueryImpl<AdvanceCmsnPayment>(AdvanceCmsnPayment.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(AdvanceCmsnPayment.PRODUCER_PROP.get(), this, true);
    query.getPrimaryTableObject().getRestriction().compare(AdvanceCmsnPayment.MAINTAINUNTIL_PROP.get(), com.elnovio.commons.util.Relop.GT_RELOP, DateTimeUtil.getNow(), true);

    QueryColumnBeanPath amountSumColumn = new QueryColumnBeanPath(new SumSQLFunction(AdvanceCmsnPayment.AMOUNT_AMT_PROP.get()), AdvanceCmsnPayment.AMOUNT_AMT_PROP.get());
    IQueryResult<? extends Bean, QueryRow> processor = query.select(amountSumColumn);
    QueryRow resultRow = processor.getOnlyResult();
    BigDecimal result = resultRow == null ? null : (BigDecimal) resultRow.getColumn(amountSumColumn.getFullPath());
    return MonetaryAmountsInternal.createWithNullAsZero(result, this.getCurrency());
  }

  /**
   * Monthly uses the agency bill plan's standard cycle close day, so a plan must be set; other
   * periodicities come from the invoice stream plugin.
   */
  @Override
  public List<AnchorDate> getInvoicingAnchorDatesFor(Periodicity periodicity)
  {
    if (periodicity.equals(Periodicity.TC_MONTHLY.get()))
    {
      return ImmutableList.of(AnchorDate.fromDayOfMonth(this.getAgencyBillPlan().getStandardCycleCloseDayOfMonth()));
    }
    else
    {
      return this.getInvoiceStreamPlugin().getAnchorDatesForCustomPeriodicity(this, periodicity);
    }
  }

  /**
   * Objects.equal treats two nulls as equal, so nothing happens without a change; any real change
   * asks every invoice stream to update.
   */
  private void updateInvoiceStreamsIfInvoicingAttributeChanged(Object oldValue, Object newValue)
  {
    if (Objects.equal(oldValue, newValue))
    {
      return;
    }
    for (InvoiceStream invoiceStream : this.getInvoiceStreams())
    {
      invoiceStream.updateAfterChangeToPayerInvoicingAttribute();
    }
  }

  // This query is use to find All Items that Have Open Balance for Producer. The corresponding group of PolicyPeriods....
  public Multimap<PolicyPeriod, InvoiceItemIdWithStatus> findAgencyOpenItemsGroupedByPolicyPeriod()
  {
    // Starts from invoice items and narrows them before reading only IDs and statuses.
    Query<InvoiceItem> itemQuery = Queries.createQuery(InvoiceItem.TYPE.get());
    restrictToBilledAndDueInvoicesOnThisProducer(itemQuery);
    // Drops items that are exactly paid, as decided by InvoiceItemsInternal.
    InvoiceItemsInternal.restrictToNonExactlyPaidItems(itemQuery);
    restrictToItemsOnAPolicy(itemQuery);
    // Reads IDs first and loads the policy periods in one call, instead of loading each invoice
    // item.
    return loadChargeOwners(readItemAndPolicyIds(itemQuery)); // Find the associated Policy Period for every item
  }

  private void restrictToBilledAndDueInvoicesOnThisProducer(Query<InvoiceItem> itemQuery)
  {
    // Limit to agency invoices (due or billed) on this producer
    Table<InvoiceItem> invoiceTable = itemQuery.join(InvoiceItem.INVOICE_PROP.get()).cast(StatementInvoice.TYPE.get());
    // The producer is matched through the statement invoice's agency bill cycle.
    invoiceTable.join(StatementInvoice.AGENCYBILLCYCLE_PROP.get()).compare(AgencyBillCycle.PRODUCER_PROP.get(), Relop.Equals, this);
    // Only invoices that are billed or due.
    invoiceTable.compareIn(Invoice.STATUS_PROP.get(), Arrays.asList(InvoiceStatus.TC_BILLED.get(), InvoiceStatus.TC_DUE.get()));
  }

  private void restrictToItemsOnAPolicy(Query<InvoiceItem> itemQuery)
  {
    // Only look at items that are in Policy period
    itemQuery.compare(InvoiceItem.POLICYPERIOD_PROP.get(), Relop.NotEquals, null);
  }

  /**
   * Reads three columns by position: 0 is the item ID, 1 the invoice status reached by the path
   * "Invoice.Status", 2 the policy period ID, which becomes the key.
   */
  private Multimap<Key, InvoiceItemIdWithStatus> readItemAndPolicyIds(Query<InvoiceItem> itemQuery)
  {
    IQueryResult<InvoiceItem, QueryRow> queryRows = ((DBQueryProcessor)itemQuery.select()).select(new QueryColumnBeanPath(InvoiceItem.ID_PROP.get()),
                                                                              new QueryColumnBeanPath(InvoiceItem.TYPE.get(), "Invoice.Status"),
                                                                              new QueryColumnBeanPath(InvoiceItem.POLICYPERIOD_PROP.get()));
    Multimap<Key, InvoiceItemIdWithStatus> ids = HashMultimap.create();
    for (QueryRow queryRow : queryRows)
    {
      InvoiceItemIdWithStatus item = new InvoiceItemIdWithStatus((Key) queryRow.getColumn(0),
                                                                 (InvoiceStatus)queryRow.getColumn(1));
      Key policyId = (Key) queryRow.getColumn(2);
      ids.put(policyId, item);
    }
    return ids;
  }

  /**
   * Loads every distinct period key in one bundle call and regroups the item entries under the
   * loaded beans.
   */
  private Multimap<PolicyPeriod, InvoiceItemIdWithStatus> loadChargeOwners(Multimap<Key, InvoiceItemIdWithStatus> policyIdsWithItemIds)
  {
    // Find distinct policy period ids and load them all
    List<PolicyPeriod> policyPeriods = ((EntityBundleImpl) getBundle()).loadBeans(policyIdsWithItemIds.keySet());
    Multimap<PolicyPeriod, InvoiceItemIdWithStatus> policyPeriodsWithItemIds = HashMultimap.create();
    // Reassociate item ids
    for (PolicyPeriod policyPeriod : policyPeriods)
    {
      // Loaded periods are matched back to their entries by ID.
      policyPeriodsWithItemIds.putAll(policyPeriod, policyIdsWithItemIds.get(policyPeriod.getID()));
    }
    return policyPeriodsWithItemIds;
  }

  /**
   * Returns the saved-payment agency money receiveds of this producer together with summary totals.
   */
  @Override
  public StandardQueryBeanResultWithSummary<AgencyBillMoneyRcvd> findAllSavedPaymentAgencyMoneyReceivedsWithTotals()
  {
    // The zero-dollar filter is off, so AMRs paid through the producer-unapplied method are
    // included.
    com.elnovio.pl.system.database.Query<AgencyBillMoneyRcvd> query = createQueryForSavedPaymentAgencyMoneyReceiveds(false);
    return PaymentMoneyReceivedFinder.addSummaryToAgencyMoneyReceivedQuery(query);
  }

  @Override
  public DBQueryProcessor<AgencyBillMoneyRcvd> findSavedPaymentAgencyMoneyReceiveds()
  {
    // With the filter on, AMRs whose instrument uses the producer-unapplied method are left out.
    com.elnovio.pl.system.database.Query<AgencyBillMoneyRcvd> query = createQueryForSavedPaymentAgencyMoneyReceiveds(true);
    return query.getProcessor();
  }

  private com.elnovio.pl.system.database.Query<AgencyBillMoneyRcvd> createQueryForSavedPaymentAgencyMoneyReceiveds(boolean filterOutZeroDollarAMRs)
  {
    com.elnovio.pl.system.database.Query<AgencyBillMoneyRcvd> query =
        new QueryImpl<AgencyBillMoneyRcvd>(AgencyBillMoneyRcvd.TYPE.get());
    TableObject agencyMoneyReceivedTable = query.getPrimaryTableObject();
    // The payment instrument join is added only when filtering.
    if (filterOutZeroDollarAMRs)
    {
      TableObject paymentInstrumentTable = agencyMoneyReceivedTable.join(AgencyBillMoneyRcvd.PAYMENTINSTRUMENT_PROP.get());
      paymentInstrumentTable.getRestriction().compare(PaymentInstrument.PAYMENTMETHOD_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, PaymentMethod.TC_PRODUCERUNAPPLIED.get(), false);
    }
    filterForAMRWithSavedPaymentsOnThisProducer(agencyMoneyReceivedTable);
    return query;
  }

  /**
   * @return AMRs with zero-dollar payments (only includes saved payments)
   */
  @Override
  public IQueryBeanResult<ZeroDollarAMR> findSavedPaymentZeroDollarAMRs()
  {
    // Zero-dollar AMRs, with the same saved-payment restrictions as the other saved-payment
    // finders.
    com.elnovio.pl.system.database.Query<ZeroDollarAMR> query = new QueryImpl<ZeroDollarAMR>(ZeroDollarAMR.TYPE.get());
    TableObject agencyMoneyReceivedTable = query.getPrimaryTableObject();
    filterForAMRWithSavedPaymentsOnThisProducer(agencyMoneyReceivedTable);
    return query.getProcessor();
  }

  /**
   * Restricts the query to consider only non-reversed AMRs with saved payments on this producer.
   */
  private void filterForAMRWithSavedPaymentsOnThisProducer(TableObject agencyMoneyReceivedTable)
  {
    // Producer is this one, no reversal date, and the distribution is an agency cycle payment with
    // no distributed date yet.
    agencyMoneyReceivedTable.getRestriction().compareEquals(AgencyBillMoneyRcvd.PRODUCER_PROP.get(), this, true);
    agencyMoneyReceivedTable.getRestriction().compareEquals(AgencyBillMoneyRcvd.REVERSALDATE_PROP.get(), null, false);
    TableObject agencyDistTable = agencyMoneyReceivedTable.join(PaymentMoneyReceived.BASEDIST_PROP.get());
    agencyDistTable = agencyDistTable.cast(AgencyCyclePayment.TYPE.get());
    com.elnovio.pl.system.database.Restriction restriction = agencyDistTable.getRestriction();
    restriction.compare(AgencyCycleDist.DISTRIBUTEDDATE_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, null, false);
  }

  /**
   * AMRs from this producer that have an applied date but no agency cycle payment referring to
   * them, read into a list.
   */
  @Override
  public List<PaymentMoneyReceived> findAgencyMoneyReceivedThatAreNotDistributed()
  {
    com.elnovio.pl.system.database.Query<PaymentMoneyReceived> query =
        new QueryImpl<PaymentMoneyReceived>(AgencyBillMoneyRcvd.TYPE.get());
    TableObject agencyMoneyReceivedTable = query.getPrimaryTableObject();

    agencyMoneyReceivedTable.getRestriction()
        .compare(PaymentMoneyReceived.APPLIEDDATE_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, null, false);

    // The anti reverse join keeps only money received with no AgencyCyclePayment pointing at it.
    agencyMoneyReceivedTable.getRestriction().antiReverseJoinThroughSubquery(AgencyCyclePayment.BASEMONEYRECEIVED_PROP.get());
    agencyMoneyReceivedTable.getRestriction().compareEquals(AgencyBillMoneyRcvd.PRODUCER_PROP.get(), this, true);

    Iterator<PaymentMoneyReceived> agencyMoneyReceivedIterator = query.getProcessor().iterator();

    List<PaymentMoneyReceived> agencyMoneyReceivedList = CollectionUtil.buildListFromIterator(agencyMoneyReceivedIterator);
    return agencyMoneyReceivedList;
  }

  /**
   * @return the agency money receiveds of this producer, with summary totals
   */
  @Override
  public StandardQueryBeanResultWithSummary<AgencyBillMoneyRcvd> findAgencyMoneyReceiveds()
  {
    com.elnovio.pl.system.database.Query<AgencyBillMoneyRcvd> query = PaymentMoneyReceivedFinder.findAgencyMoneyReceiveds(this);
    return PaymentMoneyReceivedFinder.addSummaryToAgencyMoneyReceivedQuery(query);
  }

  @Override
  public StandardQueryBeanResultWithSummary<AgencyBillMoneyRcvd> findZeroDollarAMRs()
  {
    com.elnovio.pl.system.database.Query<AgencyBillMoneyRcvd> query =
      PaymentMoneyReceivedFinder.findZeroDollarAgencyMoneyReceiveds(this);
    return PaymentMoneyReceivedFinder.addSummaryToAgencyMoneyReceivedQuery(query);
  }

  /**
   * Visible when the current user has the ignore-security-zone permission or can access this
   * producer's security zone; the permission is checked first.
   */
  @Override
  public boolean isViewableByCurrentUser()
  {
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    return com.elnovio.bc.system.internal.InternalMethods.asUserCoreExtInternal(currentUser).hasPermission(
        ProducerPermissionKeys.IGNORE_SECURITY_ZONE) || currentUser.canAccessSecurityZone(this.getSecurityZone());
  }

  /**
   * With no stream given, the items go onto this producer's own invoice streams.
   */
  @Override
  public void becomePayerOfInvoiceItems(final ProducerCode producerCode, final ReversePaymentsWhenMovingInvoiceItem shouldReversePayments, final InvoiceItem... invoiceItems)
  {
    becomePayerOfInvoiceItems(null, producerCode, shouldReversePayments, invoiceItems);
  }

  /**
   * Makes this producer the payer of the items under producerCode, recording the moves with the
   * assignment-of-items reason.
   */
  public void becomePayerOfInvoiceItems(@Nullable final InvoiceStream invoiceStream,
                                        final ProducerCode producerCode, final ReversePaymentsWhenMovingInvoiceItem shouldReversePayments, final InvoiceItem... invoiceItems)
  {
    // The code must belong to this producer; Preconditions throws IllegalArgumentException naming
    // both producers.
    Preconditions.checkArgument(producerCode.getProducer().equals(this), "producerCode parameter is on Producer %s, which doesn't match this Producer %s", producerCode.getProducer(), this);
    // Captured for the anonymous Runnable, inside which this refers to the Runnable.
    final Producer producer = this;
    PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(this.getBundle()),
                                               PaymentItemGroupReason.TC_ASSIGNMENTOFITEMS.get(),
        new Runnable() {
            @Override
          public void run() {
             // Only items selected by selectItemsOfOthersPayersAndStreams are placed, reversing
             // payments as the caller asked, for the given code and with the assignment context.
             InvoiceAssembler invoiceAssembler = InvoiceAssembler.place(selectItemsOfOthersPayersAndStreams(producerCode, invoiceStream, invoiceItems))
                    .reversingPayments(shouldReversePayments)
                    .forProducerCode(producerCode)
                    .withContext(InvoiceAssemblerContext.TC_ASSIGNMENTOFITEMS.get());
          if(invoiceStream == null){
            invoiceAssembler.ontoInvoiceStreamsOf(producer);
          } else {
            invoiceAssembler.ontoInvoiceStream(invoiceStream);
          }
        }
    });
  }

  /**
   * An item is kept when this producer is not its payer with producerCode as active primary
   * receiver, or when a stream is given that lacks the item's invoice; an item already on this
   * producer and code but on another stream is moved when a stream is named.
   */
  private List<InvoiceItem> selectItemsOfOthersPayersAndStreams(final ProducerCode producerCode,
                                                                final InvoiceStream invoiceStream, final InvoiceItem... invoiceItems)
  {
    List<InvoiceItem> itemsOfOtherPayers = Lists.newArrayList();
    for (InvoiceItem invoiceItem : invoiceItems)
    {
      if (!isPayerOfItemEarningCommissionWithProducerCode(invoiceItem, producerCode) || (invoiceStream != null && !com.elnovio.bc.system.internal.InternalMethods.asInvoiceStreamInternal(invoiceStream).containsInvoice(invoiceItem.getInvoice())))
      {
        itemsOfOtherPayers.add(invoiceItem);
      }
    }
    return itemsOfOtherPayers;
  }

  /**
   * Both conditions must hold: this producer pays the item and producerCode is its active primary
   * commission receiver.
   */
  private boolean isPayerOfItemEarningCommissionWithProducerCode(InvoiceItem invoiceItem, final ProducerCode producerCode)
  {
    return this.equals(invoiceItem.getPayer()) && producerCode.equals(com.elnovio.bc.system.internal.InternalMethods.asInvoiceItemInternal(invoiceItem).getActivePrimaryCommissionReceiver());
  }

  /**
   * The prefix join is added only for a non-empty prefix, then the producer code join narrows to
   * this producer.
   */
  private QueryImpl<PolicyCommission> getPolicyCommissionsQuery(String policyStartsWith)
  {
    QueryImpl<PolicyCommission> query = new QueryImpl<PolicyCommission>(PolicyCommission.TYPE.get());
    TableObject policyCommissionTable = query.getPrimaryTableObject();

    if ((policyStartsWith != null) && (policyStartsWith.length() > 0))
    {
      TableObject policyPeriodTable = policyCommissionTable.join(PolicyCommission.POLICYPERIOD_PROP.get());
      policyPeriodTable.getRestriction().compareStartsWith(PolicyPeriod.POLICYNUMBER_PROP.get(), policyStartsWith, true, true);
    }

    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);

    return query;
  }

  /**
   * Sums agency disbursements to this producer whose status is approved or awaiting approval.
   */
  @Override
  public MonetaryAmount getPendingDisbursement()
  {
    com.elnovio.pl.system.database.Query<AgencyDisbursement> sumQuery =
        new QueryImpl<AgencyDisbursement>(AgencyDisbursement.TYPE.get());
    TableObject disbursement = sumQuery.getPrimaryTableObject();
    disbursement.getRestriction().compareEquals(AgencyDisbursement.PRODUCER_PROP.get(), this, true);
    disbursement.getRestriction().createOrRestriction().compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_APPROVED.get(), false);
    disbursement.getRestriction().createOrRestriction().compareEquals(Disbursement.STATUS_PROP.get(), DisbursementStatus.TC_AWAITINGAPPROVAL.get(), false);

    IQueryResult<? extends Bean, QueryRow> sumProcessor = sumQuery.select(
        new QueryColumnBeanPath(new SumSQLFunction(Disbursement.AMOUNT_AMT_PROP.get()), Disbursement.AMOUNT_AMT_PROP.get().getName()));
    // No row gives zero; a row with a null sum also gives zero through createWithNullAsZero.
    if (sumProcessor.getOnlyResult() == null)
    {
      return MonetaryAmountsInternal.zeroOf(this.getCurrency());
    }
    return MonetaryAmountsInternal.createWithNullAsZero((BigDecimal) sumProcessor.getOnlyResult().getColumn(0), this.getCurrency());
  }

  /**
   * Sorts a copy; the array from getAgencyBillCycles is not reordered.
   */
  @Override
  public List<AgencyBillCycle> getAgencyBillCyclesSorted(Comparator<AgencyBillCycle> compare)
  {
    List<AgencyBillCycle> agencyBillCycles = Arrays.asList(getAgencyBillCycles());
    return Ordering.from(compare).sortedCopy(agencyBillCycles);
  }

  @Override
  public List<AgencyBillCycle> getAgencyBillCyclesSortedByStatementDate()
  {
    return getAgencyBillCyclesSorted(AgencyBillCycleInternal.STATEMENTDATE);
  }

  /**
   * Clears the period's snapshot items from the statement invoice of every agency bill cycle.
   */
  @Override
  public void removeAllSnapshotItemsOfPolicyPeriod(PolicyPeriod policyPeriod)
  {
    AgencyBillCycle[] cycles = getAgencyBillCycles();
    for (AgencyBillCycle cycle : cycles)
    {
      com.elnovio.bc.system.internal.InternalMethods.asStatementInvoiceInternal(cycle.getStatementInvoice()).removeAllSnapshotItemsOfPolicyPeriod(policyPeriod);
    }
  }

  /**
   * Contacts accepting the given correspondence type, in contact order.
   */
  @Override
  public List<ProducerContact> getRecipientsOfCorrespondence(ProdCorrespondenceType prodCorrespondenceType)
  {
    List<ProducerContact> recipients = new ArrayList<ProducerContact>();
    for (ProducerContact producerContact : getContacts())
    {
      if (producerContact.isRecipientOfCorrespondence(prodCorrespondenceType))
      {
        recipients.add(producerContact);
      }
    }
    return recipients;
  }

  /**
   * Write-off expense minus negative write-offs: 100 expense and 30 negative give 70.
   */
  @Override
  public MonetaryAmount getWriteoffExpenseBalance()
  {
    MonetaryAmount writeoffExpense = this.getTAccountBalance(TAccountPatternKey.WRITEOFFEXPENSE.get(Producer.TYPE.get()));
    MonetaryAmount negativeWriteoff = this.getTAccountBalance(TAccountPatternKey.NEGATIVEWRITEOFF.get(Producer.TYPE.get()));
    return writeoffExpense.subtract(negativeWriteoff);
  }

  /**
   * Only non-zero amounts are accepted; the write-off transaction is created in this bundle
   * against the given payment.
   */
  @Override
  public ProducerWriteoff writeOff(MonetaryAmount writeOffAmount, AgencyCyclePayment agencyCyclePayment)
  {
    validateWriteOff(writeOffAmount);
    return BCDependencies.accounting().getTransactionFactory().producerWriteoff(this.getBundle(), agencyCyclePayment, this, writeOffAmount);
  }

  private void validateWriteOff(MonetaryAmount writeoffAmount)
  {
    // checkState throws IllegalStateException with the localized zero-amount message.
    Preconditions.checkState(MonetaryAmountsInternal.isNotZero(writeoffAmount), BCDisplayKeys.Java_Error_Payment_WriteOffZeroDollarAmount.localize());
  }

  /**
   * Cycles whose statement invoice event date is strictly after afterDate, oldest first.
   */
  @Override
  public IQueryBeanResult<AgencyBillCycle> findSortedAgencyBillCyclesAfterDate(Date afterDate)
  {
    com.elnovio.pl.system.database.Query<AgencyBillCycle> query = new QueryImpl<AgencyBillCycle>(AgencyBillCycle.TYPE.get());
    TableObject cyclesTable = query.getPrimaryTableObject();
    cyclesTable.getRestriction().compareEquals(AgencyBillCycle.PRODUCER_PROP.get(), this, true);
    TableObject statementsTable = cyclesTable.join(AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    statementsTable.getRestriction().compare(StatementInvoice.EVENTDATE_PROP.get(), com.elnovio.commons.util.Relop.GT_RELOP, afterDate, true);
    IQueryBeanResult<AgencyBillCycle> processor = query.getProcessor();
    InternalMethods.asIQueryResultInternal(processor).orderBy(new QueryColumnBeanPath("AgencyBillCycle.StatementInvoice.EventDate"));
    return processor;
  }

  /**
   * Latest cycle by statement event date, taken as the first result of a descending order.
   */
  @Override
  public AgencyBillCycle findLastCycle()
  {
    com.elnovio.pl.system.database.Query<AgencyBillCycle> query = new QueryImpl<AgencyBillCycle>(AgencyBillCycle.TYPE.get());
    TableObject cyclesTable = query.getPrimaryTableObject();
    cyclesTable.getRestriction().compareEquals(AgencyBillCycle.PRODUCER_PROP.get(), this, true);
    cyclesTable.join(AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    IQueryBeanResult<AgencyBillCycle> processor = query.getProcessor();
    InternalMethods.asIQueryResultInternal(processor).orderByDescending(new QueryColumnBeanPath("AgencyBillCycle.StatementInvoice.EventDate"));
    return processor.getFirstResult();
  }

  /**
   * Earliest planned, non ad hoc statement invoice in the given stream on this producer's cycles.
   */
  @Override
  public StatementInvoice findFirstOnSequencePlannedInvoice(InvoiceStream invoiceStream)
  {
    com.elnovio.pl.system.database.Query<StatementInvoice> statementInvoiceQuery =
        new QueryImpl<StatementInvoice>(StatementInvoice.TYPE.get());
    TableObject statementInvoiceTable = statementInvoiceQuery.getPrimaryTableObject();
    statementInvoiceTable.getRestriction().compareEquals(StatementInvoice.STATUS_PROP.get(), InvoiceStatus.TC_PLANNED.get(), false);
    statementInvoiceTable.getRestriction().compareEquals(StatementInvoice.ADHOC_PROP.get(), Boolean.FALSE, false);
    statementInvoiceTable.getRestriction().compareEquals(StatementInvoice.INVOICESTREAM_PROP.get(), invoiceStream, false);
    TableObject agencyCyclesTable = statementInvoiceTable.join(StatementInvoice.AGENCYBILLCYCLE_PROP.get());
    agencyCyclesTable.getRestriction().compare(AgencyBillCycle.PRODUCER_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, this, true);
    IQueryBeanResult<StatementInvoice> processor = statementInvoiceQuery.getProcessor();
    InternalMethods.asIQueryResultInternal(processor).orderBy(new QueryColumnBeanPath(StatementInvoice.EVENTDATE_PROP.get()));
    return processor.getFirstResult();
  }

  /**
   * Transfer transactions whose context has this producer as source and some target producer set.
   */
  @Override
  public DBQueryProcessor getFundsTransferTransactionsAsSource()
  {
    QueryImpl query = new QueryImpl(TransferTransaction.TYPE.get());
    TableObject fundsTransferTxnTable = query.getPrimaryTableObject();
    TableObject contextTable = fundsTransferTxnTable.getRestriction().reverseJoinThroughSubquery(TransferTxContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(TransferTxContext.SOURCEPRODUCER_PROP.get(), this, true);
    contextTable.getRestriction().compare(TransferTxContext.TARGETPRODUCER_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, null, true);
    return query.getProcessor();
  }

  /**
   * Creates a ProducerHistory in this bundle, fills it in and adds it to this producer's history.
   */
  @Override
  public HistoryCoreExt addHistoryEvent(Date eventDate, HistoryEventType type, String description,
                                        Transaction transaction, String refNumber, Boolean countsAsActivity)
  {
    ProducerHistory history = BCEntities.createPlatformEntity(ProducerHistory.TYPE, this.getBundle());
    com.elnovio.bc.system.internal.InternalMethods.asHistoryCoreExtInternal((HistoryCoreExt) history)
        .populateHistoryEvent(eventDate, description, type, transaction, refNumber, countsAsActivity);
    addToHistory(history);
    return (HistoryCoreExt) history;
  }

  @Override
  public HistoryCoreExt[] getHistoryEvents()
  {
    // Copies the history into a new array typed as HistoryCoreExt[].
    return Arrays.copyOf(getHistory(), getHistory().length, HistoryCoreExt[].class);
  }

  private IInvoiceStream getInvoiceStreamPlugin()
  {
    return PLDependencies.getPluginConfig().getPlugin(IInvoiceStream.class);
  }

  /**
   * Restricts a container query to this producer's own hidden container.
   */
  private void producer(com.elnovio.pl.system.database.Restriction restriction)
  {
    TableObject producerTable = restriction.reverseJoinThroughSubquery(Producer.HIDDENTACCOUNTCONTAINER_PROP.get());
    producerTable.getRestriction().compareEquals(Producer.ID_PROP.get(), this, true);
  }

  /**
   * Restricts to containers of any producer code of this producer.
   */
  private void producerCode(com.elnovio.pl.system.database.Restriction restriction)
  {
    TableObject producerCodeTable = restriction.reverseJoinThroughSubquery(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);
  }

  /**
   * Policy commission containers on non-agency-bill periods under this producer's codes.
   */
  private void policyCommission(com.elnovio.pl.system.database.Restriction restriction)
  {
    TableObject policyCommissionTable = restriction.reverseJoinThroughSubquery(PolicyCommission.HIDDENTACCOUNTCONTAINER_PROP.get());
    TableObject policyPeriodTable = policyCommissionTable.join(PolicyCommission.POLICYPERIOD_PROP.get());
    policyPeriodTable.getRestriction().compare(PolicyPeriod.BILLINGMETHOD_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, PolicyPeriodBillingMethod.TC_AGENCYBILL.get(), false);
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);
  }

  /**
   * Charge commission containers, with the same period and code conditions reached through their
   * policy commission.
   */
  private void chargeCommission(com.elnovio.pl.system.database.Restriction restriction)
  {
    TableObject chargeCommissionTable = restriction.reverseJoinThroughSubquery(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get());
    TableObject policyCommissionTable = chargeCommissionTable.join(ChargeCommission.POLICYCOMMISSION_PROP.get());
    TableObject policyPeriodTable = policyCommissionTable.join(PolicyCommission.POLICYPERIOD_PROP.get());
    policyPeriodTable.getRestriction().compare(PolicyPeriod.BILLINGMETHOD_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, PolicyPeriodBillingMethod.TC_AGENCYBILL.get(), false);
    TableObject producerCodeTable = policyCommissionTable.join(PolicyCommission.PRODUCERCODE_PROP.get());
    producerCodeTable.getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);
  }

  /**
   * Adds four separate totals, each from a container query joined to T-accounts by the builder; no
   * single query covers all four owner kinds.
   */
  private MonetaryAmount calculateCommissionTotal(CommissionTotalBuilder commissionTotalBuilder)
  {
    MonetaryAmount commissionTotal = MonetaryAmountsInternal.zeroOf(this.getCurrency());

    // T-accounts owned by the producer
    com.elnovio.pl.system.database.Query<TAccountContainer> producerTAccountContainerQuery =
        new QueryImpl<TAccountContainer>(TAccountContainer.TYPE.get());
    producer(producerTAccountContainerQuery.getPrimaryTableObject().getRestriction());
    com.elnovio.pl.system.database.Query<TAccount> producerTAccountQuery = commissionTotalBuilder.joinToTAccountTable(producerTAccountContainerQuery);
    commissionTotal = commissionTotal.add(commissionTotalBuilder.getCommissionTotal(producerTAccountQuery, this.getCurrency()));

    // T-accounts owned by the producer's codes
    com.elnovio.pl.system.database.Query<TAccountContainer> producerCodeTAccountContainerQuery =
        new QueryImpl<TAccountContainer>(TAccountContainer.TYPE.get());
    producerCode(producerCodeTAccountContainerQuery.getPrimaryTableObject().getRestriction());
    com.elnovio.pl.system.database.Query<TAccount> producerCodeTAccountQuery = commissionTotalBuilder.joinToTAccountTable(producerCodeTAccountContainerQuery);
    commissionTotal = commissionTotal.add(commissionTotalBuilder.getCommissionTotal(producerCodeTAccountQuery, this.getCurrency()));

    // T-accounts of policy commissions on non-agency-bill policy periods
    com.elnovio.pl.system.database.Query<TAccountContainer> policyCommissionTAccountContainerQuery =
        new QueryImpl<TAccountContainer>(TAccountContainer.TYPE.get());
    policyCommission(policyCommissionTAccountContainerQuery.getPrimaryTableObject().getRestriction());
    com.elnovio.pl.system.database.Query<TAccount> policyCommissionTAccountQuery = commissionTotalBuilder.joinToTAccountTable(policyCommissionTAccountContainerQuery);
    commissionTotal = commissionTotal.add(commissionTotalBuilder.getCommissionTotal(policyCommissionTAccountQuery, this.getCurrency()));

    // T-accounts of charge commissions on non-agency-bill policy periods
    com.elnovio.pl.system.database.Query<TAccountContainer> chargeCommissionTAccountContainerQuery =
        new QueryImpl<TAccountContainer>(TAccountContainer.TYPE.get());
    chargeCommission(chargeCommissionTAccountContainerQuery.getPrimaryTableObject().getRestriction());
    com.elnovio.pl.system.database.Query<TAccount> chargeCommissionTAccountQuery = commissionTotalBuilder.joinToTAccountTable(chargeCommissionTAccountContainerQuery);
    commissionTotal = commissionTotal.add(commissionTotalBuilder.getCommissionTotal(chargeCommissionTAccountQuery, this.getCurrency()));

    return commissionTotal;
  }

  /**
   * Policy periods that have a policy commission under any of this producer's producer codes.
   */
  @Override
  public IQueryBeanResult<PolicyPeriod> getPolicyPeriods()
  {
    com.elnovio.pl.system.database.Query<PolicyPeriod> query = new QueryImpl<PolicyPeriod>(PolicyPeriod.TYPE.get());
    TableObject policyPeriodTable = query.getPrimaryTableObject();
    policyPeriodTable.getRestriction().reverseJoinThroughSubquery(PolicyCommission.POLICYPERIOD_PROP.get())
        .join(PolicyCommission.PRODUCERCODE_PROP.get())
        .getRestriction().compareEquals(ProducerCode.PRODUCER_PROP.get(), this, true);
    return query.getProcessor();
  }

  /**
   * Re-sorts the cycle invoices by event date.
   */
  @Override
  public List<Invoice> getInvoicesSortedByEventDate()
  {
    return Invoices.sortedByEventDate(getAllInvoices());
  }

  /**
   * One statement invoice per cycle, in the cycles' statement-date order.
   */
  @Override
  public List<Invoice> getAllInvoices()
  {
    List<AgencyBillCycle> cycles = getAgencyBillCyclesSortedByStatementDate();
    List<Invoice> output = new ArrayList<Invoice>();
    for (AgencyBillCycle cycle : cycles)
    {
      output.add(cycle.getStatementInvoice());
    }
    return output;
  }

  @Override
  public com.elnovio.pl.system.database.Query findAllInvoicesQuery()
  {
    // Compares the cycle's producer with this producer's ID rather than the entity.
    com.elnovio.pl.system.database.Query query = new QueryImpl(StatementInvoice.TYPE.get());
    query.getPrimaryTableObject().join(StatementInvoice.AGENCYBILLCYCLE_PROP.get())
        .getRestriction().compare(AgencyBillCycle.PRODUCER_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, getID(), false);
    return query;
  }

  @Override
  public List<Invoice> getAllInvoicesBetween(Invoice start, Invoice stop)
  {
    return Invoices.getAllInvoicesBetween(getAllInvoices(), start, stop);
  }

  /**
   * Non-planned statement invoices in the stream with event date strictly after date, sorted by
   * event date in memory.
   */
  @Override
  public List<StatementInvoice> findAllFutureNonPlannedInvoices(Date date, InvoiceStream invoiceStream)
  {
    com.elnovio.pl.system.database.Query<StatementInvoice> statementInvoiceQuery =
        new QueryImpl<StatementInvoice>(StatementInvoice.TYPE.get());
    TableObject statementInvoiceTable = statementInvoiceQuery.getPrimaryTableObject();
    TableObject agencyCyclesTable = statementInvoiceTable.join(StatementInvoice.AGENCYBILLCYCLE_PROP.get());
    agencyCyclesTable.getRestriction().compare(AgencyBillCycle.PRODUCER_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, this, true);
    statementInvoiceTable.getRestriction().compare(StatementInvoice.EVENTDATE_PROP.get(), com.elnovio.commons.util.Relop.GT_RELOP, date, false);
    statementInvoiceTable.getRestriction().compare(StatementInvoice.STATUS_PROP.get(), com.elnovio.commons.util.Relop.NE_RELOP, InvoiceStatus.TC_PLANNED.get(), false);
    statementInvoiceTable.getRestriction().compareEquals(StatementInvoice.INVOICESTREAM_PROP.get(), invoiceStream, true);
    return Invoices.sortedByEventDate(Lists.newArrayList(statementInvoiceQuery.getProcessor()));
  }

  @Override
  public boolean isOnCycle()
  {
    return true;
  }

  @Override
  public StandardQueryBeanResultWithSummary<AgencyBillMoneyRcvd> findReceivedPaymentMoneysSortedByReceivedDate()
  {
    // Orders the agency money receiveds by received date before returning them.
    StandardQueryBeanResultWithSummary<AgencyBillMoneyRcvd> receiveds = findAgencyMoneyReceiveds();
    receiveds.orderBy(PaymentMoneyReceived.RECEIVEDDATE_PROP.get());
    return receiveds;
  }

  @Override
  public StatementInvoice getNextPlannedInvoice()
  {
    // First planned invoice found among the cycle invoices in statement-date order.
    return (StatementInvoice) Invoices.getFirstPlannedInvoice(getAllInvoices());
  }

  @Override
  public TAccountContainer getTAccountContainer()
  {
    return this.getHiddenTAccountContainer();
  }

  @Override
  public Invoice createInvoiceOn(Date billingDate, Date dueDate)
  {
    return AgencyBillStatementFactory.createCycleWithStatementCloseOnExactDate(this, billingDate, dueDate);
  }

  /**
   * Payment terms of the agency bill plan in days, or 0 without a plan.
   */
  @Override
  public int getInvoicingLeadTime()
  {
    return getAgencyBillPlan() == null ? 0 : getAgencyBillPlan().getPaymentTermsInDays().intValue();
  }

  /**
   * The instrument has no effect on a producer's lead time.
   */
  @Override
  public int getInvoicingLeadTime(PaymentInstrument paymentInstrument)
  {
    return getInvoicingLeadTime();
  }
  /**
   * Billing dates follow the plan's standard close-day logic, so a plan must be set.
   */
  @Override
  public DateNudger getDateNudgerForInvoiceBillingDate()
  {
    return DateNudger.createFrom(this.getAgencyBillPlan().getStandardCycleCloseDayOfMonthLogic());
  }

  /**
   * Due dates are built with an offset of zero and the identity function.
   */
  @Override
  public DateNudger getDateNudgerForInvoiceDueDate()
  {
    return DateNudger.createFrom(0, Functions.identity());
  }

  /**
   * Producers never use policy-level billing, so this and the next two flags return false.
   */
  @Override
  public boolean isPolicyLevelBilling()
  {
    return false;
  }

  @Override
  public boolean isPolicyLevelBillingWithDefaultUnapplied()
  {
    return false;
  }

  @Override
  public boolean isPolicyLevelBillingWithDesignatedUnapplied()
  {
    return false;
  }

  /**
   * A payment plan change reads the plan's schedule-change flag; any other context, including
   * null, reads the general flag.
   */
  @Override
  public boolean shouldCreateOffsetsOnBilledInvoices(InvoiceAssemblerContext invoiceAssemblerContext)
  {
    AgencyBillPlan agencyBillPlan = getAgencyBillPlan();
    if (InvoiceAssemblerContext.TC_PAYMENTPLANCHANGE.get().equals(invoiceAssemblerContext))
    {
      return agencyBillPlan.isPmntSchdChngOffsetsOnBilled();
    }
    else
    {
      return agencyBillPlan.isCreateOffsetsOnBilledInvoices();
    }
  }

  @Override
  public BillDateOrDueDateBilling getBillDateOrDueDateBilling()
  {
    return BillDateOrDueDateBilling.TC_BILLDATEBILLING.get();
  }

  @Override
  public boolean isAccount()
  {
    return false;
  }

  @Override
  public boolean isProducer()
  {
    return true;
  }

  /**
   * Validation runs before the value is stored, so a rejected instrument leaves the previous one
   * in place.
   */
  @Override
  public void setDefaultPaymentInstrument(PaymentInstrument newPaymentInstrument)
  {
    validateDefaultPaymentInstrument(newPaymentInstrument);
    super.setDefaultPaymentInstrument(newPaymentInstrument);
  }

  /**
   * Loads the instrument for the key first, since validation needs the entity.
   */
  @Override
  public void setDefaultPaymentInstrumentID(Key newPaymentInstrumentID)
  {
    validateDefaultPaymentInstrument(findPaymentInstrument(newPaymentInstrumentID));
    super.setDefaultPaymentInstrumentID(newPaymentInstrumentID);
  }

  /**
   * Looks up the instrument by ID with getOnlyResult.
   */
  private PaymentInstrument findPaymentInstrument(Key newPaymentInstrumentID)
  {
    com.elnovio.pl.system.database.Query<PaymentInstrument> query =
        new QueryImpl<PaymentInstrument>(PaymentInstrument.TYPE.get());
    TableObject pi = query.getPrimaryTableObject();
    pi.getRestriction().compareEquals(PaymentInstrument.ID_PROP.get(), newPaymentInstrumentID, false);

    return query.getProcessor().getOnlyResult();
  }

  /**
   * Rejects an instrument owned by an account or another producer; unowned ones pass. An
   * account-owned instrument has no producer ID, so it counts as not this producer's and throws.
   */
  private void validateDefaultPaymentInstrument(PaymentInstrument paymentInstrument)
  {
    boolean isOwned = com.elnovio.bc.system.internal.InternalMethods.asPaymentInstrumentInternal(paymentInstrument).getAccountID() != null
        || com.elnovio.bc.system.internal.InternalMethods.asPaymentInstrumentInternal(paymentInstrument).getProducerID() != null;
    boolean isNotOwnedByThisProducer = !getID().equals(com.elnovio.bc.system.internal.InternalMethods.asPaymentInstrumentInternal(paymentInstrument).getProducerID());

    if(isOwned && isNotOwnedByThisProducer)
    {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_PaymentInstrument_OwnedByAnotherInvoicePayer.localize(this.getID(), paymentInstrument.getID()));
    }
  }

  /**
   * Buffers increments to three denormalized commission totals; getters add the pending part and
   * setters refuse once a column has pending increments.
   */
  private BatchChangeAmounts _denormColumnChangeAmounts = new BatchChangeAmounts(this,
      TOTALCOMMISSIONEXPENSE_PROP.get(),
      TOTALCOMMISSIONRESERVE_PROP.get(),
      TOTALCOMMISSIONPAYABLE_PROP.get());

  /**
   * Adds to the pending buffer rather than the stored column.
   */
  @Override
  public void incrementTotalCommissionExpense(MonetaryAmount increment)
  {
    _denormColumnChangeAmounts.increment(TOTALCOMMISSIONEXPENSE_PROP.get(), increment);
  }

  @Override
  public void incrementTotalCommissionReserve(MonetaryAmount increment)
  {
    _denormColumnChangeAmounts.increment(TOTALCOMMISSIONRESERVE_PROP.get(), increment);
  }

  @Override
  public void incrementTotalCommissionPayable(MonetaryAmount increment)
  {
    _denormColumnChangeAmounts.increment(TOTALCOMMISSIONPAYABLE_PROP.get(), increment);
  }

  @Override
  public MonetaryAmount getTotalCommissionExpense()
  {
    // Stored value plus pending increment, reading a missing increment as zero: 1000 stored and 50
    // pending give 1050.
    return super.getTotalCommissionExpense().add(MonetaryAmountsInternal.createWithNullAsZero(_denormColumnChangeAmounts.getPendingIncrementAmount(TOTALCOMMISSIONEXPENSE_PROP.get()), getCurrency()));
  }

  @Override
  public void setTotalCommissionExpense(MonetaryAmount value)
  {
    // A direct set would conflict with pending increments, so verifyNotIncremented is checked
    // first.
    _denormColumnChangeAmounts.verifyNotIncremented(TOTALCOMMISSIONEXPENSE_PROP.get());
    super.setTotalCommissionExpense(value);
  }

  @Override
  public MonetaryAmount getTotalCommissionReserve()
  {
    // Same stored-plus-pending rule as the expense total.
    return super.getTotalCommissionReserve().add(MonetaryAmountsInternal.createWithNullAsZero(_denormColumnChangeAmounts.getPendingIncrementAmount(TOTALCOMMISSIONRESERVE_PROP.get()), getCurrency()));
  }

  @Override
  public void setTotalCommissionReserve(MonetaryAmount value)
  {
    _denormColumnChangeAmounts.verifyNotIncremented(TOTALCOMMISSIONRESERVE_PROP.get());
    super.setTotalCommissionReserve(value);
  }

  @Override
  public MonetaryAmount getTotalCommissionPayable()
  {
    return super.getTotalCommissionPayable().add(MonetaryAmountsInternal.createWithNullAsZero(_denormColumnChangeAmounts.getPendingIncrementAmount(TOTALCOMMISSIONPAYABLE_PROP.get()), getCurrency()));
  }

  @Override
  public void setTotalCommissionPayable(MonetaryAmount value)
  {
    _denormColumnChangeAmounts.verifyNotIncremented(TOTALCOMMISSIONPAYABLE_PROP.get());
    super.setTotalCommissionPayable(value);
  }

  /**
   * Passes rollback cleanup on to the increment buffer.
   */
  public void rollbackCleanup()
  {
    _denormColumnChangeAmounts.rollbackCleanup();
  }

  /**
   * Each invoice item is added to this bundle before wrapping, with the flag marking promise
   * versus payment exceptions.
   */
  private ExceptionItem[] createExceptionItems(IQueryBeanResult queryProcessor, boolean isPromiseException)
  {
    Iterator<InvoiceItem> iterator = queryProcessor.iterator();
    List<ExceptionItem> exceptionItems = new ArrayList<ExceptionItem>();
    while (iterator.hasNext())
    {
      InvoiceItem invoiceItem = iterator.next();
      invoiceItem = getBundle().add(invoiceItem);
      exceptionItems.add(new ExceptionItem(invoiceItem, isPromiseException));
    }
    ExceptionItem[] exceptionItemsArray = new ExceptionItem[exceptionItems.size()];
    return exceptionItems.toArray(exceptionItemsArray);
  }

  @Override
  public int getNumberOfMismatchExceptions()
  {
    // Counts payment exception items on this producer's cycles.
    return this.findInvoiceItemsWithPaymentExceptions().getCount();
  }

  @Override
  public ExceptionItem[] findPaymentsExceptionItems()
  {
    return findPaymentsExceptionItems(createExceptionItemQueryForProducer());
  }

  @Override
  public ExceptionItem[] findPaymentsExceptionItems(Query<InvoiceItem> query)
  {
    // The caller's query is narrowed in place to items with a payment exception date.
    IQueryBeanResult<InvoiceItem> processor = findInvoiceItemsWithPaymentExceptions(query);
    return createExceptionItems(processor, false);
  }

  @Override
  public ExceptionItem[] findPromisesExceptionItems()
  {
    return findPromisesExceptionItems(createExceptionItemQueryForProducer());
  }

  @Override
  public ExceptionItem[] findPromisesExceptionItems(Query<InvoiceItem> query)
  {
    IQueryBeanResult processor = findInvoiceItemsWithPromiseExceptions(query);
    return createExceptionItems(processor, true);
  }

  @Override
  public IQueryBeanResult<InvoiceItem> findInvoiceItemsWithPaymentExceptions()
  {
    return findInvoiceItemsWithPaymentExceptions(createExceptionItemQueryForProducer());
  }

  @Override
  public IQueryBeanResult<InvoiceItem> findInvoiceItemsWithPaymentExceptions(Query<InvoiceItem> query)
  {
    return restrictToExceptionItems(InvoiceItem.PAYMENTEXCEPTIONDATE_PROP.get(), query).select();
  }

  @Override
  public IQueryBeanResult<InvoiceItem> findInvoiceItemsWithPromiseExceptions()
  {
    return findInvoiceItemsWithPromiseExceptions(createExceptionItemQueryForProducer());
  }

  @Override
  public IQueryBeanResult<InvoiceItem> findInvoiceItemsWithPromiseExceptions(Query<InvoiceItem> query)
  {
    return restrictToExceptionItems(InvoiceItem.PROMISEEXCEPTIONDATE_PROP.get(), query).select();
  }

  /**
   * Invoice items on statement invoices of this producer's agency bill cycles.
   */
  private Query<InvoiceItem> createExceptionItemQueryForProducer()
  {
    Query<InvoiceItem> newQuery = Queries.createQuery(InvoiceItem.TYPE.get());
    newQuery = limitExceptionsToItemsOnCyclesOnThisProducer(newQuery);
    return newQuery;
  }

  /**
   * Keeps items where the given exception date column is set; the query is changed in place and
   * returned.
   */
  private Query<InvoiceItem> restrictToExceptionItems(IColumnPropertyInfo exceptionDateColumn, Query<InvoiceItem> query)
  {
    Table invoiceItemTable = query.cast(InvoiceItem.TYPE.get());
    invoiceItemTable.compare(exceptionDateColumn, Relop.NotEquals, null);
    return query;
  }

  private Query<InvoiceItem> limitExceptionsToItemsOnCyclesOnThisProducer(Query<InvoiceItem> query)
  {
    Table invoice = query.join(InvoiceItem.INVOICE_PROP.get());
    Table statementInvoice = invoice.cast(StatementInvoice.TYPE.get());
    Table agencyBillCycle = statementInvoice.join(StatementInvoice.AGENCYBILLCYCLE_PROP.get());
    agencyBillCycle.compare(AgencyBillCycle.PRODUCER_PROP.get(), Relop.Equals, this);
    return query;
  }

  /**
   * Cycle processes with a past-due exception generated and not dismissed on this producer's
   * cycles, copied into an array sized by getCount.
   */
  @Override
  public AgencyCycleProcess[] findAgencyCyclesWithLatePaymentException()
  {
    IQueryBeanResult<AgencyCycleProcess> queryResult = Queries.createQuery(AgencyCycleProcess.TYPE.get())
        .compare(AgencyCycleProcess.PASTDUEEXCEPTIONGENERATED_PROP.get(), Relop.Equals, true)
        .compare(AgencyCycleProcess.PASTDUEEXCEPTIONDISMISSED_PROP.get(), Relop.Equals, false)
        .join(AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get())
        .compare(AgencyBillCycle.PRODUCER_PROP.get(), Relop.Equals, this)
        .select();
    Iterator<AgencyCycleProcess> iterator = queryResult.iterator();
    AgencyCycleProcess[] agencyCycleProcesses = new AgencyCycleProcess[queryResult.getCount()];
    int i = 0;
    while (iterator.hasNext())
    {
      agencyCycleProcesses[i++] = iterator.next();
    }
    return agencyCycleProcesses;
  }

  @Override
    public AgencyCycleProcess[] findAgencyCyclesWithLatePromiseException()
    {
      // Same as the payment variant, using the promise exception flags.
      IQueryBeanResult<AgencyCycleProcess> queryResult = Queries.createQuery(AgencyCycleProcess.TYPE.get())
          .compare(AgencyCycleProcess.PROMISEEXCEPTIONGENERATED_PROP.get(), Relop.Equals, true)
          .compare(AgencyCycleProcess.PROMISEEXCEPTIONDISMISSED_PROP.get(), Relop.Equals, false)
          .join(AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get())
          .compare(AgencyBillCycle.PRODUCER_PROP.get(), Relop.Equals, this)
          .select();
      Iterator<AgencyCycleProcess> iterator = queryResult.iterator();
      AgencyCycleProcess[] agencyCycleProcesses = new AgencyCycleProcess[queryResult.getCount()];
      int i = 0;
      while (iterator.hasNext())
      {
        agencyCycleProcesses[i++] = iterator.next();
      }
      return agencyCycleProcesses;
    }

  @Override
  public ProducerWithExceptionsView getMetadataForPaymentExceptions()
  {
    // false marks payment exceptions; the promise variant passes true.
    return new ProducerWithExceptionsView(this, false);
  }

  @Override
  public ProducerWithExceptionsView getMetadataForPromiseExceptions()
  {
    return new ProducerWithExceptionsView(this, true);
  }

  @Override
  public MixedCurrencyProducerGroup getProducerCurrencyGroup()
  {
    // Reads the group through the join entity; null when no group is set.
    ProducerCurrencyGroupImpl joinEntity = (ProducerCurrencyGroupImpl) super.get_ProducerCurrencyGroup();
    return joinEntity == null ? null : joinEntity.getForeignEntity();
  }

  /**
   * Creates a producer in another currency within the same group, first making a group with this
   * producer as main when none exists.
   */
  @Override
  public Producer createSplinterProducerForCurrency(Currency currency)
  {
    MixedCurrencyProducerGroup group = getProducerCurrencyGroup();
    if (group == null)
    {
      group = BCEntities.create(MixedCurrencyProducerGroup.TYPE, this.getBundle());
      com.elnovio.bc.system.internal.InternalMethods.asMixedCurrencyProducerGroupInternal(group).setMainProducer(this);
      this.setProducerCurrencyGroup(group);
    }
    // The new producer copies the suspend-negative setting, tier and name; its other fields are
    // left as created.
    ProducerImpl newProducer = (ProducerImpl) BCEntities.create(Producer.TYPE, currency, this.getBundle());
    newProducer.setProducerCurrencyGroup(group);
    newProducer.setSuspendNegativeAmounts(this.isSuspendNegativeAmounts());
    newProducer.setTier(this.getTier());
    newProducer.setName(this.getName());
    return newProducer;
  }

  /**
   * Creates a new join entity on each call recording owner, group and this producer's currency.
   */
  private void setProducerCurrencyGroup(MixedCurrencyProducerGroup value)
  {
    ProducerCurrencyGroupImpl joinEntity = (ProducerCurrencyGroupImpl) BCEntities.create(ProducerCurrencyGroup.TYPE, this.getBundle());
    joinEntity.setOwner(this);
    joinEntity.setForeignEntity(value);
    joinEntity.setCurrencyInGroup(this.getCurrency());
    super.set_ProducerCurrencyGroup(joinEntity);
  }

  private QueryColumnBeanPath getAmountCurrencyColumnPath()
  {
    // Amount currency column of producer transactions, used as currency source for their
    // summaries.
    return new QueryColumnBeanPath(ProducerTransaction.AMOUNT_CUR_PROP.get());
  }

  /**
   * Maps each given column name to that currency path; "EarnedAmount" maps to the amount currency
   * column's full path.
   */
  private Map<String, String> getMappingsToAmountCurrencyForColumns(String... beanPaths)
  {
    final Map<String, String> mapOfPaths = Maps.newHashMap();
    for (String path : beanPaths)
    {
      mapOfPaths.put(path, getAmountCurrencyColumnPath().getFullPath());
    }
    return mapOfPaths;
  }

  /**
   * Maps the full path of each sum column to the one currency source path.
   */
  private Map<String, String> getMapToCurrencySource(String currencySource, QueryColumnBeanPath... beanPaths)
  {
    final Map<String, String> mapOfPaths = Maps.newHashMap();
    for (QueryColumnBeanPath path : beanPaths)
    {
      mapOfPaths.put(path.getFullPath(), currencySource);
    }
    return mapOfPaths;
  }
}
