/* Stand-in for the host platform: the host-internal side of a message history record. */
package com.elnovio.pl.domain.messaging.impl;

import gw.pl.messaging.entity.MessageHistory;

public interface MessageHistoryInternal extends MessageHistory {
}
