// Part of the shop server stand-in (see ShopServer): the wallet — balance (money_1) and its log, withdrawals and
// their records, real-name info and bound bank cards. SMS codes come from Auth/messageCode (AccountApi): type 1
// (purpose "code1") for withdrawals, type 3 ("code3") for binding a card.
// Settings come from the seed's "wallet" key (open methods, fee rate, least amount, rules page); the bank list from
// its "banks" key. Kept per server:
//   balance log:  {id, uid, type 1, money "+12.50" | "-10.00", balance, note, time}
//   withdrawal:   {id, uid, no_order, order_type 1 Alipay | 2 WeChat, account, account_name, money, fee, status
//                  0 waiting | 1 processing | 2 paid out | 3 failed, err_msg, start_processing_time, time}
// Money comes into the balance only from outside the app (commissions, settled by the platform): tests credit it
// with credit(...); no withdrawal is ever paid out here.
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Registers the wallet routes on a server and keeps each server's logs, withdrawals and card-id
 * counter in a State held in a weak map keyed by that server, so the data goes away with the
 * server. Route handlers take the user from the request, check the input and then change that
 * user's balance fields and State lists in place. A withdrawal is checked for method, open flag,
 * real name, amount (positive, at most two decimals, not under the least amount, not over the
 * balance), account and SMS code, in that order. It then takes the whole amount off the balance at
 * once, logs it, and stores a record with status 0; the fee is recorded but not deducted. The
 * public test helpers lock on the ShopData, change or copy its data, and throw
 * IllegalStateException for an unknown server or phone.
 */
