/*
 * Empty class that joins ProducerPayableTransferAuthorityEventStub to the
 * ProducerPayableTransferAuthorityEventInternal interface, with every member coming from the stub.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.ProducerPayableTransferAuthorityEventStub;

public class ProducerPayableTransferAuthorityEventImpl extends ProducerPayableTransferAuthorityEventStub implements ProducerPayableTransferAuthorityEventInternal {

}
