// STAND-IN for the app's servers, for local runs and tests only: it is not the real service.
// One port serves the sa HTTP API (/v1/, /v2/ and unprefixed), the ca host under /ca (HTTP and the
// chat socket.io namespace "/ca"), the main socket.io server (namespace "/"), the IFSC lookup
// (/ifsc/<code>) and the connectivity probe (/generate_204). All state is in memory; markets,
// results, IFSC codes and content come from the files in ./data. The app is pointed here with
// -Dtellevel.server=http://127.0.0.1:<port>.
//
// Start: node stubs/server/server.js [port]   (or PORT=<port>; default 8777)
// No SMS can be sent: every OTP is printed on this console (and GET /admin/last-otp returns it).
// Admin calls (the agent side, the back office): see handleAdmin below.
'use strict';

const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');

const PORT = Number(process.argv[2] || process.env.PORT || 8777);
const DATA = path.join(__dirname, 'data');
const readData = (name) => JSON.parse(fs.readFileSync(path.join(DATA, name), 'utf8'));
const MARKETS = readData('markets.json');
const RESULTS = readData('results.json');
const IFSC = readData('ifsc.json');
const CONTENT = readData('content.json');
const STARTED = new Date();

// ---------------------------------------------------------------------------------------------
// State
// ---------------------------------------------------------------------------------------------
const state = {
  users: new Map(),          // userId -> user
  byPhone: new Map(),        // "+91|9876543210" -> userId
  otps: new Map(),           // phone key -> { otp, expires, sends: [times] }
  tokens: new Map(),         // access token -> userId
  chatTokens: new Map(),     // chat-panel token -> userId
  bids: [],
  transactions: [],
  orders: new Map(),         // orderId -> deposit order
  withdrawals: [],
  declared: new Map(),       // "marketId|dd/MM/yyyy" -> { open, close, jodi } declared by an admin call
  notifications: [],
  ideas: [],
  files: new Map(),          // documentId -> { name, type, data }
  tickets: [],
  maintenance: { isEnable: false, message: '' },
  latestVersion: null,       // { versionCode, versionName, updateType, updateMessage } set by /admin/app-version
};
let seq = 1000;
const newId = (p) => `${p}${(++seq).toString(16)}${crypto.randomBytes(4).toString('hex')}`;
const token = () => crypto.randomBytes(24).toString('hex');
const iso = (d = new Date()) => d.toISOString();
const pad = (n) => String(n).padStart(2, '0');
const ddmmyyyy = (d) => `${pad(d.getDate())}/${pad(d.getMonth() + 1)}/${d.getFullYear()}`;
const today = () => ddmmyyyy(new Date());
const daysAgo = (n) => { const d = new Date(); d.setHours(12, 0, 0, 0); d.setDate(d.getDate() - n); return d; };
const parseDdmmyyyy = (s) => {
  const m = /^(\d{1,2})\/(\d{1,2})\/(\d{4})$/.exec(String(s || '').trim());
  return m ? new Date(Number(m[3]), Number(m[2]) - 1, Number(m[1]), 12) : null;
};
const phoneKey = (cc, phone) => `${cc || '+91'}|${phone}`;
const sha = (s) => crypto.createHash('sha256').update(String(s)).digest('hex');
const money = (n) => Math.round(Number(n) * 100) / 100;
const log = (...a) => console.log(new Date().toISOString().slice(11, 19), ...a);

// ---------------------------------------------------------------------------------------------
// Markets, clock and results
// ---------------------------------------------------------------------------------------------
const startMinutes = STARTED.getHours() * 60 + STARTED.getMinutes();
// "HH:mm" on the clock, or "+N" = N minutes after the server started (kept within the same day).
function minutesOf(spec) {
  if (spec == null) return null;
  const s = String(spec).trim();
  if (s.startsWith('+')) return Math.min(startMinutes + Number(s.slice(1)), 24 * 60 - 1);
  const [h, m] = s.split(':').map(Number);
  return h * 60 + m;
}
function display(mins) {
  if (mins == null) return '';
  const h = Math.floor(mins / 60); const m = mins % 60;
  return `${pad(((h + 11) % 12) + 1)}:${pad(m)} ${h < 12 ? 'AM' : 'PM'}`;
}
const nowMinutes = () => { const d = new Date(); return d.getHours() * 60 + d.getMinutes(); };
const TYPES = ['game', 'starline', 'jackpot'];
const allMarkets = () => TYPES.flatMap((t) => MARKETS[t].map((m) => ({ ...m, type: t })));
const marketById = (id) => allMarkets().find((m) => m._id === String(id));
const marketByName = (name) => {
  const n = String(name || '').trim().toLowerCase();
  return allMarkets().find((m) => m.name.toLowerCase() === n || m._id === n);
};
function typeOf(word) {
  const w = String(word || '').toLowerCase();
  if (w.includes('star') || w === '2') return 'starline';
  if (w.includes('jack') || w === '3') return 'jackpot';
  return 'game';
}
const digitOf = (pana) => (pana == null ? null : String([...String(pana)].reduce((a, c) => a + Number(c), 0) % 10));

// Declared result of a market on a date: { open, close, jodi } (any may be missing).
// Rows from data/results.json count for today only once the clock passes their result time.
function resultOf(market, date) {
  const out = {};
  const row = RESULTS.rows.find((r) => r.market === market._id && ddmmyyyy(daysAgo(r.day)) === date);
  if (row) {
    const isToday = date === today();
    const nm = nowMinutes();
    if (!isToday || nm >= minutesOf(market.OBRT)) { if (row.open) out.open = row.open; if (row.jodi) out.jodi = row.jodi; }
    if (row.close && (!isToday || nm >= minutesOf(market.CBRT))) out.close = row.close;
  }
  Object.assign(out, state.declared.get(`${market._id}|${date}`) || {});
  return out;
}
function resultText(market, r) {
  if (market.type === 'jackpot') return r.jodi || '**';
  if (market.type === 'starline') return r.open ? `${r.open}-${digitOf(r.open)}` : '***-*';
  return `${r.open || '***'}-${r.open ? digitOf(r.open) : '*'}${r.close ? digitOf(r.close) : '*'}-${r.close || '***'}`;
}
function marketStatus(market) {
  const nm = nowMinutes();
  const obt = minutesOf(market.OBT); const cbt = market.type === 'game' ? minutesOf(market.CBT) : obt;
  if (nm < obt) return 'Running for open';
  if (market.type === 'game' && nm < cbt) return 'Running for close';
  return 'Closed for Today';
}
function homeModel(market) {
  const r = resultOf(market, today());
  const status = marketStatus(market);
  const nm = nowMinutes();
  const closed = status === 'Closed for Today';
  const lim = MARKETS.limits;
  return {
    _id: market._id,
    id: market._id,
    name: market.name,
    result: resultText(market, r),
    type: market.type,
    isActive: true,
    createdBy: 'stand-in',
    marketFor: market.type,
    createdAt: iso(STARTED),
    updatedAt: iso(),
    setting: {
      OBT: display(minutesOf(market.OBT)),
      CBT: display(minutesOf(market.CBT ?? market.OBT)),
      OBRT: display(minutesOf(market.OBRT)),
      CBRT: display(minutesOf(market.CBRT ?? market.OBRT)),
    },
    resultData: [],
    isDayNightMarket: false,
    status,
    newStausText: closed ? 'Market closed for today' : status === 'Running for open' ? 'Market is open' : 'Open bids closed, close bids running',
    isMarketOpenForYesterday: false,
    isOpenResultDeclared: Boolean(r.open || r.jodi),
    isCloseResultDeclared: Boolean(r.close),
    isMarketTimeOver: closed,
    isMarketOpen: !closed,
    isMarketClose: closed,
    isMarketBetweenOpenAndClose: market.type === 'game' && nm >= minutesOf(market.OBT) && nm < minutesOf(market.CBT),
    colorOpen: closed ? '#C62828' : '#2E7D32',
    colorClose: closed ? '#C62828' : '#2E7D32',
    minimumBidAmount: lim.minimumBidAmount,
    singleBidDigitMaxAmount: lim.singleBidDigitMaxAmount,
    maximumBidAmount: lim.maximumBidAmount,
  };
}
function gameModel(g, type) {
  return {
    _id: g._id, id: g._id, name: g.name, price: g.price, type, hide: false, color: '',
    imageLink: '', createdBy: 'stand-in', createdAt: iso(STARTED), updatedAt: iso(STARTED),
    dayNightProvider: false, isDayNightProvider: false,
  };
}

