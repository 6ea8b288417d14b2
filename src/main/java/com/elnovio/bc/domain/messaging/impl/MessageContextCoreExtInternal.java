/*
 * Joins the extension's internal methods, the base internal context contract and the public entity
 * type into one interface.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.impl.MessageContextInternal;

import gw.bc.messaging.entity.MessageContextCoreExt;

public interface MessageContextCoreExtInternal extends MessageContextCoreExtInternalMethods, MessageContextInternal, MessageContextCoreExt {


}
