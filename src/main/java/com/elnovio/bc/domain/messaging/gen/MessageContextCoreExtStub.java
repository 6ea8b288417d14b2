/*
 * Message context that adds two createMessage overloads and inherits everything else from
 * MessageContextImpl. Both overloads forward to the extension delegate, which is looked up by
 * class on each call.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.bc.domain.messaging.impl.MessageContextCoreExtInternal;
import com.elnovio.bc.domain.messaging.impl.MessageContextCoreExtMethodsImpl;
import com.elnovio.pl.domain.messaging.impl.MessageContextImpl;

import gw.bc.messaging.entity.MessageCoreExt;

public class MessageContextCoreExtStub extends MessageContextImpl implements MessageContextCoreExtInternal {
    // Delegated methods

    @Override
    public MessageCoreExt createMessage(String text) {
        // The delegate builds the message from text; this class keeps no state of its own.
        return ((MessageContextCoreExtMethodsImpl) getExtensionDelegate(MessageContextCoreExtMethodsImpl.class)).createMessage(text);
    }

    @Override
    public MessageCoreExt createMessage(MessageCoreExt created) {
        // Same delegate, this time given a message that already exists.
        return ((MessageContextCoreExtMethodsImpl) getExtensionDelegate(MessageContextCoreExtMethodsImpl.class)).createMessage(created);
    }

}