// ---------------------------------------------------------------------------------------------
// Users, wallet, notifications
// ---------------------------------------------------------------------------------------------
// The profile's state / city ids as {_id, name} objects from the pincode table (null when unset).
function placeOf(id, kind) {
  const hit = Object.values(CONTENT.pincodes).find((p) => p[kind]._id === id);
  return hit ? hit[kind] : null;
}
// KYC steps as the app names them: PENDING (nothing uploaded), UNDER_REVIEW, VERIFIED, REJECTED, FAILED, EXPIRED.
const KYC_MESSAGES = { PENDING: 'Upload a document to verify your account.', UNDER_REVIEW: 'Your document is under review.', VERIFIED: 'Your KYC is verified.' };
function userInfo(u) {
  return {
    _id: u.id, id: u.id, userId: u.id,
    countryCode: u.countryCode, phoneNumber: u.phoneNumber,
    firstName: u.firstName, lastName: u.lastName, userName: `${u.firstName} ${u.lastName}`.trim(),
    pinCode: u.pinCode, stateIdProfile: placeOf(u.stateIdProfile, 'state'), cityIdProfile: placeOf(u.cityIdProfile, 'city'),
    languagesKnown: CONTENT.languages.filter((l) => u.languagesKnown.map(String).includes(l.id)), languageCode: u.languageCode,
    profilePicId: u.profilePicId ? { documentType: 'profile', document: u.profilePicId } : null,
    profilePic: u.profilePicId ? `/v1/banner/read-image/${u.profilePicId}` : '',
    accountBalance: money(u.accountBalance),
    chatPanelUserId: u.chatPanelUserId,
    isRegistered: u.isRegistered,
    isBiometricFingerprintEnabled: u.isBiometricFingerprintEnabled,
    isSpecialUserPermission: Boolean(u.specialPermission),
    bankAccountsArray: u.bankAccounts,
    unifiedArray: u.upiIds,
    notificationSettings: u.notificationSettings,
    isAddUpiEnabled: true, isUpiHistoryEnabled: true, isKycEnabled: true,
    kycInfoStatus: { status: u.kycStatus, message: KYC_MESSAGES[u.kycStatus] || `Your KYC is ${u.kycStatus}` },
    documentIds: u.documentIds.map((id) => ({ documentType: (state.files.get(id) || {}).documentType || '', document: id })),
    createdAt: u.createdAt,
  };
}
function findOrCreateUser(cc, phone) {
  const key = phoneKey(cc, phone);
  let id = state.byPhone.get(key);
  if (!id) {
    id = newId('u');
    state.users.set(id, {
      id, countryCode: cc || '+91', phoneNumber: phone, firstName: '', lastName: '',
      languagesKnown: [], languageCode: 'en', pinCode: '', stateIdProfile: '', cityIdProfile: '',
      profilePicId: '', mPinHash: null, isRegistered: 4, accountBalance: 0,
      chatPanelUserId: newId('cp'), isBiometricFingerprintEnabled: false, bankAccounts: [], upiIds: [],
      notificationSettings: { main: true, game: true, starline: true, jackpot: true },
      kycStatus: 'PENDING', documentIds: [], devices: new Set(), lastDeviceId: '', blocked: false,
      resetAllowed: false, welcomeBonusClaimed: false, specialPermission: false, createdAt: iso(),
    });
    state.byPhone.set(key, id);
  }
  return state.users.get(id);
}
// Records a wallet movement, changes the balance and tells the user's sockets.
function move(u, amount, type, transactionFor, description, extra = {}) {
  const before = money(u.accountBalance);
  const status = extra.transactionStatus || 'success';
  u.accountBalance = money(before + (type === 'credit' ? amount : -amount));
  const t = {
    id: newId('t'), _id: undefined, userId: u.id, bidId: extra.bidId || null, bidDate: extra.bidDate || today(),
    description, beforeAmount: before, afterAmount: u.accountBalance, amount: money(amount),
    transactionType: type, transactionStatus: status, transactionFor, createdBy: u.id,
    createdAt: iso(), updatedAt: iso(), fundRequestId: extra.fundRequest ? { status: extra.fundRequest.status } : null,
    orderId: extra.orderId || null,
  };
  t._id = t.id;
  state.transactions.push(t);
  io.to(room(u.id)).emit('wallet_update', { userId: u.id, accountBalance: u.accountBalance });
  return t;
}
function notify(u, title, message, notificationCode = 1, imageUrl = '', videoUrl = '') {
  state.notifications.push({
    _id: newId('n'), userId: u ? u.id : null, title, message, notificationCode,
    imageUrl, videoUrl, readBy: new Set(), createdAt: iso(),
  });
  if (u) io.to(room(u.id)).emit('get-notification-count', { count: unreadCount(u) });
  else io.emit('get-notification-count', {});
}
const notificationsFor = (u) => state.notifications.filter((n) => n.userId === null || n.userId === u.id);
const unreadCount = (u) => notificationsFor(u).filter((n) => !n.readBy.has(u.id)).length;
const room = (userId) => `user:${userId}`;

// ---------------------------------------------------------------------------------------------
// Bids and settlement
// ---------------------------------------------------------------------------------------------
function gameOf(market, gameId) {
  return (MARKETS.games[market.type] || []).find((g) => g._id === String(gameId) || g.name.toLowerCase() === String(gameId).toLowerCase());
}
// Returns true / false once the bid can be judged, or null while its result is still missing.
function judge(bid, market, game, r) {
  const d = String(bid.bidDigit).trim();
  if (market.type === 'jackpot') return r.jodi ? d === r.jodi : null;
  const session = bid.gameSession === 'close' ? 'close' : 'open';
  const pana = r[session];
  switch (game.kind) {
    case 'digit': return pana ? d === digitOf(pana) : null;
    case 'pana': return pana ? d === pana : null;
    case 'jodi': return r.open && r.close ? d === digitOf(r.open) + digitOf(r.close) : null;
    case 'sangam': {
      if (!(r.open && r.close)) return null;
      const [a, b] = d.split('-').map((x) => x.trim());
      return (a === r.open && b === digitOf(r.close)) || (a === digitOf(r.open) && b === r.close) || (a === r.open && b === r.close);
    }
    case 'any': return judge(bid, market, { kind: ['digit', 'jodi', 'pana'][d.length - 1] }, r);
    default: return null;
  }
}
function settle() {
  for (const bid of state.bids) {
    if (bid.bidStatus !== 'placed') continue;
    const market = marketById(bid.providerId);
    const game = market && gameOf(market, bid.providerGameId);
    if (!game) continue;
    const won = judge(bid, market, game, resultOf(market, bid.bidDate));
    if (won === null) continue;
    const u = state.users.get(bid.userId);
    bid.updatedAt = iso();
    if (won) {
      bid.bidStatus = 'win';
      bid.winAmount = money(bid.amount * game.price);
      move(u, bid.winAmount, 'credit', 'win', `Won ${bid.gameName} ${bid.bidDigit} on ${bid.providerName}`, { bidId: bid._id, bidDate: bid.bidDate });
      notify(u, 'You won!', `${bid.providerName} ${bid.gameName} ${bid.bidDigit}: ${bid.winAmount}`);
    } else {
      bid.bidStatus = 'loss';
    }
    log(`bid ${bid._id} ${bid.providerName} ${bid.gameName} ${bid.bidDigit} -> ${bid.bidStatus}`);
  }
}
let lastBoard = '';
setInterval(() => {
  settle();
  const board = allMarkets().map((m) => { const h = homeModel(m); return `${h.status}|${h.result}`; }).join(',');
  if (board !== lastBoard) {
    if (lastBoard) io.emit('db_update', { api: 'game_list' });
    lastBoard = board;
  }
}, 5000).unref();

