/*
 * Entity interface that adds no members to its generated stub and is marked with PublishInGosu.
 */
package gw.bc.recurrence.entity;

import com.elnovio.bc.domain.recurrence.gen.RecurrableStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Recurrable extends RecurrableStubI {
}
