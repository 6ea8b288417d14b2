/*
 * Adds to the generated transfer stub a transfer action, a policy-selection validation message,
 * and a to-account check.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.AccountTransferStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountTransfer extends AccountTransferStubI {
    void doTransfer();

    String validatePolicySelected();

    boolean hasValidToAccount();
}