// ---------------------------------------------------------------------------------------------
// HTTP plumbing
// ---------------------------------------------------------------------------------------------
class HttpError extends Error { constructor(code, message) { super(message); this.code = code; } }
const fail = (code, message) => { throw new HttpError(code, message); };
function send(res, code, body, type = 'application/json') {
  const data = Buffer.isBuffer(body) ? body : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
  res.writeHead(code, { 'Content-Type': type, 'Content-Length': data.length });
  res.end(data);
}
// Envelope: status 1 = success; the payload under both "result" and "data"; extra keys (the
// fields that some screens parse straight from the body, or dataList/docs/response) at the top.
const ok = (message, result, extra = {}) => ({ ...extra, status: 1, message, result, data: result });
function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}
function parseBody(req, buf) {
  const type = req.headers['content-type'] || '';
  if (type.startsWith('multipart/form-data')) return { files: parseMultipart(buf, type), fields: {} };
  const text = buf.toString('utf8');
  if (!text.trim()) return {};
  if (type.includes('application/x-www-form-urlencoded')) return Object.fromEntries(new URLSearchParams(text));
  try { return JSON.parse(text); } catch (e) { fail(400, 'Request body is not valid JSON'); }
}
function parseMultipart(buf, type) {
  const boundary = /boundary=(?:"([^"]+)"|([^;]+))/.exec(type);
  if (!boundary) fail(400, 'Multipart boundary missing');
  const sep = Buffer.from(`--${boundary[1] || boundary[2]}`);
  const parts = [];
  let pos = buf.indexOf(sep);
  while (pos !== -1) {
    const next = buf.indexOf(sep, pos + sep.length);
    if (next === -1) break;
    const part = buf.subarray(pos + sep.length + 2, next - 2);
    const headEnd = part.indexOf('\r\n\r\n');
    if (headEnd !== -1) {
      const head = part.subarray(0, headEnd).toString('utf8');
      const name = /name="([^"]*)"/.exec(head);
      const filename = /filename="([^"]*)"/.exec(head);
      const ctype = /content-type:\s*(.+)/i.exec(head);
      parts.push({ name: name ? name[1] : '', filename: filename ? filename[1] : '', type: ctype ? ctype[1].trim() : 'application/octet-stream', data: part.subarray(headEnd + 4) });
    }
    pos = next;
  }
  return parts;
}
function authUser(req) {
  const m = /^Bearer\s+(.+)$/.exec(req.headers.authorization || '');
  const id = m && (state.tokens.get(m[1].trim()) || state.chatTokens.get(m[1].trim()));
  const u = id && state.users.get(id);
  if (!u) fail(401, 'Your session has expired. Please log in again.');
  if (u.blocked) fail(403, 'Your account has been blocked. Please contact support.');
  return u;
}
function page(list, q) {
  const limit = Math.max(1, Number(q.limit) || 10);
  const totalPages = Math.max(1, Math.ceil(list.length / limit));
  const p = Math.max(1, Number(q.page) || 1);
  const docs = list.slice((p - 1) * limit, p * limit);
  return {
    docs, totalDocs: list.length, limit, totalPages, page: p, pagingCounter: (p - 1) * limit + 1,
    hasPrevPage: p > 1, hasNextPage: p < totalPages, prevPage: p > 1 ? p - 1 : null, nextPage: p < totalPages ? p + 1 : null,
  };
}
const newestFirst = (a, b) => (a.createdAt < b.createdAt ? 1 : a.createdAt > b.createdAt ? -1 : 0);

// ---------------------------------------------------------------------------------------------
// Routes (paths after the optional /ca host prefix and /v1 or /v2 version prefix)
// ---------------------------------------------------------------------------------------------
const routes = [];
const route = (method, pattern, fn) => routes.push({ method, re: new RegExp(`^${pattern}$`), fn });

// --- sign-in ---
route('POST', 'api/app-version-check', (req) => {
  const v = state.latestVersion || {
    versionCode: Number(req.headers['version-code']) || 1,
    versionName: req.headers['version-name'] || '1.0',
    updateType: 'flexible',
    updateMessage: 'A new version is available.',
  };
  return ok('App version fetched', {
    ...v, appLink: `${baseOf(req)}/download/app.apk`, appDomainLink: baseOf(req),
  });
});
route('POST', 'auth/check-device', (req, b) => {
  const deviceId = b.deviceId || req.headers['x-device-id'] || '';
  const u = [...state.users.values()].find((x) => x.isRegistered === 1 && deviceId && x.lastDeviceId === deviceId);
  return ok(u ? 'This device is registered to this number' : 'Device not registered', u ? userInfo(u) : null, { found: Boolean(u), userInfo: u ? userInfo(u) : null });
});
route('POST', 'auth/check-mobile-number', (req, b) => {
  const phone = String(b.phoneNumber || '').replace(/\D/g, '');
  if (phone.length !== 10) fail(400, 'Enter a valid 10 digit mobile number');
  const id = state.byPhone.get(phoneKey(b.countryCode, phone));
  const u = id && state.users.get(id);
  if (u && u.blocked) return ok('This number is blocked. Please contact support.', null, { proceedToOtp: false, showContinueButton: false });
  const deviceId = b.deviceId || req.headers['x-device-id'] || '';
  const otherDevice = Boolean(u && u.isRegistered === 1 && u.lastDeviceId && u.lastDeviceId !== deviceId);
  return ok(otherDevice ? 'This number is registered on another device. Continue on this device?' : 'Proceed to OTP', null,
    { proceedToOtp: true, showContinueButton: otherDevice });
});
route('POST', 'auth/send-otp', (req, b) => {
  const phone = String(b.phoneNumber || '').replace(/\D/g, '');
  if (phone.length !== 10) fail(401, 'Invalid mobile number');
  const key = phoneKey(b.countryCode, phone);
  const prev = state.otps.get(key);
  const recent = (prev ? prev.sends : []).filter((t) => Date.now() - t < 10 * 60 * 1000);
  if (recent.length >= 5) fail(400, 'OTP limit exceeded. Please try again later.');
  const otp = String(crypto.randomInt(0, 10000)).padStart(4, '0');
  state.otps.set(key, { otp, expires: Date.now() + 5 * 60 * 1000, sends: [...recent, Date.now()], tries: 0 });
  log(`OTP for ${b.countryCode || '+91'} ${phone}: ${otp}`);
  return ok('OTP sent successfully', null);
});
route('POST', 'auth/verify-otp', (req, b) => {
  const phone = String(b.phoneNumber || '').replace(/\D/g, '');
  const key = phoneKey(b.countryCode, phone);
  const entry = state.otps.get(key);
  if (!entry || Date.now() > entry.expires) fail(400, 'OTP expired. Please request a new one.');
  if (String(b.otp) !== entry.otp) {
    entry.tries += 1;
    if (entry.tries >= 5) state.otps.delete(key);
    fail(401, 'Invalid OTP');
  }
  state.otps.delete(key);
  const u = findOrCreateUser(b.countryCode, phone);
  if (u.blocked) fail(403, 'Your account has been blocked. Please contact support.');
  u.pendingDeviceId = b.deviceId || req.headers['x-device-id'] || '';
  if (Number(b.whereFromScreen) === 2) {
    u.resetAllowed = true;
    return ok('OTP verified. Set a new MPIN.', { userInfo: userInfo(u) }, { userInfo: userInfo(u) });
  }
  const msg = { 1: 'OTP verified', 2: 'OTP verified. Set your MPIN.', 4: 'OTP verified. Complete your profile.' }[u.isRegistered];
  return ok(msg, { userInfo: userInfo(u) }, { userInfo: userInfo(u) });
});
function userFromBody(b) {
  const u = state.users.get(String(b.userId || ''));
  if (!u) fail(400, 'Unknown user');
  return u;
}
route('POST', 'auth/add-user-profile', (req, b) => {
  const u = userFromBody(b);
  if (!String(b.firstName || '').trim() || !String(b.lastName || '').trim()) fail(400, 'First and last name are required');
  Object.assign(u, {
    firstName: String(b.firstName).trim(), lastName: String(b.lastName).trim(),
    languagesKnown: Array.isArray(b.languagesKnown) ? b.languagesKnown : u.languagesKnown,
  });
  for (const k of ['pinCode', 'stateIdProfile', 'cityIdProfile']) if (b[k]) u[k] = String(b[k]);
  if (u.isRegistered === 4) u.isRegistered = 2;
  return ok('Profile saved', userInfo(u));
});
const validPin = (p) => /^\d{4,6}$/.test(String(p || ''));
route('POST', 'auth/app-register', (req, b) => {
  const u = userFromBody(b);
  if (!validPin(b.mPin)) fail(400, 'MPIN must be 4 digits');
  if (u.isRegistered === 4) fail(400, 'Complete your profile first');
  if (u.isRegistered === 1 && !u.resetAllowed) fail(400, 'MPIN is already set');
  u.mPinHash = sha(b.mPin); u.isRegistered = 1; u.resetAllowed = false;
  return ok('MPIN set successfully', userInfo(u), { userInfo: userInfo(u) });
});
route('POST', 'auth/forget-mpin', (req, b) => {
  const u = userFromBody(b);
  if (!u.resetAllowed) fail(401, 'Verify your mobile number with an OTP first');
  if (!validPin(b.mPin)) fail(400, 'MPIN must be 4 digits');
  u.mPinHash = sha(b.mPin); u.resetAllowed = false;
  if (u.isRegistered !== 4) u.isRegistered = 1;
  return ok('MPIN changed successfully', userInfo(u), { userInfo: userInfo(u) });
});
function loginModel(u) {
  return {
    tokens: { access: { token: u.accessToken, expires: null }, refresh: { token: u.refreshToken, expires: null } },
    chatPanelTokens: { access: { token: u.chatToken, expires: null }, refresh: { token: u.chatRefreshToken, expires: null } },
    featureFlags: { game: true, starline: true, jackpot: true },
    userInfo: userInfo(u),
  };
}
route('POST', 'auth/login', (req, b) => {
  const u = userFromBody(b);
  if (u.blocked) fail(403, 'Your account has been blocked. Please contact support.');
  if (u.isRegistered !== 1 || !u.mPinHash) fail(400, 'MPIN is not set for this account');
  if (sha(b.mPin) !== u.mPinHash) fail(401, 'Wrong MPIN');
  const deviceId = b.deviceId || req.headers['x-device-id'] || '';
  for (const [t, id] of state.tokens) if (id === u.id) state.tokens.delete(t);
  for (const [t, id] of state.chatTokens) if (id === u.id) state.chatTokens.delete(t);
  if (u.lastDeviceId && deviceId && u.lastDeviceId !== deviceId) {
    io.to(room(u.id)).emit('userDisconnect', { userId: u.id, message: 'You have logged in on another device.' });
  }
  u.accessToken = token(); u.refreshToken = token(); u.chatToken = token(); u.chatRefreshToken = token();
  state.tokens.set(u.accessToken, u.id); state.chatTokens.set(u.chatToken, u.id);
  u.lastDeviceId = deviceId; u.devices.add(deviceId);
  const lm = loginModel(u);
  return ok('Login successful', lm, lm);
});
route('POST', 'auth/change-mpin', (req, b) => {
  const u = authUser(req);
  if (sha(b.oldMpin) !== u.mPinHash) fail(400, 'Old MPIN is wrong');
  if (!validPin(b.newMpin)) fail(400, 'MPIN must be 4 digits');
  if (b.newMpin === b.oldMpin) fail(400, 'New MPIN must differ from the old one');
  u.mPinHash = sha(b.newMpin);
  return ok('MPIN changed successfully', null);
});
route('POST', 'auth/sync-spider-matka', (req) => { authUser(req); return ok('Synced', null); });

