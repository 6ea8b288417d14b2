/*
 * Empty class that joins NegWrofAuthEventStub to the NegWrofAuthEventInternal interface.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.NegWrofAuthEventStub;

public class NegWrofAuthEventImpl extends NegWrofAuthEventStub implements NegWrofAuthEventInternal {

}
