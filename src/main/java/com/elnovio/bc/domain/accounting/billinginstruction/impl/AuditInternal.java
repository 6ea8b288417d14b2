/*
 * Combines the stub interface with the public Audit entity type into the internal type that
 * AuditImpl implements.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.AuditInternalStubI;

import gw.bc.accounting.billinginstruction.entity.Audit;

public interface AuditInternal extends AuditInternalStubI, Audit
{

}
