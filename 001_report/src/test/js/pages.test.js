const test = require('node:test');
const assert = require('node:assert');
const fs = require('fs');
const path = require('path');
const { JSDOM } = require('jsdom');

// Loads a page script as SonarQube does and calls the start function that it registers.
function start(page, sonarRequest, component) {
  const dom = new JSDOM('<div id="root"></div>', { runScripts: 'outside-only' });
  const window = dom.window;
  const registered = {};
  window.registerExtension = (key, startFunction) => Object.assign(registered, { key, startFunction });
  window.SonarRequest = sonarRequest;
  window.baseUrl = '/sonar';
  window.eval(fs.readFileSync(path.join(__dirname, '../../main/resources/static', page + '.js'), 'utf8'));
  const el = window.document.getElementById('root');
  registered.startFunction({ el, component });
  return { window, el, key: registered.key, restart: () => registered.startFunction({ el, component }) };
}

const settle = () => new Promise((resolve) => setImmediate(resolve));
// Values made inside the page's window have that window's prototypes.
const plain = (value) => JSON.parse(JSON.stringify(value));

test('report page shows the summary for the checked types and severities, and links the PDFs', async () => {
  const calls = [];
  const answers = [
    { summary: { project: 'Demo', issueCount: '6', d_major: '2' }, license: true,
      rules: [{ type: 'Bug', name: 'Null pointers should not be dereferenced', severity: 'Blocker', count: '1' }] },
    { summary: { project: 'Demo', issueCount: '1' }, rules: [] }];
  const { window, el, key, restart } = start('project_report_page', {
    getJSON: (url, params) => { calls.push([url, params]); return Promise.resolve(answers[Math.min(calls.length, 2) - 1]); }
  }, { key: 'proj' });
  await settle();

  assert.strictEqual(key, 'cvreport/project_report_page');
  assert.deepStrictEqual(plain(calls[0]), ['/api/cvreport/summary',
    { k: 'proj', t: 'BUG,VULNERABILITY,CODE_SMELL', s: 'BLOCKER,CRITICAL,MAJOR,MINOR,INFO' }]);
  const text = el.textContent;
  assert.match(text, /Licence: valid/);
  assert.match(text, /Total defects6/);
  assert.match(text, /Major2/);
  assert.match(text, /BugNull pointers should not be dereferencedBlocker1/);
  const links = [...el.querySelectorAll('a')].map((a) => a.getAttribute('href'));
  assert.deepStrictEqual(links, [
    '/sonar/api/cvreport/export-pdf?r=1&k=proj&t=BUG%2CVULNERABILITY%2CCODE_SMELL&s=BLOCKER%2CCRITICAL%2CMAJOR%2CMINOR%2CINFO',
    '/sonar/api/cvreport/export-pdf?r=2&k=proj&t=BUG%2CVULNERABILITY%2CCODE_SMELL&s=BLOCKER%2CCRITICAL%2CMAJOR%2CMINOR%2CINFO']);

  for (const value of ['CODE_SMELL', 'INFO']) {
    const box = el.querySelector('input[value="' + value + '"]');
    box.checked = false;
    box.dispatchEvent(new window.Event('change'));
  }
  await settle();

  assert.deepStrictEqual(plain(calls[calls.length - 1][1]), { k: 'proj', t: 'BUG,VULNERABILITY', s: 'BLOCKER,CRITICAL,MAJOR,MINOR' });
  assert.match(el.textContent, /Licence: not valid/);
  assert.strictEqual(el.querySelector('a').getAttribute('href'),
    '/sonar/api/cvreport/export-pdf?r=1&k=proj&t=BUG%2CVULNERABILITY&s=BLOCKER%2CCRITICAL%2CMAJOR%2CMINOR');

  // SonarQube starts the page again in the same element when the URL changes.
  restart();
  assert.strictEqual(el.querySelectorAll('input').length, 8);
});

function licensePage(posts) {
  const license = { LICENSE_KEY: 'abc.def', WARNING_EMAIL: 'ops@example.com', REAL_SID: 'SERVER-1',
    LOC: 0, IS_VALID: false, ERROR: 'License key cannot be decoded' };
  let loads = 0;
  const page = start('project_license_page', {
    getJSON: (url) => { assert.strictEqual(url, '/api/cvreport/license'); loads++; return Promise.resolve(license); },
    post: (url, params) => { posts.push([url, params]); return Promise.resolve(); }
  });
  page.loads = () => loads;
  return page;
}

test('licence page shows the stored licence and posts a new key and email', async () => {
  const posts = [];
  const { el, key, loads } = licensePage(posts);
  await settle();

  assert.strictEqual(key, 'cvreport/project_license_page');
  const rows = [...el.querySelectorAll('tr')].map((tr) => tr.textContent);
  assert.deepStrictEqual(rows, ['LICENSE_KEYabc.def', 'WARNING_EMAILops@example.com', 'REAL_SIDSERVER-1',
    'LOC0', 'IS_VALIDfalse', 'ERRORLicense key cannot be decoded']);

  el.querySelector('textarea[name="key"]').value = 'new.key';
  el.querySelector('button').click();
  await settle();

  assert.deepStrictEqual(plain(posts), [['/api/cvreport/set_license', { key: 'new.key', email: 'ops@example.com' }]]);
  assert.strictEqual(loads(), 2);
});

test('licence form still posts an empty key and email, so that the server resets them', async () => {
  const posts = [];
  const { el } = licensePage(posts);
  await settle();

  el.querySelector('textarea[name="key"]').value = '';
  el.querySelector('input[name="email"]').value = '';
  el.querySelector('button').click();
  await settle();

  assert.deepStrictEqual(plain(posts), [['/api/cvreport/set_license', { key: '', email: '' }]]);
});
