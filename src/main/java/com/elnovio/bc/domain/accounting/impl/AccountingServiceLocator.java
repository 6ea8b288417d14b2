/*
 * Builds and holds the accounting collaborators: the balance and owner finders, a transaction
 * finder, the transaction context mapping, a config locator and a transaction factory. All of them
 * are created eagerly in the constructor. The balance finder, transaction finder and context
 * mapping can be replaced through setters; the others can only be read. The lifecycle calls start
 * and stop are forwarded only to the config locator.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.TAccountBalance;
import com.elnovio.bc.domain.accounting.TAccountBalanceFinder;
import com.elnovio.bc.domain.accounting.TAccountOwnerFinder;
import com.elnovio.bc.domain.accounting.TransactionFinder;
import com.elnovio.bc.domain.accounting.config.impl.ConfigServiceLocator;
import com.elnovio.bc.domain.accounting.transaction.TransactionFactory;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextMapping;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionFactoryImpl;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.Startable;

import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;

/**
 * Service locator for all accounting.
 */
public class AccountingServiceLocator implements Startable, ImInUrData {
  private ConfigServiceLocator _configServiceLocator;
  private TAccountBalanceFinder _tAccountBalanceFinder;
  private TAccountOwnerFinder _tAccountOwnerFinder;
  // the finder to look up transactions
  private TransactionFinder _transactionFinder;
  // the mapping between transactions and their contexts
  private TransactionContextMapping _transactionContextMapping;
  // the factory to create the transaction
  private TransactionFactory _transactionFactory;

  public AccountingServiceLocator() {
    _tAccountBalanceFinder = new TAccountBalanceFinderImpl();
    _tAccountOwnerFinder = new TAccountOwnerFinderImpl();
    _transactionContextMapping = new TransactionContextMapping();
    _transactionFinder = new TransactionFinderImpl();
    // The config locator receives this instance while construction is still under way, so only the
    // fields assigned above this line are set when its constructor runs. Keep anything it reads
    // assigned earlier.
    _configServiceLocator = new ConfigServiceLocator(this);
    _transactionFactory = new TransactionFactoryImpl();
  }

  /**
   * Only the config locator is started or stopped; nothing else held here takes part in the
   * lifecycle.
   */
  public void start() throws Exception {
    _configServiceLocator.start();
  }

  public void stop() throws Exception {
    _configServiceLocator.stop();
  }

  /**
   * @return the TAccount balance finder
   */
  public TAccountBalanceFinder getTAccountBalanceFinder() {
    return _tAccountBalanceFinder;
  }

  /**
   * Set the TAccount balance finder
   */
  public void setTAccountBalanceFinder(TAccountBalanceFinder TAccountBalanceFinder) {
    // Replaces the finder that later callers of getTAccountBalanceFinder receive, dropping the
    // inner default instance.
    _tAccountBalanceFinder = TAccountBalanceFinder;
  }

  /**
   * @return the transaction finder
   */
  public TransactionFinder getTransactionFinder() {
    return _transactionFinder;
  }

  /**
   * Set the transaction finder
   */
  public void setTransactionFinder(TransactionFinder transactionFinder) {
    _transactionFinder = transactionFinder;
  }

  /**
   * @return the transaction context mapping
   */
  public TransactionContextMapping getTransactionContextMapping() {
    return _transactionContextMapping;
  }

  /**
   * Set the transaction context mapping
   */
  public void setTransactionContextMapping(TransactionContextMapping contextMapping) {
    _transactionContextMapping = contextMapping;
  }

  /**
   * @return the {@link TAccountOwner} finder
   */
  public TAccountOwnerFinder getTAccountOwnerFinder() {
    return _tAccountOwnerFinder;
  }

  public ConfigServiceLocator config() {
    return this._configServiceLocator;
  }

  /**
   * @return the transaction factory
   */
  public TransactionFactory getTransactionFactory() {
    return _transactionFactory;
  }

  /**
   * A non-static inner class that backs the default balance finder. It keeps no state and builds a
   * fresh TAccountBalanceImpl on every call, so balances are not cached between lookups.
   */
  private class TAccountBalanceFinderImpl implements TAccountBalanceFinder {

    public TAccountBalance getTAccountBalance(TAccount tAccount) {
      return new TAccountBalanceImpl(tAccount);
    }

    @Override
    public TAccountBalance getTAccountBalance(TAccount tAccount, TAccountOwner owner) {
      // The owner-aware variant passes the owner through to TAccountBalanceImpl together with the
      // T-account.
      return new TAccountBalanceImpl(tAccount, owner);
    }
  }
}
