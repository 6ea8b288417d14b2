/*
 * Merges UserSettings with UserSettingsCoreExtMethods into one type and adds no members of its
 * own.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.impl.UserSettingsCoreExtMethods;

import gw.pl.community.entity.UserSettings;

public interface UserSettingsCoreExt extends UserSettingsCoreExtMethods, UserSettings
{
}
