package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.UserHistoryInternalStubI;

import gw.bc.history.entity.UserHistory;

/**
 * The internal API extension of {@link UserHistory} for Elnovio Billing Center.
 */
public interface UserHistoryInternal extends UserHistoryInternalStubI, UserHistory
{
}
