package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.ProducerPolicyHistoryCoreExtStub;

/**
 * Internal implementation class to which custom methods can be added for the ProducerPolicyHistoryCoreExt entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class ProducerPolicyHistoryCoreExtImpl extends ProducerPolicyHistoryCoreExtStub{
}
