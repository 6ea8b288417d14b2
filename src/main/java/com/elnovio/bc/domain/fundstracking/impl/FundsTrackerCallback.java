/*
 * Keeps one set of field syncers for each bundle and runs them all after the bundle assigns IDs.
 * callbackFor reuses the instance owned by a transaction callback already registered on the
 * bundle. Otherwise it creates one, and the constructor registers a new inner callback bound to
 * it. When a commit does not happen, syncers pointing at funds trackers no longer in the bundle
 * are dropped.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.collect.Sets;
import com.elnovio.bc.system.transaction.ReRegisterOnFailureBundleTransactionCallback;
import com.elnovio.bc.util.BCBundleUtil;

import gw.pl.persistence.core.Bundle;

import java.util.Set;

public class FundsTrackerCallback {

	/**
	 * A HashSet, so syncers that are equal by equals are kept once and run in no set order.
	 */
	private Set<FieldSyncer> _syncers = Sets.newHashSet();

	public static FundsTrackerCallback callbackFor(Bundle bundle) {
		FundsTrackerBundleTransactionCallback callback = BCBundleUtil.getBundleTransactionCallback(bundle, FundsTrackerBundleTransactionCallback.class);

		if (callback != null) {
			return callback.fundsTrackerUpdater();
		} else {
			return new FundsTrackerCallback(bundle);
		}
	}

	/**
	 * The inner class is non-static, so the callback registered here is bound to this instance.
	 * Later callbackFor calls on the same bundle find it and return this same instance.
	 */
	private FundsTrackerCallback(Bundle bundle) {
		new FundsTrackerBundleTransactionCallback(bundle).registerCallback();
	}

	public void addSyncer(FieldSyncer fieldSyncer) {
		_syncers.add(fieldSyncer);
	}

	private void syncValues() {
		for (FieldSyncer fieldSyncer : _syncers) {
			fieldSyncer.syncValue();
		}
	}

	private final class FundsTrackerBundleTransactionCallback extends ReRegisterOnFailureBundleTransactionCallback {

		private Bundle _bundle;

		private FundsTrackerBundleTransactionCallback(Bundle bundle) {
			_bundle = bundle;
		}

		private FundsTrackerCallback fundsTrackerUpdater() {
			return FundsTrackerCallback.this;
		}

		/**
		 * Runs the base callback's handling first, then every syncer, so syncers see the IDs just
		 * assigned.
		 */
		@Override
		public void afterSetIds(Bundle bundle) {
			super.afterSetIds(bundle);
			fundsTrackerUpdater().syncValues();
		}

		@Override
		protected Bundle getBundle() {
			return _bundle;
		}

		@Override
		public void afterCommit(Bundle bundle, boolean didCommit) {
			// Only a failed commit prunes the syncers, before the base class handles the failure.
			// Syncers for trackers still in the bundle stay for the next attempt.
			if (!didCommit) {
				removeSyncersReferencingFundsTrackersNoLongerInBundle();
			}
			super.afterCommit(bundle, didCommit);
		}

		private void removeSyncersReferencingFundsTrackersNoLongerInBundle() {
			BCBundleUtil.removeObjectsReferencingBeansNoLongerInBundle(fundsTrackerUpdater()._syncers, FieldSyncer.getFundsTracker);
		}
	}
}
