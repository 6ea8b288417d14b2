package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.ProducerHistoryCoreExtStub;

/**
 * Internal implementation class to which custom methods can be added for the ProducerHistoryCoreExt entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class ProducerHistoryCoreExtImpl extends ProducerHistoryCoreExtStub{
}
