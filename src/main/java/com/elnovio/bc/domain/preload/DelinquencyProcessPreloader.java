/*
 * Wraps delinquency processes, given as an iterable or an array, and loads the top-level workflow
 * link of each. Nothing is returned, so the chain ends here.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.entity.ILinkPropertyInfo;

public class DelinquencyProcessPreloader
  extends PreloaderBase<DelinquencyProcess>
{
  public DelinquencyProcessPreloader(Iterable<DelinquencyProcess> beans) {
    super(beans);
  }

  public DelinquencyProcessPreloader(DelinquencyProcess[] beans) {
    super(beans);
  }
  
  public void loadTopLevelWorkflows() {
    loadLink((ILinkPropertyInfo) DelinquencyProcess.TOPLEVELWORKFLOW_PROP.get());
  }
}
