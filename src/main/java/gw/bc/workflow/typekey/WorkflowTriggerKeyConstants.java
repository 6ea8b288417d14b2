/*
 * Final class with no members, so it holds no constants.
 */
package gw.bc.workflow.typekey;

public final class WorkflowTriggerKeyConstants {}
