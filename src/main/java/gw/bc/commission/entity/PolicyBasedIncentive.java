package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.PolicyBasedIncentiveStubI;

import gw.lang.PublishInGosu;

// PolicyBasedIncentive storable entity extension
@PublishInGosu
public interface PolicyBasedIncentive extends PolicyBasedIncentiveStubI {
}
