/* Project Issue Report licence: shows the stored licence and stores a new key and warning email. */
window.registerExtension('cvreport/project_license_page', function (options) {
  var FIELDS = ['LICENSE_KEY', 'WARNING_EMAIL', 'REAL_SID', 'SEN', 'COMPANY', 'EMAIL', 'NAME', 'PRODUCT',
    'TYPE', 'LOC', 'SID', 'START_DATE', 'END_DATE', 'IS_VALID', 'ERROR'];
  var el = options.el;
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

  var table = add(el, 'table');
  var form = add(el, 'form');
  add(form, 'label', 'Licence key');
  var key = add(form, 'textarea');
  key.name = 'key';
  add(form, 'label', 'Warning email');
  var email = add(form, 'input');
  email.name = 'email';
  add(form, 'button', 'Save').type = 'submit';

  function load() {
    return window.SonarRequest.getJSON('/api/cvreport/license').then(function (license) {
      table.textContent = '';
      FIELDS.forEach(function (field) {
        if (license[field] !== undefined) {
          var tr = add(table, 'tr');
          add(tr, 'th', field);
          add(tr, 'td', String(license[field]));
        }
      });
      key.value = license.LICENSE_KEY || '';
      email.value = license.WARNING_EMAIL || '';
    });
  }

  form.addEventListener('submit', function (event) {
    event.preventDefault();
    // An empty key or email is posted too: the server then resets that setting.
    window.SonarRequest.post('/api/cvreport/set_license', { key: key.value, email: email.value }).then(load);
  });

  load();
  return function () {
    el.textContent = '';
  };
});
