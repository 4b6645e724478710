package com.talnerix.stub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game company's account server: its in-memory state. Every field is guarded by
 * this object's monitor (AccountServer runs each request inside synchronized (state)).
 *
 * Words used in the rules:
 * - contact: a phone number (11 digits starting with 1) or a mail address (has an '@'); it is what
 *   the app sends as "m", "e" or "af".
 * - token: what cmd 1200 hands out to a device for a contact (appSn, key, tdv ...). Each contact
 *   has at most one current token; a later 1200 for the same contact replaces it.
 * - an account "is bound to" a contact's token when its boundTo equals that contact; the app sends
 *   the contact back as "af" with every request after sign-in.
 * - an account "belongs to" a contact when that contact is its safety phone (sm) or safety mail.
 *   A contact that some account belongs to is "already bound": cmd 1200 for it answers 26003
 *   until an account name and password of one of its accounts come along.
 */
class ServerState {

    /** Account limits (cmd 1302, 1304, 1305, 1311): accounts per token, accounts per contact. */
    int snbMax = 10;
    int smbMax = 5;

    final SecureRandom random = new SecureRandom();

    /** Last code sent by SMS or mail, per contact (cmds 1100, 1101). A new one replaces it. */
    final Map<String, String> codes = new HashMap<>();

    final Map<String, Account> accountsByName = new LinkedHashMap<>();
    long nextAid = 100001;

    /** Current token per contact, and every token ever issued by its serial (for cmd 1004). */
    final Map<String, Token> tokensByContact = new HashMap<>();
    final Map<String, Token> tokensBySn = new HashMap<>();

    final List<LoginLog> loginLogs = new ArrayList<>();

    final List<Product> products = new ArrayList<>();

    final Map<String, Order> orders = new LinkedHashMap<>();
    int nextOrder = 1;

    /** Work-order type names by the codes the app files them under (cmd 1502). */
    static final Map<String, String> WORK_ORDER_TYPES = Map.of("zbzh", "被盗找回", "bfss", "被封申诉",
            "jshf", "角色恢复", "yxbug", "BUG反馈", "wgjb", "外挂举报", "jyfk", "综合建议", "tskf", "投诉客服");

    final List<WorkOrder> workOrders = new ArrayList<>();
    int nextWorkOrder = 1;

    final List<PushLog> pushLogs = new ArrayList<>();
    long nextPush = 1;

    final List<String> suggestions = new ArrayList<>();

    /** Last time sync per device id: {t1, t2, t3} in milliseconds. */
    final Map<String, long[]> syncs = new HashMap<>();

    /** Content of cmd 1503 (FAQ JSON: category name to a list of FAQInfo). */
    final String faqJson = "{\"账号\":[{\"id\":\"1\",\"question\":\"How do I bind an account?\","
            + "\"answer\":\"Open the account tab and press +.\",\"parentTypeCode\":\"1\","
            + "\"parentTypeCodeName\":\"账号\",\"typeCode\":\"11\"}],"
            + "\"充值\":[{\"id\":\"2\",\"question\":\"Where is my order?\","
            + "\"answer\":\"See the pay history.\",\"parentTypeCode\":\"2\","
            + "\"parentTypeCodeName\":\"充值\",\"typeCode\":\"21\"}]}";

    /** Update configuration served at GET /config. c = 1 is the app's versionCode: no update. */
    int updateC = 1;
    int updateUc = 1;
    String updateD = "";
    String updateU = "http://127.0.0.1:" + AccountServer.PORT + "/download/" + AccountServer.APK_NAME;

    /** Set by AccountServer.failNext: the next request of a cmd answers this code. */
    final Map<Integer, Integer> failNext = new HashMap<>();

    static class Account {
        long aid;
        String aname;
        String pw;
        /** Safety phone and safety mail; either may be null. */
        String sm;
        String mail;
        String rname;
        String idcard;
        long rtime;
        /** Login and trade protection switches (cmd 1312); both on when created. */
        boolean protectLogin = true;
        boolean protectTrade = true;
        /** The contact whose token this account is bound to, or null. */
        String boundTo;
        /** Per product id: lock end in milliseconds (cmd 1307). */
        final Map<String, Long> lockUntil = new HashMap<>();
    }

    static class Token {
        String contact;
        String did;
        String appSn;
        byte[] dpwKey;
        long baseTime;
        int validSecs;
        int algOffset;
        String tdv;
    }

