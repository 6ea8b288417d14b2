/*
 * Concrete message-context entity class that adds nothing to its inherited stub.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageContextCoreExtStub;

public class MessageContextCoreExtImpl extends MessageContextCoreExtStub {

}
