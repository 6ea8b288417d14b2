/*
 * Joins the item state's stub interface with the ItemState entity type.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ItemStateInternalStubI;

import gw.bc.invoice.entity.ItemState;

public interface ItemStateInternal extends ItemStateInternalStubI, ItemState {
}
