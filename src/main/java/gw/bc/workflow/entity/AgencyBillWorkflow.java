/*
 * Publishes the generated agency bill workflow stub interface to Gosu, adding nothing.
 */
package gw.bc.workflow.entity;

import com.elnovio.bc.domain.workflow.gen.AgencyBillWorkflowStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AgencyBillWorkflow extends AgencyBillWorkflowStubI {}