    static class LoginLog {
        long aid;
        String aname;
        String pname;
        String zname;
        String ip;
        String ipan;
        long ltime;
    }

    static class Product {
        String id;
        String name;
        boolean enableLogin = true;
        boolean enableTrade = true;
        final List<String[]> zones = new ArrayList<>();
        /** {iid, name, keyword[, url]} of each helper item (cmd 1400). */
        final List<String[]> helperItems = new ArrayList<>();
    }

    static class Order {
        String oid;
        String contact;
        String did;
        String saname;
        int sma;
        int sgma;
        int pma;
        String pname;
        String pid;
        String zname;
        String zid;
        /** 1 = ZFB, 2 = WX (the app's "ptype"). */
        int ptype;
        /** Seconds since the epoch, as the app reads it. */
        long ctime;
        /** Only AccountServer.setOrderPaid sets it. */
        boolean paid;
    }

    static class WorkOrder {
        long id;
        String contact;
        String productId;
        String typeCode;
        String typeName;
        String account;
        String accountId;
        String description;
        String content;
        /** Status numbers the app knows (OrderStatue): "0" waiting, "2" replied, "3" solved. */
        String status = "0";
        String createTime;
        String workflowId;
        final List<String> replies = new ArrayList<>();
    }

    static class PushLog {
        long id;
        String content;
        long ptime;
    }

    ServerState() {
        addProduct("1001", "Test Game One",
                new String[][]{{"1", "Zone East"}, {"2", "Zone West"}});
        addProduct("1002", "Test Game Two",
                new String[][]{{"1", "Zone North"}});
        for (Product p : products) {
            p.helperItems.add(new String[]{"1", "Password help", "pwd"});
            // A keyword is a prefix of the page URLs that show the share button.
            p.helperItems.add(new String[]{"2", "Item recovery", Commands.base() + "/helper/2"});
            p.helperItems.add(new String[]{"3", "Service hotline", "", "data:phone;4008001234"});
        }
    }

    private void addProduct(String id, String name, String[][] zones) {
        Product p = new Product();
        p.id = id;
        p.name = name;
        for (String[] z : zones) {
            p.zones.add(z);
        }
        products.add(p);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static boolean isMail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+");
    }

    static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    String newCode(String contact) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(contact, code);
        return code;
    }

    /** A code is good when it equals the last one sent to that contact. It stays good until replaced. */
    boolean codeOk(String contact, String code) {
        return contact != null && code != null && code.equals(codes.get(contact));
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        sb.append((char) ('1' + random.nextInt(9)));
        while (sb.length() < n) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    Account addAccount(String aname, String pw, String contact) {
        Account a = new Account();
        a.aid = nextAid++;
        a.aname = aname;
        a.pw = pw;
        if (isMail(contact)) {
            a.mail = contact;
        } else {
            a.sm = contact;
        }
        a.rtime = System.currentTimeMillis();
        accountsByName.put(aname, a);
        return a;
    }

    /** Finds an account by its id (as text) or, failing that, by its name. */
    Account findAccount(String idOrName) {
        if (idOrName == null) {
            return null;
        }
        for (Account a : accountsByName.values()) {
            if (String.valueOf(a.aid).equals(idOrName)) {
                return a;
            }
        }
        return accountsByName.get(idOrName);
    }

    /** Accounts whose safety phone or safety mail is this contact. */
    List<Account> accountsOf(String contact) {
        List<Account> list = new ArrayList<>();
        if (contact == null) {
            return list;
        }
        for (Account a : accountsByName.values()) {
            if (contact.equals(a.sm) || contact.equals(a.mail)) {
                list.add(a);
            }
        }
        return list;
    }

    /** Accounts bound to this contact's token. */
    List<Account> boundTo(String contact) {
        List<Account> list = new ArrayList<>();
        if (contact == null) {
            return list;
        }
        for (Account a : accountsByName.values()) {
            if (contact.equals(a.boundTo)) {
                list.add(a);
            }
        }
        return list;
    }

    boolean isLocked(Account a, String pid) {
        Long until = a.lockUntil.get(pid);
        return until != null && until > System.currentTimeMillis();
    }

    Product findProduct(String pid) {
        for (Product p : products) {
            if (p.id.equals(pid)) {
                return p;
            }
        }
        return null;
    }

    static String zoneName(Product p, String zid) {
        if (p != null) {
            for (String[] z : p.zones) {
                if (z[0].equals(zid)) {
                    return z[1];
                }
            }
        }
        return null;
    }
}
