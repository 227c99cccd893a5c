// Part of the shop server stand-in (see ShopServer): accounts — SMS codes, register, password and SMS-code login,
// forgotten password, WeChat/Alipay login, binding a phone to them and them to a signed-in user, account security
// (login and pay password, phone number), the user's info and file upload. WeChat and Alipay are not reachable here: their authorisation codes
// are never accepted; only the one-time login code this server itself hands out after a phone is bound logs in.
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Registers the account routes on the ShopServer as lambdas that check the request, read and
 * change users, SMS codes and sessions in the shared ShopData, and either return the answer or
 * throw ShopServer.Refused with a message. Phone-keyed routes run phone() before any lookup, and
 * the code-checked routes validate their other fields before calling checkSms. Each successful
 * login goes through login(), which opens a session and answers its token. Third-party login and
 * binding accept only codes from d.loginCode: bind() keeps each open id on one account, and
 * thirdPartyLogin() maps a code back to that account or to status -1.
 */
final class AccountApi {
    /**
     * matches() must cover the whole string: a 1 followed by exactly ten digits, so an 11-digit
     * number starting with 1 passes and one with a country prefix or spaces fails.
     */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private AccountApi() {
    }

    static void install(ShopServer s, ShopData d) {
        s.route("App/GetRegisterValidateCode", r -> {
            String phone = phone(r);
            if (d.userByPhone(phone) != null) {
                throw new ShopServer.Refused("该手机号已注册，请直接登录");
            }
            // The purpose string ("register", "login", "forget", "bind", "change", ...) goes with
            // the phone into the code's key (see "phone_old:" + phone below), and each checkSms
            // call passes the same purpose as its sendSms.
            d.sendSms("register", phone);
            return "验证码已发送";
        });
        s.route("App/UserRegister", r -> {
            String phone = phone(r);
            if (d.userByPhone(phone) != null) {
                throw new ShopServer.Refused("该手机号已注册，请直接登录");
            }
            String password = password(r, "password");
            ShopData.User inviter = null;
            // An invite code is optional, but one that is given must name an existing user, or
            // registration is refused before the SMS code is looked at.
            String pCode = r.str("p_code");
            if (pCode != null) {
                inviter = d.userByInviteCode(pCode);
                if (inviter == null) {
                    throw new ShopServer.Refused("邀请码不存在");
                }
            }
            JSONObject info = r.json("info");
            // The SMS code is checked only after every form field has passed, so a form error is
            // answered first.
            d.checkSms("register", phone, r.str("VerificationCode"));
            ShopData.User u = d.createUser(phone, password);
            if (inviter != null) {
                u.inviterId = inviter.id;
            }
            if (r.str("avatar") != null) {
                u.avatar = r.str("avatar");
            }
            if (info.getString("wx_openid") != null) {
                u.wxOpenId = info.getString("wx_openid");
            }
            if (info.getString("AliPayCode") != null) {
                u.aliUserId = info.getString("AliPayCode");
            }
            // Only the new user's id is answered and no session is opened, so the app must log in
            // afterwards.
            return String.valueOf(u.id);
        });
        s.route("App/Phone_Login", r -> {
            String phone = phone(r);
            String password = r.need("password", "请输入密码");
            ShopData.User u = d.userByPhone(phone);
            // Unknown phone and wrong password give the same refusal, so the answer does not tell
            // which was wrong.
            if (u == null || !ShopData.passwordMatches(u, password)) {
                throw new ShopServer.Refused("账号或者密码不正确");
            }
            return login(d, u, "password");
        });
        s.route("App/GetLoginVerificationCode", r -> {
            String phone = phone(r);
            if (d.userByPhone(phone) == null) {
                throw new ShopServer.Refused("该手机号未注册");
            }
            d.sendSms("login", phone);
            return "验证码已发送";
        });
        s.route("App/VerificationCodeLogin", r -> {
            String phone = phone(r);
            ShopData.User u = d.userByPhone(phone);
            if (u == null) {
                throw new ShopServer.Refused("该手机号未注册");
            }
            d.checkSms("login", phone, r.str("VerificationCode"));
            return login(d, u, "sms");
        });
        s.route("App/forgetPasswordCode", r -> {
            String phone = phone(r);
            if (d.userByPhone(phone) == null) {
                throw new ShopServer.Refused("该手机号未注册");
            }
            d.sendSms("forget", phone);
            return "验证码已发送";
        });
        s.route("App/forgetPassword", r -> {
            String phone = phone(r);
            ShopData.User u = d.userByPhone(phone);
            if (u == null) {
                throw new ShopServer.Refused("该手机号未注册");
            }
            // The new password is validated before the code is checked.
            String password = password(r, "password");
            d.checkSms("forget", phone, r.str("VerificationCode"));
            ShopData.setPassword(u, password);
            // The old password's sessions end with it.
            d.closeSessions(u);
            return "密码重置成功";
        });
        installThirdParty(s, d);
        installSecurity(s, d);
        s.route("Auth/UserInfo", r -> d.userJson(r.user()));
        s.route("Auth/upload", r -> {
            ShopData.User u = r.user();
            if (r.files.isEmpty()) {
                throw new ShopServer.Refused("请选择要上传的文件");
            }
            // Only one file is stored; with several, it is the first one that r.files.values()
            // yields.
            ShopServer.Upload f = r.files.values().iterator().next();
            if (f.bytes.length == 0) {
                throw new ShopServer.Refused("上传的文件为空");
            }
            // The stored name is the user id, a hyphen, 32 hex digits of a random UUID and the
            // extension, so the client's file name reaches the path only through extension(),
            // which allows at most five lowercase letters or digits.
            String name = u.id + "-" + UUID.randomUUID().toString().replace("-", "") + extension(f);
            try {
                Files.write(d.uploadDir.resolve(name), f.bytes);
            } catch (IOException e) {
                throw new ShopServer.Refused("文件保存失败");
            }
            return d.url("uploads/" + name);
        });
    }

