/*
 * Internal interface joining the AuthorityEvent entity type with its stub interface.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.AuthorityEvent;

public interface AuthorityEventInternal extends com.elnovio.bc.domain.community.gen.AuthorityEventInternalStubI, AuthorityEvent {

}
