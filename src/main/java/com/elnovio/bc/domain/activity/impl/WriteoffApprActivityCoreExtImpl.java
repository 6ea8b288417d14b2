/*
 * Empty extension class; all behaviour comes from the generated WriteoffApprActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.WriteoffApprActivityCoreExtStub;

public class WriteoffApprActivityCoreExtImpl extends WriteoffApprActivityCoreExtStub {
}
