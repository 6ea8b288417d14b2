/*
 * Wraps line items and follows their two single links, to the T-account and to the transaction.
 * Each link continues in a preloader for that type.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.entity.LineItem;
import gw.entity.ILinkPropertyInfo;

public class LineItemPreloader
  extends PreloaderBase<LineItem>
{

  public LineItemPreloader(Iterable<LineItem> beans) {
    super(beans);
  }
  
  public TAccountPreloader loadTAccounts() {
    return new TAccountPreloader(loadLink((ILinkPropertyInfo) LineItem.TACCOUNT_PROP.get()));
  }
  
  public TransactionPreloader loadTransactions() {
    return new TransactionPreloader(loadLink((ILinkPropertyInfo) LineItem.TRANSACTION_PROP.get()));
  }

}
