/*
 * Concrete policy closure work item class; its behaviour comes from the generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyClosureWorkItemStub;

public class PolicyClosureWorkItemImpl extends PolicyClosureWorkItemStub implements PolicyClosureWorkItemInternal {

}
