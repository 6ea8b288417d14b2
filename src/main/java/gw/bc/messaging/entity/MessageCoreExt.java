/*
 * Message entity type joining the platform Message with MessageCoreExtMethods.
 */
package gw.bc.messaging.entity;

import com.elnovio.bc.domain.messaging.impl.MessageCoreExtMethods;

import gw.pl.messaging.entity.Message;

public interface MessageCoreExt extends MessageCoreExtMethods, Message {
}
