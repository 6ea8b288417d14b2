package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.PlanHistoryCoreExtStub;

/**
 * Internal implementation class to which custom methods can be added for the PlanHistoryCoreExt entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class PlanHistoryCoreExtImpl extends PlanHistoryCoreExtStub{
}
