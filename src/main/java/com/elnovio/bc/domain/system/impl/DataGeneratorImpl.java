/*
 * Concrete data generator entity class that adds no members beyond DataGeneratorStub.
 */
package com.elnovio.bc.domain.system.impl;

import com.elnovio.bc.domain.system.gen.DataGeneratorStub;

public class DataGeneratorImpl extends DataGeneratorStub implements DataGeneratorInternal {
}
