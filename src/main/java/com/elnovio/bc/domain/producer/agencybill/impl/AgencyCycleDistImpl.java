/*
 * Base for agency bill cycle distributions, which tie invoice items to distribution items for a
 * producer. Adding an invoice item first checks that its primary commission belongs to the paying
 * producer, then delegates to the superclass. Afterwards the new items are prefilled and may get a
 * disposition. Prefill of the whole distribution goes to the configured IAgencyCycleDist plugin.
 * Subclasses must supply the producer, which is also the payer.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCycleDistStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.agencybill.IAgencyCycleDist;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Implementation class for AgencyCycleDist entity.
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class AgencyCycleDistImpl extends AgencyCycleDistStub implements AgencyCycleDistInternal {

  public void prefillDistribution(AgencyCycleDistPrefill prefill) {
		// A null prefill is a no-op, so the plugin is neither looked up nor called.
		if(prefill != null) {
			IAgencyCycleDist agencyCycleDistPlugin = PLDependencies.getPluginConfig().getPlugin(IAgencyCycleDist.class);
			//noinspection ConstantConditions
			agencyCycleDistPlugin.prefillAgencyCycleDist(this, prefill);
		}
  }

  public InvoicePayer getPayer() {
    // Fails unless a subclass overrides getProducer.
    return getProducer();
  }

  // Subclasses supply the producer
  @Override
  public Producer getProducer() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

	@Override
	public void addInvoiceItems(@Nonnull InvoiceItem[] invoiceItems, @Nonnull AgencyCycleDistPrefill prefill, @Nonnull DistItemDisposition disposition) {
		// Only the dist items returned by the list overload are prefilled and given the
		// disposition.
		for (BaseDistItem distItem : addInvoiceItems(Lists.newArrayList(invoiceItems))) {
			final BaseDistItemInternal distItemInternal = InternalMethods.asBaseDistItemInternal(distItem);
			distItemInternal.prefillDistribution(prefill);
			distItemInternal.setDisposition(disposition);
		}
	}

	public BaseDistItem addInvoiceItem(InvoiceItem invoiceItem, AgencyCycleDistPrefill prefill) {
		// Builds the invoice-item map for the producer code of this item, then takes the prefill
		// path below.
		final Map<InvoiceItem, BaseDistItem> invoiceItemToDistItemMap = getInvoiceItemToDistItemMap(getProducerCodeForDistItem(invoiceItem));
		return addInvoiceItem(invoiceItemToDistItemMap, invoiceItem, prefill);
	}

	public BaseDistItem addInvoiceItem(Map<InvoiceItem, BaseDistItem> invoiceItemBaseDistItemMap, InvoiceItem invoiceItem, AgencyCycleDistPrefill prefill) {
		final BaseDistItem addedDistItem = addInvoiceItem(invoiceItemBaseDistItemMap, invoiceItem);
		// A null result from the add is returned as is and left unprefilled.
		if(addedDistItem != null) InternalMethods.asBaseDistItemInternal(addedDistItem).prefillDistribution(prefill);
		return addedDistItem;
	}


	/**
	 * Keeps only dist items that report a difference, in getDistItems order. An empty distribution
	 * gives an empty list.
	 */
	public List<ExceptionItem> getExceptionItems() {
		final BaseDistItem[] paymentItems = getDistItems();
		final List<ExceptionItem> exceptionItems = new ArrayList<ExceptionItem>(paymentItems.length);
		for (BaseDistItem agencyDistItem : paymentItems) {
			if(agencyDistItem.hasDifference()) {
				exceptionItems.add(new ExceptionItem(agencyDistItem));
			}
		}
		return exceptionItems;
	}

  @Override
  public AgencyPaymentItem findAgencyPaymentItemAssociatedWith(InvoiceItem invoiceItem) {
    final Query<AgencyPaymentItem> query = new QueryImpl<AgencyPaymentItem>(AgencyPaymentItem.TYPE.get());
    final TableObject tableObject = query.getPrimaryTableObject();
    final Restriction restriction = tableObject.getRestriction();
    // The query matches payment items whose active distribution is this one and whose invoice item
    // is the given one.
    restriction.compareEquals(AgencyPaymentItem.ACTIVEDIST_PROP.get(), this, true);
    restriction.compareEquals(AgencyPaymentItem.INVOICEITEM_PROP.get(), invoiceItem, true);

    final ArrayList<AgencyPaymentItem> paymentItemsList = new ArrayList<AgencyPaymentItem>();
    for (AgencyPaymentItem agencyPaymentItem : query.getProcessor()) {
      paymentItemsList.add(agencyPaymentItem);
    }
    // If several rows match, only the first in query order is used. It is added to the invoice
    // item's bundle before being returned.
    if(paymentItemsList.isEmpty()) return null;
    return (AgencyPaymentItem) invoiceItem.getBundle().add(paymentItemsList.get(0));
  }

  @Override
  public BaseDistItem addInvoiceItem(Map<InvoiceItem, BaseDistItem> invoiceItemBaseDistItemMap, InvoiceItem invoiceItem) {
    final ItemCommission primaryItemCommission = invoiceItem.getActivePrimaryItemCommission();
    final InvoicePayer payingProducer = getBaseMoneyReceived().getPayer();
    // Passes for items that are not policy period items, or that have no active primary
    // commission. Otherwise the commission's producer must equal the payer of the money received,
    // or IllegalArgumentException is thrown with a localized wrong-producer message.
    Preconditions.checkArgument(!invoiceItem.isPolicyPeriodItem() || primaryItemCommission == null ||
            InternalMethods.asItemCommissionInternal(primaryItemCommission).getProducerCode().getProducer().equals(payingProducer),
            BCDisplayKeys.Java_Error_AgencyBillPayment_WrongProducer.localize(payingProducer));
    return super.addInvoiceItem(invoiceItemBaseDistItemMap, invoiceItem);
  }

  /**
   * Fixed flags that mark this distribution as agency bill, not direct bill.
   */
  public boolean isDirectBillPayment() {
    return false;
  }

  public boolean isAgencyBillDist() {
    return true;
  }

  public MonetaryAmount getSuspenseAmount() {
    // Suspense here is the net amount held in suspense.
    return getNetInSuspense();
  }
}
