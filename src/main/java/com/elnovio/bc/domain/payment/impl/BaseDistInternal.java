package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.BaseDistInternalStubI;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;

import gw.api.web.payment.AllocationPool;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * These are internal operations on a dist, used while building and executing it. BaseDistExecutor
 * calls preloadPaymentData before it chooses the items to execute.
 */
public interface BaseDistInternal extends BaseDistInternalStubI, BaseDist {

  /**
   * This is the running net total sent to invoice items; the subtract method below reduces it.
   */
  public void addToNetDistributedToInvoiceItems(MonetaryAmount amount);

  public void subtractFromNetDistributedToInvoiceItems(MonetaryAmount amount);

  /**
   * This is the net amount held in suspense, adjusted in the same add and subtract way.
   */
  public void addToNetInSuspense(MonetaryAmount amount);
  public void subtractFromNetInSuspense(MonetaryAmount amount);

  public MonetaryAmount getAmountDistributed();

  /**
   * Adds another invoice item to this distribution.
   */
  public BaseDistItem addInvoiceItem(Map<InvoiceItem, BaseDistItem> invoiceItemToDistItemMap, InvoiceItem invoiceItem);

  /**
   * Returns the invoice items being distributed by this dist.
   */
  public Iterable<InvoiceItem> getInvoiceItemsBeingDistributed();

  /**
   * Returns a map of InvoiceItem to DistItem for the given producer code.
   */
  public Map<InvoiceItem, BaseDistItem> getInvoiceItemToDistItemMap(ProducerCode producerCode);

  /*
   * Adds the charges that are eligible for redistribution to the given allocation pools by producer code.
   */
  public void addEligibleItemsForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> chargeAllocationPoolsByProducerCode);

  /*
   * Allocates the given allocation pools by producer code for redistribution.
   */
  public void allocateForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> chargeAllocationPoolsByProducerCode);

  /*
   * Removes payment items for which allocation resulted in a zero dollar amount.
   */
  public void removeZeroDollarPaymentItems();

  /*
   * Preloads the payment data needed to execute this dist.
   */
  public void preloadPaymentData();

  /**
   * Loads, through the given preloader, the related arrays that execution reads.
   */
  public void preloadRelatedArraysForExecute(InvoiceItemPreloader invoiceItemPreloader);

  void markOriginalDirty();
}
