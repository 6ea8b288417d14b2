/*
 * Internal-facing type that joins the generated stub interface with the public
 * PlcyCorrespondenceEntry entity interface and adds no members.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PlcyCorrespondenceEntryInternalStubI;

import gw.bc.account.entity.PlcyCorrespondenceEntry;

public interface PlcyCorrespondenceEntryInternal extends PlcyCorrespondenceEntryInternalStubI, PlcyCorrespondenceEntry {
}
