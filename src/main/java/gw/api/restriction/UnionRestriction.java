package gw.api.restriction;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import gw.api.database.IQuery;
import gw.pl.persistence.core.entity.KeyableBean;

import javax.annotation.Nonnull;

/**
 * A Restriction that combines the results of two Restrictions.
 */
public final class UnionRestriction<T extends KeyableBean> implements Restriction<T> {

  private final Restriction<T> _first;

  private final Restriction<T> _second;

  /**
   * Private; instances come from make().
   */
  private UnionRestriction(
      @Nonnull Restriction<T> first, @Nonnull Restriction<T> second) {
    Preconditions.checkNotNull(first);
    Preconditions.checkNotNull(second);
    _first = first;
    _second = second;
  }

  /**
   * Generates and returns a UnionRestriction that logically ORs the results of
   * two Restrictions: the UnionRestriction will "match" an object if it matches
   * either of the two Restrictions.
   *
   * @param <A> the type of both Restrictions used in this operation, and
   * therefore the type of this UnionRestriction
   * @param first the first Restriction to use in creating the UnionRestriction
   * @param second the second Restriction to use in creating the
   * UnionRestriction
   * @return a UnionRestriction that logically ORs the results of two
   * Restrictions
   * @throws NullPointerException if either of the two given Restriction
   * arguments is {@code null}
   */
  public static <A extends KeyableBean> UnionRestriction<A> make(
      @Nonnull Restriction<A> first, @Nonnull Restriction<A> second)
      throws NullPointerException {
    return new UnionRestriction<A>(first, second);
  }

  /** {@inheritDoc} */
  @Override
  public IQuery<T> makeQuery() {
    // Both sides build fresh queries on each call, and the union of the two is returned.
    IQuery<T> firstQuery = _first.makeQuery();
    IQuery<T> secondQuery = _second.makeQuery();
    return firstQuery.union(secondQuery);
  }

  /** {@inheritDoc} */
  @Override
  public Predicate<T> makePredicate() {
    final Predicate<T> firstPredicate = _first.makePredicate();
    final Predicate<T> secondPredicate = _second.makePredicate();
    // Predicates.or evaluates the first predicate first and skips the second once the first
    // matches.
    return Predicates.or(firstPredicate, secondPredicate);
  }
}
