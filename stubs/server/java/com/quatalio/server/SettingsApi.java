// Part of the shop server stand-in (see ShopServer): the app's version record and the signed-in user's own
// settings — avatar, nickname, real-name verification, push switch and feedback.
package com.quatalio.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

final class SettingsApi {
    private SettingsApi() {
    }

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    static void install(ShopServer s, ShopData d) {
        // The latest Android release (CheckVersionBean: data.android{VERSION, MSG, DOWNLOAD}).
        s.route("App/AppVersion", r -> {
            JSONObject v = d.seed.getJSONObject("app_version");
            return ShopData.obj("android", ShopData.obj("VERSION", v.getIntValue("VERSION"), "MSG", v.getString("MSG"),
                    "DOWNLOAD", d.url(v.getString("DOWNLOAD"))));
        });
        // Sets the avatar to a picture this user uploaded (Auth/upload answers its URL).
        s.route("Auth/SetAvatar", r -> {
            ShopData.User u = r.user();
            String avatar = r.need("Avatar", "请上传头像");
            String path = avatar.startsWith(d.base) ? avatar.substring(d.base.length()) : avatar;
            if (!path.startsWith("uploads/" + u.id + "-") || path.contains("..")
                    || !Files.isRegularFile(d.uploadDir.resolve(path.substring("uploads/".length())))) {
                throw new ShopServer.Refused("头像图片不存在，请重新上传");
            }
            u.avatar = path;
            return d.url(path);
        });
        s.route("Auth/SetUsername", r -> {
            ShopData.User u = r.user();
            String name = r.need("newUsername", "昵称不能为空");
            if (name.length() > 16) {
                throw new ShopServer.Refused("昵称不能超过16个字");
            }
            u.username = name;
            return "修改成功";
        });
        s.route("Auth/SetVerified", r -> {
            ShopData.User u = r.user();
            if (u.realName != null) {
                throw new ShopServer.Refused("已完成实名认证，请勿重复认证");
            }
            String name = r.need("name", "请输入真实姓名");
            String idCard = r.need("idCard", "请输入身份证号").toUpperCase();
            if (!validIdCard(idCard)) {
                throw new ShopServer.Refused("身份证号码有误");
            }
            u.realName = name;
            u.idCard = idCard;
            DiscoverApi.message(u, "您已通过实名认证：" + name.charAt(0) + "**");
            return "认证成功";
        });
        s.route("Auth/pushStatus", r -> {
            ShopData.User u = r.user();
            String push = r.need("push", "参数错误");
            if (!"0".equals(push) && !"1".equals(push)) {
                throw new ShopServer.Refused("参数错误");
            }
            u.push = push;
            return "设置成功";
        });
        List<JSONObject> feedback = new ArrayList<>();
        s.route("Auth/Feedback", r -> {
            ShopData.User u = r.user();
            String msg = r.need("msg", "请输入反馈内容");
            if (msg.length() > 500) {
                throw new ShopServer.Refused("反馈内容不能超过500字");
            }
            feedback.add(ShopData.obj("user_id", u.id, "msg", msg, "time", ShopData.now()));
            DiscoverApi.message(u, "感谢您的反馈，我们已收到并会尽快处理。");
            return "提交成功";
        });
    }

    /** 18 characters: 17 digits and the check character of GB 11643 (0-9 or X). */
    static boolean validIdCard(String id) {
        if (id.length() != 18 || !id.substring(0, 17).matches("\\d{17}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK.charAt(sum % 11) == id.charAt(17);
    }
}
