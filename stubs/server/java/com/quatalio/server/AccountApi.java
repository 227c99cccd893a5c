// Part of the shop server stand-in (see ShopServer): accounts — SMS codes, register, password and SMS-code login,
// forgotten password, the user's info and file upload.
package com.quatalio.server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;
import java.util.regex.Pattern;

final class AccountApi {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private AccountApi() {
    }

    static void install(ShopServer s, ShopData d) {
        s.route("App/GetRegisterValidateCode", r -> {
            String phone = phone(r);
            if (d.userByPhone(phone) != null) {
                throw new ShopServer.Refused("该手机号已注册，请直接登录");
            }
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
            String pCode = r.str("p_code");
            if (pCode != null) {
                inviter = d.userByInviteCode(pCode);
                if (inviter == null) {
                    throw new ShopServer.Refused("邀请码不存在");
                }
            }
            JSONObject info = r.json("info");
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
            return String.valueOf(u.id);
        });
        s.route("App/Phone_Login", r -> {
            String phone = phone(r);
            String password = r.need("password", "请输入密码");
            ShopData.User u = d.userByPhone(phone);
            if (u == null || !u.passwordHash.equals(ShopData.hash(phone, password))) {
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
            String password = password(r, "password");
            d.checkSms("forget", phone, r.str("VerificationCode"));
            u.passwordHash = ShopData.hash(phone, password);
            // The old password's sessions end with it.
            d.closeSessions(u);
            return "密码重置成功";
        });
        s.route("Auth/UserInfo", r -> d.userJson(r.user()));
        s.route("Auth/upload", r -> {
            ShopData.User u = r.user();
            if (r.files.isEmpty()) {
                throw new ShopServer.Refused("请选择要上传的文件");
            }
            ShopServer.Upload f = r.files.values().iterator().next();
            if (f.bytes.length == 0) {
                throw new ShopServer.Refused("上传的文件为空");
            }
            String name = u.id + "-" + UUID.randomUUID().toString().replace("-", "") + extension(f);
            try {
                Files.write(d.uploadDir.resolve(name), f.bytes);
            } catch (IOException e) {
                throw new ShopServer.Refused("文件保存失败");
            }
            return d.url("uploads/" + name);
        });
    }

    /** The answer of a successful login (LoginEntity.DataBean). */
    private static JSONObject login(ShopData d, ShopData.User u, String type) {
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
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return ".png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return ".jpg";
        }
        if (f.fileName != null && f.fileName.lastIndexOf('.') > 0) {
            String ext = f.fileName.substring(f.fileName.lastIndexOf('.')).toLowerCase();
            if (ext.matches("\\.[a-z0-9]{1,5}")) {
                return ext;
            }
        }
        return ".bin";
    }
}
