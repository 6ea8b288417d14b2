/*
 * Implements the accounting behaviour of a T-account owner: it sets up, finds and creates the
 * T-accounts held in the owner's container, and reports charges, holds, invoice items, write-offs
 * and balances. Balances come either from per-suffix denormalized amounts on containers or from
 * line-item queries filtered by transaction date, pattern and container. They are expressed as
 * BalanceGetter objects that can be added to or subtracted from one another. T-account lookup goes
 * through a shared cache keyed by container and pattern, then one database query for cache misses,
 * then the container's in-memory accounts, and finally creation when lazy loading is requested.
 * Every instance method reaches the owning entity through getTAccountOwner, which casts getOwner
 * to the callback type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.collect.UnmodifiableIterator;
import com.elnovio.bc.api.web.invoice.InvoiceItemsInternal;
import com.elnovio.bc.domain.accounting.InvalidTransactionException;
import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.gen.TAccountOwnerStub;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.preload.ChargePreloader;
import com.elnovio.bc.system.cache.TAccountCache;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.BundleSensitiveIterator;
import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.IQuerySelectColumn;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.QuerySelectColumns;
import gw.api.database.Relop;
import gw.api.util.DateUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.eventhandler.IEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.zeroOf;
import static com.elnovio.bc.system.internal.InternalMethods.asChargeInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asChargePatternInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountContainerInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerPatternInternal;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_MultiTAccount_NullDescription;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_InvalidTransactionException_CannotCreateTAccountOnDemand;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_InvalidTransactionException_TAccountNotFound;
import static com.elnovio.pl.system.internal.InternalMethods.asBundleInternal;

/**
 * Both container accessors in this class throw UnsupportedOperationException, so every method
 * below that needs the container or its key asks the owner entity through asTAccountOwnerInternal
 * rather than calling them on this object.
 */
public class TAccountOwnerImpl extends TAccountOwnerStub implements TAccountOwnerInternal {
  public TAccountOwnerImpl(TAccountOwner owner) {super(owner);}

  /**
   * Scans every entity type known to the intrinsic type factory and keeps those accepted by
   * IMPLEMENTS_TACCOUNTOWNER, which means subtypes of TAccountOwner but not TAccountOwner itself.
   * Each call builds a fresh set.
   */
  public static Set<IEntityType> getAllImplementers() {
    Set<IEntityType> returnSet = new HashSet<IEntityType>();
    Set<IEntityType> tti = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
    UnmodifiableIterator<IEntityType> implementersOfTAccountOwner = Iterators.filter(tti.iterator(), IMPLEMENTS_TACCOUNTOWNER);
    returnSet.addAll(Lists.newArrayList(implementersOfTAccountOwner));
    return returnSet;
  }

  /**
   * Gives the owner its container and then eagerly creates one T-account for each configured
   * single pattern that is not lazy loaded and that applies to this owner. Lazy-loaded patterns
   * are left for createTAccount, which runs later through getOrCreateTAccounts.
   */
  public void initTAccounts() {
    TAccountOwnerImplCallback that = getTAccountOwner();
    that.initTAccountContainer();
    // The cast to the implementation class is needed because addToTAccounts is called on it below.
    TAccountContainerImpl container = (TAccountContainerImpl) asTAccountOwnerInternal( that ).getContainer();

    for (SingleTAccountPattern tap : BCDependencies.accounting().config().getTAccountService().getSingleTAccountPatterns()) {

      TAccountOwnerPattern tpop = tap.getTAccountOwnerPattern();
      IEntityType t = tpop != null ? asTAccountOwnerPatternInternal(tpop).getTAccountOwnerType() : null;

      // A pattern with no owner pattern applies to every owner type. Otherwise the owner type must
      // equal this entity's intrinsic type exactly, so a pattern declared for a supertype is not
      // created here.
      if (!tap.isTAccountLazyLoaded() && (t == null || t.equals(that.getIntrinsicType()))) {
        // The new T-account takes the container's currency and this bundle, so it is inserted
        // together with the owner when the bundle commits.
        TAccount tAccount = BCEntities.create(TAccount.TYPE, container.getCurrency(), getBundle());
        ((TAccountImpl) tAccount).setTAccountPattern(tap);
        container.addToTAccounts(tAccount);
      }
    }
  }

  /**
   * The container may be detached only while it is still new. Once it has been committed, the call
   * throws UnsupportedOperationException instead.
   */
  public void removeContainerIfNew() {
    TAccountOwnerImplCallback tAccountOwner = getTAccountOwner();
    TAccountContainerImpl container = (TAccountContainerImpl) asTAccountOwnerInternal( tAccountOwner ).getContainer();
    if (container.isNew()) {
      tAccountOwner.removeTAccountContainer();
    } else {
      throw new UnsupportedOperationException("Cannot remove T-Account Owner after it was committed to the database.");
    }
  }

  /**
   * Only a ChargeTAcctContainer carries charges, so other container types give an empty list.
   * Arrays.asList yields a fixed-size list, so adding to the result works only in the empty-list
   * case.
   */
  @Override
  public List<Charge> getCharges() {
    final TAccountContainer container = asTAccountOwnerInternal(getTAccountOwner()).getContainer();
    if (container instanceof ChargeTAcctContainer) {
      return Arrays.asList(((ChargeTAcctContainer) container).getCharges());
    } else {
      return new ArrayList<Charge>();
    }
  }

  /**
   * Uncommitted charges are invisible to a database query, so inserted beans are checked first.
   * Committed rows are then checked with this bundle's pending updates and deletes applied. An
   * owner whose container cannot hold charges never has held charges.
   */
  @Override
  public boolean chargeArrayContainsHeldCharges() {
    final TAccountContainer container = asTAccountOwnerInternal(getTAccountOwner()).getContainer();

    if (!(container instanceof ChargeTAcctContainer)) return false;
    ChargeTAcctContainer chargeTAcctContainer = (ChargeTAcctContainer) container;
    return hasNewlyHeldCharges(chargeTAcctContainer)
            || hasExistingHeldCharges(chargeTAcctContainer);
  }

