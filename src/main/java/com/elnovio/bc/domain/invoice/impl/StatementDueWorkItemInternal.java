/*
 * Internal view of the statement-due work item, combining its generated stub interface with the
 * public entity.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.StatementDueWorkItemInternalStubI;

import gw.bc.invoice.entity.StatementDueWorkItem;

public interface StatementDueWorkItemInternal extends StatementDueWorkItemInternalStubI, StatementDueWorkItem {
}
