/*
 * Empty concrete class; all of its behavior comes from GroupAssignmentStateCoreExtStub.
 */
package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupAssignmentStateCoreExtStub;

public class GroupAssignmentStateCoreExtImpl extends GroupAssignmentStateCoreExtStub {
}
