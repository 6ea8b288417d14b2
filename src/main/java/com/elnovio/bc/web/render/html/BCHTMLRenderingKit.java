/*
 * init installs a new instance of this PlatformHTMLRenderingKit subclass as the rendering kit in
 * PLDependencies.
 */
package com.elnovio.bc.web.render.html;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.html.PlatformHTMLRenderingKit;

public class BCHTMLRenderingKit extends PlatformHTMLRenderingKit {
  public static void init() {
    PLDependencies.setRenderingKit(new BCHTMLRenderingKit());
  }
}
