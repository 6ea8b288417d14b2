/*
 * Wraps the platform's default bundle transaction callbacks and appends one more, which runs a
 * currency silo contamination check on the bundle after validation.
 */
package com.elnovio.bc.system.transaction;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.system.entity.CurrencySiloContaminationChecker;
import com.elnovio.pl.system.transaction.DefaultBundleTransactionCallbacks;

import gw.pl.persistence.core.Bundle;
import gw.transaction.AbstractBundleTransactionCallback;
import gw.transaction.BundleTransactionCallback;

/**
 * Additional BundleTransactionCallbacks installed during system startup.
 * These are executed in the order listed.
 */
public class BCDefaultBundleTransactionCallbacks implements DefaultBundleTransactionCallbacks {
	/**
	 * Supplies the callbacks that come first in the returned list.
	 */
	private DefaultBundleTransactionCallbacks _delegate;
	
	public BCDefaultBundleTransactionCallbacks(DefaultBundleTransactionCallbacks fromPlatform) {
		_delegate = fromPlatform;
	}
	
  @Override
  public ImmutableList<BundleTransactionCallback> getDefaultCallbacks() {
    // added after the delegate's callbacks, so it runs last
    BundleTransactionCallback checkSilosAreUncontaminated = new AbstractBundleTransactionCallback() {
      @Override
      public void afterValidation(Bundle bundle) {
        // The inherited afterValidation behaviour runs before the check, and each call creates a
        // new checker.
        super.afterValidation(bundle);
        new CurrencySiloContaminationChecker().checkSilosAreUncontaminated(bundle);
      }
    };

    // Each call asks the delegate for its list again and builds a new list holding a new callback
    // instance.
    return ImmutableList.<BundleTransactionCallback>builder()
        .addAll(_delegate.getDefaultCallbacks())
        .add(checkSilosAreUncontaminated)
        .build();
  }
}
