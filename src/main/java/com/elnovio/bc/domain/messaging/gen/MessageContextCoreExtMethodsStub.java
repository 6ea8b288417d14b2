/*
 * Base aspect attached to a message context. The constructor hands the owner to AspectBase as a
 * bean proxy, and getOwner narrows it back to MessageContext.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.messaging.entity.MessageContext;

public abstract class MessageContextCoreExtMethodsStub extends AspectBase implements MessageContextCoreExtInternalMethodsStubI {
    protected MessageContextCoreExtMethodsStub(MessageContext owner) {
        // The owner must also be a BeanProxy; if it is not, construction fails with
        // ClassCastException.
        super((BeanProxy)owner);
    }

    @Override
    public MessageContext getOwner() {
        return (MessageContext)super.getOwner();
    }

}
