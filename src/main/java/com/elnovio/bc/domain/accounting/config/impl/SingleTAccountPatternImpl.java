/*
 * Binds the generated single T-account pattern stub to its internal interface and adds no behavior
 * of its own.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.SingleTAccountPatternStub;

@SuppressWarnings("UnnecessaryInterface")
public class SingleTAccountPatternImpl extends SingleTAccountPatternStub implements SingleTAccountPatternInternal {

}
