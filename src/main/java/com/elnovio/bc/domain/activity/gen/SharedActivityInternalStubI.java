package com.elnovio.bc.domain.activity.gen;

import com.elnovio.pl.domain.activity.impl.ActivityInternal;

/**
 * Represents the internal generated interface for the activity class: SharedActivity
 */
public interface SharedActivityInternalStubI extends SharedActivityStubI, ActivityInternal {
}
