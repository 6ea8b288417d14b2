/*
 * Non-receivable item context implementation; all of its behaviour comes from the generated stub
 * it extends.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.NonReceivableItemContextStub;

public class NonReceivableItemContextImpl extends NonReceivableItemContextStub implements NonReceivableItemContextInternal {
}
