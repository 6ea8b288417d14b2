/*
 * Binds the generated MultiTAccountPattern stub to its internal interface, adding no behavior.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.MultiTAccountPatternStub;

public class MultiTAccountPatternImpl extends MultiTAccountPatternStub implements MultiTAccountPatternInternal
{

}
