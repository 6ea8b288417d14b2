package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.BaseSuspDistItemStubI;

import gw.lang.PublishInGosu;

/**
 * Suspense distribution item: an undistributed part of a money received that can be applied later.
 */
@PublishInGosu
public interface BaseSuspDistItem extends BaseSuspDistItemStubI {

  /**
   * Releases this suspense distribution item so that it no longer points to the original invoice
   * item.
   */
  public void release();

  /**
   * Returns true if this suspense distribution item has been released and no longer points to the
   * associated invoice item.
   */
  public boolean isReleased();

  /**
   * Returns true if the suspense payment for this suspense distribution item is in the process of
   * being matched with a promise.
   */
  public boolean isPromiseApplied();

  /** Returns true if this dist item is new and is in the process of being applied in distTemplate. */
  public boolean isModifying();

  /**
   * Returns true if this dist item is being applied in distTemplate and has different info than the original dist item it
   * is modifying.
   */
  public boolean isDifferentFromModifiedItem();
}
