/*
 * Adds no members to BCAssignableStubI and exposes it under this name.
 */
package gw.bc.assignment.entity;

import com.elnovio.bc.domain.assignment.gen.BCAssignableStubI;

public interface BCAssignable extends BCAssignableStubI {
}
