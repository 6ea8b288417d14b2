/*
 * Concrete message entity class; all behaviour comes from the inherited stub.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageCoreExtStub;

public class MessageCoreExtImpl extends MessageCoreExtStub {

}
