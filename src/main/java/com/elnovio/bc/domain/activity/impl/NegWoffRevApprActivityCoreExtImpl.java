/*
 * Empty extension class; all behaviour comes from the generated NegWoffRevApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.NegWoffRevApprActivityCoreExtStub;

public class NegWoffRevApprActivityCoreExtImpl extends NegWoffRevApprActivityCoreExtStub {
}
