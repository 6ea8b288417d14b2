/*
 * Empty extension class; all behaviour comes from the generated
 * CreditReversalApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.CreditReversalApprActivityCoreExtStub;

public class CreditReversalApprActivityCoreExtImpl extends CreditReversalApprActivityCoreExtStub {
}
