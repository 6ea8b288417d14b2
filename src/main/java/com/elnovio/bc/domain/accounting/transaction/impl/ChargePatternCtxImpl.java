/*
 * Concrete charge pattern context entity whose behavior all comes from its generated stub.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePatternCtxStub;

public class ChargePatternCtxImpl extends ChargePatternCtxStub implements ChargePatternCtxInternal {
}
