/*
 * Before a real payment executes, asks the invoice plugin which items being paid must first become
 * due, and moves those onto new ad hoc invoices due today. Dist items are filtered and reversals
 * removed, then the plugin chooses the invoice items. Those not yet due and not agency bill are
 * grouped by invoice stream. One new invoice per stream receives its items, and the created
 * invoices are returned.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.invoice.InvoiceAssembler;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.plugin.invoice.IInvoice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class RealPaymentExecutorPaymentAspect extends ExecutorPaymentAspect {
  public RealPaymentExecutorPaymentAspect(BaseDist baseDist) {
    super(baseDist);
  }

  /**
   * Keeps an item that is not agency bill, has a non-zero gross or commission amount to apply, and
   * whose invoice item is neither reversed nor a commission remainder. For example, gross 0 with
   * commission 50 passes, but both zero fails.
   */
  private Predicate<BaseDistItem> _isDistributedMovableAndNotAGBL = new Predicate<BaseDistItem>() {
    @Override
    public boolean apply(BaseDistItem input) {
      return !input.getInvoiceItem().isAgencyBill()
          && (MonetaryAmountsInternal.isNotZero(input.getCommissionAmountToApply()) || MonetaryAmountsInternal.isNotZero(input.getGrossAmountToApply()))
          && !InvoiceItem.IS_REVERSED.apply(input.getInvoiceItem())
          && !InvoiceItemInternal.IS_COMMISSION_REMAINDER.apply(input.getInvoiceItem());
    }
  };

  @Override
  protected Iterable<Invoice> moveItemsBeingPaidToDueInvoiceAccordingToPlugin(Collection<BaseDistItem> itemsToExecute) {

    // The invoice plugin is looked up from the plugin config on each call.
    IInvoice iInvoice = (IInvoice) PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    List<BaseDistItem> distributedItems = removeReversals(BCIterables.filterIntoNewList(itemsToExecute, _isDistributedMovableAndNotAGBL));
    // The plugin's choice is checked again in mapInvoiceItemsToUniqueStreams, where items already
    // due or agency bill are skipped.
    List<InvoiceItem> invoiceItemsToMakeDue = iInvoice.shouldMakeInvoiceItemsDueBeforePaying(distributedItems);
    ArrayListMultimap<InvoiceStream, InvoiceItem> uniqueStreams = mapInvoiceItemsToUniqueStreams(invoiceItemsToMakeDue);

    return makeNewDueInvoices(uniqueStreams);
  }

  private List<BaseDistItem> removeReversals(List<BaseDistItem> baseDistItems) {

    // preload the reversals of the items' invoice items before checking them
    final InvoiceItemPreloader preloader = new InvoiceItemPreloader(Iterables.transform(baseDistItems, new Function<BaseDistItem, InvoiceItem>() {
      public InvoiceItem apply(BaseDistItem distItem) {
        return distItem.getInvoiceItem();
      }
    }));

    preloader.loadReversals();

    // Returns a new list without the items whose invoice item is itself a reversal.
    return BCIterables.filterIntoNewList(baseDistItems, new Predicate<BaseDistItem>() {
      public boolean apply(BaseDistItem distItem) {
        return !InvoiceItemInternal.IS_REVERSAL.apply(distItem.getInvoiceItem());
      }
    });
  }

  private List<Invoice> makeNewDueInvoices(ArrayListMultimap<InvoiceStream, InvoiceItem> uniqueStreams) {
    List<Invoice> invoicesToMakeDue = new ArrayList<Invoice>();

    // One date serves as both invoice date and payment due date, so every invoice created in one
    // call shares it.
    Date today = DateTimeUtil.getTodaysDate();

    for (InvoiceStream invoiceStream : uniqueStreams.keySet()) {
      // Only streams that received at least one item are keys, so no empty invoice is made, and
      // empty input returns an empty list.
      Invoice newInvoice = invoiceStream.createAndAddInvoice(today); // create and set 'invoice stream'
      newInvoice.setAdHoc(true);
      newInvoice.setPaymentDueDate(today);
      // Places that stream's items onto the new invoice in the make-item-due context.
      InvoiceAssembler.place(uniqueStreams.get(invoiceStream)).withContext(InvoiceAssemblerContext.TC_MAKEITEMDUE.get()).ontoInvoice(newInvoice);
      invoicesToMakeDue.add(newInvoice);
    }
    return invoicesToMakeDue;
  }

  private ArrayListMultimap<InvoiceStream, InvoiceItem> mapInvoiceItemsToUniqueStreams(List<InvoiceItem> invoiceItemsToMakeDue) {
    ArrayListMultimap<InvoiceStream, InvoiceItem> uniqueStreams = ArrayListMultimap.create();

    for (InvoiceItem invoiceItem : invoiceItemsToMakeDue) {
      // Groups by the stream of the item's current invoice; for example, three items from two
      // invoices on the same stream share one key and end up on one new invoice.
      if (!invoiceItem.isDue() && !invoiceItem.isAgencyBill()) {
        uniqueStreams.put(invoiceItem.getInvoice().getInvoiceStream(), invoiceItem);
      }
    }
    return uniqueStreams;
  }
}
