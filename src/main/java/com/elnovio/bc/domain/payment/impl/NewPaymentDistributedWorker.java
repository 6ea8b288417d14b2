/*
 * Work-queue worker that distributes the direct bill money received records named by a work item's
 * keys. Keys pass through SubTargetProcessor and BundleTargetProcessors to one shared, stateless
 * target processor. Money under a payment-distribution hold on its account or policy is skipped
 * and left undistributed. The failure and stack-trace hooks do nothing.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.system.batchprocessing.BundleTargetProcessors;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SubTargetProcessor;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.pl.system.workqueue.DistributedWorker;

import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.NewPaymentWorkItem;
import gw.bc.troubleticket.typekey.HoldType;

public final class NewPaymentDistributedWorker implements DistributedWorker<NewPaymentWorkItem>
{
  /**
   * Shared by all instances; it holds no state, so one static instance serves every call.
   */
  private static final TargetProcessor<DirectBillMoneyRcvd> targetProcessor = new TargetProcessor<DirectBillMoneyRcvd>()
  {
    @Override
    public void process( DirectBillMoneyRcvd directBillMoneyRcvd )
    {
      // Held money is silently skipped, so a later run has to pick it up.
      if ( !isProcessHeld( directBillMoneyRcvd ) )
      {
        directBillMoneyRcvd.distribute();
      }
    }
  };

  @VisibleForTesting
  void process( KeysToProcess target )
  {
    SubTargetProcessor.forKeys( BundleTargetProcessors.forKey( targetProcessor ) ).process( target );
  }

  @Override
  public void processWorkItem( NewPaymentWorkItem workItem )
  {
    process( workItem.keysToProcess() );
  }

  @Override
  public void workItemFailed( NewPaymentWorkItem workItem )
  {

  }

  @Override
  public void logStackTraceForWorkItem( NewPaymentWorkItem workItem, Throwable throwable )
  {

  }

  /**
   * Public and static so the hold check can be used without a worker instance.
   */
  public static boolean isProcessHeld( DirectBillMoneyRcvd directBillMoneyRcvd )
  {
    return hasAccountHold( directBillMoneyRcvd ) || hasPolicyHold( directBillMoneyRcvd );
  }

  private static boolean hasAccountHold( DirectBillMoneyRcvd directBillMoneyRcvd )
  {
    return directBillMoneyRcvd.getAccount().isDirectOrImpliedTargetOfHoldType( HoldType.TC_PAYMENTDISTRIBUTION.get() );
  }

  private static boolean hasPolicyHold( DirectBillMoneyRcvd directBillMoneyRcvd )
  {
    // Money without a policy period can only be held through its account.
    if ( directBillMoneyRcvd.getPolicyPeriod() == null )
    {
      return false;
    }
    return directBillMoneyRcvd.getPolicyPeriod().getPolicy().isDirectOrImpliedTargetOfHoldType( HoldType.TC_PAYMENTDISTRIBUTION.get() );
  }
}
