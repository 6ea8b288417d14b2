/*
 * Implementation that adds nothing to the generated stub beyond declaring the internal interface.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.AmountContainerStub;

public class AmountContainerImpl extends AmountContainerStub implements AmountContainerInternal{
}