    /**
     * WeChat / Alipay login: the code is looked up among the login codes this server handed out (ShopData.loginCodes,
     * "wx:openid" or "ali:userid"); a WeChat or Alipay authorisation code is unknown to it and refused. A known code
     * of an unbound id answers status -1 with the openid (the app then asks for the phone).
     */
    private static void installThirdParty(ShopServer s, ShopData d) {
        // A fixed parameter string under "prams", whose target_id is a fresh random long in hex on
        // each call; nothing of it is stored.
        s.route("App/AliLoginStr", r -> ShopData.obj("prams", "apiname=com.alipay.account.auth&app_id=2021000000000000"
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&pid=2088000000000000&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id="
                + Long.toHexString(d.random.nextLong())));
        s.route("App/WxAppLogin", r -> thirdPartyLogin(d, r, "wx:", "微信授权失败，请重新授权"));
        s.route("App/AliPayAppLogin", r -> thirdPartyLogin(d, r, "ali:", "支付宝授权失败，请重新授权"));
        // Binds WeChat (type 1) or Alipay (type 2) to the signed-in user, by a code of that kind this server handed out.
        s.route("Auth/bindLogin", r -> {
            ShopData.User u = r.user();
            // Only type 1 means WeChat; any other value, including a missing one (default 0), is
            // treated as Alipay.
            boolean wx = r.intParam("type", 0) == 1;
            String id = d.useLoginCode(r.need("code", "授权信息缺失，请重新授权"));
            // The code's prefix must match the type: a "wx:" code sent with type 2 is refused with
            // the Alipay message.
            if (id == null || !id.startsWith(wx ? "wx:" : "ali:")) {
                throw new ShopServer.Refused(wx ? "微信授权失败，请重新授权" : "支付宝授权失败，请重新授权");
            }
            // substring(3) strips "wx:" and substring(4) strips "ali:", leaving the bare open id.
            bind(d, u, wx, id.substring(wx ? 3 : 4));
            return "绑定成功";
        });
        s.route("App/PhoneIsUser", r -> {
            JSONArray a = new JSONArray();
            // The answer is a one-element JSON array holding true or false, not a bare boolean.
            a.add(d.userByPhone(phone(r)) != null);
            return a;
        });
        s.route("App/AppBindCode", r -> {
            String phone = phone(r);
            if (d.userByPhone(phone) == null) {
                throw new ShopServer.Refused("该手机号未注册");
            }
            d.sendSms("bind", phone);
            return "验证码已发送";
        });
        s.route("App/WxAppBindUser", r -> {
            bindUser(d, r, "wxOpenId");
            return "绑定成功";
        });
        s.route("App/AliPayBindUser", r -> {
            ShopData.User u = bindUser(d, r, "AliPayCode");
            // The app logs in with the answered code right away.
            return ShopData.obj("alipayCode", d.loginCode("ali:" + u.aliUserId));
        });
    }

