/*
 * Abstract base that takes its behavior from ProducerTransactionImpl; only subclasses can be
 * instantiated.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;

public abstract class CommissionEarnedStub
      extends ProducerTransactionImpl
      implements CommissionEarnedInternalStubI {

}
