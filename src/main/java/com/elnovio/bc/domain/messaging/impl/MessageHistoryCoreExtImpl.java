/*
 * Concrete message-history entity class with no behaviour beyond its stub.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageHistoryCoreExtStub;

public class MessageHistoryCoreExtImpl extends MessageHistoryCoreExtStub {

}
