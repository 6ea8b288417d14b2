/* Stand-in for the host platform: the quick-jump box's configuration, a dependency the application starts. */
package com.elnovio.pl.web.navigator;

public class QuickjumpConfig {
}
