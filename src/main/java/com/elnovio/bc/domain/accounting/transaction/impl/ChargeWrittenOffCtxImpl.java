/*
 * Concrete context entity for charge write-offs that adds nothing to its generated stub.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWrittenOffCtxStub;

public class ChargeWrittenOffCtxImpl extends ChargeWrittenOffCtxStub implements ChargeWrittenOffCtxInternal {
}
