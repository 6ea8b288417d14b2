/*
 * Joins the generated internal stub methods with the public message extension methods.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageCoreExtInternalMethodsStubI;

public interface MessageCoreExtInternalMethods extends MessageCoreExtInternalMethodsStubI, MessageCoreExtMethods {


}
