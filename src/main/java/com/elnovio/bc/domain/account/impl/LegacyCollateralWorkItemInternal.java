/*
 * Joins the generated internal stub interface with the public LegacyCollateralWorkItem entity
 * type, which the implementation class implements.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.LegacyCollateralWorkItemInternalStubI;

import gw.bc.account.entity.LegacyCollateralWorkItem;

public interface LegacyCollateralWorkItemInternal extends LegacyCollateralWorkItemInternalStubI, LegacyCollateralWorkItem {
}
