package gw.api.restriction;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import gw.api.database.BooleanExpression;
import gw.api.database.ISelectQueryBuilder;
import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.path.PersistentPath;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A PathRestriction that restricts a set of entities based on whether the value
 * reached by a path from an object of the root entity type is in (or not in) a set of values.
 * <p/>
 * A null in the set is not passed to the query's in/not-in comparison; it is instead
 * handled with an explicit null comparison.
 *
 * @param <A> the root entity type of this restriction
 * @param <B> the underlying type of the values in the generated SetRestriction
 */
public abstract class SetRestriction<A extends KeyableBean, B extends Comparable<? super B>> extends PathRestriction<A, B> {

  /* All values, used by apply; the query set holds the same values without null. */
  protected final Set<? extends B> _predicateSet;
  /**
   * Holds the same values as _predicateSet with null removed; only this set is passed to the
   * query's in/not-in comparisons.
   */
  protected final Set<? extends B> _querySet;
  /**
   * True when the input contained null. The null is then matched with an explicit null comparison
   * rather than through _querySet.
   */
  protected boolean _setContainsNull = false;

  /**
   * For MonetaryAmount lists, the currency of the first element is kept around. All other elements
   * are checked against the first, and an exception is thrown if they don't match.
   */
  protected Currency _canonicalCurrency;

  /**
   * Private, so only CompareIn and CompareNotIn extend this class.
   */
  private SetRestriction(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nonnull Iterable<? extends B> set)
      throws NullPointerException {
    super(type, path);
    Preconditions.checkNotNull(set);

    // Two separate copies are made because null is removed from _querySet only. Both copies
    // collapse duplicates by equals/hashCode.
    _predicateSet = Sets.newHashSet(set);
    _querySet = Sets.newHashSet(set);

    if (_querySet.contains(null)) {
      _setContainsNull = true;
      _querySet.remove(null);
    }

    // An empty or null-only set skips the currency check, and _canonicalCurrency stays null.
    if (!_querySet.isEmpty()) {
      // check for MonetaryAmount currency mixes
      Iterator<? extends B> setIter = _querySet.iterator();
      // HashSet iteration order is unspecified, so "first" is an arbitrary element. Any element
      // works, since all of them must share one currency.
      B firstValue = setIter.next();
      if (firstValue instanceof MonetaryAmount) {
        _canonicalCurrency = ((MonetaryAmount) firstValue).getCurrency();
        while (setIter.hasNext()) {
          Currency currency = ((MonetaryAmount) setIter.next()).getCurrency();
          // Currencies are compared with != here, so this check relies on each currency being a
          // single shared instance.
          if (currency != _canonicalCurrency){
            throw new IllegalArgumentException("MonetaryAmount in lists must have a single currency.");
          }
        }
      }
    }
  }

  /**
   * Constructs a SetRestriction on object of root class {@code type}, using
   * {@code path} to traverse from an object of type A to a B. The
   * SetRestriction's semantics revolve around the by-{@code inOp} comparison of
   * that object to the objects in {@code set}, and passes all tests that
   * satisfy the Gosu expression <code>ent.path inOp (b1, b2, ..., bn)</code>,
   * where set = (b1, b2, ..., bn).
   *
   * @param <A> the root class of this SetRestriction: must be an instance of
   * KeyableBean
   * @param <B> the value obtained by applying the restriction path to the root
   * class
   * @param type the root class of this SetRestriction
   * @param path the path used to obtain objects of type B
   * @param inOp the inclusion operator used to qualify objects obtained by
   * {@code path}
   * @param set a set of qualifiers for objects found by {@code path}
   * @throws NullPointerException if {@code inOp} is {@code null}
   * @throws IllegalArgumentException if {@code set} holds MonetaryAmounts in
   * more than one currency
   */
  public static <A extends KeyableBean, B extends Comparable<? super B>>
  SetRestriction<A, B> make(@Nonnull Class<A> type,
                            @Nonnull PersistentPath<A, B> path,
                            @Nonnull InOperation inOp,
                            @Nonnull Iterable<B> set)
      throws NullPointerException, IllegalArgumentException {
    // A null inOp throws NullPointerException before any set is copied.
    Preconditions.checkNotNull(inOp);
    switch (inOp) {
      case CompareIn:
        return new CompareIn<A, B>(type, path, set);
      case CompareNotIn:
        return new CompareNotIn<A, B>(type, path, set);
      default:
        throw new IllegalStateException(
            "Encountered an unexpected InOperation: " + inOp);
    }
  }