public final class WalletApi {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern CARD = Pattern.compile("\\d{12,19}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Map<ShopServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The wallet data of one server. */
    private static final class State {
        final ShopData d;
        final Map<Integer, List<JSONObject>> log = new HashMap<>();
        final Map<Integer, List<JSONObject>> withdrawals = new HashMap<>();
        int nextLogId = 1;
        int nextWithdrawalId = 1;
        int nextCardId = 1;

        State(ShopData d) {
            this.d = d;
        }

        List<JSONObject> log(ShopData.User u) {
            return log.computeIfAbsent(u.id, k -> new ArrayList<>());
        }

        List<JSONObject> withdrawals(ShopData.User u) {
            return withdrawals.computeIfAbsent(u.id, k -> new ArrayList<>());
        }

        void addLog(ShopData.User u, BigDecimal change, String note) {
            String sign = change.signum() < 0 ? "" : "+";
            log(u).add(ShopData.obj("id", String.valueOf(nextLogId++), "uid", String.valueOf(u.id), "type", 1,
                    "money", sign + ShopData.money(change), "balance", ShopData.money(u.money1), "note", note,
                    "time", ShopData.now()));
        }
    }

    private WalletApi() {
    }

    static void install(ShopServer s, ShopData d) {
        State st = new State(d);
        STATES.put(s, st);
        JSONObject wallet = d.seed.getJSONObject("wallet");

        s.route("Auth/withdrawConfig", r -> {
            ShopData.User u = r.user();
            BigDecimal history = BigDecimal.ZERO;
            for (JSONObject w : st.withdrawals(u)) {
                if (w.getIntValue("status") != 3) {
                    history = history.add(w.getBigDecimal("money"));
                }
            }
            return ShopData.obj(
                    "user", ShopData.obj("money", ShopData.money(u.money1), "verified", u.realName != null,
                            "bind_aliapy", u.aliUserId != null, "bind_wx", u.wxOpenId != null),
                    "maximumWithdrawal", u.money1.compareTo(minMoney(wallet)) < 0 ? 0 : u.money1.doubleValue(),
                    "historyWithdrawal", history.doubleValue(),
                    "open", wallet.getJSONObject("open"),
                    "withdraw_rule", d.url(wallet.getString("withdraw_rule")));
        });

        // The balance log (type 1); other kinds of money keep no log here.
        s.route("Auth/MoneyList", r -> {
            ShopData.User u = r.user();
            List<JSONObject> rows = new ArrayList<>();
            if (r.intParam("type", 1) == 1) {
                rows.addAll(st.log(u));
                if (!"asc".equalsIgnoreCase(r.str("sort"))) {
                    Collections.reverse(rows);
                }
            }
            return ShopData.obj("data", ShopData.page(rows, r.intParam("page", 1), r.intParam("size", 10)));
        });

        s.route("Auth/withdraw", r -> {
            ShopData.User u = r.user();
            int type = r.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new ShopServer.Refused("请选择提现方式");
            }
            if (!wallet.getJSONObject("open").getBooleanValue(type == 1 ? "ALIPAY" : "WXPAY")) {
                throw new ShopServer.Refused(type == 1 ? "支付宝提现暂未开通" : "微信提现暂未开通");
            }
            if (u.realName == null) {
                throw new ShopServer.Refused("请先完成实名认证");
            }
            BigDecimal money = amount(r.need("money", "请输入提现金额"));
            BigDecimal min = minMoney(wallet);
            if (money.compareTo(min) < 0) {
                throw new ShopServer.Refused("单笔提现金额不能少于" + ShopData.money(min) + "元");
            }
            if (money.compareTo(u.money1) > 0) {
                throw new ShopServer.Refused("提现金额超过可提现余额");
            }
            String account;
            String accountName;
            if (type == 1) {
                JSONObject params = r.json("params");
                account = params.getString("alipayUsername");
                accountName = params.getString("aliPayName");
                if (account == null || account.trim().isEmpty()) {
                    if (u.aliUserId == null) {
                        throw new ShopServer.Refused("请先绑定支付宝");
                    }
                    account = "支付宝用户" + u.aliUserId;
                    accountName = u.realName;
                } else if (accountName == null || accountName.trim().isEmpty()) {
                    throw new ShopServer.Refused("请输入支付宝真实姓名");
                }
            } else {
                if (u.wxOpenId == null) {
                    throw new ShopServer.Refused("请先绑定微信");
                }
                account = "微信用户" + u.wxOpenId;
                accountName = u.realName;
            }
            d.checkSms("code1", u.phone, r.str("verificationCode"));
            BigDecimal fee = money.multiply(new BigDecimal(wallet.getString("fee_rate"))).setScale(2, RoundingMode.HALF_UP);
            u.money1 = u.money1.subtract(money);
            u.money1Expend = u.money1Expend.add(money);
            st.addLog(u, money.negate(), type == 1 ? "提现到支付宝" : "提现到微信");
            int id = st.nextWithdrawalId++;
            JSONObject w = ShopData.obj("id", id, "uid", u.id,
                    "no_order", "TX" + System.currentTimeMillis() + String.format("%04d", id),
                    "order_type", type, "account", account.trim(), "account_name", accountName.trim(),
                    "money", ShopData.money(money), "fee", ShopData.money(fee), "status", 0, "err_msg", "",
                    "start_processing_time", ShopData.now(), "time", "");
            st.withdrawals(u).add(w);
            return w;
        });

        s.route("Auth/withdrawInfo", r -> {
            ShopData.User u = r.user();
            List<JSONObject> rows = new ArrayList<>(st.withdrawals(u));
            Collections.reverse(rows);
            return ShopData.obj("data", ShopData.page(rows, r.intParam("page", 1), r.intParam("size", 10)));
        });

        s.route("Auth/RealNameInfo", r -> {
            ShopData.User u = r.user();
            return ShopData.obj("name", u.realName == null ? "" : u.realName, "isRealName", u.realName == null ? 0 : 1);
        });

        s.route("App/GetBankList", r -> {
            JSONArray banks = new JSONArray();
            for (Object o : d.list("banks")) {
                JSONObject b = (JSONObject) o;
                banks.add(ShopData.obj("id", String.valueOf(b.get("id")), "bank_name", b.getString("bank_name"),
                        "bank_logo", d.url(b.getString("bank_logo"))));
            }
            return ShopData.obj("data", banks);
        });

        // bank_code and account_opening_branch are kept as sent (the add-card form sends the place it asks for as
        // account_opening_branch and the branch as bank_code).
        s.route("Auth/bindBank", r -> {
            ShopData.User u = r.user();
            if (u.realName == null) {
                throw new ShopServer.Refused("请先完成实名认证");
            }
            JSONObject bank = ShopData.byId(d.list("banks"), "id", r.str("bank_pid"));
            if (bank == null) {
                throw new ShopServer.Refused("请选择所属银行");
            }
            String card = r.need("bankcard", "请输入卡号").replace(" ", "");
            boolean alipay = "支付宝".equals(bank.getString("bank_name"));
            if (alipay && !PHONE.matcher(card).matches() && !EMAIL.matcher(card).matches()) {
                throw new ShopServer.Refused("请输入正确的支付宝账号");
            }
            if (!alipay && !CARD.matcher(card).matches()) {
                throw new ShopServer.Refused("请输入正确的银行卡号");
            }
            if (!alipay && (r.str("bank_code") == null || r.str("account_opening_branch") == null)) {
                throw new ShopServer.Refused("请填写开户地和开户支行");
            }
            for (JSONObject b : u.banks) {
                if (b.getString("bankcard").equals(card)) {
                    throw new ShopServer.Refused("该卡号已绑定");
                }
            }
            d.checkSms("code3", u.phone, r.str("verification_code"));
            JSONObject b = ShopData.obj("id", st.nextCardId++, "bank_pid", bank.getIntValue("id"),
                    "bank_name", bank.getString("bank_name"), "bank_logo", d.url(bank.getString("bank_logo")),
                    "bankcard", card, "bank_code", alipay ? "" : r.str("bank_code"),
                    "account_opening_branch", alipay ? "" : r.str("account_opening_branch"),
                    "name", u.realName, "time", ShopData.now());
            u.banks.add(b);
            return "绑定成功";
        });

        s.route("Auth/BankList", r -> {
            ShopData.User u = r.user();
            List<JSONObject> rows = new ArrayList<>(u.banks);
            if (!"asc".equalsIgnoreCase(r.str("sort"))) {
                Collections.reverse(rows);
            }
            return ShopData.page(rows, r.intParam("page", 1), r.intParam("size", 20));
        });

        s.route("Auth/rmBank", r -> {
            ShopData.User u = r.user();
            String id = r.need("id", "请选择要解绑的卡");
            for (Iterator<JSONObject> it = u.banks.iterator(); it.hasNext(); ) {
                if (String.valueOf(it.next().get("id")).equals(id)) {
                    it.remove();
                    return "解绑成功";
                }
            }
            throw new ShopServer.Refused("该卡不存在或已解绑");
        });
    }

