/*
 * Implements an agency-bill cycle payment distribution whose items are agency payment items, each
 * tagged with a producer code, by default the invoice item's active primary commission receiver.
 * Execution runs the base distribution and then writes off any non-zero writeoff amount against
 * the producer. Reversal preloads charge-paid, writeoff, producer-context and invoice-item data
 * for all items before delegating to the base reversal, then reverses producer writeoff
 * transactions and unapplies any promise the payment came from. Editing and paying from suspense
 * build a new distribution through an editing money setup, while moving executes moved money for
 * another producer and then reverses this payment.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.producer.agencybill.AgencyBillMoneySetupFactoryInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ProdWriteoffContextImpl;
import com.elnovio.bc.domain.payment.impl.AgencyPaymentItemInternal;
import com.elnovio.bc.domain.payment.impl.BaseDistExecutor;
import com.elnovio.bc.domain.payment.impl.BaseDistItemImpl;
import com.elnovio.bc.domain.payment.impl.BaseSuspDistItemInternal;
import com.elnovio.bc.domain.payment.impl.ModifyingAgencyPaymentExecutor;
import com.elnovio.bc.domain.payment.impl.NewAgencyPaymentExecutor;
import com.elnovio.bc.domain.preload.AgencyPaymentItemPreloader;
import com.elnovio.bc.domain.preload.BaseDistItemPreloader;
import com.elnovio.bc.domain.preload.ChargePaidFromProducerPreloader;
import com.elnovio.bc.domain.preload.ChrgePaidFromProdCtxPreloader;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCyclePaymentStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Sum;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.web.payment.AllocationPool;
import gw.api.web.producer.agencybill.AgencyBillMoneyReceivedSetup;
import gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.plugin.agencybill.IAgencyCycleDist;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class AgencyCyclePaymentImpl extends AgencyCyclePaymentStub
  implements AgencyCyclePaymentInternal
{

  @Override
  public void execute()
  {
    // The base execution runs first, so the producer writeoff is only attempted once the
    // distribution itself has executed without throwing.
    super.execute();

    // A zero writeoff amount skips the producer call entirely, so writeOff is only invoked with a
    // non-zero amount.
    if (MonetaryAmountsInternal.isNotZero(getWriteOffAmount())) {
      InternalMethods.asProducerInternal(getProducer())
        .writeOff(getWriteOffAmount(), this);
    }
  }

  @Override
  public AgencyBillMoneyRcvd getAgencyMoneyReceived()
  {
    return (AgencyBillMoneyRcvd) getBaseMoneyReceived();
  }

  @Override
  protected BaseDistItemImpl createDistItem()
  {
    // The new item takes this distribution's currency; the cast is needed because the base class
    // works with BaseDistItemImpl.
    return (BaseDistItemImpl) BCEntities.createWithSameCurrencyAs(AgencyPaymentItem.TYPE, this);
  }

  @Override
  protected BaseDistExecutor initExecutor()
  {
    // A distribution being modified means this payment replaces an earlier one, so the modifying
    // executor receives both; otherwise the plain new-payment executor is used.
    BaseDist modified = this.getDistBeingModified();

    if (modified != null) {
      return new ModifyingAgencyPaymentExecutor(this, (AgencyCyclePayment) modified);
    }
    else {
      return new NewAgencyPaymentExecutor(this);
    }
  }

  @Override
  protected BaseSuspDistItem createSuspDistItem()
  {
    return BCEntities.createWithSameCurrencyAs(AgencySuspPmntItem.TYPE, this);
  }

  @Override
  protected void internalReverseDist()
  {
    // Validation runs before any data is loaded, so a payment that cannot be reversed fails before
    // the bulk preloads.
    validateBeforeReverse();
    // The preload chain fetches, for all agency payment items at once, charge-paid contexts, gross
    // and commission writeoffs, producer contexts and their transactions, zero-commission markers,
    // invoice items, item commissions and charges, ahead of the base reversal that walks them.
    AgencyPaymentItemPreloader itemPreloader = new AgencyPaymentItemPreloader(this.getAgencyPaymentItems());
    preloadChargePaidsAndAssociatedEntitiesRequiredForReversal(itemPreloader);
    preloadWriteoffsForReversal(itemPreloader);
    itemPreloader.loadProducerContexts().loadTransactions();
    itemPreloader.loadZeroCmsnEarnedMarkers();
    InvoiceItemPreloader invoiceItemPreloader = itemPreloader.loadInvoiceItems();
    invoiceItemPreloader.loadItemCommissions();
    invoiceItemPreloader.loadCharges();

    super.internalReverseDist();

    // Producer writeoffs are reversed only after the base reversal has reversed the distribution
    // items.
    reverseProducerWriteoffs(); //reverses the producer writeoff transactions

    // Only a payment that was applied from a promise has one to unapply.
    if (getAppliedFromPromise() != null) {
      InternalMethods.asAgencyCyclePromiseInternal(getAppliedFromPromise()).unapply();
    }
  }

  @Override
  public void reverseDistItems()
  {
    // Items of a distribution that was never executed are left untouched.
    if (this.isExecuted())
    {
      // The finally block resets the pay-on-first-payment state and recalculates invoice-paid
      // earnings on the tracked invoices even when the base reversal throws, so the temporary
      // setup never outlives the call.
      try
      {
        setPolicyPeriodsWithPayOnFirstPayment();
        startTrackingFullyPaidInvoicesBeforeReversal();
        super.reverseDistItems();
      }
      finally
      {
        resetPolicyPeriodsWithPayOnFirstPayment();
        recalculateInvoicePaidEarningsOnTrackedInvoicesAfterReversal();
      }
    }
  }

  @Override
  public ProducerCode getProducerCodeForDistItem(InvoiceItem invoiceItem)
  {
    // Uses the same producer code rule as createDistItem, so both paths agree on which code an
    // invoice item is paid under.
    return InternalMethods.asInvoiceItemInternal(invoiceItem).getActivePrimaryCommissionReceiver();
  }

  @Override
  protected boolean shouldPreloadPolicyCommissionsForAddingInvoiceItems()
  {
    // Agency payments always ask the base class to preload policy commissions when invoice items
    // are added.
    return true;
  }

  private void preloadChargePaidsAndAssociatedEntitiesRequiredForReversal(AgencyPaymentItemPreloader itemPreloader)
  {
    // Loads charge commissions with their policy commissions, then the charge-paid transactions
    // with their line items, T-accounts, reversed transactions and charge instance contexts.
    ChrgePaidFromProdCtxPreloader contextPreloader = itemPreloader.loadChrgePaidFromProdCtxs();
    contextPreloader.loadChargeCommissions().loadPolicyCommissions();
    ChargePaidFromProducerPreloader transactionPreloader = contextPreloader.loadTransactions();
    transactionPreloader.loadLineItems().loadTAccounts();
    transactionPreloader.loadReversedTransactions();
    transactionPreloader.loadChargeInstanceCtxs();
  }

  private void preloadWriteoffsForReversal(AgencyPaymentItemPreloader itemPreloader)
  {
    // Gross writeoffs are loaded down to their charge-written-off transactions, commission
    // writeoffs down to the transactions of their commission writeoff contexts.
    itemPreloader.loadGrossWriteoffs().loadChargeWrittenOffCtxs().loadTransactions();
    itemPreloader.loadCommissionWriteoffs().loadItemCommissionReductions().loadCmsnWriteoffDistItemContexts().loadTransactions();
  }

  @Override
  protected BaseDist createModifyingDist(Bundle bundle)
  {
    return createModifyingAgencyPayment(bundle);
  }

  @Override
  public void preloadPaymentData()
  {
    InvoiceItemPreloader preloader = new BaseDistItemPreloader(this.getDistItems()).loadInvoiceItems();
    preloader.loadAgencyPromiseItems();
    preloadRelatedArraysForExecute(preloader);
  }

  @Override
  public void moveToProducer(Producer producer)
  {
    // Validation happens before any money is created, so a rejected move leaves nothing behind.
    validateBeforeMovePayment(producer);

    // The moved money for the target producer is created in this payment's bundle and executed
    // before this payment is reversed with the moved reason.
    AgencyBillPaymentMoneySetup movedMoneySetup = AgencyBillMoneySetupFactoryInternal.createMovedPaymentMoney(getAgencyMoneyReceived(), producer, getBundle());

    movedMoneySetup.getMoney().execute();

    reverse(PaymentReversalReason.TC_MOVED.get());
  }

  @Override
  public void validateBeforeMovePayment(Producer producer)
  {
    // A reversed payment cannot be moved again.
    if (isReversed())
    {
      throw new UserDisplayableException(BCDisplayKeys.Java_MoveAgencyPayment_Error_AlreadyReversed.localize());
    }

    // The target producer must be non-null, since equals is called on it, and must differ from the
    // producer on the money received.
    if (producer.equals(getAgencyMoneyReceived().getProducer()))
    {
      throw new UserDisplayableException(BCDisplayKeys.Java_MoveAgencyPayment_Error_CannotTargetSameProducer.localize());

    }

  }

  @Override
  public BaseDist redistribute(Map<Charge, AllocationPool> chargeToAmountMap)
  {
    // Groups charges by their default primary earning producer code; for example charges A and B
    // under code P1 and C under P2 give {P1: {A, B}, P2: {C}}. A charge with no code lands under
    // the null key, which HashMap allows.
    Map<ProducerCode, Map<Charge, AllocationPool>> producerCodeMap = Maps.newHashMap();
    for (Map.Entry<Charge, AllocationPool> entry : chargeToAmountMap.entrySet())
    {
      Charge charge = entry.getKey();
      ProducerCode producerCode = charge.getDefaultPrimaryEarningProducerCode();
      Map<Charge, AllocationPool> perProducerCode = producerCodeMap.get(producerCode);
      if (perProducerCode == null)
      {
        perProducerCode = Maps.newHashMap();
        producerCodeMap.put(producerCode, perProducerCode);
      }
      perProducerCode.put(charge, entry.getValue());
    }

    return redistributeWithAmounts(producerCodeMap);
  }

  @Override
  public void allocateForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> amounts)
  {
    // Allocation is delegated entirely to the configured IAgencyCycleDist plugin, which receives
    // this payment and the per-producer-code amounts.
    IAgencyCycleDist agencyCycleDistPlugin = (IAgencyCycleDist) PLDependencies.getPluginConfig().getPlugin(IAgencyCycleDist.class);
    agencyCycleDistPlugin.allocateForRedistribution(this, amounts);
  }

  @Override
  public void addEligibleItemsForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> amountsToReapply)
  {
    // For each producer code, the eligible invoice items of its charges are added through that
    // code's invoice-item-to-dist-item map; T-account containers are preloaded for the whole list
    // before the loop.
    for (Map.Entry<ProducerCode, Map<Charge, AllocationPool>> entry : amountsToReapply.entrySet()) {
      ProducerCode producerCode = entry.getKey();
      Set<Charge> charges = entry.getValue().keySet();
      Map<InvoiceItem, BaseDistItem> map = getInvoiceItemToDistItemMap(producerCode);
      List<InvoiceItem> invoiceItems = eligibleInvoiceItems(charges);

      preloadTAccountContainersForInvoiceItems(invoiceItems);
      for (InvoiceItem invoiceItem : invoiceItems)
      {
        AgencyPaymentItemInternal distItem = InternalMethods.asAgencyPaymentItemInternal((AgencyPaymentItem) addInvoiceItemAsBaseDist(map, invoiceItem));
        // A null result means no item was returned for that invoice item, so there is nothing to
        // tag; otherwise the code from the amounts map is set on the item.
        if (distItem != null)
        {
          distItem.setProducerCode(producerCode);
        }
      }
    }
  }

  @Override
  public void reverseProducerWriteoffs()
  {
    // Writeoffs whose transaction reports it cannot be reversed are skipped without error.
    for (ProdWriteoffContext prodWriteoffContext : getProdWriteoffContexts()) {
      ProdWriteoffContextImpl prodWriteoffContextImpl = (ProdWriteoffContextImpl) prodWriteoffContext;
      ProducerWriteoff producerWriteoff = (ProducerWriteoff) prodWriteoffContextImpl.getTransaction();
      if (producerWriteoff.canReverse()) {
        producerWriteoff.reverse();
      }
    }
  }

  @Override
  public AgencyCyclePayment createModifyingAgencyPayment()
  {
    return createModifyingAgencyPayment(getBundle());
  }

  @Override
  public List<AgencyPaymentItem> getAgencyPaymentItems()
  {
    // Every dist item is cast to AgencyPaymentItem, so any other item type throws
    // ClassCastException; a new list is built on each call.
    List<AgencyPaymentItem> agencyPaymentItems = new ArrayList<AgencyPaymentItem>();
    for (BaseDistItem agencyDistItem : getDistItems()) {
      agencyPaymentItems.add((AgencyPaymentItem) agencyDistItem);
    }
    return agencyPaymentItems;
  }

  @Override
  public AgencyCyclePayment payFromSuspenseItems(BaseSuspDistItem[] suspPmntItems, InvoiceItem[] invoiceItems,
                                                 AgencyCycleDistPrefill prefill, DistItemDisposition disposition,
                                                 Bundle bundle)
  {
    // Both arrays must be non-null and non-empty; the suspense items are checked first, so with
    // both empty the suspense error is raised.
    if ((suspPmntItems == null) || (suspPmntItems.length == 0))
    {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePayment_PayFromSuspenseItems_NoSuspenseItems.localize());
    }
    else if ((invoiceItems == null) || (invoiceItems.length == 0))
    {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePayment_PayFromSuspenseItems_NoInvoiceItems.localize());
    }

    // Release each suspense item the user selected
    releaseSuspendedFunds(suspPmntItems);

    // The modifying payment is created only after the suspense funds are released, in the bundle
    // obtained from the given bundle, and the invoice items are added using the given prefill and
    // disposition.
    AgencyCyclePayment modifyingPayment = createModifyingAgencyPayment(bundle.getBundle());

    InternalMethods.asAgencyCycleDistInternal(modifyingPayment).addInvoiceItems(invoiceItems, prefill, disposition);

    return modifyingPayment;

  }

  private void releaseSuspendedFunds(BaseSuspDistItem[] suspPmntItems)
  {
    // Items are released one by one, so when a null item or one from another distribution is met,
    // the items before it have already been released when the exception is thrown.
    for (BaseSuspDistItem suspItem : suspPmntItems) {
      if (suspItem == null) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePayment_ReleaseSuspendedFunds_NullSuspenseItem.localize());
      }
      else if (!suspItem.getBaseDist().equals(this)) {
        throw new IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePayment_ReleaseSuspendedFunds_NonAgencySuspenseItem.localize(new Object[]{suspItem}));
      }

      suspItem.release();
    }
  }

  @Override
  protected BaseDistItem createDistItem(@Nonnull InvoiceItem invoiceItem)
  {
    // The base class builds the item; its producer code is then set to the invoice item's active
    // primary commission receiver.
    AgencyPaymentItemInternal distItem = InternalMethods.asAgencyPaymentItemInternal((AgencyPaymentItem) super.createDistItem(invoiceItem));
    distItem.setProducerCode(InternalMethods.asInvoiceItemInternal(invoiceItem).getActivePrimaryCommissionReceiver());
    return distItem;
  }

  private AgencyCyclePayment createModifyingAgencyPayment(Bundle bundle)
  {
    // The editing money setup for this payment's money received prepares the new distribution that
    // replaces this one.
    AgencyBillMoneyReceivedSetup moneySetup = AgencyBillMoneySetupFactory.createEditingPaymentMoney(getAgencyMoneyReceived(), bundle);
    return (AgencyCyclePayment) moneySetup.prepareDistribution();
  }

  @Override
  public boolean isReceived()
  {
    // The payment counts as received once its payment money received has been executed.
    return getPaymentMoneyReceived().isExecuted();
  }

  protected PaymentMoneyReceived getPaymentMoneyReceived()
  {
    return (PaymentMoneyReceived) getBaseMoneyReceived();
  }

  @Override
  public List<GrossWriteoff> getGrossWriteoffs()
  {
    // Flattens the gross writeoffs of all agency payment items into one list in item order.
    ArrayList<GrossWriteoff> grossWriteoffs = Lists.newArrayList();

    for (AgencyPaymentItem paymentItem : getAgencyPaymentItems()) {
      Collections.addAll(grossWriteoffs, paymentItem.getGrossWriteoffs());
    }

    return grossWriteoffs;
  }

  @Override
  public ArrayList<ItemCommissionWriteoff> getCommissionWriteoffs()
  {
    ArrayList<ItemCommissionWriteoff> commissionWriteoffs = Lists.newArrayList();

    for (AgencyPaymentItem paymentItem : getAgencyPaymentItems()) {
      Collections.addAll(commissionWriteoffs, paymentItem.getCommissionWriteoffs());
    }

    return commissionWriteoffs;
  }

  @Override
  public Producer getProducer()
  {
    // The payer of the agency money received is cast to Producer, so a payer of another type
    // throws ClassCastException.
    return (Producer) getAgencyMoneyReceived().getPayer();
  }

  @Override
  public AgencyCyclePayment getAgencyPaymentBeingModified()
  {
    return (AgencyCyclePayment) getDistBeingModified();
  }

  @Override
  public List<ProducerWriteoff> getProducerWriteoffs()
  {
    // Transaction IDs are collected into a set, so a writeoff shared by several contexts is loaded
    // once, in a single bundle load by keys.
    Set<Key> producerWriteoffKeys = Sets.newHashSet();
    for (ProdWriteoffContext prodWriteoffContext : getProdWriteoffContexts()) {
      ProdWriteoffContextImpl prodWriteoffContextImpl = (ProdWriteoffContextImpl) prodWriteoffContext;
      producerWriteoffKeys.add(prodWriteoffContextImpl.getTransactionID());
    }
    return (List<ProducerWriteoff>) ((EntityBundleImpl) this.getBundle()).loadBeans(producerWriteoffKeys);
  }

  protected Query<ProducerWriteoff> getProducerWriteoffsQuery()
  {
    // Selects producer writeoffs that some producer context points to through its transaction
    // property, where that context is a producer writeoff context linked to this payment.
    Query<ProducerWriteoff> producerWriteoffQuery = new QueryImpl<ProducerWriteoff>(ProducerWriteoff.TYPE.get());

    TableObject producerContext = producerWriteoffQuery.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(ProducerContext.TRANSACTION_PROP.get());
    TableObject prodWriteoffContext = producerContext.cast(ProdWriteoffContext.TYPE.get());
    prodWriteoffContext.getRestriction().compareEquals(ProdWriteoffContext.AGENCYCYCLEPAYMENT_PROP.get(), this, true);
    return producerWriteoffQuery;
  }

  @Override
  public MonetaryAmount getItemWriteOffAmount()
  {
    Iterable<InvoiceItem> invoiceItems = getInvoiceItemsBeingDistributed();
    // Item writeoff is the summed gross amount written off minus the summed primary commission
    // written off over the invoice items being distributed; for example gross 100 and commission
    // 15 give 85.
    final MonetaryAmount grossWriteOffAmount = Sum.of(InvoiceItem.GROSSAMOUNTWRITTENOFF_PROP.get()).inCurrency(getCurrency()).over(invoiceItems);
    final MonetaryAmount commissionWriteOffAmount = Sum.of(InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_PROP.get()).inCurrency(getCurrency()).over(invoiceItems);
    return grossWriteOffAmount.subtract(commissionWriteOffAmount);
  }

  @Override
  public MonetaryAmount getProducerWriteoffAmount()
  {
    // A single SQL SUM over the writeoff amount; with no matching rows SUM yields null, which
    // becomes zero in this payment's currency.
    IQueryResult<ProducerWriteoff, QueryRow> sumProcessor = getProducerWriteoffsQuery().select(new QueryColumnBeanPath(new SumSQLFunction(ProducerWriteoff.AMOUNT_AMT_PROP.get()), ProducerWriteoff.AMOUNT_AMT_PROP.get()));
    final BigDecimal querySum = (BigDecimal) sumProcessor.getOnlyResult().getColumn(0);
    return querySum == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : new MonetaryAmount(querySum, getCurrency());
  }

  @Override
  public BaseSuspDistItem[] getAgencySuspDistItemsThatAreActive()
  {
    // Copies only the active suspense items into a new array.
    return BCIterables.filterIntoNewArray(getBaseSuspDistItems(), BaseSuspDistItem.class, BaseSuspDistItemInternal.IS_ACTIVE);
  }

}
