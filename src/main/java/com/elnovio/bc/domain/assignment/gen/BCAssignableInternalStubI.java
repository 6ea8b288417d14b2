/*
 * Joins the BC assignable stub with the internal assignable interface.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;

public interface BCAssignableInternalStubI
    extends BCAssignableStubI, AssignableInternal {
}
