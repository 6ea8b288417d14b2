/*
 * Wraps commission write-off distribution items and follows each item's single context link. That
 * link is typed as a producer context, so loading continues in a producer-context preloader.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.entity.ILinkPropertyInfo;

public class CommissionWriteoffDistItemPreloader
  extends PreloaderBase<CommissionWriteoffDistItem>
{

  public CommissionWriteoffDistItemPreloader(Iterable<CommissionWriteoffDistItem> beans) {
    super(beans);
  }
  
  public ProducerContextPreloader loadCmsnWriteoffDistItemContexts() {
    return new ProducerContextPreloader(loadLink((ILinkPropertyInfo) CommissionWriteoffDistItem.COMMISSIONWRITEOFFDISTITEMCONTEXT_PROP.get()));
  }

}
