/*
 * Combines the billed-invoice work item stub with BCWorkItem, adding no members of its own.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.InvoiceBilledWorkItemStubI;
import com.elnovio.bc.system.batchprocessing.BCWorkItem;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface InvoiceBilledWorkItem extends InvoiceBilledWorkItemStubI, BCWorkItem {}
