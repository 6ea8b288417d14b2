package com.elnovio.bc.system.transaction;

import gw.pl.persistence.core.Bundle;
import gw.transaction.AbstractBundleTransactionCallback;

/**
 * Helper class for any AbstractBundleTransactionCallback that wants to
 * be registered again on its Bundle whenever a commit it participates in
 * did not go through.
 */
public abstract class ReRegisterOnFailureBundleTransactionCallback extends AbstractBundleTransactionCallback {

  /**
   * Must return the bundle to re-register on after a failed commit.
   */
  protected abstract Bundle getBundle();
  
  public void registerCallback() {
    getBundle().addBundleTransactionCallback(this);
  }
  
  @Override
  public void afterCommit(Bundle bundle, boolean didCommit) {
    super.afterCommit(bundle, didCommit);
    
    // Only after a commit that did not go through does the callback add itself back to getBundle()
    // for the next attempt.
    if (!didCommit) {
      registerCallback();
    }
  }
}
