/*
 * Internal type that joins the generated stub interface and CollTAcctContainer, with no members.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.CollTAcctContainerInternalStubI;

import gw.bc.accounting.entity.CollTAcctContainer;

public interface CollTAcctContainerInternal extends CollTAcctContainerInternalStubI, CollTAcctContainer {
}
