/*
 * Internal type that joins the generated gross-writeoff stub interface with the GrossWriteoff
 * entity.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.GrossWriteoffInternalStubI;

import gw.bc.accounting.entity.GrossWriteoff;

public interface GrossWriteoffInternal extends GrossWriteoffInternalStubI, GrossWriteoff {
}
