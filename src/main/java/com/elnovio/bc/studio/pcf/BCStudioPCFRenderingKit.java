/*
 * Adds nothing to the custom widget provider adapter it extends.
 */
package com.elnovio.bc.studio.pcf;

import com.elnovio.pl.web.customwidget.CustomWidgetProviderAdapter;

public class BCStudioPCFRenderingKit extends CustomWidgetProviderAdapter {
}
