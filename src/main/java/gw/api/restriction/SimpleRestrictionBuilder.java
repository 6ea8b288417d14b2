/*
 * Turns path conditions into RelopRestriction or SetRestriction objects and keeps them in call
 * order, duplicates included. On create they are bundled into a CompoundRestriction, which
 * combines them with AND: each one filters the same query in turn, and their predicates are joined
 * with Predicates.and.
 */
package gw.api.restriction;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.path.PersistentPath;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SimpleRestrictionBuilder<A extends KeyableBean> extends RestrictionBuilder<A> {

  private final Class<A> _type;

  private final List<PathRestriction<A, ?>> _restrictions;

  SimpleRestrictionBuilder(@Nonnull Class<A> type) {
    Preconditions.checkNotNull(type);
    _type = type;
    _restrictions = Lists.newArrayList();
  }

  /** {@inheritDoc} */
  @Override
  public <B extends Comparable<? super B>> RestrictionBuilder<A> compare(
      @Nonnull PersistentPath<A, B> path,
      @Nonnull Relop relop,
      @Nullable B value) throws NullPointerException {
    // RelopRestriction.make throws before add for a null relop or path, so a failed call leaves
    // the list unchanged.
    _restrictions.add(RelopRestriction.make(_type, path, relop, value));
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public <B extends Comparable<? super B>> RestrictionBuilder<A> compareSet(
      @Nonnull PersistentPath<A, B> path,
      @Nonnull InOperation inOp,
      @Nonnull Iterable<B> values)
      throws NullPointerException, IllegalArgumentException {
    _restrictions.add(SetRestriction.make(_type, path, inOp, values));
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public Restriction<A> create() {
    // With no conditions added the compound has no parts, so its query applies no filter and its
    // predicate matches everything.
    final CompoundRestriction<A> restriction = CompoundRestriction.make(_type);
    for (PathRestriction<A, ?> subRestriction : _restrictions) {
      restriction.withRestriction(subRestriction);
    }
    return restriction;
  }
}
