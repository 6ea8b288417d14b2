package gw.api.restriction;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import gw.api.database.ISelectQueryBuilder;
import gw.api.path.PersistentPath;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A Restriction based on the value of a PersistentPath.
 *
 * @param <A> the root entity type of this restriction
 * @param <B> the type of the Comparable value used to build this restriction
 */
public abstract class PathRestriction<A extends KeyableBean, B extends Comparable<? super B>> extends NonUnionRestriction<A> implements Predicate<B> {

  private final PersistentPath<A, B> _path;

  /**
   * Creates a PathRestriction with the root type {@code type} using {@code path} to restrict
   * object traversal.
   *
   * @param type the type of the root entity
   * @param path the path to traverse
   */
  protected PathRestriction(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path) throws NullPointerException {
    super(type);
    Preconditions.checkNotNull(path);
    _path = path;
  }

  /**
   * Adds PathRestriction-specific restrictions to the given {@code query} for the
   * leaf property of the path.
   * <p/>
   * <p> On entry, implementations can assume that query.getEntityType has the
   * same value as the root type of the leaf path element.
   *
   * @param query the query to restrict
   * @param leafProperty the property at the end of the path
   */
  protected abstract void filterSubquery(@Nonnull ISelectQueryBuilder<A> query, @Nonnull IQueryablePropertyInfo leafProperty);

  /** {@inheritDoc} */
  @Override
  final void filterQuery(@Nonnull ISelectQueryBuilder<A> query) {
    // Every element before the last must be a link, which is joined. Only the last element is
    // filtered, through filterSubquery. For a path a.b.c this joins a, joins b, then filters on c.
    // An empty path adds no filter at all.
    final List<PropertyReference> elements = _path.asList();
    for (int i = 0; i < elements.size(); i++) {
      final PropertyReference element = elements.get(i);
      // When the builder's current type is not the type that declares this element, the builder is
      // cast to that type first, so the property resolves against it.
      if (!((Object) query.getEntityType()).equals(element.getRootType())) {
        query = query.cast((IEntityType) element.getRootType());
      }
      // The cast to IQueryablePropertyInfo here, and the one to ILinkPropertyInfo below, throw
      // ClassCastException if a path element is of the other kind.
      if (i == elements.size() - 1) {
        filterSubquery(query, (IQueryablePropertyInfo) element.getPropertyInfo());
      } else {
        query = query.join(
            (ILinkPropertyInfo) element.getPropertyInfo());
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public Predicate<A> makePredicate() {
    return new Predicate<A>() {
      @Override
      public boolean apply(@Nullable final A input) {
        // A path that cannot be traversed (a null link along the way) may surface as either a
        // NullPointerException or an IllegalArgumentException; either way the object does not match.
        final B value;
        try {
          value = _path.getLeafValue(input);
        } catch (NullPointerException npe) {
          return false;
        } catch (IllegalArgumentException ex) {
          return false;
        }
        // The leaf value itself may be null, so every apply implementation must accept null.
        return PathRestriction.this.apply(value);
      }
    };
  }
}
