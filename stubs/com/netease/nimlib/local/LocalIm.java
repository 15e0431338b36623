// Part of the NetEase IM SDK stand-in: the in-process store that stands in for the IM server. It keeps the
// logged-in account, every session's messages and recent contacts, the app's attachment parser and the
// registered observers, and tells the observers on the main thread. With the app pointed at the local backend
// (-Dyaoxia.backend), a logged-in account fetches what the backend keeps for it (its /_im/pull: the patients'
// messages and the platform's notices, with the senders' names) every 300 ms, as the IM server would push them.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalIm {
    /** Failure code of a send while no account is logged in. */
    public static final int CODE_NOT_LOGGED_IN = 1000;

    private static final LocalIm INSTANCE = new LocalIm();

    public final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();

    private final Map<String, List<IMMessage>> messages = new HashMap<>();
    private final Map<String, LocalRecentContact> recents = new HashMap<>();
    /** account -> the name its messages came with. */
    private final Map<String, String> names = new java.util.concurrent.ConcurrentHashMap<>();
    /** Counts logins and resets: a pulling thread ends once its login is no longer the current one. */
    private volatile int login;
    private volatile String account;
    private MsgAttachmentParser parser;
    private long lastTime;

    public static LocalIm get() {
        return INSTANCE;
    }

    /** Empties the store as a fresh IM server would be: a test's own call, so that tests in one JVM stay apart. */
    public synchronized void reset() {
        receiveObservers.clear();
        statusObservers.clear();
        recentObservers.clear();
        messages.clear();
        recents.clear();
        names.clear();
        account = null;
        login++;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        login++;
    }

    /** The name the account's messages came with, or the account. */
    public String nameOf(String account) {
        String name = account != null ? names.get(account) : null;
        return name == null || name.isEmpty() ? account : name;
    }

    /** Logs the account in and, when the app is pointed at the local backend, fetches its messages from there. */
    public void login(final String account, final String token) {
        setAccount(account);
        final String base = System.getProperty("yaoxia.backend");
        if (base == null || base.isEmpty()) {
            return;
        }
        final int mine = login;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                while (login == mine) {
                    try {
                        pull(base, account, token);
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception unreachable) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }
        }, "local-im-pull");
        t.setDaemon(true);
        t.start();
    }

    private void pull(String base, String account, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/_im/pull?accid="
                + java.net.URLEncoder.encode(account, "UTF-8") + "&token=" + java.net.URLEncoder.encode(token, "UTF-8"))
                .openConnection();
        String body;
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            body = in.hasNext() ? in.next() : "";
        }
        org.json.JSONArray list = new org.json.JSONObject(body).optJSONArray("data");
        for (int i = 0; list != null && i < list.length(); i++) {
            org.json.JSONObject m = list.getJSONObject(i);
            names.put(m.getString("from"), m.optString("fromNick"));
            receive(m.getString("session"), SessionTypeEnum.P2P, m.getString("from"), m.optString("text"),
                    m.isNull("attach") ? null : m.getString("attach"));
        }
    }

    public void setParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    synchronized long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + ":" + sessionId;
    }

    public IMMessage receive(String sessionId, SessionTypeEnum type, String from, String text, String attachJson) {
        MsgAttachment attachment = null;
        if (attachJson != null && parser != null) {
            attachment = parser.parse(attachJson);
        }
        LocalMessage m = new LocalMessage(sessionId, type, attachJson != null ? MsgTypeEnum.custom : MsgTypeEnum.text,
                text, attachment, attachJson, nextTime());
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        m.fromAccount = from;
        LocalRecentContact recent;
        synchronized (this) {
            store(m);
            recent = recentOf(sessionId, type);
            recent.last = m;
            // Every received message is counted unread here; the SDK doesn't count one for the
            // session the app has named with setChattingAccount.
            recent.unread++;
        }
        List<IMMessage> list = Collections.singletonList(m);
        notifyAll(receiveObservers, list);
        notifyAll(recentObservers, Collections.singletonList(recent));
        return m;
    }

    public InvocationFuture<Void> send(IMMessage message) {
        LocalMessage m = (LocalMessage) message;
        if (account == null) {
            m.status = MsgStatusEnum.fail;
            notifyAll(statusObservers, m);
            return InvocationFuture.failure(CODE_NOT_LOGGED_IN);
        }
        m.fromAccount = account;
        m.direct = MsgDirectionEnum.Out;
        // A send while logged in always succeeds and the message never leaves this process; the
        // SDK's send goes to the IM server and can fail there, for instance on a broken network.
        m.status = MsgStatusEnum.success;
        LocalRecentContact recent;
        synchronized (this) {
            List<IMMessage> list = messages.get(key(m.sessionId, m.sessionType));
            if (list == null || !list.contains(m)) {
                m.time = nextTime();
                store(m);
            }
            recent = recentOf(m.sessionId, m.sessionType);
            recent.last = m;
        }
        notifyAll(statusObservers, m);
        notifyAll(recentObservers, Collections.singletonList(recent));
        return InvocationFuture.success(null);
    }

    private void store(IMMessage m) {
        String k = key(m.getSessionId(), m.getSessionType());
        List<IMMessage> list = messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(k, list);
        }
        list.add(m);
    }

    private LocalRecentContact recentOf(String sessionId, SessionTypeEnum type) {
        String k = key(sessionId, type);
        LocalRecentContact r = recents.get(k);
        if (r == null) {
            r = new LocalRecentContact(sessionId, type);
            recents.put(k, r);
        }
        return r;
    }

    public synchronized List<IMMessage> history(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = messages.get(key(sessionId, type));
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public synchronized RecentContact recent(String sessionId, SessionTypeEnum type) {
        return recents.get(key(sessionId, type));
    }

    public synchronized List<RecentContact> recents() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return list;
    }

    public void clearUnread(String sessionId, SessionTypeEnum type) {
        LocalRecentContact r;
        synchronized (this) {
            r = recents.get(key(sessionId, type));
            if (r == null || r.unread == 0) {
                return;
            }
            r.unread = 0;
        }
        notifyAll(recentObservers, Collections.<RecentContact>singletonList(r));
    }

    public synchronized void deleteRecent(String sessionId, SessionTypeEnum type) {
        recents.remove(key(sessionId, type));
    }

    public void recentChanged(RecentContact recent) {
        if (recent != null) {
            notifyAll(recentObservers, Collections.singletonList(recent));
        }
    }

    public void messageChanged(IMMessage message) {
        notifyAll(statusObservers, message);
    }

    private static <T> void notifyAll(final List<Observer<T>> observers, final T event) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (Observer<T> o : observers) {
                    o.onEvent(event);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
