/*
 * Combines the generated statement-billed stub interface with the batch work-item contract into
 * one published type, and adds no members of its own.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.StatementBilledWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface StatementBilledWorkItem extends StatementBilledWorkItemStubI, BCWorkItem {

}
