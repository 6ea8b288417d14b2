/*
 * Message history entity type joining the platform MessageHistory with
 * MessageHistoryCoreExtMethods.
 */
package gw.bc.messaging.entity;

import com.elnovio.bc.domain.messaging.impl.MessageHistoryCoreExtMethods;

import gw.pl.messaging.entity.MessageHistory;

public interface MessageHistoryCoreExt extends MessageHistoryCoreExtMethods, MessageHistory {
}
