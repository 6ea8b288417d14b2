/*
 * Joins the due work item stub with BCWorkItem and has no PublishInGosu annotation.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.InvoiceDueWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

public interface InvoiceDueWorkItem extends InvoiceDueWorkItemStubI, BCWorkItem {}