    private static Object thirdPartyLogin(ShopData d, ShopServer.Request r, String kind, String refusal) {
        // The same refusal message serves a missing code, an unknown code and a code of the other
        // kind.
        String id = d.useLoginCode(r.need("code", refusal));
        if (id == null || !id.startsWith(kind)) {
            throw new ShopServer.Refused(refusal);
        }
        String openId = id.substring(kind.length());
        // A linear scan over all users compares the open id with wxOpenId or aliUserId depending
        // on kind; the first match logs in.
        for (ShopData.User u : d.users.values()) {
            if (openId.equals(kind.equals("wx:") ? u.wxOpenId : u.aliUserId)) {
                return login(d, u, kind.equals("wx:") ? "wechat" : "alipay");
            }
        }
        // No account holds this id yet: status -1 with the open id lets the app ask for a phone
        // and bind it through WxAppBindUser or AliPayBindUser.
        return ShopData.obj("status", -1, "openid", openId);
    }

    /** Binds the open id in parameter idName to the registered phone's account, after its "bind" SMS code. */
    private static ShopData.User bindUser(ShopData d, ShopServer.Request r, String idName) {
        String phone = phone(r);
        String openId = r.need(idName, "授权信息缺失，请重新授权");
        ShopData.User u = d.userByPhone(phone);
        if (u == null) {
            throw new ShopServer.Refused("该手机号未注册");
        }
        d.checkSms("bind", phone, r.str("code"));
        // The kind is chosen by the parameter name: "wxOpenId" binds WeChat, anything else binds
        // Alipay.
        bind(d, u, idName.equals("wxOpenId"), openId);
        return u;
    }

    private static void bind(ShopData d, ShopData.User u, boolean wx, String openId) {
        // An open id belongs to one account: a former binding ends.
        for (ShopData.User other : d.users.values()) {
            // The loop also visits u itself; if u already held this id it is cleared here and set
            // again just below.
            if (wx && openId.equals(other.wxOpenId)) {
                other.wxOpenId = null;
            } else if (!wx && openId.equals(other.aliUserId)) {
                other.aliUserId = null;
            }
        }
        if (wx) {
            u.wxOpenId = openId;
        } else {
            u.aliUserId = openId;
        }
    }

    /** Login and pay password, phone number and the SMS codes they need. */
    private static void installSecurity(ShopServer s, ShopData d) {
        s.route("Auth/GetPasswordChangeSms", r -> {
            // One "change" code serves both the login-password and the pay-password routes below,
            // since both check that purpose on the user's own phone.
            d.sendSms("change", r.user().phone);
            return "验证码已发送";
        });
        s.route("Auth/SetPassword", r -> {
            ShopData.User u = r.user();
            if (!ShopData.passwordMatches(u, r.params.get("oldPassword"))) {
                throw new ShopServer.Refused("原密码错误");
            }
            ShopData.setPassword(u, password(r, "newPassword"));
            return "修改成功";
        });
        s.route("Auth/SetPasswordVerificationCode", r -> {
            ShopData.User u = r.user();
            String password = password(r, "newPassword");
            d.checkSms("change", u.phone, r.str("VerificationCode"));
            ShopData.setPassword(u, password);
            return "修改成功";
        });
        s.route("Auth/PayPassword", r -> {
            ShopData.User u = r.user();
            if (u.payPasswordHash == null) {
                throw new ShopServer.Refused("请先设置支付密码");
            }
            if (!ShopData.payPasswordMatches(u, r.params.get("PayPassword"))) {
                throw new ShopServer.Refused("支付密码错误");
            }
            return "验证成功";
        });
        s.route("Auth/SetPayPassword", r -> {
            ShopData.User u = r.user();
            // Changing with the old pay password needs one to exist; the first pay password can
            // only be set through SetPayPasswordVerificationCode, which does not look at
            // payPasswordHash.
            if (u.payPasswordHash == null) {
                throw new ShopServer.Refused("请先设置支付密码");
            }
            if (!ShopData.payPasswordMatches(u, r.params.get("oldPassword"))) {
                throw new ShopServer.Refused("原支付密码错误");
            }
            ShopData.setPayPassword(u, payPassword(r));
            return "修改成功";
        });
        s.route("Auth/SetPayPasswordVerificationCode", r -> {
            ShopData.User u = r.user();
            String payPassword = payPassword(r);
            d.checkSms("change", u.phone, r.str("VerificationCode"));
            ShopData.setPayPassword(u, payPassword);
            return "设置成功";
        });
        // type 2: changing the phone (to the old phone, or with info {phone: new} to the new one); other types
        // (1 withdrawal, 3 bank card) go to the user's phone under the purpose "code" + type.
        s.route("Auth/messageCode", r -> {
            ShopData.User u = r.user();
            String type = r.need("type", "缺少参数type");
            if ("2".equals(type)) {
                String newPhone = r.json("info").getString("phone");
                if (newPhone == null) {
                    d.sendSms("phone_old", u.phone);
                } else {
                    // The new phone must pass newPhone() (format, different from the current one,
                    // not registered) before a code is sent to it.
                    d.sendSms("phone_new", newPhone(d, u, newPhone.trim()));
                }
            } else {
                // For example type "1" is sent under purpose "code1" and type "3" under "code3".
                d.sendSms("code" + type, u.phone);
            }
            return "验证码已发送";
        });
        s.route("Auth/SetUserPhone", r -> {
            ShopData.User u = r.user();
            String newPhone = newPhone(d, u, r.need("newPhone", "请输入新手机号码"));
            // The old phone's code stays usable when the new phone's code is refused.
            ShopData.Sms oldCode = d.smsCodes.get("phone_old:" + u.phone);
            // The old phone's code is checked first; only when both pass does the phone change.
            d.checkSms("phone_old", u.phone, r.str("VerificationCode"));
            try {
                d.checkSms("phone_new", newPhone, r.str("newPhoneVerifyCode"));
            } catch (ShopServer.Refused e) {
                d.smsCodes.put("phone_old:" + u.phone, oldCode);
                throw e;
            }
            u.phone = newPhone;
            return "修改成功";
        });
    }

