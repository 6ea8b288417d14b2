/*
 * Adds no behavior to the generated hold type entry stub.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.HoldTypeEntryStub;

public class HoldTypeEntryImpl extends HoldTypeEntryStub implements HoldTypeEntryInternal
{
}