// --- profile, settings, content ---
route('GET', 'api/get-languages', () => ok('Languages', { dataList: CONTENT.languages, docs: CONTENT.languages }));
route('GET', 'api/get-city-state-by-pinCode/([^/]+)', (req, b, m) => {
  const hit = CONTENT.pincodes[m[1]];
  if (!hit) fail(400, 'No city found for this pincode');
  return ok('City and state', hit);
});
route('GET', 'app-cms', () => ok('CMS', CONTENT.cms, { dataList: CONTENT.cms }));
route('GET', 'app-cms/([A-Za-z]+)', (req, b, m) => {
  if (m[1] === 'howToPlay') return ok('How to play', CONTENT.howToPlay, { dataList: CONTENT.howToPlay });
  const hit = CONTENT.cms.filter((c) => c.contentType === m[1]);
  if (!hit.length) fail(404, 'No such content');
  return ok('CMS', hit[0]);
});
route('GET', 'api/get-user-data', (req) => ok('User data', userInfo(authUser(req))));
route('GET', 'api/get-user-balance', (req) => {
  const u = authUser(req);
  return ok('Balance', { accountBalance: money(u.accountBalance) }, { accountBalance: money(u.accountBalance) });
});
route('POST', 'api/update-user-profile', (req, b) => {
  const u = authUser(req);
  for (const k of ['firstName', 'lastName', 'pinCode', 'stateIdProfile', 'cityIdProfile']) if (b[k] != null) u[k] = String(b[k]).trim();
  if (Array.isArray(b.languagesKnown)) u.languagesKnown = b.languagesKnown;
  if (!u.firstName || !u.lastName) fail(400, 'First and last name are required');
  return ok('Profile updated', userInfo(u));
});
route('POST', 'api/update-user-settings', (req, b) => {
  const u = authUser(req);
  const ns = b.notificationSettings || b;
  for (const k of ['main', 'game', 'starline', 'jackpot']) if (typeof ns[k] === 'boolean') u.notificationSettings[k] = ns[k];
  if (typeof b.isBiometricFingerprintEnabled === 'boolean') u.isBiometricFingerprintEnabled = b.isBiometricFingerprintEnabled;
  if (b.languageCode) u.languageCode = String(b.languageCode);
  return ok('Settings updated', userInfo(u));
});
route('POST', 'api/upload-profile-pic', (req, b) => {
  const u = authUser(req);
  const f = (b.files || []).find((p) => p.name === 'profilePic') || (b.files || [])[0];
  if (!f || !f.data.length) fail(400, 'Choose a picture to upload');
  const id = newId('f');
  state.files.set(id, { name: f.filename || 'profile.png', type: f.type, data: f.data });
  u.profilePicId = id;
  return ok('Profile picture updated', userInfo(u));
});

// --- markets and games ---
route('GET', 'api/get-home-data/([A-Za-z]+)', (req, b, m) => {
  const list = MARKETS[typeOf(m[1])].map((x) => homeModel({ ...x, type: typeOf(m[1]) }));
  return ok('Home data', list, { gameList: list, dataList: list });
});
route('GET', 'api/get-providers', (req, b, m, q) => {
  const type = typeOf(q.type);
  const list = MARKETS[type].map((x) => homeModel({ ...x, type }));
  return ok('Providers', list, { gameList: list, dataList: list });
});
route('GET', 'api/get-all-games/([^/]+)/([^/]+)', (req, b, m) => {
  const market = marketById(m[2]);
  const type = market ? market.type : typeOf(m[1]);
  const games = (MARKETS.games[type] || []).map((g) => gameModel(g, type));
  const payload = { starLineGameModel: games, gameIdValues: games };
  return ok('Games', payload, payload);
});
route('POST', 'api/get-day-session', (req, b) => {
  const market = marketById(b.providerId);
  if (!market) fail(400, 'Unknown market');
  const nm = nowMinutes();
  const open = nm < minutesOf(market.OBT);
  const close = market.type === 'game' ? nm < minutesOf(market.CBT) : open;
  return ok('Day session', { openSession: open, closeSession: close, isMarketTimeOpen: open || close });
});
route('GET', 'api/get-game-rates', () => {
  const r = Object.fromEntries(TYPES.map((t) => [t, MARKETS.games[t].map((g) => ({ _id: g._id, id: g._id, name: g.name, price: g.price }))]));
  return ok('Game rates', r);
});

