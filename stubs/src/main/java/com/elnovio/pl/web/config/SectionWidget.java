/* Stand-in for the host platform: a section of a panel, holding widgets. */
package com.elnovio.pl.web.config;

public class SectionWidget extends PCFElement {
}
