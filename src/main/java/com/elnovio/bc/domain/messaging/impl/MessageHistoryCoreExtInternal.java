/*
 * Joins extension internal methods, the base internal history contract and the public entity type.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.impl.MessageHistoryInternal;

import gw.bc.messaging.entity.MessageHistoryCoreExt;

public interface MessageHistoryCoreExtInternal extends MessageHistoryCoreExtInternalMethods, MessageHistoryInternal, MessageHistoryCoreExt {


}
