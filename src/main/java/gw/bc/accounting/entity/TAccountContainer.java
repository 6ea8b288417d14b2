package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.TAccountContainerStubI;

import gw.lang.PublishInGosu;

/**
 * This interface defines a Container for T-Accounts
 *
 * @see TAccountContainerStubI
 */
@PublishInGosu
public interface TAccountContainer extends TAccountContainerStubI {
}
