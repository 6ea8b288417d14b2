package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.PolicyHistoryCoreExtStub;

/**
 * Internal implementation class to which custom methods can be added for the PolicyHistoryCoreExt entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class PolicyHistoryCoreExtImpl extends PolicyHistoryCoreExtStub{
}
