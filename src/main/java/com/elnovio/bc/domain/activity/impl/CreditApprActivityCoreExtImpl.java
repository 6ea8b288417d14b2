/*
 * Empty extension class; all behaviour comes from the generated CreditApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.CreditApprActivityCoreExtStub;

public class CreditApprActivityCoreExtImpl extends CreditApprActivityCoreExtStub {
}
