/*
 * Declares the plan history entity interface, adding nothing to its stub.
 */
package gw.bc.history.entity;

import com.elnovio.bc.domain.history.gen.PlanHistoryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PlanHistory extends PlanHistoryStubI {
}
