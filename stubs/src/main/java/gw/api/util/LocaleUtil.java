/* Stand-in for the host platform: the language the current thread shows text in (the default language unless a block runs under another). */
package gw.api.util;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.i18n.ILocale;
import gw.pl.util.GWRunnable;

public final class LocaleUtil {
  private static final ThreadLocal<ILocale> CURRENT = new ThreadLocal<ILocale>();

  private LocaleUtil() {
  }

  public static ILocale getDefaultLanguage() {
    return PLDependencies.getLanguages().getDefaultLanguage();
  }

  public static ILocale getCurrentLanguage() {
    ILocale current = CURRENT.get();
    return current != null ? current : getDefaultLanguage();
  }

  /** Runs the block with language as the current language, then restores the previous one. */
  public static void runAsCurrentLanguage(ILocale language, GWRunnable block) throws Exception {
    ILocale previous = CURRENT.get();
    CURRENT.set(language);
    try {
      block.run();
    } finally {
      if (previous == null) {
        CURRENT.remove();
      } else {
        CURRENT.set(previous);
      }
    }
  }
}
