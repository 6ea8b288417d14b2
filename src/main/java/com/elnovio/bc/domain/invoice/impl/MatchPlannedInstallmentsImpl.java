/*
 * Binds the stub's behavior to MatchPlannedInstallmentsInternal and adds no members of its own.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.MatchPlannedInstallmentsStub;

public class MatchPlannedInstallmentsImpl
    extends MatchPlannedInstallmentsStub
    implements MatchPlannedInstallmentsInternal {

}