// --- bids, history, charts ---
route('POST', 'api/bids', (req, b) => {
  const u = authUser(req);
  const items = Array.isArray(b.bidData) ? b.bidData : [];
  if (!items.length) fail(400, 'No bids to place');
  const lim = MARKETS.limits;
  const prepared = items.map((it) => {
    const market = marketById(it.providerId);
    if (!market) fail(400, 'Unknown market');
    const game = gameOf(market, it.providerGameId);
    if (!game) fail(400, 'Unknown game for this market');
    const amount = Number(it.amount);
    if (!Number.isFinite(amount) || amount <= 0 || Math.floor(amount) !== amount) fail(400, 'Enter valid points');
    if (amount < lim.minimumBidAmount) fail(400, `Minimum bid is ${lim.minimumBidAmount} points`);
    if (amount > lim.singleBidDigitMaxAmount) fail(400, `Maximum bid on one digit is ${lim.singleBidDigitMaxAmount} points`);
    const digit = String(it.bidDigit || '').trim();
    if (!/^\d{1,3}(-\d{1,3})?$/.test(digit)) fail(400, 'Enter a valid digit');
    const bidDate = String(it.bidDate || today());
    if (bidDate !== today()) fail(400, 'Bids can be placed for today only');
    const session = market.type === 'game' ? String(it.gameSession || '').toLowerCase() : 'open';
    if (session !== 'open' && session !== 'close') fail(400, 'Choose open or close session');
    const nm = nowMinutes();
    const last = minutesOf(session === 'close' ? market.CBT : market.OBT);
    if (nm >= last) fail(400, `${market.name} is closed for ${session} bids`);
    return { market, game, amount, digit, bidDate, session };
  });
  const total = prepared.reduce((a, p) => a + p.amount, 0);
  if (total > lim.maximumBidAmount) fail(400, `Maximum ${lim.maximumBidAmount} points in one submission`);
  if (total > u.accountBalance) fail(400, 'Insufficient balance');
  const placed = prepared.map((p) => {
    const bid = {
      _id: newId('b'), id: undefined, userId: u.id, providerId: p.market._id, providerGameId: p.game._id,
      amount: p.amount, bidDigit: p.digit, gameSession: p.session, bidDate: p.bidDate, providerType: p.market.type,
      bidStatus: 'placed', userName: `${u.firstName} ${u.lastName}`.trim(), providerName: p.market.name,
      gameName: p.game.name, gamePrice: p.game.price, description: `${p.game.name} ${p.digit} (${p.session})`,
      createdAt: iso(), updatedAt: iso(), winAmount: 0,
    };
    bid.id = bid._id;
    state.bids.push(bid);
    move(u, p.amount, 'debit', 'bid', `Bid ${p.game.name} ${p.digit} on ${p.market.name}`, { bidId: bid._id, bidDate: p.bidDate });
    return bid;
  });
  log(`${u.phoneNumber} placed ${placed.length} bid(s), ${total} points; balance ${u.accountBalance}`);
  return ok('Bid placed successfully', { bids: placed, accountBalance: u.accountBalance }, { accountBalance: u.accountBalance });
});
route('POST', 'api/get-bid-history', (req, b) => {
  const u = authUser(req);
  const arr = (v) => (Array.isArray(v) ? v.map(String) : v ? [String(v)] : []);
  const ids = arr(b.providerId); const sessions = arr(b.gameSession).map((s) => s.toLowerCase());
  const statuses = arr(b.bidStatus).map((s) => s.toLowerCase());
  const list = state.bids.filter((x) => x.userId === u.id
    && (!b.providerType || x.providerType === typeOf(b.providerType))
    && (!ids.length || ids.includes(x.providerId))
    && (!sessions.length || sessions.includes(x.gameSession))
    && (!statuses.length || statuses.includes(x.bidStatus))).sort(newestFirst);
  return ok('Bid history', page(list, b));
});
route('GET', 'api/get-passbook-history', (req, b, m, q) => {
  const u = authUser(req);
  return ok('Passbook', page(state.transactions.filter((t) => t.userId === u.id).sort(newestFirst), q));
});
route('GET', 'api/get-result-history', (req, b, m, q) => {
  const type = typeOf(q.providerType);
  const date = q.resultDate && parseDdmmyyyy(q.resultDate) ? ddmmyyyy(parseDdmmyyyy(q.resultDate)) : today();
  const rows = MARKETS[type].map((x) => ({ ...x, type })).map((mk) => {
    const r = resultOf(mk, date);
    return (r.open || r.close || r.jodi) ? { _id: `${mk._id}-${date}`, providerId: mk._id, providerName: mk.name, result: resultText(mk, r), resultDate: date } : null;
  }).filter(Boolean);
  return ok('Result history', page(rows, q));
});
function chartRows(mk) {
  const dates = new Set();
  for (const r of RESULTS.rows) if (r.market === mk._id) dates.add(ddmmyyyy(daysAgo(r.day)));
  for (const k of state.declared.keys()) if (k.startsWith(`${mk._id}|`)) dates.add(k.split('|')[1]);
  return [...dates].map((d) => ({ d, r: resultOf(mk, d) })).filter((x) => x.r.open || x.r.close || x.r.jodi)
    .sort((a, b) => parseDdmmyyyy(a.d) - parseDdmmyyyy(b.d))
    .map(({ d, r }) => {
      const od = r.open ? digitOf(r.open) : r.jodi ? r.jodi[0] : null;
      const cd = r.close ? digitOf(r.close) : r.jodi ? r.jodi[1] : null;
      return {
        game_day: parseDdmmyyyy(d).toLocaleDateString('en-US', { weekday: 'short' }), game_date: d,
        o_winning_digit: r.open || null, o_winning_family: od, c_winning_digit: r.close || null, c_winning_family: cd,
        jodi: od != null && cd != null ? od + cd : null, provider_name: mk.name,
      };
    });
}
function chart(req, b, m) {
  // The daily chart screen asks for "daily": its pana chart is starline's, its jodi chart jackpot's.
  const asked = decodeURIComponent(m[1]);
  const name = /^daily$/i.test(asked) ? (req.url.includes('jodi-chart') ? 'jackpot' : 'starline') : asked;
  const mk = marketByName(name);
  if (!mk && !/star|jack|game|main/i.test(name)) fail(400, 'Unknown market');
  const markets = mk ? [mk] : MARKETS[typeOf(name)].map((x) => ({ ...x, type: typeOf(name) }));
  if (!markets.length) fail(400, 'Unknown market');
  const rows = markets.flatMap(chartRows);
  const weeks = new Map();
  for (const row of rows) {
    const d = parseDdmmyyyy(row.game_date); const mon = new Date(d); mon.setDate(d.getDate() - ((d.getDay() + 6) % 7));
    const sun = new Date(mon); sun.setDate(mon.getDate() + 6);
    const key = `${ddmmyyyy(mon)} to ${ddmmyyyy(sun)}`;
    if (!weeks.has(key)) weeks.set(key, { weekRange: key, days: [] });
    weeks.get(key).days.push(row);
  }
  // One market (any type) or all main markets: weeks (ChartDataModel{data: ChartWeekModel[]}), as the
  // pana chart screen reads them; "daily" starline / jackpot: one entry per date (ChartSJModel[]),
  // which is how the daily chart screen reads them.
  if (mk || markets[0].type === 'game') return ok('Chart', { data: [...weeks.values()], providerName: mk ? mk.name : name });
  const daily = new Map();
  for (const row of rows) {
    if (!daily.has(row.game_date)) daily.set(row.game_date, { resultDate: row.game_date, data: [] });
    daily.get(row.game_date).data.push(row);
  }
  return ok('Chart', [...daily.values()]);
}
route('GET', 'api/get-pana-chart/([^/]+)', chart);
route('GET', 'api/get-jodi-chart/([^/]+)', chart);

// --- funds ---
function welcomeBonusOf(u) {
  const w = CONTENT.funds.welcomeBonus;
  return {
    isWelcomeBonusEnabled: w.isWelcomeBonusEnabled && !u.welcomeBonusClaimed, isClaimed: u.welcomeBonusClaimed,
    canRegrant: false, closeType: w.closeType, note: w.note, title: w.title, message: w.message, buttonText: w.buttonText,
    depositAmount: w.depositAmount, bonusAmount: w.bonusAmount,
  };
}
const withdrawnToday = (u) => state.withdrawals.some((w) => w.userId === u.id && w.bidDate === today());
route('GET', 'api/withdraw-terms-and-conditions', (req) => {
  const u = authUser(req); const f = CONTENT.funds;
  return ok('Fund settings', {
    minDeposit: f.minDeposit, maxDeposit: f.maxDeposit, chipAmounts: f.chipAmounts, welcomeBonus: welcomeBonusOf(u),
    termsAndConditions: f.termsAndConditions, minWithdraw: f.minWithdraw, maxWithdraw: f.maxWithdraw,
    todayWithdrawRequest: withdrawnToday(u), message: withdrawnToday(u) ? 'You have already requested a withdrawal today' : '',
  });
});
function newOrder(u, amount, kind) {
  const order = { orderId: newId('ord'), userId: u.id, amount, kind, status: 'pending', transactionId: null, createdAt: iso(), updatedAt: iso() };
  state.orders.set(order.orderId, order);
  return order;
}
const upiLink = (o) => `upi://pay?pa=standin@upi&pn=Stand-in&am=${o.amount}&tr=${o.orderId}&cu=INR`;
route('POST', 'api/add-fund', (req, b) => {
  const u = authUser(req); const f = CONTENT.funds;
  const amount = Number(b.amount);
  if (!Number.isFinite(amount) || amount < f.minDeposit || amount > f.maxDeposit) fail(400, `Enter an amount between ${f.minDeposit} and ${f.maxDeposit}`);
  const gateway = gatewayOf(u, b);
  const o = newOrder(u, amount, 'deposit');
  o.gateway = gateway || 'upi_intent';
  const response = { message: 'Complete the payment in your UPI app', paymentLink: upiLink(o), orderId: o.orderId, paymentProcessType: o.gateway };
  return ok(response.message, response, { response });
});
route('POST', 'api/welcome-bonus/claim', (req) => {
  const u = authUser(req);
  const w = welcomeBonusOf(u);
  if (!w.isWelcomeBonusEnabled) fail(400, 'Welcome bonus is not available');
  const o = newOrder(u, w.depositAmount, 'welcome');
  const response = { paymentUrl: upiLink(o), orderId: o.orderId, message: `Deposit ${w.depositAmount} to get ${w.bonusAmount} extra` };
  return ok(response.message, response, { response });
});
// Money arrives only here: the payment itself is an outside service, so the app's report of the
// UPI result decides. Unknown orders are refused; any status but SUCCESS credits nothing.
function paymentStatus(req, b, kind) {
  const u = authUser(req);
  const o = state.orders.get(String(b.orderId || ''));
  if (!o || o.userId !== u.id || o.kind !== kind) fail(400, 'Unknown order');
  if (o.status !== 'pending') return o.status === 'success' ? ok('Payment already credited', { orderId: o.orderId, status: o.status }) : { status: 0, message: 'Payment failed. Nothing was credited.' };
  o.transactionId = b.txnId || b.txnRef || null; o.updatedAt = iso();
  if (String(b.status || '').toUpperCase() !== 'SUCCESS') {
    o.status = 'failed';
    state.transactions.push({ id: newId('t'), userId: u.id, bidId: null, bidDate: today(), description: 'Deposit failed', beforeAmount: u.accountBalance,
      afterAmount: u.accountBalance, amount: o.amount, transactionType: 'credit', transactionStatus: 'failed', transactionFor: 'deposit',
      createdBy: u.id, createdAt: iso(), updatedAt: iso(), fundRequestId: { status: 'failed' }, orderId: o.orderId });
    return { status: 0, message: 'Payment failed. Nothing was credited.' };
  }
  o.status = 'success';
  move(u, o.amount, 'credit', 'deposit', `Deposit ${o.orderId}`, { orderId: o.orderId, fundRequest: o });
  if (kind === 'welcome') {
    u.welcomeBonusClaimed = true;
    move(u, CONTENT.funds.welcomeBonus.bonusAmount, 'credit', 'welcome_bonus', 'Welcome bonus', { orderId: o.orderId });
  }
  notify(u, 'Deposit successful', `${o.amount} added to your wallet`);
  return ok('Payment successful', { orderId: o.orderId, status: o.status, accountBalance: u.accountBalance });
}
route('POST', 'api/update-transaction-status', (req, b) => paymentStatus(req, b, 'deposit'));
route('POST', 'api/welcome-bonus/payment-status', (req, b) => paymentStatus(req, b, 'welcome'));
const gatewayOf = (u, b) => {
  if (b.paymentGetway === undefined) return null;
  if (!u.specialPermission) fail(400, 'Payment gateway choice is not allowed for this account');
  const g = CONTENT.paymentGateways.find((x) => x.paymentGetway === b.paymentGetway);
  if (!g) fail(400, 'Unknown payment gateway');
  return g.paymentGetway;
};
route('GET', 'api/get-special-payment-gateways', (req) => {
  if (!authUser(req).specialPermission) fail(400, 'Payment gateway choice is not allowed for this account');
  return ok('Payment gateways', CONTENT.paymentGateways, { dataList: CONTENT.paymentGateways });
});
route('POST', 'api/withdraw-fund-request', (req, b) => {
  const u = authUser(req); const f = CONTENT.funds;
  const bank = u.bankAccounts.find((x) => x.isDefault) || u.bankAccounts[0];
  if (!bank) fail(415, 'Add a bank account before requesting a withdrawal');
  const amount = Number(b.amount);
  if (!Number.isFinite(amount) || amount < f.minWithdraw || amount > f.maxWithdraw) fail(400, `Enter an amount between ${f.minWithdraw} and ${f.maxWithdraw}`);
  if (withdrawnToday(u)) fail(400, 'Only one withdrawal request is allowed per day');
  if (amount > u.accountBalance) fail(400, 'Insufficient balance');
  const w = { _id: newId('w'), userId: u.id, amount, status: 'pending', bankAccountId: bank.bankAccountId, bankName: bank.bankName, accountNumber: bank.accountNumber,
    accountHolderName: bank.accountHolderName, ifscCode: bank.ifscCode, bidDate: today(), createdAt: iso(), updatedAt: iso(), transactionId: null };
  state.withdrawals.push(w);
  const t = move(u, amount, 'debit', 'withdraw', `Withdrawal to ${bank.bankName} ${bank.accountNumber.slice(-4)}`, { transactionStatus: 'pending', fundRequest: w });
  w.transactionId = t.id;
  return ok('Withdrawal request submitted', { ...w, accountBalance: u.accountBalance });
});
const historyRows = (list) => list.map((x) => ({ _id: x._id || x.orderId, amount: x.amount, description: x.kind === 'welcome' ? 'Welcome bonus deposit' : x.bankAccountId ? 'Withdrawal request' : 'Deposit',
  transactionId: x.transactionId || x.orderId || x._id, transactionStatus: x.status, status: x.status, orderId: x.orderId || x._id, createdAt: x.createdAt,
  updatedAt: x.updatedAt, bankName: x.bankName, accountNumber: x.accountNumber, accountHolderName: x.accountHolderName, ifscCode: x.ifscCode }));
