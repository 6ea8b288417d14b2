/*
 * Publishes the Rewrite subtype to Gosu with one operation that takes the prior PolicyPeriod.
 * Renewal declares the same signature.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.RewriteStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.lang.PublishInGosu;

/**
 * The subtype Rewrite
 */
@PublishInGosu
public interface Rewrite extends RewriteStubI
{
  public void initializeFromPriorPolicyPeriod( PolicyPeriod priorPolicyPeriod );
}
