/*
 * Publishes the generated workflow stub interface to Gosu without adding members.
 */
package gw.bc.workflow.entity;

import com.elnovio.bc.domain.workflow.gen.BCWorkflowStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface BCWorkflow extends BCWorkflowStubI {}
