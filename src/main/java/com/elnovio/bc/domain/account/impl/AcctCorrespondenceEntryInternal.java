/*
 * Internal type for AcctCorrespondenceEntry, joining the public entity interface with its internal
 * stub interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AcctCorrespondenceEntryInternalStubI;

import gw.bc.account.entity.AcctCorrespondenceEntry;

public interface AcctCorrespondenceEntryInternal extends AcctCorrespondenceEntryInternalStubI, AcctCorrespondenceEntry {
}
