package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.PlanHistoryStub;

/**
 * Internal implementation class to which custom methods can be added for the PlanHistory entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class PlanHistoryImpl extends PlanHistoryStub
	implements PlanHistoryInternal
{
}
