/*
 * Marker interface extending RecurrableStubI without adding members.
 */
package com.elnovio.bc.domain.recurrence.gen;

public interface RecurrableInternalStubI extends RecurrableStubI {
}
