/* Stand-in for the host platform: base of the kits that provide custom widgets to the page editor; it provides none. */
package com.elnovio.pl.web.customwidget;

public class CustomWidgetProviderAdapter {
}
