/*
 * Public message extension contract; it declares nothing beyond the generated stub interface.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageCoreExtMethodsStubI;

public interface MessageCoreExtMethods extends MessageCoreExtMethodsStubI {

}
