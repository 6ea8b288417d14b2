/*
 * Internal type that combines the generated stub interface with the ItemCommissionWriteoff entity.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ItemCommissionWriteoffInternalStubI;

import gw.bc.accounting.entity.ItemCommissionWriteoff;

public interface ItemCommissionWriteoffInternal extends ItemCommissionWriteoffInternalStubI, ItemCommissionWriteoff {
}
