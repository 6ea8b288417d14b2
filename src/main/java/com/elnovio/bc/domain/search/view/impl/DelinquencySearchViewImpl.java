/*
 * Finds the delinquency target indirectly, by asking the view's delinquency process for its
 * target. If that process is null, getTarget throws a NullPointerException.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.DelinquencySearchViewStub;

import gw.api.domain.delinquency.DelinquencyTarget;

public class DelinquencySearchViewImpl
    extends DelinquencySearchViewStub
    implements DelinquencySearchViewInternal
{
  public DelinquencyTarget getTarget() {
    return getDelinquencyProcess().getTarget();
  }
}
