/*
 * Batch worker that takes a premium report due date from each work item and tells it that its due
 * date has passed. Items are never reported as held, so every extracted due date is processed.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.billinginstruction.entity.PremiumReportDDWorkItem;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.pl.persistence.core.entity.KeyableBean;

/*
 * Distributed worker that processes <code>PremiumReportDDWorkItem</code>s by notifying
 * the referenced <code>PremiumReportDueDate</code> that its due date has passed.
*/
public class PremiumReportDDDistributedWorker extends BCDistributedWorker<PremiumReportDDWorkItem> {
	
   @Override
    public KeyableBean extractBeanFromWorkItem(PremiumReportDDWorkItem workItem) {
        // The work item is cast to its implementation class to reach the due date it refers to.
        return ((PremiumReportDDWorkItemImpl)workItem).getPremiumReportDueDate();
    }

    @Override
    public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
        // The bean is cast back to a due date, and its internal dueDatePassed step does the work.
        InternalMethods.asPremiumReportDueDateInternal((PremiumReportDueDate)keyableBean).dueDatePassed();
    }

    @Override
    protected boolean isProcessHeld( KeyableBean keyableBean ) {
       // Returns false for every bean, so no item is skipped as held.
       return false;
    }
}
