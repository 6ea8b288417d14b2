/*
 * Abstract versionable bean proxy base that implements the data generator internal stub contract.
 */
package com.elnovio.bc.domain.system.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

abstract public class DataGeneratorStub extends AbstractVersionableBeanProxy implements DataGeneratorInternalStubI {
}
