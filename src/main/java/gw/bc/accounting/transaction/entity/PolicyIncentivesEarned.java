/*
 * Publishes the generated policy incentives earned stub interface to Gosu.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PolicyIncentivesEarned extends com.elnovio.bc.domain.accounting.transaction.gen.PolicyIncentivesEarnedStubI {
}
