package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqSegregateStubI;

import gw.lang.PublishInGosu;

/**
 * Represents Segregation of CollateralRequirement money
 */
@PublishInGosu
public interface CollReqSegregate extends CollReqSegregateStubI {
}
