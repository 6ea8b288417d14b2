/*
 * Publishes the Renewal subtype to Gosu with one operation that takes the prior PolicyPeriod.
 * Rewrite declares the same signature.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.RenewalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.lang.PublishInGosu;

/**
 * The subtype Renewal
 */
@PublishInGosu
public interface Renewal extends RenewalStubI
{
  public void initializeFromPriorPolicyPeriod( PolicyPeriod priorPolicyPeriod );
}
