package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionEarnedStubI;

import gw.lang.PublishInGosu;

/**
 * Transaction Triggered when Commission Amounts have been Earned
 */
@PublishInGosu
public interface CommissionEarned extends CommissionEarnedStubI {
}
