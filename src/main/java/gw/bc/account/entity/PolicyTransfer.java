/*
 * Transfer entity that lists the policy periods to transfer as an array and runs the transfer
 * through executeTransfer.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.PolicyTransferStubI;

import gw.lang.PublishInGosu;

/**
 * Entity definition of PolicyTransfer
 */
@PublishInGosu
public interface PolicyTransfer extends PolicyTransferStubI {

  public void executeTransfer();

  public PolicyPeriod[] getPolicyPeriodsToTransfer();

}