    private static BigDecimal minMoney(JSONObject wallet) {
        return new BigDecimal(wallet.getString("min_money"));
    }

    private static BigDecimal amount(String text) {
        BigDecimal v;
        try {
            v = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ShopServer.Refused("提现金额格式错误");
        }
        if (v.signum() <= 0 || v.scale() > 2) {
            throw new ShopServer.Refused("提现金额格式错误");
        }
        return v;
    }

    private static State state(ShopServer server) {
        State st = STATES.get(server);
        if (st == null) {
            throw new IllegalStateException("not a wallet of this server");
        }
        return st;
    }

    private static ShopData.User user(State st, String phone) {
        ShopData.User u = st.d.userByPhone(phone);
        if (u == null) {
            throw new IllegalStateException(phone + " is not registered");
        }
        return u;
    }

    /** For tests: money settled into the user's balance from outside the app (a commission), with its log entry. */
    public static void credit(ShopServer server, String phone, String amount, String note) {
        State st = state(server);
        synchronized (st.d) {
            ShopData.User u = user(st, phone);
            BigDecimal money = new BigDecimal(amount);
            u.money1 = u.money1.add(money);
            u.money1Income = u.money1Income.add(money);
            st.addLog(u, money, note);
        }
    }

    /** For tests: the user's real name as a finished verification leaves it. */
    public static void verify(ShopServer server, String phone, String realName, String idCard) {
        State st = state(server);
        synchronized (st.d) {
            ShopData.User u = user(st, phone);
            u.realName = realName;
            u.idCard = idCard;
        }
    }

    /** For tests: copies of the user's withdrawals, oldest first. */
    public static List<JSONObject> withdrawals(ShopServer server, String phone) {
        State st = state(server);
        synchronized (st.d) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : st.withdrawals(user(st, phone))) {
                out.add((JSONObject) w.clone());
            }
            return out;
        }
    }

    /** For tests: copies of the user's bound cards, oldest first. */
    public static List<JSONObject> cards(ShopServer server, String phone) {
        State st = state(server);
        synchronized (st.d) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : user(st, phone).banks) {
                out.add((JSONObject) b.clone());
            }
            return out;
        }
    }
}
