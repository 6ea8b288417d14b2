/*
 * Central point of the preload graph. From invoice items a caller can follow links to policy
 * periods, charges, invoices and reversed items, and arrays to item commissions, payment items and
 * agency promise items. Methods that return a preloader allow further chaining; loadInvoices and
 * loadAgencyPromiseItems return nothing and end the chain. A static factory builds an instance
 * from keys through the base class's bean loader.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.List;
import java.util.Set;

public class InvoiceItemPreloader
  extends PreloaderBase<InvoiceItem>
{
  public InvoiceItemPreloader(Iterable<InvoiceItem> beans) {
    super(beans);
  }

  public InvoiceItemPreloader(InvoiceItem[] beans) {
    super(beans);
  }
  
  public PolicyPeriodPreloader loadPolicyPeriods() {
    return new PolicyPeriodPreloader(loadLink((ILinkPropertyInfo) InvoiceItem.POLICYPERIOD_PROP.get()));
  }
  
  public ChargePreloader loadCharges() {
    return new ChargePreloader(loadLink((ILinkPropertyInfo) InvoiceItem.CHARGE_PROP.get()));
  }
  
  public void loadInvoices() {
    loadLink((ILinkPropertyInfo) InvoiceItem.INVOICE_PROP.get());
  }
  
  public ItemCommissionPreloader loadItemCommissions() {
    return new ItemCommissionPreloader(loadArray((IArrayPropertyInfo) InvoiceItem.ITEMCOMMISSIONS_PROP.get()));
  }
  
  /**
   * Returns the raw base type. The elements are typed as BasePaymentItem, so agency and
   * direct-bill items can share one preloader.
   */
  public BasePaymentItemPreloaderBase loadPaymentItems() {
    return new BasePaymentItemPreloaderBase<BasePaymentItem>(loadArray((IArrayPropertyInfo) InvoiceItem.PAYMENTITEMS_PROP.get()));
  }
  
  public void loadAgencyPromiseItems() {
    loadArray((IArrayPropertyInfo) InvoiceItem.AGENCYPROMISEITEMS_PROP.get());
  }
  
  /**
   * Follows the link from each item to the item it reverses. The result is another invoice item
   * preloader, so calling this again on it reaches earlier reversals.
   */
  public InvoiceItemPreloader loadReversals() {
    return new InvoiceItemPreloader(loadLink((ILinkPropertyInfo) InvoiceItem.REVERSEDINVOICEITEM_PROP.get()));
  }
  
  /**
   * Loads the items for the given keys with the supplied bundle and wraps the list. A Set rules
   * out duplicate keys.
   */
  public static InvoiceItemPreloader loadInvoiceItemsByIds(Set<Key> ids, Bundle bundle) {
    List<InvoiceItem> loadedItems = loadBeans(bundle, ids);
    return new InvoiceItemPreloader(loadedItems);
  }
}
