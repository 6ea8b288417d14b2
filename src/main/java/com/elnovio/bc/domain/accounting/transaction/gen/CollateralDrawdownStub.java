/*
 * Abstract base that takes its behavior from CollateralTransactionImpl and implements the internal
 * CollateralDrawdown contract; only subclasses can be instantiated.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralTransactionImpl;

public abstract class CollateralDrawdownStub
      extends CollateralTransactionImpl
      implements CollateralDrawdownInternalStubI {

}