  /**
   * Scans every Charge inserted in this bundle, whichever owner it belongs to, so each one must
   * also be matched to this container by ID.
   */
  private boolean hasNewlyHeldCharges(ChargeTAcctContainer chargeTAcctContainer) {
    for (Charge charge : Iterables.filter(getBundle().getInsertedBeans(), Charge.class)) {
      if (charge.isHeld() && chargeBelongsToContainer(chargeTAcctContainer, charge)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Compares keys with a null-tolerant equality, because a charge may carry no container ID.
   */
  private boolean chargeBelongsToContainer(ChargeTAcctContainer chargeTAcctContainer, Charge charge) {
    return Objects.equal(asChargeInternal(charge).getTAccountContainerID(), chargeTAcctContainer.getID());
  }

  /**
   * Walks the committed ID and hold-status pairs for this container and lets bundle changes
   * override them. An updated charge is reloaded for its current status, and a deleted charge
   * counts as not held. The first status other than TC_NONE returns true.
   */
  private boolean hasExistingHeldCharges(ChargeTAcctContainer chargeTAcctContainer) {
    IQueryResult<Charge, QueryRow> result = findHoldStatusByChargeIdForContainer(chargeTAcctContainer);
    for (QueryRow row : result) {
      // Column 0 is the ID and column 1 the hold status, matching the select order in
      // findHoldStatusByChargeIdForContainer.
      final Key chargeId = (Key) row.getColumn(0);
      ChargeHoldStatus holdStatus = (ChargeHoldStatus) row.getColumn(1);

      // A null status means the bundle has no pending change for this charge, so the queried
      // database value is used.
      BeanStatus status = ((BundleInternal) getBundle()).getStatusInBundle(chargeId);
      if (status != null) {
        if (status.isUpdate()) {
          // Get updated hold status of this charge
          holdStatus = ((Charge) getBundle().loadBean(chargeId)).getHoldStatus();
        } else if (status.isDelete()) {
          holdStatus = ChargeHoldStatus.TC_NONE.get();
        }
      }

      if (!ChargeHoldStatus.TC_NONE.get().equals(holdStatus)) {
        return true;
      }
    }
    return false;
  }


  /**
   * Selects only the ID and hold-status columns rather than loading charge beans. Their order is
   * relied on by hasExistingHeldCharges.
   */
  private IQueryResult<Charge, QueryRow> findHoldStatusByChargeIdForContainer(ChargeTAcctContainer chargeTAcctContainer) {
    Query<Charge> query = new Query(Charge.TYPE.get());
    query.compare(Charge.TACCOUNTCONTAINER_PROP.get(), Relop.Equals, chargeTAcctContainer);
    return query.select(new IQuerySelectColumn[] {
            QuerySelectColumns.path(Charge.ID_PROP.get()),
            QuerySelectColumns.path(Charge.HOLDSTATUS_PROP.get())});
  }

  /**
   * Returns null at this level for every owner.
   */
  @Override
  public Account getOwningAccount() {
    return null;
  }

  /**
   * Filters getCharges by charge-pattern equality and skips null entries. The result is a new
   * list.
   */
  @Override
  public List<Charge> getChargesOfName(final ChargePattern chargePattern) {
    return BCIterables.filterIntoNewList(getCharges(), new Predicate<Charge>() {
      @Override
      public boolean apply(@Nullable Charge c) {
        return c != null && chargePattern.equals(c.getChargePattern());
      }
    });
  }

  /**
   * Relies on getChargePatterns, so this returns false while the container is still pending
   * insert, even if charges with this pattern exist in the bundle.
   */
  @Override
  public boolean hasBeenCharged(final ChargePattern chargePattern) {
    Collection<ChargePattern> chargePatterns = getChargePatterns();
    return chargePatterns.contains(chargePattern);
  }

  @Override
  public TAccountContainer getContainer() {
    throw new UnsupportedOperationException("Implementing entity class must override.");
  }

  @Override
  public Key getContainerId() {
    throw new UnsupportedOperationException("Implementing entity class must override.");
  }

  /**
   * Returns the distinct charge patterns used by charges in this owner's container. A container
   * still pending insert cannot have rows in the database, so the query is skipped and an empty
   * list is returned. Because the query reads the database, charges added in this bundle and not
   * yet committed are not reflected.
   */
  @Override
  public Collection<ChargePattern> getChargePatterns() {
    Key containerId = asTAccountOwnerInternal(getTAccountOwner()).getContainerId();
    if (asBundleInternal(getBundle()).isForInsert(containerId)) {
      return Collections.emptyList();
    }
    Query<ChargePattern> query = new Query(Charge.TYPE.get());
    query.compare(Charge.TACCOUNTCONTAINER_PROP.get(), Relop.Equals, containerId);
    // The subselect keeps only charges whose charge pattern key appears among ChargePattern IDs.
    query.subselect(Charge.CHARGEPATTERN_PROP.get(), InOperation.CompareIn, ChargePattern.ID_PROP.get());
    // The distinct select returns each pattern key once, however many charges share it. The raw
    // select yields keys, not beans.
    IQueryResult<ChargePattern, QueryRow> rawQueryResult = query.withDistinct(true).getRawQuery().select(
            new QueryColumnBeanPath[] {new QueryColumnBeanPath(Charge.CHARGEPATTERN_PROP.get())});
    // Converts the key column to keys and loads all the pattern beans into this bundle in one
    // call.
    return asBundleInternal(getBundle()).loadBeans(
            Lists.newArrayList(Iterables.transform(rawQueryResult, new Function<QueryRow, Key>() {
              @Override
              public Key apply(QueryRow row) {
                return (Key) row.getColumn(0);
              }
            })));
  }

  @Override
  public List<TAccountPattern> getUnbilledTAccountPatterns() {
    // Maps each charge pattern from getChargePatterns to its property selected by the string name
    // unbilledTAccountPattern.
    return BCIterables.map(getChargePatterns()).to("unbilledTAccountPattern");
  }

  @Override
  public List<TAccountPattern> getBilledTAccountPatterns() {
    // Same mapping as getUnbilledTAccountPatterns, selecting the billedTAccountPattern property by
    // name.
    return BCIterables.map(getChargePatterns()).to("billedTAccountPattern");
  }

  @Override
  public List<TAccountPattern> getDueTAccountPatterns() {
    // Same mapping again, selecting the dueTAccountPattern property by name.
    return BCIterables.map(getChargePatterns()).to("dueTAccountPattern");
  }

  /**
   * Computes an amount in a given currency over a list of containers, which lets one balance
   * formula serve a single owner or many containers. The single-owner overload passes the owner's
   * currency and a one-element list holding its container. Subclasses implement only the list
   * form.
   */
  public static abstract class BalanceGetter {
    public MonetaryAmount apply(TAccountOwnerImplCallback that) {
      return apply(that.getCurrency(), Collections.singletonList(asTAccountOwnerInternal(that).getContainer()));
    }

    public abstract MonetaryAmount apply(Currency currency, List<TAccountContainer> containers);
  }

  /**
   * Evaluates both getters with the same arguments and sums the results. Nothing is cached, so any
   * queries inside either getter run again on every apply.
   */
  static BalanceGetter add(final BalanceGetter bg1, final BalanceGetter bg2) {
    return new BalanceGetter() {
      @Override
      public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
        return bg1.apply(currency, containers).add(bg2.apply(currency, containers));
      }
    };
  }
  /**
   * Evaluates both getters with the same arguments and returns the first result minus the second.
   */
  static BalanceGetter subtract(final BalanceGetter bg1, final BalanceGetter bg2) {
    return new BalanceGetter() {
      @Override
      public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
        return bg1.apply(currency, containers).subtract(bg2.apply(currency, containers));
      }
    };
  }

  @Override
  public MonetaryAmount getUnbilledAmount() {
    // Reads the unbilled denormalized amount of this owner's container through the shared static
    // getter.
    return getUnbilledAmount.apply(getTAccountOwner());
  }

  /**
   * Static getters are initialized in textual order, and the composites below capture their parts
   * when they are built. A composite such as getOutstandingAmount must therefore stay after the
   * getters it combines, or it would capture null and fail when applied.
   */
  public static final BalanceGetter getUnbilledAmount = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      return getTAccountBalanceFromDenormFields(currency, containers, TAccountPatternSuffix.TC_UNBILLED.get());
    }
  };

  @Override
  public MonetaryAmount getBilledAmount() {
    return getBilledAmount.apply(getTAccountOwner());
  }

  public static final BalanceGetter getBilledAmount = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      return getTAccountBalanceFromDenormFields(currency, containers, TAccountPatternSuffix.TC_BILLED.get());
    }
  };

  @Override
  public MonetaryAmount getBilledAmountFromDateForward(Date startDate) {
    // Builds a fresh getter for the start date and applies it to this owner's single container.
    return getBalanceGetterForBilledAmountFromDateOnward(startDate).apply(getTAccountOwner());
  }

  @Override
  public MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter patternKey, Date endDate) {
    // Works back from the current balance by removing later activity. The full balance minus line
    // items dated from the day after endDate through the current date gives the balance as of
    // endDate; for example, 500 minus 120 of later items gives 380.
    MonetaryAmount fullBalance = getTAccountBalance(patternKey);
    return fullBalance.subtract(getTAccountBalanceFromDateOnward(patternKey, endDate));
  }

  public MonetaryAmount getTAccountBalanceFromDateOnward(SharedTAccountPatternGetter patternKey, Date startDate) {
    // Wraps this owner's container in a one-element list so the static date-range query can be
    // reused.
    final List<TAccountContainer> containers = Lists.newArrayList(asTAccountOwnerInternal(getTAccountOwner()).getContainer());
    return getTAccountBalanceFromDateOnward(getCurrency(), containers, patternKey, startDate);
  }

  /**
   * Outstanding as of a date is billed as of that date plus due as of that date. Both parts run
   * their own line-item queries on every apply.
   */
  public static BalanceGetter getBalanceGetterForOutstandingAmountAsOf(final Date asOf) {
    BalanceGetter billed = getBalanceGetterForBilledAmountAsOf(asOf);
    BalanceGetter due = getBalanceGetterForDueAmountAsOf(asOf);
    return add(billed, due);
  }

  /**
   * Billed as of a date is the current billed denormalized amount minus billed-suffix line items
   * dated after that date.
   */
  public static BalanceGetter getBalanceGetterForBilledAmountAsOf(final Date asOf) {
    return subtract(getBilledAmount, new BalanceGetter() {
      @Override
      public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
        return getTAccountBalanceFromDateOnward(currency, containers, TAccountPatternSuffix.TC_BILLED.get(), asOf);
      }
    });
  }

  /**
   * Unlike the as-of getters, this one returns only the post-date activity from
   * getBilledAmountAfterDate, not a balance at a point in time.
   */
  public static BalanceGetter getBalanceGetterForBilledAmountFromDateOnward(final Date startDate) {
    return new BalanceGetter() {
      @Override
      public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
        return TAccountOwnerImpl.getBilledAmountAfterDate(currency, containers, startDate);
      }
    };
  }

  /**
   * Due as of a date is the current due denormalized amount minus due-suffix line items dated
   * after that date.
   */
  public static BalanceGetter getBalanceGetterForDueAmountAsOf(final Date asOf) {
    return subtract(getDueAmount, new BalanceGetter() {
      @Override
      public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
        return getTAccountBalanceFromDateOnward(currency, containers, TAccountPatternSuffix.TC_DUE.get(), asOf);
      }
    });
  }

  /**
   * Unapplied as of a date is the current unapplied balance of each container's owner minus
   * unapplied-pattern line items dated after that date.
   */
  public static BalanceGetter getBalanceGetterForUnappliedAmountAsOf(final Date asOf) {
    return subtract(getUnappliedAmount, new BalanceGetter() {
      @Override
      public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
        return getTAccountBalanceFromDateOnward(currency, containers, TAccountPatternKey.UNAPPLIED, asOf);
      }
    });
  }

  private static MonetaryAmount getTAccountBalanceFromDateOnward(Currency currency,
                                                                 List<TAccountContainer> accounts,
                                                                 TAccountPatternSuffix suffix,
                                                                 Date asOf) {
    // Uses the current date as the upper bound of the range.
    return getTAccountBalanceForDateRange(currency, accounts, suffix, asOf, DateUtil.currentDate());
  }

  private static MonetaryAmount getTAccountBalanceFromDateOnward(Currency currency,
                                                                 List<TAccountContainer> accounts,
                                                                 SharedTAccountPatternGetter pattern,
                                                                 Date asOf) {
    // Same as the suffix overload, but matches T-accounts by pattern resolved per owner type
    // instead of by suffix.
    return getTAccountBalanceForDateRange(currency, accounts, pattern, asOf, DateUtil.currentDate());
  }

  private static MonetaryAmount getTAccountBalanceForDateRange(Currency currency,
                                                               List<TAccountContainer> accounts,
                                                               TAccountPatternSuffix suffix,
                                                               Date startDate,
                                                               Date endDate){
    // Builds a line-item query joined to its transaction, its T-account, and the T-account's
    // pattern. Line items are kept when the pattern has the given suffix, the transaction date
    // lies in the range, and the T-account belongs to one of the containers. Their signed amounts
    // are then summed starting from zero in the given currency.
    com.elnovio.pl.system.database.Query lineItemQuery = new QueryImpl(LineItem.TYPE.get());
    final TableObject lineItemTable = lineItemQuery.getPrimaryTableObject();
    final TableObject transactionTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TRANSACTION_PROP.get());
    final TableObject tAccountTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TACCOUNT_PROP.get());
    final TableObject tAccountPatternTable = tAccountTable.join((ILinkPropertyInfo<?>) TAccount.TACCOUNTPATTERN_PROP.get());
    // The suffix property belongs to ChargeTAccountPattern, so the pattern table is cast to that
    // type before the suffix restriction can be added.
    final TableObject chargeTAccountPatternTable = tAccountPatternTable.cast(ChargeTAccountPattern.TYPE.get());

    // Shifting the start by one day excludes the start day itself. With a start of day D, the
    // range begins at D+1, so items on day D count as already in the as-of balance.
    final Date justAfterCreation = DateUtil.addDays(startDate, 1);
    final DBDateRange transactionDate = new DBDateRange(justAfterCreation, endDate, true);
    transactionTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), transactionDate, true);
    chargeTAccountPatternTable.getRestriction().compare(ChargeTAccountPattern.SUFFIX_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, suffix, true);

    // Restrict to the given T-account containers
    tAccountTable.getRestriction().compareValueListWithInClause(
            TAccount.TACCOUNTCONTAINER_PROP.get(),
            accounts.toArray(new TAccountContainer[accounts.size()]));

    // An empty result leaves the balance at zero in the given currency.
    Iterator resultsIterator = lineItemQuery.getProcessor().iterator();
    MonetaryAmount balance = zeroOf(currency);
    while(resultsIterator.hasNext()) {
      LineItem lineItem = (LineItem) resultsIterator.next();
      balance = balance.add(lineItem.getSignedAmount());
    }
    return balance;
  }

  private static MonetaryAmount getTAccountBalanceForDateRange(Currency currency,
                                                               List<TAccountContainer> accounts,
                                                               SharedTAccountPatternGetter patternKey,
                                                               Date startDate,
                                                               Date endDate) {
    // Resolves the pattern for each container from its owner's intrinsic type. The set keeps each
    // pattern once when several containers share an owner type.
    Set<TAccountPattern> patterns = Sets.newHashSet();
    for (TAccountContainer tAcctContainer : accounts) {
      IEntityType owner = asTAccountContainerInternal( tAcctContainer ).getOwner().getIntrinsicType();
      TAccountPattern pattern = patternKey.get(owner);
      patterns.add(pattern);
    }

    com.elnovio.pl.system.database.Query lineItemQuery = new QueryImpl(LineItem.TYPE.get());
    final TableObject lineItemTable = lineItemQuery.getPrimaryTableObject();
    final TableObject transactionTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TRANSACTION_PROP.get());
    final TableObject tAccountTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TACCOUNT_PROP.get());

    // The pattern list and the container list are applied as separate IN restrictions. A line item
    // matches when its T-account's pattern is in the set and its container is in the list.
    tAccountTable.getRestriction().compareValueListWithInClause(
            TAccount.TACCOUNTPATTERN_PROP.get(),
            patterns.toArray(new TAccountPattern [patterns.size()]));

    // Same one-day shift as the suffix overload, so the start day is excluded from the range.
    final Date justAfterCreation = DateUtil.addDays(startDate, 1);
    final DBDateRange transactionDate = new DBDateRange(justAfterCreation, endDate, true);
    transactionTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), transactionDate, true);

    // Restrict to the given T-account containers
    tAccountTable.getRestriction().compareValueListWithInClause(
            TAccount.TACCOUNTCONTAINER_PROP.get(),
            accounts.toArray(new TAccountContainer[accounts.size()]));

    Iterator resultsIterator = lineItemQuery.getProcessor().iterator();
    MonetaryAmount balance = zeroOf(currency);
    while(resultsIterator.hasNext()) {
      LineItem lineItem = (LineItem) resultsIterator.next();
      balance = balance.add(lineItem.getSignedAmount());
    }
    return balance;
  }

  private static MonetaryAmount getBilledAmountAfterDate( Currency currency,
                                                          List<TAccountContainer> accounts,
                                                          Date startDate) {
    // Sums activity on unbilled-suffix T-accounts from the day after startDate up to
    // DateTimeUtil.getNow. Only line items whose transaction passes isTransactionBillingTxn are
    // counted, and that test runs in memory rather than in the query.
    com.elnovio.pl.system.database.Query lineItemQuery = new QueryImpl(LineItem.TYPE.get());
    final TableObject lineItemTable = lineItemQuery.getPrimaryTableObject();
    final TableObject transactionTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TRANSACTION_PROP.get());
    final TableObject tAccountTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TACCOUNT_PROP.get());
    final TableObject tAccountPatternTable = tAccountTable.join((ILinkPropertyInfo<?>) TAccount.TACCOUNTPATTERN_PROP.get());
    final TableObject chargeTAccountPatternTable = tAccountPatternTable.cast(ChargeTAccountPattern.TYPE.get());

    final Date justAfterCreation = DateUtil.addDays(startDate, 1);
    final DBDateRange transactionDate = new DBDateRange(justAfterCreation, DateTimeUtil.getNow(), true);
    transactionTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), transactionDate, true);
    chargeTAccountPatternTable.getRestriction().compare(ChargeTAccountPattern.SUFFIX_PROP.get(), com.elnovio.commons.util.Relop.EQ_RELOP, TAccountPatternSuffix.TC_UNBILLED.get(), true);

    // Restrict to the given T-account containers
    tAccountTable.getRestriction().compareValueListWithInClause(
            TAccount.TACCOUNTCONTAINER_PROP.get(),
            accounts.toArray(new TAccountContainer[accounts.size()]));

    Iterator resultsIterator = lineItemQuery.getProcessor().iterator();
    MonetaryAmount balance = zeroOf(currency);
    while(resultsIterator.hasNext()) {
      LineItem lineItem = (LineItem) resultsIterator.next();
      final Transaction transaction = lineItem.getTransaction();
      if (isTransactionBillingTxn(transaction))
        balance = balance.add(lineItem.getSignedAmount().negate());
    }
    return balance;
  }

  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter patternKey, Date endDate) {
    // Resolves the shared pattern for this owner's intrinsic type before delegating.
    TAccountPattern pattern = patternKey.get(getTAccountOwner().getIntrinsicType());
    return getTAccountBalanceForNextProducerStatement(pattern, endDate);
  }

  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter patternKey, Date endDate) {
    // The getter yields a pattern that does not depend on the owner type.
    TAccountPattern pattern = patternKey.get();
    return getTAccountBalanceForNextProducerStatement(pattern, endDate);
  }

  @Override
  public MultiTAccount createMultiTAccount(MultiTAccountPattern tAccountPattern, @Nonnull String description) {
    // An empty description throws IllegalArgumentException. A null description fails on isEmpty
    // before the check runs.
    Preconditions.checkArgument(!description.isEmpty(), Java_Error_MultiTAccount_NullDescription.localize());
    // Creation order numbers multi T-accounts that share a pattern and description. The first one
    // gets 1, and with existing orders 1 and 3 the new account gets 4.
    final int maxCreationOrder = getMaximumCreationOrder(tAccountPattern, description);
    // createTAccount adds the account to the container, so a later call in the same bundle sees it
    // through getMultiTAccounts and numbers past it.
    final MultiTAccountImpl tAccount = (MultiTAccountImpl) createTAccount(tAccountPattern);
    tAccount.setDescription(description);
    tAccount.setCreationOrder(maxCreationOrder + 1);
    return tAccount;
  }

  /**
   * Sums line items on this owner's T-accounts of the given pattern whose transactions are dated
   * up to endDate, with no lower bound. Each transaction must have a producer context with a null
   * statement.
   */
  private MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPattern pattern, Date endDate) {
    Key containerId = asTAccountOwnerInternal(getTAccountOwner()).getContainerId();

    com.elnovio.pl.system.database.Query lineItemQuery = new QueryImpl(LineItem.TYPE.get());
    final TableObject lineItemTable = lineItemQuery.getPrimaryTableObject();
    final TableObject transactionTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TRANSACTION_PROP.get());
    final TableObject tAccountTable = lineItemTable.join((ILinkPropertyInfo<?>) LineItem.TACCOUNT_PROP.get());

    tAccountTable.getRestriction().compareEquals(
            TAccount.TACCOUNTPATTERN_PROP.get(), pattern, true);

    // The reverse join reaches producer contexts that point at the transaction, so the statement
    // restriction applies to the context and not to the transaction.
    TableObject contextTable = transactionTable.reverseJoin((ILinkPropertyInfo<?>) ProducerContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals( ProducerContext.STATEMENT_PROP.get(), null, false);

    DBDateRange range = new DBDateRange(null, endDate, true);
    transactionTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), range, false);
    tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTCONTAINER_PROP.get(), containerId, true);

    Iterator resultsIterator = lineItemQuery.getProcessor().iterator();
    MonetaryAmount balance = zeroOf(getCurrency());
    while(resultsIterator.hasNext()) {
      LineItem lineItem = (LineItem) resultsIterator.next();
      balance = balance.add(lineItem.getSignedAmount());
    }
    return balance;
  }

  private static boolean isTransactionBillingTxn(Transaction txn) {
    // Tests whether the ChargeBilled type is assignable to the transaction's intrinsic type.
    return txn.getIntrinsicType().isAssignableFrom(ChargeBilled.TYPE.get());
  }

  @Override
  public MonetaryAmount getDueAmount() {
    // Reads the due denormalized amount of this owner's container.
    return getDueAmount.apply(getTAccountOwner());
  }

  public static final BalanceGetter getDueAmount = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      return getTAccountBalanceFromDenormFields(currency, containers, TAccountPatternSuffix.TC_DUE.get());
    }
  };

  @Override
  public MonetaryAmount getDelinquentAmount() {
    // A non-null value from the event-handler plugin wins. Otherwise the amount is the
    // per-container due amount clamped at zero.
    MonetaryAmount delinquentAmountCalculatedFromPlugin = calculateDelinquentAmountOverrideValueFromPlugin();
    if( delinquentAmountCalculatedFromPlugin != null )
    {
      return delinquentAmountCalculatedFromPlugin;
    }
    else
    {
      return getDelinquentAmount.apply(getTAccountOwner());
    }
  }

  private MonetaryAmount calculateDelinquentAmountOverrideValueFromPlugin()
  {
    // The plugin is looked up on every call, even for owners that are neither policy periods nor
    // collaterals.
    IEventHandler pluginInstance = ( IEventHandler ) PLDependencies.getPluginConfig().getPlugin( IEventHandler.class );
    if( getOwner() instanceof PolicyPeriod)
    {
      return pluginInstance.calculatePolicyPeriodDelinquentAmountOverrideValue( ( PolicyPeriod ) getOwner() );
    }
    else if( getOwner() instanceof Collateral )
    {
      return pluginInstance.calculateCollateralDelinquentAmountOverrideValue( ( Collateral ) getOwner() );
    }
    else
    {
      // Other owner types get no override, so the built-in calculation is used.
      return null;
    }
  }

  /**
   * Clamps each container's due amount at zero before summing, so a credit in one container does
   * not offset debt in another. For example, dues of 50 and -20 give 50, not 30.
   */
  public static final BalanceGetter getDelinquentAmount = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      MonetaryAmount delinquentAmount = zeroOf(currency);
      for (TAccountContainer tAccountContainer : containers) {
        delinquentAmount = delinquentAmount.add(getDueAmount.apply(currency, Collections.singletonList(tAccountContainer)).max(zeroOf(currency)));
      }
      return delinquentAmount;
    }
  };

  @Override
  public MonetaryAmount getOutstandingAmount() {
    return getOutstandingAmount.apply(getTAccountOwner());
  }

  /**
   * Outstanding is billed plus due, both read from the denormalized fields.
   */
  public static final BalanceGetter getOutstandingAmount = add(getBilledAmount, getDueAmount);

  @Override
  public MonetaryAmount getRemainingBalance() {
    return getRemainingBalance.apply(getTAccountOwner());
  }

  /**
   * Remaining balance is billed plus due plus unbilled, because outstanding already holds the
   * first two.
   */
  public static final BalanceGetter getRemainingBalance = add(getOutstandingAmount, getUnbilledAmount);

  @Override
  public MonetaryAmount getTotalValue() {
    return getTotalValue.apply(getTAccountOwner());
  }

  /**
   * Total value is the revenue denormalized amount plus the unearned denormalized amount.
   */
  public static final BalanceGetter getTotalValue = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      return getTAccountBalanceFromDenormFields(currency, containers, TAccountPatternSuffix.TC_REVENUE.get())
              .add(getTAccountBalanceFromDenormFields(currency, containers, TAccountPatternSuffix.TC_UNEARNED.get()));
    }
  };

  @Override
  public MonetaryAmount getWriteoffExpense() {
    return getWriteoffExpense.apply(getTAccountOwner());
  }

  public static final BalanceGetter getWriteoffExpense = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      // Reads the write-off expense denormalized amount.
      return getTAccountBalanceFromDenormFields(currency, containers, TAccountPatternSuffix.TC_WRITEOFFEXPENSE.get());
    }
  };

  @Override
  public MonetaryAmount getNegativeWriteoff() {
    return getNegativeWriteoff.apply(getTAccountOwner());
  }

  public static final BalanceGetter getNegativeWriteoff = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      // Reads the negative write-off denormalized amount.
      return getTAccountBalanceFromDenormFields(currency, containers, TAccountPatternSuffix.TC_NEGATIVEWRITEOFF.get());
    }
  };

  @Override
  public MonetaryAmount getPaidOrWrittenOffAmount() {
    return getPaidOrWrittenOffAmount.apply(getTAccountOwner());
  }

  /**
   * Whatever part of the total value is no longer remaining counts as paid or written off. With a
   * total of 100 and a remaining balance of 30, this gives 70.
   */
  public static final BalanceGetter getPaidOrWrittenOffAmount = subtract(getTotalValue, getRemainingBalance);

  @Override
  public MonetaryAmount getUnpaidAmount() {
    return getUnpaidAmount.apply(getTAccountOwner());
  }

  /**
   * The formula is total minus (total minus remaining), which equals the remaining balance. It
   * still evaluates every part, so with the figures above it gives 30.
   */
  public static final BalanceGetter getUnpaidAmount = subtract(getTotalValue, getPaidOrWrittenOffAmount);

  @Override
  public MonetaryAmount getPaidAmount() {
    return getPaidAmount.apply(getTAccountOwner());
  }

  /**
   * Paid is paid-or-written-off minus write-off expense. With 70 paid or written off and 10 of
   * expense, this gives 60.
   */
  public static final BalanceGetter getPaidAmount = subtract(getPaidOrWrittenOffAmount, getWriteoffExpense);

  @Override
  public MonetaryAmount getUnappliedAmount() {
    // Uses findTAccountByName, so a missing unapplied T-account is never created here and reads as
    // zero.
    SingleTAccountPattern pattern = TAccountPatternKey.UNAPPLIED.get(getTAccountOwner().getIntrinsicType());
    final TAccount taccount = findTAccountByName(pattern);
    return (taccount == null) ? zeroOf(getCurrency()) : taccount.getBalance();
  }

  public static final BalanceGetter getUnappliedAmount = new BalanceGetter() {
    @Override
    public MonetaryAmount apply(Currency currency, List<TAccountContainer> containers) {
      MonetaryAmount total = zeroOf(currency);
      for (TAccountContainer tac : containers) {
        // Asks each container's owner for its own unapplied balance. The pattern is therefore
        // resolved per owner type, and a missing T-account adds zero.
        total = total.add(asTAccountOwnerInternal(asTAccountContainerInternal(tac).getOwner()).getTAccountBalance(TAccountPatternKey.UNAPPLIED));
      }
      return total;
    }
  };

  /**
   * Sums the stored per-suffix amount of each container without any line-item query. An empty list
   * gives zero in the given currency.
   */
  private static MonetaryAmount getTAccountBalanceFromDenormFields(Currency currency, List<TAccountContainer> containers, TAccountPatternSuffix suffix) {
    MonetaryAmount balance = zeroOf(currency);
    for (TAccountContainer container : containers) {
      balance = balance.add(asTAccountContainerInternal(container).getDenormColumnAmount(suffix));
    }
    return balance;
  }

  @Override
  public MonetaryAmount getSuspenseAmount() {
    // The suspense T-account is read without creation, so a missing one yields zero.
    return asTAccountOwnerInternal( getTAccountOwner() ).getTAccountBalance( TAccountPatternKey.SUSPENSE);
  }

  @Override
  public Writeoff doWriteoff(MonetaryAmount amount, WriteoffReason writeoffReason) {
    // The new write-off takes this object's currency. The null charge pattern is passed on to
    // createForChargePattern unchanged.
    ChargeGrossWriteoffImpl writeoff = (ChargeGrossWriteoffImpl) BCEntities.createWithSameCurrencyAs(ChargeGrossWriteoff.TYPE, this);
    return doWriteoff(writeoff, null, amount, writeoffReason);
  }

  @Override
  public Writeoff doWriteoff(final ChargePattern chargePattern, MonetaryAmount amount, final WriteoffReason writeoffReason) {
    ChargeGrossWriteoffImpl writeoff = (ChargeGrossWriteoffImpl) BCEntities.createWithSameCurrencyAs(ChargeGrossWriteoff.TYPE, this);
    return doWriteoff(writeoff, chargePattern, amount, writeoffReason);
  }

  @Override
  public Writeoff doWriteoff(Writeoff writeoff_, final ChargePattern chargePattern, MonetaryAmount amount, final WriteoffReason writeoffReason) {
    // The write-off passed in must be a ChargeGrossWriteoffImpl, otherwise the cast throws
    // ClassCastException.
    ChargeGrossWriteoffImpl writeoff = (ChargeGrossWriteoffImpl) writeoff_;

    writeoff.createForChargePattern(getTAccountOwner(), chargePattern, amount, writeoffReason);

    return writeoff;
  }

  @Override
  public InvoiceItem[] getInvoiceItems() {
    List<InvoiceItem> allInvoiceItems = new ArrayList<InvoiceItem>();
    // Preloads invoice items for all charges in one step before the per-charge reads below.
    // getCharges is called again for the loop.
    new ChargePreloader(getCharges()).loadInvoiceItems();
    for (Charge charge : getCharges()) {
      allInvoiceItems.addAll(Arrays.asList(charge.getInvoiceItems()));
    }
    // Items are ordered by charge, and within each charge in the order that charge returns them.
    return allInvoiceItems.toArray(new InvoiceItem[allInvoiceItems.size()]);
  }

  @Override
  public TAccount[] getTAccounts() {
    return asTAccountOwnerInternal(getTAccountOwner()).getContainer().getTAccounts();
  }

  @Override
  public MultiTAccount[] getMultiTAccounts() {
    // Keeps only the T-accounts whose runtime type is MultiTAccount.
    final Iterable<MultiTAccount> tAccounts = Iterables.filter(Lists.newArrayList(getTAccounts()), MultiTAccount.class);
    return Iterables.toArray(tAccounts, MultiTAccount.class);
  }

  @Override
  public TAccount[] getTAccountsSortedByName() {
    TAccount[] result = getTAccounts();
    // Sorts the array from getTAccounts in place by each pattern's T-account name.
    Arrays.sort(result, new Comparator<TAccount> () {
      @Override
      public int compare(TAccount o1, TAccount o2) {
        return o1.getTAccountPattern().getTAccountName().compareTo(o2.getTAccountPattern().getTAccountName());
      }
    });
    return result;
  }

  @Override
  @Nullable
  public TAccount findTAccountByName(final SingleTAccountPattern tAccountPattern) {
    // Passing lazyLoad false means nothing is created, so the result is null when no T-account
    // with this pattern exists.
    final Map<SingleTAccountPattern, TAccount> tAccounts = findTAccountsByName(Lists.newArrayList(tAccountPattern), false);
    return tAccounts.get(tAccountPattern);
  }

  private Map<SingleTAccountPattern, TAccount> findTAccountsByName(Collection<SingleTAccountPattern> tAccountPatterns, boolean lazyLoad) {
    // Resolution order is cache and database for a committed owner, then the container's in-memory
    // accounts, then creation when lazyLoad is true. When lazyLoad is false, patterns with no
    // T-account have no entry in the returned map.
    Map<SingleTAccountPattern, TAccount> tAccounts = prePopulateTAccountsFromCache(tAccountPatterns);

    for (SingleTAccountPattern tAccountPattern : tAccountPatterns) {
      if (!tAccounts.containsKey(tAccountPattern)) {
        TAccount tAccount = findUncachedTAccountByName(lazyLoad, tAccountPattern);
        if (tAccount != null) tAccounts.put(tAccountPattern,tAccount);
      }
    }
    return tAccounts;
  }

  private TAccount findUncachedTAccountByName(boolean lazyLoad, SingleTAccountPattern tAccountPattern) {
    // The in-memory scan also finds T-accounts created earlier in this bundle that were never
    // stored or cached.
    TAccount tAccount = getTAccountByNameWhenTAccountIsNotInDatabase(tAccountPattern);
    if (tAccount != null) return tAccount;

    // createTAccount throws InvalidTransactionException for a pattern that cannot be created on
    // demand or does not fit this owner. With lazyLoad true such a pattern fails instead of
    // returning null.
    if (lazyLoad) {
      // Only create the tAccount if one is lazy loadable
      return createTAccount(tAccountPattern);
    }
    return tAccount;
  }

  private Map<SingleTAccountPattern, TAccount> prePopulateTAccountsFromCache(Collection<SingleTAccountPattern> tAccountPatterns) {
    // A new owner has nothing in the cache or database, so an empty map sends every pattern to the
    // in-memory scan.
    if (!((KeyableBean) getTAccountOwner()).isNew()) {
      //look up the requested TAccounts in the cache, falling back to the database
      SingleTAccountPattern[] tAccounts =  tAccountPatterns.toArray(new SingleTAccountPattern[tAccountPatterns.size()]);
      return addTAccountsByNameWhenOwnerExists(tAccounts);
    }
    return Maps.newHashMap();
  }

  private Map<SingleTAccountPattern, TAccount> addTAccountsByNameWhenOwnerExists(SingleTAccountPattern[] tAccountPatterns) {
    Map<SingleTAccountPattern, TAccount> tAccounts = Maps.newHashMap();

    TAccountContainer tAccountContainer = asTAccountOwnerInternal(getTAccountOwner()).getContainer();

    Set<SingleTAccountPattern> missedPatterns = new HashSet<SingleTAccountPattern>();
    for (SingleTAccountPattern tAccountPattern : tAccountPatterns){
      // Looks each pattern up in the cache by container ID. A null pattern, or a pattern not in
      // the cache, is recorded as a miss.
      TAccount tAccount = tAccountPattern == null ? null : TAccountCache.getTAccount(getBundle(), tAccountContainer.getID(), tAccountPattern);
      if (tAccount != null) {
        tAccounts.put(tAccountPattern, tAccount);
      }else {
        missedPatterns.add(tAccountPattern);
      }
    }

    // Cache misses are fetched together in one database query rather than one query per pattern.
    if (missedPatterns.size() > 0) {
      addToTAccountsMapTheTAccountsThatWereNotFoundInCache(missedPatterns, tAccounts);
    }

    return tAccounts;
  }

  private void addToTAccountsMapTheTAccountsThatWereNotFoundInCache(Set<SingleTAccountPattern> tAccountPatterns, Map<SingleTAccountPattern, TAccount> tAccounts) {
    TAccountContainer tAccountContainer = asTAccountOwnerInternal(getTAccountOwner()).getContainer();
    // tAccounts that were not found in cache should now be searched for in the db and added to the tAccounts map.
    com.elnovio.pl.system.database.Query<TAccount> query = new QueryImpl(TAccount.TYPE.get());
    TableObject tAccountTable = query.getPrimaryTableObject();
    //add restriction for tAccountPatterns
    tAccountTable.getRestriction().compareValueListWithInClause(TAccount.TACCOUNTPATTERN_PROP.get(), tAccountPatterns.toArray());
    //add restriction for tAccountContainer
    tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTCONTAINER_PROP.get(), tAccountContainer, true);
    DBQueryProcessor<TAccount> dbResults =  query.getProcessor();
    for (TAccount tAccountFromDb : dbResults) {
      // Adding the result to this bundle means the map holds the bundle's copy of each T-account.
      final TAccount tAccount = (TAccount) getBundle().add(tAccountFromDb);
      // The cast holds because only single patterns were requested.
      tAccounts.put((SingleTAccountPattern) tAccount.getTAccountPattern(), tAccount);

      //cache the retrieved tAccount for future retrievals by other bundles
      TAccountCache.cacheTAccount(tAccount);
    }
  }

  private TAccount getTAccountByNameWhenTAccountIsNotInDatabase(final TAccountPattern tAccountPattern) {
    // Linear scan over the container's T-accounts that returns the first one with an equal
    // pattern.
    for (TAccount tAccount : getTAccounts()) {
      if (tAccount.getTAccountPattern().equals(tAccountPattern)) {
        return tAccount;
      }
    }
    return null;
  }

  @Override
  public IQueryBeanResult getTransactions() {
    // Passes this owner's T-accounts to the transaction finder, so only transactions touching them
    // are returned.
    return BCDependencies.accounting().getTransactionFinder().getAllTransactions(null, null, getTAccounts());
  }

  @Override
  public Transaction getLatestTransaction() {
    IQueryBeanResult<Transaction> txns = getTransactions();
    // Orders by transaction date, newest first, and takes the first row.
    txns.orderByDescending(Transaction.TRANSACTIONDATE_PROP.get());
    return txns.getFirstResult();
  }

  @Override
  public void loadTAccountsForCharge(ChargePattern chargePattern) {
    // Collects every single pattern of the charge pattern into a set, so each one is handled once.
    // The accounts are then fetched or created, which throws in a read-only bundle.
    Set<SingleTAccountPattern> patterns =
            Sets.newHashSet(
                    asChargePatternInternal(chargePattern).getAllTAccountPatterns());
    getOrCreateTAccounts(patterns);
  }

  @Override
  public TAccount getOrCreateTAccount(SingleTAccountPattern tAccountPattern) {
    // Delegates with a one-element list and takes that pattern's entry from the resulting map.
    return getOrCreateTAccounts(Lists.newArrayList(tAccountPattern)).get(tAccountPattern);
  }

  @Override
  public Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts(Collection<SingleTAccountPattern> tAccountPatterns) {
    // Creation would insert beans, so a read-only bundle is refused before any lookup takes place.
    if (getBundle().isReadOnly()) {
      throw new IllegalStateException("Cannot call getOrCreateTAccount in read-only bundle");
    }
    return findTAccountsByName(tAccountPatterns, true);
  }

  @Override
  public MonetaryAmount getTAccountBalance(SingleTAccountPattern tAccountPattern) {
    // No T-account is created. A missing one reads as zero in the owner's currency.
    final TAccount taccount = findTAccountByName(tAccountPattern);
    return (taccount != null) ? taccount.getBalance() : zeroOf(getCurrency());
  }

  @Override
  public MonetaryAmount getTAccountBalance(TAccountPatternGetter tAccountPattern) {
    // Resolves the pattern from the getter and goes back through the owner entity to the
    // single-pattern overload.
    return asTAccountOwnerInternal(getTAccountOwner()).getTAccountBalance(tAccountPattern.get());
  }

  @Override
  public MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter tAccountPattern) {
    // Resolves the shared pattern for the owner's intrinsic type and then takes the single-pattern
    // path.
    return asTAccountOwnerInternal(getTAccountOwner()).getTAccountBalance( tAccountPattern.get(getOwner().getIntrinsicType()) );
  }

  /**
   * Keeps the invoice items whose charge belongs to this same owner, in the invoice's item order.
   */
  public List<InvoiceItem> getInvoiceItemsOnInvoice(Invoice invoice) {
    List<InvoiceItem> ownedItems = new ArrayList<InvoiceItem>();
    List<InvoiceItem> invoiceItems = Arrays.asList(invoice.getInvoiceItems());
    for (InvoiceItem invoiceItem : invoiceItems) {
      if (invoiceItem.getCharge().getTAccountOwner().equals(getTAccountOwner())) {
        ownedItems.add(invoiceItem);
      }
    }
    return ownedItems;
  }

  public MonetaryAmount getTotalOfOwnedInvoiceItemAmountsOnInvoice(AccountInvoice invoice) {
    // Sums the amounts of this owner's items on the invoice, starting from zero in the owner's
    // currency.
    MonetaryAmount newlyBilled = zeroOf(getCurrency());
    for (InvoiceItem invoiceItem : getInvoiceItemsOnInvoice(invoice)) {
      newlyBilled = newlyBilled.add(invoiceItem.getAmount());
    }
    return newlyBilled;
  }

  @Override
  public MonetaryAmount getEffectiveOutstandingAmountForOwner(AccountInvoice invoice) {
    // Only owners whose container holds charges get a non-zero value. The value is outstanding
    // minus unapplied as of the invoice event date, plus this owner's items on the invoice. For
    // example, billed 200, due 50 and unapplied 30 as of that date, plus 100 of new items, give
    // 320.
    if (canHoldCharges()) {
      BalanceGetter outstanding = getBalanceGetterForOutstandingAmountAsOf(invoice.getEventDate());
      BalanceGetter unapplied = getBalanceGetterForUnappliedAmountAsOf(invoice.getEventDate());
      BalanceGetter calcOutstanding = subtract(outstanding, unapplied);
      MonetaryAmount outstandingAtBillDate = calcOutstanding.apply(getTAccountOwner());
      MonetaryAmount newlyBilled = getTotalOfOwnedInvoiceItemAmountsOnInvoice(invoice);
      // Items on a written-off invoice add nothing, so the result is the as-of figure alone.
      if (invoice.getStatus().equals(InvoiceStatus.TC_WRITTENOFF.get())) {
        newlyBilled = zeroOf(getCurrency());
      }
      return outstandingAtBillDate.add(newlyBilled);
    } else {
      return zeroOf(getCurrency());
    }
  }

  public boolean canHoldCharges() {
    // True exactly when the owner's container is a ChargeTAcctContainer, the same test used by
    // getCharges.
    TAccountContainer container = asTAccountOwnerInternal(getTAccountOwner()).getContainer();
    return container instanceof ChargeTAcctContainer;
  }

  @Override
  public boolean hasDelinquentItems() {
    // Items must be due, not fully consumed and of non-negative amount. These predicates are
    // checked in memory on top of the query for positive, unsettled, past-due items of this owner.
    final Predicate<InvoiceItem> itemPredicate =
        Predicates.and(InvoiceItemInternal.IS_DUE, InvoiceItemInternal.IS_NOT_FULLY_CONSUMED, InvoiceItemInternal.HAS_NON_NEGATIVE_AMOUNT);
    BundleSensitiveIterator<InvoiceItem> invoiceItems = new BundleSensitiveIterator<InvoiceItem>(InvoiceItemsInternal.findPositiveItemsWithUnsettledAmountWhereTheDueDateHasPassed(getOwner()), itemPredicate, getBundle());
    // True as soon as at least one item passes the query and the predicates in this bundle.
    return invoiceItems.hasNext();
  }

  @Override
  public InvoiceItem[] getScheduledPayments() {
    final List<InvoiceItem> scheduledPayments = new ArrayList<InvoiceItem>();
    CollectionUtils.addAll(scheduledPayments, getInvoiceItems());
    // Orders all invoice items of this owner's charges with the deposit-first event-date
    // comparator.
    Collections.sort(scheduledPayments, InvoiceItemInternal.EVENTDATE_DEPOSIT_FIRST);
    return CollectionUtil.buildArrayFromList(InvoiceItem.class, scheduledPayments);
  }

  @Override
  public void onChargesPaid(List<Charge> remainingChargesWithUnpaidAmounts) {
  }

  public TAccount createTAccount(TAccountPattern tAccountPattern) {
    // Multi patterns can always be created. Single patterns can be created only when they are lazy
    // loaded. The owner check follows, and each failure throws InvalidTransactionException naming
    // the pattern and the owner.
    if (!canCreateTAccountOnDemand(tAccountPattern)) {
      throw new InvalidTransactionException(Java_InvalidTransactionException_CannotCreateTAccountOnDemand, tAccountPattern, getTAccountOwner().getDisplayName());
    }
    if (!tAccountOwnerMatchesPattern(tAccountPattern)) {
      throw new InvalidTransactionException(Java_InvalidTransactionException_TAccountNotFound, tAccountPattern, getTAccountOwner().getDisplayName());
    }
    final TAccountOwnerImplCallback tAccountOwner = getTAccountOwner();
    // The pattern type decides whether a MultiTAccount or a plain TAccount is created.
    final boolean isMultiTAccount = MultiTAccountPattern.TYPE.get().isAssignableFrom(tAccountPattern.getIntrinsicType());
    final TAccount tAccount = BCEntities.create(
            isMultiTAccount ? MultiTAccount.TYPE : TAccount.TYPE,
            asTAccountOwnerInternal(tAccountOwner).getContainer().getCurrency(),
            getBundle());
    ((TAccountImpl) tAccount).setTAccountPattern(tAccountPattern);
    ((TAccountContainerImpl) asTAccountOwnerInternal(tAccountOwner).getContainer()).addToTAccounts(tAccount);
    // The new T-account is attached to the container but not cached, so later lookups find it
    // through the in-memory scan.
    return tAccount;
  }

  /**
   * Returns the highest creation order among this owner's multi T-accounts with the same pattern
   * and description, or 0 when there are none.
   */
  private int getMaximumCreationOrder(final TAccountPattern pattern, final String description) {
    Iterable<MultiTAccount> multiTAccounts = Lists.newArrayList(getMultiTAccounts());
    final Iterable<MultiTAccount> filteredTAccounts = Iterables.filter( multiTAccounts, new Predicate<MultiTAccount>() {
      @Override
      public boolean apply(MultiTAccount tAccount) {
        // Null-tolerant equality is used because an existing account's description may be null.
        return tAccount.getTAccountPattern().equals(pattern) && Objects.equal(description, tAccount.getDescription());
      }
    });
    int maxCreationOrder = 0;
    for (MultiTAccount filteredTAccount : filteredTAccounts) {
      maxCreationOrder = Math.max(maxCreationOrder, filteredTAccount.getCreationOrder());
    }
    return maxCreationOrder;
  }

  private boolean tAccountOwnerMatchesPattern(TAccountPattern tAccountPattern) {
    // True when the pattern's owner type is this owner's type or a subtype of it.
    return getTAccountOwner().getIntrinsicType().isAssignableFrom(
            asTAccountOwnerPatternInternal(tAccountPattern.getTAccountOwnerPattern()).getTAccountOwnerType());
  }

  private boolean canCreateTAccountOnDemand(TAccountPattern tAccountPattern) {
    // Multi patterns are always creatable on demand. Single patterns are creatable only when they
    // are flagged lazy loaded.
    return tAccountPattern instanceof MultiTAccountPattern
            || ( tAccountPattern instanceof SingleTAccountPattern
              && ((SingleTAccountPattern) tAccountPattern).isTAccountLazyLoaded()  );
  }

  private TAccountOwnerImplCallback getTAccountOwner() {
    // The owner entity must implement the callback type, otherwise every method that reaches the
    // owner throws ClassCastException.
    return (TAccountOwnerImplCallback) getOwner();
  }

  /**
   * Accepts strict subtypes of TAccountOwner and excludes the TAccountOwner type itself.
   */
  private static Predicate<IEntityType> IMPLEMENTS_TACCOUNTOWNER = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType iEntityType) {
      return TAccountOwner.TYPE.get().isAssignableFrom(iEntityType) && !iEntityType.equals( TAccountOwner.TYPE.get() );
    }
  };

}
