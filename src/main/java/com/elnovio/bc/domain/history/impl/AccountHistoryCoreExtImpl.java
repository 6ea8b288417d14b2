package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.AccountHistoryCoreExtStub;

/**
 * Internal implementation class to which custom methods can be added for the AccountHistoryCoreExt entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class AccountHistoryCoreExtImpl extends AccountHistoryCoreExtStub{
}
