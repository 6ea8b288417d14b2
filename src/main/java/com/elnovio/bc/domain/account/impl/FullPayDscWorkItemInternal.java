/*
 * Joins the generated internal stub interface with the public FullPayDscWorkItem entity type, for
 * the implementation class to implement.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.FullPayDscWorkItemInternalStubI;

import gw.bc.account.entity.FullPayDscWorkItem;

public interface FullPayDscWorkItemInternal extends FullPayDscWorkItemInternalStubI, FullPayDscWorkItem {
}
