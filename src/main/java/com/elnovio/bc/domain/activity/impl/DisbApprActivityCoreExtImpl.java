/*
 * Empty extension class; all behaviour comes from the generated DisbApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.DisbApprActivityCoreExtStub;

public class DisbApprActivityCoreExtImpl extends DisbApprActivityCoreExtStub {
}
