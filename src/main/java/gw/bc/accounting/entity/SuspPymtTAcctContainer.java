package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.SuspPymtTAcctContainerStubI;

import gw.lang.PublishInGosu;

/**
 * @see SuspPymtTAcctContainerStubI
 */
@PublishInGosu
public interface SuspPymtTAcctContainer extends SuspPymtTAcctContainerStubI {
}
