package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.UserHistoryStub;

/**
 * Internal implementation class to which custom methods can be added for the UserHistory entity.
 * @exclude
 */
@SuppressWarnings("serial")
public class UserHistoryImpl extends UserHistoryStub
	implements UserHistoryInternal
{
}
