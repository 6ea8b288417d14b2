/*
 * Finds the standard authority limit profiles, and finds or creates a user's custom profile. A new
 * custom profile is created in the user's bundle and linked to the user. It is then given a name
 * and description in every configured language, because the display keys are localized once per
 * language while that language is current.
 */
package gw.api.web.admin;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.util.LocaleUtil;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.entity.IColumnPropertyInfo;
import gw.i18n.ILocale;
import gw.pl.community.entity.User;
import gw.pl.util.GWRunnable;

import java.util.Collections;
import java.util.List;

/**
 * User authority limit utilities.
 */
public class UserAuthorityLimitUtil {
  private UserAuthorityLimitUtil() {}

  public static List<AuthorityLimitProfile> getNonCustomProfiles() {
    // Copying into a new list lets the profiles be sorted by their natural order without changing
    // the finder's result.
    List<AuthorityLimitProfile> nonCustom = Lists.newArrayList(BCDependencies.getAuthorityLimitProfileFinder().findAllNonCustomInstances());
    Collections.sort(nonCustom);
    return nonCustom;
  }

  public static AuthorityLimitProfile getOrCreateCustomProfile(User user) {
    // Looks up the profile whose custom-user column equals this user; a null result leads to
    // creating a new one.
    AuthorityLimitProfile custom = (AuthorityLimitProfile) new Query(AuthorityLimitProfile.TYPE.get())
        .compare(AuthorityLimitProfile.CUSTOMUSER_PROP.get(), Relop.Equals, user)
        .select()
        .getOnlyResult();
    if (custom == null) {
      custom = BCEntities.create(AuthorityLimitProfile.TYPE, user.getBundle());
      custom.setCustomUser(user);
      // The user is set before localizing, because localizeCustomNameAndDescription checks
      // isCustom with Preconditions, which throws IllegalArgumentException when it is false.
      localizeCustomNameAndDescription(custom);
    }
    return custom;
  }

  @SuppressWarnings({"CheckReturnValue"})
  public static void localizeCustomNameAndDescription(final AuthorityLimitProfile limitProfile) {
    Preconditions.checkArgument(limitProfile.isCustom());

    final GWLanguage[] allLocales = PLDependencies.getLanguages().getAllLocales();
    for (GWLanguage language : allLocales) {
      final ILocale locale = (ILocale) (Object) language;
      try {
        // Inside runAsCurrentLanguage, localize() reads each display key in the loop's language,
        // and both setters run while that language is current.
        LocaleUtil.runAsCurrentLanguage(locale, new GWRunnable() {
            public void run() throws Exception {
            // A failure in either setter becomes a UserDisplayableException whose message names
            // the column and the locale.
            try {
              limitProfile.setName(BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Name.localize());
            } catch (Exception e) {
              throw new UserDisplayableException(BCDisplayKeys.Java_Error_UnableToSetLocalizedValue.localize(new Object[] {
                  ((IColumnPropertyInfo) AuthorityLimitProfile.NAME_PROP.get()).getName(),
                  locale
              }), e);
            }

            try {
              limitProfile.setDescription(BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Description.localize());
            } catch (Exception e) {
                throw new UserDisplayableException(BCDisplayKeys.Java_Error_UnableToSetLocalizedValue.localize(new Object[] {
                        ((IColumnPropertyInfo) AuthorityLimitProfile.DESCRIPTION_PROP.get()).getName(),
                        locale
                }), e);
            }
            }
            });
            // runtime exceptions propagate; checked exceptions are ignored
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
        }
    }
  }
}
