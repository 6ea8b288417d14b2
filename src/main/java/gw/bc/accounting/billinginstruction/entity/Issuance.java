/*
 * Publishes the Issuance subtype to Gosu and adds one void operation that takes a PolicyPeriod.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.IssuanceStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface Issuance extends IssuanceStubI
{
  public void initializeIssuancePolicyPeriod( PolicyPeriod policyPeriod );
}
