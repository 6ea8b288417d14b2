/*
 * Internal view of CollExpirationWorkItem, joining the generated internal stub interface with the
 * entity interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.CollExpirationWorkItemInternalStubI;

import gw.bc.account.entity.CollExpirationWorkItem;

public interface CollExpirationWorkItemInternal extends CollExpirationWorkItemInternalStubI, CollExpirationWorkItem {
}
