/*
 * Returns every value in the inherited allKeys map as a WebTemplateKey array sized to match.
 */
package com.elnovio.bc.web.render.template;

import com.elnovio.pl.web.render.template.WebTemplateKeys;

public class BCWebTemplateKeys extends WebTemplateKeys {
  public static WebTemplateKey[] getAllKeys() {
    return (WebTemplateKey[]) allKeys.values().toArray(new WebTemplateKey[allKeys.values().size()]);
  }
}
