/*
 * Empty extension class; all behaviour comes from the generated WtoffRevApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.WtoffRevApprActivityCoreExtStub;

public class WtoffRevApprActivityCoreExtImpl extends WtoffRevApprActivityCoreExtStub {
}
