/*
 * Binds the stub's behavior to MaximumNumberOfInstallmentsOverrideInternal, with no members of its
 * own.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.MaximumNumberOfInstallmentsOverrideStub;

public class MaximumNumberOfInstallmentsOverrideImpl
    extends MaximumNumberOfInstallmentsOverrideStub
    implements MaximumNumberOfInstallmentsOverrideInternal {

}
