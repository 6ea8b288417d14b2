/*
 * Abstract base that takes its behavior from BaseNonReceivableTxnImpl; only subclasses of it can
 * be instantiated.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseNonReceivableTxnImpl;

public abstract class CollateralPaidFromAccountStub
      extends BaseNonReceivableTxnImpl
      implements CollateralPaidFromAccountInternalStubI {

}
