/*
 * Public message-history extension contract; it adds nothing to the generated stub interface.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageHistoryCoreExtMethodsStubI;

public interface MessageHistoryCoreExtMethods extends MessageHistoryCoreExtMethodsStubI {


}
