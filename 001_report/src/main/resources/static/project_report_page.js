/* Project Issue Report: the summary of a project's issues, filtered by type and severity, with
   links to the PDF reports. */
window.registerExtension('cvreport/project_report_page', function (options) {
  var TYPES = ['BUG', 'VULNERABILITY', 'CODE_SMELL'];
  var SEVERITIES = ['BLOCKER', 'CRITICAL', 'MAJOR', 'MINOR', 'INFO'];
  var LABELS = [['project', 'Project'], ['user', 'User'], ['date', 'Date'], ['profile', 'Profile'],
    ['gate', 'Quality Gate'], ['status', 'Quality Gate status'], ['language', 'Language'],
    ['issueCount', 'Total defects'], ['rule_count', '# of violated rules'], ['d_blocker', 'Blocker'],
    ['d_critical', 'Critical'], ['d_major', 'Major'], ['d_minor', 'Minor'], ['d_info', 'Info'],
    ['reliability', 'Bugs'], ['reliability_rating', 'Reliability rating'],
    ['security', 'Vulnerabilities'], ['security_rating', 'Security rating'],
    ['maintainability', 'Code Smells'], ['maintainability_rating', 'Maintainability rating'],
    ['maintainability_duration', 'Technical debt'], ['coverage', 'Coverage (%)'],
    ['duplications', 'Duplications (%)'], ['loc', 'LoC'], ['lines', 'Lines']];
  var el = options.el;
  var key = options.component.key;
  // SonarQube may start the page again in the same element, e.g. when the URL changes.
  el.textContent = '';

  function add(parent, tag, text) {
    var node = document.createElement(tag);
    if (text !== undefined) {
      node.textContent = text;
    }
    parent.appendChild(node);
    return node;
  }

  function checkboxes(title, name, values) {
    var fieldset = add(el, 'fieldset');
    add(fieldset, 'legend', title);
    values.forEach(function (value) {
      var label = add(fieldset, 'label');
      var box = add(label, 'input');
      box.type = 'checkbox';
      box.name = name;
      box.value = value;
      box.checked = true;
      box.addEventListener('change', refresh);
      label.appendChild(document.createTextNode(' ' + value + ' '));
    });
  }

  function selected(name) {
    return Array.prototype.filter.call(el.querySelectorAll('input[name="' + name + '"]'), function (box) {
      return box.checked;
    }).map(function (box) {
      return box.value;
    }).join(',');
  }

  function row(table, cells, tag) {
    var tr = add(table, 'tr');
    cells.forEach(function (cell) {
      add(tr, tag || 'td', cell);
    });
  }

  checkboxes('Issue types', 't', TYPES);
  checkboxes('Severities', 's', SEVERITIES);
  var links = add(el, 'p');
  var summaryLink = add(links, 'a', 'Download the summary report (PDF)');
  links.appendChild(document.createTextNode(' | '));
  var issueLink = add(links, 'a', 'Download the issue list report (PDF)');
  var result = add(el, 'div');

  function refresh() {
    var params = { k: key, t: selected('t'), s: selected('s') };
    var query = 'k=' + encodeURIComponent(params.k) + '&t=' + encodeURIComponent(params.t) + '&s=' + encodeURIComponent(params.s);
    summaryLink.href = window.baseUrl + '/api/cvreport/export-pdf?r=1&' + query;
    issueLink.href = window.baseUrl + '/api/cvreport/export-pdf?r=2&' + query;
    return window.SonarRequest.getJSON('/api/cvreport/summary', params).then(function (response) {
      result.textContent = '';
      add(result, 'p', response.license ? 'Licence: valid' : 'Licence: not valid');
      var summary = add(result, 'table');
      LABELS.forEach(function (label) {
        if (response.summary[label[0]] !== undefined) {
          row(summary, [label[1], response.summary[label[0]]]);
        }
      });
      add(result, 'h3', 'Number of issues by rule');
      var rules = add(result, 'table');
      row(rules, ['Type', 'Rule', 'Severity', '# of defects'], 'th');
      response.rules.forEach(function (rule) {
        row(rules, [rule.type, rule.name, rule.severity, rule.count]);
      });
    }, function () {
      result.textContent = 'The summary could not be loaded.';
    });
  }

  refresh();
  return function () {
    el.textContent = '';
  };
});
