/*
 * Message context entity type joining the platform MessageContext with
 * MessageContextCoreExtMethods.
 */
package gw.bc.messaging.entity;

import com.elnovio.bc.domain.messaging.impl.MessageContextCoreExtMethods;

import gw.pl.messaging.entity.MessageContext;

public interface MessageContextCoreExt extends MessageContextCoreExtMethods, MessageContext {
}
