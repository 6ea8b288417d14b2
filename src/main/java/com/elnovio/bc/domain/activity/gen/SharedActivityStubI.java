/*
 * Declares only the type handle for SharedActivity. It extends Activity directly rather than
 * ActivityCreatedByAppr and declares no link properties of its own.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.activity.entity.SharedActivity;
import gw.pl.activity.entity.Activity;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by SharedActivity
 */
public interface SharedActivityStubI extends Activity {

    public static final EntityTypeReference<SharedActivity> TYPE =
        new EntityIntrinsicTypeReference<SharedActivity>("entity.SharedActivity");
}
