/*
 * Merges ActivityPatternCoreExtMethods with ActivityPattern into one type, adding no members
 * itself.
 */
package gw.bc.activity.entity;

import com.elnovio.bc.domain.activity.impl.ActivityPatternCoreExtMethods;

import gw.pl.activity.entity.ActivityPattern;

public interface ActivityPatternCoreExt extends ActivityPatternCoreExtMethods, ActivityPattern {

}
