/*
 * Adds to CmsnsExpenseRollupStubI, for Gosu callers, one accessor returning the PolicyCommission
 * that the rollup transaction is linked to.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnsExpenseRollupStubI;

import gw.bc.account.entity.PolicyCommission;
import gw.lang.PublishInGosu;

/**
 * Represents commissions expenses rollup.
 */
@PublishInGosu
public interface CmsnsExpenseRollup extends CmsnsExpenseRollupStubI {
  public PolicyCommission getCmsnRollupPolicyCommission();
}
