package com.elnovio.bc.system.batchprocessing;

import com.google.common.base.Throwables;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A fixed-size blocking queue which is safe to use simultaneously by multiple threads.
 * One thread can use the queue like an Iterable by iterating over it, while other threads can simultaneously put() items in,
 * and eventually call finished or failed() when they are done.
 * <ul>
 * <li>The queue will block a thread that tries to put() into a full queue, until space is available.</li>
 * <li>Similarly, the iterator will block rather than returning null when the queue is empty.</li>
 * <li>put() may be used any time before either finished() or failed() is called, but not afterwards.</li>
 * <li>Iteration should only be done after finished() or failed() has been called, although that is not required.</li>
 * <li>When failed() has been called, a RuntimeException will be thrown during iteration.</li>
 * <li>null items cannot be added to the queue, although methods returning items from the queue may return null to indicate the end of the iteration.</li>
 * </ul>
 */
public class IterableQueue<T> implements Iterable<T> {
  /**
   * Ring buffer: _put is the next slot to write, _get the next slot to read, and _count the number
   * of filled slots, from 0 to _bufferSize. _put is advanced only by put() and _get only by the
   * iterator.
   */
  private final AtomicReferenceArray<T> _buffer;
  private final int _bufferSize;
  private int _get = 0;
  private int _put = 0;
  /**
   * _count is atomic so put() and get() can test it without the lock; the lock is taken only to
   * wait on or signal a condition.
   */
  private final AtomicInteger _count = new AtomicInteger(0);
  private final ReentrantLock _lock = new ReentrantLock();
  private final Condition _notFull = _lock.newCondition();
  private final Condition _notEmpty = _lock.newCondition();
  private boolean _done = false;
  private Throwable _error = null;

  public IterableQueue(int bufferSize) {
    if (bufferSize <= 0) {
      throw new IllegalArgumentException("Buffer size should be positive, but was " + bufferSize);
    }
    _buffer = new AtomicReferenceArray<T>(bufferSize);
    _bufferSize = bufferSize;
  }

  /**
   * The iterator will return items in FIFO order, blocking if it needs to wait for more items.
   * <ul>
   * <li>hasNext() blocks if there are no items currently in the queue and the queue is not yet finished.</li>
   * <li>hasNext() returns true if an item is available or the queue is not yet finished.</li>
   * <li>hasNext() rethrows an exception if the queue was failed.</li>
   * <li>next() throws NoSuchElementException if hasNext() returns false.</li>
   * <li>A single iterator is intended to be used by exactly one thread, but may be used by multiple different threads over time (with proper synchronization).</li>
   * <li>Multiple iterators created from a single queue may cause items to flip between them (a given iterator may not see every item) in a non-deterministic way.</li>
   * <li>remove() is not supported.</li>
   * </ul>
   */
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private T _next = null;

      public boolean hasNext() {
        // _next holds one fetched item so repeated hasNext() calls do not consume items. Null
        // means nothing is held, which works only because put() rejects null.
        if (_next == null) {
          _next = get();
        }
        return _next != null;
      }

      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException("No more elements in IterableQueue");
        }
        T next = _next;
        _next = null;
        return next;
      }

      public void remove() {
        throw new UnsupportedOperationException("Cannot remove from IterableQueue");
      }
    };
  }

  /**
   * Add an item to the queue, blocking if the queue is full.
   * @throws NullPointerException if item is null
   * @throws IllegalStateException if the queue is finished or failed
   */
  public synchronized void put(T item) {
    if (item == null) {
      throw new NullPointerException("Cannot put null into an IterableQueue");
    }
    if (_done) {
      throw new IllegalStateException("Cannot add items to a queue once it is failed or finished");
    }
    blockIfBufferFull();
    // The slot is written before _count is raised, so a reader that sees the new count also finds
    // the item.
    _buffer.set(_put, item);
    _put = inc(_put);
    int oldCount = _count.getAndIncrement();
    // Only the change from 0 to 1 signals, because a reader waits only while the count is 0.
    // Signalling under the lock means the signal cannot fall between a reader's count check and
    // its await.
    if (oldCount == 0) {
      // the queue was empty; if someone was waiting on notEmpty, signal them
      _lock.lock();
      try {
        _notEmpty.signal();
      } finally {
        _lock.unlock();
      }
    }
  }

  /**
   * Indicates that iteration may end after the current items are exhausted.
   * After this method is called, future calls to put() are not allowed.
   */
  public void finished() {
    _lock.lock();
    try {
      _done = true;
      // Keeps any error set by an earlier failed(), so iteration still throws it instead of
      // ending normally.
      _notEmpty.signal();
    } finally {
      _lock.unlock();
    }
  }

  /**
   * Indicates that an error occurred, after which iteration cannot continue.
   * If the queue is currently empty, a thread blocked by hasNext() will wake, and rethrow the exception.
   * If there are items on the queue, they are returned to iterators before the exception is thrown.
   * After this method is called, future calls to put() are not allowed.
   * @throws NullPointerException if exception is null
   */
  public void failed(Throwable exception) {
    if (exception == null) {
      throw new NullPointerException("Cannot call failed with a null exception");
    }
    _lock.lock();
    try {
      _done = true;
      // Only the root cause is kept, and iteration rethrows that rather than the exception passed
      // in.
      _error = Throwables.getRootCause(exception);
      _notEmpty.signal();
    } finally {
      _lock.unlock();
    }
  }

  private void blockIfBufferFull() {
    if (_count.get() < _bufferSize) {
      // space available, don't block
      return;
    }
    // wait for a space to be available in the buffer
    _lock.lock();
    try {
      while (_count.get() == _bufferSize) {
        _notFull.await();
      }
    } catch (InterruptedException e) {
      throw Throwables.propagate(e);
    } finally {
      _lock.unlock();
    }
  }

  private T get() {
    if (!moreAvailable()) {
      return null;
    }
    T item = _buffer.get(_get);
    _get = inc(_get); // increment get
    int oldCount = _count.getAndDecrement();
    // Only the change from full to not full signals, because a writer waits only while the count
    // equals _bufferSize.
    if (oldCount == _bufferSize) {
      // The buffer was full.  If someone was waiting on notFull, signal them.
      _lock.lock();
      try {
        _notFull.signal();
      } finally {
        _lock.unlock();
      }
    }
    return item;
  }

  private boolean moreAvailable() {
    if (_count.get() != 0) {
      return true; // we know immediately that more items are available; don't bother acquiring the lock
    }
    _lock.lock();
    try {
      while (_count.get() == 0) {
        // _done is consulted only once the buffer is empty, so items put before finished() or
        // failed() are still returned before the end or the exception.
        if (_done) {
          // the buffer is empty, and will remain so forever
          if (_error != null) {
            // an exception happened; rethrow it
            throw Throwables.propagate(_error);
          }
          // the iteration is complete
          return false;
        }
        // the buffer is empty, but later onwards it might have items; wait until it does
        _notEmpty.await();
      }
    } catch (InterruptedException e) {
      throw Throwables.propagate(e);
    } finally {
      _lock.unlock();
    }
    return true;
  }

  private int inc(int index) {
    int nextIndex = index + 1;
    // Wraps back to slot 0; e.g. with a size of 4, index 3 becomes 0.
    return nextIndex >= _bufferSize ? 0 : nextIndex;
  }
}
