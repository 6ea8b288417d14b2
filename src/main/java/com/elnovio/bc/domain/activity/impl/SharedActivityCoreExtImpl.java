/*
 * Empty extension class; all behaviour comes from the generated SharedActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.SharedActivityCoreExtStub;

public class SharedActivityCoreExtImpl extends SharedActivityCoreExtStub {
}
