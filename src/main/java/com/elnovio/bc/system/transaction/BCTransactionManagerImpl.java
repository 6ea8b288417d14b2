/*
 * Decorates the platform TransactionManager. commitBundle first registers the application's
 * bundle-specific callbacks on the bundle, then hands the bundle to the wrapped manager. Every
 * other method passes straight through to the delegate. Registration therefore happens only on the
 * commitBundle path, not in execute or the thread methods. The constructor needs the platform
 * manager to exist already, so this wrapper must be built after it.
 */
package com.elnovio.bc.system.transaction;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.domain.fundstracking.impl.CollateralRequirementChargeCallback;
import com.elnovio.bc.domain.fundstracking.impl.FundsTrackerCallback;
import com.elnovio.bc.domain.invoice.impl.InvoiceImpl;
import com.elnovio.bc.domain.invoice.impl.InvoiceWithInvoiceItemsProhibitDeletionCallback;
import com.elnovio.bc.system.cache.TAccountCache;
import com.elnovio.bc.system.entity.CurrencyImmutabilityCallback;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.Session;
import com.elnovio.pl.system.transaction.Transaction;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.profiler.ProfilerTag;
import gw.api.system.BCLoggerCategory;

public class BCTransactionManagerImpl implements TransactionManager {
	private TransactionManager _delegate;
	
  public BCTransactionManagerImpl(TransactionManager delegate) {
  	// A null delegate fails at once with a NullPointerException carrying this message.
  	Preconditions.checkNotNull(delegate, "BCTransactionManagerImpl must be instantiated after Platform's TransactionManager " +
  			"has been passed to ServerDependencies.setTransactionManager().");
  	_delegate = delegate;
  }
  
  @Override
  public ChangedBeans commitBundle(EntityBundleImpl bundle)
  		throws TransactionException {
  	// Registration comes before the delegate's commit so that the callbacks are in place when the
  	// commit runs. A read-only bundle still reaches the delegate, only without callbacks.
  	registerBundleTransactionCallbacks(bundle);
  	return _delegate.commitBundle(bundle);
  }
  
  /**
   * Registers the Bundle-specific callbacks needed for correct operation of the system.
   * Read-only bundles get no callbacks; only a warning is logged.
   */
  private void registerBundleTransactionCallbacks(EntityBundleImpl bundle) {
  	if (bundle.isReadOnly()) {
  		BCLoggerCategory.APPLICATION.warn("Attempt to commit a readonly bundle - no data will be written");
  		return;
  	}

  	// Each call is made only for its effect on the bundle, and any return value is dropped.
  	PaymentItemsNarrativeInternal.narrativeFor(bundle);
  	FundsTrackerCallback.callbackFor(bundle);
  	CollateralRequirementChargeCallback.callbackFor(bundle);
  	TAccountCache.getTAccountCache(bundle);
  	CurrencyImmutabilityCallback.callbackFor(bundle);
  	InvoiceImpl.registerCallback(bundle);
  	InvoiceWithInvoiceItemsProhibitDeletionCallback.callbackFor(bundle);
  }

  @Override
  public ChangedBeans execute(Transaction block)
  		throws TransactionException {
    // No callbacks are registered on this path.
    return _delegate.execute(block);
  }
  
  @Override
  public ChangedBeans executeInJoinedThread(Transaction block,
  		ProfilerTag entryPointTag) throws TransactionException {
  	return _delegate.executeInJoinedThread(block, entryPointTag);
  }

  @Override
  public Thread executeInParallelThread(Transaction block) {
  	return _delegate.executeInParallelThread(block);
  }

  @Override
  public Session getSession() {
  	return _delegate.getSession();
  }

  @Override
  public boolean isSessionOpen() {
  	return _delegate.isSessionOpen();
  }
}
