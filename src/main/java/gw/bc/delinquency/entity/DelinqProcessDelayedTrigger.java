/*
 * Entity interface that adds no members to its generated stub interface.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.DelinqProcessDelayedTriggerStubI;

public interface DelinqProcessDelayedTrigger extends DelinqProcessDelayedTriggerStubI {

}
