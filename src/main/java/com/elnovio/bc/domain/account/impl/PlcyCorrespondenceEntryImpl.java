/*
 * Concrete correspondence entry class; all of its behaviour comes from the generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PlcyCorrespondenceEntryStub;

public class PlcyCorrespondenceEntryImpl extends PlcyCorrespondenceEntryStub implements PlcyCorrespondenceEntryInternal {
}
