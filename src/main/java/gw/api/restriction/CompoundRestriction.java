package gw.api.restriction;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import gw.api.database.ISelectQueryBuilder;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * A Restriction that bundles a set of non-union restrictions.
 *
 * @param <T> the root entity type of this restriction
 */
public final class CompoundRestriction<T extends KeyableBean> extends NonUnionRestriction<T> {

  /**
   * Parts are kept in insertion order, and duplicates are kept. With no parts, no filter is added,
   * and the predicate from Predicates.and matches every input.
   */
  private final List<NonUnionRestriction<T>> _restrictions;

  /**
   * Private; instances come from make().
   */
  private CompoundRestriction(@Nonnull Class<T> type)
      throws NullPointerException {
    super(type);
    _restrictions = Lists.newArrayList();
  }

  /**
   * Creates a new CompoundRestriction with the given type. The type must be a
   * KeyableBean class. The
   * created restriction starts with no component parts: use
   * {@link #withRestriction(gw.api.restriction.NonUnionRestriction)} to add
   * them.
   *
   * @param <T> the type of the root entity for the new CompoundRestriction
   * @param type the type of the root entity for the new CompoundRestriction
   * @return a new CompoundRestriction with the given type
   * @throws NullPointerException if {@code type} is {@code null}
   */
  public static <T extends KeyableBean> CompoundRestriction<T> make(
      @Nonnull Class<T> type) throws NullPointerException {
    return new CompoundRestriction<T>(type);
  }

  /**
   * Adds the given {@code restriction} to this compound restriction.
   *
   * @param restriction an additional Restriction to compound with this
   * compound restriction
   * @return this CompoundRestriction, for invocation chaining
   * @throws NullPointerException if {@code restriction} is {@code null}
   */
  public final CompoundRestriction<T> withRestriction(
      @Nonnull NonUnionRestriction<T> restriction) throws NullPointerException {
    Preconditions.checkNotNull(restriction);
    // The same restriction may be added more than once; each copy is applied again.
    _restrictions.add(restriction);
    return this;
  }

  /** {@inheritDoc} */
  @Override
  void filterQuery(@Nonnull ISelectQueryBuilder<T> query) {
    // Every part narrows the same query builder, so the parts combine as a logical AND, applied in
    // insertion order.
    for (NonUnionRestriction<T> restriction : _restrictions) {
      restriction.filterQuery(query);
    }
  }

  /** {@inheritDoc} */
  @Override
  public Predicate<T> makePredicate() {
    // The transform is a lazy view. Each part's makePredicate runs when Predicates.and copies this
    // view below, so parts added after this call do not affect the returned predicate.
    Iterable<Predicate<T>> predicates =
        Iterables.transform(_restrictions,
            new Function<NonUnionRestriction<T>, Predicate<T>>() {
              @Override
              public Predicate<T> apply(final NonUnionRestriction<T> restriction) {
                return restriction.makePredicate();
              }
            });
    return Predicates.and(predicates);  // copies existing predicates!
  }
}
