/*
 * Distribution criterion filter entity class; it adds nothing to the generated stub it extends.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.DistributionCriterionFilterStub;

public class DistributionCriterionFilterImpl extends DistributionCriterionFilterStub implements DistributionCriterionFilterInternal {
}
