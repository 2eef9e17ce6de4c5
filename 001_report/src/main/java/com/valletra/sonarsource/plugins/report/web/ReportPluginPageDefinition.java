/*
 * Registers two SonarQube web pages: an issue report shown inside each project, and an
 * administrator-only page.
 */
package com.valletra.sonarsource.plugins.report.web;

import org.sonar.api.web.page.Context;
import org.sonar.api.web.page.Page;
import org.sonar.api.web.page.PageDefinition;

public class ReportPluginPageDefinition implements PageDefinition {

  public ReportPluginPageDefinition() {
  }

  public void define(Context context) {
    // COMPONENT scope with the PROJECT qualifier shows this page only on project pages, not on
    // other component types.
    Page projectPage = Page.builder("cvreport/project_report_page")
            .setName("Project Issue Report")
            .setScope(Page.Scope.COMPONENT)
            .setComponentQualifiers(Page.Qualifier.PROJECT).build();

    context.addPage(projectPage);

    // No scope is set here, so the page takes the builder's default scope.
    final Page licensePage = Page.builder("cvreport/project_license_page")
            .setName("Project Issue Report")
            .setAdmin(true).build();
    context.addPage(licensePage );
  }
}
