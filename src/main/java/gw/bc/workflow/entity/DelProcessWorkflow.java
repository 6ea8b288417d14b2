/*
 * Publishes the generated workflow stub interface to Gosu, declaring no members.
 */
package gw.bc.workflow.entity;

import com.elnovio.bc.domain.workflow.gen.DelProcessWorkflowStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DelProcessWorkflow extends DelProcessWorkflowStubI {}
