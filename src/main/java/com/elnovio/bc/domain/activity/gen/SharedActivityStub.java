package com.elnovio.bc.domain.activity.gen;

import com.elnovio.pl.domain.activity.impl.ActivityImpl;

/**
 * Represents the generated stub implementation of the SharedActivity class.
 */
public abstract class SharedActivityStub extends ActivityImpl implements SharedActivityInternalStubI {

}
