/*
 * Joins the generated internal stub interface with the public WriteoffApprActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.WriteoffApprActivityInternalStubI;

import gw.bc.activity.entity.WriteoffApprActivity;

public interface WriteoffApprActivityInternal extends WriteoffApprActivityInternalStubI, WriteoffApprActivity {
}
