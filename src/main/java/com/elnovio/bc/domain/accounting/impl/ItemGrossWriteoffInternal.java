/*
 * Internal type that combines the generated stub interface with the ItemGrossWriteoff entity.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ItemGrossWriteoffInternalStubI;

import gw.bc.accounting.entity.ItemGrossWriteoff;

public interface ItemGrossWriteoffInternal extends ItemGrossWriteoffInternalStubI, ItemGrossWriteoff {
  
}
