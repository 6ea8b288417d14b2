/*
 * Empty concrete class; all of its behavior comes from DynamicAssignmentStateCoreExtStub.
 */
package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.assignment.gen.DynamicAssignmentStateCoreExtStub;

public class DynamicAssignmentStateCoreExtImpl extends DynamicAssignmentStateCoreExtStub {
}
