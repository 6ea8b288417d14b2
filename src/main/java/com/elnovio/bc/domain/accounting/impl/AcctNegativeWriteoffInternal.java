/*
 * Joins the generated internal stub interface with the public AcctNegativeWriteoff entity
 * interface, adding no members.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.AcctNegativeWriteoffInternalStubI;

import gw.bc.accounting.entity.AcctNegativeWriteoff;

public interface AcctNegativeWriteoffInternal extends AcctNegativeWriteoffInternalStubI, AcctNegativeWriteoff {
}
