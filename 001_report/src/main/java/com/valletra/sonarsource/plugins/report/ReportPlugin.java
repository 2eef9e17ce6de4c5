/*
 * Registers the report web service and the report page definition with SonarQube as plug-in
 * extensions, both passed as classes.
 */
package com.valletra.sonarsource.plugins.report;

import com.valletra.sonarsource.plugins.report.web.ReportPluginPageDefinition;
import com.valletra.sonarsource.plugins.report.ws.ReportWebService;

import org.sonar.api.Plugin;

public class ReportPlugin implements Plugin {

	@Override
	public void define(Context context) {
		context.addExtensions(ReportWebService.class, ReportPluginPageDefinition.class);
	}
}
