package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.ProducerCodeRoleEntryStub;

/**
 * Binds the generated stub to the internal interface.
 */
public class ProducerCodeRoleEntryImpl extends ProducerCodeRoleEntryStub implements ProducerCodeRoleEntryInternal {
}
