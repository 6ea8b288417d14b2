/*
 * Internal view of CollEffectiveWorkItem, joining the generated internal stub interface with the
 * entity interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.CollEffectiveWorkItemInternalStubI;

import gw.bc.account.entity.CollEffectiveWorkItem;

public interface CollEffectiveWorkItemInternal extends CollEffectiveWorkItemInternalStubI, CollEffectiveWorkItem {
}
