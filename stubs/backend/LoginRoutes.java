/*
 * Part of the backend stand-in (see BackendServer): the endpoints of login, registration and account settings.
 */
package backend;

import static backend.BackendServer.isEmpty;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class LoginRoutes {
    private LoginRoutes() {
    }

    private static final Random RANDOM = new Random();

    static void register(final BackendServer server) {
        // SMS code: a new random code per request, kept in sms_codes until it is used
        server.action("Member", "get_code", request -> {
            String mobile = request.require("mobile");
            server.table("sms_codes").removeAll(server.findAll("sms_codes", "mobile", mobile));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("sms_codes"));
            row.put("mobile", mobile);
            row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            server.table("sms_codes").add(row);
            return new LinkedHashMap<>();
        });

        server.action("Member", "reg", request -> {
            String mobile = request.require("mobile");
            String password = request.require("password");
            checkPasswords(password, request.require("password_confirm"));
            if (server.find("users", "mobile", mobile) != null) {
                throw new BackendServer.Failure("该手机号已注册");
            }
            useCode(server, mobile, request.require("code"));
            newUser(server, mobile, password, "", mobile);
            return new LinkedHashMap<>();
        });

        // type 1: mobile and password; type 2: mobile and SMS code
        server.action("Member", "login", request -> {
            String mobile = request.require("mobile");
            Map<String, Object> user = server.find("users", "mobile", mobile);
            if (user == null) {
                throw new BackendServer.Failure("该手机号未注册");
            }
            if ("2".equals(request.param("type"))) {
                useCode(server, mobile, request.require("code"));
            } else {
                String password = request.require("password");
                if (!password.equals(BackendServer.text(user.get("password")))) {
                    throw new BackendServer.Failure("密码错误");
                }
            }
            return loginAnswer(user);
        });

        server.action("Member", "findpwd", request -> {
            String mobile = request.require("mobile");
            String password = request.require("password");
            checkPasswords(password, request.require("confirm_password"));
            Map<String, Object> user = server.find("users", "mobile", mobile);
            if (user == null) {
                throw new BackendServer.Failure("该手机号未注册");
            }
            useCode(server, mobile, request.require("code"));
            user.put("password", password);
            return new LinkedHashMap<>();
        });

        server.action("Member", "mobile_is_reg", request -> {
            Map<String, Object> user = server.find("users", "mobile", request.require("mobile"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mobile_is_reg", user == null ? "0" : "1");
            data.put("has_login_pwd", user == null || isEmpty(user.get("password")) ? "0" : "1");
            return data;
        });

        // Whether a third-party account (openid of a platform) is bound to a user: status "1" with the user
        server.action("Member", "is_authen", request -> {
            Map<String, Object> auth = findAuth(server, request.require("openid"), request.require("authtype"));
            Map<String, Object> data = new LinkedHashMap<>();
            if (auth == null) {
                data.put("status", "0");
            } else {
                Map<String, Object> user = server.find("users", "id", BackendServer.text(auth.get("user_id")));
                data.put("status", "1");
                data.put("user_id", BackendServer.text(user.get("id")));
                data.put("type", BackendServer.text(user.get("type")));
            }
            return data;
        });

        // Binds a third-party account to a mobile: a new user, or an existing one (setting its first password if sent)
        server.action("Member", "authreg", request -> {
            String openid = request.require("openid");
            String authtype = request.require("authtype");
            String mobile = request.require("mobile");
            String password = request.param("password");
            if (findAuth(server, openid, authtype) != null) {
                throw new BackendServer.Failure("该账号已绑定手机号");
            }
            Map<String, Object> user = server.find("users", "mobile", mobile);
            boolean needPassword = user == null || isEmpty(user.get("password"));
            if (needPassword) {
                if (password.isEmpty()) {
                    throw new BackendServer.Failure("请设置登录密码");
                }
                checkPasswords(password, request.param("repassword"));
            }
            useCode(server, mobile, request.require("code"));
            if (user == null) {
                user = newUser(server, mobile, password, request.param("avatar"),
                        request.param("nickname").isEmpty() ? mobile : request.param("nickname"));
            } else if (needPassword) {
                user.put("password", password);
            }
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("id", server.nextId("user_auths"));
            auth.put("user_id", BackendServer.text(user.get("id")));
            auth.put("openid", openid);
            auth.put("authtype", authtype);
            server.table("user_auths").add(auth);
            return loginAnswer(user);
        });

        // type 2: change (old password checked); type 1: set a first one
        server.action("Setting", "setLoginPwd", request -> {
            Map<String, Object> user = user(server, request);
            String password = request.require("new_pwd");
            checkPasswords(password, request.require("new_again_pwd"));
            if ("2".equals(request.param("type"))) {
                if (!request.require("old_pwd").equals(BackendServer.text(user.get("password")))) {
                    throw new BackendServer.Failure("原密码错误");
                }
            } else if (!isEmpty(user.get("password"))) {
                throw new BackendServer.Failure("已设置登录密码");
            }
            user.put("password", password);
            return new LinkedHashMap<>();
        });

        server.action("Member", "setzfpwd", request -> {
            Map<String, Object> user = user(server, request);
            String pwd = payPassword(request.require("pwd"), request.require("confirm_password"));
            if (!isEmpty(user.get("zf_password"))) {
                throw new BackendServer.Failure("已设置支付密码");
            }
            user.put("zf_password", pwd);
            return new LinkedHashMap<>();
        });

        server.action("Member", "upzfpwd", request -> {
            Map<String, Object> user = user(server, request);
            String pwd = payPassword(request.require("npwd"), request.require("confirm_password"));
            if (!request.require("opwd").equals(BackendServer.text(user.get("zf_password")))) {
                throw new BackendServer.Failure("原支付密码错误");
            }
            user.put("zf_password", pwd);
            return new LinkedHashMap<>();
        });

        server.action("Member", "findPayPwd", request -> {
            Map<String, Object> user = user(server, request);
            String mobile = request.require("mobile");
            if (!mobile.equals(BackendServer.text(user.get("mobile")))) {
                throw new BackendServer.Failure("手机号与账号不符");
            }
            String pwd = payPassword(request.require("password"), request.require("confirm_password"));
            useCode(server, mobile, request.require("code"));
            user.put("zf_password", pwd);
            return new LinkedHashMap<>();
        });

        // The avatar file is stored in uploads and its path set on the user
        server.action("member", "avatar_edit", request -> {
            Map<String, Object> user = user(server, request);
            byte[] file = request.files.get("avatar");
            if (file == null || file.length == 0) {
                throw new BackendServer.Failure("缺少参数：avatar");
            }
            String path = "uploads/avatar/" + BackendServer.text(user.get("id")) + "_" + server.nextId("uploads") + ".jpg";
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("id", server.nextId("uploads"));
            upload.put("path", path);
            upload.put("size", file.length);
            upload.put("bytes", file);
            server.table("uploads").add(upload);
            user.put("avatar", path);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avatar", path);
            return data;
        });

        server.action("member", "xgnickname", request -> {
            Map<String, Object> user = user(server, request);
            user.put("nickname", request.require("nickname"));
            return new LinkedHashMap<>();
        });

        server.action("member", "xgsex", request -> {
            Map<String, Object> user = user(server, request);
            String sex = request.require("sex");
            if (!"1".equals(sex) && !"2".equals(sex)) {
                throw new BackendServer.Failure("性别错误");
            }
            user.put("sex", sex);
            return new LinkedHashMap<>();
        });

        server.action("member", "xgbirthday", request -> {
            Map<String, Object> user = user(server, request);
            // Kept as Unix seconds, as birthdays are sent; the app sends the picked yyyy-MM-dd
            try {
                user.put("birthday", String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(request.require("birthday")).getTime() / 1000));
            } catch (ParseException e) {
                throw new BackendServer.Failure("生日格式错误");
            }
            return new LinkedHashMap<>();
        });

        // type 1: about us, type 2: service agreement
        server.action("Setting", "about", request -> {
            Map<String, Object> row = server.find("about", "type", request.require("type"));
            if (row == null) {
                throw new BackendServer.Failure("暂无内容");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("info", row.get("info"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return data;
        });

        // The newest version: the row with the highest code
        server.action("Setting", "verison", request -> {
            Map<String, Object> latest = null;
            for (Map<String, Object> row : server.table("versions")) {
                if (latest == null || Long.parseLong(BackendServer.text(row.get("code")))
                        > Long.parseLong(BackendServer.text(latest.get("code")))) {
                    latest = row;
                }
            }
            if (latest == null) {
                throw new BackendServer.Failure("暂无版本信息");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"version", "code", "area"}) {
                data.put(key, BackendServer.text(latest.get(key)));
            }
            data.put("url", server.url() + "download/app-" + data.get("version") + ".apk");
            return data;
        });

        // The package of a version, at the address that verison gives
        server.path("/download/app-", false, request -> {
            String version = request.path.substring("/download/app-".length()).replace(".apk", "");
            Map<String, Object> row = server.find("versions", "version", version);
            if (row == null) {
                throw new BackendServer.Failure("没有该版本");
            }
            return ("jfps " + version + " (" + BackendServer.text(row.get("code")) + ")").getBytes(StandardCharsets.UTF_8);
        });

        server.action("Setting", "option", request -> {
            Map<String, Object> user = user(server, request);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("feedback"));
            row.put("user_id", BackendServer.text(user.get("id")));
            row.put("content", request.require("content"));
            server.table("feedback").add(row);
            return new LinkedHashMap<>();
        });
    }

    /** The user named by the request's user_id. */
    private static Map<String, Object> user(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = server.find("users", "id", request.require("user_id"));
        if (user == null) {
            throw new BackendServer.Failure("用户不存在");
        }
        return user;
    }

    /** Checks and uses up the latest code sent to a mobile. */
    private static void useCode(BackendServer server, String mobile, String code) {
        List<Map<String, Object>> codes = server.findAll("sms_codes", "mobile", mobile);
        for (Map<String, Object> row : codes) {
            if (code.equals(BackendServer.text(row.get("code")))) {
                server.table("sms_codes").removeAll(codes);
                return;
            }
        }
        throw new BackendServer.Failure("验证码错误");
    }

    private static void checkPasswords(String password, String again) {
        if (password.length() < 6) {
            throw new BackendServer.Failure("密码长度不少于6个字符");
        }
        if (!password.equals(again)) {
            throw new BackendServer.Failure("两次输入的密码不一致");
        }
    }

    private static String payPassword(String pwd, String again) {
        if (!pwd.matches("\\d{6}")) {
            throw new BackendServer.Failure("支付密码为6位数字");
        }
        if (!pwd.equals(again)) {
            throw new BackendServer.Failure("两次输入的密码不一致");
        }
        return pwd;
    }

    private static Map<String, Object> newUser(BackendServer server, String mobile, String password, String avatar, String nickname) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", server.nextId("users"));
        user.put("type", "1");
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("zf_password", "");
        user.put("nickname", nickname);
        user.put("avatar", avatar);
        user.put("sex", "未知");
        user.put("birthday", null);
        user.put("is_rider", "0");
        user.put("balance", "0.00");
        user.put("integral", "0");
        user.put("reg_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.table("users").add(user);
        return user;
    }

    private static Map<String, Object> findAuth(BackendServer server, String openid, String authtype) {
        for (Map<String, Object> row : server.findAll("user_auths", "openid", openid)) {
            if (authtype.equals(BackendServer.text(row.get("authtype")))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> loginAnswer(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", BackendServer.text(user.get("id")));
        data.put("type", BackendServer.text(user.get("type")));
        return data;
    }

}
