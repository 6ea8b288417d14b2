/*
 * Wraps charges and follows their T-account container and charge pattern links and their invoice
 * item array, each into its own preloader. A static factory builds an instance from a set of keys
 * and a bundle, giving a starting point when only ids are known.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.entity.Charge;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.List;
import java.util.Set;

public class ChargePreloader
  extends PreloaderBase<Charge>
{
  
  public ChargePreloader(Iterable<Charge> beans) {
    super(beans);
  }
  
  public TAccountContainerPreloader loadTAccountContainers() {
    return new TAccountContainerPreloader(loadLink((ILinkPropertyInfo) Charge.TACCOUNTCONTAINER_PROP.get()));
  }
  
  public ChargePatternPreloader loadChargePatterns() {
    return new ChargePatternPreloader(loadLink((ILinkPropertyInfo) Charge.CHARGEPATTERN_PROP.get()));
  }
  
  public InvoiceItemPreloader loadInvoiceItems() {
    return new InvoiceItemPreloader(loadArray((IArrayPropertyInfo) Charge.INVOICEITEMS_PROP.get()));
  }
  
  /**
   * Loads the charges for the given keys through the base class's loadBeans with the supplied
   * bundle, then wraps the resulting list. A Set cannot carry duplicate keys.
   */
  public static ChargePreloader loadChargesByIds(Set<Key> ids, Bundle bundle) {
    List<Charge> loadedCharges = loadBeans(bundle, ids);
    return new ChargePreloader(loadedCharges);
  }
  
}
