/*
 * Executes an agency promise that modifies an earlier one: it always distributes, and after
 * distributing it reverses the earlier promise with the modification reason, clears the new dist's
 * link to it and removes it.
 */
package com.elnovio.bc.domain.payment.impl;

import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;

public class ModifyingPromiseExecutor extends AgencyDistExecutor
{
  private AgencyCyclePromise _agencyPromiseBeingModified;

  public ModifyingPromiseExecutor( AgencyCyclePromise modifyingPromise, AgencyCyclePromise promiseBeingModified )
  {
    super( modifyingPromise );
    _agencyPromiseBeingModified = promiseBeingModified;
    _paymentAspect = new PromiseExecutorPaymentAspect(modifyingPromise);
    _modifyingAspect = new ModifyingDistExecutorModifyingAspect(modifyingPromise, _agencyPromiseBeingModified);
  }

  @Override
  protected boolean shouldDistribute()
  {
    // A modifying promise is distributed unconditionally.
    return true;
  }


  @Override
  protected void afterDistribute()
  {
    super.afterDistribute();
    // The old promise is reversed before the link is cleared and the promise is removed, so the
    // reversal still sees it attached.
    _agencyPromiseBeingModified.reverse( PaymentReversalReason.TC_MODIFICATION.get() );
    _distToExecute.setDistBeingModified(null);
    _agencyPromiseBeingModified.remove();
  }

}
