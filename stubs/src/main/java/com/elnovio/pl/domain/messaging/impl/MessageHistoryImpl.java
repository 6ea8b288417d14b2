/* Stand-in for the host platform: the bean class base of message history records. */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

public class MessageHistoryImpl extends AbstractEditableBeanProxy implements MessageHistoryInternal {
}
