/*
 * Credit context implementation that adds no behavior to its generated stub.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CreditContextStub;

public class CreditContextImpl extends CreditContextStub implements CreditContextInternal {

}
