package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqUnSegregateStubI;

import gw.lang.PublishInGosu;

/**
 * Generated model for unsegregation of collateral requirements funds
 */
@PublishInGosu
public interface CollReqUnSegregate extends CollReqUnSegregateStubI {
}
