/*
 * Joins extension internal methods, the base internal message contract and the public entity type.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.impl.MessageInternal;

import gw.bc.messaging.entity.MessageCoreExt;

public interface MessageCoreExtInternal extends MessageCoreExtInternalMethods, MessageInternal, MessageCoreExt {


}
