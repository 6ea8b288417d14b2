/*
 * Wraps the generated DistributionCriterionFilter stub, adding no members.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.DistributionCriterionFilterStubI;

public interface DistributionCriterionFilter extends DistributionCriterionFilterStubI
{
}