function historyPage(rows, q) {
  const p = page(rows, q);
  return ok('History', { ...p, depositHistoryList: p.docs });
}
route('GET', 'api/get-deposit-history', (req, b, m, q) => {
  const u = authUser(req);
  return historyPage(historyRows([...state.orders.values()].filter((o) => o.userId === u.id).sort(newestFirst)), q);
});
route('GET', 'api/get-fund-request', (req, b, m, q) => {
  const u = authUser(req);
  const list = q.type === 'credit' ? [...state.orders.values()].filter((o) => o.userId === u.id) : state.withdrawals.filter((w) => w.userId === u.id);
  return historyPage(historyRows(list.sort(newestFirst)), q);
});
route('POST', 'api/add-bank-account', (req, b) => ok('Bank account added', userInfo(addBank(authUser(req), b))));
function addBank(u, b) {
  for (const k of ['bankName', 'accountHolderName', 'accountNumber', 'ifscCode']) if (!String(b[k] || '').trim()) fail(400, `${k} is required`);
  const ifsc = String(b.ifscCode).toUpperCase();
  if (!/^[A-Z]{4}0[A-Z0-9]{6}$/.test(ifsc)) fail(400, 'Invalid IFSC code');
  if (!/^\d{9,18}$/.test(String(b.accountNumber))) fail(400, 'Invalid account number');
  if (u.bankAccounts.some((x) => x.accountNumber === String(b.accountNumber) && x.ifscCode === ifsc)) fail(400, 'This bank account is already added');
  const acc = {
    bankAccountId: newId('bank'), bankName: String(b.bankName), branchName: String(b.branchName || ''), accountHolderName: String(b.accountHolderName),
    accountNumber: String(b.accountNumber), ifscCode: ifsc, bankState: String(b.bankState || ''), bankCity: String(b.bankCity || ''),
    isDefault: u.bankAccounts.length === 0, isBlocked: false, createdAt: iso(),
  };
  u.bankAccounts.push(acc);
  return u;
}
route('POST', 'api/bank/set-default-bank-account/([^/]+)', (req, b, m) => {
  const u = authUser(req);
  const acc = u.bankAccounts.find((x) => x.bankAccountId === m[1]);
  if (!acc) fail(400, 'Bank account not found');
  if (acc.isBlocked) fail(400, 'This bank account is blocked');
  for (const x of u.bankAccounts) x.isDefault = x === acc;
  return ok('Default bank account updated', userInfo(u));
});
route('POST', 'api/add-upi-id', (req, b) => ok('UPI id added', userInfo(addUpi(authUser(req), b))));
function addUpi(u, b) {
  const upiId = String(b.upiId || '').trim();
  if (!/^[\w.-]+@[\w]+$/.test(upiId)) fail(400, 'Invalid UPI id');
  if (u.upiIds.some((x) => x.upiId.toLowerCase() === upiId.toLowerCase())) fail(400, 'This UPI id is already added');
  u.upiIds.push({ _id: newId('upi'), upiId, isDefault: u.upiIds.length === 0, createdAt: iso() });
  return u;
}
route('POST', 'api/upload-kyc-docs', (req, b) => {
  const u = authUser(req);
  const files = (b.files || []).filter((p) => p.filename || p.data.length);
  if (!files.length) fail(400, 'Choose a document to upload');
  for (const f of files) {
    const id = newId('doc');
    state.files.set(id, { name: f.filename || f.name, type: f.type, data: f.data, documentType: f.name });
    u.documentIds.push(id);
  }
  u.kycStatus = 'UNDER_REVIEW';
  return ok('Document uploaded. KYC is under review.', userInfo(u));
});

// --- notifications, support, misc ---
route('GET', 'notification', (req, b, m, q) => {
  const u = authUser(req);
  const list = notificationsFor(u).sort(newestFirst).map(({ readBy, ...n }) => ({ ...n, isRead: readBy.has(u.id) }));
  const p = page(list, q);
  return ok('Notifications', { ...p, dataList: p.docs });
});
route('POST', 'api/user-idea', (req, b) => {
  const u = authUser(req);
  const description = String(b.description || '').trim();
  if (!description) fail(400, 'Write your idea first');
  state.ideas.push({ userId: u.id, description, createdAt: iso() });
  return ok('Thank you for your idea', null);
});
route('GET', 'api/get-all-topics', (req) => {
  authUser(req);
  return ok('Topics', { dataList: CONTENT.topics, docs: CONTENT.topics });
});
route('GET', 'api/get-chat-data-of-recent-ticket', (req, b, m, q) => {
  const u = authUser(req);
  const t = latestTicket(u.id);
  if (!t) fail(404, 'No support chat yet');
  const limit = Math.max(1, Number(q.limit) || 10); const p = Math.max(1, Number(q.page) || 1);
  const totalPages = Math.max(1, Math.ceil(t.messages.length / limit));
  const end = t.messages.length - (p - 1) * limit;
  // Each page newest first; the app reverses a page into display order.
  const messagesHistory = t.messages.slice(Math.max(0, end - limit), Math.max(0, end)).reverse();
  return { status: 1, success: true, message: 'Chat history', data: { pagination: { totalPages, page: p, limit, total: t.messages.length }, ticket: ticketView(t), messagesHistory } };
});
route('POST', 'api/upload-chat-media', (req, b) => {
  const u = authUser(req);
  const f = (b.files || [])[0];
  if (!f || !f.data.length) fail(400, 'Choose a file to send');
  const id = newId('f');
  state.files.set(id, { name: f.filename || 'file', type: f.type, data: f.data, userId: u.id });
  return ok('Uploaded', { attachmentUrl: `${baseOf(req)}/v1/banner/read-image/${id}`, attachmentName: f.filename, attachmentSize: f.data.length, documentId: id });
});

