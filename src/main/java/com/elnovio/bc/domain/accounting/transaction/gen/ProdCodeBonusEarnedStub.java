/*
 * Abstract class taking all behaviour from CommissionEarnedImpl; it declares nothing beyond
 * binding to the internal interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionEarnedImpl;

public abstract class ProdCodeBonusEarnedStub extends CommissionEarnedImpl implements ProdCodeBonusEarnedInternalStubI {

}
