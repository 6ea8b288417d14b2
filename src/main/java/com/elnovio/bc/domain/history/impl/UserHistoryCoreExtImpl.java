package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.UserHistoryCoreExtStub;

/**
 * Internal implementation class to which custom methods can be added for the UserHistoryCoreExt entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class UserHistoryCoreExtImpl extends UserHistoryCoreExtStub{
}
