package com.elnovio.bc.domain.troubleticket.gen;



/**
 * Declares nothing of its own; every member comes from HoldRelatedEntityStubI.
 */
public interface HoldRelatedEntityInternalStubI extends HoldRelatedEntityStubI {
}
