/*
 * Declares the hold type entry entity, adding no members beyond HoldTypeEntryStubI.
 */
package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.HoldTypeEntryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface HoldTypeEntry extends HoldTypeEntryStubI
{

}
