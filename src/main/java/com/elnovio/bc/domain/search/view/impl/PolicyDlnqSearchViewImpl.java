/*
 * Supplies the delinquency target as the view's policy period itself. This compiles only because
 * that period's type is a DelinquencyTarget.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.PolicyDlnqSearchViewStub;

import gw.api.domain.delinquency.DelinquencyTarget;

public class PolicyDlnqSearchViewImpl
    extends PolicyDlnqSearchViewStub
    implements PolicyDlnqSearchViewInternal
{
  public DelinquencyTarget getTarget() {
    return getPolicyPeriod();
  }
}