// --- chat tickets (shared by the /ca socket namespace and the admin calls) ---
// The support agent on a ticket, as a message sender and as the ticket's recipientInfo.
const agentOf = (t) => ({ chatPanelUserId: t.recipientId, userName: 'Support', profilePic: '' });
const ticketView = (t) => ({ _id: t.ticketId, ticketId: t.ticketId, recipientId: t.recipientId, recipientInfo: agentOf(t), status: t.status, topic: t.topic, createdAt: t.createdAt });
const latestTicket = (userId) => state.tickets.filter((t) => t.userId === userId).slice(-1)[0];
const openTicket = (userId) => state.tickets.find((t) => t.userId === userId && t.status !== 'closed' && t.status !== 'rating-pending');
function addMessage(t, from, m) {
  const u = state.users.get(t.userId);
  const sender = from === 'agent'
    ? agentOf(t)
    : { chatPanelUserId: u.chatPanelUserId, userName: `${u.firstName} ${u.lastName}`.trim(), profilePic: '' };
  const msg = {
    _id: newId('msg'), messageId: undefined, ticketId: t.ticketId, sender, message: m.message || '', content: m.message || '',
    caption: m.caption || '', messageType: Number(m.messageType) || 1, attachmentUrl: m.attachmentUrl || '', attachmentName: m.attachmentName || '',
    attachmentSize: m.attachmentSize || 0, duration: m.duration || 0, width: m.width || 0, height: m.height || 0,
    deliveryStatus: 'sent', status: 'sent', createdAt: iso(), from,
  };
  msg.messageId = msg._id;
  t.messages.push(msg);
  return msg;
}
const chatRoom = (userId) => `chat:${userId}`;

// --- IFSC, probe, files ---
function handleSpecial(req, res, p) {
  if (p === '/generate_204') { res.writeHead(204, { 'Content-Length': 0 }); res.end(); return true; }
  let m = /^\/ifsc\/([A-Za-z0-9]+)\/?$/.exec(p);
  if (m) {
    const hit = IFSC[m[1].toUpperCase()];
    if (hit) send(res, 200, hit); else send(res, 404, '"Not Found"');
    return true;
  }
  m = /^\/(?:ca\/)?v[12]\/banner\/read-image\/([^/]+)$/.exec(p);
  if (m) {
    const f = state.files.get(m[1]);
    if (f) send(res, 200, f.data, f.type); else send(res, 404, { message: 'No such document' });
    return true;
  }
  if (p === '/download/app.apk') {
    // The update download: the stand-in has no release build, so for the version the back office set
    // (POST /admin/app-version) it hands out a stand-in file that names it; the app downloads it and
    // hands it to the installer. Without such a version there is nothing newer to download.
    const v = state.latestVersion;
    if (!v) send(res, 404, { message: 'The stand-in server has no app build to download' });
    else send(res, 200, `Stand-in build ${v.versionName} (${v.versionCode}), not an installable app.\n`, 'application/vnd.android.package-archive');
    return true;
  }
  return false;
}
const baseOf = (req) => `http://${req.headers.host || `127.0.0.1:${PORT}`}`;

// --- admin (agent side and back office) ---
async function handleAdmin(req, res, p, b, q) {
  const reply = (code, body) => send(res, code, body);
  const userOf = () => state.users.get(String(b.userId || q.userId || '')) || state.users.get(state.byPhone.get(phoneKey(b.countryCode || q.countryCode, String(b.phoneNumber || q.phoneNumber || ''))));
  const ticketOf = (id) => state.tickets.find((x) => x.ticketId === id);
  switch (`${req.method} ${p}`) {
    case 'GET /admin/last-otp': {
      const e = state.otps.get(phoneKey(q.countryCode, q.phoneNumber));
      return e ? reply(200, { status: 1, otp: e.otp }) : reply(404, { message: 'No OTP pending for this number' });
    }
    case 'POST /admin/agent-reply': {
      const t = b.ticketId ? ticketOf(b.ticketId) : state.tickets.filter((x) => x.status === 'open').slice(-1)[0];
      if (!t) return reply(404, { message: 'No open ticket' });
      const msg = addMessage(t, 'agent', { message: String(b.message || ''), messageType: Number(b.messageType) || 1, caption: b.caption, attachmentUrl: b.attachmentUrl, attachmentName: b.attachmentName, attachmentSize: b.attachmentSize });
      chat.to(chatRoom(t.userId)).emit('receive-message', { success: true, messageDoc: msg, ticket: ticketView(t) });
      return reply(200, { status: 1, message: 'Sent', result: msg });
    }
    case 'POST /admin/agent-typing': {
      const t = ticketOf(b.ticketId);
      if (!t) return reply(404, { message: 'No such ticket' });
      chat.to(chatRoom(t.userId)).emit(b.typing === false ? 'stop-typing' : 'typing', { success: true, ticketId: t.ticketId, userId: t.recipientId });
      return reply(200, { status: 1, message: 'Sent' });
    }
    case 'POST /admin/agent-read': {
      const t = ticketOf(b.ticketId);
      if (!t) return reply(404, { message: 'No such ticket' });
      for (const m of t.messages) if (m.from === 'user' && m.status !== 'read') { m.deliveryStatus = 'read'; m.status = 'read'; chat.to(chatRoom(t.userId)).emit('message-read', m); }
      return reply(200, { status: 1, message: 'Read' });
    }
    case 'GET /admin/ticket': {
      const t = ticketOf(q.ticketId);
      if (!t) return reply(404, { message: 'No such ticket' });
      return reply(200, { status: 1, message: 'Ticket', result: { ...ticketView(t), userTyping: Boolean(t.userTyping), messages: t.messages } });
    }
    case 'POST /admin/close-ticket': {
      const t = b.ticketId ? ticketOf(b.ticketId) : state.tickets.filter((x) => x.status === 'open').slice(-1)[0];
      if (!t) return reply(404, { message: 'No open ticket' });
      t.status = 'rating-pending';
      chat.to(chatRoom(t.userId)).emit('ticket-updated', { ticketId: t.ticketId, status: t.status });
      chat.to(chatRoom(t.userId)).emit('ticket-closed', { success: true, message: 'Support closed this chat', ticketId: t.ticketId });
      return reply(200, { status: 1, message: 'Closed', result: ticketView(t) });
    }
    case 'POST /admin/declare-result': {
      const mk = marketById(b.providerId) || marketByName(b.providerName || b.name);
      if (!mk) return reply(400, { message: 'Unknown market' });
      const date = b.date || today();
      const key = `${mk._id}|${date}`;
      const cur = state.declared.get(key) || {};
      if (b.jodi) cur.jodi = String(b.jodi);
      if (b.pana) cur[b.session === 'close' ? 'close' : 'open'] = String(b.pana);
      state.declared.set(key, cur);
      settle();
      io.emit('db_update', { api: 'game_list' });
      return reply(200, { status: 1, message: 'Declared', result: { market: mk.name, date, ...resultOf(mk, date) } });
    }
    case 'POST /admin/kyc': {
      const u = userOf(); if (!u) return reply(404, { message: 'No such user' });
      u.kycStatus = String(b.status || 'VERIFIED').toUpperCase();
      notify(u, 'KYC update', `Your KYC is ${u.kycStatus}`);
      return reply(200, { status: 1, message: 'KYC updated', result: userInfo(u) });
    }
    case 'POST /admin/withdrawal': {
      const w = state.withdrawals.find((x) => x._id === b.id && x.status === 'pending');
      if (!w) return reply(404, { message: 'No such pending withdrawal' });
      const u = state.users.get(w.userId);
      const t = state.transactions.find((x) => x.id === w.transactionId);
      // The withdraw statuses the app's history labels: accepted, completed (paid out), declined, failed.
      w.status = ['accepted', 'declined', 'failed'].includes(b.status) ? b.status : 'completed';
      w.updatedAt = iso();
      const returned = w.status === 'declined' || w.status === 'failed';
      if (t) { t.transactionStatus = returned ? 'failed' : 'success'; t.fundRequestId = { status: w.status }; t.updatedAt = w.updatedAt; }
      if (returned) move(u, w.amount, 'credit', 'refund', `Withdrawal ${w.status}, amount returned`);
      return reply(200, { status: 1, message: `Withdrawal ${w.status}` });
    }
    case 'POST /admin/notify': {
      notify(userOf() || null, String(b.title || 'Notice'), String(b.message || ''),
        Number(b.notificationCode) || 1, String(b.imageUrl || ''), String(b.videoUrl || ''));
      return reply(200, { status: 1, message: 'Notified' });
    }
    case 'POST /admin/ban': {
      const u = userOf(); if (!u) return reply(404, { message: 'No such user' });
      u.blocked = b.blocked !== false;
      if (u.blocked) io.to(room(u.id)).emit('user_banned', { userId: u.id, message: 'Your account has been blocked.' });
      return reply(200, { status: 1, message: u.blocked ? 'Blocked' : 'Unblocked' });
    }
    case 'POST /admin/maintenance': {
      state.maintenance = { isEnable: Boolean(b.isEnable), message: String(b.message || 'Under maintenance') };
      io.emit('under_maintenance', state.maintenance);
      return reply(200, { status: 1, message: 'Maintenance updated', result: state.maintenance });
    }
    case 'POST /admin/app-version': {
      state.latestVersion = { versionCode: Number(b.versionCode), versionName: String(b.versionName || b.versionCode), updateType: b.updateType || 'flexible', updateMessage: b.updateMessage || 'A new version is available.' };
      return reply(200, { status: 1, message: 'Version set', result: state.latestVersion });
    }
    case 'POST /admin/bank-account': {
      const u = userOf(); if (!u) return reply(404, { message: 'No such user' });
      try { addBank(u, b); } catch (e) { return reply(e.code || 400, { message: e.message }); }
      return reply(200, { status: 1, message: 'Bank account added', result: userInfo(u) });
    }
    case 'POST /admin/remove-bank-accounts': {
      const u = userOf(); if (!u) return reply(404, { message: 'No such user' });
      u.bankAccounts = [];
      return reply(200, { status: 1, message: 'Bank accounts removed', result: userInfo(u) });
    }
    case 'POST /admin/upi-id': {
      const u = userOf(); if (!u) return reply(404, { message: 'No such user' });
      try { addUpi(u, b); } catch (e) { return reply(e.code || 400, { message: e.message }); }
      return reply(200, { status: 1, message: 'UPI id added', result: userInfo(u) });
    }
    case 'POST /admin/special-permission': {
      const u = userOf(); if (!u) return reply(404, { message: 'No such user' });
      u.specialPermission = b.allowed !== false;
      return reply(200, { status: 1, message: 'Permission updated', result: userInfo(u) });
    }
    case 'POST /admin/credit': {
      // Back-office wallet adjustment (e.g. to fund a test user without going through a payment).
      const u = userOf(); if (!u) return reply(404, { message: 'No such user' });
      const amount = Number(b.amount);
      if (!Number.isFinite(amount) || amount === 0) return reply(400, { message: 'amount is required' });
      move(u, Math.abs(amount), amount > 0 ? 'credit' : 'debit', 'admin', String(b.description || 'Adjustment by support'));
      return reply(200, { status: 1, message: 'Wallet updated', result: { accountBalance: u.accountBalance } });
    }
    default:
      return reply(404, { message: 'Unknown admin call' });
  }
}

