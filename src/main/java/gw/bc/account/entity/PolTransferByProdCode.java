/*
 * Exposes the generated stub to Gosu and adds one setter that takes the policy periods as an
 * array.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.PolTransferByProdCodeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolTransferByProdCode extends PolTransferByProdCodeStubI {

  public void setPolicyPeriods(PolicyPeriod[] policyPeriods);
}
