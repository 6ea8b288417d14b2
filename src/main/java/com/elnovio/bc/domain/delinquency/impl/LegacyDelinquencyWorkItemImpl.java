/*
 * Concrete legacy delinquency work item entity; all its behaviour is inherited from the stub.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.LegacyDelinquencyWorkItemStub;

public class LegacyDelinquencyWorkItemImpl extends LegacyDelinquencyWorkItemStub
    implements LegacyDelinquencyWorkItemInternal
{
}
