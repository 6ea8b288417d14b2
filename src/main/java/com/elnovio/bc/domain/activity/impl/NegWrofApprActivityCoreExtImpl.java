/*
 * Empty extension class; all behaviour comes from the generated NegWrofApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.NegWrofApprActivityCoreExtStub;

public class NegWrofApprActivityCoreExtImpl extends NegWrofApprActivityCoreExtStub {
}
