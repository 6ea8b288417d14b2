/*
 * Publishes the NewRenewal subtype to Gosu and adds one void operation that takes a PolicyPeriod.
 * It declares no return value.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.NewRenewalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.lang.PublishInGosu;

/**
 * The subtype NewRenewal
 */
@PublishInGosu
public interface NewRenewal extends NewRenewalStubI
{
  public void initializeNewRenewalPolicyPeriod( PolicyPeriod policyPeriod );
}
