/*
 * Empty class that joins NegWtoffRevAuthEventStub to the NegWtoffRevAuthEventInternal interface.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.NegWtoffRevAuthEventStub;

public class NegWtoffRevAuthEventImpl extends NegWtoffRevAuthEventStub implements NegWtoffRevAuthEventInternal {

}
