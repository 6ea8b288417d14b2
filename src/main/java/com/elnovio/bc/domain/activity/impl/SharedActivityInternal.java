/*
 * Joins the generated internal stub interface with the public SharedActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.SharedActivityInternalStubI;

import gw.bc.activity.entity.SharedActivity;

public interface SharedActivityInternal extends SharedActivityInternalStubI, SharedActivity
{
}