// ---------------------------------------------------------------------------------------------
// Server
// ---------------------------------------------------------------------------------------------
async function handle(req, res) {
  const url = new URL(req.url, 'http://x');
  const p = url.pathname.replace(/\/+$/, '') || '/';
  const q = Object.fromEntries(url.searchParams);
  try {
    if (handleSpecial(req, res, p)) return;
    const b = ['POST', 'PUT', 'PATCH'].includes(req.method) ? parseBody(req, await readBody(req)) : {};
    if (p.startsWith('/admin/')) return await handleAdmin(req, res, p, b, q);
    if (state.maintenance.isEnable) fail(503, state.maintenance.message);
    const rel = p.replace(/^\/ca(?=\/|$)/, '').replace(/^\/v[12](?=\/|$)/, '').replace(/^\//, '');
    for (const r of routes) {
      const m = r.re.exec(rel);
      if (m && r.method === req.method) {
        const body = r.fn(req, b, m, q);
        log(`${req.method} ${p} -> 200`);
        return send(res, 200, body);
      }
    }
    fail(404, `No such endpoint: ${req.method} ${p}`);
  } catch (e) {
    const code = e instanceof HttpError ? e.code : 500;
    log(`${req.method} ${p} -> ${code} ${e.message}`);
    if (!(e instanceof HttpError)) console.error(e);
    send(res, code, { status: 0, message: e.message });
  }
}

const server = http.createServer(handle);
const io = new Server(server, { cors: { origin: '*' } });

// Main socket: the access token from the query (or auth) names the user.
function socketUser(socket) {
  const t = socket.handshake.auth?.token || socket.handshake.query?.token || '';
  const id = state.tokens.get(t) || state.chatTokens.get(t);
  return id ? state.users.get(id) : null;
}
io.on('connection', (socket) => {
  const u = socketUser(socket);
  if (u) socket.join(room(u.id));
  socket.on('join-room', (d) => {
    const data = typeof d === 'string' ? safeJson(d) : d || {};
    const who = u || state.users.get(String(data.userId || ''));
    if (who && String(data.userId) === who.id) socket.join(room(who.id));
  });
  socket.on('get-notification-count', () => { if (u) socket.emit('get-notification-count', { count: unreadCount(u) }); });
  socket.on('notification-read', () => {
    if (!u) return;
    for (const n of notificationsFor(u)) n.readBy.add(u.id);
    io.to(room(u.id)).emit('notification-read', { count: 0 });
  });
});
const safeJson = (s) => { try { return JSON.parse(s); } catch (e) { return {}; } };

// Chat socket: namespace "/ca" (the app's caHostUrl is <server>/ca). When the client multiplexes
// both sockets over one connection the query carries the access token, so either token is taken.
const chat = io.of('/ca');
chat.use((socket, next) => (socketUser(socket) ? next() : next(new Error('Unauthorized'))));
chat.on('connection', (socket) => {
  const u = socketUser(socket);
  socket.join(chatRoom(u.id));
  const obj = (d) => (typeof d === 'string' ? safeJson(d) : d || {});
  const ack = (fn, body) => { if (typeof fn === 'function') fn(body); };
  const ticketFor = (d) => state.tickets.find((t) => t.userId === u.id && t.ticketId === d.ticketId);
  socket.on('get-open-ticket', (d, fn) => {
    const t = openTicket(u.id);
    const body = { success: Boolean(t), ticket: t ? ticketView(t) : null };
    socket.emit('get-open-ticket', body); ack(fn, body);
  });
  socket.on('create-ticket', (d, fn) => {
    const data = obj(d);
    let t = openTicket(u.id);
    if (!t) {
      t = { ticketId: newId('tk'), userId: u.id, recipientId: 'agent-standin', status: 'open', topic: data.topic || data.topicId || data.key || '', messages: [], createdAt: iso() };
      state.tickets.push(t);
      log(`ticket ${t.ticketId} opened by ${u.phoneNumber} (${t.topic})`);
    }
    const first = data.message ? addMessage(t, 'user', data) : null;
    const body = { success: true, ticket: ticketView(t), messageDoc: first };
    chat.to(chatRoom(u.id)).emit('create-ticket', body); ack(fn, body);
  });
  socket.on('join-ticket', (d, fn) => {
    const t = ticketFor(obj(d));
    const body = { success: Boolean(t), ticketId: t && t.ticketId, messageDocs: t ? t.messages.filter((m) => m.from === 'user' && m.messageType !== 1 && !m.attachmentUrl).map((m) => ({ _id: m._id, messageType: m.messageType })) : [] };
    socket.emit('ticket-opened', body); ack(fn, body);
  });
  socket.on('send-message', (d, fn) => {
    const data = obj(d);
    const t = ticketFor(data);
    if (!t || t.status !== 'open') return ack(fn, { success: false, message: 'This chat is closed' });
    const msg = addMessage(t, 'user', data);
    log(`chat ${t.ticketId} user: ${msg.message || msg.attachmentName}`);
    ack(fn, { success: true, messageDoc: msg });
    socket.emit('message-sent', msg);
  });
  socket.on('message-delivered', (d) => {
    const data = obj(d);
    for (const t of state.tickets.filter((x) => x.userId === u.id)) {
      const m = t.messages.find((x) => x._id === data.messageId);
      if (m) { m.deliveryStatus = 'delivered'; m.status = 'delivered'; socket.emit('message-delivered', m); }
    }
  });
  socket.on('message-read', (d) => {
    const t = ticketFor(obj(d));
    if (!t) return;
    for (const m of t.messages) if (m.from === 'agent') { m.deliveryStatus = 'read'; m.status = 'read'; }
    log(`chat ${t.ticketId}: user read agent messages`);
  });
  socket.on('typing', (d) => { const t = ticketFor(obj(d)); if (t) { t.userTyping = true; log(`chat ${t.ticketId}: user typing`); } });
  socket.on('stop-typing', (d) => { const t = ticketFor(obj(d)); if (t) { t.userTyping = false; log(`chat ${t.ticketId}: user stopped typing`); } });
  socket.on('submit-rating', (d, fn) => {
    const data = obj(d);
    const t = ticketFor(data);
    if (!t) return ack(fn, { success: false, message: 'Unknown ticket' });
    t.rating = Number(data.rating) || 0; t.feedback = String(data.feedback || ''); t.status = 'closed';
    const body = { success: true, message: 'Thank you for your feedback', ticketId: t.ticketId, status: t.status };
    socket.emit('submit-rating', body); ack(fn, body);
  });
  socket.on('end-chat', (d, fn) => {
    const t = ticketFor(obj(d));
    if (!t) return ack(fn, { success: false, message: 'Unknown ticket' });
    t.status = 'rating-pending';
    const body = { ticketId: t.ticketId, status: t.status };
    chat.to(chatRoom(u.id)).emit('ticket-updated', body); ack(fn, { success: true, ...body });
  });
});

server.listen(PORT, '127.0.0.1', () => console.log(`listening on ${PORT}`));
