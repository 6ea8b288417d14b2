/*
 * Joins the generated internal stub methods with the public message-history extension methods.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageHistoryCoreExtInternalMethodsStubI;

public interface MessageHistoryCoreExtInternalMethods extends MessageHistoryCoreExtInternalMethodsStubI, MessageHistoryCoreExtMethods {


}
