/*
 * Collects collateral requirements changed within one bundle and asks each to create charges just
 * before that bundle commits. callbackFor returns the instance already tied to the bundle when one
 * is registered, otherwise it builds a new one whose constructor registers an inner bundle
 * transaction callback. The inner callback points back to its outer instance, and its beforeCommit
 * runs createChargesIfNeeded over every requirement added so far, so callers only need
 * callbackFor(bundle).addRequirement(r).
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.collect.Sets;
import com.elnovio.bc.domain.account.impl.CollateralRequirementImpl;
import com.elnovio.bc.system.transaction.ReRegisterOnFailureBundleTransactionCallback;
import com.elnovio.bc.util.BCBundleUtil;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.persistence.core.Bundle;

import java.util.HashSet;

public class CollateralRequirementChargeCallback {

  /**
   * Looks up a registered callback of the inner class on this bundle, so repeated calls for one
   * bundle share one requirement set instead of registering again.
   */
  public static CollateralRequirementChargeCallback callbackFor(Bundle bundle) {
    CollateralRequirementBundleTransactionCallback bundleTransactionCallback = BCBundleUtil.getBundleTransactionCallback(bundle, CollateralRequirementBundleTransactionCallback.class);
    if (bundleTransactionCallback != null) {
      return bundleTransactionCallback.collateralRequirementUpdater();
    } else {
      return new CollateralRequirementChargeCallback(bundle);
    }

  }

  /**
   * Non-static inner class, so each callback carries its outer instance and
   * collateralRequirementUpdater can hand it back.
   */
  private final class CollateralRequirementBundleTransactionCallback extends ReRegisterOnFailureBundleTransactionCallback {

    private Bundle _bundle;

    private CollateralRequirementBundleTransactionCallback(Bundle bundle) {
      _bundle = bundle;
    }

    private CollateralRequirementChargeCallback collateralRequirementUpdater() {
      return CollateralRequirementChargeCallback.this;
    }

    @Override
    protected Bundle getBundle() {
      return _bundle;
    }

    @Override
    public void beforeCommit(Bundle bundleProxy) {
      super.beforeCommit(bundleProxy);
      // The superclass step runs first, then charges are created for the collected requirements.
      collateralRequirementUpdater().createChargesIfNeeded();
    }
  }

  /**
   * A set, so adding the same requirement twice creates its charges only once per commit.
   */
  private HashSet<CollateralRequirement> _requirements = Sets.newHashSet();

  private CollateralRequirementChargeCallback(Bundle bundle) {
    // Registration happens in the constructor, so any new instance is hooked to the bundle before
    // it is returned.
    new CollateralRequirementBundleTransactionCallback(bundle).registerCallback();
  }

  // Add an altered requirement to check
  public void addRequirement(CollateralRequirement collateralRequirement) {
    _requirements.add(collateralRequirement);
  }

  // Look at all the altered requirements and create charges if needed.
  private void createChargesIfNeeded() {
    // Each requirement is cast to CollateralRequirementImpl, so only that implementation may be
    // added.
    for (CollateralRequirement collateralRequirement : _requirements) {
      ((CollateralRequirementImpl) collateralRequirement).createChargesIfNeeded();
    }
  }
}
