package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.ProducerCodeRoleEntryInternalStubI;

import gw.bc.account.entity.ProducerCodeRoleEntry;

/**
 * Joins the generated internal stub with the public ProducerCodeRoleEntry entity interface.
 */
public interface ProducerCodeRoleEntryInternal extends ProducerCodeRoleEntryInternalStubI, ProducerCodeRoleEntry {
}
