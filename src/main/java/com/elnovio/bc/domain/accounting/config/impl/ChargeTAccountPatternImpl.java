/*
 * Binds the generated ChargeTAccountPattern stub to its internal interface, adding no behavior.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.ChargeTAccountPatternStub;

public class ChargeTAccountPatternImpl extends ChargeTAccountPatternStub implements ChargeTAccountPatternInternal
{

}
