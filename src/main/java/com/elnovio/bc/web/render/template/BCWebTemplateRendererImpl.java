/*
 * init installs a new instance as the web template renderer in PLDependencies, and the renderer's
 * template keys come from BCWebTemplateKeys.
 */
package com.elnovio.bc.web.render.template;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.template.WebTemplateKeys;
import com.elnovio.pl.web.render.template.WebTemplateRendererImpl;

public class BCWebTemplateRendererImpl extends WebTemplateRendererImpl {
  public static void init() {
    PLDependencies.setWebTemplateRenderer(new BCWebTemplateRendererImpl());
  }

  /**
   * Answers this protected hook with the array from BCWebTemplateKeys.getAllKeys.
   */
  @Override
  protected WebTemplateKeys.WebTemplateKey[] getAllKeys() {
    return BCWebTemplateKeys.getAllKeys();
  }
}
