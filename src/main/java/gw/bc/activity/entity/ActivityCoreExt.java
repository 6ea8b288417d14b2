/*
 * Merges ActivityCoreExtMethods with Activity into one type, declaring nothing itself.
 */
package gw.bc.activity.entity;

import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethods;

import gw.pl.activity.entity.Activity;

public interface ActivityCoreExt extends ActivityCoreExtMethods, Activity {

}
