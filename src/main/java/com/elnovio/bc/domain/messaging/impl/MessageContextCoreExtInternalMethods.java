/*
 * Joins the generated internal stub methods with the public createMessage operations into one
 * contract.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageContextCoreExtInternalMethodsStubI;

public interface MessageContextCoreExtInternalMethods extends MessageContextCoreExtInternalMethodsStubI, MessageContextCoreExtMethods {


}
