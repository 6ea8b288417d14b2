/*
 * Declares an ascending date sequence with a size, first and last dates and bounds, and iterates
 * it by asking the sequence for its first date and then, repeatedly, for the first date after the
 * one just returned, until that lookup yields null.
 */
package gw.api.domain.invoice;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * A (possibly) bounded list of dates, in ascending order
 */
public abstract class BoundedDateSequence extends DateSequence implements Iterable<DateTime> {

  public abstract int size();

  public abstract DateTime first();

  public abstract Interval getBounds();

  public abstract DateTime last();

  public abstract boolean isEmpty();

  @Override
  public Iterator<DateTime> iterator() {
    return new BoundedDateSequenceIterator(this);
  }

  protected static class BoundedDateSequenceIterator implements Iterator<DateTime> {

    private DateTime _nextDateTime;
    private BoundedDateSequence _boundedDateSequence;

    public BoundedDateSequenceIterator(BoundedDateSequence boundedDateSequence) {
      _boundedDateSequence = boundedDateSequence;
      advanceToFirstElement();
    }

    /**
     * Iteration ends once first() or firstAfter returns null, so a sequence whose first() returns
     * null yields no elements.
     */
    public boolean hasNext() {
      return _nextDateTime != null;
    }

    public DateTime next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      // The date is captured before advancing, because advancing overwrites _nextDateTime with the
      // following date.
      DateTime next = _nextDateTime;
      advanceToNextElement();
      return next;
    }

    private void advanceToFirstElement() {
      _nextDateTime = _boundedDateSequence.first();
    }

    private void advanceToNextElement() {
      _nextDateTime = _boundedDateSequence.firstAfter(_nextDateTime);
    }

    public void remove() {
      throw new UnsupportedOperationException();
    }
  }
}
