package gw.api.database;

import com.google.common.base.Predicate;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Wraps a bean iterator so that it is sensitive to version merges -- beans that are in the current bundle
 * are used whenever possible, and those that are not are used only if they still match the query.
 * 
 * This is read-only.
 */
public class BundleSensitiveIterator<T extends KeyableBean> implements Iterator<T> {
  /** The original iterator we're wrapping */
  private Iterator<T> _iterator;
  /** A 'fake' predicate for telling us whether a bean would match the query. */
  private Predicate<? super T> _queryAsPredicate;
  /** A pointer that we keep so we can implement hasNext(). */
  private T _lastBean;
  /** The current bundle. */
  private Bundle _bundle;

  public BundleSensitiveIterator(Iterator<T> iterator, Predicate<? super T> queryAsPredicate, Bundle bundle) {
    _iterator = iterator;
    _queryAsPredicate = queryAsPredicate;
    _bundle = bundle;
  }
  
  private Bundle getBundle() {
    return _bundle;
  }

  /**
   * True: OK, iteration continues.
   */
  public boolean hasNext() {

    // A bean kept from an earlier call stops the loop at once, so repeated hasNext() calls do not
    // skip or consume beans. Otherwise it pulls from the wrapped iterator until a bean passes the
    // checks or the source runs out.
    while (_iterator.hasNext() && _lastBean == null) {
      _lastBean = _iterator.next();
      // The in-bundle copy is used when there is one, so the predicate and the delete check see
      // edits made in the current bundle.
      _lastBean = refreshBeanFromCurrentBundle(_lastBean);

      // If the bean from the older version:
      //  - doesn't match the predicate (ie, it is not part of the query), OR
      //  - is part of the bundle and marked to be deleted
      // then clear _lastBean and fire up the iterator again.
      if (!_queryAsPredicate.apply(_lastBean) || InternalMethods.asBundleInternal(_bundle).isForDelete(_lastBean.getID())) {
        _lastBean = null;
      }
    }

    return _lastBean != null;
  }

  /**
   * Returns the next matching bean found by hasNext().
   */
  public T next() {
    if (!hasNext()) {
        throw new NoSuchElementException("Tried to access past the end of the iteration that matches the predicate: " + _queryAsPredicate);
    }

    T temp = _lastBean;
    // Clearing the buffer makes the next hasNext() advance the wrapped iterator.
    _lastBean = null;
    return temp;
  }

  public void remove() {
    throw new UnsupportedOperationException("Cannot remove items from this wrapping iterator: it's read-only.");
  }

  /**
   * Not much of a filter; just look to see if we have a live bean in context that we can use instead.
   */
  private T refreshBeanFromCurrentBundle(T bean) {
    // If the bundle holds no bean with this ID, the bean from the wrapped iterator is kept.
    T beanFromBundle = (T) InternalMethods.asBundleInternal(getBundle()).getBeanInBundle(bean.getID());
    if (beanFromBundle != null) {
      bean = beanFromBundle;
    }
    return bean;
  }
  
}