  /////////////////////////////////////////////////////////////
  //////////// Specialized SetRestrictions
  /////////////////////////////////////////////////////////////
  private static final class CompareIn<A extends KeyableBean,
      B extends Comparable<? super B>> extends SetRestriction<A, B> {

    public CompareIn(@Nonnull Class<A> type,
                     @Nonnull PersistentPath<A, B> path,
                     @Nonnull Iterable<? extends B> set)
        throws NullPointerException {
      super(type, path, set);
    }

    @Override
    protected void filterSubquery(@Nonnull ISelectQueryBuilder<A> query, @Nonnull final IQueryablePropertyInfo leafProperty) {
      // Worked cases: {null} gives leaf = null; {null, 5} gives leaf is null OR leaf in (5); {5}
      // gives leaf in (5).
      if (_setContainsNull) {
        if (_querySet.isEmpty()) {
          // if the query set is exclusively null, then just compare equals null
          query.compare(leafProperty, Relop.Equals, null);
        } else {
          // if the query set contains null as well as other values, compare like (a is null OR a in values)
          query.or(new BooleanExpression<A>() {
            public void execute(gw.api.database.Restriction<A> restriction) {
              restriction.compare(leafProperty, Relop.Equals, null);
              restriction.compareIn(leafProperty, _querySet);
            }
          });
        }
      } else {
        // if there are no null values, a simple compareIn will do
        query.compareIn(leafProperty, _querySet);
      }
    }

    /** {@inheritDoc} */
    @Override
    public boolean apply(@Nullable B input) {
      // Uses the set that still holds null, so a null leaf matches exactly when null was in the
      // input.
      return _predicateSet.contains(input);
    }
  }

  private static final class CompareNotIn<A extends KeyableBean,
      B extends Comparable<? super B>> extends SetRestriction<A, B> {

    public CompareNotIn(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nonnull Iterable<B> notIn)
        throws NullPointerException {
      super(type, path, notIn);
    }

    @Override
    protected void filterSubquery(@Nonnull ISelectQueryBuilder<A> query, @Nonnull final IQueryablePropertyInfo leafProperty) {
      // Worked cases: {5} gives leaf is null OR leaf not in (5), so null leaves match; {null, 5}
      // excludes null leaves.
      if (_setContainsNull) {
        if (_querySet.isEmpty()) {
          // if the query set is exclusively null, then just compare not equals null
          query.compare(leafProperty, Relop.NotEquals, null);
        } else {
          // if the query set contains null as well as other values, compare like (a is not null AND a not in values)
          query.compareNotIn(leafProperty, _querySet);
        }
      } else {
        // if there are no nulls in the set, return values that are not in the set OR null
        query.or(new BooleanExpression<A>() {
          public void execute(gw.api.database.Restriction<A> restriction) {
            restriction.compare(leafProperty, Relop.Equals, null);
            restriction.compareNotIn(leafProperty, _querySet);
          }
        });
      }
    }

    @Override
    public boolean apply(@Nullable B input) {

      // A null input skips the currency check. A MonetaryAmount whose currency differs from the
      // set's currency never matches.
      if (input instanceof MonetaryAmount) {
        // comparing MonetaryAmounts with different currencies = false
        Currency currency = ((MonetaryAmount) input).getCurrency();
        if (_canonicalCurrency != null && !currency.equals(_canonicalCurrency)) {
          return false;
        }
      }
      // A null input matches only when null was not in the input set, which agrees with the query
      // form above.
      return !_predicateSet.contains(input);
    }
  }
}
