/*
 * Internal view of a hold type entry, declaring nothing beyond its generated and public
 * interfaces.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.HoldTypeEntryInternalStubI;

import gw.bc.troubleticket.entity.HoldTypeEntry;

public interface HoldTypeEntryInternal extends HoldTypeEntryInternalStubI, HoldTypeEntry
{
}
