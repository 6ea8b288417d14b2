/*
 * Internal view of the credit context, adding nothing beyond its generated and public interfaces.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CreditContextInternalStubI;

import gw.bc.accounting.transaction.entity.CreditContext;

public interface CreditContextInternal extends CreditContextInternalStubI, CreditContext {

}
