/*
 * Event holding a header and a nickname, either of which may be empty. The isHave methods let a
 * subscriber apply only the non-empty values, with null and "" both counting as absent.
 */
package com.torvelio.jfps.utils.event;

import com.yang.base.utils.string.StringUtil;

/**
 * @description: 用户信息更新成功事件
 */

public class UserDataUpdateSucEvent {
    private String header;
    private String nickname;

    public UserDataUpdateSucEvent(String header, String nickname) {
        this.header = header;
        this.nickname = nickname;
    }

    public String getHeader() {
        return header;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isHaveHeader() {
        return StringUtil.isNotEmpty(header);
    }

    public boolean isHaveNickname() {
        return StringUtil.isNotEmpty(nickname);
    }
}
