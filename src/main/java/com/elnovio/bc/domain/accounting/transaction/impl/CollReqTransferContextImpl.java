/*
 * Concrete collateral requirement transfer context class; adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransferContextStub;

public class CollReqTransferContextImpl extends CollReqTransferContextStub implements CollReqTransferContextInternal
{
}
