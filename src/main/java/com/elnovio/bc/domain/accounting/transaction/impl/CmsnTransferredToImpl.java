/*
 * Concrete commission-transferred-to transaction class; adds nothing to its stub and interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnTransferredToStub;

public class CmsnTransferredToImpl extends CmsnTransferredToStub implements CmsnTransferredToInternal
{
}
