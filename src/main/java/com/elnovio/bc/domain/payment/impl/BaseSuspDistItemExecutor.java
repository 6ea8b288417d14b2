/*
 * Carries out the execute and release steps for one suspense item, calling back into the item's
 * own hooks to change the distribution's suspense total.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.payment.entity.BaseSuspDistItem;

public class BaseSuspDistItemExecutor {
  protected BaseSuspDistItemImpl _itemToExecute;

  public BaseSuspDistItemExecutor(BaseSuspDistItem itemToExecute) {
    _itemToExecute = (BaseSuspDistItemImpl) itemToExecute;
  }

  public void execute() {
    _itemToExecute.internalExecute();
  }

  /**
   * An executed item has its net taken back out of suspense. An unexecuted one added nothing, so
   * it is only removed from its distribution's item list.
   */
  public void release() {
    markItemAsReleased();
    if(_itemToExecute.isExecuted()) {
      _itemToExecute.internalRelease();
    }
    else {
      InternalMethods.asBaseDistInternal(_itemToExecute.getBaseDist()).removeFromNonReceivableDistItems((_itemToExecute));
    }
  }

  protected void markItemAsReleased() {
    _itemToExecute.setReleasedDate(DateTimeUtil.getNow());
  }

  /**
   * The plain executor always reports no change, so isDifferentFromModifiedItem is false for items
   * that modify nothing.
   */
  public boolean isChanged(){
    return false;
  }

}
