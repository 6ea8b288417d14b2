/*
 * Combines the generated internal stub interface with the public Rewrite entity type for
 * RewriteImpl, and adds no members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.RewriteInternalStubI;

import gw.bc.accounting.billinginstruction.entity.Rewrite;

public interface RewriteInternal extends RewriteInternalStubI, Rewrite {

}
