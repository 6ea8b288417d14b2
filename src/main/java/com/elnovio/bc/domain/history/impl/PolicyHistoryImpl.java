package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.PolicyHistoryStub;

import gw.bc.account.entity.PolicyPeriod;

/**
 * Internal implementation class to which custom methods can be added for the PolicyHistory entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class PolicyHistoryImpl extends PolicyHistoryStub
	implements PolicyHistoryInternal
{
    /**
     * {@inheritDoc}
     */
	@Override
	public void setPolicyPeriod(PolicyPeriod policyPeriod)
	{
		super.setPolicyPeriod(policyPeriod);
		// The account follows the period's policy. The period must be non-null, because the super
		// call runs before the lookup throws.
		setAccount(policyPeriod.getPolicy().getAccount());
	}
}
