/*
 * Declares the agency cycle distribution operations this package exposes beyond the generated stub
 * and entity types. These are exception items, a payment-item lookup, whole-distribution prefill,
 * and adding invoice items with a prefill and, in bulk, a disposition.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCycleDistInternalStubI;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Internal interface for AgencyCycleDist entity.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public interface AgencyCycleDistInternal extends AgencyCycleDistInternalStubI, AgencyCycleDist {
	// One entry per distribution item that has a difference.
	List<ExceptionItem> getExceptionItems();

  // Returns null when no payment item on this distribution links to the invoice item.
  AgencyPaymentItem findAgencyPaymentItemAssociatedWith(InvoiceItem invoiceItem);

  void prefillDistribution(AgencyCycleDistPrefill prefill);

  // Every item created is both prefilled and given the disposition.
  void addInvoiceItems(@Nonnull InvoiceItem[] invoiceItems, @Nonnull AgencyCycleDistPrefill prefill, @Nonnull DistItemDisposition disposition);

	// Builds the invoice-item map itself from the item's producer code.
	BaseDistItem addInvoiceItem(InvoiceItem invoiceItem, AgencyCycleDistPrefill prefill);

	// Uses the caller's map, and prefills the result only if an item was added.
	BaseDistItem addInvoiceItem(Map<InvoiceItem, BaseDistItem> invoiceItemBaseDistItemMap, InvoiceItem invoiceItem, AgencyCycleDistPrefill prefill);
}
