package com.elnovio.bc.domain.payment;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.impl.DistributionLimitTypes;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.Bundles;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.persistence.core.Bundle;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * Distribution criteria.
 */
public abstract class DistributionCriteria {
  private final boolean _positiveItemsOnly;
  protected final DistributionLimitType _distributionLimitType;

  /**
   * Constructs a new <code>DistributionCriteria</code> instance with no specified distribution limit type.
   * <p>
   * Derivers must supply the distribution limit type through {@link #getDistributionLimitType}.
   */
  protected DistributionCriteria(boolean positiveItemsOnly) {
    // The field stays null. A subclass must override getDistributionLimitType rather than rely on
    // the field.
    this(null, positiveItemsOnly);
  }

  protected DistributionCriteria(DistributionLimitType distributionLimitType, boolean positiveItemsOnly) {
    _distributionLimitType = distributionLimitType;
    _positiveItemsOnly = positiveItemsOnly;
  }

  public List<InvoiceItem> findEligibleInvoiceItemsToDistribute() {
    // Items already in the bundle are combined with the query results, so unsaved changes count.
    // The predicate then filters the whole set, because bundle items skipped the query.
    Set<InvoiceItem> invoiceItems =
            Bundles.withBundle(getBundle())
                    .beansOfType(InvoiceItem.TYPE)
                    .combinedWith(findEligibleItemsInDatabase().select())
                    .matching(createIsEligibleToBePaidPredicate());

    // Copies the set into a new list, so callers may change the list without touching the set.
    return Lists.newArrayList(invoiceItems);
  }

  /**
   * Returns the bundle in which to search for eligible {@link InvoiceItem invoice items}.
   */
  protected abstract Bundle getBundle();

  // Find DB items to confirmed valid items.
  //
  // Certain conditions are easier to check in the database. For those, this query handles it.
  private Query<InvoiceItem> findEligibleItemsInDatabase() {

    Query<InvoiceItem> invoiceItemTbl = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // A quick database prefilter on gross settlement. The in-memory predicate makes the final
    // settled check through isSettled.
    invoiceItemTbl.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, false);
    invoiceItemTbl = DistributionLimitTypes.queryByLimit(invoiceItemTbl, getDistributionLimitType());
    if (_positiveItemsOnly) {
      // Strictly greater than zero, so zero-amount items are excluded as well as negative ones.
      invoiceItemTbl.compare(InvoiceItem.AMOUNT_AMT_PROP.get(), Relop.GreaterThan, BigDecimal.ZERO);
    }
    // The subclass narrows the query last, after the shared filters are in place.
    return filterToDistributionCriteria(invoiceItemTbl);
  }

  // Filter the positive and negative results of the database query against the rest of the item criteria that could not be done in the database.
  private Predicate<InvoiceItem> createIsEligibleToBePaidPredicate() {
    return new Predicate<InvoiceItem>() {
      public boolean apply(InvoiceItem invoiceItem) {
        // Repeats the database conditions for bundle items, then adds checks that cannot be
        // expressed in the query.
        return !invoiceItem.isSettled() &&
                InternalMethods.asInvoiceItemInternal(invoiceItem).isEligibleToBePaid(getDistributionLimitType()) &&
                isOnTarget(invoiceItem) &&
                isNegativeItemIncluded(invoiceItem) &&
                matchesCharge(invoiceItem) &&
                isEffective(invoiceItem);
      }
    };
  }

  private boolean isNegativeItemIncluded(InvoiceItem invoiceItem) {
    // With positive-only off, every amount passes, including zero and negative ones.
    return !_positiveItemsOnly || MonetaryAmountsInternal.isPositive(invoiceItem.getAmount());
  }


  /**
   * Filters the given query ({@code invoiceItemTbl} param) to the target of interest
   * <p>
   * Final distribution evaluation will be done via {@link #isOnTarget}.
   * <p>
   * Prioritizations can also be added here.
   */
  protected abstract Query<InvoiceItem> filterToDistributionCriteria(Query<InvoiceItem> invoiceItemTbl);

  /**
   * Check a final time if the given {@code InvoiceItem} is truly of the same target type.
   * <p>
   * Find methods use the database (criteria provided by {@link #filterToDistributionCriteria}), and the data is sometimes not sufficient.
   * <p>
   * For example, if searching by payer, two similar items from two different policies will be found, but only one may be desired for this operation.
   */
  protected abstract boolean isOnTarget(InvoiceItem invoiceItem);

  /**
   * Checks whether a specific {@code InvoiceItem} is valid to be considered for distribution, after all criteria has been filtered.
   */
  protected abstract boolean isEffective(InvoiceItem itemToBeDistributed);

  protected abstract DistributionLimitType getDistributionLimitType();

  protected abstract boolean matchesCharge(InvoiceItem invoiceItem);
}
