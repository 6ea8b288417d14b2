/*
 * Empty concrete class; all of its behavior comes from GroupUserAssignmentStateCoreExtStub.
 */
package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.GroupUserAssignmentStateCoreExtStub;

public class GroupUserAssignmentStateCoreExtImpl extends GroupUserAssignmentStateCoreExtStub {
}