    private static String newPhone(ShopData d, ShopData.User u, String phone) {
        // Checked in this order, so a badly formed number is reported before it is compared with
        // the current phone or looked up.
        if (!PHONE.matcher(phone).matches()) {
            throw new ShopServer.Refused("请输入正确的手机号码");
        }
        if (phone.equals(u.phone)) {
            throw new ShopServer.Refused("新手机号不能与原手机号相同");
        }
        if (d.userByPhone(phone) != null) {
            throw new ShopServer.Refused("该手机号已注册");
        }
        return phone;
    }

    /** Pay passwords are six digits. */
    private static String payPassword(ShopServer.Request r) {
        // Both pay-password setters read the parameter "newPassword"; \d{6} must match the whole
        // value, so "012345" passes and "12345" or "12345a" fail.
        String p = r.params.get("newPassword");
        if (p == null || !p.matches("\\d{6}")) {
            throw new ShopServer.Refused("支付密码为6位数字");
        }
        return p;
    }

    /** The answer of a successful login (LoginEntity.DataBean). */
    private static JSONObject login(ShopData d, ShopData.User u, String type) {
        // The session type ("password", "sms", "wechat" or "alipay") is handed to openSession, and
        // termination_time is that session's end as ShopData reports it.
        String token = d.openSession(u, type);
        return ShopData.obj("token", token, "status", 1, "member", d.userJson(u),
                "termination_time", d.sessionEnd(token));
    }

    private static String phone(ShopServer.Request r) {
        String phone = r.need("phone", "请输入手机号码");
        if (!PHONE.matcher(phone).matches()) {
            throw new ShopServer.Refused("请输入正确的手机号码");
        }
        return phone;
    }

    /**
     * Null or empty gives the "enter a password" refusal; fewer than six characters gives the
     * length refusal; there is no upper limit or character rule, so "abc12" fails and "abc123"
     * passes.
     */
    private static String password(ShopServer.Request r, String name) {
        String p = r.params.get(name);
        if (p == null || p.isEmpty()) {
            throw new ShopServer.Refused("请输入密码");
        }
        if (p.length() < 6) {
            throw new ShopServer.Refused("密码不能少于6位");
        }
        return p;
    }

    private static String extension(ShopServer.Upload f) {
        byte[] b = f.bytes;
        // The content decides first: the PNG signature (0x89 'P' 'N' 'G') gives ".png" and the
        // JPEG start bytes 0xFF 0xD8 give ".jpg", whatever the file is called.
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return ".png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return ".jpg";
        }
        // lastIndexOf('.') > 0 skips names whose only dot comes first, such as ".png".
        if (f.fileName != null && f.fileName.lastIndexOf('.') > 0) {
            String ext = f.fileName.substring(f.fileName.lastIndexOf('.')).toLowerCase();
            // The lowercased extension must be a dot and one to five letters or digits:
            // "photo.JPEG" gives ".jpeg", "a.tar.gz" gives ".gz", and "x.verylong" falls through
            // to ".bin".
            if (ext.matches("\\.[a-z0-9]{1,5}")) {
                return ext;
            }
        }
        return ".bin";
    }
}
