package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.HistoryCoreExtStub;

/**
 * Internal implementation class to which custom methods can be added for the HistoryCoreExt entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class HistoryCoreExtImpl extends HistoryCoreExtStub{
}
