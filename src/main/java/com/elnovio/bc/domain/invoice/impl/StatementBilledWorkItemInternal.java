/*
 * Internal view of the statement billed work item that adds nothing beyond the generated stub and
 * the entity interface.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.StatementBilledWorkItemInternalStubI;

import gw.bc.invoice.entity.StatementBilledWorkItem;

public interface StatementBilledWorkItemInternal extends StatementBilledWorkItemInternalStubI, StatementBilledWorkItem {
}
