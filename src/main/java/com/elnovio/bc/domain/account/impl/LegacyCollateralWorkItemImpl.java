/*
 * Implementation class of the legacy collateral work item; it adds nothing to its generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.LegacyCollateralWorkItemStub;

public class LegacyCollateralWorkItemImpl extends LegacyCollateralWorkItemStub implements LegacyCollateralWorkItemInternal {
}
