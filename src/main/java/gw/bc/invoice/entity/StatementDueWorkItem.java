/*
 * Joins the generated statement-due stub interface and the batch work-item contract into a single
 * published type with no added members.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.StatementDueWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface StatementDueWorkItem extends StatementDueWorkItemStubI, BCWorkItem {

}
